/*
 * Dispatches a view click to one of three static handlers on BankDetailProfileFragment, chosen by
 * the kind stored at construction, with the held fragment and the clicked view as arguments.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard;

import android.view.View;

public final class BankDetailClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int kind;
    public final BankDetailProfileFragment fragment;

    public BankDetailClickListener(BankDetailProfileFragment bankDetailProfileFragment, int i) {
        this.kind = i;
        this.fragment = bankDetailProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        BankDetailProfileFragment bankDetailProfileFragment = this.fragment;
        // Kinds 0 and 1 select the first two handlers; any other value, including 2 or a negative
        // number, reaches onThirdViewClick.
        switch (i) {
            case 0:
                BankDetailProfileFragment.onFirstViewClick(bankDetailProfileFragment, view);
                return;
            case 1:
                BankDetailProfileFragment.onSecondViewClick(bankDetailProfileFragment, view);
                return;
            default:
                BankDetailProfileFragment.onThirdViewClick(bankDetailProfileFragment, view);
                return;
        }
    }
}
