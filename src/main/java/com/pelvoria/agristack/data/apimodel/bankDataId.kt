/*
 * One bank, bankId and bankName; the same bankId field appears in AddSurveyorReq and LoginModel.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class bankDataId(
    @Expose @SerializedName("bankId") var bankId: Int? = null,
    @Expose @SerializedName("bankName") var bankName: String? = null
)
