/*
 * Request body carrying one Aadhaar number, which Gson writes under the key aadhaarNumber.
 */
package com.pelvoria.agristack.ui.custom_model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AdharCardInputModel(
    @Expose @SerializedName("aadhaarNumber") var aadhaarNumber: String? = null
)
