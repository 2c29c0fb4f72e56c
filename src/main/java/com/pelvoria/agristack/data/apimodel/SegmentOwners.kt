/*
 * One owner listed on a plot, an ownerId and ownerName, as nested in
 * SegmentDataResponseData.owners.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SegmentOwners(
    @Expose @SerializedName("ownerId") var ownerId: Int? = null,
    @Expose @SerializedName("ownerName") var ownerName: String? = null
)
