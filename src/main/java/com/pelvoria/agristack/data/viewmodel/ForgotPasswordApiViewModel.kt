/*
 * Passes two steps of password recovery to one ForgotPasswordRepository: checking whether a mobile
 * number exists, then resetting the password. Both take the same model type and return the
 * repository's results unchanged.
 */
package com.pelvoria.agristack.data.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.pelvoria.agristack.data.repository.ForgotPasswordRepository
import com.pelvoria.agristack.ui.custom_model.ForgotPaaswordModel

class ForgotPasswordApiViewModel (var context: Context) : ViewModel() {

    var activity: Context? = null
    val repository : ForgotPasswordRepository = ForgotPasswordRepository(context)
    fun checkMobileNoExistViewModel(request: ForgotPaaswordModel) =
        repository.getCheckMobilleexistRepository(request)
    fun forgotPasswordRepository(request: ForgotPaaswordModel) =
        repository.getForgotPassword(request)
}
