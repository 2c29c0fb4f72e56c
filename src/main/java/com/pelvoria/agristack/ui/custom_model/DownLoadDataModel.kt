package com.pelvoria.agristack.ui.custom_model

/**
 * The last master-data download (table AllDownloadDetail).
 */
data class DownLoadDataModel(
    var id: Int = 0,
    var downloadDate: Long = 0L,
    var downloadSize: Long = 0L,
    var downloadStatus: String? = null
)
