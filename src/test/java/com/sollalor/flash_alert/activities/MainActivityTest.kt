/*
 * Drives the app from its splash screen through the first start's language and intro dialogs, then
 * checks the main screen's permission request and home tab, the bottom bar, and the delayed exit
 * dialog on back. It also covers the notification access flow behind the SMS and app notification
 * switches, where the settings screen's result is faked by enabling NotificationService in the
 * secure settings.
 */
package com.sollalor.flash_alert.activities

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.provider.Settings
import android.view.View
import com.sollalor.flash.alert.R
import com.sollalor.flash_alert.AppTestBase
import com.sollalor.flash_alert.ads.SplashActivity
import com.sollalor.flash_alert.clickText
import com.sollalor.flash_alert.findText
import com.sollalor.flash_alert.services.NotificationService
import com.sollalor.flash_alert.shownFragment
import com.sollalor.flash_alert.view.flashLightFragmnet.FlashLightFragment
import com.sollalor.flash_alert.view.homeFragment.HomeFragment
import com.sollalor.flash_alert.view.moreFragment.MoreFragment
import com.sollalor.flash_alert.view.phoneFragment.PhoneFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTelephony

class MainActivityTest : AppTestBase() {
    @Test
    fun firstStartShowsLanguageAndIntroThenMainAndSecondStartSkipsThem() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Item 0 of the language dialog picks a language and brings up the intro dialog.
        shadowOf(latestDialog() as AlertDialog).clickOnItem(0)
        val intro = latestDialog().window!!.decorView
        assertNotNull(intro.findText(app.getString(R.string.body_tut_1)))
        intro.clickText("Next")
        assertNotNull(intro.findText(app.getString(R.string.body_tut_2)))
        // Skip on the second page ends the intro at once, which starts MainActivity and finishes
        // the splash.
        intro.clickText("Skip")
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)

        // The second start shows no new dialog, since the latest dialog is still the same object,
        // and it starts MainActivity directly.
        val shownBefore = latestDialog()
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertSame(shownBefore, latestDialog())
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun startOpensNotifyTabAndAsksForPermissions() {
        val main = launchApp()
        assertTrue(main.shownFragment() is HomeFragment)
        // All three permissions are asked for in a single request, in this order.
        assertEquals(
            listOf(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(main).lastRequestedPermission.requestedPermissions.toList()
        )
    }

    @Test
    fun bottomBarShowsEachTabAndATapOnTheShownTabStays() {
        // Selecting the tab that is already shown keeps the same fragment instance instead of
        // navigating to a new one.
        val main = launchApp()
        val home = main.shownFragment()
        main.binding.bottomNaviBar.selectedItemId = R.id.homeFragment
        idle()
        assertSame(home, main.shownFragment())
        val tabs = mapOf(
            R.id.flashLightFragment to FlashLightFragment::class.java,
            R.id.phoneFragment to PhoneFragment::class.java,
            R.id.moreFragment to MoreFragment::class.java,
            R.id.homeFragment to HomeFragment::class.java
        )
        // Home comes last, so the loop also checks going back to it from another tab.
        for ((id, fragment) in tabs) {
            main.binding.bottomNaviBar.selectedItemId = id
            idle()
            assertEquals(id, main.navController.currentDestination!!.id)
            assertTrue(fragment.isInstance(main.shownFragment()))
        }
    }

    @Test
    fun backAsksToExitAndConfirmingAfterTheDelayClosesTheApp() {
        val main = launchApp()
        main.onBackPressedDispatcher.onBackPressed()
        // The exit button starts disabled and becomes enabled only after 1500 ms of main looper
        // time.
        val exit = (latestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
        assertFalse(exit.isEnabled)
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(exit.isEnabled)
        exit.performClick()
        idle()
        assertTrue(main.isFinishing)
    }

    /**
     * Clicks the switch, confirms its explanation dialog, and expects the notification listener
     * settings to open for a result. Before the result comes back, NotificationService is marked
     * enabled, so the screen sees that access was granted. Returns the request code so callers can
     * check it.
     */
    private fun askAccess(main: MainActivity, switch: View): Int {
        switch.performClick()
        latestDialog().findViewById<View>(R.id.ok).performClick()
        val settings = shadowOf(main).nextStartedActivityForResult
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, settings.intent.action)
        Settings.Secure.putString(
            app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NotificationService::class.java).flattenToString()
        )
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, null)
        return settings.requestCode
    }

    @Test
    fun smsSwitchAsksForNotificationAccessAndStoresItOnReturn() {
        // A default SMS app is set, so turning on the SMS switch can store "Lock" for that app's
        // package.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.sms")
        val main = launchApp()
        val home = main.shownFragment() as HomeFragment
        askAccess(main, home.binding.switchSms)
        assertTrue(prefs.getBoolean("incomingtext", false))
        assertEquals("Lock", prefs.getString("com.example.sms", null))
        assertTrue(home.binding.switchSms.isChecked)
    }

    @Test
    fun appNotificationSwitchAsksForNotificationAccessAndStoresItOnReturn() {
        val main = launchApp()
        val home = main.shownFragment() as HomeFragment
        // The app notification switch makes its request with code 23.
        assertEquals(23, askAccess(main, home.binding.switchAppNotif))
        assertTrue(prefs.getBoolean("noti", false))
        assertTrue(home.binding.switchAppNotif.isChecked)
    }

    @Test
    fun cancellingThePermissionDialogLeavesTheSwitchOff() {
        // Cancel in the explanation dialog leaves the switch unchecked, opens no settings screen
        // and stores nothing.
        val main = launchApp()
        val home = main.shownFragment() as HomeFragment
        home.binding.switchSms.performClick()
        latestDialog().findViewById<View>(R.id.cancel).performClick()
        assertFalse(home.binding.switchSms.isChecked)
        assertNotEquals(
            Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
            shadowOf(main).nextStartedActivityForResult.intent.action
        )
        assertFalse(prefs.getBoolean("incomingtext", false))
    }
}
