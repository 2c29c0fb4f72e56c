package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One stored survey in the answer to an upload.
 */
data class AddCropSurveyResponseData(
    @Expose @SerializedName("landParcelSurveyId") var landParcelSurveyId: Int? = null,
    @Expose @SerializedName("farmlandPlotRegistryId") var farmlandPlotRegistryId: Int? = null
)
