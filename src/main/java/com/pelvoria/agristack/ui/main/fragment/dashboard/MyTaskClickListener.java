package com.pelvoria.agristack.ui.main.fragment.dashboard;

import android.view.View;

/**
 * One listener class serves many click targets; caseIndex picks which fragment handler runs. Any
 * value outside 0 to 12 falls through to onClickCase13, so a mistyped index still runs a handler
 * instead of failing.
 */
public final class MyTaskClickListener implements View.OnClickListener {
    public final int caseIndex;

    public MyTaskClickListener(MyTaskFragment myTaskFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = myTaskFragment;
    }

    public final MyTaskFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases are matched by number only, so reordering or inserting a case shifts every caller
        // that passes that index.
        switch (caseIndex) {
            case 0:
                MyTaskFragment.onClickCase0(this.fragment, view);
                return;
            case 1:
                MyTaskFragment.onClickCase1(this.fragment, view);
                return;
            case 2:
                MyTaskFragment.onClickCase2(this.fragment, view);
                return;
            case 3:
                MyTaskFragment.onClickCase3(this.fragment, view);
                return;
            case 4:
                MyTaskFragment.onClickCase4(this.fragment, view);
                return;
            case 5:
                MyTaskFragment.onClickCase5(this.fragment, view);
                return;
            case 6:
                MyTaskFragment.onClickCase6(this.fragment, view);
                return;
            case 7:
                MyTaskFragment.onClickCase7(this.fragment, view);
                return;
            case 8:
                MyTaskFragment.onClickCase8(this.fragment, view);
                return;
            case 9:
                MyTaskFragment.onClickCase9(this.fragment, view);
                return;
            case 10:
                MyTaskFragment.onClickCase10(this.fragment, view);
                return;
            case 11:
                MyTaskFragment.onClickCase11(this.fragment, view);
                return;
            case 12:
                MyTaskFragment.onClickCase12(this.fragment, view);
                return;
            default:
                MyTaskFragment.onClickCase13(this.fragment, view);
                return;
        }
    }
}
