/*
 * Holds the phone screen's navigation actions toward the more, home and flashlight screens. Each
 * static method wraps a single action id in an ActionOnlyNavDirections with no arguments, and the
 * private constructor blocks instantiation.
 */
package com.sollalor.flash_alert.view.phoneFragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sollalor.flash.alert.R;

public class PhoneFragmentDirections {
  private PhoneFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPhoneFragmentToMoreFragment() {
    return new ActionOnlyNavDirections(R.id.action_phoneFragment_to_moreFragment);
  }

  @NonNull
  public static NavDirections actionPhoneFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_phoneFragment_to_homeFragment);
  }

  @NonNull
  public static NavDirections actionPhoneFragmentToFlashLightFragment() {
    return new ActionOnlyNavDirections(R.id.action_phoneFragment_to_flashLightFragment);
  }
}
