/*
 * Checks the settings tab of MainActivity. It covers the version and language labels, and a chosen
 * language restarting the main screen. It also covers the rate, feedback, policy and privacy
 * options, whose dialogs and intents come from the app.module code.
 */
package com.sollalor.flash_alert.view

import android.app.AlertDialog
import android.content.Intent
import android.webkit.WebView
import android.widget.EditText
import android.widget.RatingBar
import com.sollalor.flash.alert.R
import com.sollalor.flash_alert.AppTestBase
import com.sollalor.flash_alert.activities.MainActivity
import com.sollalor.flash_alert.findText
import com.sollalor.flash_alert.firstOf
import com.sollalor.flash_alert.openTab
import com.sollalor.flash_alert.view.moreFragment.MoreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MoreFragmentTest : AppTestBase() {
    @Test
    fun showsVersionAndLanguageAndAChosenLanguageRestartsTheMainScreen() {
        val main = launchApp()
        val binding = (openTab(main, R.id.moreFragment) as MoreFragment).binding
        assertEquals("--- 35 (1.1.1) ---", binding.tvVersion.text.toString())
        assertEquals("English", binding.tvLangName.text.toString())
        binding.Language.performClick()
        // The chooser built by SetupLanguageActivity lists English first, ahead of other locales,
        // so item 0 picks English.
        shadowOf(latestDialog() as AlertDialog).clickOnItem(0)
        val restart = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // Both flags are required, so the main screen starts in a new task with the old one
        // cleared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, restart.flags)
    }

    /**
     * Sets the stars on the first RatingBar of the newest dialog and confirms. idle() then runs
     * before the caller reads the started activity or new dialog.
     */
    private fun rate(binding: com.sollalor.flash.alert.databinding.FragmentMoreBinding, stars: Float) {
        binding.rateUs.performClick()
        val dialog = latestDialog() as AlertDialog
        dialog.window!!.decorView.firstOf<RatingBar>()!!.rating = stars
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun rateFeedbackPolicyAndPrivacyOptionsOpenTheirPages() {
        val main = launchApp()
        val binding = (openTab(main, R.id.moreFragment) as MoreFragment).binding
        // showDialogRateAndFeedback opens the store page for 4 stars or more and the feedback
        // dialog below that. So 5 stars gives a view intent ending in the package id, and 2 stars
        // gives a dialog holding an EditText.
        rate(binding, 5f)
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.endsWith("?id=com.sollalor.flash.alert"))
        rate(binding, 2f)
        assertNotNull(latestDialog().window!!.decorView.firstOf<EditText>())

        binding.feedback.performClick()
        val feedback = latestDialog() as AlertDialog
        feedback.window!!.decorView.firstOf<EditText>()!!.setText("Brighter, please")
        feedback.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The feedback dialog sends the typed text as EXTRA_TEXT of a SENDTO intent.
        val mail = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("Brighter, please", mail.getStringExtra(Intent.EXTRA_TEXT))

        binding.policy.performClick()
        val page = latestDialog().window!!.decorView.firstOf<WebView>()!!
        // The policy page is the asset policy.html loaded into a WebView, and the asset itself
        // must contain "Privacy policy".
        assertEquals("file:///android_asset/policy.html", shadowOf(page).lastLoadedUrl)
        assertTrue(app.assets.open("policy.html").reader().readText().contains("Privacy policy"))

        binding.policyOption.performClick()
        assertNotNull(latestDialog().window!!.decorView.findText("No privacy options are needed here: this build shows no ads."))
    }
}
