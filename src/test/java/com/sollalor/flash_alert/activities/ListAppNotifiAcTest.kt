/*
 * Fills the package manager with launcher apps and marks one of them "Lock" in the preferences. It
 * checks that the app list screen shows the others sorted by label with their lock state, and that
 * a row's switch toggles the stored value between "Lock" and the package name.
 */
package com.sollalor.flash_alert.activities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.widget.ListView
import androidx.appcompat.widget.SwitchCompat
import com.sollalor.flash.alert.R
import com.sollalor.flash_alert.AppTestBase
import com.sollalor.flash_alert.model.AppInfo
import com.sollalor.flash_alert.shownFragment
import com.sollalor.flash_alert.view.homeFragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ListAppNotifiAcTest : AppTestBase() {
    private fun app(packageName: String, label: String) = ResolveInfo().apply {
        activityInfo = ActivityInfo().apply {
            this.packageName = packageName
            name = "$packageName.Main"
            nonLocalizedLabel = label
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
        }
    }

    @Test
    fun listsLauncherAppsByLabelAndItsSwitchStoresLock() {
        val pm = shadowOf(app.packageManager)
        // "Home" is also a home screen app, and the expected list leaves it out, just as it leaves
        // out this app's own package ("Self").
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), app("com.home", "Home"))
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        for ((pkg, label) in listOf("com.zed" to "Zed", "com.home" to "Home", "com.chat" to "Chat", app.packageName to "Self")) {
            pm.addResolveInfoForIntent(launcher, app(pkg, label))
        }
        prefs.edit().putString("com.zed", "Lock").commit()

        val main = launchApp()
        (main.shownFragment() as HomeFragment).binding.tapMoreAppNotifi.performClick()
        val screen = Robolectric.buildActivity(ListAppNotifiAc::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list: ListView = screen.binding.installedAppList
        // The adapter is not set at once. The loop sleeps in real time and idles the main looper
        // until the adapter appears, for at most five seconds.
        val deadline = System.currentTimeMillis() + 5000
        while (list.adapter == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            idle()
        }
        val apps = (0 until list.adapter.count).map { list.adapter.getItem(it) as AppInfo }
        // Chat comes before Zed by label, and only Zed's stored "Lock" marks it locked.
        assertEquals(listOf("Chat" to false, "Zed" to true), apps.map { it.appName to it.lock })

        // Row 0 is Chat, and each click on its switch flips the value stored under its package.
        val row = list.adapter.getView(0, null, list).findViewById<SwitchCompat>(R.id.checkBoxEdit)
        row.performClick()
        assertEquals("Lock", prefs.getString("com.chat", null))
        row.performClick()
        assertEquals("com.chat", prefs.getString("com.chat", null))
    }
}
