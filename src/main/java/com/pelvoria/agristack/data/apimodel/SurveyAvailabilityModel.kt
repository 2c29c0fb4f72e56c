package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The surveyor's answer to the season availability question.
 */
data class SurveyAvailabilityModel(
    @Expose @SerializedName("userId") var userId: Int? = null,
    @Expose @SerializedName("isAvailable") var isAvailable: Boolean? = null
)
