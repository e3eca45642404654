/*
 * Checks the flashlight tab of the launched app under Robolectric. A tap on the mode image must
 * switch the torch of a shadowed camera and swap the image. SOS mode must map its sliders to
 * stored times and start and stop Callservice. Results are read back through shadows and the
 * shared preferences.
 */
package com.sollalor.flash_alert.view

import android.content.pm.PackageManager
import android.view.View
import com.sollalor.flash.alert.R
import com.sollalor.flash_alert.AppTestBase
import com.sollalor.flash_alert.openTab
import com.sollalor.flash_alert.services.Callservice
import com.sollalor.flash_alert.view.flashLightFragmnet.FlashLightFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FlashLightFragmentTest : AppTestBase() {
    @Test
    fun flashModeImageTurnsTheTorchOnAndOff() {
        // The flash feature is declared on the shadowed package manager before launch, so the app
        // sees a device with a flash.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        val cameras = addFlashCamera()
        val light = openTab(launchApp(), R.id.flashLightFragment) as FlashLightFragment
        light.binding.imgMode.performClick()
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        assertEquals(R.drawable.img_sos_mode, shadowOf(light.binding.imgMode.drawable).createdFromResId)
        light.binding.imgMode.performClick()
        assertFalse(shadowOf(cameras).getTorchMode("0"))
        assertEquals(R.drawable.img_flash_mode, shadowOf(light.binding.imgMode.drawable).createdFromResId)
    }

    @Test
    fun sosModeShowsItsSettingsStoresTheSlidersAndStartsAndStopsBlinking() {
        // The sliders show each stored time less 50, so 400 and 1450 come up as 350 and 1400. The
        // writes below go the other way: 250 and 50 are stored as 300 and 100, and a flash count
        // of 2 as 3.
        prefs.edit().putInt("on", 400).putInt("off", 1450).commit()
        val light = openTab(launchApp(), R.id.flashLightFragment) as FlashLightFragment
        val binding = light.binding
        assertEquals(350f, binding.seekLightTime.value)
        assertEquals(1400f, binding.seekOffTime.value)

        binding.lnMode.performClick()
        latestDialog().findViewById<View>(R.id.sosMode).performClick()
        assertEquals(View.VISIBLE, binding.scrSetting.visibility)
        assertEquals("SOS Mode", binding.txtMode.text.toString())
        binding.seekLightTime.value = 250f
        binding.seekOffTime.value = 50f
        binding.seekFlashTime.value = 2f
        assertEquals(listOf(300, 100, 3), listOf("on", "off", "no").map { prefs.getInt(it, 0) })

        // Drops the services recorded so far, so the next started service read comes from this
        // tap.
        forgetServices()
        binding.imgMode.performClick()
        assertEquals(1, prefs.getInt("call", 0))
        assertEquals(Callservice::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        binding.imgMode.performClick()
        assertEquals(Callservice::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }
}
