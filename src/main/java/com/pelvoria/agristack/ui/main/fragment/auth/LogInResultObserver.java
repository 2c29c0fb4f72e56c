/*
 * Carries a string and a boolean captured at registration alongside the fragment, and hands them
 * with each emitted LoginResponse to LogInFragment.onLogInResponse.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import androidx.lifecycle.Observer;

import com.pelvoria.agristack.data.apimodel.LoginResponse;

public final class LogInResultObserver implements Observer {
    public final String text;
    public final LogInFragment fragment;
    public final boolean flag;

    public LogInResultObserver(LogInFragment logInFragment, boolean flag, String text) {
        this.text = text;
        this.fragment = logInFragment;
        this.flag = flag;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast throws ClassCastException if the observed stream emits anything other than a
        // LoginResponse.
        LoginResponse response = (LoginResponse) obj;
        LogInFragment.onLogInResponse(this.text, this.fragment, this.flag, response);
    }
}
