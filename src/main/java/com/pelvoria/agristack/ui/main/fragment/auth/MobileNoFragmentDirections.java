/*
 * Builds the action from the mobile number screen to the OTP screen as an anonymous NavDirections.
 * Its Bundle holds both strings under the keys OTPFragmentArgs reads, so the key names must match
 * on both sides.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.pelvoria.agristack.R;

/**
 * Navigation action leaving the mobile number screen for its OTP, with the OTP screen's two
 * arguments.
 */
public class MobileNoFragmentDirections {
  private MobileNoFragmentDirections() {
  }

  public static NavDirections actionMobileNoFragmentToOTPFragment(String mobileno, String verificationType) {
    Bundle arguments = new Bundle();
    arguments.putString("mobileno", mobileno);
    arguments.putString("verificationType", verificationType);
    return new NavDirections() {
      @Override
      public Bundle getArguments() {
        return arguments;
      }

      @Override
      public int getActionId() {
        return R.id.action_mobileNoFragment_to_OTPFragment;
      }
    };
  }
}
