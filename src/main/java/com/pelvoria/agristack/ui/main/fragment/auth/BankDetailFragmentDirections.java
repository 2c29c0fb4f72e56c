/*
 * Supplies the argument-free navigation action from the bank detail screen to the
 * registration-complete screen, built fresh on each call.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelvoria.agristack.R;

public class BankDetailFragmentDirections {
  private BankDetailFragmentDirections() {
  }

  public static NavDirections actionBankDetailFragmentToRegistrationCompleteFragment() {
    return new ActionOnlyNavDirections(R.id.action_bankDetailFragment_to_registrationCompleteFragment);
  }
}
