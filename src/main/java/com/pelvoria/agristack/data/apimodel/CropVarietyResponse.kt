/*
 * Holds a decoded crop-variety reply: Gson fills the list from the "data" key and the status from
 * "code".
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CropVarietyResponse(
    @Expose
    @SerializedName("data")
    var cropVarietyList: ArrayList<CropVarietyListId>? = null,
    @Expose
    @SerializedName("code")
    var code: Int = 0
)
