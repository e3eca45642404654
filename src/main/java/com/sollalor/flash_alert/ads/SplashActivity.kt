/*
 * Runs the launch sequence. It shows a static splash view, waits for the sollalorInitUMP callback,
 * then fetches the ad version and loads an app-open ad. When that ad closes, finishes, fails or
 * times out, done() asks for the first-run language and shows three intro pages. It then starts
 * MainActivity in a fresh task, sometimes after an interstitial. Each step runs inside the
 * previous step's callback, so the nesting fixes the order; the only shared state is isCalled.
 */
package com.sollalor.flash_alert.ads

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import app.module.activities.IntroActivity
import app.module.activities.IntroPager
import app.module.activities.ShowType
import app.module.enums.AdState
import app.module.objecs.loadAndShowAd
import app.module.utils.sollalorAskFirstSetupLanguage
import app.module.utils.sollalorDialogLoadAndShowAdInterstitial
import app.module.utils.sollalorGetAdVersion
import app.module.utils.sollalorInitUMP
import app.module.views.sollalorSplashViewNoAnim

import com.sollalor.flash.alert.R
import com.sollalor.flash_alert.activities.MainActivity

import java.util.concurrent.atomic.AtomicBoolean

class SplashActivity : AppCompatActivity() {
    /**
     * Ensures that only the first consent callback starts the ad sequence if the callback fires
     * more than once, since compareAndSet turns false into true atomically.
     */
    val isCalled = AtomicBoolean(false)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        val appName = resources.getString(R.string.app_name)
        val view = sollalorSplashViewNoAnim(
            this, appName, R.mipmap.ic_launcher,
            layoutInflater
        )
        setContentView(view.root)
        sollalorInitUMP(this) { _, _ ->
            if (isCalled.compareAndSet(false, true)) {
                sollalorGetAdVersion {
                    loadAndShowAd(
                        this, "au:open_app_full",
                        LinearLayout(this)
                    ) { myAd ->
                        when (myAd.adState) {
                            // While the ad is showing, the splash content is replaced by an empty
                            // layout; states not listed here are ignored.
                            AdState.Show -> {
                                setContentView(LinearLayout(this))
                            }
                            // Every ending state, whether it succeeded or not, continues to
                            // done(), so a failed or timed-out ad still leads on to the language
                            // and intro steps.
                            AdState.Timeout, AdState.Error, AdState.Close, AdState.Done -> {
                                done()
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    fun done() {
        sollalorAskFirstSetupLanguage(
            this, "au:language_top_small",
            "au:language_bottom_medium"
        ) {
            val pagers = arrayOf(
                IntroPager(
                    false,
                    R.drawable.im_tut_1,
                    resources.getString(R.string.title_tut_1),
                    R.color.colorTu1,
                    resources.getString(R.string.body_tut_1),
                    R.color.colorTu1
                ),
                IntroPager(
                    false,
                    R.drawable.im_tut_2,
                    resources.getString(R.string.title_tut_1),
                    R.color.colorTu1,
                    resources.getString(R.string.body_tut_2),
                    R.color.colorTu1
                ),
                IntroPager(
                    false,
                    R.drawable.im_tut_3,
                    resources.getString(R.string.title_tut_1),
                    R.color.colorTu1,
                    resources.getString(R.string.body_tut_3),
                    R.color.colorTu1
                )
            )
            IntroActivity.sollalorShowIntroFromPages(
                this,
                ShowType.Once,
                "au:intro_top_small",
                "au:intro_bottom_small", R.drawable.bg_tut, pagers
            ) {
                // A true result shows an interstitial before MainActivity opens; false opens it
                // directly.
                if (it) {
                    sollalorDialogLoadAndShowAdInterstitial(
                        this,
                        "au:intro_skip_full"
                    ) {
                        Intent(this, MainActivity::class.java).apply {
                            // NEW_TASK with CLEAR_TASK discards the existing task, so Back from
                            // MainActivity does not return to this splash screen.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            // Inside apply, this refers to the Intent, so the activity is named
                            // explicitly as the caller.
                            this@SplashActivity.startActivity(this)
                            finish()
                        }
                    }
                } else {
                    Intent(this, MainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(
                            this
                        )
                        finish()
                    }
                }
            }
        }
    }
}
