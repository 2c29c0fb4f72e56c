/*
 * Builds the single action from the supervisor remarks list to the remarks screen. It packs
 * reason, remarks and title into a bundle under fixed keys that must match the remarks screen's
 * argument names. The anonymous NavDirections returns that same captured bundle on every call.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pelvoria.agristack.R;

/**
 * The action out of the supervisor remarks list: the remarks of one plot (reason, remarks, title).
 */
public class ReaasignFragmentDirections {
    private ReaasignFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionReaasignFragmentToRejectionRemarkFragment(@NonNull String reason,
            @NonNull String remarks, @NonNull String title) {
        // Each call builds a new bundle, so two navigations never share arguments.
        Bundle args = new Bundle();
        args.putString("reason", reason);
        args.putString("remarks", remarks);
        args.putString("title", title);
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.action_reaasignFragment_to_rejectionRemarkFragment;
            }

            @NonNull
            @Override
            public Bundle getArguments() {
                return args;
            }
        };
    }
}
