/*
 * Dispatches clicks on the mobile-number screen to MobileNoFragment's static handlers, choosing
 * the handler by the type code fixed at construction and passing the clicked view along.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import android.view.View;

public final class MobileNoClickListener implements View.OnClickListener {
    // Selects which fragment handler receives the click
    public final int type;
    public final MobileNoFragment fragment;

    public MobileNoClickListener(MobileNoFragment mobileNoFragment, int type) {
        this.type = type;
        this.fragment = mobileNoFragment;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 advances and 1 resends; every other value, including ones no case names, goes
        // back.
        switch (this.type) {
            case 0:
                MobileNoFragment.onNextClick(this.fragment, view);
                return;
            case 1:
                MobileNoFragment.onResendClick(this.fragment, view);
                return;
            default:
                MobileNoFragment.onBackClick(this.fragment, view);
                return;
        }
    }
}
