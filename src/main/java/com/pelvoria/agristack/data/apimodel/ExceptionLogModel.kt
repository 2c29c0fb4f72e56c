package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An event reported to the server (clear data, fake GPS); also the row of table FakeLocation.
 */
data class ExceptionLogModel(
    @Expose @SerializedName("exceptionCode") var exceptionCode: Int = 0,
    @Expose @SerializedName("userId") var userId: Int = 0,
    @Expose @SerializedName("exceptionDescription") var exceptionDescription: String? = null,
    @Expose @SerializedName("exceptionType") var exceptionType: String? = null,
    @Expose @SerializedName("exceptionOriginDetails") var exceptionOriginDetails: String? = null,
    @Expose @SerializedName("actionName") var actionName: String? = ""
)
