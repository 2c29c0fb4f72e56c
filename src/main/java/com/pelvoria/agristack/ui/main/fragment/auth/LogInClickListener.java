/*
 * Lets one listener class serve six login-screen controls. The type code fixed at construction
 * picks which static LogInFragment handler receives the fragment and the clicked view.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import android.view.View;

public final class LogInClickListener implements View.OnClickListener {
    // Selects which fragment handler receives the click
    public final int type;
    public final LogInFragment fragment;

    public LogInClickListener(LogInFragment logInFragment, int type) {
        this.type = type;
        this.fragment = logInFragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 4 map to login, configuration, sign-up, forgot-password and show-password.
        // Any other value hides the password, so an out-of-range code is never rejected.
        switch (this.type) {
            case 0:
                LogInFragment.onLoginButtonClick(this.fragment, view);
                return;
            case 1:
                LogInFragment.onConfigurationClick(this.fragment, view);
                return;
            case 2:
                LogInFragment.onSignUpClick(this.fragment, view);
                return;
            case 3:
                LogInFragment.onForgotPasswordClick(this.fragment, view);
                return;
            case 4:
                LogInFragment.onShowPasswordClick(this.fragment, view);
                return;
            default:
                LogInFragment.onHidePasswordClick(this.fragment, view);
                return;
        }
    }
}
