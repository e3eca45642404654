/*
 * Gives typed access to the views of the activity_list_app_notifi layout: a back image, a ListView
 * and two LinearLayouts named for ad slots. Both inflate overloads go through bind, which resolves
 * the four children in order. It constructs the binding only if all four are found, and otherwise
 * throws naming the first absent id.
 */
package com.sollalor.flash.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.flash.alert.R;

public final class ActivityListAppNotifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ListView installedAppList;

  @NonNull
  public final LinearLayout llAdBottom;

  @NonNull
  public final LinearLayout llAdTop;

  /**
   * Private so that only bind, after its null checks, can create an instance; the fields are final
   * and never change afterwards.
   */
  private ActivityListAppNotifiBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ListView installedAppList, @NonNull LinearLayout llAdBottom,
      @NonNull LinearLayout llAdTop) {
    this.rootView = rootView;
    this.back = back;
    this.installedAppList = installedAppList;
    this.llAdBottom = llAdBottom;
    this.llAdTop = llAdTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListAppNotifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListAppNotifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used only for layout params, and is added
    // explicitly when asked; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_list_app_notifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListAppNotifiBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Resource ids use snake case while the fields use camel case, so installed_app_list feeds
      // installedAppList.
      id = R.id.installed_app_list;
      ListView installedAppList = ViewBindings.findChildViewById(rootView, id);
      if (installedAppList == null) {
        break missingId;
      }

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

      return new ActivityListAppNotifiBinding((LinearLayout) rootView, back, installedAppList,
          llAdBottom, llAdTop);
    }
    // Reached only through a break; if only ll_ad_top is absent, the three earlier lookups pass
    // and the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
