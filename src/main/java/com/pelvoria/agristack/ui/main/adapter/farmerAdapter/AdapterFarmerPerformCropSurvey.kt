/*
 * Plugs the perform-crop-survey card into FarmerPlotAdapter: its inflate lambda,
 * btnStartCropSurvey as the clickable view, and kind 14. ItemClickDispatcher with that kind calls
 * the static onItemClick, which hands the position and view to report.
 */
package com.pelvoria.agristack.ui.main.adapter.farmerAdapter

import android.view.View
import com.pelvoria.agristack.R
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.databinding.AdapterPerformCropSurveyBinding
import com.pelvoria.agristack.utils.AdapterClickListener

/**
 * Plots waiting for their crop survey; "start crop survey" reports the plot.
 */
class AdapterFarmerPerformCropSurvey(plots: ArrayList<FarmerPlotData>, listener: AdapterClickListener) :
    FarmerPlotAdapter(plots, listener, { inflater, parent -> AdapterPerformCropSurveyBinding.inflate(inflater, parent, false).root }, R.id.btnStartCropSurvey, 14) {

    companion object {
        @JvmStatic
        fun onItemClick(adapter: AdapterFarmerPerformCropSurvey, position: Int, v: View) = adapter.report(position, v)
    }
}
