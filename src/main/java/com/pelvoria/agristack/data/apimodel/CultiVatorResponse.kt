/*
 * Describes one cultivator record as Gson decodes it from JSON, with each property bound to the
 * key in its @SerializedName.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON stays null
 * rather than becoming zero or false; because every parameter has a default, Kotlin also generates
 * a no-argument constructor that Gson can call.
 */
data class CultiVatorResponse(

    @SerializedName("isDeleted")
    var isDeleted: Boolean? = null,

    @SerializedName("isActive")
    var isActive: Boolean? = null,

    @SerializedName("cultivatorId")
    var cultivatorId: Int? = null,

    @SerializedName("cultivatorName")
    var cultivatorName: String? = null,

    @SerializedName("cultivatorFatherName")
    var cultivatorFatherName: String? = null,

    @SerializedName("cultivatorAadharNo")
    var cultivatorAadharNo: String? = null,

    @SerializedName("cultivatorMobileNo")
    var cultivatorMobileNo: String? = null,

    @SerializedName("villageLgdCode")
    var villageLgdCode: Int? = null,

    @SerializedName("cultivatorKORefNo")
    var cultivatorKORefNo: String? = null,

    @SerializedName("cultivatorTime")
    var cultivatorTime: String? = null,

    @SerializedName("isOffline")
    var isOffline: Int? = null,

    @SerializedName("plotID")
    var plotID: Int? = null,

    @SerializedName("cultivatorTypeID")
    var cultivatorTypeID: Int? = null
)
