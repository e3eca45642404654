/*
 * Drives the home screen of MainActivity under Robolectric and checks what its controls leave
 * behind. That covers preference keys, ServiceL starts and stops with their notification text, the
 * repeating alarm, opened activities, and the tutorial and remove-ads dialogs. Each test launches
 * through AppTestBase and reads results through shadows. Each read of a started or stopped service
 * or activity consumes one queued entry, so the order of reads matters.
 */
package com.sollalor.flash_alert.view

import android.app.AlarmManager
import android.app.AlertDialog
import android.app.Notification
import android.app.TimePickerDialog
import android.view.View
import app.module.utils.removeAdPaidByTest
import com.sollalor.flash.alert.R
import com.sollalor.flash_alert.AppTestBase
import com.sollalor.flash_alert.activities.FlashSettingAc
import com.sollalor.flash_alert.activities.ListAppNotifiAc
import com.sollalor.flash_alert.activities.MainActivity
import com.sollalor.flash_alert.findText
import com.sollalor.flash_alert.reciver.RepeatetReciver
import com.sollalor.flash_alert.services.ServiceL
import com.sollalor.flash_alert.shownFragment
import com.sollalor.flash_alert.utilities.YadavCameraManager
import com.sollalor.flash_alert.view.flashLightFragmnet.FlashLightFragment
import com.sollalor.flash_alert.view.homeFragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class HomeFragmentTest : AppTestBase() {
    /**
     * The cast throws if the launch shows another fragment, so the test fails early.
     */
    private fun home(): Pair<MainActivity, HomeFragment> {
        val main = launchApp()
        return main to main.shownFragment() as HomeFragment
    }

    @Test
    fun masterSwitchStoresEnablefAndStopsOrStartsServiceLWithTheAlarm() {
        val (_, home) = home()
        // Launching already stops ServiceL once. This read consumes that entry, so the stop read
        // after the click comes from the click. Clearing the started services does the same for
        // the later start.
        assertEquals(ServiceL::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        shadowOf(app).clearStartedServices()

        home.binding.switchFlash.performClick()
        assertFalse(prefs.getBoolean("enablef", true))
        assertEquals(ServiceL::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // A fresh ServiceL is created after each click, so its foreground notification follows the
        // flag just stored: Off after enablef goes false, On after it goes true.
        val off = Robolectric.buildService(ServiceL::class.java).create().get()
        assertEquals("Flash alert turn Off", shadowOf(off).lastForegroundNotification.extras.getString(Notification.EXTRA_TEXT))

        home.binding.switchFlash.performClick()
        assertTrue(prefs.getBoolean("enablef", false))
        assertEquals(ServiceL::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        val on = Robolectric.buildService(ServiceL::class.java).create().get()
        assertEquals("Flash alert turn On", shadowOf(on).lastForegroundNotification.extras.getString(Notification.EXTRA_TEXT))
        // single() fails unless exactly one alarm is scheduled. Its interval and the receiver
        // named in its pending intent are then checked.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(15_000L, alarm.interval)
        assertEquals(RepeatetReciver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
    }

    @Test
    fun eventSwitchesAndTheBatteryBarStoreTheirKeys() {
        val (_, home) = home()
        home.binding.switchCall.performClick()
        home.binding.switchRing.performClick()
        home.binding.switchVibrate.performClick()
        home.binding.switchSilent.performClick()
        home.binding.switchbaterry.performClick()
        home.binding.seekbarBaterry.progress = 35
        idle()
        // Each read's default is the opposite of the expected value. A key the click never wrote
        // therefore fails the assertion instead of passing on the default.
        for (key in listOf("incomingcall", "ring", "vib", "silent")) assertFalse(key, prefs.getBoolean(key, true))
        assertTrue(prefs.getBoolean("b", false))
        assertEquals(35, prefs.getInt("bat", 0))
        assertEquals("35 %", home.binding.txtBatteryPercent.text.toString())
    }

    @Test
    fun doNotDisturbSwitchAndTimePickersStoreAndShowTheWindow() {
        val (_, home) = home()
        assertEquals("6:00", home.binding.edtFrom.text.toString())
        home.binding.switchArlam.performClick()
        assertTrue(prefs.getBoolean("dnd", false))

        home.binding.edtFrom.performClick()
        (latestDialog() as TimePickerDialog).apply {
            updateTime(7, 5)
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        home.binding.edtTo.performClick()
        (latestDialog() as TimePickerDialog).apply {
            updateTime(22, 30)
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        idle()
        // Hours are not zero-padded but minutes are: 7 and 5 show as "7:05".
        assertEquals("7:05", home.binding.edtFrom.text.toString())
        assertEquals("22:30", home.binding.edtTo.text.toString())
        // The default of -1 keeps a missing key from matching. The keys hold hour then minute of
        // the window's start, then of its end.
        assertEquals(listOf(7, 5, 22, 30), listOf("onth", "ontm", "offth", "offtm").map { prefs.getInt(it, -1) })

        storeWindowOverMidnightAroundNow()
        assertTrue(home.checkTime())
    }

    @Test
    fun rowsTurnTheFlashlightOffAndOpenTheirScreens() {
        val cameras = addFlashCamera()
        val (main, home) = home()
        // The torch is lit and the static flashlightStatus is set by hand, so the row tap must
        // undo both before opening its screen.
        YadavCameraManager.getInstance().init(app)
        YadavCameraManager.getInstance().turnOnFlash()
        FlashLightFragment.flashlightStatus = true

        home.binding.lnCall.performClick()
        assertFalse(shadowOf(cameras).getTorchMode("0"))
        assertFalse(FlashLightFragment.flashlightStatus)
        assertEquals(FlashSettingAc::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        home.binding.lnSms.performClick()
        assertEquals(FlashSettingAc::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        home.binding.tapMoreAppNotifi.performClick()
        assertEquals(ListAppNotifiAc::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun tutorialShowsOnTheFirstUseOnly() {
        launchApp()
        val tutorial = latestDialog()
        assertTrue(tutorial.isShowing)
        // The flag is already false while the tutorial still shows, so it is written when the
        // tutorial appears, not when it is dismissed.
        assertFalse(prefs.getBoolean("firstTimeApp", true))
        tutorial.findViewById<View>(R.id.view).performClick()
        assertFalse(tutorial.isShowing)

        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // Shown dialogs accumulate over the test. Keeping only those that hold R.id.view leaves
        // just the first tutorial, which shows the second launch opened none.
        assertEquals(listOf(tutorial), ShadowDialog.getShownDialogs().filter { it.findViewById<View>(R.id.view) != null })
    }

    @Test
    fun removeAdsShowsTheUnpaidDialogAndHidesOncePaid() {
        val (_, home) = home()
        // A dialog already exists after launch, so the check is that the tap made a different one.
        val before = latestDialog()
        home.binding.removeAD.performClick()
        assertNotSame(before, latestDialog())
        assertNotNull(latestDialog().window!!.decorView.findText("The purchase can't be made in this build."))
        assertEquals(View.VISIBLE, home.binding.removeAD.visibility)

        // sollalorIsPayRemoveAd returns this flag, so a MainActivity created after setting it
        // treats ad removal as paid.
        removeAdPaidByTest = true
        val paid = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.GONE, (paid.shownFragment() as HomeFragment).binding.removeAD.visibility)
    }
}
