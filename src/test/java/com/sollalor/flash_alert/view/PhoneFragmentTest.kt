/*
 * Checks the screen-light tab. Colour presets and the colour picker paint the preview's
 * background, and toggles show and hide the colour table. The slider sets the window brightness,
 * and taps on the preview hide and restore the controls.
 */
package com.sollalor.flash_alert.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.SeekBar
import com.azeesoft.lib.colorpicker.ColorPickerDialog
import com.sollalor.flash.alert.R
import com.sollalor.flash_alert.AppTestBase
import com.sollalor.flash_alert.clickText
import com.sollalor.flash_alert.findText
import com.sollalor.flash_alert.openTab
import com.sollalor.flash_alert.view.phoneFragment.PhoneFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class PhoneFragmentTest : AppTestBase() {
    @Test
    fun presetsColourTableBrightnessAndATapOnThePreview() {
        val main = launchApp()
        val binding = (openTab(main, R.id.phoneFragment) as PhoneFragment).binding
        assertEquals(0.5f, main.window.attributes.screenBrightness)
        binding.yellow.performClick()
        assertEquals(app.getColor(R.color.yellow), (binding.view.background as ColorDrawable).color)
        binding.violet.performClick()
        assertEquals(app.getColor(R.color.violet), (binding.view.background as ColorDrawable).color)

        binding.openColor.performClick()
        // The table starts visible. The first openColor tap hides it and the second shows it
        // again, while offColor only hides.
        assertEquals(View.GONE, binding.tablecolor.visibility)
        binding.openColor.performClick()
        assertEquals(View.VISIBLE, binding.tablecolor.visibility)
        binding.offColor.performClick()
        assertEquals(View.GONE, binding.tablecolor.visibility)

        binding.seekBrightness.value = 0.8f
        // The slider value goes to screenBrightness unscaled, so 0.8 gives 0.8.
        assertEquals(0.8f, main.window.attributes.screenBrightness)

        binding.view.performClick()
        // One tap on the preview hides the open button and the top ad row; a second tap brings the
        // button back.
        assertEquals(View.INVISIBLE, binding.openColor.visibility)
        assertEquals(View.GONE, binding.llAdTop.visibility)
        binding.view.performClick()
        assertEquals(View.VISIBLE, binding.openColor.visibility)

        // Back on the tab after leaving it, a tap on the new preview leaves the old view alone.
        openTab(main, R.id.homeFragment)
        (openTab(main, R.id.phoneFragment) as PhoneFragment).binding.view.performClick()
        assertEquals(View.VISIBLE, binding.openColor.visibility)
    }

    @Test
    fun colourPickedInThePickerPaintsThePreview() {
        val binding = (openTab(launchApp(), R.id.phoneFragment) as PhoneFragment).binding
        binding.plus.performClick()
        val picker = (latestDialog() as ColorPickerDialog).window!!.decorView
        // ColorPickerDialog names each channel SeekBar in its content description, which this
        // search matches. single() fails unless exactly one bar carries the name. Each progress
        // change reruns the picker's update, so 0x12, 0x34 and 0x56 show as "#123456".
        for ((channel, value) in listOf("Red" to 0x12, "Green" to 0x34, "Blue" to 0x56)) {
            val found = ArrayList<View>()
            picker.findViewsWithText(found, channel, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            (found.single() as SeekBar).progress = value
        }
        assertNotNull(picker.findText("#123456"))
        // Pick hands the current colour to the listener, then dismisses the dialog.
        picker.clickText("Pick")
        assertEquals(Color.rgb(0x12, 0x34, 0x56), (binding.view.background as ColorDrawable).color)
    }
}
