/*
 * Request body carrying only the e-mail address to check, under the key userEmailAddress.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EmailVerificationReq(
    @Expose @SerializedName("userEmailAddress") var userEmailAddress: String? = null
)
