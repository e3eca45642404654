/*
 * Registers the app's receivers through BackgroundManager, then sends phone state broadcasts to
 * check when Callreciver starts and stops Callservice in call mode.
 */
package com.sollalor.flash_alert.reciver

import android.content.Intent
import android.media.AudioManager
import android.telephony.TelephonyManager
import com.sollalor.flash_alert.AppTestBase
import com.sollalor.flash_alert.BackgroundManager
import com.sollalor.flash_alert.services.Callservice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CallreciverTest : AppTestBase() {
    /**
     * Sends the state change to the receivers registered at run time, and idles so their work runs
     * before the checks.
     */
    private fun phone(state: String) {
        app.sendBroadcast(
            Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state)
        )
        idle()
    }

    private fun ring() {
        // startReciver is what registers Callreciver for phone state changes.
        BackgroundManager.getInstance().init(app).startReciver()
        idle()
        phone(TelephonyManager.EXTRA_STATE_RINGING)
    }

    @Test
    fun ringingStartsCallserviceAndIdleStopsIt() {
        ring()
        assertEquals(Callservice::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // A ringing call stores mode 1 and starts the service.
        assertEquals(1, prefs.getInt("call", 0))
        phone(TelephonyManager.EXTRA_STATE_IDLE)
        assertEquals(Callservice::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun ringingInVibrateModeWithItsSwitchOffStartsNothing() {
        // Vibrate ringer mode with "vib" off keeps the flash from starting.
        app.getSystemService(AudioManager::class.java).ringerMode = AudioManager.RINGER_MODE_VIBRATE
        prefs.edit().putBoolean("vib", false).commit()
        ring()
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun ringingWithIncomingCallOffStartsNothing() {
        // With "incomingcall" off, ringing starts no service.
        prefs.edit().putBoolean("incomingcall", false).commit()
        ring()
        assertNull(shadowOf(app).nextStartedService)
    }
}
