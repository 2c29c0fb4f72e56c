/*
 * One entry of the crop type list: a numeric id and its display name, either null when missing.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CropTypeListModel(
    @Expose @SerializedName("cropTypeId") var cropTypeId: Int? = null,
    @Expose @SerializedName("cropType") var cropType: String? = null
)
