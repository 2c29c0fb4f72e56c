/*
 * One entry of the NA type list: naTypeId and its naType label, each null if absent.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NATypeListModel(
    @Expose @SerializedName("naTypeId") var naTypeId: Int? = null,
    @Expose @SerializedName("naType") var naType: String? = null
)
