/*
 * Passes ProfileFragment's activity results to its camera or gallery handler, as chosen by an
 * index fixed at construction. Each registered launcher gets its own instance.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result callback for ProfileFragment. Index 0 runs onCameraResult,
 * all others onGalleryPickResult.
 */
public final class ProfileResultListener implements ActivityResultCallback<ActivityResult> {
    public final int caseIndex;

    public ProfileResultListener(int caseIndex, ProfileFragment profileFragment) {
        this.caseIndex = caseIndex;
        this.fragment = profileFragment;
    }

    public final ProfileFragment fragment;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        // The result is not inspected here; the chosen handler gets the raw ActivityResult,
        // including any cancelled result.
        switch (caseIndex) {
            case 0:
                ProfileFragment.onCameraResult(this.fragment, obj);
                return;
            default:
                ProfileFragment.onGalleryPickResult(this.fragment, obj);
                return;
        }
    }
}
