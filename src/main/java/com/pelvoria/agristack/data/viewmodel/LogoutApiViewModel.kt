/*
 * Hands a logout request to the LogoutRepository built from the given context at construction, and
 * returns whatever its getLogout call gives back.
 */
package com.pelvoria.agristack.data.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.pelvoria.agristack.data.repository.LogoutRepository
import com.pelvoria.agristack.ui.custom_model.UserLogoutModel

class LogoutApiViewModel(var context: Context) : ViewModel() {

    var activity: Context? = null
    val repository: LogoutRepository = LogoutRepository(context)

    fun requestLogout(request: UserLogoutModel) = repository.getLogout(request)
}
