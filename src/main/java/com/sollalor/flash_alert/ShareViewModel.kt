/*
 * Holds the alert screens' state as LiveData. init seeds the SMS toggle, the app-notification
 * toggle and the battery level from the default SharedPreferences. It also checks whether this app
 * is an enabled notification listener and reports the default SMS app. editor, sp and prefs stay
 * null until init runs, and prefs always returns sp.
 */
package com.sollalor.flash_alert

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.provider.Settings
import android.provider.Telephony
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class ShareViewModel : ViewModel() {
    var editor: SharedPreferences.Editor? = null
    var sp: SharedPreferences? = null
    val prefs: SharedPreferences? get() = sp
    var is_SMS_Checed = MutableLiveData(false)
    var is_App_notifi_Checed = MutableLiveData(false)
    var is_Battery_Checked = MutableLiveData(false)
    var is_Flash_on = MutableLiveData(false)
    var is_Hide_all = MutableLiveData(false)
    var showPopup = MutableLiveData(false)
    var processBaterry = MutableLiveData(0)
    val REQUEST_SMS = 24
    val REQUEST_APP_Notifi = 23
    val ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners"
    fun init() {
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(
            appContext
        )
        editor = defaultSharedPreferences.edit()
        sp = defaultSharedPreferences
        // Only these three values are loaded here; the battery, flash, hide-all and popup flags
        // keep their false defaults.
        is_SMS_Checed.value = (defaultSharedPreferences.getBoolean("incomingtext", false))
        is_App_notifi_Checed.value = (sp!!.getBoolean("noti", false))
        // Battery threshold defaults to 20 when "bat" has never been saved.
        processBaterry.value = (sp!!.getInt("bat", 20))
    }

    /**
     * The secure setting is a colon-separated list of flattened component names, e.g.
     * "a.b/.S:c.d/.T". Entries that fail to unflatten are skipped. The method returns true on the
     * first entry whose package equals this app's, and false when the setting is null or empty.
     */
    fun isEnabled(activity: Activity): Boolean {
        val pkgName = activity.packageName
        val flat = Settings.Secure.getString(
            activity.contentResolver,
            ENABLED_NOTIFICATION_LISTENERS
        )
        if (!TextUtils.isEmpty(flat)) {
            val names = flat.split(":").toTypedArray()
            for (name in names) {
                val cn = ComponentName.unflattenFromString(name)
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.packageName)) {
                        return true
                    }
                }
            }
        }
        return false
    }
    fun getDefaultSmsAppPackage(context: Context): String? {
        // Returns null when no default SMS app is set.
        return Telephony.Sms.getDefaultSmsPackage(context)
    }

}
