/*
 * One state, by stateLgdCode and stateName; AddSurveyorReq sends a stateLgdCode under the same
 * key.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StateData(
    @Expose @SerializedName("stateLgdCode") var stateLgdCode: Int? = null,
    @Expose @SerializedName("stateName") var stateName: String? = null
)
