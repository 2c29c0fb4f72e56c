/*
 * Provides the single no-argument navigation action from the complaint status list back to the
 * farmer home dashboard.
 */
package com.pelvoria.agristack.ui.main.fragment.farmer;

import com.pelvoria.agristack.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class FarmerComplaintStatusFragmentDirections {
    private FarmerComplaintStatusFragmentDirections() {
    }

    public static NavDirections actionFarmerComplaintStatusFragmentToFarmerTypeHomeDashBoardFragment2() {
        return new ActionOnlyNavDirections(R.id.action_farmerComplaintStatusFragment_to_farmerTypeHomeDashBoardFragment2);
    }
}
