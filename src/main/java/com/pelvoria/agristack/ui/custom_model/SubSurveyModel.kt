/*
 * Groups plots under one survey number; the plot list may be null.
 */
package com.pelvoria.agristack.ui.custom_model

import com.pelvoria.agristack.data.apimodel.FarmerPlotData

data class SubSurveyModel(
    var surveyNumber: String? = null,
    var collectionList: ArrayList<FarmerPlotData>? = null
)
