package com.pelvoria.agristack.ui.main.adapter.farmerAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.databinding.AdapterPerformCropSurveyBinding
import com.pelvoria.agristack.utils.AdapterClickListener

/**
 * Plots waiting for their crop survey; "start crop survey" reports the view, position and plot.
 */
class AdapterFarmerPerformCropSurvey(
    val plots: ArrayList<FarmerPlotData>,
    private val listener: AdapterClickListener
) : RecyclerView.Adapter<AdapterFarmerPerformCropSurvey.ViewHolder>() {

    class ViewHolder(val binding: AdapterPerformCropSurveyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AdapterPerformCropSurveyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = plots.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val plot = plots[position]
        holder.binding.tvDistrict.text = plot.districtName
        holder.binding.tvSubDistrict.text = plot.subDistrictName
        holder.binding.tvVillage.text = plot.villageName
        holder.binding.tvSurveyNo.text = plot.surveyNumber
        holder.binding.tvSubSurveyNo.text = plot.subSurveyNumber
        holder.binding.btnStartCropSurvey.setOnClickListener { onItemClick(this, position, it) }
    }

    companion object {
        @JvmStatic
        fun onItemClick(adapter: AdapterFarmerPerformCropSurvey, position: Int, v: View) =
            adapter.listener.onItemClick(v, position, adapter.plots[position], null)
    }
}
