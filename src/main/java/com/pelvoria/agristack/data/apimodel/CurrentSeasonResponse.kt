/*
 * Wraps one season under the JSON key "data" next to a numeric "code"; data stays null when the
 * key is absent.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CurrentSeasonResponse (
   @Expose
   @SerializedName("data")
   var data: CurrentSeasonModel? = null,

   @Expose
   @SerializedName("code")
   var code: Int = 0
)
