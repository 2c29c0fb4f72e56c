package com.pelvoria.agristack.ui.custom_model

/**
 * An upload-pending plot ticked for upload.
 */
data class UploadPendingSelectedModel(
    var farmPlotId: Int = 0,
    var reviewNo: Int = 0
)
