package com.pelvoria.agristack.ui.main.fragment.dashboard;

/**
 * Result callback for ProfileFragment; the argument is cast to c.b_2. Index 0 runs onResultCase0,
 * all others onResultCase1.
 */
public final class ProfileResultListener implements c.c_2 {
    public final int caseIndex;

    public ProfileResultListener(int caseIndex, ProfileFragment profileFragment) {
        this.caseIndex = caseIndex;
        this.fragment = profileFragment;
    }

    public final ProfileFragment fragment;

    @Override // c.c_2
    public final void a(Object obj) {
        switch (caseIndex) {
            case 0:
                ProfileFragment.onResultCase0(this.fragment, (c.b_2) obj);
                return;
            default:
                ProfileFragment.onResultCase1(this.fragment, (c.b_2) obj);
                return;
        }
    }
}
