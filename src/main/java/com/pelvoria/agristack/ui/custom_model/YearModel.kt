/*
 * Request body with a user id and a start and an end year; unlike CropSurveyConfigBySurveyorModel,
 * the years here are text and every field may be null.
 */
package com.pelvoria.agristack.ui.custom_model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class YearModel(
    @Expose @SerializedName("userId") var userId: Int? = null,
    @Expose @SerializedName("startYear") var startYear: String? = null,
    @Expose @SerializedName("endYear") var endYear: String? = null
)
