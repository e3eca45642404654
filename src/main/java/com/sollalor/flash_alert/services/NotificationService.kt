/*
 * Listens for posted notifications and, for apps the user has marked, starts Callservice in
 * counted-blink mode. Each post is checked against the master switch, the notification switch, a
 * per-package preference and a per-ringer-mode preference before any flash starts. The posting
 * package name is also sent as a local "Msg" broadcast. context comes from getAppContext in
 * onCreate and is used with non-null assertions afterwards.
 */
package com.sollalor.flash_alert.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Build
import android.preference.PreferenceManager
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.sollalor.flash.alert.R
import com.sollalor.flash_alert.getAppContext
import com.sollalor.flash_alert.ads.SplashActivity

class NotificationService : NotificationListenerService() {

    /**
     * Set in onCreate, and the later !! uses depend on that having run.
     */
    private var context: Context? = null

    override fun onCreate() {
        super.onCreate()
        context = getAppContext()
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        try {
            val packageName = sbn.packageName
            val i = Intent("Msg")
            i.putExtra("package", packageName)
            val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            val edit = prefs.edit()
            if (prefs.getBoolean("enablef", true)) {
                if (prefs.getBoolean("noti", true)) {
                    // Preferences keyed by package name hold each app's setting. An app with no
                    // entry reads back its own package name rather than "Lock".
                    var value = prefs.getString(packageName, packageName)
                    if (value == "Lock") {
                        val am = context!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        // Each ringer mode has its own switch, all on by default. Any other mode
                        // starts nothing.
                        when (am.ringerMode) {
                            AudioManager.RINGER_MODE_SILENT -> if (prefs.getBoolean("silent", true)) {

                                startFlash(edit)
                            }
                            AudioManager.RINGER_MODE_VIBRATE -> if (prefs.getBoolean("vib", true)) {

                                startFlash(edit)
                            }
                            AudioManager.RINGER_MODE_NORMAL -> if (prefs.getBoolean("ring", true)) {

                                startFlash(edit)
                            }
                        }
                    }
                }
            }
            // Sent after the checks, whether or not a flash started. An exception earlier in the
            // block skips it.
            LocalBroadcastManager.getInstance(context!!).sendBroadcast(i)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startFlash(edit: SharedPreferences.Editor) {
        // commit writes synchronously, so mode 2 is stored before Callservice's onCreate reads it.
        // A Callservice that is already running does not run onCreate again, so it keeps its
        // current mode.
        edit.putInt("call", 2)
        edit.commit()
        context!!.startService(Intent(context, Callservice::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        return START_STICKY
    }

    /**
     * On Android O and later, posts an ongoing high-importance notification with id 1 on channel
     * CHANNEL_1, which opens SplashActivity, and makes the service foreground with it. Earlier
     * versions do nothing here.
     */
    private fun startInForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "CHANNEL_1", resources.getString(
                    R.string.app_name
                ), NotificationManager.IMPORTANCE_HIGH
            )
            val intent = Intent(this, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // FLAG_UPDATE_CURRENT keeps an existing request-code 0 pending intent and updates it
            // with this intent's extras.
            val pendingIntent =
                PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            val manager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
            val builder: NotificationCompat.Builder =
                NotificationCompat.Builder(this, "CHANNEL_1")
            builder.setOngoing(true).setAutoCancel(false).setContentIntent(pendingIntent).setSmallIcon(
                R.drawable.ic_flash
            ).setContentTitle(resources.getString(R.string.app_name))
            manager.notify(1, builder.build())
            startForeground(1, builder.build())
        }
    }
}
