/*
 * Base for fragments: it keeps the attached activity as mActivity for toasts and dialogs, guards
 * navigation against actions the current page lacks, and offers shared dialogs.
 * showLocationRationale asks for fine location again with code 1, and the answer reaches the host
 * activity's onRequestPermissionsResult. setPlayIntegrity prepares a Play Integrity token provider
 * only when the stored flag asks for it. It reports a failure as a long toast through
 * notifyFailure.
 */
package com.pelvoria.agristack.ui.base

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.utils.Const

/**
 * Parent of the app's fragments: navigation, the common messages and the host activity.
 */
open class BaseFragment : Fragment() {

    /** The host activity, set when the fragment is attached. */
    lateinit var mActivity: AppCompatActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not an AppCompatActivity throws ClassCastException here; reading
        // mActivity before attach throws UninitializedPropertyAccessException.
        mActivity = context as AppCompatActivity
    }

    /** Does nothing when the current destination has no such action (a second tap). */
    fun navigateTo(directions: NavDirections) {
        val navController = findNavController()
        // navigate throws IllegalArgumentException for an action the current page lacks. After the
        // first tap, the current page is already the target, so the second tap is dropped rather
        // than crashing.
        if (navController.currentDestination?.getAction(directions.actionId) != null) {
            navController.navigate(directions)
        }
    }

    fun navigateUp() {
        findNavController().navigateUp()
    }

    fun showNetworkIssue() {
        Toast.makeText(mActivity, "Please check your internet connection", Toast.LENGTH_SHORT).show()
    }

    /** Both buttons report to listener; an empty title shows none. */
    fun showAlertDialog(message: String, positive: String, negative: String, title: String, listener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(mActivity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positive, listener)
            .setNegativeButton(negative, listener)
            .show()
    }

    /** Explains why the location is needed, then asks for it again (request code 1). */
    fun showLocationRationale(fragment: Fragment) {
        // Uses the given fragment's activity rather than mActivity; Cancel only closes the dialog
        // and leaves the permission unrequested.
        AlertDialog.Builder(fragment.requireActivity())
            .setMessage(fragment.getString(R.string.location_permission))
            .setPositiveButton(fragment.getString(R.string.ok)) { _, _ ->
                ActivityCompat.requestPermissions(fragment.requireActivity(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
            }
            .setNegativeButton(fragment.getString(R.string.cancel), null)
            .show()
    }

    /**
     * Prepares the Play Integrity token provider for the cloud project in Const.projectid when the
     * server configuration asks for integrity checks; a failure is shown through notifyFailure.
     */
    fun setPlayIntegrity() {
        // With the flag off nothing is prepared, so no failure can be shown either.
        if (!mPrefs.checkplayintegritymobile) return
        IntegrityManagerFactory.createStandard(mActivity)
            .prepareIntegrityToken(PrepareIntegrityTokenRequest.builder().setCloudProjectNumber(Const.projectid).build())
            .addOnFailureListener { notifyFailure(this, it) }
    }

    companion object {
        @JvmStatic
        fun notifyFailure(fragment: BaseFragment, e: Exception) {
            // When Const.getErrorText yields null, the exception's own localized message is shown
            // instead.
            val message = Const.getErrorText(e) ?: e.localizedMessage
            Toast.makeText(fragment.activity, "App side error : $message", Toast.LENGTH_LONG).show()
        }
    }
}
