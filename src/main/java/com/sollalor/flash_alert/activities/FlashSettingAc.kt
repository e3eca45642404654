/*
 * Screen for tuning flash blink timing and switching the call-alert service on and off. On
 * creation, stored "on", "off" and "no" values from the view model's preferences are loaded into
 * three sliders and their labels. Listeners then write each slider change back through the view
 * model's editor. A mode image starts or stops Callservice, and leaving the screen stops it as
 * well.
 */
package com.sollalor.flash_alert.activities

import android.content.Intent
import android.hardware.camera2.CameraAccessException
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sollalor.flash.alert.R
import com.sollalor.flash.alert.databinding.ActivityFlashSettingBinding
import com.sollalor.flash_alert.ShareViewModel
import com.sollalor.flash_alert.services.Callservice
import com.sollalor.flash_alert.utilities.YadavCameraManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class FlashSettingAc : AppCompatActivity() {
    lateinit var binding: ActivityFlashSettingBinding

    private val viewModel by viewModel<ShareViewModel>()
    /**
     * Starts false on every creation, so it reflects only what this activity instance has started,
     * not whether the service is already running.
     */
    private var serviceOn = false
    private var flashlightStatus = false

    private fun onClick() {
        binding.back.setOnClickListener {
            onBackPressed()
        }

        binding.imgMode.setOnClickListener {
            if (!serviceOn) {
                binding.imgMode.setImageResource(R.drawable.img_sos_mode)
                // The flashlight is switched off and released before the service starts, but only
                // when this flag is set.
                if (flashlightStatus) {
                    try {
                        YadavCameraManager.getInstance()?.turnOffFlash()
                    } catch (e: CameraAccessException) {
                        e.printStackTrace()
                    }
                    YadavCameraManager.getInstance()?.release()
                }
                // The "call" flag is written synchronously with commit before the service starts.
                viewModel.editor!!.putInt("call", 1)
                viewModel.editor!!.commit()
                serviceOn = true
                startService(Intent(this, Callservice::class.java))
            } else {
                binding.imgMode.setImageResource(R.drawable.img_flash_mode)
                try {
                    stopService(Intent(applicationContext, Callservice::class.java))
                    serviceOn = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }

        // Stored durations are the slider value shifted by 50
        binding.seekLightTime.addOnChangeListener { _, value, _ ->
            val duration = value + 50
            // The label shows the duration as a percentage of 1450, truncated. For example, slider
            // 150 gives duration 200, and 200 / 1450 * 100 ≈ 13.79 is shown as "13%".
            binding.txtLightTime.text = "${(duration / 1450f * 100).toInt()}%"
            viewModel.editor!!.putInt("on", duration.toInt())
            viewModel.editor!!.commit()
            viewModel.editor!!.apply()
        }
        binding.seekOffTime.addOnChangeListener { _, value, _ ->
            val duration = value + 50
            binding.txtOffTime.text = "${(duration / 1450f * 100).toInt()}%"
            viewModel.editor!!.putInt("off", duration.toInt())
            viewModel.editor!!.commit()
            viewModel.editor!!.apply()
        }

        binding.seekFlashTime.addOnChangeListener { _, value, _ ->
            binding.txtFlashTime.text = "${(value + 1).toInt()}"
            // The stored count is the slider value plus one, so slider 1 stores 2, matching the
            // default read in initview.
            viewModel.editor!!.putInt("no", (value + 1).toInt())
            viewModel.editor!!.commit()
            viewModel.editor!!.apply()
        }


    }

    private fun initview() {
        // Subtracting 50 reverses the listener's offset, so the default of 200 places the slider
        // at 150.
        binding.seekLightTime.value = (viewModel.sp!!.getInt("on", 200) - 50).toFloat()
        binding.seekOffTime.value = (viewModel.sp!!.getInt("off", 200) - 50).toFloat()
        binding.seekFlashTime.value = (viewModel.sp!!.getInt("no", 2) - 1).toFloat()

        binding.txtLightTime.text =
            "${(viewModel.sp!!.getInt("on", 200) / 1450f * 100).toInt()}%"
        binding.txtOffTime.text =
            "${(viewModel.sp!!.getInt("off", 200) / 1450f * 100).toInt()}%"
        // The count label shows the stored value directly, without the minus-one offset used for
        // the slider.
        binding.txtFlashTime.text = "${viewModel.sp!!.getInt("no", 2)}"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlashSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initview runs before the listeners are attached, so restoring slider values does not
        // write them back to preferences.
        initview()
        onClick()


    }

    override fun onBackPressed() {
        super.onBackPressed()
        try {
            // Going back always stops the service, so it does not keep running after this screen
            // is left.
            stopService(Intent(applicationContext, Callservice::class.java))
            serviceOn = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
