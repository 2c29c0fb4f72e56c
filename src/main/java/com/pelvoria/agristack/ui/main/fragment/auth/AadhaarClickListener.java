/*
 * Routes a click to one of three static handlers on ManuallyAdharCardFragment, picked by the type
 * code given at construction, and passes along the fragment and the clicked view.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import android.view.View;

public final class AadhaarClickListener implements View.OnClickListener {
    // Selects which fragment handler receives the click
    public final int type;
    public final ManuallyAdharCardFragment fragment;

    public AadhaarClickListener(ManuallyAdharCardFragment manuallyAdharCardFragment, int type) {
        this.type = type;
        this.fragment = manuallyAdharCardFragment;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 submits and 1 resends; any other value, including a negative one, falls to the
        // back handler.
        switch (this.type) {
            case 0:
                ManuallyAdharCardFragment.onSubmitClick(this.fragment, view);
                return;
            case 1:
                ManuallyAdharCardFragment.onResendClick(this.fragment, view);
                return;
            default:
                ManuallyAdharCardFragment.onBackClick(this.fragment, view);
                return;
        }
    }
}
