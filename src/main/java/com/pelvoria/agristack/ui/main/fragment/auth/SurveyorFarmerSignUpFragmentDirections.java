/*
 * Builds the two argument-less actions out of the login-choice screen. One goes to the shared
 * login form and one to the farmer login, each a single action id of the navigation graph.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelvoria.agristack.R;

/**
 * Navigation actions leaving the login-choice screen: the surveyor roles' login and the farmer login.
 */
public class SurveyorFarmerSignUpFragmentDirections {
  /**
   * Private constructor: only the static factories are used.
   */
  private SurveyorFarmerSignUpFragmentDirections() {
  }

  public static NavDirections actionSurveyorFarmerSignUpFragmentToLogInFragment() {
    return new ActionOnlyNavDirections(R.id.action_surveyorFarmerSignUpFragment_to_logInFragment);
  }

  public static NavDirections actionSurveyorFarmerSignUpFragmentToFarmerLoginFrament() {
    return new ActionOnlyNavDirections(R.id.action_surveyorFarmerSignUpFragment_to_farmerLoginFrament);
  }
}
