package com.pelvoria.agristack.ui.main.adapter.farmerAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.databinding.AdapterViewcropSurveyBinding
import com.pelvoria.agristack.utils.AdapterClickListener

/**
 * Plots whose crop survey is done; tapping a card reports the view, position and plot.
 */
class AdapterViewCropSurvey(
    val plots: ArrayList<FarmerPlotData>,
    private val listener: AdapterClickListener
) : RecyclerView.Adapter<AdapterViewCropSurvey.ViewHolder>() {

    class ViewHolder(val binding: AdapterViewcropSurveyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AdapterViewcropSurveyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = plots.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val plot = plots[position]
        holder.binding.tvDistrict.text = plot.districtName
        holder.binding.tvSubDistrict.text = plot.subDistrictName
        holder.binding.tvVillage.text = plot.villageName
        holder.binding.tvSurveyNo.text = plot.surveyNumber
        holder.binding.tvSubSurveyNo.text = plot.subSurveyNumber
        holder.binding.llViewCrop.setOnClickListener { onItemClick(this, position, it) }
    }

    companion object {
        @JvmStatic
        fun onItemClick(adapter: AdapterViewCropSurvey, position: Int, v: View) =
            adapter.listener.onItemClick(v, position, adapter.plots[position], null)
    }
}
