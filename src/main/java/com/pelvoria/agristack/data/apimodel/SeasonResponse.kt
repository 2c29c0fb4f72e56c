/*
 * Reply with the seasons list: the JSON key data is mapped to seasonList of seasonDataId entries.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SeasonResponse(
    @Expose @SerializedName("code") var code: Int = 0,
    @Expose @SerializedName("data") var seasonList: ArrayList<seasonDataId>? = null
)
