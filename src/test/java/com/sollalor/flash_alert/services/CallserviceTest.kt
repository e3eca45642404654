/*
 * Creates Callservice directly against a fake flash camera and checks its torch timing in call
 * mode (1) and notification mode (2). It also checks that a low battery or a do-not-disturb window
 * makes the service stop itself before lighting the torch.
 */
package com.sollalor.flash_alert.services

import android.app.Service
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.os.BatteryManager
import android.os.Looper
import com.sollalor.flash_alert.AppTestBase
import java.time.Duration
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class CallserviceTest : AppTestBase() {
    private val looper get() = shadowOf(Looper.getMainLooper())

    /** The torch's state, off while nothing has set it yet. */
    private fun CameraManager.torchOn() = runCatching { shadowOf(this).getTorchMode("0") }.getOrDefault(false)

    private fun battery(level: Int) {
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
        )
    }

    @Test
    fun callModeBlinksUntilStoppedAndSurvivesAStickyRestart() {
        val cameras = addFlashCamera()
        // Mode 1 with 100 ms on and 200 ms off: the torch is on at 0, off at 100, still off at 299
        // and on again at 300.
        prefs.edit().putInt("call", 1).putInt("on", 100).putInt("off", 200).commit()
        val service = Robolectric.buildService(Callservice::class.java).create()
        // A sticky restart hands the service a null intent.
        (service.get() as Service).onStartCommand(null, 0, 1)
        looper.idle()
        assertTrue(cameras.torchOn())
        looper.idleFor(Duration.ofMillis(100))
        assertFalse(cameras.torchOn())
        looper.idleFor(Duration.ofMillis(199))
        assertFalse(cameras.torchOn())
        looper.idleFor(Duration.ofMillis(1))
        assertTrue(cameras.torchOn())

        // The process lives on after the stop, and the blinking ends with the torch off.
        service.destroy()
        looper.idleFor(Duration.ofMillis(1000))
        assertFalse(cameras.torchOn())
    }

    @Test
    fun notificationModeBlinksNoTimesThenStopsItself() {
        val cameras = addFlashCamera()
        // Mode 2 blinks "no" times, here 2 cycles of 100 ms on and 100 ms off. The service has not
        // stopped by 250 ms and has stopped itself by 350 ms.
        prefs.edit().putInt("call", 2).putInt("no", 2).putInt("on", 100).putInt("off", 100).commit()
        Robolectric.buildService(Callservice::class.java).create()
        looper.idleFor(Duration.ofMillis(50))
        assertTrue(cameras.torchOn())
        looper.idleFor(Duration.ofMillis(200))
        assertNull(shadowOf(app).nextStoppedService)
        looper.idleFor(Duration.ofMillis(100))
        assertEquals(Callservice::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun batteryBelowTheLimitKeepsTheFlashOff() {
        val cameras = addFlashCamera()
        prefs.edit().putBoolean("b", true).putInt("bat", 50).putInt("call", 2).commit()
        // The broadcast is sticky, so the level of 30 out of 100 is still there for the service
        // created next. That level is below the limit of 50 stored in "bat".
        battery(30)
        val low = Robolectric.buildService(Callservice::class.java).create().get()
        looper.idle()
        assertTrue(shadowOf(low).isStoppedBySelf)
        assertFalse(cameras.torchOn())

        // At 80, above the limit, the torch comes on within 10 ms and the service keeps running.
        battery(80)
        val charged = Robolectric.buildService(Callservice::class.java).create().get()
        looper.idleFor(Duration.ofMillis(10))
        assertFalse(shadowOf(charged).isStoppedBySelf)
        assertTrue(cameras.torchOn())
    }

    @Test
    fun doNotDisturbWindowKeepsTheFlashOffInsideItOnly() {
        addFlashCamera()
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // A window from hour 0 to 23:59 holds every time of day except the last minute.
        prefs.edit().putBoolean("dnd", true).putInt("onth", 0).putInt("offth", 23).putInt("offtm", 59)
            .putInt("call", 2).commit()
        val inside = Robolectric.buildService(Callservice::class.java).create().get()
        assertTrue(shadowOf(inside).isStoppedBySelf)

        val other = (hour + 2) % 24
        // A window at two hours from now, which does not hold the present time.
        prefs.edit().putInt("onth", other).putInt("offth", other).putInt("offtm", 0).commit()
        val outside = Robolectric.buildService(Callservice::class.java).create().get()
        assertFalse(shadowOf(outside).isStoppedBySelf)

        // A window whose start comes after its end wraps past midnight. This one holds now, so the
        // service stops.
        storeWindowOverMidnightAroundNow()
        val overnight = Robolectric.buildService(Callservice::class.java).create().get()
        assertTrue(shadowOf(overnight).isStoppedBySelf)
    }
}
