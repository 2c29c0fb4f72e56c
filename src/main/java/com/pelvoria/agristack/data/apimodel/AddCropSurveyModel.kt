package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The survey of one plot kept on the device (table CropSurveyDetail).
 */
data class AddCropSurveyModel(
    @Expose @SerializedName("farmlandPlotRegistryId") var farmlandPlotRegistryId: Int? = null,
    @Expose @SerializedName("landParcelSurveyMasterId") var landParcelSurveyMasterId: Int? = null,
    @Expose @SerializedName("landParcelSurveyId") var landParcelSurveyId: Int? = null,
    @Expose @SerializedName("ownerId") var ownerId: Int? = null,
    @Expose @SerializedName("ownerName") var ownerName: String? = null,
    @Expose @SerializedName("area") var area: Float? = null,
    @Expose @SerializedName("balancedAreaUnit") var balancedAreaUnit: Int? = null,
    @Expose @SerializedName("unit") var unit: Int? = null,
    @Expose @SerializedName("unitName") var unitName: String? = null,
    @Expose @SerializedName("startYear") var startYear: Int? = null,
    @Expose @SerializedName("endYear") var endYear: Int? = null,
    @Expose @SerializedName("seasonId") var seasonId: Int? = null,
    @Expose @SerializedName("reviewNo") var reviewNo: Int? = null,
    @Expose @SerializedName("surveyBy") var surveyBy: Int? = null,
    @Expose @SerializedName("surveyDate") var surveyDate: String? = null,
    @Expose @SerializedName("surveyMode") var surveyMode: Int? = null,
    @Expose @SerializedName("surveyedGeom") var surveyedGeom: String? = null,
    @Expose @SerializedName("surveyorLat") var surveyorLat: Double? = null,
    @Expose @SerializedName("surveyorLong") var surveyorLong: Double? = null,
    @Expose @SerializedName("flexibleSurveyReasonId") var flexibleSurveyReasonId: Int? = null
)
