/*
 * Body of the token request: the device token and a key, both strings and null by default.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TokenRequestModel(
    @Expose @SerializedName("deviceToken") var deviceToken: String? = null,
    @Expose @SerializedName("secretKey") var secretKey: String? = null
)
