/*
 * Gives activities one reusable progress dialog, created on first use, plus a short toast helper.
 */
package com.pelvoria.agristack.ui.base

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.pelvoria.agristack.utils.CustomProgressDialogClass

/**
 * Parent of the app's activities; repositories reach the progress dialog and toasts through it.
 */
open class BaseActivity : AppCompatActivity() {

    private var progressDialog: CustomProgressDialogClass? = null

    /** Shows the blocking progress dialog; a second call while it shows does nothing. */
    fun showDialog() {
        // Created on the first call and reused afterwards, so showDialog and dissmissDialog always
        // act on the same dialog.
        val dialog = progressDialog ?: CustomProgressDialogClass(this).also { progressDialog = it }
        // A finishing activity is skipped, so no dialog is opened on a screen that is going away.
        if (!dialog.isShowing && !isFinishing) dialog.show()
    }

    /** Closes the progress dialog if it is showing. */
    fun dissmissDialog() {
        if (progressDialog?.isShowing == true) progressDialog?.dismiss()
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
