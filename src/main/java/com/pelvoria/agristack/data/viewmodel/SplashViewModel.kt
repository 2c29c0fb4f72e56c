/*
 * Forwards each plot, segment and survey-configuration request unchanged to one
 * SplashFragmentRepository, built from the given context when the view model is created, and
 * returns the repository's result as it is. The view model holds no request state of its own.
 */
package com.pelvoria.agristack.data.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.pelvoria.agristack.data.apimodel.GetAllPlotDataRequestModel
import com.pelvoria.agristack.data.apimodel.GetSegmentBySurveyRequestModel
import com.pelvoria.agristack.data.apimodel.GetSegmentDataByNearByModel
import com.pelvoria.agristack.data.apimodel.SegmentOwnersRequest
import com.pelvoria.agristack.data.repository.SplashFragmentRepository
import com.pelvoria.agristack.ui.custom_model.CropSurveyConfigBySurveyorModel

/**
 * Assigned plots, their statuses, segments and the survey configuration, through
 * SplashFragmentRepository.
 */
class SplashViewModel(var context: Context) : ViewModel() {

    var activity: Context? = null
    val repository: SplashFragmentRepository = SplashFragmentRepository(context)

    fun requestAllPlotData(request: GetAllPlotDataRequestModel) = repository.getAllPlotData(request)
    /**
     * Takes the same request model as requestAllPlotData, so one built request can serve both
     * calls.
     */
    fun requestUserPlotStatus(request: GetAllPlotDataRequestModel) = repository.getUserPlotStatus(request)
    fun requestDownloadSegments(userId: Int) = repository.getSegmentInformationData(userId)
    /**
     * isFromAdapter is passed through untouched, here and in requestSegmentByLocation; only the
     * repository acts on it.
     */
    fun requestSegemtnBySurveyNO(request: GetSegmentBySurveyRequestModel, isFromAdapter: Boolean) =
        repository.getSegmentInformationBySurveyData(request, isFromAdapter)
    fun requestSegmentByLocation(request: GetSegmentDataByNearByModel, isFromAdapter: Boolean) =
        repository.getSegmentInformationByLocation(request, isFromAdapter)
    /**
     * Sends the whole list in one repository call; an empty list is passed on as it is.
     */
    fun requestAddSegmentMapping(request: List<SegmentOwnersRequest>) = repository.addSegmentInformationData(request)
    fun requestFlexibleSurveyReasons() = repository.getFlexibleSurveyReasons()
    fun requestCropSurveyConfigBySurveyor(request: CropSurveyConfigBySurveyorModel) =
        repository.getCropSurveyConfigBySurveyor(request)
}
