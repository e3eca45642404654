/*
 * Checks what startReciver registers and reconnects. Also checks that a boot broadcast arms the
 * receivers, the alarm and ServiceL again, unless "enablef" is off.
 */
package com.sollalor.flash_alert.reciver

import android.app.AlarmManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import com.sollalor.flash_alert.AppTestBase
import com.sollalor.flash_alert.BackgroundManager
import com.sollalor.flash_alert.services.NotificationService
import com.sollalor.flash_alert.services.ServiceL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class RepeatetReciverTest : AppTestBase() {
    private fun registered() = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }

    @Test
    fun registersTheCallAndBootReceiversAndReconnectsTheListener() {
        val listener = ComponentName(app, NotificationService::class.java)
        // NotificationService is listed as an enabled listener, so startReciver's reconnect step
        // runs and leaves the component enabled.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", listener.flattenToString())
        // Calling twice still leaves a single Callreciver instance.
        repeat(2) { BackgroundManager.getInstance().init(app).startReciver() }
        idle()
        assertEquals(1, registered().filterIsInstance<Callreciver>().distinct().size)
        // The manifest's Bootreciver and the one registered at run time.
        assertEquals(2, registered().filterIsInstance<Bootreciver>().distinct().size)
        assertEquals(
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            app.packageManager.getComponentEnabledSetting(listener)
        )
    }

    @Test
    fun afterBootTheAlertsAreArmedAgain() {
        // The manifest's Bootreciver gets this broadcast. It registers Callreciver, schedules one
        // alarm and starts ServiceL.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        assertTrue(registered().any { it is Callreciver })
        assertEquals(1, shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.size)
        assertEquals(ServiceL::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun afterBootWithTheMasterSwitchOffServiceLStaysOff() {
        // With "enablef" off, Bootreciver skips only the service start, so no service is started.
        prefs.edit().putBoolean("enablef", false).commit()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        assertNull(shadowOf(app).nextStartedService)
    }
}
