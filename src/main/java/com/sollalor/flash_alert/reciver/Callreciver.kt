/*
 * Reacts to phone-state broadcasts. When a call rings, it starts Callservice if the shared
 * preferences allow flashing for the current ringer mode. It stops that service once the call is
 * answered or ends. onReceive loads the default SharedPreferences into fields that
 * startFlashOnCall then uses, so onReceive must run first. Every preference check defaults to
 * true, so an unset key counts as enabled.
 */
package com.sollalor.flash_alert.reciver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioManager
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import android.util.Log
import com.sollalor.flash_alert.activities.MainActivity
import com.sollalor.flash_alert.appContext
import com.sollalor.flash_alert.services.Callservice

class Callreciver : BroadcastReceiver() {
    /**
     * Counts onReceive calls on this instance and only feeds the log line.
     */
    var indexReceiver = 0
    private lateinit var context: Context
    private lateinit var pref: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    override fun onReceive(context: Context, intent: Intent) {
        Log.e("xxxxxx", "Callreciver " + indexReceiver)
        indexReceiver++
        pref = PreferenceManager.getDefaultSharedPreferences(context)
        editor = pref.edit()

        // The field holds the application context that startFlashOnCall uses, while the context
        // parameter still serves the system-service and stopService calls below.
        this.context = appContext
        val callState = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
        if (callState == TelephonyManager.EXTRA_STATE_RINGING)
            if (pref.getBoolean("enablef", true))
                if (pref.getBoolean("incomingcall", true)) {
                    try {
                        if (MainActivity.instance != null)
                            MainActivity.instance!!.finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    // Each ringer mode has its own switch: in vibrate mode, for example, only the
                    // "vib" key decides, and a ringer mode outside these three starts nothing.
                    when (audio.ringerMode) {
                        AudioManager.RINGER_MODE_SILENT -> if (pref.getBoolean("silent", true)) startFlashOnCall()
                        AudioManager.RINGER_MODE_VIBRATE -> if (pref.getBoolean("vib", true)) startFlashOnCall()
                        AudioManager.RINGER_MODE_NORMAL -> if (pref.getBoolean("ring", true)) startFlashOnCall()
                    }
                }
        // A missing state extra matches none of the three states, so nothing happens.
        if (callState == TelephonyManager.EXTRA_STATE_IDLE) {
            if (pref.getBoolean("enablef", true))
                if (pref.getBoolean("incomingcall", true))
                    try {
                        context.stopService(Intent(context, Callservice::class.java))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
        } else if (callState == TelephonyManager.EXTRA_STATE_OFFHOOK) {
            if (pref.getBoolean("enablef", true))
                if (pref.getBoolean("incomingcall", true))
                    try {
                        context.stopService(Intent(context, Callservice::class.java))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
        }
    }

    fun startFlashOnCall() {
        try {
            // commit writes "call" = 1 synchronously, so the value is stored before the service is
            // started.
            editor.putInt("call", 1)
            editor.commit()
            appContext.startService(Intent(context, Callservice::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
