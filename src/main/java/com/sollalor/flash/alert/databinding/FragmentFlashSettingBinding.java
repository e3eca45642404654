/*
 * Binds the fragment_flash_setting layout, giving references to a back image, a mode image, three
 * platform SeekBars and three TextViews under a LinearLayout root. Each inflate overload delegates
 * to bind, which looks the eight children up in a fixed order. It constructs the binding only once
 * all eight are found. An absent child ends binding with a NullPointerException naming its id.
 */
package com.sollalor.flash.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.flash.alert.R;

public final class FragmentFlashSettingBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same view that was handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgMode;

  /**
   * Android SeekBar widgets, each matched to a TextView with the same suffix; the binding stores
   * them but never reads or sets their progress.
   */
  @NonNull
  public final SeekBar seekFlashTime;

  @NonNull
  public final SeekBar seekLightTime;

  @NonNull
  public final SeekBar seekOffTime;

  @NonNull
  public final TextView txtFlashTime;

  @NonNull
  public final TextView txtLightTime;

  @NonNull
  public final TextView txtOffTime;

  private FragmentFlashSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imgMode, @NonNull SeekBar seekFlashTime, @NonNull SeekBar seekLightTime,
      @NonNull SeekBar seekOffTime, @NonNull TextView txtFlashTime, @NonNull TextView txtLightTime,
      @NonNull TextView txtOffTime) {
    this.rootView = rootView;
    this.back = back;
    this.imgMode = imgMode;
    this.seekFlashTime = seekFlashTime;
    this.seekLightTime = seekLightTime;
    this.seekOffTime = seekOffTime;
    this.txtFlashTime = txtFlashTime;
    this.txtLightTime = txtLightTime;
    this.txtOffTime = txtOffTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params to the inflated root; attaching comes next
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_flash_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashSettingBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.imgMode;
      ImageView imgMode = ViewBindings.findChildViewById(rootView, id);
      if (imgMode == null) {
        break missingId;
      }

      // A view with this id that is not a SeekBar passes no null check; the assignment from the
      // generic lookup fails with ClassCastException instead.
      id = R.id.seekFlashTime;
      SeekBar seekFlashTime = ViewBindings.findChildViewById(rootView, id);
      if (seekFlashTime == null) {
        break missingId;
      }

      id = R.id.seekLightTime;
      SeekBar seekLightTime = ViewBindings.findChildViewById(rootView, id);
      if (seekLightTime == null) {
        break missingId;
      }

      id = R.id.seekOffTime;
      SeekBar seekOffTime = ViewBindings.findChildViewById(rootView, id);
      if (seekOffTime == null) {
        break missingId;
      }

      id = R.id.txtFlashTime;
      TextView txtFlashTime = ViewBindings.findChildViewById(rootView, id);
      if (txtFlashTime == null) {
        break missingId;
      }

      id = R.id.txtLightTime;
      TextView txtLightTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLightTime == null) {
        break missingId;
      }

      id = R.id.txtOffTime;
      TextView txtOffTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOffTime == null) {
        break missingId;
      }

      return new FragmentFlashSettingBinding((LinearLayout) rootView, back, imgMode, seekFlashTime,
          seekLightTime, seekOffTime, txtFlashTime, txtLightTime, txtOffTime);
    }
    // If back and imgMode exist but seekFlashTime does not, id stops at R.id.seekFlashTime and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
