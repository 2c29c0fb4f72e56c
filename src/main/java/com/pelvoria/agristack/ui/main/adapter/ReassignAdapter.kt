/*
 * Lists plots sent back for another survey, reusing the my-task row with the upload-pending parts
 * shown and the rejected parts hidden. showPlotTexts fills the plot fields. Three
 * ReassignAdapterClickListener instances, kinds 0, 1 and 2, lead to the three static functions
 * below. Each of those forwards the view, position and plot to mListeners.onItemClick, so the
 * receiver tells remarks, Edit and View apart only by the clicked view.
 */
package com.pelvoria.agristack.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.databinding.RowLayoutMyTaskReassignBinding
import com.pelvoria.agristack.utils.AdapterClickListener

/**
 * Plots sent back for another survey; the remarks link, Edit and View each report the row's plot,
 * told apart by the clicked view.
 */
class ReassignAdapter(var farmerPlotData: ArrayList<FarmerPlotData>, private var mListeners: AdapterClickListener) :
    RecyclerView.Adapter<ReassignAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RowLayoutMyTaskReassignBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowLayoutMyTaskReassignBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = farmerPlotData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val plot = farmerPlotData[position]
        with(holder.binding) {
            // Every visibility is set on each bind because a recycled row keeps whatever state the
            // previous plot left on it.
            cardUploadPendingView.visibility = View.VISIBLE
            txtUploadPending.visibility = View.VISIBLE
            imgUploadPending.visibility = View.VISIBLE
            btnUploadPendingEdit.visibility = View.VISIBLE
            txtSurveyRejected.visibility = View.GONE
            btnSurveyRejected.visibility = View.GONE
            imgSurveyRejected.visibility = View.GONE
            showPlotTexts(plot, txtVillageName, txtSurveyNo, txtsubSurveyNo, txtFarmerLandID, txtArea, txtFarmerName)
            // The position is fixed at bind time and the static handlers index farmerPlotData with
            // it, so a changed list must be rebound before it is tapped.
            txtViewRemarks.setOnClickListener(ReassignAdapterClickListener(this@ReassignAdapter, position, 0))
            btnUploadPendingEdit.setOnClickListener(ReassignAdapterClickListener(this@ReassignAdapter, position, 1))
            btnUploadPendingView.setOnClickListener(ReassignAdapterClickListener(this@ReassignAdapter, position, 2))
        }
    }

    /**
     * All three handlers make the same call and always pass null as the listener's last argument.
     */
    companion object {
        /** The remarks link. */
        @JvmStatic
        fun onItemClick(adapter: ReassignAdapter, position: Int, v: View) =
            adapter.mListeners.onItemClick(v, position, adapter.farmerPlotData[position], null)

        /** Edit: survey the plot again. */
        @JvmStatic
        fun onReassignClick(adapter: ReassignAdapter, position: Int, v: View) =
            adapter.mListeners.onItemClick(v, position, adapter.farmerPlotData[position], null)

        /** View: the plot's status detail. */
        @JvmStatic
        fun onDetailClick(adapter: ReassignAdapter, position: Int, v: View) =
            adapter.mListeners.onItemClick(v, position, adapter.farmerPlotData[position], null)
    }
}
