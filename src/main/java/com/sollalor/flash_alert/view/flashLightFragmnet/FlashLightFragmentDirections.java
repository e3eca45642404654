/*
 * Builds argument-free navigation actions from the flashlight screen to the home, more and phone
 * screens. Each method wraps one action id in an ActionOnlyNavDirections for a NavController to
 * navigate with, and the private constructor keeps the class static-only.
 */
package com.sollalor.flash_alert.view.flashLightFragmnet;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sollalor.flash.alert.R;

public class FlashLightFragmentDirections {
  private FlashLightFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFlashLightFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_flashLightFragment_to_homeFragment);
  }

  @NonNull
  public static NavDirections actionFlashLightFragmentToMoreFragment() {
    return new ActionOnlyNavDirections(R.id.action_flashLightFragment_to_moreFragment);
  }

  @NonNull
  public static NavDirections actionFlashLightFragmentToPhoneFragment() {
    return new ActionOnlyNavDirections(R.id.action_flashLightFragment_to_phoneFragment);
  }
}
