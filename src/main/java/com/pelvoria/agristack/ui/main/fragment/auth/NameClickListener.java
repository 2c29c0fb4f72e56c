/*
 * Routes clicks on the name screen to NameFragment's static next, back or cancel handlers,
 * according to the type code given at construction.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import android.view.View;

public final class NameClickListener implements View.OnClickListener {
    // Selects which fragment handler receives the click
    public final int type;
    public final NameFragment fragment;

    public NameClickListener(NameFragment nameFragment, int type) {
        this.type = type;
        this.fragment = nameFragment;
    }

    @Override
    public final void onClick(View view) {
        // Unmatched codes default to cancel, not back, so only code 1 reaches the back handler.
        switch (this.type) {
            case 0:
                NameFragment.onNextClick(this.fragment, view);
                return;
            case 1:
                NameFragment.onBackClick(this.fragment, view);
                return;
            default:
                NameFragment.onCancelClick(this.fragment, view);
                return;
        }
    }
}
