/*
 * Wraps an inflated item_list layout, a CardView holding an app icon, an app name label and a
 * switch, so callers reach those views through typed fields instead of repeated id lookups. Both
 * inflate overloads inflate the layout and hand its root to bind. bind finds the three children by
 * id and builds the instance, and it also works on a view inflated elsewhere.
 */
package com.sollalor.flash.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.flash.alert.R;

public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView appIconIv;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final SwitchCompat checkBoxEdit;

  private ItemListBinding(@NonNull CardView rootView, @NonNull ImageView appIconIv,
      @NonNull TextView appNameTv, @NonNull SwitchCompat checkBoxEdit) {
    this.rootView = rootView;
    this.appIconIv = appIconIv;
    this.appNameTv = appNameTv;
    this.checkBoxEdit = checkBoxEdit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attaching is done separately below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_icon_iv;
      ImageView appIconIv = ViewBindings.findChildViewById(rootView, id);
      if (appIconIv == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.checkBoxEdit;
      SwitchCompat checkBoxEdit = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxEdit == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CardView, or a ClassCastException
      // follows.
      return new ItemListBinding((CardView) rootView, appIconIv, appNameTv, checkBoxEdit);
    }
    // Reached only through a break, with id holding the first lookup that failed; for example,
    // app_name_tv when the icon exists but the name label does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
