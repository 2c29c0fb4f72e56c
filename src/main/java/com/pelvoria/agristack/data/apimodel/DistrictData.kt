/*
 * A district as listed by the server: districtLgdCode identifies it and districtName is shown;
 * absent fields stay null.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DistrictData(
    @Expose @SerializedName("districtLgdCode") var districtLgdCode: Int? = null,
    @Expose @SerializedName("districtName") var districtName: String? = null
)
