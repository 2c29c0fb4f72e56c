/*
 * One sub-district, read from subDistrictLgdCode and subDistrictName, the same code key that
 * AddSurveyorReq sends.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TalukaData(
    @Expose @SerializedName("subDistrictLgdCode") var subDistrictLgdCode: Int? = null,
    @Expose @SerializedName("subDistrictName") var subDistrictName: String? = null
)
