/*
 * Builds the two argument-less navigation actions out of the registration-complete screen. Each
 * one names a single action id of the navigation graph, and the caller hands it to the nav
 * controller.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelvoria.agristack.R;

/**
 * Navigation actions leaving the registration complete screen: Okay to login, Back to sign-up.
 */
public class RegistrationCompleteFragmentDirections {
  /**
   * Private, so no instances are made and only the static factories are used.
   */
  private RegistrationCompleteFragmentDirections() {
  }

  public static NavDirections actionRegistrationCompleteFragmentToLogInFragment() {
    return new ActionOnlyNavDirections(R.id.action_registrationCompleteFragment_to_logInFragment);
  }

  public static NavDirections actionRegistrationCompleteFragmentToSignUpFragment() {
    return new ActionOnlyNavDirections(R.id.action_registrationCompleteFragment_to_signUpFragment);
  }
}
