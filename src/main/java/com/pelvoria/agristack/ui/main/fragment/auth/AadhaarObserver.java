/*
 * Forwards each value emitted by an observed LiveData to one of three static handlers on
 * ManuallyAdharCardFragment, chosen by a fixed type code. The value is cast to the response class
 * that handler expects.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import androidx.lifecycle.Observer;

import com.pelvoria.agristack.data.apimodel.AadhaarVerificationResponse;
import com.pelvoria.agristack.data.apimodel.GetOTPResponse;

public final class AadhaarObserver implements Observer {
    // Selects which fragment handler receives the value
    public final int type;
    public final ManuallyAdharCardFragment fragment;

    public AadhaarObserver(ManuallyAdharCardFragment manuallyAdharCardFragment, int type) {
        this.type = type;
        this.fragment = manuallyAdharCardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A value of the wrong class for the chosen case throws ClassCastException. Any type
        // besides 0 and 1 treats the value as a submit response.
        switch (this.type) {
            case 0:
                ManuallyAdharCardFragment.onGetOtpResponse(this.fragment, (GetOTPResponse) obj);
                return;
            case 1:
                ManuallyAdharCardFragment.onAadhaarVerificationResponse(this.fragment, (AadhaarVerificationResponse) obj);
                return;
            default:
                ManuallyAdharCardFragment.onAadhaarSubmitResponse(this.fragment, (AadhaarVerificationResponse) obj);
                return;
        }
    }
}
