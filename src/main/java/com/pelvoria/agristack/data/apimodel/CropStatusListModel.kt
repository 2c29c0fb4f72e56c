/*
 * One crop status option, an id with its cropStatusType text, each null when the JSON omits it.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CropStatusListModel(
    @Expose @SerializedName("cropStatusId") var cropStatusId: Int? = null,
    @Expose @SerializedName("cropStatusType") var cropStatusType: String? = null
)
