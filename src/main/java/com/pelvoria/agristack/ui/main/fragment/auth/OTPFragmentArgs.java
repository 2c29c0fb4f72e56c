/*
 * Wraps the Bundle a navigation action built and reads the OTP screen's strings back by the keys
 * the actions wrote. A missing key gives null, which OTPFragment's type checks treat as Aadhaar.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The OTP screen's arguments: mobileno (the type code of what is verified, Const.TYPE_*) and
 * verificationType (AADHAAR, EMAIL or MOBILE).
 */
public class OTPFragmentArgs implements NavArgs {
  private final Bundle arguments;

  private OTPFragmentArgs(Bundle arguments) {
    this.arguments = arguments;
  }

  public static OTPFragmentArgs fromBundle(Bundle bundle) {
    return new OTPFragmentArgs(bundle);
  }

  public String getMobileno() {
    return arguments.getString("mobileno");
  }

  public String getVerificationType() {
    return arguments.getString("verificationType");
  }
}
