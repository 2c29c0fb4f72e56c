/*
 * Handles a dialog button press for either MyTaskFragment or ProfileFragment, depending on which
 * constructor built it. It forwards the stored index, the dialog and the pressed button value to
 * that fragment's static handler.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard;

import android.content.DialogInterface;

import com.pelvoria.agristack.ui.base.BaseFragment;

public final class TaskProfileDialogListener implements DialogInterface.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int kind;
    /**
     * Typed as BaseFragment so one field serves both fragments; each constructor fixes the kind to
     * match its fragment, so the cast in onClick agrees with what was stored.
     */
    public final BaseFragment fragment;
    public final int index;

    public TaskProfileDialogListener(MyTaskFragment myTaskFragment, int i) {
        this.kind = 0;
        this.fragment = myTaskFragment;
        this.index = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        int index = this.index;
        BaseFragment baseFragment = this.fragment;
        switch (kind) {
            case 0:
                MyTaskFragment.onAlertConfirmUnableToSurvey((MyTaskFragment) baseFragment, index, dialogInterface, i);
                return;
            default:
                // ProfileFragment's handler takes the index before the fragment, the reverse of
                // MyTaskFragment's order.
                ProfileFragment.onDialogOptionClick(index, (ProfileFragment) baseFragment, dialogInterface, i);
                return;
        }
    }

    public TaskProfileDialogListener(int i, ProfileFragment profileFragment) {
        this.kind = 1;
        this.index = i;
        this.fragment = profileFragment;
    }
}
