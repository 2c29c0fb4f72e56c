package com.pelvoria.agristack.data.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.pelvoria.agristack.data.apimodel.SurveyorSeasoncustomDataModel
import com.pelvoria.agristack.data.repository.AvailableRepository
import com.pelvoria.agristack.data.repository.UserAvailabilityForSeasonRepository
import com.pelvoria.agristack.ui.custom_model.YearModel

class AvailableViewModel (var context: Context) : ViewModel() {

    var activity: Context? = null
    val repository : AvailableRepository = AvailableRepository(context)
    val availabilityRepository: UserAvailabilityForSeasonRepository = UserAvailabilityForSeasonRepository(context)
    /**
     * The season list is requested again on every call, and no result is cached here.
     */
    fun requestSeason() = repository.getSeasonList()

    /** Saves the seasons of a year the surveyor is available for. */
    fun userAvailabilityForSeason(request: SurveyorSeasoncustomDataModel) =
        availabilityRepository.userAvailabilityForSeason(request)

    /** The seasons of a year the surveyor is available for. */
    fun userAvailabilityForSeasonYear(request: YearModel) = availabilityRepository.userAvailabilityForSeasonYear(request)
}
