package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * userName is the mobile number, imeiNumber the device id (Const.getDeviceId), token the Play Integrity token when asked for.
 */
data class LoginRequestModel(
    @Expose @SerializedName("userName") var userName: String? = null,
    @Expose @SerializedName("password") var password: String? = null,
    @Expose @SerializedName("imeiNumber") var imeiNumber: String? = null,
    @Expose @SerializedName("token") var token: String? = null
)
