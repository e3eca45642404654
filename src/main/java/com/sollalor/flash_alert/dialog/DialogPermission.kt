/*
 * Shows a titleless, full-width dialog and reports the user's answer as Constanst.OK or
 * Constanst.CANCEL through the callback, then closes the dialog.
 */
package com.sollalor.flash_alert.dialog

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import android.view.Window
import com.sollalor.flash.alert.databinding.DialogTutorialBinding
import com.sollalor.flash_alert.model.Constanst

fun Activity.DialogPermission(callBack: (String) -> Unit) {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val binding = DialogTutorialBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(binding.root)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.setLayout(
        (ViewGroup.LayoutParams.MATCH_PARENT),
        (ViewGroup.LayoutParams.WRAP_CONTENT)
    )
    dialog.show()
    // Setting listeners after show() still works because clicks are handled later on the main
    // thread; closing the dialog with the back button calls neither branch.
    binding.ok.setOnClickListener {
        callBack(Constanst.OK)
        dialog.dismiss()
    }
    binding.cancel.setOnClickListener {
        callBack(Constanst.CANCEL)
        dialog.dismiss()
    }

}
