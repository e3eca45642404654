/*
 * Binds the activity_main layout: a BottomNavigationView, a FragmentContainerView and a
 * LinearLayout named for a bottom ad slot, all under a LinearLayout root. Both inflate overloads
 * end in bind, which checks the three children in that order and returns a binding only when all
 * of them exist.
 */
package com.sollalor.flash.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollalor.flash.alert.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNaviBar;

  @NonNull
  public final FragmentContainerView ctnFragment;

  @NonNull
  public final LinearLayout llAdBottom;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNaviBar, @NonNull FragmentContainerView ctnFragment,
      @NonNull LinearLayout llAdBottom) {
    this.rootView = rootView;
    this.bottomNaviBar = bottomNaviBar;
    this.ctnFragment = ctnFragment;
    this.llAdBottom = llAdBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, and the returned root
    // is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.bottomNaviBar;
      // findChildViewById searches the root's descendants, so these views may sit at any depth
      // beneath it.
      BottomNavigationView bottomNaviBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNaviBar == null) {
        break missingId;
      }

      id = R.id.ctnFragment;
      FragmentContainerView ctnFragment = ViewBindings.findChildViewById(rootView, id);
      if (ctnFragment == null) {
        break missingId;
      }

      id = R.id.ll_ad_bottom;
      LinearLayout llAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (llAdBottom == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-LinearLayout root surfaces as
      // ClassCastException rather than as the missing-view message.
      return new ActivityMainBinding((LinearLayout) rootView, bottomNaviBar, ctnFragment,
          llAdBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
