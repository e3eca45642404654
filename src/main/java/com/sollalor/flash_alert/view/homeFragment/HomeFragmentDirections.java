/*
 * Supplies the home screen's outgoing navigation actions to the flashlight, more and phone
 * screens. Each is an ActionOnlyNavDirections carrying only an action id and no arguments, and the
 * class cannot be instantiated.
 */
package com.sollalor.flash_alert.view.homeFragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sollalor.flash.alert.R;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHomeFragmentToFlashLightFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_flashLightFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToMoreFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_moreFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToPhoneFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_phoneFragment);
  }
}
