/*
 * Shows each FarmerPlotData as a survey-pending row in a RecyclerView and sends Start Survey taps
 * to a SurveyPendingClickListener. onCreateViewHolder inflates a RowLayoutMyTaskListBinding, and
 * the ViewHolder keeps its views. onBindViewHolder fills those views from farmerPlotData at the
 * given position and adds an owner name looked up through MyApplication.dbOwnerDetail. The list is
 * held by reference and read by index at both bind time and tap time, so it must still hold that
 * index when a tap arrives.
 */
package com.pelvoria.agristack.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.databinding.RowLayoutMyTaskListBinding

class SurveyPendingAdapter(var farmerPlotData: ArrayList<FarmerPlotData>, private var mListeners: SurveyPendingClickListener) :
        RecyclerView.Adapter<SurveyPendingAdapter.ViewHolder>() {

    /**
     * Receives the tapped view, the position captured when the row was bound, and the plot at that
     * index.
     */
    interface SurveyPendingClickListener {
        fun onItemClick(view: View, position: Int, farmerPlotData: FarmerPlotData)
    }
    /**
     * Looks up each view once when the holder is created, so every later bind reuses these
     * references.
     */
    inner class ViewHolder(binding:RowLayoutMyTaskListBinding) :
            RecyclerView.ViewHolder(binding.root) {
        val imgUploadPending: ImageView = binding.imgUploadPending
        val imgSurveyPending: ImageView = binding.imgSurveyPending
        val txtUploadPending: TextView = binding.txtUploadPending
        val txtSurveyPending: TextView = binding.txtSurveyPending
        val cardUploadPendingView: CardView = binding.cardUploadPendingView
        val btnUploadPendingEdit: TextView = binding.btnUploadPendingEdit
        val btnSurveyPendingStartSurvey: TextView = binding.btnSurveyPendingStartSurvey
        val txtVillageName: TextView = binding.txtVillageName
        val txtSurveyNo: TextView = binding.txtSurveyNo
        val txtFarmerName: TextView = binding.txtFarmerName
        val txtsubSurveyNo: TextView = binding.txtsubSurveyNo
        val txtFarmerLandID: TextView = binding.txtFarmerLandID
        val farmArea: TextView = binding.txtArea

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row layout has both upload-pending and survey-pending parts. Every bind hides the
        // upload parts and shows the survey parts, so a recycled row always ends in the
        // survey-pending state.
        holder.imgUploadPending.visibility = View.GONE
        holder.imgSurveyPending.visibility = View.VISIBLE
        holder.txtUploadPending.visibility = View.GONE
        holder.txtSurveyPending.visibility = View.VISIBLE
        holder.cardUploadPendingView.visibility = View.GONE
        holder.btnUploadPendingEdit.visibility = View.GONE
        holder.btnSurveyPendingStartSurvey.visibility = View.VISIBLE
        // The lambda captures position at bind time, and the plot is read from the list only when
        // the tap happens.
        holder.btnSurveyPendingStartSurvey.setOnClickListener {
            mListeners.onItemClick(it, position, farmerPlotData[position])
        }
        holder.txtVillageName.text = farmerPlotData[position].villageName
        holder.txtSurveyNo.text = farmerPlotData[position].surveyNumber.toString()
        holder.txtFarmerLandID.text = farmerPlotData[position].farmlandId.toString()
        // totalArea is turned into text, parsed back to a Float and shown with four decimals, so
        // 2.5 becomes 2.5000.
        holder.farmArea.text=String.format("%.04f",farmerPlotData[position].totalArea.toString().toFloat())
       // With no farmlandPlotRegistryId, no lookup is made and owerDetails is null. Otherwise the
       // owner rows for that plot are fetched, the first row's mainOwner is shown, and "-" is
       // shown when none are found.
       var owerDetails= farmerPlotData[position].farmlandPlotRegistryId?.let { MyApplication.dbOwnerDetail.getOwnerDetailWithPlotId(it) }
        if (owerDetails!=null && owerDetails.size>0) {
            holder.txtFarmerName.text = owerDetails[0].mainOwner
        }
        else{
            holder.txtFarmerName.text = "-"
        }
        // Both branches write the field, so a recycled row never keeps the previous plot's
        // sub-survey number.
        if (farmerPlotData[position].subSurveyNumber != null){
            holder.txtsubSurveyNo.text = farmerPlotData[position].subSurveyNumber
        }
        else{
            holder.txtsubSurveyNo.text = "-"
        }
       }

    override fun getItemCount(): Int {
        return farmerPlotData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = RowLayoutMyTaskListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    companion object {
        @JvmStatic
        fun onStartSurveyClick(adapter: SurveyPendingAdapter, position: Int, v: View) {
            adapter.mListeners.onItemClick(v, position, adapter.farmerPlotData[position])
        }
    }
}
