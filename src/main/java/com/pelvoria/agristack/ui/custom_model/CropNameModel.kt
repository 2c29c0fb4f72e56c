/*
 * toString gives just cropName, or the text null when it is unset, for lists that display entries
 * by toString.
 */
package com.pelvoria.agristack.ui.custom_model

/**
 * A spinner entry (crop, status, irrigation): id and the text shown.
 */
data class CropNameModel(
    var cropName: String? = null,
    var cropNameId: Int? = null
) {
    override fun toString(): String = cropName.toString()
}
