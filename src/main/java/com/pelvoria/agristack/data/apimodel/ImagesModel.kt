package com.pelvoria.agristack.data.apimodel

/**
 * A photo to upload: its bytes and the part name the survey JSON refers to.
 */
data class ImagesModel(
    var mediaByteArray: ByteArray? = null,
    var mediaName: String = ""
)
