/*
 * One season, seasonId and seasonName, listed by SeasonResponse and
 * UserAvailabilitySeasonResopnseModel.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class seasonDataId(
    @Expose @SerializedName("seasonId") var seasonId: Int? = null,
    @Expose @SerializedName("seasonName") var seasonName: String? = null
)
