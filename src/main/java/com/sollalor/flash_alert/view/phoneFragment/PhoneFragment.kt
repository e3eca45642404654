/*
 * Turns the screen into a solid light: a full-size view takes its color from preset buttons or a
 * color picker, and a slider sets brightness through the window's screenBrightness. Tapping that
 * view flips the is_Hide_all flag in ShareViewModel. An observer registered in setScreenBrightness
 * then hides or shows the controls and ad slots. openTAbleColor tracks whether the color table is
 * open, so the toggle button and the off button stay in step.
 */
package com.sollalor.flash_alert.view.phoneFragment

import android.graphics.Color
import android.view.View
import app.module.utils.sollalorLoadAndShowAdInLayout
import com.azeesoft.lib.colorpicker.ColorPickerDialog
import com.google.android.material.slider.Slider
import com.sollalor.flash.alert.R
import com.sollalor.flash.alert.databinding.FragmentPhoneBinding
import com.sollalor.flash_alert.ShareViewModel
import com.sollalor.flash_alert.base.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneFragment : BaseBindingFragment<FragmentPhoneBinding>() {

    /**
     * Starts true, so the first tap on openColor sets it to false and hides the table. offColor
     * forces it to false, so the next toggle opens the table.
     */
    var openTAbleColor = true
    var isHideAll = false


    /**
     * Obtained through Koin's viewModel delegate. Its is_Hide_all flag holds the hidden state.
     */
    private val viewModel: ShareViewModel by viewModel()
    override fun onShowAd() {
        sollalorLoadAndShowAdInLayout(this.requireContext(), "au:screen_color_top_small", binding.llAdTop)
        sollalorLoadAndShowAdInLayout(this.requireContext(), "au:screen_color_bottom_small", binding.llAdBottom)
    }

    override fun init() {
        onClick()
    }

    fun setScreenBrightness(brightnessValue: Float) {
        // The window applies a new brightness only when its attributes are assigned back, so
        // changing the fetched object alone is not enough.
        val layoutParams = requireActivity().window.attributes
        layoutParams.screenBrightness = brightnessValue
        requireActivity().window.attributes = layoutParams


        // When hidden, the controls and both ad slots disappear. When shown again, the color table
        // is not restored and stays hidden until it is reopened. One observer per view, removed
        // with the view.
        viewModel.is_Hide_all.removeObservers(viewLifecycleOwner)
        // LiveData delivers the current value on registration, so each slider move re-applies the
        // present hidden state.
        viewModel.is_Hide_all.observe(viewLifecycleOwner) {
            if (it) {
                binding.openColor.visibility = View.INVISIBLE
                binding.tablecolor.visibility = View.GONE
                binding.llAdTop.visibility = View.GONE
                binding.llAdBottom.visibility = View.GONE
            } else {

                binding.openColor.visibility = View.VISIBLE
                binding.llAdTop.visibility = View.VISIBLE
                binding.llAdBottom.visibility = View.VISIBLE
            }
        }
    }

    private fun onClick() {
        // is_Hide_all must already hold a value. The non-null assertion throws if it is still
        // null.
        binding.view.setOnClickListener { viewModel.is_Hide_all.value = !viewModel.is_Hide_all.value!! }

        binding.openColor.setOnClickListener {
            openTAbleColor = !openTAbleColor
            if (openTAbleColor) {
                binding.tablecolor.visibility = View.VISIBLE
            } else {
                binding.tablecolor.visibility = View.GONE
            }
        }
        binding.white.setOnClickListener {
            binding.view.setBackgroundResource(R.color.white)
        }
        binding.yellow.setOnClickListener {
            binding.view.setBackgroundResource(R.color.yellow)
        }
        binding.pink.setOnClickListener {
            binding.view.setBackgroundResource(R.color.pink)
        }
        binding.lam.setOnClickListener {
            binding.view.setBackgroundResource(R.color.lam)
        }
        binding.violet.setOnClickListener {
            binding.view.setBackgroundResource(R.color.violet)
        }
        binding.blue.setOnClickListener {
            binding.view.setBackgroundResource(R.color.blue)
        }
        binding.offColor.setOnClickListener {
            openTAbleColor = false
            binding.tablecolor.visibility = View.GONE
        }
        binding.plus.setOnClickListener {
            val colorPickerDialog =
                ColorPickerDialog.createColorPickerDialog(requireContext(), ColorPickerDialog.DARK_THEME)
            // The picked color int is applied directly, while the preset buttons set a color
            // resource.
            colorPickerDialog.setOnColorPickedListener { color, hexVal ->
                binding.view.setBackgroundColor(color)
            }
            colorPickerDialog.setHexaDecimalTextColor(Color.WHITE)
            colorPickerDialog.show()
        }

        // Runs on each init. It sets half brightness, which also registers the hide observer
        // before any slider movement.
        setScreenBrightness(0.5f)
        // The slider's value is passed straight through, so its range must stay within 0 to 1, the
        // span screenBrightness accepts for an explicit level.
        binding.seekBrightness.addOnChangeListener(Slider.OnChangeListener { slider, _, _ ->
            setScreenBrightness(slider.value)
        })
    }
}
