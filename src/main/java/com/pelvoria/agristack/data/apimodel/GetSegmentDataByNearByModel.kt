/*
 * Same three fields as GetSegmentBySurveyRequestModel, current latitude, longitude and
 * villageLgdCode, sent to ask for nearby segment data.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetSegmentDataByNearByModel(
    @Expose @SerializedName("currentLat") var currentLat: Double? = null,
    @Expose @SerializedName("currentLong") var currentLong: Double? = null,
    @Expose @SerializedName("villageLgdCode") var villageLgdCode: Int? = null
)
