package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One configuration entry (mobile configuration, or crop-survey configuration of a village).
 */
data class AgristackConfig(
    @Expose @SerializedName("configKey") var configKey: String? = null,
    @Expose @SerializedName("configValue") var configValue: String? = null,
    @Expose @SerializedName("villageLgdCode") var villageLgdCode: Int? = null,
    @Expose @SerializedName("isFlexible") @get:JvmName("getIsFlexible") @set:JvmName("setIsFlexible") var isFlexible: String? = null
)
