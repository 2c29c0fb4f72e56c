/*
 * Relays LiveData values to ForgotPasswordFragment, casting each one to the response class of the
 * handler that the type code picks.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import androidx.lifecycle.Observer;

import com.pelvoria.agristack.data.apimodel.CheckMobileExistResponse;
import com.pelvoria.agristack.data.apimodel.ForgotPasswordApiResponse;

public final class ForgotPasswordObserver implements Observer {
    // Selects which fragment handler receives the value
    public final int type;
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordObserver(ForgotPasswordFragment forgotPasswordFragment, int type) {
        this.type = type;
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Type 0 expects a ForgotPasswordApiResponse and every other type a
        // CheckMobileExistResponse. The unchecked cast throws ClassCastException if the stream
        // carries a different class.
        switch (this.type) {
            case 0:
                ForgotPasswordFragment.onForgotPasswordResponse(this.fragment, (ForgotPasswordApiResponse) obj);
                return;
            default:
                ForgotPasswordFragment.onCheckMobileExistResponse(this.fragment, (CheckMobileExistResponse) obj);
                return;
        }
    }
}
