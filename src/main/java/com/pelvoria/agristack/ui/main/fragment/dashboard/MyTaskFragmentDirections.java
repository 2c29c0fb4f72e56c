/*
 * Builds the navigation actions out of My task. Actions that carry arguments put them in a new
 * Bundle under fixed keys ("position", "reason", "remarks", "title"), and these keys must match
 * the argument names of the destinations. The private Action class pairs an action id with that
 * bundle, and the plain map action uses ActionOnlyNavDirections with no arguments.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelvoria.agristack.R;

/**
 * The actions out of My task: the crop survey map, a plot's status detail (by list position) and
 * the rejection remarks (reason, remarks, title).
 */
public class MyTaskFragmentDirections {
    private MyTaskFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionMyTaskFragmentToCropSurveyMap() {
        return new ActionOnlyNavDirections(R.id.action_myTaskFragment_to_cropSurveyMap);
    }

    @NonNull
    public static NavDirections actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(int position) {
        Bundle args = new Bundle();
        // When the detail screen sees My task as its previous destination, it uses
        // MyTaskFragment.allPlotData and ignores this position. The position only indexes the
        // rejected list when the screen is reached another way.
        args.putInt("position", position);
        return new Action(R.id.action_myTaskFragment_to_farmerComplaintStatusDetailFragment2, args);
    }

    @NonNull
    public static NavDirections actionMyTaskFragmentToRejectionRemarkFragment(@NonNull String reason,
            @NonNull String remarks, @NonNull String title) {
        Bundle args = new Bundle();
        args.putString("reason", reason);
        args.putString("remarks", remarks);
        args.putString("title", title);
        // All three strings are declared non-null because the remarks screen shows them as they
        // are.
        return new Action(R.id.action_myTaskFragment_to_rejectionRemarkFragment, args);
    }

    /**
     * Action keeps the bundle it was given. getArguments returns that same object each time and
     * does not return a copy.
     */
    private static class Action implements NavDirections {
        private final int actionId;
        private final Bundle arguments;

        Action(int actionId, Bundle arguments) {
            this.actionId = actionId;
            this.arguments = arguments;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            return arguments;
        }
    }
}
