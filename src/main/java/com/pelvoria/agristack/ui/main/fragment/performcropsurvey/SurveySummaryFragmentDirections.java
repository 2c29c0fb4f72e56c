/*
 * Navigation helper that holds the one action from the summary screen to My task.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelvoria.agristack.R;

/**
 * Action with no arguments that goes from the survey summary back to My task.
 */
public class SurveySummaryFragmentDirections {
    /**
     * Private, so the class serves only through its static factory.
     */
    private SurveySummaryFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionSurveySummaryFragmentToMyTaskFragment() {
        // Builds a new ActionOnlyNavDirections on each call, carrying just the action id and an
        // empty arguments bundle.
        return new ActionOnlyNavDirections(R.id.action_surveySummaryFragment_to_myTaskFragment);
    }
}
