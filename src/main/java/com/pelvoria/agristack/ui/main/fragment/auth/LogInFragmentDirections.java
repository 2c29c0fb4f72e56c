/*
 * Lists the six navigation actions from the login screen: to password change, dashboard activity,
 * detail, forgot password, mobile number and sign-up. Each factory returns a new
 * ActionOnlyNavDirections that holds only its action id and an empty argument set.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelvoria.agristack.R;

public class LogInFragmentDirections {
  /**
   * Private constructor: the class is only a holder for static factories.
   */
  private LogInFragmentDirections() {
  }

  public static NavDirections actionLogInFragmentToChnagePasswordFragment2() {
    return new ActionOnlyNavDirections(R.id.action_logInFragment_to_chnagePasswordFragment2);
  }

  /**
   * The dashboard destination is an activity, yet it is reached through the same id-only action
   * type.
   */
  public static NavDirections actionLogInFragmentToDashboardActivity() {
    return new ActionOnlyNavDirections(R.id.action_logInFragment_to_dashboardActivity);
  }

  public static NavDirections actionLogInFragmentToDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_logInFragment_to_detailFragment);
  }

  public static NavDirections actionLogInFragmentToForgotPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_logInFragment_to_forgotPasswordFragment);
  }

  public static NavDirections actionLogInFragmentToMobileNoFragment() {
    return new ActionOnlyNavDirections(R.id.action_logInFragment_to_mobileNoFragment);
  }

  public static NavDirections actionLogInFragmentToSignUpFragment() {
    return new ActionOnlyNavDirections(R.id.action_logInFragment_to_signUpFragment);
  }
}
