package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * data: the area unit used in the sub-district.
 */
data class UnitNameByVillageResponse(
    @Expose @SerializedName("code") var code: Int = 0,
    @Expose @SerializedName("message") var message: String? = null,
    @Expose @SerializedName("data") var data: UnitNameModel? = null
)
