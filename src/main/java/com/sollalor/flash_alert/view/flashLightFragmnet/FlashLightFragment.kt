/*
 * Runs a flashlight screen with two modes: a torch toggle, and an SOS mode that starts or stops
 * Callservice. init restores three slider values from the view model's preferences and wires
 * listeners, and each slider change writes its value back under "on", "off" or "no". The mode
 * picked in the dialog is held in mode and decides, once the interstitial helper runs its
 * callback, whether a tap on imgMode calls startSosMde or startFlashMode. Both paths update the
 * shared is_Flash_on LiveData, whose observer swaps the mode image, and the companion flags that
 * record what is running.
 */
package com.sollalor.flash_alert.view.flashLightFragmnet

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.hardware.camera2.CameraAccessException
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.sollalor.flash.alert.R
import com.sollalor.flash.alert.databinding.FragmentFlashLightBinding
import com.sollalor.flash_alert.appContext
import com.sollalor.flash_alert.ShareViewModel
import com.sollalor.flash_alert.activities.MainActivity
import com.sollalor.flash_alert.base.BaseBindingFragment
import com.sollalor.flash_alert.dialog.DialogChangeMode
import com.sollalor.flash_alert.model.Constanst
import com.sollalor.flash_alert.services.Callservice
import com.sollalor.flash_alert.utilities.YadavCameraManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.module.utils.sollalorDialogLoadAndShowAdInterstitial
import app.module.utils.sollalorLoadAndShowAdInLayout

class FlashLightFragment : BaseBindingFragment<FragmentFlashLightBinding>() {
    companion object {
        /**
         * Companion flags belong to the class, not the instance, so they outlive a recreated
         * fragment in the same process; the two toggles read them to choose between starting and
         * stopping.
         */
        var serviceOn: Boolean = false
        var flashlightStatus: Boolean = false
    }

    override fun onShowAd() {
        // Fills the top and bottom containers with the small ad units named by these keys.
        sollalorLoadAndShowAdInLayout(requireContext(), "au:flashlight_top_small", binding.llAdTop)
        sollalorLoadAndShowAdInLayout(requireContext(), "au:flashlight_bottom_small", binding.llAdBottom)
    }

