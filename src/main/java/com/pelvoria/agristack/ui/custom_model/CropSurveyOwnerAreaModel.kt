/*
 * Pairs a measure type text with a whole-number crop area, 0 by default.
 */
package com.pelvoria.agristack.ui.custom_model

data class CropSurveyOwnerAreaModel(
    var measureType: String? = null,
    var cropArea: Int = 0
)
