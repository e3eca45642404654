// Stand-in for the maker's library app.module, which no registry serves: the intro pages, shown
// one after another in a full-screen dialog over the calling activity, with next and skip.
package app.module.activities

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.module.utils.MyCache

class IntroPager(
    val isAdPage: Boolean,
    val image: Int,
    val title: String,
    val titleColor: Int,
    val body: String,
    val bodyColor: Int
)

enum class ShowType {
    Once
}

class IntroActivity {
    companion object {
        /**
         * Calls back true once the pages were shown, false when ShowType.Once skips them.
         */
        fun sollalorShowIntroFromPages(
            activity: Activity,
            showType: ShowType,
            topAdId: String,
            bottomAdId: String,
            background: Int,
            pages: Array<IntroPager>,
            callback: (Boolean) -> Unit
        ) {
            val prefs = MyCache.prefs(activity)
            if (showType == ShowType.Once && prefs.getBoolean("intro_shown", false)) {
                callback(false)
                return
            }
            val dialog = Dialog(activity, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
            val image = ImageView(activity)
            val title = TextView(activity).apply { textSize = 24f; gravity = Gravity.CENTER }
            val body = TextView(activity).apply { textSize = 16f; gravity = Gravity.CENTER }
            val skip = Button(activity).apply { text = "Skip" }
            val next = Button(activity)
            val buttons = LinearLayout(activity).apply {
                gravity = Gravity.CENTER
                addView(skip)
                addView(next)
            }
            dialog.setContentView(LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                setPadding(48, 48, 48, 48)
                setBackgroundResource(background)
                addView(image, LinearLayout.LayoutParams(480, 480))
                addView(title)
                addView(body)
                addView(buttons)
            })
            var index = 0
            fun showPage() {
                val page = pages[index]
                image.setImageResource(page.image)
                title.text = page.title
                title.setTextColor(ContextCompat.getColor(activity, page.titleColor))
                body.text = page.body
                body.setTextColor(ContextCompat.getColor(activity, page.bodyColor))
                next.text = if (index == pages.size - 1) "Start" else "Next"
            }
            fun finish() {
                dialog.dismiss()
                prefs.edit().putBoolean("intro_shown", true).apply()
                callback(true)
            }
            next.setOnClickListener {
                if (index == pages.size - 1) finish() else {
                    index++
                    showPage()
                }
            }
            skip.setOnClickListener { finish() }
            dialog.setCancelable(false)
            showPage()
            dialog.show()
        }
    }
}
