/*
 * Routes touch events from fields and layouts on the permanent-address screen to static
 * PermanentAddressFragment handlers chosen by the type code, passing the view and the MotionEvent.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import android.view.MotionEvent;
import android.view.View;

public final class PermanentAddressTouchListener implements View.OnTouchListener {
    // Selects which fragment handler receives the touch
    public final int type;
    public final PermanentAddressFragment fragment;

    public PermanentAddressTouchListener(PermanentAddressFragment permanentAddressFragment, int type) {
        this.type = type;
        this.fragment = permanentAddressFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Each handler's boolean is returned unchanged. Under View.OnTouchListener rules, true
        // consumes the event, so the view's own touch handling does not run. The codes follow no
        // field order: 0 is taluka, 1 a state field, 3 a state button, 6 a district field, and any
        // value beyond 6 goes to the address field handler.
        switch (this.type) {
            case 0:
                return PermanentAddressFragment.onTalukaFieldTouch(this.fragment, view, event);
            case 1:
                return PermanentAddressFragment.onStateFieldTouch(this.fragment, view, event);
            case 2:
                return PermanentAddressFragment.onDistrictLayoutTouch(this.fragment, view, event);
            case 3:
                return PermanentAddressFragment.onStateButtonTouch(this.fragment, view, event);
            case 4:
                return PermanentAddressFragment.onSubDistrictLayoutTouch(this.fragment, view, event);
            case 5:
                return PermanentAddressFragment.onVillageLayoutTouch(this.fragment, view, event);
            case 6:
                return PermanentAddressFragment.onDistrictFieldTouch(this.fragment, view, event);
            default:
                return PermanentAddressFragment.onAddressFieldTouch(this.fragment, view, event);
        }
    }
}
