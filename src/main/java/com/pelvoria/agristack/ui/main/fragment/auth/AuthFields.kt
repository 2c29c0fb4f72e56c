package com.pelvoria.agristack.ui.main.fragment.auth

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.LoginModel
import com.pelvoria.agristack.databinding.LayoutErrorMessageBinding

/** Shows a password field's text or hides it behind dots; of the two icons, the one for the other state shows. */
internal fun showPassword(field: EditText, showIcon: View, hideIcon: View, show: Boolean) {
    field.transformationMethod = if (show) null else PasswordTransformationMethod.getInstance()
    showIcon.visibility = if (show) View.GONE else View.VISIBLE
    hideIcon.visibility = if (show) View.VISIBLE else View.GONE
}

/** Shows a field's error panel with the message unless the field is valid; returns valid. */
internal fun checkField(valid: Boolean, panel: View, error: LayoutErrorMessageBinding, message: String): Boolean {
    panel.visibility = if (valid) View.GONE else View.VISIBLE
    error.txtErrorMessage.text = message
    return valid
}

/** Keeps a signed-in user: id and session token in the prefs, the profile in the SurveyDetail table. */
internal fun storeLogIn(user: LoginModel) {
    mPrefs.userId = user.userId!!
    mPrefs.loginToken = user.userToken
    mPrefs.login = true
    mPrefs.sessionOut = false
    MyApplication.dbSurveyDetail.deleteAllTablesData()
    MyApplication.dbSurveyDetail.insertData(user, null)
}
