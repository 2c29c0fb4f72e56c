/*
 * Builds the navigation actions leaving the email screen: one without arguments and one to the OTP
 * screen that carries two required strings. The OTP action keeps its values in a map and rejects
 * null at construction and in each setter. It copies them into a Bundle under mobileno and
 * verificationType whenever getArguments is called. equals and hashCode look at both strings and
 * the action id.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelvoria.agristack.R;

import java.util.HashMap;

public class EmailFragmentDirections {
  private EmailFragmentDirections() {
  }

  public static NavDirections actionEmailFragmentToManuallyAdharCardFragment() {
    return new ActionOnlyNavDirections(R.id.action_emailFragment_to_manuallyAdharCardFragment);
  }

  public static ActionEmailFragmentToOTPFragment actionEmailFragmentToOTPFragment(
      String mobileno, String verificationType) {
    return new ActionEmailFragmentToOTPFragment(mobileno, verificationType);
  }

  public static class ActionEmailFragmentToOTPFragment implements NavDirections {
    /**
     * Maps each argument name to its value; the same names serve as Bundle keys in getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionEmailFragmentToOTPFragment(String mobileno,
        String verificationType) {
      // Checked in order, so a null mobileno throws before verificationType is looked at, and no
      // half-built action is returned.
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
     * Returns this for chaining; a null throws and the previous value stays stored.
     */
    public ActionEmailFragmentToOTPFragment setMobileno(String mobileno) {
      if (mobileno == null) {
        throw new IllegalArgumentException("Argument \"mobileno\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileno", mobileno);
      return this;
    }

    public ActionEmailFragmentToOTPFragment setVerificationType(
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
      // A new Bundle per call, so edits to it do not reach the stored values.
      Bundle __result = new Bundle();
      // Both keys are always present after construction, since nothing removes them, so both
      // strings always reach the Bundle.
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
      // Fixed id of the email-to-OTP action; equals and hashCode include it.
      return R.id.action_emailFragment_to_OTPFragment;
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
      // Comparing classes rather than using instanceof keeps a subclass instance from ever
      // equalling this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEmailFragmentToOTPFragment that = (ActionEmailFragmentToOTPFragment) object;
      if (arguments.containsKey("mobileno") != that.arguments.containsKey("mobileno")) {
        return false;
      }
      // Null-safe comparison that would treat two nulls as equal.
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
      // With mobileno hash m, verificationType hash v and action id a, the result is
      // 31*(31*(31+m)+v)+a, wrapping on int overflow.
      result = 31 * result + (getMobileno() != null ? getMobileno().hashCode() : 0);
      result = 31 * result + (getVerificationType() != null ? getVerificationType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEmailFragmentToOTPFragment(actionId=" + getActionId() + "){"
          + "mobileno=" + getMobileno()
          + ", verificationType=" + getVerificationType()
          + "}";
    }
  }
}
