/*
 * Routes dialog button presses from ProfileFragment's camera-permission and logout dialogs to its
 * static handlers. The fragment is passed along with the dialog and the pressed button.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard;

import android.content.DialogInterface;

public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseIndex;

    public ProfileDialogClickListener(int caseIndex, ProfileFragment profileFragment) {
        this.caseIndex = caseIndex;
        this.fragment = profileFragment;
    }

    public final ProfileFragment fragment;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (caseIndex) {
            case 0:
                ProfileFragment.onCameraPermissionDialogClick(this.fragment, dialogInterface, which);
                return;
            default:
                ProfileFragment.onLogoutDialogClick(this.fragment, dialogInterface, which);
                return;
        }
    }
}
