/*
 * Lists farmer plot records in a RecyclerView, one row per FarmerPlotData. Each row shows the
 * village, survey and sub-survey numbers, subdistrict, district, state and farmland id. Rows are
 * inflated through view binding, and ViewHolder caches the bound views. Of the constructor flags,
 * only isFromSurveyPending changes a row: it shows the survey-pending icon and label, and a view
 * button labelled to start a survey. A click on that button, or a call to forwardItemClick,
 * reaches the SurveyPendingClickListener with the view, the position and the record.
 */
package com.pelvoria.agristack.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvoria.agristack.R
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.databinding.RowMapBottamsheetBinding
import java.util.ArrayList

class DialogPendingDataAdapter(
    var context: Context,
    var farmerPlotData: ArrayList<FarmerPlotData>,
    private val mListeners: SurveyPendingClickListener,
    var isFromSurveyPending: Boolean,
    var isFromUploaded: Boolean, var isFromUploadPending: Boolean, var isFromReassigned: Boolean,
    var isFromReject: Boolean
) : RecyclerView.Adapter<DialogPendingDataAdapter.ViewHolder>() {

    interface SurveyPendingClickListener {
        /**
         * The listener receives the clicked view, the adapter position and the record at that
         * position.
         */
        fun onItemClick(view: View, position: Int, farmerPlotData: FarmerPlotData)
    }

    override fun getItemCount(): Int {
        return farmerPlotData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // When the flag is false this block is skipped, so visibilities and the click listener
        // stay as the layout or an earlier bind of a recycled holder left them.
        if (isFromSurveyPending) {
            holder.imgUploadPending.visibility = View.GONE
            holder.imgSurveyPending.visibility = View.VISIBLE
            holder.txtUploadPending.visibility = View.GONE
            holder.txtSurveyPending.visibility = View.VISIBLE
            holder.btnSurveyPendingEdit.visibility = View.GONE
            holder.btnSurveyPendingView.visibility = View.VISIBLE
            holder.btnSurveyPendingView.text = context.getString(R.string.start_survey)
            // The lambda captures the position as bound, and reads farmerPlotData[position] only
            // when the click happens.
            holder.btnSurveyPendingView.setOnClickListener {
                mListeners.onItemClick(it, position, farmerPlotData[position])
            }
        }

        holder.txtVillageName.text = farmerPlotData[position].villageName
        // If any of these fields is null, toString() shows the literal text "null" in the row.
        holder.txtSurveyNo.text = farmerPlotData[position].surveyNumber.toString()
        holder.txtsubSurveyNo.text = farmerPlotData[position].subSurveyNumber.toString()
        holder.txtTalukaName.text = farmerPlotData[position].subDistrictName.toString()
        holder.txtDistrictName.text = farmerPlotData[position].districtName.toString()
        holder.txtStateName.text = farmerPlotData[position].stateName.toString()
        holder.txtFarmerLandID.text = farmerPlotData[position].farmlandId.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogPendingDataAdapter.ViewHolder {
        val binding =
            RowMapBottamsheetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder copies out the views it needs and does not keep the binding itself.
        return ViewHolder(binding)
    }


    /**
     * It is an inner class, so each holder is tied to this adapter instance.
     */
    inner class ViewHolder( binding: RowMapBottamsheetBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val imgUploadPending: ImageView = binding.imgUploadPending
        val imgSurveyPending: ImageView = binding.imgSurveyPending
        val txtUploadPending: TextView = binding.txtUploadPending
        val txtSurveyPending: TextView = binding.txtSurveyPending
        val btnSurveyPendingStartSurvey: TextView = binding.txtSurveyPending
        val txtVillageName: TextView = binding.txtVillageName
        val txtSurveyNo: TextView = binding.txtSurveyNo
        val txtsubSurveyNo: TextView = binding.txtsubSurveyNo
        val txtFarmerLandID: TextView = binding.txtFarmerLandID
        val txtDistrictName: TextView = binding.txtDistrictName
        val txtTalukaName: TextView = binding.txtTalukaName
        val txtStateName: TextView = binding.txtStateName
        val btnSurveyPendingEdit: TextView = binding.btnSurveyPendingEdit
        val btnSurveyPendingView: TextView = binding.btnSurveyPendingView
    }

    companion object {
        @JvmStatic
        fun forwardItemClick(adapter: DialogPendingDataAdapter, position: Int, v: View) {
            // This routes a click for any position through the private listener, outside the
            // button binding. A position outside farmerPlotData throws IndexOutOfBoundsException.
            adapter.mListeners.onItemClick(v, position, adapter.farmerPlotData[position])
        }
    }
}
