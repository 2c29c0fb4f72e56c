/*
 * One unit type entry, unitTypeId and its unitType label, each null when the JSON lacks it.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UnitTypeListModel(
    @Expose @SerializedName("unitTypeId") var unitTypeId: Int? = null,
    @Expose @SerializedName("unitType") var unitType: String? = null
)
