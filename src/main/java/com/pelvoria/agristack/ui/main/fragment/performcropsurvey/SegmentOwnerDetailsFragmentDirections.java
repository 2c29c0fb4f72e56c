/*
 * Builds the single action from the segment owner details to the segment map as an
 * ActionOnlyNavDirections, which carries no arguments; the private constructor leaves only the
 * static factory.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelvoria.agristack.R;

/**
 * The action out of the segment owner details: on to the segment map.
 */
public class SegmentOwnerDetailsFragmentDirections {
    private SegmentOwnerDetailsFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionSegmentOwnerDetailsFragmentToCropSegmentSurveyMap() {
        return new ActionOnlyNavDirections(R.id.action_segmentOwnerDetailsFragment_to_cropSegmentSurveyMap);
    }
}
