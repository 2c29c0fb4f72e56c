/*
 * Watches ProfileFragment's live data and sends each emitted value to a matching response handler.
 * The index chosen at construction fixes both the handler and the response type the value is cast
 * to.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard;

import androidx.lifecycle.Observer;

import com.pelvoria.agristack.data.apimodel.BaseApiResponse;
import com.pelvoria.agristack.data.apimodel.GetOTPResponse;
import com.pelvoria.agristack.data.apimodel.LoginResponse;

/**
 * Implements the raw Observer type, so onChanged accepts any Object and type checking happens only
 * through the casts below.
 */
public final class ProfileLiveDataObserver implements Observer {
    public final int caseIndex;

    public ProfileLiveDataObserver(int caseIndex, ProfileFragment profileFragment) {
        this.caseIndex = caseIndex;
        this.fragment = profileFragment;
    }

    public final ProfileFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (caseIndex) {
            case 0:
                ProfileFragment.onExceptionLogResponse(this.fragment, (BaseApiResponse) obj);
                return;
            case 1:
                ProfileFragment.onLoginResponse(this.fragment, (LoginResponse) obj);
                return;
            case 2:
                ProfileFragment.onDeactivateResponse(this.fragment, (BaseApiResponse) obj);
                return;
            // Every index above 2, or below 0, expects a GetOTPResponse.
            default:
                ProfileFragment.onOtpResponse(this.fragment, (GetOTPResponse) obj);
                return;
        }
    }
}
