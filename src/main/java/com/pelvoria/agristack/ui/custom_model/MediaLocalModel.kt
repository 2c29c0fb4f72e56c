package com.pelvoria.agristack.ui.custom_model

/**
 * A photo kept on the device (table MediaCropDetail): media_url is its file name, media_name its JPEG bytes.
 */
data class MediaLocalModel(
    var plot_id: Int = 0,
    var cropUniqueId: String? = null,
    var media_url: String = "",
    var media_name: ByteArray? = null
)
