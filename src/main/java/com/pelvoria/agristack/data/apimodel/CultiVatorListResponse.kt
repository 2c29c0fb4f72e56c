/*
 * Wraps a cultivator list reply: Gson reads a status code, a message and the "data" array,
 * decoding each item as a CultiVatorResponse.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CultiVatorListResponse(
    @Expose
    @SerializedName("code")
    var code: Int = 0,
    @Expose
    @SerializedName("message")
    var message: String = "",
    @Expose
    @SerializedName("data")
    var data: ArrayList<CultiVatorResponse>? = null
)
