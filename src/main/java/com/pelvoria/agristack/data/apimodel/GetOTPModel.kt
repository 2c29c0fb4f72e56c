package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * verificationType is "MOBILE" or "EMAIL", verificationSource the number or address.
 */
data class GetOTPModel(
    @Expose @SerializedName("langauge") var langauge: String? = null,
    @Expose @SerializedName("verificationSource") var verificationSource: String? = null,
    @Expose @SerializedName("verificationType") var verificationType: String? = null,
    @Expose @SerializedName("otp") var otp: String? = null
)
