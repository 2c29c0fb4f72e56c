/*
 * Builds argument-free navigation actions out of the dashboard. Each static method wraps one
 * action id in ActionOnlyNavDirections, whose argument bundle is empty. Callers hand the result to
 * navigation, and the action must be declared on the current destination in the navigation graph,
 * or NavController rejects it at runtime with an IllegalArgumentException.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelvoria.agristack.R;

/**
 * The actions out of the dashboard: the four the drawer and tiles name, and one per remaining tile.
 */
public class HomeDashBoardFragmentDirections {
    /**
     * The private constructor leaves the class with only its static factories, so it is never
     * instantiated.
     */
    private HomeDashBoardFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionHomeDashBoardFragmentToMyTaskFragment() {
        // Each call returns a new object carrying only the action id; adding arguments means
        // returning a NavDirections with a filled bundle, as the other directions classes do.
        return new ActionOnlyNavDirections(R.id.action_homeDashBoardFragment_to_myTaskFragment);
    }

    @NonNull
    public static NavDirections actionHomeDashBoardFragmentToProfileFragment() {
        return new ActionOnlyNavDirections(R.id.action_homeDashBoardFragment_to_profileFragment);
    }

    @NonNull
    public static NavDirections actionHomeDashBoardFragmentToChnagePasswordFragment() {
        return new ActionOnlyNavDirections(R.id.action_homeDashBoardFragment_to_chnagePasswordFragment);
    }

    @NonNull
    public static NavDirections actionHomeDashBoardFragmentToPerformSegment() {
        return new ActionOnlyNavDirections(R.id.action_homeDashBoardFragment_to_performSegment);
    }

    @NonNull
    public static NavDirections actionHomeDashBoardFragmentToMasterDataFragment() {
        return new ActionOnlyNavDirections(R.id.action_homeDashBoardFragment_to_masterDataFragment);
    }

    @NonNull
    public static NavDirections actionHomeDashBoardFragmentToReaasignFragment() {
        return new ActionOnlyNavDirections(R.id.action_homeDashBoardFragment_to_reaasignFragment);
    }

    @NonNull
    public static NavDirections actionHomeDashBoardFragmentToAvailableTaskFragments() {
        return new ActionOnlyNavDirections(R.id.action_homeDashBoardFragment_to_availableTaskFragments);
    }
}
