/*
 * Returns an argument-free action from the address detail screen to the bank detail screen; the
 * private constructor leaves the static factory as the only use.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelvoria.agristack.R;

/**
 * Navigation action leaving the address detail screen.
 */
public class PermanentAddressDetailFragmentDirections {
  private PermanentAddressDetailFragmentDirections() {
  }

  public static NavDirections actionPermanentAddressDetailFragmentToBankDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_permanentAddressDetailFragment_to_bankDetailFragment);
  }
}
