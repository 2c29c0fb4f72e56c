/*
 * Passes bank list and add-surveyor requests to a single BankRepository built from the given
 * context; each method returns the repository's result as it is.
 */
package com.pelvoria.agristack.data.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.pelvoria.agristack.data.apimodel.addSurveyor.AddSurveyorReq
import com.pelvoria.agristack.data.repository.BankRepository

class BankViewModel(var context: Context) : ViewModel() {


    var activity: Context? = null
    val repository : BankRepository = BankRepository(context)
    fun requestBankList() = repository.getBankList()

    fun addSurveyor(request: AddSurveyorReq) = repository.addSurveyor(request)
}
