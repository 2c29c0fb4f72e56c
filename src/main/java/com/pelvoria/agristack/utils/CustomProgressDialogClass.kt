/*
 * A Dialog whose content is inflated through a view binding when it is built.
 */
package com.pelvoria.agristack.utils

import android.app.Activity
import android.app.Dialog
import com.pelvoria.agristack.databinding.ProgressDialogLayoutBinding

/**
 * Blocking progress dialog (progress_dialog_layout); it cannot be cancelled by the user.
 */
class CustomProgressDialogClass(activity: Activity) : Dialog(activity) {
    init {
        setContentView(ProgressDialogLayoutBinding.inflate(activity.layoutInflater).root)
        // With cancelling off, Back and taps outside leave it open until code dismisses it.
        setCancelable(false)
    }
}
