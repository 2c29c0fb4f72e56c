/*
 * Handles a dialog button press by calling one of four static handlers on HomeDashBoardFragment,
 * picked by the kind set at construction. The dialog and the pressed button's value are passed on
 * unchanged.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard;

import android.content.DialogInterface;

public final class HomeDashBoardDialogListener implements DialogInterface.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int kind;
    public final HomeDashBoardFragment fragment;

    public HomeDashBoardDialogListener(HomeDashBoardFragment homeDashBoardFragment, int i) {
        this.kind = i;
        this.fragment = homeDashBoardFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The parameter i is the button value supplied by the dialog, not the listener's kind, and
        // it goes to every handler as is.
        int kind = this.kind;
        HomeDashBoardFragment homeDashBoardFragment = this.fragment;
        // Any kind besides 0, 1 and 2 reaches onDialogClick.
        switch (kind) {
            case 0:
                HomeDashBoardFragment.onUpdateVersionConfirmed(homeDashBoardFragment, dialogInterface, i);
                return;
            case 1:
                HomeDashBoardFragment.onPurgeConfirmed(homeDashBoardFragment, dialogInterface, i);
                return;
            case 2:
                HomeDashBoardFragment.navigateToMyTask(homeDashBoardFragment, dialogInterface, i);
                return;
            default:
                HomeDashBoardFragment.onDialogClick(homeDashBoardFragment, dialogInterface, i);
                return;
        }
    }
}
