/*
 * Posts notifications to NotificationService and checks that each one is broadcast locally as
 * "Msg" with its package. Only a package stored as "Lock" sets mode 2 and starts Callservice.
 */
package com.sollalor.flash_alert.services

import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.sollalor.flash_alert.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class NotificationServiceTest : AppTestBase() {
    /**
     * A minimal posted notification with id 1, whose package and op package are both packageName.
     */
    private fun posted(packageName: String) = StatusBarNotification(
        packageName, packageName, 1, null, 0, 0, Notification(), Process.myUserHandle(), null, 0L
    )

    @Test
    fun notificationOfALockedPackageStartsCountedBlinkingAndEveryOneSendsMsg() {
        prefs.edit().putString("com.chat", "Lock").commit()
        val received = ArrayList<String>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received += intent.getStringExtra("package")!!
            }
        }, IntentFilter("Msg"))
        val service = Robolectric.buildService(NotificationService::class.java).create().get()

        // com.other has no stored "Lock", so no service starts for it.
        service.onNotificationPosted(posted("com.other"))
        assertNull(shadowOf(app).nextStartedService)
        service.onNotificationPosted(posted("com.chat"))
        assertEquals(2, prefs.getInt("call", 0))
        assertEquals(Callservice::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // LocalBroadcastManager delivers sendBroadcast on the main looper, so the receiver gets
        // nothing until idle. Then both notifications arrive, in the order they were posted.
        idle()
        assertEquals(listOf("com.other", "com.chat"), received)
    }
}
