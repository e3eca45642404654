/*
 * Shows a titleless, full-width dialog for choosing between SOS and flash mode, with the current
 * mode preselected, and passes the chosen mode to the callback.
 */
package com.sollalor.flash_alert.dialog

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import android.view.Window
import com.sollalor.flash.alert.databinding.DialogChangeModeBinding
import com.sollalor.flash_alert.model.Constanst

fun Activity.DialogChangeMode(mode: String, callBack: (String) -> Unit) {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val binding = DialogChangeModeBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(binding.root)
    // The transparent window background means only the layout's own drawn background gives the
    // dialog its shape.
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    // A mode matching neither constant leaves both options unchecked.
    if (mode == Constanst.SOS_MODE) {
        binding.sosMode.isChecked = true
    } else if (mode == Constanst.FLASH_MODE) {
        binding.flashMode.isChecked = true
    }

    // The callback gets the mode before the dialog closes, even when it equals the current mode.
    binding.sosMode.setOnClickListener {
        callBack(Constanst.SOS_MODE)
        dialog.dismiss()
    }
    binding.flashMode.setOnClickListener {
        callBack(Constanst.FLASH_MODE)
        dialog.dismiss()
    }

    dialog.show()
}
