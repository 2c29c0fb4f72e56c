package com.pelvoria.agristack.ui.main.fragment.dashboard;

import android.widget.CompoundButton;

/**
 * Listener for checked-state changes whose target type depends on kind.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which handler onCheckedChanged dispatches to.
    public final int kind;
    public final Object target;

    public CheckedChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        Object obj = this.target;
        // The target is cast according to kind: 0 is HomeDashBoardFragment, 1 is MyTaskFragment;
        // any other kind does nothing. A target of another type throws ClassCastException.
        switch (i) {
            case 0:
                HomeDashBoardFragment.toggleOnlineMode((HomeDashBoardFragment) obj, compoundButton, z);
                return;
            case 1:
                MyTaskFragment.onSwitchCheckedChanged((MyTaskFragment) obj, compoundButton, z);
                return;
            default:
                return;
        }
    }
}
