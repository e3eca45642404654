/*
 * Starts and stops the ServiceL service, sends RepeatetReciver a one-off broadcast, and schedules
 * a repeating wake-up alarm that sends it the same broadcast every 15 seconds. One shared instance
 * holds the Context, so init must be called before any other method. Until then the start, stop
 * and broadcast methods hit a null context, and their catch blocks only print the error.
 * startAlarmManager checks the context first and throws instead.
 */
package com.sollalor.flash_alert

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.sollalor.flash_alert.reciver.RepeatetReciver
import com.sollalor.flash_alert.services.ServiceL

class BackgroundManager private constructor() {
    private var ctx: Context? = null
    fun startNotifService() {
        try {
            // From API 26 a background app must use startForegroundService, and the started
            // service must then call startForeground soon after, or the system stops it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ctx!!.startForegroundService(
                    Intent(
                        ctx,
                        ServiceL::class.java
                    )
                )
            } else ctx!!.startService(Intent(ctx, ServiceL::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopNotifService() {
        try {
            ctx!!.stopService(Intent(ctx, ServiceL::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startReciver() {
        try {
            ctx!!.sendBroadcast(
                Intent(
                    ctx,
                    RepeatetReciver::class.java
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends RepeatetReciver its broadcast every period, so the alerts stay armed.
     */
    fun startAlarmManager() {
        checkContext()
        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on every call, so
        // calling this again replaces the earlier alarm instead of adding a second one.
        val pending = PendingIntent.getBroadcast(
            ctx, 0, Intent(ctx, RepeatetReciver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = ctx!!.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC_WAKEUP wakes the device; with period 15 * 1000 = 15000 ms, the first broadcast comes
        // 15 s from now and then repeats every 15 s.
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + period,
            period.toLong(),
            pending
        )
    }
    fun startAlarmManagerLongTime() {}
    private fun checkContext() {
        if (ctx == null) {
            throw RuntimeException("Context can not be null: Initialize context first")
        }
    }

    /**
     * Overwrites any earlier context and returns the same instance, so calls chain as
     * getInstance().init(context).startAlarmManager().
     */
    fun init(context: Context): BackgroundManager {
        ctx = context
        return this
    }

    companion object {
        private var mInstance: BackgroundManager? = null
        private val period: Int = 15 * 1000
        /**
         * Creates the instance on the first call and returns that same object afterward, along
         * with whatever context init last stored.
         */
        fun getInstance(): BackgroundManager {
            if (mInstance != null) {
                return mInstance as BackgroundManager
            } else {
                mInstance = BackgroundManager()
                return mInstance as BackgroundManager
            }
        }
        /**
         * True only when this app's package is among the packages allowed to read notifications.
         */
        fun isNotificationListenerServiceEnabled(context: Context): Boolean {
            return NotificationManagerCompat.getEnabledListenerPackages(context)
                .contains(context.packageName)
        }
    }
}
