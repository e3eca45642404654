/*
 * Holds direct references to the views of the activity_flash_setting layout so callers skip
 * repeated lookups. Either inflate overload builds that layout and passes its root to bind. bind
 * finds the eight required children in a fixed order and only then calls the private constructor,
 * so every field of an instance is non-null. A missing child, or a root that is not a
 * LinearLayout, makes binding throw rather than yield a partial object.
 */
package com.sollalor.flash.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.sollalor.flash.alert.R;

public final class ActivityFlashSettingBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot; it is the same object that was
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgMode;

  /**
   * The three sliders pair with the three TextViews by name suffix; this class only stores them
   * and never reads or sets their values.
   */
  @NonNull
  public final Slider seekFlashTime;

  @NonNull
  public final Slider seekLightTime;

  @NonNull
  public final Slider seekOffTime;

  @NonNull
  public final TextView txtFlashTime;

  @NonNull
  public final TextView txtLightTime;

  @NonNull
  public final TextView txtOffTime;

  private ActivityFlashSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imgMode, @NonNull Slider seekFlashTime, @NonNull Slider seekLightTime,
      @NonNull Slider seekOffTime, @NonNull TextView txtFlashTime, @NonNull TextView txtLightTime,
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
  public static ActivityFlashSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the parent supply layout params for the root, and
    // attaching is then done by hand below. With attachToParent true the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_flash_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashSettingBinding bind(@NonNull View rootView) {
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

      id = R.id.seekFlashTime;
      Slider seekFlashTime = ViewBindings.findChildViewById(rootView, id);
      if (seekFlashTime == null) {
        break missingId;
      }

      id = R.id.seekLightTime;
      Slider seekLightTime = ViewBindings.findChildViewById(rootView, id);
      if (seekLightTime == null) {
        break missingId;
      }

      id = R.id.seekOffTime;
      Slider seekOffTime = ViewBindings.findChildViewById(rootView, id);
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

      // The cast runs only after all eight lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new ActivityFlashSettingBinding((LinearLayout) rootView, back, imgMode, seekFlashTime,
          seekLightTime, seekOffTime, txtFlashTime, txtLightTime, txtOffTime);
    }
    // id still holds the last value assigned, which is the one whose lookup failed; for example,
    // with back present and imgMode absent, the message ends with the resource name for
    // id/imgMode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
