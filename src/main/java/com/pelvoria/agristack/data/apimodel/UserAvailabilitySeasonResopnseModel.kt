package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * data: the seasons of the asked year for which the surveyor is available.
 */
data class UserAvailabilitySeasonResopnseModel(
    @Expose @SerializedName("code") var code: Int = 0,
    @Expose @SerializedName("message") var message: String? = null,
    @Expose @SerializedName("data") var data: ArrayList<seasonDataId>? = null
)
