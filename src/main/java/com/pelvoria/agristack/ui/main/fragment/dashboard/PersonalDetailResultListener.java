/*
 * Receives activity results for PersonalDetailProfileFragment and passes each one to the camera or
 * gallery handler. Which one is chosen by an index fixed at construction, so one class serves both
 * registered result launchers.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result callback for PersonalDetailProfileFragment. Index 0 runs onCameraResult; any other index
 * runs onGalleryPickResult.
 */
public final class PersonalDetailResultListener implements ActivityResultCallback<ActivityResult> {
    public final int caseIndex;

    /**
     * Each launcher needs its own instance, since the index cannot change after construction.
     */
    public PersonalDetailResultListener(PersonalDetailProfileFragment personalDetailProfileFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = personalDetailProfileFragment;
    }

    public final PersonalDetailProfileFragment fragment;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        switch (caseIndex) {
            case 0:
                PersonalDetailProfileFragment.onCameraResult(this.fragment, obj);
                return;
            default:
                PersonalDetailProfileFragment.onGalleryPickResult(this.fragment, obj);
                return;
        }
    }
}
