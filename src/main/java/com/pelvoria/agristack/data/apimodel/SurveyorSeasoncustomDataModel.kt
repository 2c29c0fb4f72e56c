package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The seasons of one year for which the surveyor is available.
 */
data class SurveyorSeasoncustomDataModel(
    @Expose @SerializedName("userId") var userId: Int? = null,
    @Expose @SerializedName("startYear") var startYear: String? = null,
    @Expose @SerializedName("endYear") var endYear: String? = null,
    @Expose @SerializedName("seasonIds") var seasonIds: List<Int>? = null
)
