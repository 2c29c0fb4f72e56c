/*
 * Passes a change-password model to a ChangePasswordRepository built from this context and returns
 * that repository's result without changing it.
 */
package com.pelvoria.agristack.data.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.pelvoria.agristack.data.repository.ChangePasswordRepository
import com.pelvoria.agristack.ui.custom_model.ChangePasswodModel

class ChangePasswordViewModel(var context: Context) : ViewModel() {

    var activity: Context? = null
    val repository : ChangePasswordRepository = ChangePasswordRepository(context)
    fun changePasswrdRepository(request: ChangePasswodModel) = repository.getChangePassword(request)
}
