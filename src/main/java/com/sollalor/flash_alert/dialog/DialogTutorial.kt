/*
 * Shows a full-screen, titleless dialog with a transparent window background that closes, with no
 * callback, when its view is tapped.
 */
package com.sollalor.flash_alert.dialog

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import android.view.Window
import com.sollalor.flash.alert.databinding.PopupTutorialBinding

fun Activity.DialogTutorial() {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val binding = PopupTutorialBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(binding.root)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    // Setting both dimensions to MATCH_PARENT makes the dialog cover the whole screen, unlike the
    // WRAP_CONTENT height used by the other dialogs.
    dialog.window?.setLayout(
        (ViewGroup.LayoutParams.MATCH_PARENT),
        (ViewGroup.LayoutParams.MATCH_PARENT)
    )
    dialog.show()
    binding.view.setOnClickListener {
        dialog.dismiss()
    }
}
