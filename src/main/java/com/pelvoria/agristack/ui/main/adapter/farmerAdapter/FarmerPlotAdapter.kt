/*
 * A base class for the farmer plot lists. Subclasses supply the card layout as an inflate lambda,
 * plus the id of its button and a dispatch kind. onBindViewHolder finds the five text views by id
 * in whichever card was inflated, fills them from the plot and gives the button an
 * ItemClickDispatcher with that kind. The dispatcher reaches the subclass's static onItemClick,
 * which calls report; report sends the view, position and plot to the listener.
 */
package com.pelvoria.agristack.ui.main.adapter.farmerAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvoria.agristack.R
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.ui.Adapter.ItemClickDispatcher
import com.pelvoria.agristack.utils.AdapterClickListener

/**
 * A farmer's list of plot cards: district, sub-district, village, survey and sub-survey number
 * (the same ids in both card layouts); a tap on the card's button reports the view, position and
 * plot.
 */
abstract class FarmerPlotAdapter(
    val plots: ArrayList<FarmerPlotData>,
    private val listener: AdapterClickListener,
    private val inflate: (LayoutInflater, ViewGroup) -> View,
    private val buttonId: Int,
    private val kind: Int
) : RecyclerView.Adapter<FarmerPlotAdapter.ViewHolder>() {

    class ViewHolder(card: View) : RecyclerView.ViewHolder(card)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(inflate(LayoutInflater.from(parent.context), parent))

    override fun getItemCount(): Int = plots.size

    /**
     * The holder keeps no view references, so the lookups run on every bind; each card layout must
     * contain all five ids and buttonId, or the lookup returns null and the call fails.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val plot = plots[position]
        val card = holder.itemView
        card.findViewById<TextView>(R.id.tv_district).text = plot.districtName
        card.findViewById<TextView>(R.id.tv_sub_District).text = plot.subDistrictName
        card.findViewById<TextView>(R.id.tv_village).text = plot.villageName
        card.findViewById<TextView>(R.id.tv_survey_no).text = plot.surveyNumber
        card.findViewById<TextView>(R.id.tv_sub_surveyNo).text = plot.subSurveyNumber
        // position is fixed at bind time, and report indexes plots with it.
        card.findViewById<View>(buttonId).setOnClickListener(ItemClickDispatcher(position, kind, this))
    }

    /** Reached through ItemClickDispatcher (kind 14 or 15), by the subclass's static onItemClick. */
    fun report(position: Int, v: View) = listener.onItemClick(v, position, plots[position], null)
}
