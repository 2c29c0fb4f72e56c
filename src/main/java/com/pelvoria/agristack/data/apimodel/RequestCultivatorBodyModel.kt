/*
 * Request body listing the villageLgdCodes whose cultivator data is being asked for.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestCultivatorBodyModel(
    @Expose @SerializedName("villageLgdCodes") var villageLgdCodes: List<Int>? = null
)
