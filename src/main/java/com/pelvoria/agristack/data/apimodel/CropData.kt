package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One crop (or unutilized, vacant, harvested or trees area) of a survey upload.
 */
data class CropData(
    @Expose @SerializedName("cropId") var cropId: Int? = null,
    @Expose @SerializedName("cropVarietyId") var cropVarietyId: Int? = null,
    @Expose @SerializedName("cropTypeId") var cropTypeId: Int? = null,
    @Expose @SerializedName("cropStatusId") var cropStatusId: Int? = null,
    @Expose @SerializedName("cropCategory") var cropCategory: Int? = null,
    @Expose @SerializedName("cropClassId") var cropClassId: Int? = null,
    @Expose @SerializedName("irrigationTypeId") var irrigationTypeId: Int? = null,
    @Expose @SerializedName("irrigationSourceId") var irrigationSourceId: Int? = null,
    @Expose @SerializedName("naTypeId") var naTypeId: Int? = null,
    @Expose @SerializedName("noOfTrees") var noOfTrees: Int? = null,
    @Expose @SerializedName("areaTypeId") var areaTypeId: Int? = null,
    @Expose @SerializedName("uniqueId") var uniqueId: String? = null,
    @Expose @SerializedName("area") var area: Float? = null,
    @Expose @SerializedName("unit") var unit: Int? = null,
    @Expose @SerializedName("remark") var remark: String? = null,
    @Expose @SerializedName("sowingDate") var sowingDate: String? = null,
    @Expose @SerializedName("unutilizedArea") var unutilizedArea: Boolean? = null,
    @Expose @SerializedName("wasteArea") var wasteArea: Boolean? = null,
    @Expose @SerializedName("harvestedArea") var harvestedArea: Boolean? = null,
    // The photos' bytes go in the upload's media parts, named by mediaName; Gson leaves them out.
    @Transient var mediaData: ArrayList<ByteArray>? = null,
    @Expose @SerializedName("mediaName") var mediaName: List<String?>? = null
)
