/*
 * Sends clicks from MyTaskFragment's buttons, search box, dialogs and map views to that fragment's
 * static handlers. Each handler receives the fragment and the clicked view. The index stored at
 * construction alone decides which handler runs, so one class can stand in for many separate
 * listener objects.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard;

import android.view.View;

/**
 * One listener class serves many click targets; caseIndex picks which fragment handler runs. Any
 * value outside 0 to 12 falls through to onMapDialogCloseClick, so a mistyped index still runs a handler
 * instead of failing.
 */
public final class MyTaskClickListener implements View.OnClickListener {
    /**
     * Final and set once, so an instance always calls the same handler. A view that needs a
     * different handler needs its own instance with its own index.
     */
    public final int caseIndex;

    public MyTaskClickListener(MyTaskFragment myTaskFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = myTaskFragment;
    }

    /**
     * The handlers are static, so the fragment reference is kept here and passed as their first
     * argument. It is held for as long as the view keeps this listener.
     */
    public final MyTaskFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case returns right after its call, so exactly one handler runs per click and none
        // falls through into the next case.
        switch (caseIndex) {
            case 0:
                MyTaskFragment.onBackButtonClick(this.fragment, view);
                return;
            case 1:
                MyTaskFragment.onPendingUploadCloseClick(this.fragment, view);
                return;
            case 2:
                MyTaskFragment.onSearchButtonClick(this.fragment, view);
                return;
            case 3:
                MyTaskFragment.onListViewClick(this.fragment, view);
                return;
            case 4:
                MyTaskFragment.onMapButtonClick(this.fragment, view);
                return;
            case 5:
                MyTaskFragment.onUploadButtonClick(this.fragment, view);
                return;
            case 6:
                MyTaskFragment.onSearchClearButtonClick(this.fragment, view);
                return;
            case 7:
                MyTaskFragment.onSearchOkButtonClick(this.fragment, view);
                return;
            case 8:
                MyTaskFragment.onCultivatorClick(this.fragment, view);
                return;
            case 9:
                MyTaskFragment.onDialogDismissClick(this.fragment, view);
                return;
            case 10:
                MyTaskFragment.onDismissClick(this.fragment, view);
                return;
            case 11:
                MyTaskFragment.onMapDismissClick(this.fragment, view);
                return;
            case 12:
                MyTaskFragment.onMapDismissSecondClick(this.fragment, view);
                return;
            default:
                MyTaskFragment.onMapDialogCloseClick(this.fragment, view);
                return;
        }
    }
}
