/*
 * Dispatches clicks on the OTP screen to one of four static OTPFragment handlers, passing the
 * fragment and the clicked view.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import android.view.View;

public final class OTPClickListener implements View.OnClickListener {
    // Selects which fragment handler receives the click
    public final int type;
    public final OTPFragment fragment;

    public OTPClickListener(OTPFragment oTPFragment, int type) {
        this.type = type;
        this.fragment = oTPFragment;
    }

    @Override
    public final void onClick(View view) {
        // Here 0 is resend and 1 is submit, the reverse of AadhaarClickListener's order. Any value
        // above 2 or below 0 runs the back handler.
        switch (this.type) {
            case 0:
                OTPFragment.onResendClick(this.fragment, view);
                return;
            case 1:
                OTPFragment.onSubmitClick(this.fragment, view);
                return;
            case 2:
                OTPFragment.onChangeNumberClick(this.fragment, view);
                return;
            default:
                OTPFragment.onBackClick(this.fragment, view);
                return;
        }
    }
}
