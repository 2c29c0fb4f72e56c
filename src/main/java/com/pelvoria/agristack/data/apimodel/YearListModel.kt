/*
 * One year range, with startYear and endYear as strings, the same form GetAllPlotDataRequestModel
 * sends them in.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class YearListModel(
    @Expose @SerializedName("startYear") var startYear: String? = null,
    @Expose @SerializedName("endYear") var endYear: String? = null
)
