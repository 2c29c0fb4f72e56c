/*
 * Builds the actions out of the sign-up screen. One is a plain action to the name screen; the
 * other goes to the login-choice screen and carries four strings in a Bundle. The receiving screen
 * reads that Bundle back through SurveyorFarmerSignUpFragmentArgs, so both sides must agree on the
 * key names.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelvoria.agristack.R;

/**
 * Navigation actions leaving the sign-up screen; the login-choice action carries the four labels.
 */
public class SignUpFragmentDirections {
  private SignUpFragmentDirections() {
  }

  public static NavDirections actionSignUpFragmentToNameFragment() {
    return new ActionOnlyNavDirections(R.id.action_signUpFragment_to_nameFragment);
  }

  /**
   * Each value is stored as given, null included; nothing is checked here.
   */
  public static ActionSignUpFragmentToSurveyorFarmerSignUpFragment actionSignUpFragmentToSurveyorFarmerSignUpFragment(
      String title, String surveyor, String farmer, String verifier) {
    return new ActionSignUpFragmentToSurveyorFarmerSignUpFragment(title, surveyor, farmer, verifier);
  }

  /**
   * Carries title, surveyor, farmer and verifier under those keys, as SurveyorFarmerSignUpFragmentArgs
   * reads them.
   */
  public static class ActionSignUpFragmentToSurveyorFarmerSignUpFragment implements NavDirections {
    /**
     * Filled once in the constructor, and getArguments returns this same instance every time.
     */
    private final Bundle arguments = new Bundle();

    private ActionSignUpFragmentToSurveyorFarmerSignUpFragment(String title, String surveyor,
        String farmer, String verifier) {
      // Renaming a key here without the same change in SurveyorFarmerSignUpFragmentArgs makes that
      // getter return null.
      arguments.putString("title", title);
      arguments.putString("surveyor", surveyor);
      arguments.putString("farmer", farmer);
      arguments.putString("verifier", verifier);
    }

    @Override
    public Bundle getArguments() {
      return arguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_signUpFragment_to_surveyorFarmerSignUpFragment;
    }
  }
}
