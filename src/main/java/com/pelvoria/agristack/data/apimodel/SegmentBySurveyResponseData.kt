package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * geometry: the segment boundary in WKT.
 */
data class SegmentBySurveyResponseData(
    @Expose @SerializedName("segmentId") var segmentId: Int? = null,
    @Expose @SerializedName("segmentUniqueId") var segmentUniqueId: String? = null,
    @Expose @SerializedName("segmentNumber") var segmentNumber: String? = null,
    @Expose @SerializedName("geometry") var geometry: String? = null
)
