/*
 * Handles the two rows of a photo-source bottom sheet on the personal-detail screen. Index 0 picks
 * the camera and any other value picks the gallery. Both handlers get the sheet and the fragment
 * so they can act on both.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PersonalDetailDialogClickListener implements View.OnClickListener {
    public final int caseIndex;

    /**
     * The dialog and the fragment are both stored because the row handlers need the open sheet as
     * well as the fragment.
     */
    public PersonalDetailDialogClickListener(BottomSheetDialog bottomSheetDialog, PersonalDetailProfileFragment personalDetailProfileFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dialog = bottomSheetDialog;
        this.fragment = personalDetailProfileFragment;
    }

    public final BottomSheetDialog dialog;
    public final PersonalDetailProfileFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any index other than 0 counts as the gallery row, so the gallery is the default choice.
        switch (caseIndex) {
            case 0:
                PersonalDetailProfileFragment.onCameraRowClick(this.dialog, this.fragment, view);
                return;
            default:
                PersonalDetailProfileFragment.onGalleryRowClick(this.dialog, this.fragment, view);
                return;
        }
    }
}
