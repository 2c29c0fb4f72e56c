/*
 * In-memory form of one crop row of a survey kept on the device, with names beside ids and the
 * photos held both as raw bytes and as media records. Every field is nullable with a null default,
 * so an empty model can be filled step by step.
 */
package com.pelvoria.agristack.data.apimodel

import com.pelvoria.agristack.ui.custom_model.MediaLocalModel

/**
 * A crop row of a survey kept on the device (table CropDetail), with its photos.
 */
data class CropDataModel(
    var farmlandPlotRegisterId: Int? = null,
    var cropUniqueID: String? = null,
    var cropId: Int? = null,
    var cropName: String? = null,
    var cropClassId: Int? = null,
    var cropCategoryId: Int? = null,
    var cropCategory: String? = null,
    var cropVarietyId: Int? = null,
    var cropVariety: String? = null,
    var cropTypeId: Int? = null,
    var cropType: String? = null,
    var cropStatusId: Int? = null,
    var cropStage: String? = null,
    var landType: String? = null,
    var irrigationTypeId: Int? = null,
    var irrigationType: String? = null,
    var irrigationSourceId: Int? = null,
    var irrigationSource: String? = null,
    var irrigationName: String? = null,
    var area: Float? = null,
    var unit: Int? = null,
    var unitName: String? = null,
    var areaTypeId: Int? = null,
    var naTypeId: Int? = null,
    var noOfTrees: Int? = null,
    var unutilizedArea: Boolean? = null,
    var wasteArea: Boolean? = null,
    var harvestedArea: Boolean? = null,
    var sowingDate: String? = null,
    var remark: String? = null,
    var imageArray: ArrayList<ByteArray>? = null,
    var media: ArrayList<MediaLocalModel>? = null
) {
    // The unique id is written as cropUniqueID and read as uniqueId; the area flags are written
    // as unutilizedArea/wasteArea/harvestedArea and read as isUnutilizedArea/...: one value each.
    var uniqueId: String?
        get() = cropUniqueID
        set(value) { cropUniqueID = value }
    /**
     * Read-only aliases of the three area flags. Each is null until its flag is set, and setting
     * unutilizedArea = true makes isUnutilizedArea true. Because these and uniqueId are body
     * properties, they take no part in equals, copy or toString.
     */
    val isUnutilizedArea: Boolean? get() = unutilizedArea
    val isWasteArea: Boolean? get() = wasteArea
    val isHarvestedArea: Boolean? get() = harvestedArea
}
