// Stand-in for the maker's library app.module, which no registry serves: the rating and feedback
// dialogs. A high rating opens the app's store page, a low one the feedback dialog.
package app.module.activities

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.RatingBar

class DialogRateAndReview {
    fun showDialogRateAndFeedback(context: Context, callback: () -> Unit) {
        val stars = RatingBar(context).apply {
            numStars = 5
            stepSize = 1f
        }
        AlertDialog.Builder(context)
            .setTitle("Rate us")
            .setView(stars)
            .setPositiveButton("Rate") { _, _ ->
                if (stars.rating >= 4) {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
                        )
                    )
                } else {
                    showDialogFeedback(context) {}
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setOnDismissListener { callback() }
            .show()
    }

    fun showDialogFeedback(context: Context, callback: () -> Unit) {
        val text = EditText(context).apply { hint = "Your feedback" }
        AlertDialog.Builder(context)
            .setTitle("Feedback")
            .setView(text)
            .setPositiveButton("Send") { _, _ ->
                context.startActivity(
                    Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                        .putExtra(Intent.EXTRA_SUBJECT, "Feedback")
                        .putExtra(Intent.EXTRA_TEXT, text.text.toString())
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setOnDismissListener { callback() }
            .show()
    }
}
