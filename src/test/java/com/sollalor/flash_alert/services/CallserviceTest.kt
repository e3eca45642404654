package com.sollalor.flash_alert.services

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

    /** Lets the blinking run until the torch is in the given state. */
    private fun awaitTorch(cameras: CameraManager, on: Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (cameras.torchOn() != on && System.currentTimeMillis() < deadline) {
            looper.idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        assertEquals(on, cameras.torchOn())
    }

    private fun battery(level: Int) {
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
        )
    }

    @Test
    fun callModeBlinksUntilStopped() {
        val cameras = addFlashCamera()
        prefs.edit().putInt("call", 1).putInt("on", 100).putInt("off", 200).commit()
        Robolectric.buildService(Callservice::class.java).create()
        awaitTorch(cameras, true)
        awaitTorch(cameras, false)
        awaitTorch(cameras, true)
    }

    @Test
    fun notificationModeBlinksNoTimesThenStopsItself() {
        val cameras = addFlashCamera()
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
        battery(30)
        val low = Robolectric.buildService(Callservice::class.java).create().get()
        looper.idle()
        assertTrue(shadowOf(low).isStoppedBySelf)
        assertFalse(cameras.torchOn())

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
        prefs.edit().putBoolean("dnd", true).putInt("onth", 0).putInt("offth", 23).putInt("call", 2).commit()
        val inside = Robolectric.buildService(Callservice::class.java).create().get()
        assertTrue(shadowOf(inside).isStoppedBySelf)

        val other = (hour + 2) % 24
        prefs.edit().putInt("onth", other).putInt("offth", other).commit()
        val outside = Robolectric.buildService(Callservice::class.java).create().get()
        assertFalse(shadowOf(outside).isStoppedBySelf)
    }
}
