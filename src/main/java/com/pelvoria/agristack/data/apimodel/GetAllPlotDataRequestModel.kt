package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * plotIds: "0" for every assigned plot, else a comma-separated list of plot ids.
 */
data class GetAllPlotDataRequestModel(
    @Expose @SerializedName("userId") var userId: Int = 0,
    @Expose @SerializedName("seasonId") var seasonId: Int = 0,
    @Expose @SerializedName("startYear") var startYear: String? = null,
    @Expose @SerializedName("endYear") var endYear: String? = null,
    @Expose @SerializedName("plotIds") var plotIds: String? = null,
    @Expose @SerializedName("lat") var lat: Double = 0.0,
    @Expose @SerializedName("lon") var lon: Double = 0.0
)
