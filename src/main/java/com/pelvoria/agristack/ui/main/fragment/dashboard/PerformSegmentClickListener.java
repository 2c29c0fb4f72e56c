/*
 * Maps clicks on PerformSegmentFragment's back button and search controls to the fragment's static
 * handlers. The index chosen at construction picks the handler, and the fragment is passed with
 * the clicked view.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard;

import android.view.View;

/**
 * Shared click listener for PerformSegmentFragment; caseIndex selects the handler, and every index
 * other than 0, 1 or 2 goes to onSearchClearClick.
 */
public final class PerformSegmentClickListener implements View.OnClickListener {
    public final int caseIndex;

    /**
     * The index is fixed for the life of the instance. For example, an instance built with 1
     * always opens search, and one built with 3 always clears it.
     */
    public PerformSegmentClickListener(PerformSegmentFragment performSegmentFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = performSegmentFragment;
    }

    public final PerformSegmentFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case returns at once, so one click runs one handler.
        switch (caseIndex) {
            case 0:
                PerformSegmentFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                PerformSegmentFragment.onSearchClick(this.fragment, view);
                return;
            case 2:
                PerformSegmentFragment.onSearchOkClick(this.fragment, view);
                return;
            default:
                PerformSegmentFragment.onSearchClearClick(this.fragment, view);
                return;
        }
    }
}
