/*
 * Request body naming a surveyor and a season with a starting and an ending year; every field is
 * an Int that defaults to 0 when not set.
 */
package com.pelvoria.agristack.ui.custom_model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CropSurveyConfigBySurveyorModel(
    @Expose @SerializedName("startingYear") var startingYear: Int = 0,
    @Expose @SerializedName("endingYear") var endingYear: Int = 0,
    @Expose @SerializedName("userId") var userId: Int = 0,
    @Expose @SerializedName("seasonId") var seasonId: Int = 0
)
