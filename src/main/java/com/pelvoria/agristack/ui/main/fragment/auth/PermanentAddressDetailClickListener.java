/*
 * Routes clicks on the permanent-address detail screen to PermanentAddressDetailFragment's back,
 * validate or cancel handlers, by a type code fixed at construction.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import android.view.View;

public final class PermanentAddressDetailClickListener implements View.OnClickListener {
    // Selects which fragment handler receives the click
    public final int type;
    public final PermanentAddressDetailFragment fragment;

    public PermanentAddressDetailClickListener(PermanentAddressDetailFragment permanentAddressDetailFragment, int type) {
        this.type = type;
        this.fragment = permanentAddressDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        // Unlike the other click listeners here, code 0 is back. Code 1 validates and every other
        // value cancels.
        switch (this.type) {
            case 0:
                PermanentAddressDetailFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                PermanentAddressDetailFragment.onValidateClick(this.fragment, view);
                return;
            default:
                PermanentAddressDetailFragment.onCancelClick(this.fragment, view);
                return;
        }
    }
}
