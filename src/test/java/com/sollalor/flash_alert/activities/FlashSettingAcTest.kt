/*
 * Opens the call flash settings screen from the home tab. It checks that the sliders show and
 * store the blink times and count, and that the mode image starts and stops Callservice.
 */
package com.sollalor.flash_alert.activities

import com.sollalor.flash.alert.R
import com.sollalor.flash_alert.AppTestBase
import com.sollalor.flash_alert.services.Callservice
import com.sollalor.flash_alert.shownFragment
import com.sollalor.flash_alert.view.homeFragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class FlashSettingAcTest : AppTestBase() {
    @Test
    fun slidersStoreTimesAndTheModeImageStartsAndStopsBlinking() {
        prefs.edit().putInt("on", 400).commit()
        val main = launchApp()
        (main.shownFragment() as HomeFragment).binding.lnCall.performClick()
        val screen = Robolectric.buildActivity(FlashSettingAc::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val binding = screen.binding
        // A time slider reads 50 below its stored value, so the stored "on" of 400 shows as 350.
        // The 27% is 400 over 1450, rounded down.
        assertEquals(350f, binding.seekLightTime.value)
        assertEquals(150f, binding.seekOffTime.value)
        assertEquals("27%", binding.txtLightTime.text.toString())

        binding.seekLightTime.value = 1400f
        binding.seekOffTime.value = 100f
        binding.seekFlashTime.value = 4f
        // Times are stored as the slider value plus 50, and the count as the slider value plus 1:
        // 1400 gives 1450, 100 gives 150 and 4 gives 5.
        assertEquals(listOf(1450, 150, 5), listOf("on", "off", "no").map { prefs.getInt(it, 0) })
        assertEquals("100%", binding.txtLightTime.text.toString())
        assertEquals("5", binding.txtFlashTime.text.toString())

        // Drops the ServiceL start from launch, so the next started service is the one that the
        // mode image starts.
        forgetServices()
        binding.imgMode.performClick()
        assertEquals(1, prefs.getInt("call", 0))
        assertEquals(Callservice::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(R.drawable.img_sos_mode, shadowOf(binding.imgMode.drawable).createdFromResId)
        binding.imgMode.performClick()
        assertEquals(Callservice::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertEquals(R.drawable.img_flash_mode, shadowOf(binding.imgMode.drawable).createdFromResId)

        // Leaving the screen while the blinking is on stops Callservice too.
        binding.imgMode.performClick()
        binding.back.performClick()
        assertEquals(Callservice::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }
}
