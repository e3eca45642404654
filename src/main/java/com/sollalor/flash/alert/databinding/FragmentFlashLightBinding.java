/*
 * Binds the fragment_flash_light layout: a RelativeLayout root with two mode images, four
 * LinearLayouts, three Sliders and four TextViews. Both inflate overloads hand the root to bind,
 * which resolves these thirteen children one after another in a fixed order. It calls the private
 * constructor only after the last lookup succeeds. The first absent child stops the sequence and
 * is named in a NullPointerException, so no caller sees a binding with a null field.
 */
package com.sollalor.flash.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.sollalor.flash.alert.R;

public final class FragmentFlashLightBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icMode;

  @NonNull
  public final ImageView imgMode;

  @NonNull
  public final LinearLayout llAdBottom;

  @NonNull
  public final LinearLayout llAdTop;

  @NonNull
  public final LinearLayout lnMode;

  @NonNull
  public final LinearLayout scrSetting;

  /**
   * Three Material sliders, each paired with the TextView that shares its suffix; values and
   * listeners are left to whoever holds the binding.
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
  public final TextView txtMode;

  @NonNull
  public final TextView txtOffTime;

  private FragmentFlashLightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icMode,
      @NonNull ImageView imgMode, @NonNull LinearLayout llAdBottom, @NonNull LinearLayout llAdTop,
      @NonNull LinearLayout lnMode, @NonNull LinearLayout scrSetting,
      @NonNull Slider seekFlashTime, @NonNull Slider seekLightTime, @NonNull Slider seekOffTime,
      @NonNull TextView txtFlashTime, @NonNull TextView txtLightTime, @NonNull TextView txtMode,
      @NonNull TextView txtOffTime) {
    this.rootView = rootView;
    this.icMode = icMode;
    this.imgMode = imgMode;
    this.llAdBottom = llAdBottom;
    this.llAdTop = llAdTop;
    this.lnMode = lnMode;
    this.scrSetting = scrSetting;
    this.seekFlashTime = seekFlashTime;
    this.seekLightTime = seekLightTime;
    this.seekOffTime = seekOffTime;
    this.txtFlashTime = txtFlashTime;
    this.txtLightTime = txtLightTime;
    this.txtMode = txtMode;
    this.txtOffTime = txtOffTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashLightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater has no parent to build layout params from,
    // and the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by addView
    // below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_flash_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashLightBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id.
    int id;
    missingId: {
      // Snake-case ids map to camel-case fields: ic_mode to icMode, and further down txt_mode to
      // txtMode and ll_ad_top to llAdTop.
      id = R.id.ic_mode;
      ImageView icMode = ViewBindings.findChildViewById(rootView, id);
      if (icMode == null) {
        break missingId;
      }

      id = R.id.imgMode;
      ImageView imgMode = ViewBindings.findChildViewById(rootView, id);
      if (imgMode == null) {
        break missingId;
      }

      // Lookups search the root's descendants at any depth, so nesting inside the RelativeLayout
      // does not matter; the root itself is never matched.
      id = R.id.ll_ad_bottom;
      LinearLayout llAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (llAdBottom == null) {
        break missingId;
      }

      id = R.id.ll_ad_top;
      LinearLayout llAdTop = ViewBindings.findChildViewById(rootView, id);
      if (llAdTop == null) {
        break missingId;
      }

      id = R.id.lnMode;
      LinearLayout lnMode = ViewBindings.findChildViewById(rootView, id);
      if (lnMode == null) {
        break missingId;
      }

      id = R.id.scrSetting;
      LinearLayout scrSetting = ViewBindings.findChildViewById(rootView, id);
      if (scrSetting == null) {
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

      id = R.id.txt_mode;
      TextView txtMode = ViewBindings.findChildViewById(rootView, id);
      if (txtMode == null) {
        break missingId;
      }

      id = R.id.txtOffTime;
      TextView txtOffTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOffTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded; the root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentFlashLightBinding((RelativeLayout) rootView, icMode, imgMode, llAdBottom,
          llAdTop, lnMode, scrSetting, seekFlashTime, seekLightTime, seekOffTime, txtFlashTime,
          txtLightTime, txtMode, txtOffTime);
    }
    // id holds the value set before the failed lookup; for example, with every view up to txt_mode
    // present and txtOffTime absent, twelve checks pass and the message names txtOffTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
