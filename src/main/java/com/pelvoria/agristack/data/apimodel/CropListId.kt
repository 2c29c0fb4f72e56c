/*
 * A master crop entry as Gson reads it; the JSON key isCountable lands in countable.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A crop of the master list (table CropName).
 */
data class CropListId(
    @Expose @SerializedName("cropName") var cropName: String? = null,
    @Expose @SerializedName("categoryName") var categoryName: String? = null,
    @Expose @SerializedName("cropClassName") var cropClassName: String? = null,
    @Expose @SerializedName("cropId") var cropId: Int? = null,
    @Expose @SerializedName("cropClassId") var cropClassId: Int? = null,
    @Expose @SerializedName("categoryId") var categoryId: Int? = null,
    @Expose @SerializedName("isCountable") var countable: Boolean? = null
) {
    /**
     * Returns countable unchanged, so it is null when the JSON omits isCountable; callers needing
     * a yes or no must choose a default.
     */
    fun isCountable(): Boolean? = countable
}
