// Stand-in for the maker's library app.module, which no registry serves: the cross-promotion
// screen is not rebuilt, and says so.
package app.module.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class MoreAppActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "More apps are not available in this build."
            setPadding(48, 48, 48, 48)
        })
    }

    companion object {
        fun Open(activity: Activity) {
            activity.startActivity(Intent(activity, MoreAppActivity::class.java))
        }
    }
}
