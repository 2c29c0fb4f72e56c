package com.pelvoria.agristack.ui.main.fragment.farmer;

import com.pelvoria.agristack.R;

import g1.l0_2;

/**
 * Action with no arguments that goes from the complaint status list to the farmer home dashboard.
 */
public class FarmerComplaintStatusFragmentDirections {
    private FarmerComplaintStatusFragmentDirections() {
    }

    public static l0_2 actionFarmerComplaintStatusFragmentToFarmerTypeHomeDashBoardFragment2() {
        return new g1.a(R.id.action_farmerComplaintStatusFragment_to_farmerTypeHomeDashBoardFragment2);
    }
}
