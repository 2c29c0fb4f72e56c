/*
 * One crop variety: its name and id, plus cropId linking it to a crop; any field the JSON omits
 * stays null.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CropVarietyListId(
    @Expose @SerializedName("cropVarietyName") var cropVarietyName: String? = null,
    @Expose @SerializedName("cropVarietyId") var cropVarietyId: Int? = null,
    @Expose @SerializedName("cropId") var cropId: Int? = null
)
