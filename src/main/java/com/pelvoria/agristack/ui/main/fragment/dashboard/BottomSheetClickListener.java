/*
 * Forwards a click from a bottom-sheet view to one of two static fragment handlers. It passes
 * along the dialog given at construction so that handler can act on that same sheet.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final int caseIndex;

    public BottomSheetClickListener(BottomSheetDialog bottomSheetDialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dialog = bottomSheetDialog;
    }

    public final BottomSheetDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only index 0 reaches the personal-detail handler; every other value, negative ones
        // included, lands on the profile handler.
        switch (caseIndex) {
            case 0:
                PersonalDetailProfileFragment.onBottomSheetClick(this.dialog, view);
                return;
            default:
                ProfileFragment.onBottomSheetClick(this.dialog, view);
                return;
        }
    }
}
