/*
 * Dispatches clicks to ForgotPasswordFragment's static handlers, passing the fragment stored at
 * construction and the clicked view.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import android.view.View;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    // Selects which fragment handler receives the click
    public final int type;
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordClickListener(ForgotPasswordFragment forgotPasswordFragment, int type) {
        this.type = type;
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only type 0 sends the OTP request; every other type code, not just 1, runs the back
        // handler.
        switch (this.type) {
            case 0:
                ForgotPasswordFragment.onSendOtpClick(this.fragment, view);
                return;
            default:
                ForgotPasswordFragment.onBackClick(this.fragment, view);
                return;
        }
    }
}
