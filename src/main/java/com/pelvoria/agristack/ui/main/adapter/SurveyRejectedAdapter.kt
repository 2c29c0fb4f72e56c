/*
 * Shows each FarmerPlotData as a survey-rejected row and sends taps on its View Remarks and
 * rejected-survey controls to a shared AdapterClickListener. onCreateViewHolder inflates a
 * RowLayoutMyTaskReassignBinding, and the ViewHolder keeps its views. onBindViewHolder fills those
 * views from farmerPlotData and adds the owner name found through MyApplication.dbOwnerDetail.
 * Both controls call onItemClick with the same position, the same plot and a null fourth argument,
 * so the listener can tell them apart only by the view it receives.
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
import com.pelvoria.agristack.databinding.RowLayoutMyTaskReassignBinding
import com.pelvoria.agristack.utils.AdapterClickListener

class SurveyRejectedAdapter(var farmerPlotData: ArrayList<FarmerPlotData>, private var mListeners: AdapterClickListener) :
    RecyclerView.Adapter<SurveyRejectedAdapter.ViewHolder>() {

    /**
     * Holds direct references to the row's views. Here view is the upload-pending card, and
     * txtReassign is bound to txtUploadPending.
     */
    inner class ViewHolder(binding: RowLayoutMyTaskReassignBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val view: CardView = binding.cardUploadPendingView
        val txtReassign: TextView = binding.txtUploadPending
        val txtSurveyRejected: TextView = binding.txtSurveyRejected
        val btnSurveyRejected: TextView = binding.btnSurveyRejected
        val btnUploadPendingEdit: TextView = binding.btnUploadPendingEdit
        val imgUploadPending: ImageView = binding.imgUploadPending
        val imgSurveyRejected: ImageView = binding.imgSurveyRejected
        val viewRemarks: TextView = binding.txtViewRemarks
        val txtVillageName: TextView = binding.txtVillageName
        val txtSurveyNo: TextView = binding.txtSurveyNo
        val txtsubSurveyNo: TextView = binding.txtsubSurveyNo
        val txtFarmerLandID: TextView = binding.txtFarmerLandID
        val txtFarmerName: TextView = binding.txtFarmerName
        val farmArea: TextView = binding.txtArea
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every bind hides the upload-pending card, label, edit button and icon and shows the
        // rejected label, button and icon, so a recycled row is always in the rejected state.
        holder.view.visibility = View.GONE
        holder.txtReassign.visibility = View.GONE
        holder.txtSurveyRejected.visibility = View.VISIBLE
        holder.btnSurveyRejected.visibility = View.VISIBLE
        holder.btnUploadPendingEdit.visibility = View.GONE
        holder.imgUploadPending.visibility = View.GONE
        holder.imgSurveyRejected.visibility = View.VISIBLE
        // Position is captured when the row is bound, and the plot is read from the list at tap
        // time.
        holder.viewRemarks.setOnClickListener{
            mListeners.onItemClick(it, position, farmerPlotData[position], null )
        }
        holder.btnSurveyRejected.setOnClickListener {
            mListeners.onItemClick(it, position, farmerPlotData[position], null )
        }
        holder.txtVillageName.text = farmerPlotData[position].villageName
        holder.txtSurveyNo.text = farmerPlotData[position].surveyNumber.toString()
        holder.txtFarmerLandID.text = farmerPlotData[position].farmlandId.toString()
        // totalArea goes through its text form and is then shown with four decimals, so 0.75 is
        // displayed as 0.7500.
        holder.farmArea.text=String.format("%.04f",farmerPlotData[position].totalArea.toString().toFloat())
        // The owner lookup runs only when the plot has a farmlandPlotRegistryId. The first
        // returned owner's mainOwner is shown, and "-" is shown when owerDetails is null or empty.
        var owerDetails= farmerPlotData[position].farmlandPlotRegistryId?.let { MyApplication.dbOwnerDetail.getOwnerDetailWithPlotId(it) }
        if (owerDetails!=null && owerDetails.size>0) {
            holder.txtFarmerName.text = owerDetails[0].mainOwner
        }
        else{
            holder.txtFarmerName.text = "-"
        }
        // Both branches write the field, so a recycled row never shows a stale sub-survey number.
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
        val binding = RowLayoutMyTaskReassignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    companion object {
        @JvmStatic
        fun onViewRemarksClick(adapter: SurveyRejectedAdapter, position: Int, v: View) {
            adapter.mListeners.onItemClick(v, position, adapter.farmerPlotData[position], null)
        }

        /**
         * Has the same effect as onViewRemarksClick, since only the passed view differs between
         * the two actions.
         */
        @JvmStatic
        fun onSurveyRejectedClick(adapter: SurveyRejectedAdapter, position: Int, v: View) {
            adapter.mListeners.onItemClick(v, position, adapter.farmerPlotData[position], null)
        }
    }
}
