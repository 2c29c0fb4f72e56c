/*
 * One reason a parcel could not be surveyed; its reasonId is what MarkUnableToSurveyRequestModel
 * sends.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UnableToSurveyReasonModel(
    @Expose @SerializedName("reasonId") var reasonId: Int? = null,
    @Expose @SerializedName("reasonName") var reasonName: String? = null
)
