package com.sollalor.flash_alert.reciver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import com.sollalor.flash_alert.BackgroundManager

/**
 * After boot, arms the alerts again the way the app does at start: the receivers and the alarm,
 * and the notification service while "enablef" is on.
 */
class Bootreciver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val manager = BackgroundManager.getInstance().init(context.applicationContext)
        manager.startReciver()
        manager.startAlarmManager()
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("enablef", true)) {
            manager.startNotifService()
        }
    }
}
