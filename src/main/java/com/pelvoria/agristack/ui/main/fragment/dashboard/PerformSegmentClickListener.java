package com.pelvoria.agristack.ui.main.fragment.dashboard;

import android.view.View;

/**
 * Shared click listener for PerformSegmentFragment; caseIndex selects the handler, and every index
 * other than 0, 1 or 2 goes to onClickCase3.
 */
public final class PerformSegmentClickListener implements View.OnClickListener {
    public final int caseIndex;

    public PerformSegmentClickListener(PerformSegmentFragment performSegmentFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = performSegmentFragment;
    }

    public final PerformSegmentFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                PerformSegmentFragment.onClickCase0(this.fragment, view);
                return;
            case 1:
                PerformSegmentFragment.onClickCase1(this.fragment, view);
                return;
            case 2:
                PerformSegmentFragment.onClickCase2(this.fragment, view);
                return;
            default:
                PerformSegmentFragment.onClickCase3(this.fragment, view);
                return;
        }
    }
}
