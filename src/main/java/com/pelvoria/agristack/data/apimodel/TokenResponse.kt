package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * data: the nonce for the Play Integrity request.
 */
data class TokenResponse(
    @Expose @SerializedName("code") var code: Int = 0,
    @Expose @SerializedName("message") var message: String? = null,
    @Expose @SerializedName("data") var data: String? = null
)
