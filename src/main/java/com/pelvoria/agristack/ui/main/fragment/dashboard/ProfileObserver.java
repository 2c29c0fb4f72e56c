/*
 * Forwards LiveData results to ProfileFragment together with a string captured at construction.
 * The kind picks one of two mobile-verification handlers or an OTP-verification handler, and the
 * value is cast to the type that handler takes.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard;

import androidx.lifecycle.Observer;

import com.pelvoria.agristack.data.apimodel.MobileVerificationResponse;
import com.pelvoria.agristack.data.apimodel.VerifyOTPResponse;

public final class ProfileObserver implements Observer {
    // Selects which handler onChanged dispatches to.
    public final int kind;
    public final ProfileFragment fragment;
    /**
     * Passed unchanged to every handler; nothing in this class reassigns it.
     */
    public final String text;

    public ProfileObserver(ProfileFragment profileFragment, String str, int i) {
        this.kind = i;
        this.fragment = profileFragment;
        this.text = str;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        String str = this.text;
        ProfileFragment profileFragment = this.fragment;
        switch (i) {
            case 0:
                ProfileFragment.onFirstMobileVerificationResponse(profileFragment, str, (MobileVerificationResponse) obj);
                return;
            case 1:
                ProfileFragment.onSecondMobileVerificationResponse(profileFragment, str, (MobileVerificationResponse) obj);
                return;
            default:
                // This handler takes the string before the fragment, the reverse of the first two
                // handlers.
                ProfileFragment.onVerifyOtpResponse(str, profileFragment, (VerifyOTPResponse) obj);
                return;
        }
    }

    /**
     * Shorthand for kind 2, so observers built this way always reach onVerifyOtpResponse.
     */
    public ProfileObserver(String str, ProfileFragment profileFragment) {
        this.kind = 2;
        this.text = str;
        this.fragment = profileFragment;
    }
}
