/*
 * Helpers shared by the login and registration fragments: password masking, per-field error
 * panels, saving a signed-in user, storing a plot download, and the dialog for an account bound to
 * another device. They keep no state of their own; storeLogIn and insertPlots write into mPrefs
 * and the MyApplication tables that the login fragments fill before they navigate on.
 */
package com.pelvoria.agristack.ui.main.fragment.auth

import android.app.AlertDialog
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.data.apimodel.GetAllPlotDataRequestModel
import com.pelvoria.agristack.data.apimodel.LoginModel
import com.pelvoria.agristack.data.apimodel.LoginResponse
import com.pelvoria.agristack.data.apimodel.NewIMEILoginRequestModel
import com.pelvoria.agristack.data.repository.DialogClickRouter
import com.pelvoria.agristack.data.viewmodel.LoginViewModel
import com.pelvoria.agristack.data.viewmodel.SplashViewModel
import com.pelvoria.agristack.databinding.LayoutErrorMessageBinding
import com.pelvoria.agristack.ui.base.BaseActivity
import com.pelvoria.agristack.utils.Const

/** Shows a password field's text or hides it behind dots; of the two icons, the one for the other state shows. */
internal fun showPassword(field: EditText, showIcon: View, hideIcon: View, show: Boolean) {
    // A null transformation shows the raw characters; the shared PasswordTransformationMethod
    // instance masks them.
    field.transformationMethod = if (show) null else PasswordTransformationMethod.getInstance()
    showIcon.visibility = if (show) View.GONE else View.VISIBLE
    hideIcon.visibility = if (show) View.VISIBLE else View.GONE
}

/** Shows a field's error panel with the message unless the field is valid; returns valid. */
internal fun checkField(valid: Boolean, panel: View, error: LayoutErrorMessageBinding, message: String): Boolean {
    // The message is set even when the field is valid, where it sits in a hidden panel, so callers
    // can always pass it.
    panel.visibility = if (valid) View.GONE else View.VISIBLE
    error.txtErrorMessage.text = message
    // Callers collect several results in a list before testing them, so every field's panel is
    // updated in one pass, not only the first invalid one.
    return valid
}

/** Keeps a signed-in user: id and session token in the prefs, the profile in the SurveyDetail table. */
internal fun storeLogIn(user: LoginModel) {
    // userId!! throws on a login answer without a user id, before any pref has been written.
    mPrefs.userId = user.userId!!
    mPrefs.loginToken = user.userToken
    mPrefs.login = true
    mPrefs.sessionOut = false
    // The profile table is emptied before the insert, so it holds only this login's user.
    MyApplication.dbSurveyDetail.deleteAllTablesData()
    MyApplication.dbSurveyDetail.insertData(user, null)
}

/** The plot request of the logins: every plot ("0") of the signed-in user for the stored season. */
internal fun SplashViewModel.requestUserPlots() =
    requestAllPlotData(GetAllPlotDataRequestModel(mPrefs.userId, mPrefs.seasonID, mPrefs.startYear, mPrefs.endYear, "0"))

/** Stores downloaded plots and their owners. */
internal fun insertPlots(plots: ArrayList<FarmerPlotData>) {
    MyApplication.dbAllPlotData.insertData(plots)
    for (plot in plots) {
        val owners = plot.owners
        // Plots with null or empty owners add no owner rows; owners are keyed by their plot's
        // registry id, and a null id throws after all plot rows are already inserted.
        if (!owners.isNullOrEmpty()) MyApplication.dbOwnerDetail.insertData(owners, plot.farmlandPlotRegistryId!!)
    }
}

/** The account is bound to another device: the user may ask to move it to this one; the answer is a login. */
internal fun alertNewDevice(fragment: Fragment, loginViewModel: LoginViewModel, mobile: String, password: String,
                            message: String?, onLogIn: Observer<in LoginResponse?>) {
    AlertDialog.Builder(fragment.requireActivity())
        .setTitle("Alert")
        .setMessage(message)
        .setPositiveButton("Login request") { _, _ ->
            (fragment.requireActivity() as BaseActivity).showDialog()
            val request = NewIMEILoginRequestModel(mobile, password, Const.getDeviceId(fragment.requireContext()))
            // The caller's own login observer receives this answer, so a moved account goes
            // through the same steps as a normal login; the observer follows the view lifecycle
            // and stops with the view.
            loginViewModel.requestNewIMEILogIn(request).observe(fragment.viewLifecycleOwner, onLogIn)
        }
        .setNegativeButton("Cancel", DialogClickRouter(3))
        .show()
}
