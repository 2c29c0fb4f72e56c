/*
 * Provides the single no-argument navigation action from the farmer dashboard to the complaint
 * status detail screen.
 */
package com.pelvoria.agristack.ui.main.fragment.farmer;

import com.pelvoria.agristack.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class FarmerDashboardFragmentDirections {
    private FarmerDashboardFragmentDirections() {
    }

    /**
     * No position is attached to this action, so the destination has no argument here from which
     * to build its required position.
     */
    public static NavDirections actionFarmerDashboardFragmentToFarmerComplaintStatusDetailFragment() {
        return new ActionOnlyNavDirections(R.id.action_farmerDashboardFragment_to_farmerComplaintStatusDetailFragment);
    }
}
