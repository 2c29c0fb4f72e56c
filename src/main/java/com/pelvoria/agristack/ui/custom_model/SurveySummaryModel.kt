package com.pelvoria.agristack.ui.custom_model

/**
 * A row of the survey summary.
 */
data class SurveySummaryModel(
    var landType: String? = null,
    var cropName: String? = null,
    var irrigationSource: String? = null,
    var cropStaus: String? = null,
    var fieldArea: String? = null,
    var remarks: String? = null,
    var imageArray: ArrayList<ByteArray>? = null,
    var farmlandPlotRegistryId: String? = null,
    var landParcelSurveyMasterId: String? = null
)
