/*
 * Reads the login-choice screen's labels back out of the Bundle that the sign-up action fills,
 * using the same keys SignUpFragmentDirections writes.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The four labels the login-choice screen receives (title, surveyor, farmer, verifier).
 */
public class SurveyorFarmerSignUpFragmentArgs implements NavArgs {
  private final Bundle arguments;

  private SurveyorFarmerSignUpFragmentArgs(Bundle arguments) {
    this.arguments = arguments;
  }

  /**
   * Wraps the given Bundle as it is, with no copy and no check that the keys are present.
   */
  public static SurveyorFarmerSignUpFragmentArgs fromBundle(Bundle bundle) {
    return new SurveyorFarmerSignUpFragmentArgs(bundle);
  }

  public String getTitle() {
    // Bundle.getString yields null for an absent key, so every getter here can return null.
    return arguments.getString("title");
  }

  public String getSurveyor() {
    return arguments.getString("surveyor");
  }

  public String getVerifier() {
    return arguments.getString("verifier");
  }
}
