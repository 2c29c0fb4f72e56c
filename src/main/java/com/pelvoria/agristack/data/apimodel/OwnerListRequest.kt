/*
 * An owner as sent back in a request: ownerId and ownerName, plus isChecked, which is false unless
 * set.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OwnerListRequest(
    @Expose @SerializedName("isChecked") var isChecked: Boolean = false,
    @Expose @SerializedName("ownerId") var ownerId: Int? = null,
    @Expose @SerializedName("ownerName") var ownerName: String? = null
)
