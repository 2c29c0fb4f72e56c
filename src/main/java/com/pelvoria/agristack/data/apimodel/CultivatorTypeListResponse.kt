/*
 * Gson fills these fields from the "data", "code" and "message" keys; "data" becomes unitName,
 * holding a single CultivatorTypeModel.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CultivatorTypeListResponse (

    @Expose
    @SerializedName("data")
    var unitName: CultivatorTypeModel? = null,

    @Expose
    @SerializedName("code")
    var code: Int = 0,

    @Expose
    @SerializedName("message")
    var message: String = ""

)
