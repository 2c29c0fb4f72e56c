/*
 * One village; unlike the other location entries its fields are non-null, with villageLgdCode 0
 * when absent.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VillageData(
    @Expose @SerializedName("villageLgdCode") var villageLgdCode: Int = 0,
    @Expose @SerializedName("villageName") var villageName: String = ""
)
