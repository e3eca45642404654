// Stand-in for the maker's library app.module, which no registry serves. Ads and the consent form
// are not rebuilt here: no ad ever shows, ad layouts stay empty and every callback runs at once.
package app.module.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.widget.LinearLayout

var IS_TESTING = false
var HASH_UMP_TEST = ""
var removeAdProductId = ""

fun sollalorSetupApplication(application: Application, productId: String) {
    removeAdProductId = productId
    applyStoredLanguage(application)
}

fun sollalorInitUMP(activity: Activity, callback: (Boolean, Boolean) -> Unit) {
    callback(false, false)
}

fun showPrivacyOptionsForm(
    activity: Activity,
    restartActivity: Class<*>,
    callback: (Boolean, Boolean) -> Unit
) {
    AlertDialog.Builder(activity)
        .setMessage("No privacy options are needed here: this build shows no ads.")
        .setPositiveButton(android.R.string.ok, null)
        .setOnDismissListener { callback(false, false) }
        .show()
}

fun sollalorGetAdVersion(callback: () -> Unit) {
    callback()
}

fun sollalorDialogLoadAndShowAdInterstitial(activity: Activity, adId: String, callback: () -> Unit) {
    callback()
}

fun sollalorLoadAndShowAdInLayout(context: Context, adId: String, layout: LinearLayout) {
}

fun sollalorInitReturnAppAd(activity: Activity, adId: String) {
}
