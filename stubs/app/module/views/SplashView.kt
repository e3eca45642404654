// Stand-in for the maker's library app.module, which no registry serves: the splash view, the
// app's icon above its name.
package app.module.views

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class SplashView(val root: View)

fun sollalorSplashViewNoAnim(
    activity: Activity,
    appName: String,
    iconRes: Int,
    inflater: LayoutInflater
): SplashView {
    val root = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(ImageView(activity).apply { setImageResource(iconRes) }, LinearLayout.LayoutParams(288, 288))
        addView(TextView(activity).apply {
            text = appName
            textSize = 24f
        })
    }
    return SplashView(root)
}
