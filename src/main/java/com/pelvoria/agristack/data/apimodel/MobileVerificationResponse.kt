package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * data: true when the mobile number or e-mail is already registered.
 */
data class MobileVerificationResponse(
    @Expose @SerializedName("code") var code: Int = 0,
    @Expose @SerializedName("message") var message: String? = null,
    @Expose @SerializedName("data") var data: Boolean? = null
)
