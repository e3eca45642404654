/*
 * Shows the popup_tutorial layout in a focusable, content-sized PopupWindow placed just below a
 * given view. Each call inflates a fresh layout and replaces the stored window reference.
 */
package com.sollalor.flash_alert.utilities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollalor.flash.alert.R;

public class PopupTutorial {
    PopupWindow mypopupWindow;

    public void setPopUpWindow(Context context, View itemView) {
        LayoutInflater inflater = (LayoutInflater) context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the root's own XML layout params are dropped.
        View popupView = inflater.inflate(R.layout.popup_tutorial, null);
        mypopupWindow = new PopupWindow(popupView, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT, true);
        mypopupWindow.showAsDropDown(itemView);
    }
}
