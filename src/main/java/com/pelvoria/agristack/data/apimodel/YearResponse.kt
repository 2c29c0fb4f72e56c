/*
 * Reply carrying the YearListModel ranges under data; code stays 0 when the JSON lacks it.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class YearResponse(
    @Expose @SerializedName("code") var code: Int = 0,
    @Expose @SerializedName("data") var data: ArrayList<YearListModel>? = null
)
