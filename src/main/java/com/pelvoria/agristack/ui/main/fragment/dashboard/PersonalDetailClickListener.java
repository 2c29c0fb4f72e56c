/*
 * Maps clicks on PersonalDetailProfileFragment's back, edit, photo and submit controls to its
 * static handlers. The handler is chosen by an index fixed at construction and receives the
 * fragment and the clicked view.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard;

import android.view.View;

/**
 * Shared click listener for PersonalDetailProfileFragment; indexes 0 to 2 map to their own
 * handlers and every other value reaches onSubmitClick.
 */
public final class PersonalDetailClickListener implements View.OnClickListener {
    public final int caseIndex;

    /**
     * There is no range check, so an index such as 7 or -1 is accepted and will submit on click.
     * Passing the right index is the only guard against calling the wrong handler.
     */
    public PersonalDetailClickListener(PersonalDetailProfileFragment personalDetailProfileFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = personalDetailProfileFragment;
    }

    public final PersonalDetailProfileFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the first matching case runs, because every branch returns straight after its
        // handler call.
        switch (caseIndex) {
            case 0:
                PersonalDetailProfileFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                PersonalDetailProfileFragment.onEditClick(this.fragment, view);
                return;
            case 2:
                PersonalDetailProfileFragment.onPhotoButtonClick(this.fragment, view);
                return;
            default:
                PersonalDetailProfileFragment.onSubmitClick(this.fragment, view);
                return;
        }
    }
}
