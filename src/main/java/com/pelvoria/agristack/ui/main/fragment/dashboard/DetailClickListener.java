/*
 * Passes a view click to one of two static handlers on DetailFragment, selected by the kind fixed
 * at construction, along with the held fragment and the clicked view.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard;

import android.view.View;

public final class DetailClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int kind;
    public final DetailFragment fragment;

    public DetailClickListener(DetailFragment detailFragment, int i) {
        this.kind = i;
        this.fragment = detailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        DetailFragment detailFragment = this.fragment;
        // Kind 0 alone reaches the first handler; every other value reaches the second.
        switch (i) {
            case 0:
                DetailFragment.onFirstViewClick(detailFragment, view);
                return;
            default:
                DetailFragment.onSecondViewClick(detailFragment, view);
                return;
        }
    }
}
