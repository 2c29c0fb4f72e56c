package com.pelvoria.agristack.ui.main.fragment.farmer;

import com.pelvoria.agristack.R;

import g1.l0_2;

/**
 * Action with no arguments; the detail screen's required "position" is not set here and has to
 * come from elsewhere.
 */
public class FarmerDashboardFragmentDirections {
    private FarmerDashboardFragmentDirections() {
    }

    public static l0_2 actionFarmerDashboardFragmentToFarmerComplaintStatusDetailFragment() {
        return new g1.a(R.id.action_farmerDashboardFragment_to_farmerComplaintStatusDetailFragment);
    }
}