    private lateinit var mainActivity: MainActivity
    internal val viewModel: ShareViewModel by viewModel<ShareViewModel>()
    /**
     * Starts in flash mode and changes only in the mode dialog's callback.
     */
    var mode: String = Constanst.FLASH_MODE
    override fun init() {
        mainActivity = requireActivity() as MainActivity
        // Sliders hold the stored value minus an offset. A stored "on" of 200 shows as 150, and
        // the listener adds 50 back when saving. The count slider uses an offset of 1, so a stored
        // 2 shows as 1.
        binding.seekLightTime.value = (viewModel.sp!!.getInt("on", 200) - 50).toFloat()
        binding.seekOffTime.value = (viewModel.sp!!.getInt("off", 200) - 50).toFloat()
        binding.seekFlashTime.value = (viewModel.sp!!.getInt("no", 2) - 1).toFloat()
        // Percentages are shown relative to a full-scale value of 1450
        binding.txtLightTime.text =
            "${
                (((viewModel.sp!!.getInt("on", 200) / 1450f) * 100).toInt())
            }%"
        // With the default of 200: 200 / 1450 * 100 = 13.79, and toInt truncates that to 13%.
        binding.txtOffTime.text =
            "${((viewModel.sp!!.getInt("off", 200) / 1450f) * 100).toInt()}%"
        binding.txtFlashTime.text = "${viewModel.sp!!.getInt("no", 2)}"
        onClick()
        // false shows the flash image and true the SOS image; the observer is tied to the view
        // lifecycle, so it stops when the view is destroyed.
        viewModel.is_Flash_on.observe(viewLifecycleOwner) {
            if (!it) {
                binding.imgMode.setImageResource(R.drawable.img_flash_mode)
            } else {
                binding.imgMode.setImageResource(R.drawable.img_sos_mode)
            }
        }

    }

    private fun onClick() {
        binding.seekLightTime.addOnChangeListener { _, value, _ ->
            binding.txtLightTime.text = "${(((value + 50f) / 1450f) * 100).toInt()}%"
            // Converts back to the stored scale, so slider 150 saves 200 and the label shows 13%.
            viewModel.editor!!.putInt("on", (value + 50).toInt())
            viewModel.editor!!.commit()
            viewModel.editor!!.apply()
        }
        binding.seekOffTime.addOnChangeListener { _, value, _ ->
            binding.txtOffTime.text = "${(((value + 50f) / 1450f) * 100).toInt()}%"
            viewModel.editor!!.putInt("off", (value + 50).toInt())
            viewModel.editor!!.commit()
            viewModel.editor!!.apply()
        }
        binding.seekFlashTime.addOnChangeListener { _, value, _ ->
            binding.txtFlashTime.text = "${(value + 1).toInt()}"
            // Slider 0 saves a count of 1, so the stored count is at least 1 whenever the slider
            // minimum is 0.
            viewModel.editor!!.putInt("no", (value + 1).toInt())
            viewModel.editor!!.commit()
            viewModel.editor!!.apply()
        }
        binding.lnMode.setOnClickListener {
            // The flash is switched off through MainActivity and is_Flash_on is reset before mode
            // changes, so the new mode starts reported as off.
            requireActivity().DialogChangeMode(mode) {
                viewModel.is_Flash_on.value = false
                (activity as MainActivity).offFlash()
                mode = it
                if (mode == Constanst.SOS_MODE) {
                    Firebase.analytics.logEvent("flash_click_mode_sos",Bundle())
                    binding.icMode.setImageResource(R.drawable.ic_sos_mode)
                    binding.imgMode.setImageResource(R.drawable.img_flash_mode)
                    binding.scrSetting.visibility = View.VISIBLE
                    binding.txtMode.text = "SOS Mode"
                } else if (mode == Constanst.FLASH_MODE) {
                    Firebase.analytics.logEvent("flash_click_mode_flash",Bundle())
                    // INVISIBLE hides the settings but keeps their space in the layout.
                    binding.scrSetting.visibility = View.INVISIBLE
                    binding.icMode.setImageResource(R.drawable.ic_flash_mode)
                    binding.imgMode.setImageResource(R.drawable.img_flash_mode)
                    binding.txtMode.text = "Flash Mode"
                }
            }
        }
        binding.imgMode.setOnClickListener {
            Firebase.analytics.logEvent("flash_click_start_flash",Bundle())
            // mode is read inside the callback, so its value when the callback runs decides which
            // path starts.
            sollalorDialogLoadAndShowAdInterstitial(requireActivity(),"au:flash_light_switch_full") {
                if (mode == Constanst.SOS_MODE) {
                    startSosMde()
                } else if (mode == Constanst.FLASH_MODE) {
                    startFlashMode()
                }
            }
        }

    }

    internal fun startSosMde() {
        // Toggles on serviceOn: the first tap starts the service and the next stops it.
        if (!serviceOn) {
            // "call" is set to 1 before the service is started.
            viewModel.editor?.putInt("call", 1)
            viewModel.editor?.commit()
            serviceOn = true
            viewModel.is_Flash_on.value = true
            try {
                // A failure here is only logged; serviceOn and is_Flash_on stay true.
                mainActivity.startService(
                    Intent(
                        mainActivity,
                        Callservice::class.java
                    )
                )
            } catch (e: Exception) {
                Log.e("abc=>>>", e.message.toString())
            }
        } else {
            try {
                serviceOn = false
                viewModel.is_Flash_on.value = false
                mainActivity.stopService(
                    Intent(
                        mainActivity,
                        Callservice::class.java
                    )
                )
            } catch (e: Exception) {
                Log.e("abc=>>>123", e.message.toString())
            }
        }
    }

    fun startFlashMode() {
        try {
            // Returns without any change if the device reports no flash or the check throws.
            if (!appContext.packageManager
                    .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
            ) {
                return
            }
        } catch (e: Exception) {
            return
        }
        if (!flashlightStatus) {
            try {
                // A CameraAccessException from init is only printed, and turnOnFlash is still
                // tried. If getInstance returns null, both calls are skipped.
                YadavCameraManager.getInstance()?.init(appContext)
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
            try {
                YadavCameraManager.getInstance()?.turnOnFlash()
            } catch (e: CameraAccessException) {
                e.printStackTrace()
                return
            }
            // The status flips only once the torch is on; after a CameraAccessException the next
            // tap tries to turn it on again.
            viewModel.is_Flash_on.value = true
            flashlightStatus = true
        } else {
            try {
                // release and the status reset still run when turnOffFlash throws.
                YadavCameraManager.getInstance()?.turnOffFlash()
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
            YadavCameraManager.getInstance()?.release()
            viewModel.is_Flash_on.value = false
            flashlightStatus = false
        }
    }
}
