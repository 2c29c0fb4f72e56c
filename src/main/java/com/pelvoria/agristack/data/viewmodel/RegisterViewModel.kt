/*
 * Keeps one registration request object for the life of the view model, and fetches the state,
 * district, taluka and village lists from a PermanentAddressRepository.
 */
package com.pelvoria.agristack.data.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.pelvoria.agristack.data.apimodel.addSurveyor.AddSurveyorReq
import com.pelvoria.agristack.data.repository.PermanentAddressRepository

/**
 * Shared by the registration screens (activity scope): the form they fill in step by step, and
 * the LGD address lists.
 */
class RegisterViewModel(var context: Context) : ViewModel() {

    var activity: Context? = null
    val repository: PermanentAddressRepository = PermanentAddressRepository(context)
    var addSurveyorReq = AddSurveyorReq()

    fun requestState() = repository.getState()
    /**
     * Each level takes the LGD codes of every level above it, so the screens must ask in order,
     * starting with the state, and pass the codes picked so far.
     */
    fun requestDistrict(stateLgdCode: Int) = repository.getDistrict(stateLgdCode)
    fun requestTaluka(stateLgdCode: Int, districtLgdCode: Int) = repository.getTaluka(stateLgdCode, districtLgdCode)
    fun requestVillage(stateLgdCode: Int, districtLgdCode: Int, subDistrictLgdCode: Int) =
        repository.getVillage(stateLgdCode, districtLgdCode, subDistrictLgdCode)
}
