/*
 * Routes a view click to one of fifteen static handlers on ProfileFragment, chosen by the kind set
 * at construction, and passes along the held fragment and the clicked view.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int kind;
    public final ProfileFragment fragment;

    /**
     * Unlike the sibling listeners, this constructor takes the kind first and the fragment second.
     */
    public ProfileClickListener(int i, ProfileFragment profileFragment) {
        this.kind = i;
        this.fragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ProfileFragment profileFragment = this.fragment;
        // Kind n from 0 to 13 calls the handler for ordinal n + 1; for example, kind 3 calls
        // onFourthViewClick. Kind 14 and every other value, including negatives, reach
        // onFifteenthViewClick, so no kind is ignored.
        switch (i) {
            case 0:
                ProfileFragment.onFirstViewClick(profileFragment, view);
                return;
            case 1:
                ProfileFragment.onSecondViewClick(profileFragment, view);
                return;
            case 2:
                ProfileFragment.onThirdViewClick(profileFragment, view);
                return;
            case 3:
                ProfileFragment.onFourthViewClick(profileFragment, view);
                return;
            case 4:
                ProfileFragment.onFifthViewClick(profileFragment, view);
                return;
            case 5:
                ProfileFragment.onSixthViewClick(profileFragment, view);
                return;
            case 6:
                ProfileFragment.onSeventhViewClick(profileFragment, view);
                return;
            case 7:
                ProfileFragment.onEighthViewClick(profileFragment, view);
                return;
            case 8:
                ProfileFragment.onNinthViewClick(profileFragment, view);
                return;
            case 9:
                ProfileFragment.onTenthViewClick(profileFragment, view);
                return;
            case 10:
                ProfileFragment.onEleventhViewClick(profileFragment, view);
                return;
            case 11:
                ProfileFragment.onTwelfthViewClick(profileFragment, view);
                return;
            case 12:
                ProfileFragment.onThirteenthViewClick(profileFragment, view);
                return;
            case 13:
                ProfileFragment.onFourteenthViewClick(profileFragment, view);
                return;
            default:
                ProfileFragment.onFifteenthViewClick(profileFragment, view);
                return;
        }
    }
}
