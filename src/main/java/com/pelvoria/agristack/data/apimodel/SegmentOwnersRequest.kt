/*
 * A plot sent back with its owners: registry id, survey number and village, the segment's id,
 * unique id and number, and OwnerListRequest entries. Both the plot and each owner carry
 * isChecked, which is false unless set.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SegmentOwnersRequest(
    @Expose @SerializedName("farmlandPlotRegistryId") var farmlandPlotRegistryId: Int? = null,
    @Expose @SerializedName("surveyNumber") var surveyNumber: String? = null,
    @Expose @SerializedName("isChecked") var isChecked: Boolean = false,
    @Expose @SerializedName("villageLgdCode") var villageLgdCode: Int? = null,
    @Expose @SerializedName("owners") var owners: List<OwnerListRequest>? = null,
    @Expose @SerializedName("segmentId") var segmentId: Int? = null,
    @Expose @SerializedName("segmentUniqueId") var segmentUniqueId: String? = null,
    @Expose @SerializedName("segmentNumber") var segmentNumber: String? = null
)
