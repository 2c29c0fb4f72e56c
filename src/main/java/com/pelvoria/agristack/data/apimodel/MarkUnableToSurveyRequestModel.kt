/*
 * Body marking a parcel as not surveyable: parcelId, the surveying user, the season, start and end
 * years as Int rather than as strings like GetAllPlotDataRequestModel, the chosen reasonId and the
 * surveyor's position.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MarkUnableToSurveyRequestModel(
    @Expose @SerializedName("parcelId") var parcelId: Int? = null,
    @Expose @SerializedName("surveyBy") var surveyBy: Int? = null,
    @Expose @SerializedName("seasonId") var seasonId: Int? = null,
    @Expose @SerializedName("startYear") var startYear: Int? = null,
    @Expose @SerializedName("endYear") var endYear: Int? = null,
    @Expose @SerializedName("reasonId") var reasonId: Int? = null,
    @Expose @SerializedName("surveyorLat") var surveyorLat: Double? = null,
    @Expose @SerializedName("surveyorLong") var surveyorLong: Double? = null
)
