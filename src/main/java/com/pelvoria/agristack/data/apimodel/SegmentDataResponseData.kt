package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A plot of the user's segments (tables SegmentDetails and SegmentOwner).
 */
data class SegmentDataResponseData(
    @Expose @SerializedName("villageLgdCode") var villageLgdCode: Int? = null,
    @Expose @SerializedName("villageName") var villageName: String? = null,
    @Expose @SerializedName("farmlandPlotRegistryId") var farmlandPlotRegistryId: Int? = null,
    @Expose @SerializedName("farmlandId") var farmlandId: String? = null,
    @Expose @SerializedName("surveyNumber") var surveyNumber: String? = null,
    @Expose @SerializedName("subSurveyNumber") var subSurveyNumber: String? = null,
    @Expose @SerializedName("plotGeom") var plotGeom: String? = null,
    @Expose @SerializedName("owners") var owners: ArrayList<SegmentOwners>? = null
)
