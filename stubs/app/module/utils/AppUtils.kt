// Stand-in for the maker's library app.module, which no registry serves: the small screens and
// settings the app asks of it (exit, rating, policy page, language, version, cache).
package app.module.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import androidx.core.content.pm.PackageInfoCompat
import app.module.activities.DialogRateAndReview
import app.module.activities.SetupLanguageActivity

object MyCache {
    fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("app_module", Context.MODE_PRIVATE)

    fun putBooleanValueByName(context: Context, name: String, value: Boolean) {
        prefs(context).edit().putBoolean(name, value).apply()
    }
}

/**
 * Asks whether to leave; the confirm button works once delayClickButtonMillis have passed.
 */
fun sollalorAskExitApp(
    activity: Activity,
    adId: String,
    delayClickButtonMillis: Long,
    callback: (Activity) -> Unit
) {
    val dialog = AlertDialog.Builder(activity)
        .setMessage("Do you want to leave the app?")
        .setPositiveButton("Exit") { _, _ -> callback(activity) }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
    val exit = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
    exit.isEnabled = false
    Handler(Looper.getMainLooper()).postDelayed({ exit.isEnabled = true }, delayClickButtonMillis)
}

/**
 * Counts the sessions; from the second one on, asks once for a rating.
 */
fun sollalorAskRateAndFeedbackNextSession(activity: Activity, callback: () -> Unit) {
    val prefs = MyCache.prefs(activity)
    val sessions = prefs.getInt("sessions", 0) + 1
    prefs.edit().putInt("sessions", sessions).apply()
    if (sessions >= 2 && !prefs.getBoolean("rate_asked", false)) {
        prefs.edit().putBoolean("rate_asked", true).apply()
        DialogRateAndReview().showDialogRateAndFeedback(activity, callback)
    } else {
        callback()
    }
}

fun sollalorGetAppVersionCode(activity: Activity): Long =
    PackageInfoCompat.getLongVersionCode(
        activity.packageManager.getPackageInfo(activity.packageName, 0)
    )

fun sollalorGetAppVersionName(activity: Activity): String? =
    activity.packageManager.getPackageInfo(activity.packageName, 0).versionName

/**
 * Shows the named page from the app's assets.
 */
fun sollalorOpenPolicyActivity(activity: Activity, fileName: String, backActivity: Class<*>) {
    val page = WebView(activity)
    page.loadUrl("file:///android_asset/$fileName")
    val dialog = Dialog(activity, android.R.style.Theme_Material_Light_NoActionBar)
    dialog.setContentView(page)
    dialog.show()
}

fun sollalorAskFirstSetupLanguage(
    activity: Activity,
    topAdId: String,
    bottomAdId: String,
    callback: () -> Unit
) {
    if (MyCache.prefs(activity).contains(LANGUAGE)) {
        callback()
    } else {
        SetupLanguageActivity.chooseLanguage(activity, callback)
    }
}

fun sollalorOpenSetLangActivity(
    context: Context,
    topAdId: String,
    bottomAdId: String,
    callback: () -> Unit
) {
    SetupLanguageActivity.chooseLanguage(context, callback)
}

internal const val LANGUAGE = "language"

internal fun applyStoredLanguage(context: Context) {
    MyCache.prefs(context).getString(LANGUAGE, null)?.let {
        SetupLanguageActivity.applyLanguage(context, it)
    }
}
