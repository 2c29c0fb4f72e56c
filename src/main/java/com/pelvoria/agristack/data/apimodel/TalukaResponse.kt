/*
 * Reply listing sub-districts as TalukaData under data, plus a status code that defaults to 0 and
 * a message.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TalukaResponse(
    @Expose @SerializedName("code") var code: Int = 0,
    @Expose @SerializedName("message") var message: String? = null,
    @Expose @SerializedName("data") var data: ArrayList<TalukaData>? = null
)
