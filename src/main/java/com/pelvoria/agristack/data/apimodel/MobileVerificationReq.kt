/*
 * Request body with only the mobile number to check, under the key userMobileNumber.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MobileVerificationReq(
    @Expose @SerializedName("userMobileNumber") var userMobileNumber: String? = null
)
