package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The survey upload: sent as the JSON of the multipart part "data"; each crop's photos go as "media" parts
 * named as in that crop's mediaName.
 */
data class AddCropSurveyRequestModel(
    @Expose @SerializedName("farmlandPlotRegisterId") var farmlandPlotRegisterId: Int? = null,
    @Expose @SerializedName("landParcelSurveyMasterId") var landParcelSurveyMasterId: Int? = null,
    @Expose @SerializedName("reviewNo") var reviewNo: Int? = null,
    @Expose @SerializedName("ownerId") var ownerId: Int? = null,
    @Expose @SerializedName("ownerMobile") var ownerMobile: String? = null,
    @Expose @SerializedName("area") var area: Float? = null,
    @Expose @SerializedName("balancedArea") var balancedArea: Float? = null,
    @Expose @SerializedName("balancedAreaUnit") var balancedAreaUnit: Int? = null,
    @Expose @SerializedName("unit") var unit: Int? = null,
    @Expose @SerializedName("startYear") var startYear: Int? = null,
    @Expose @SerializedName("endYear") var endYear: Int? = null,
    @Expose @SerializedName("seasonId") var seasonId: Int? = null,
    @Expose @SerializedName("geom") var geom: String? = null,
    @Expose @SerializedName("crops") var crops: ArrayList<CropData>? = null,
    @Expose @SerializedName("cultivators") var cultivators: ArrayList<CultiVatorApiRequest>? = null,
    @Expose @SerializedName("surveyBy") var surveyBy: Int? = null,
    @Expose @SerializedName("surveyDate") var surveyDate: String? = null,
    @Expose @SerializedName("surveyMode") var surveyMode: Int? = null,
    @Expose @SerializedName("flexibleSurveyReasonId") var flexibleSurveyReasonId: Int? = null,
    @Expose @SerializedName("surveyorLat") var surveyorLat: Double? = null,
    @Expose @SerializedName("surveyorLong") var surveyorLong: Double? = null,
    @Expose @SerializedName("appVersion") var appVersion: String? = null,
    @Expose @SerializedName("signed") var signed: String? = null,
    @Expose @SerializedName("online") var online: Boolean? = null,
    @Expose @SerializedName("token") var token: String? = null
)
