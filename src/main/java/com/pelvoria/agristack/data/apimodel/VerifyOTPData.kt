/*
 * Payload of an OTP check: isVerified, which is false when the field is absent.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerifyOTPData(
    @Expose @SerializedName("isVerified") var isVerified: Boolean = false
)
