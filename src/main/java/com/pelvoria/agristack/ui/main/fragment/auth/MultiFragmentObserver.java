/*
 * Shares one observer class across several screens: OTP verification, password change, surveyor
 * availability, fake-GPS exception logging and task-token refresh. The target is held as a plain
 * Object and cast, together with the emitted value, to the classes the chosen case expects. The
 * pairing of target, code and stream is therefore enforced only at run time, by
 * ClassCastException.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import androidx.lifecycle.Observer;

import com.pelvoria.agristack.data.apimodel.BaseApiResponse;
import com.pelvoria.agristack.data.apimodel.ExceptionLogModel;
import com.pelvoria.agristack.data.apimodel.SurveyorAvailabilityResponse;
import com.pelvoria.agristack.data.apimodel.TokenResponse;
import com.pelvoria.agristack.data.apimodel.VerifyOTPResponse;
import com.pelvoria.agristack.ui.main.fragment.dashboard.ChnagePasswordFragment;
import com.pelvoria.agristack.ui.main.fragment.dashboard.DetailFragment;
import com.pelvoria.agristack.ui.main.fragment.dashboard.HomeDashBoardFragment;
import com.pelvoria.agristack.ui.main.fragment.dashboard.MyTaskFragment;

public final class MultiFragmentObserver implements Observer {
    // Selects which handler receives the value; the target's class depends on it
    public final int type;
    /**
     * Cast separately in each case. For code 3 it is an ExceptionLogModel rather than a fragment,
     * passed as the first argument to the handler.
     */
    public final Object target;

    public MultiFragmentObserver(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                OTPFragment.onVerifyOtpResponse((OTPFragment) this.target, (VerifyOTPResponse) obj);
                return;
            case 1:
                ChnagePasswordFragment.onChangePasswordResponse((ChnagePasswordFragment) this.target, (BaseApiResponse) obj);
                return;
            case 2:
                DetailFragment.onSurveyorAvailabilityResponse((DetailFragment) this.target, (SurveyorAvailabilityResponse) obj);
                return;
            case 3:
                HomeDashBoardFragment.onFakeGpsSubmitted((ExceptionLogModel) this.target, (BaseApiResponse) obj);
                return;
            // Any code other than 0 to 3 expects a MyTaskFragment target and a TokenResponse.
            default:
                MyTaskFragment.onTokenResponse((MyTaskFragment) this.target, (TokenResponse) obj);
                return;
        }
    }
}
