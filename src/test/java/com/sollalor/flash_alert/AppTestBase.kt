package com.sollalor.flash_alert

import android.app.Application
import android.content.SharedPreferences
import android.os.Looper
import android.preference.PreferenceManager
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
    }

    @After
    fun stopHost() {
        stopKoin()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
