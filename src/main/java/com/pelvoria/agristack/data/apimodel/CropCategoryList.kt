/*
 * One crop category of the master list as Gson reads it: a name and an id, each null when absent.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CropCategoryList(
    @Expose @SerializedName("cropCategoryName") var cropCategoryName: String? = null,
    @Expose @SerializedName("cropCategoryId") var cropCategoryId: Int? = null
)
