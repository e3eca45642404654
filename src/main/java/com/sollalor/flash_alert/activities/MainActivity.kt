/*
 * Hosts the app's navigation fragment, the bottom navigation bar and a bottom ad layout, and
 * exposes itself through a companion instance. onCreate inflates the binding and initialises the
 * shared view model, and it must set navController before onClick wires the bar, because the
 * listener navigates with it. Bottom-bar taps go through an interstitial helper whose completion
 * lambda logs an analytics event and then navigates. onActivityResult writes preference flags
 * through the view model's editor, and offFlash stops Callservice or the torch based on static
 * flags kept in FlashLightFragment.
 */
package com.sollalor.flash_alert.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.module.utils.MyCache
import app.module.utils.sollalorAskExitApp
import app.module.utils.sollalorAskRateAndFeedbackNextSession
import app.module.utils.sollalorDialogLoadAndShowAdInterstitial
import app.module.utils.sollalorInitReturnAppAd
import app.module.utils.sollalorLoadAndShowAdInLayout
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.sollalor.flash.alert.R
import com.sollalor.flash.alert.databinding.ActivityMainBinding
import com.sollalor.flash_alert.BackgroundManager
import com.sollalor.flash_alert.ShareViewModel
import com.sollalor.flash_alert.getAppContext
import com.sollalor.flash_alert.services.Callservice
import com.sollalor.flash_alert.utilities.YadavCameraManager
import com.sollalor.flash_alert.view.flashLightFragmnet.FlashLightFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity(), LifecycleOwner {
    /**
     * Assigned in onCreate before setContentView, so it must not be read before onCreate runs.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Koin resolves the ShareViewModel lazily on first access, which is viewModel.init() below.
     */
    private val viewModel: ShareViewModel by viewModel()
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sollalorInitReturnAppAd(this, "au:return_app_full")
        sollalorLoadAndShowAdInLayout(this, "au:bottom_navigation_bar", binding.llAdBottom)
        sollalorAskRateAndFeedbackNextSession(this) {
        }

        viewModel.init()
        // Stored in the companion so code outside the activity can reach the running instance;
        // each new creation overwrites it.
        instance = this

        // Works only after setContentView, because the fragment comes from the inflated layout;
        // the cast throws if ctnFragment is not a NavHostFragment.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.ctnFragment) as NavHostFragment
        navController = navHostFragment.navController

        // Registered with this activity as owner, so the callback is active only while it is
        // started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, callback)

        checkAndRequestPermissions()
        onClick()
        observer()

        // init runs again before each start call; the receiver is started before the alarm
        // manager.
        BackgroundManager.getInstance().init(getAppContext()).startReciver()
        BackgroundManager.getInstance().init(getAppContext()).startAlarmManager()
        viewModel.apply {
            // Set on every creation, including recreation after a configuration change.
            showPopup.value = true
        }
    }

    private lateinit var navHostFragment: NavHostFragment
    private fun onClick() {

        // The returned Boolean decides whether the bar marks the tapped item as selected.
        // Navigation runs later, inside the ad helper's lambda, while the selection changes at
        // once. For example, tapping home while on homeFragment gives false, shows no ad and
        // leaves the selection as it was.
        binding.bottomNaviBar.setOnItemSelectedListener {
            var onNext = true
            when (it.itemId) {
                R.id.phoneFragment -> {
                    if (navController.currentDestination?.id != R.id.phoneFragment) {
                        sollalorDialogLoadAndShowAdInterstitial(this, "au:home_click_screen_color_full") {
                            Firebase.analytics.logEvent("home_click_screen", bundleOf())
                            navController.navigate(R.id.phoneFragment)
                        }
                    } else {
                        onNext = false
                    }
                }

                R.id.homeFragment -> {
                    if (navController.currentDestination?.id != R.id.homeFragment) {
                        sollalorDialogLoadAndShowAdInterstitial(this, "au:home_click_notify_full") {
                            Firebase.analytics.logEvent("home_click_notify", bundleOf())
                            navController.navigate(R.id.homeFragment)
                        }
                    } else {
                        onNext = false
                    }
                }

                R.id.flashLightFragment -> {
                    if (navController.currentDestination?.id != R.id.flashLightFragment) {
                        sollalorDialogLoadAndShowAdInterstitial(this, "au:home_click_flashlight_full") {
                            Firebase.analytics.logEvent("home_click_flash", bundleOf())
                            navController.navigate(R.id.flashLightFragment)
                        }
                    } else {
                        onNext = false
                    }
                }

                // Any other item leads to the "more" screen
                else -> {
                    if (navController.currentDestination?.id != R.id.moreFragment) {
                        sollalorDialogLoadAndShowAdInterstitial(this, "au:home_more_click_full") {
                            Firebase.analytics.logEvent("home_click_more", bundleOf())
                            navController.navigate(R.id.moreFragment)
                        }
                    } else {
                        onNext = false
                    }
                }
            }
            onNext
        }
    }

   fun checkAndRequestPermissions() {
       // This is a var because plus returns a new array rather than adding to this one.
       var permissionsNeeded = arrayOf(
           Manifest.permission.CAMERA,
           Manifest.permission.READ_PHONE_STATE
       )
        val permissionsToRequest = ArrayList<String>()

       // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU) on.
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
           permissionsNeeded = permissionsNeeded.plus(Manifest.permission.POST_NOTIFICATIONS)
       }
        for (permission in permissionsNeeded) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission)
            }
        }
        // Only permissions not yet granted are requested; if all are granted, no system dialog
        // appears.
        if (permissionsToRequest.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, permissionsToRequest.toTypedArray(), REQUEST_PERMISSIONS_CODE)
        }
    }

    /**
     * The two request codes are checked independently, and both branches depend on the same
     * isEnabled check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == viewModel.REQUEST_APP_Notifi) {
            if (viewModel.isEnabled(this)) {
                startActivity(Intent(applicationContext, MainActivity::class.java))
                viewModel.is_App_notifi_Checed.value = true
                // editor is nullable, so these writes are skipped without error when it is null;
                // commit writes synchronously.
                viewModel.editor?.putBoolean("noti", true)
                viewModel.editor?.commit()
            }
        }
        if (requestCode == viewModel.REQUEST_SMS) {
            if (viewModel.isEnabled(this)) {
                viewModel.editor?.putBoolean("incomingtext", true)
                viewModel.editor?.commit()
                // The preference key is the default SMS app's package name, and the value is
                // "Lock".
                viewModel.editor?.putString(viewModel.getDefaultSmsAppPackage( applicationContext), "Lock")
                viewModel.editor?.commit()
                viewModel.is_SMS_Checed.value = true
            }
        }
    }

    /**
     * Enabled from construction, so system back never finishes directly: it stores is_app_opened
     * and then shows the exit prompt.
     */
    private val callback=object :OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            MyCache.putBooleanValueByName(this@MainActivity, "is_app_opened", true)
            // The prompt's buttons respond only after 1500 ms; on confirm, both the activity
            // passed to the lambda and this one finish their task affinity.
            sollalorAskExitApp(this@MainActivity, "au:exit_bottom_medium", delayClickButtonMillis = 1500) {
                it.finishAffinity()
                finishAffinity()
            }
        }
    }

    /**
     * Example: with serviceOn true and flashlightStatus false, the service is stopped and
     * serviceOn is cleared. With flashlightStatus true, the service branch is skipped, and the
     * torch is turned off and released. serviceOn stays true if stopService throws.
     */
    fun offFlash() {
        if (FlashLightFragment.serviceOn && !FlashLightFragment.flashlightStatus) {
            try {
                stopService(Intent(applicationContext, Callservice::class.java))
                FlashLightFragment.serviceOn = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (FlashLightFragment.flashlightStatus) {
            try {
                YadavCameraManager.instance?.turnOffFlash()
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
            // This runs even when turnOffFlash threw CameraAccessException; other exception types
            // propagate past it.
            YadavCameraManager.instance?.release()
            FlashLightFragment.flashlightStatus = false
        }
    }

    private fun observer() {
    }

    /**
     * Pairs a bottom item's ImageView with its selected and unselected icon resources and its
     * selection state; all fields are mutable.
     */
    data class BottomItem(var isSelect: Boolean, var icSelected: Int, var icUnSelect: Int, var view: ImageView)

    companion object {
        /**
         * Passed to requestPermissions to tag this activity's permission request.
         */
        private const val REQUEST_PERMISSIONS_CODE = 1
        var instance: Activity? = null

    }

}
