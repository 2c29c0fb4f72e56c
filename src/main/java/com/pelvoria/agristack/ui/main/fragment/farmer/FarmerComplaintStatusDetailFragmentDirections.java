package com.pelvoria.agristack.ui.main.fragment.farmer;

import com.pelvoria.agristack.R;

import g1.l0_2;

/**
 * Each factory returns a navigation action carrying only an id from R, with no arguments, for
 * leaving the complaint status detail screen.
 */
public class FarmerComplaintStatusDetailFragmentDirections {
    private FarmerComplaintStatusDetailFragmentDirections() {
    }

    public static l0_2 actionFarmerComplaintStatusDetailFragment2ToFarmerViewCropSurveyFragment() {
        return new g1.a(R.id.action_farmerComplaintStatusDetailFragment2_to_farmerViewCropSurveyFragment);
    }

    public static l0_2 actionFarmerComplaintStatusDetailFragment2ToMyTaskFragment() {
        return new g1.a(R.id.action_farmerComplaintStatusDetailFragment2_to_myTaskFragment);
    }

    public static l0_2 actionFarmerComplaintStatusDetailFragment2ToRaisedObjectionFragment2() {
        return new g1.a(R.id.action_farmerComplaintStatusDetailFragment2_to_raisedObjectionFragment2);
    }
}
