/*
 * Supplies the navigation actions that lead away from the complaint status detail screen. Each
 * action is wrapped as NavDirections with no arguments.
 */
package com.pelvoria.agristack.ui.main.fragment.farmer;

import com.pelvoria.agristack.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class FarmerComplaintStatusDetailFragmentDirections {
    private FarmerComplaintStatusDetailFragmentDirections() {
    }

    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument bundle. Any data
     * the target screen needs must travel some other way.
     */
    public static NavDirections actionFarmerComplaintStatusDetailFragment2ToFarmerViewCropSurveyFragment() {
        return new ActionOnlyNavDirections(R.id.action_farmerComplaintStatusDetailFragment2_to_farmerViewCropSurveyFragment);
    }

    public static NavDirections actionFarmerComplaintStatusDetailFragment2ToMyTaskFragment() {
        return new ActionOnlyNavDirections(R.id.action_farmerComplaintStatusDetailFragment2_to_myTaskFragment);
    }

    /**
     * This factory, like the other two here, builds a fresh object on each call.
     */
    public static NavDirections actionFarmerComplaintStatusDetailFragment2ToRaisedObjectionFragment2() {
        return new ActionOnlyNavDirections(R.id.action_farmerComplaintStatusDetailFragment2_to_raisedObjectionFragment2);
    }
}
