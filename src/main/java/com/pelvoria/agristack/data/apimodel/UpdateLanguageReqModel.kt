/*
 * Body for changing a user's language: userId, 0 unless set, and the language string.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateLanguageReqModel(
    @Expose @SerializedName("userId") var userId: Int = 0,
    @Expose @SerializedName("language") var language: String? = null
)
