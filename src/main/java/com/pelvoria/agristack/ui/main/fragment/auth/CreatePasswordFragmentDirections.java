/*
 * Gives the two argument-free navigation actions leaving the create-password screen, each a new
 * ActionOnlyNavDirections wrapping one action id.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelvoria.agristack.R;

public class CreatePasswordFragmentDirections {
  /**
   * Private so the class is never instantiated; only its static factories are used.
   */
  private CreatePasswordFragmentDirections() {
  }

  public static NavDirections actionCreatePasswordFragmentToMobileNoFragment() {
    return new ActionOnlyNavDirections(R.id.action_createPasswordFragment_to_mobileNoFragment);
  }

  public static NavDirections actionCreatePasswordFragmentToPermanentAddressFragment() {
    return new ActionOnlyNavDirections(R.id.action_createPasswordFragment_to_permanentAddressFragment);
  }
}
