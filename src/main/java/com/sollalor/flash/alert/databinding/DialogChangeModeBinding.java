/*
 * Binds the dialog_change_mode layout, whose LinearLayout root holds two RadioButtons for flash
 * and SOS modes. bind finds both buttons in order and throws naming the first one that is missing.
 * Otherwise it wraps the buttons together with the root.
 */
package com.sollalor.flash.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.flash.alert.R;

public final class DialogChangeModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton flashMode;

  @NonNull
  public final RadioButton sosMode;

  /**
   * Same object as rootView; bind assigns the root to both fields, so no separate child fills this
   * one.
   */
  @NonNull
  public final LinearLayout view;

  private DialogChangeModeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton flashMode,
      @NonNull RadioButton sosMode, @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.flashMode = flashMode;
    this.sosMode = sosMode;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; a true attachToParent needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_change_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeModeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.flashMode;
      RadioButton flashMode = ViewBindings.findChildViewById(rootView, id);
      if (flashMode == null) {
        break missingId;
      }

      id = R.id.sosMode;
      RadioButton sosMode = ViewBindings.findChildViewById(rootView, id);
      if (sosMode == null) {
        break missingId;
      }

      // This cast, like the one in the constructor call, comes after both lookups, so a wrong root
      // type fails with ClassCastException only once both buttons are found.
      LinearLayout view = (LinearLayout) rootView;

      return new DialogChangeModeBinding((LinearLayout) rootView, flashMode, sosMode, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
