/*
 * Routes a view click to one of ten static handlers on HomeDashBoardFragment, chosen by the kind
 * set at construction. It passes the held fragment and the clicked view, so each control needs
 * only a listener built with its own kind.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard;

import android.view.View;

public final class HomeDashBoardClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int kind;
    public final HomeDashBoardFragment fragment;

    public HomeDashBoardClickListener(HomeDashBoardFragment homeDashBoardFragment, int i) {
        this.kind = i;
        this.fragment = homeDashBoardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        HomeDashBoardFragment homeDashBoardFragment = this.fragment;
        // Kinds 0 through 8 each select a distinct handler; every other value, 9 or otherwise,
        // reaches onPurgeButtonClicked rather than being ignored.
        switch (i) {
            case 0:
                HomeDashBoardFragment.onMenuButtonClicked(homeDashBoardFragment, view);
                return;
            case 1:
                HomeDashBoardFragment.onLanguageClicked(homeDashBoardFragment, view);
                return;
            case 2:
                HomeDashBoardFragment.onDeviceInfoClicked(homeDashBoardFragment, view);
                return;
            case 3:
                HomeDashBoardFragment.onDrawerToggleClicked(homeDashBoardFragment, view);
                return;
            case 4:
                // Kinds 4 and 6 call navigation methods instead of click handlers, but take the
                // same fragment and view arguments.
                HomeDashBoardFragment.navigateToProfile(homeDashBoardFragment, view);
                return;
            case 5:
                HomeDashBoardFragment.onDownloadCultivatorClicked(homeDashBoardFragment, view);
                return;
            case 6:
                HomeDashBoardFragment.navigateToChangePassword(homeDashBoardFragment, view);
                return;
            case 7:
                HomeDashBoardFragment.onDownloadSegmentClicked(homeDashBoardFragment, view);
                return;
            case 8:
                HomeDashBoardFragment.onRefreshClicked(homeDashBoardFragment, view);
                return;
            default:
                HomeDashBoardFragment.onPurgeButtonClicked(homeDashBoardFragment, view);
                return;
        }
    }
}
