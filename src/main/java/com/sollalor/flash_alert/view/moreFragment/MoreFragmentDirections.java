/*
 * Provides argument-free navigation actions leading from the more screen to the home, phone and
 * flashlight screens. Each method returns a new ActionOnlyNavDirections wrapping one action id,
 * and the private constructor prevents instances.
 */
package com.sollalor.flash_alert.view.moreFragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sollalor.flash.alert.R;

public class MoreFragmentDirections {
  private MoreFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMoreFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_homeFragment);
  }

  @NonNull
  public static NavDirections actionMoreFragmentToPhoneFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_phoneFragment);
  }

  @NonNull
  public static NavDirections actionMoreFragmentToFlashLightFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_flashLightFragment);
  }
}
