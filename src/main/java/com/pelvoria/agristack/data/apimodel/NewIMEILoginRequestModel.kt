package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Asks to move the account to this device (imeiNumber = Const.getDeviceId).
 */
data class NewIMEILoginRequestModel(
    @Expose @SerializedName("userName") var userName: String? = null,
    @Expose @SerializedName("password") var password: String? = null,
    @Expose @SerializedName("imeiNumber") var imeiNumber: String? = null
)
