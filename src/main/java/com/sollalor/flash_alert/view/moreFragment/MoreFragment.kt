/*
 * Fills a settings-style screen and wires each row to a helper or dialog. onShowAd fills the top
 * and bottom ad containers. init sets the version label and language name, hides rows that do not
 * apply, and attaches click listeners. Choosing a new language relaunches MainActivity as a fresh
 * task.
 */
package com.sollalor.flash_alert.view.moreFragment

import android.content.Intent
import android.view.View
import app.module.activities.DialogRateAndReview
import app.module.activities.MoreAppActivity
import app.module.activities.SetupLanguageActivity
import app.module.utils.sollalorGetAppVersionCode
import app.module.utils.sollalorGetAppVersionName
import app.module.utils.sollalorIsPayRemoveAd
import app.module.utils.sollalorLoadAndShowAdInLayout
import app.module.utils.sollalorOpenPolicyActivity
import app.module.utils.sollalorOpenSetLangActivity
import app.module.utils.sollalorShowDialogRemoveAd
import app.module.utils.showPrivacyOptionsForm
import com.sollalor.flash.alert.databinding.FragmentMoreBinding
import com.sollalor.flash_alert.ads.SplashActivity
import com.sollalor.flash_alert.activities.MainActivity
import com.sollalor.flash_alert.base.BaseBindingFragment

class MoreFragment:BaseBindingFragment<FragmentMoreBinding>() {

    /**
     * Each call gets its own key string and container, so the top and bottom slots are filled
     * separately.
     */
    override fun onShowAd() {
        sollalorLoadAndShowAdInLayout(this.requireContext(), "au:more_top_small",binding.llAdTop);
        sollalorLoadAndShowAdInLayout(this.requireContext(), "au:more_bottom_small",binding.llAdBottom);
    }

    override fun init() {
        // Built from both version values: with code 12 and name 1.2.0 the label reads "--- 12
        // (1.2.0) ---".
        binding.tvVersion.text =
            "--- ${sollalorGetAppVersionCode(requireActivity())}" +
                    " (${sollalorGetAppVersionName(requireActivity())}) ---"
        // This only hides the row. The click listener below is still attached.
        if (sollalorIsPayRemoveAd(requireContext())) {
            binding.removeAD.visibility = View.GONE
        }
        binding.removeAD.setOnClickListener {
            sollalorShowDialogRemoveAd(requireContext(),"remove_ad", MainActivity::class.java)
        }
        binding.policyOption.setOnClickListener {
            showPrivacyOptionsForm(
                requireActivity(), SplashActivity::class.java
            ) { _, _ ->

            }
        }
        binding.policy.setOnClickListener {
            sollalorOpenPolicyActivity(
                requireActivity(),
                "policy.html",
                SplashActivity::class.java
            )
        }
        binding.rateUs.setOnClickListener {
            DialogRateAndReview().showDialogRateAndFeedback(requireContext()) {
            }

        }
        binding.feedback.setOnClickListener {
            DialogRateAndReview().showDialogFeedback(requireContext()) {
            }
        }
        binding.llCross.visibility = View.GONE
        binding.llCross.setOnClickListener {
            MoreAppActivity.Open(requireActivity())
        }
        // Read once in init, so the label shows the language in use when the view was built.
        binding.tvLangName.text = SetupLanguageActivity.getUsedLangName(requireActivity())
        binding.Language.setOnClickListener {
            sollalorOpenSetLangActivity(this.requireContext(), "au:language_top_small", "au:language_bottom_medium") {
                // Restart the main screen so the new language is applied
                val intent = Intent(requireActivity(), MainActivity::class.java)
                // CLEAR_TASK together with NEW_TASK removes every activity in the current task,
                // including this fragment's host, so MainActivity starts alone and builds its
                // views again.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }
}
