/*
 * The same wiring as the perform-survey list, but with the view-crop card, llViewCrop as the
 * clickable view, and kind 15; the static onItemClick routes the click back into report.
 */
package com.pelvoria.agristack.ui.main.adapter.farmerAdapter

import android.view.View
import com.pelvoria.agristack.R
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.databinding.AdapterViewcropSurveyBinding
import com.pelvoria.agristack.utils.AdapterClickListener

/**
 * Plots whose crop survey is done; "view crop" reports the plot.
 */
class AdapterViewCropSurvey(plots: ArrayList<FarmerPlotData>, listener: AdapterClickListener) :
    FarmerPlotAdapter(plots, listener, { inflater, parent -> AdapterViewcropSurveyBinding.inflate(inflater, parent, false).root }, R.id.llViewCrop, 15) {

    companion object {
        @JvmStatic
        fun onItemClick(adapter: AdapterViewCropSurvey, position: Int, v: View) = adapter.report(position, v)
    }
}
