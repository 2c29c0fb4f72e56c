/*
 * Sends a view click to one of two static handlers on ChnagePasswordFragment, selected by the kind
 * fixed at construction, passing the held fragment and the clicked view.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard;

import android.view.View;

public final class ChangePasswordClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int kind;
    public final ChnagePasswordFragment fragment;

    public ChangePasswordClickListener(ChnagePasswordFragment chnagePasswordFragment, int i) {
        this.kind = i;
        this.fragment = chnagePasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ChnagePasswordFragment chnagePasswordFragment = this.fragment;
        // Only kind 0 takes onFirstViewClick; any other kind falls through to onSecondViewClick.
        switch (i) {
            case 0:
                ChnagePasswordFragment.onFirstViewClick(chnagePasswordFragment, view);
                return;
            default:
                ChnagePasswordFragment.onSecondViewClick(chnagePasswordFragment, view);
                return;
        }
    }
}
