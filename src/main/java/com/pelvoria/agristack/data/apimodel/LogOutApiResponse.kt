/*
 * Reply to logout; unlike most replies here, code is nullable and is null when absent.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LogOutApiResponse(
    @Expose @SerializedName("code") var code: Int? = null,
    @Expose @SerializedName("message") var message: String? = null
)
