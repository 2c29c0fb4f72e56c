package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A language offered on the language screen, by its display name.
 */
data class LanguageModel(
    @Expose @SerializedName("name") var name: String? = null
)
