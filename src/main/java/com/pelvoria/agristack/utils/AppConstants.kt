package com.pelvoria.agristack.utils

import com.pelvoria.agristack.data.apimodel.CultiVatorResponse

/**
 * Values shared across screens for the life of the process.
 */
object AppConstants {
    var cultiVatorModels = ArrayList<CultiVatorResponse>()
}
