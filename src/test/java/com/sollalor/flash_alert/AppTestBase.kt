package com.sollalor.flash_alert

import android.app.AlertDialog
import app.module.utils.removeAdPaidByTest
import android.app.Application
import android.app.Dialog
import android.content.SharedPreferences
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.FirebaseApp
import com.sollalor.flash.alert.R
import com.sollalor.flash_alert.activities.MainActivity
import com.sollalor.flash_alert.ads.SplashActivity
import com.sollalor.flash_alert.reciver.RepeatetReciver
import com.sollalor.flash_alert.utilities.YadavCameraManager
import com.sollalor.flash_alert.view.flashLightFragmnet.FlashLightFragment
import java.util.Calendar
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog

/**
 * The host's part of a start: Firebase is started as its init provider does on a phone, and Koin,
 * which Myapp starts for each test's application, is stopped after each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val prefs: SharedPreferences get() = PreferenceManager.getDefaultSharedPreferences(app)

    @Before
    fun startFirebase() {
        FirebaseApp.initializeApp(app)
        FlashLightFragment.serviceOn = false
        FlashLightFragment.flashlightStatus = false
        YadavCameraManager.instance = null
        RepeatetReciver.incomingReceiver = null
        RepeatetReciver.bootReceiver = null
        removeAdPaidByTest = false
    }

    @After
    fun stopHost() {
        stopKoin()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Gives the device a camera "0" with a flash, and returns its manager. */
    fun addFlashCamera(): CameraManager {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        val cameras = app.getSystemService(CameraManager::class.java)
        shadowOf(cameras).addCamera("0", characteristics)
        return cameras
    }

    /** Forgets the services started and stopped so far, such as ServiceL at the main start. */
    fun forgetServices() {
        shadowOf(app).clearStartedServices()
        while (shadowOf(app).nextStoppedService != null) continue
    }

    /**
     * Stores a do-not-disturb window over midnight that holds now: from two minutes after now to
     * one minute after now.
     */
    fun storeWindowOverMidnightAroundNow() {
        val now = Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }
        val (start, end) = (now + 2) % 1440 to (now + 1) % 1440
        prefs.edit().putInt("onth", start / 60).putInt("ontm", start % 60)
            .putInt("offth", end / 60).putInt("offtm", end % 60).commit()
    }

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Starts the launcher activity and goes through the first start's dialogs (the first language,
     * then the intro pages) when they show; returns the MainActivity that the splash starts.
     */
    fun launchApp(): MainActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        idle()
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { shadowOf(it).clickOnItem(0) }
        while (ShadowDialog.getLatestDialog()?.isShowing == true) {
            latestDialog().window!!.decorView.clickText("Next") ?: latestDialog().window!!.decorView.clickText("Start")
        }
        val main = shadowOf(splash).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
    }
}

fun View.findText(text: String): TextView? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
    else -> null
}

fun View.clickText(text: String): Boolean? = findText(text)?.performClick()

/** The fragment that the main screen's navigation host shows. */
fun MainActivity.shownFragment(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.ctnFragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

inline fun <reified T : View> View.firstOf(): T? = firstOf(T::class.java)

fun <T : View> View.firstOf(type: Class<T>): T? = when {
    type.isInstance(this) -> type.cast(this)
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).firstOf(type) }
    else -> null
}

/** Opens a tab of the main screen's bottom bar and returns the fragment it shows. */
fun AppTestBase.openTab(main: MainActivity, id: Int): Fragment? {
    main.binding.bottomNaviBar.selectedItemId = id
    idle()
    return main.shownFragment()
}
