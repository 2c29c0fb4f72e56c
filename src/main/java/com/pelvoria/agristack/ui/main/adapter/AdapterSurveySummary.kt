/*
 * Binds six texts of each SurveySummaryModel into a row and makes the row's txtRejected view open
 * its photos. A tap goes through ItemClickDispatcher kind 3 into onItemClick. When the row has no
 * images, onItemClick shows a toast. Otherwise it opens a CameraPreviewAlertDialog and keeps it in
 * cameraPreviewAlertDialog. The dialog's OK button goes through FragmentClickDispatcher type 0
 * into onViewClick, which dismisses that kept dialog.
 */
package com.pelvoria.agristack.ui.main.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.pelvoria.agristack.databinding.AdapterSurveySummarylistBinding
import com.pelvoria.agristack.ui.Adapter.ItemClickDispatcher
import com.pelvoria.agristack.ui.custom_model.SurveySummaryModel
import com.pelvoria.agristack.ui.main.fragment.customDialog.CameraPreviewAlertDialog

/**
 * The rows of the survey summary (land type, crop, irrigation source, status, area, remark), each
 * with a link that shows its photos, as ComplaintDetailAdapter does for a rejected survey.
 */
class AdapterSurveySummary(
    val activity: Activity,
    private val values: ArrayList<SurveySummaryModel>,
    val listItemClickListener: OnListItemClickListener
) : RecyclerView.Adapter<AdapterSurveySummary.ViewHolder>() {

    /** The dialog of the last "view images" tap. */
    var cameraPreviewAlertDialog: CameraPreviewAlertDialog? = null

    interface OnListItemClickListener {
        fun onListItemClicked(selItem: String, position: Int)
    }

    inner class ViewHolder(val binding: AdapterSurveySummarylistBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterSurveySummarylistBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = values[position]
        holder.binding.txtLandType.text = row.landType
        holder.binding.txtCropName.text = row.cropName
        holder.binding.txtSourceIrrigation.text = row.irrigationSource
        holder.binding.txtCropStatus.text = row.cropStaus
        holder.binding.txtFieldArea.text = row.fieldArea
        holder.binding.tvRemark.text = row.remarks
        /**
         * Only the link view takes the tap, and it keeps the position it had when bound.
         */
        holder.binding.txtRejected.setOnClickListener(ItemClickDispatcher(position, 3, this))
    }

    override fun getItemCount(): Int = values.size

    companion object {
        /** "View images" of a row (ItemClickDispatcher kind 3). */
        @JvmStatic
        fun onItemClick(adapter: AdapterSurveySummary, position: Int, v: View) {
            val images = adapter.values[position].imageArray
            // Null and empty both mean no photos. No dialog is created then, so
            // cameraPreviewAlertDialog still holds the previous one.
            if (images.isNullOrEmpty()) {
                Toast.makeText(adapter.activity, "No Image found", Toast.LENGTH_LONG).show()
                return
            }
            val dialog = CameraPreviewAlertDialog(adapter.activity, images)
            // Stored on the adapter because the OK listener receives only the adapter, and
            // onViewClick reaches the dialog through this field.
            adapter.cameraPreviewAlertDialog = dialog
            dialog.show()
            // The OK listener is set after show() and routes to onViewClick for this same adapter.
            dialog.mBinding_dialog.btnOkDialogAlert.setOnClickListener(FragmentClickDispatcher(adapter, 0))
        }

        /** OK of the photo dialog (FragmentClickDispatcher type 0). */
        @JvmStatic
        fun onViewClick(adapter: AdapterSurveySummary, view: View) {
            // Does nothing when no dialog has been opened yet.
            adapter.cameraPreviewAlertDialog?.dismiss()
        }
    }
}
