/*
 * Feeds LiveData values to MobileNoFragment, casting each one to the class of the handler that the
 * type code selects.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import androidx.lifecycle.Observer;

import com.pelvoria.agristack.data.apimodel.GetOTPResponse;
import com.pelvoria.agristack.data.apimodel.MobileVerificationResponse;

public final class MobileNoObserver implements Observer {
    // Selects which fragment handler receives the value
    public final int type;
    public final MobileNoFragment fragment;

    public MobileNoObserver(MobileNoFragment mobileNoFragment, int type) {
        this.type = type;
        this.fragment = mobileNoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Type 0 takes a GetOTPResponse and any other value takes a MobileVerificationResponse.
        // Each stream must be paired with the matching code, or the cast throws.
        switch (this.type) {
            case 0:
                MobileNoFragment.onGetOtpResponse(this.fragment, (GetOTPResponse) obj);
                return;
            default:
                MobileNoFragment.onMobileVerificationResponse(this.fragment, (MobileVerificationResponse) obj);
                return;
        }
    }
}
