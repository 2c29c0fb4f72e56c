/*
 * One owner of a farm plot: ownerId and ownerName, whether this is the main owner, the owner type
 * by number and by name, and mainOwnerId, each read from the JSON key of the same name.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FarmOwnerDetail(
    @Expose @SerializedName("ownerId") var ownerId: Int? = null,
    @Expose @SerializedName("ownerName") var ownerName: String? = null,
    @Expose @SerializedName("mainOwner") var mainOwner: String? = null,
    @Expose @SerializedName("ownerType") var ownerType: Int? = null,
    @Expose @SerializedName("ownerTypeName") var ownerTypeName: String? = null,
    @Expose @SerializedName("mainOwnerId") var mainOwnerId: String? = null
)
