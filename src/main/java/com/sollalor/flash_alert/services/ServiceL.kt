/*
 * Keeps a foreground service running with an ongoing notification that shows whether flash alerts
 * are on, and holds a partial wake lock so the CPU keeps running. onCreate builds the notification
 * and enters the foreground. Each onStartCommand acquires a wake lock and stores the latest one in
 * a field, and onDestroy releases it if it is held and leaves the foreground. The notification
 * text reads the enablef preference once, when the notification is built.
 */
package com.sollalor.flash_alert.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.preference.PreferenceManager

import androidx.core.app.NotificationCompat

import com.sollalor.flash.alert.R
import com.sollalor.flash_alert.getAppContext
import com.sollalor.flash_alert.activities.MainActivity
import com.sollalor.flash_alert.ads.SplashActivity

class ServiceL : Service() {
    /**
     * Application context from getAppContext, used to read preferences for the notification text.
     */
    private var context: Context? = null
    /**
     * The lock acquired by the latest onStartCommand, released in onDestroy only while it is still
     * held.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    override fun onCreate() {
        super.onCreate()
        context = getAppContext()
        try {
            // Done in onCreate, so the service enters the foreground once, before any start
            // command arrives.
            startInForeground()
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The isHeld check avoids releasing a lock that is not held, which would throw.
            if (wakeLock?.isHeld == true) wakeLock?.release()
            stopForeground(true)
            stopSelf()
            stopService()
        } catch (e: Exception) {
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        TODO("Not yet implemented")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        try {
            val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
            // A partial wake lock keeps the CPU running while the screen may turn off. Acquiring
            // it without a timeout holds it until it is released.
            val partialWakeLock = pm.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "ServiceL::lock"
            )
            partialWakeLock.acquire()
            this.wakeLock = partialWakeLock
        } catch (e: Exception) {
        }

        // START_STICKY has the system recreate the service after it is killed, running onCreate
        // and this method again.
        return START_STICKY
    }

    private fun startInForeground() {
        // Android O and later need a notification channel. Older versions take the branch below,
        // whose builder has no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "CHANNEL_1", resources.getString(
                    R.string.app_name
                ), NotificationManager.IMPORTANCE_HIGH
            )

            val intent = Intent(this, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val pendingIntent =
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            val manager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
            val builder: NotificationCompat.Builder =
                NotificationCompat.Builder(this, "CHANNEL_1")
            builder.setOngoing(true)
                .setAutoCancel(false)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(resources.getString(R.string.app_name))
                .setContentText(
                    "Flash alert turn " + if (!PreferenceManager.getDefaultSharedPreferences(
                            context
                        )
                            .getBoolean("enablef", true)
                    ) "Off" else "On"
                )
            manager.notify(1, builder.build())
            // The same id 1 is used for the posted and the foreground notification, so only one
            // entry is shown.
            startForeground(1, builder.build())
        } else {
            // Before O, the notification opens MainActivity instead of SplashActivity.
            val intent = Intent(this, MainActivity::class.java)
            // FLAG_CANCEL_CURRENT drops any earlier request-code 0 pending intent before creating
            // this one.
            val pending =
                PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            // With no channel here, PRIORITY_HIGH and DEFAULT_ALL set the importance, sound,
            // vibration and lights on the notification itself.
            val notification = Notification.Builder(this)
                .setContentTitle(resources.getString(R.string.app_name))
                .setContentText(
                    "Flash alert turn " + if (!PreferenceManager.getDefaultSharedPreferences(
                            context
                        )
                            .getBoolean("enablef", true)
                    ) "Off" else "On"
                )
                .setContentIntent(pending)
                .setAutoCancel(false)
                .setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(Notification.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL)
                .build()
            startForeground(1, notification)
        }
    }

    private fun stopService() {
        // On O and later only the foreground notification is removed, while earlier versions stop
        // the service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            stopSelf()
        }
    }

}
