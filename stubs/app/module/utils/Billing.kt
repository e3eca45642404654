// Stand-in for the maker's billing in app.module, which no registry serves. Nothing can be bought
// here: the app is always unpaid, unless a test itself sets removeAdPaidByTest.
package app.module.utils

import android.app.AlertDialog
import android.content.Context

var removeAdPaidByTest = false

fun sollalorIsPayRemoveAd(context: Context): Boolean = removeAdPaidByTest

fun sollalorShowDialogRemoveAd(context: Context, productId: String, restartActivity: Class<*>) {
    AlertDialog.Builder(context)
        .setTitle("Remove ads")
        .setMessage("The purchase can't be made in this build.")
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
