/*
 * Delivers emitted values to static handlers that take no fragment instance, so the observer holds
 * only its type code and keeps no reference to a screen.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import androidx.lifecycle.Observer;

import com.pelvoria.agristack.data.apimodel.ConfigResponse;
import com.pelvoria.agristack.data.apimodel.GetOTPResponse;
import com.pelvoria.agristack.ui.main.fragment.dashboard.HomeDashBoardFragment;

public final class StaticResponseObserver implements Observer {
    // Selects which static handler receives the value
    public final int type;

    public StaticResponseObserver(int type) {
        this.type = type;
    }

    @Override
    public final void onChanged(Object obj) {
        // Code 0 expects a GetOTPResponse. Code 1 and every other value expect a ConfigResponse,
        // routed to SplashFragment for code 1 and to HomeDashBoardFragment otherwise.
        switch (this.type) {
            case 0:
                OTPFragment.onGetOtpResponse((GetOTPResponse) obj);
                return;
            case 1:
                SplashFragment.onConfigResponse((ConfigResponse) obj);
                return;
            default:
                HomeDashBoardFragment.onCropSurveyConfigReceived((ConfigResponse) obj);
                return;
        }
    }
}
