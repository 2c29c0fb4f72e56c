package com.pelvoria.agristack.utils

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity

/**
 * Enabled from construction; while registered it handles every back press of the activity.
 */
class MyOnBackPressedCallback(var activity: FragmentActivity) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {

        // This forwards to the same dispatcher, so the callback is disabled meanwhile; otherwise
        // the dispatcher reaches it again.
        isEnabled = false
        activity.onBackPressedDispatcher.onBackPressed()
        isEnabled = true
    }
}
