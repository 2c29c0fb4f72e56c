/*
 * A thin pass-through between the sign-in and setup screens and LoginFragmentRepository: every
 * method forwards its argument unchanged and returns exactly what the repository returns. All
 * request building therefore lives in the repository, and nothing here caches or transforms
 * results.
 */
package com.pelvoria.agristack.data.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.pelvoria.agristack.data.apimodel.ExceptionLogModel
import com.pelvoria.agristack.data.apimodel.GetAllPlotDataRequestModel
import com.pelvoria.agristack.data.apimodel.LoginRequestModel
import com.pelvoria.agristack.data.apimodel.MarkUnableToSurveyRequestModel
import com.pelvoria.agristack.data.apimodel.NewIMEILoginRequestModel
import com.pelvoria.agristack.data.apimodel.SurveyAvailabilityModel
import com.pelvoria.agristack.data.apimodel.TokenRequestModel
import com.pelvoria.agristack.data.repository.LoginFragmentRepository

/**
 * Sign-in, the master lists and the other calls of LoginFragmentRepository; each call starts a
 * new request and returns the live data for it.
 */
class LoginViewModel(var context: Context) : ViewModel() {

    var activity: Context? = null
    /**
     * Built once from the constructor's context, so every request from this ViewModel goes through
     * one repository instance.
     */
    val repository: LoginFragmentRepository = LoginFragmentRepository(context)

    fun requestLogIn(request: LoginRequestModel) = repository.getLogInData(request)
    fun requestNewIMEILogIn(request: NewIMEILoginRequestModel) = repository.getNewlogInIMEIData(request)
    /**
     * isFirstTimeLoaded is passed through untouched; how it changes the token request is decided
     * by the repository.
     */
    fun requestToken(request: TokenRequestModel, isFirstTimeLoaded: Boolean) =
        repository.getTokenData(request, isFirstTimeLoaded)
    fun requestAllPlotData(request: GetAllPlotDataRequestModel) = repository.getAllPlotData(request)
    fun requestSurveyorAvailability(request: SurveyAvailabilityModel) =
        repository.getSurveyorAvailabilityData(request)
    /**
     * Takes no arguments, so whatever configuration it fetches is chosen inside the repository.
     */
    fun getConfigData() = repository.getConfigData()
    /**
     * The argument is a subDistrictLgdCode, the same code that TalukaData lists, even though the
     * method name mentions a village.
     */
    fun requestUnitByVillage(subDistrictLgdCode: Int) = repository.getUnitByVillage(subDistrictLgdCode)

    /**
     * The master lists below take no arguments, so which user, season or region they cover is
     * decided by the repository.
     */
    fun requestCropList() = repository.getCropList()
    fun requestCropStatusList() = repository.getCropStatusList()
    fun requestCropTypeList() = repository.getCropTypeList()
    fun requestCropVarietyList() = repository.getCropVarietyList()
    fun requestCropCategoryList() = repository.getCropCategoryList()
    fun requestIrrigationType() = repository.getIrrigationList()
    fun requestIrrigationSourceList() = repository.getIrrigationSourceList()
    fun requestNATypeList() = repository.getNATypeList()
    fun requestUnableToSurveyReasonList() = repository.getUnableToSurveyReasonList()
    fun requestUnitTypeList() = repository.getUnitTypeList()
    fun requestYearList() = repository.getYearList()
    fun requestSeason() = repository.getSeasonList()
    fun requestCurrentSeason() = repository.getCurrentSeason()

    /**
     * Passes the village codes on as given, without copying, so the repository receives the same
     * MutableList the caller holds.
     */
    fun requestcultivatorData(villageLgdCodes: MutableList<Int>) = repository.getCultVatorData(villageLgdCodes)
    fun requestMarkUnableToSurvey(request: MarkUnableToSurveyRequestModel) =
        repository.getMarkUnableToSurvey(request)
    /**
     * Hands an ExceptionLogModel, the event record the app reports, to the repository unchanged.
     */
    fun requestExceptions(request: ExceptionLogModel) = repository.getExceptions(request)
    /**
     * No user id is passed, so the account to deactivate is picked inside the repository.
     */
    fun requestDeActiveAccount() = repository.getDeActiveUser()
}
