package com.pelvoria.agristack.ui.main.fragment.dashboard;

/**
 * Result callback for PersonalDetailProfileFragment. Index 0 runs onResultCase0; any other index
 * runs onResultCase1.
 */
public final class PersonalDetailResultListener implements c.c_2 {
    public final int caseIndex;

    public PersonalDetailResultListener(PersonalDetailProfileFragment personalDetailProfileFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = personalDetailProfileFragment;
    }

    public final PersonalDetailProfileFragment fragment;

    @Override // c.c_2
    public final void a(Object obj) {
        switch (caseIndex) {
            case 0:
                PersonalDetailProfileFragment.onResultCase0(this.fragment, (c.b_2) obj);
                return;
            default:
                PersonalDetailProfileFragment.onResultCase1(this.fragment, (c.b_2) obj);
                return;
        }
    }
}
