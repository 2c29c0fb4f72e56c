/*
 * Creates the navigation actions leaving the ManuallyAdharCardFragment screen: an argument-free
 * one to login and one to the OTP screen with two required strings. The OTP action holds mobileno
 * and verificationType in a map and refuses null in its constructor and setters. It writes both
 * into a fresh Bundle whenever getArguments runs. Equality and hashing cover both strings and the
 * action id, so two separately built actions with the same values compare equal.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelvoria.agristack.R;

import java.util.HashMap;

public class ManuallyAdharCardFragmentDirections {
  private ManuallyAdharCardFragmentDirections() {
  }

  public static NavDirections actionManuallyAdharCardFragmentToLogInFragment() {
    return new ActionOnlyNavDirections(R.id.action_manuallyAdharCardFragment_to_logInFragment);
  }

  public static ActionManuallyAdharCardFragmentToOTPFragment actionManuallyAdharCardFragmentToOTPFragment(
      String mobileno, String verificationType) {
    return new ActionManuallyAdharCardFragmentToOTPFragment(mobileno, verificationType);
  }

  public static class ActionManuallyAdharCardFragmentToOTPFragment implements NavDirections {
    /**
     * Holds the argument values by name; getArguments reads them back under the same names, so the
     * names double as Bundle keys.
     */
    private final HashMap arguments = new HashMap();

    private ActionManuallyAdharCardFragmentToOTPFragment(String mobileno,
        String verificationType) {
      // A null here throws IllegalArgumentException before the value is stored, so the map never
      // holds a null.
      if (mobileno == null) {
        throw new IllegalArgumentException("Argument \"mobileno\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileno", mobileno);
      if (verificationType == null) {
        throw new IllegalArgumentException("Argument \"verificationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("verificationType", verificationType);
    }

    /**
     * Overwrites the stored value and returns this, allowing calls such as
     * setMobileno(a).setVerificationType(b).
     */
    public ActionManuallyAdharCardFragmentToOTPFragment setMobileno(String mobileno) {
      if (mobileno == null) {
        throw new IllegalArgumentException("Argument \"mobileno\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileno", mobileno);
      return this;
    }

    public ActionManuallyAdharCardFragmentToOTPFragment setVerificationType(
        String verificationType) {
      if (verificationType == null) {
        throw new IllegalArgumentException("Argument \"verificationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("verificationType", verificationType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Built anew on each call; changing the returned Bundle leaves this action untouched.
      Bundle __result = new Bundle();
      if (arguments.containsKey("mobileno")) {
        String mobileno = (String) arguments.get("mobileno");
        __result.putString("mobileno", mobileno);
      }
      if (arguments.containsKey("verificationType")) {
        String verificationType = (String) arguments.get("verificationType");
        __result.putString("verificationType", verificationType);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Constant action id; part of equals, hashCode and toString.
      return R.id.action_manuallyAdharCardFragment_to_OTPFragment;
    }

    @SuppressWarnings("unchecked")
    public String getMobileno() {
      return (String) arguments.get("mobileno");
    }

    @SuppressWarnings("unchecked")
    public String getVerificationType() {
      return (String) arguments.get("verificationType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Requiring the exact same class means an instance of a subclass never compares equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionManuallyAdharCardFragmentToOTPFragment that = (ActionManuallyAdharCardFragmentToOTPFragment) object;
      // The key-presence checks cannot differ between instances built by this class, since both
      // keys are set at construction.
      if (arguments.containsKey("mobileno") != that.arguments.containsKey("mobileno")) {
        return false;
      }
      if (getMobileno() != null ? !getMobileno().equals(that.getMobileno()) : that.getMobileno() != null) {
        return false;
      }
      if (arguments.containsKey("verificationType") != that.arguments.containsKey("verificationType")) {
        return false;
      }
      if (getVerificationType() != null ? !getVerificationType().equals(that.getVerificationType()) : that.getVerificationType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked form: with m and v the string hashes and a the action id, result =
      // 31*(31*(31+m)+v)+a with int wraparound, so equal actions always hash equally.
      result = 31 * result + (getMobileno() != null ? getMobileno().hashCode() : 0);
      result = 31 * result + (getVerificationType() != null ? getVerificationType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and both values, e.g.
      // ActionManuallyAdharCardFragmentToOTPFragment(actionId=a){mobileno=...,
      // verificationType=...} for action id a.
      return "ActionManuallyAdharCardFragmentToOTPFragment(actionId=" + getActionId() + "){"
          + "mobileno=" + getMobileno()
          + ", verificationType=" + getVerificationType()
          + "}";
    }
  }
}
