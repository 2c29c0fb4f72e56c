/*
 * One irrigation type choice: irrigationId and the irrigationType label, both null when the JSON
 * lacks them.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class IrrigatedDataId(
    @Expose @SerializedName("irrigationId") var irrigationId: Int? = null,
    @Expose @SerializedName("irrigationType") var irrigationType: String? = null
)
