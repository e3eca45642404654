/*
 * Binds the bottom_nav layout, a LinearLayout root holding four ImageViews. bind casts the root
 * first, then looks up changeColor, flashLight, home and personal in that order. It builds the
 * binding only if all four are present.
 */
package com.sollalor.flash.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.flash.alert.R;

public final class BottomNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout bottomNav;

  @NonNull
  public final ImageView changeColor;

  @NonNull
  public final ImageView flashLight;

  @NonNull
  public final ImageView home;

  @NonNull
  public final ImageView personal;

  private BottomNavBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomNav,
      @NonNull ImageView changeColor, @NonNull ImageView flashLight, @NonNull ImageView home,
      @NonNull ImageView personal) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.changeColor = changeColor;
    this.flashLight = flashLight;
    this.home = home;
    this.personal = personal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so the parent only supplies layout params; a true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id.
    LinearLayout bottomNav = (LinearLayout) rootView;

    // The cast just above runs before any lookup, so a root of another type throws
    // ClassCastException even when every child exists.
    int id;
    missingId: {
      id = R.id.changeColor;
      // Each lookup searches only the root's descendants, never the root itself.
      ImageView changeColor = ViewBindings.findChildViewById(rootView, id);
      if (changeColor == null) {
        break missingId;
      }

      id = R.id.flashLight;
      ImageView flashLight = ViewBindings.findChildViewById(rootView, id);
      if (flashLight == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.personal;
      ImageView personal = ViewBindings.findChildViewById(rootView, id);
      if (personal == null) {
        break missingId;
      }

      return new BottomNavBinding((LinearLayout) rootView, bottomNav, changeColor, flashLight, home,
          personal);
    }
    // If home is the only missing view, changeColor and flashLight pass, id is left as R.id.home,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
