/*
 * Shows one row per CropDataModel in the given list, filling land type, crop, irrigation, stage,
 * area and remark, and attaching to each row's rejected label an ItemClickDispatcher that carries
 * the row position. The companion's static functions take the adapter as an argument.
 * onViewImagesClick builds a CameraPreviewAlertDialog for a row's images and stores it in the
 * lateinit field, and the static dismissDialog reads that field, so it must only run after
 * onViewImagesClick has opened a dialog.
 */
package com.pelvoria.agristack.ui.main.adapter.farmerAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.databinding.AdapterSurveySummarylistBinding
import com.pelvoria.agristack.ui.Adapter.ItemClickDispatcher
import com.pelvoria.agristack.ui.main.fragment.customDialog.CameraPreviewAlertDialog

import java.math.BigDecimal

class ComplaintDetailAdapter(
    var context: Context,
    private val values: ArrayList<CropDataModel>
) :
    RecyclerView.Adapter<ComplaintDetailAdapter.ViewHolder>() {
    /**
     * Set only by onViewImagesClick when a row has images; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cameraPreviewAlertDialog: CameraPreviewAlertDialog

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterSurveySummarylistBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return values.size

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtLandType.text = values[position].landType
        holder.txtCropName.text = values[position].cropName
        holder.txtSourceIrrigation.text = values[position].irrigationSource
        holder.txtCropStatus.text = values[position].cropStage
        // The area goes through its string form into BigDecimal, so plain notation is shown: for
        // example "1.5E-4" displays as 0.00015 and "2.50" keeps its trailing zero.
        holder.txtFieldArea.text = BigDecimal("${values[position].area}").toString()
        holder.tv_remark.text = values[position].remark
        // The dispatcher gets the position captured at bind time, the code 16 and this adapter.
        holder.txtRejected.setOnClickListener(ItemClickDispatcher(position, 16, this))
    }

    /**
     * Closes the dialog passed in; both the OK button handler and the static dismissDialog pass
     * the stored field.
     */
    private fun dismissDialog(view: View, cameraPreviewAlertDialog: CameraPreviewAlertDialog) {

        cameraPreviewAlertDialog.dismiss()


    }

    companion object {
        /**
         * Static entry point that closes the dialog most recently stored by onViewImagesClick.
         */
        @JvmStatic
        fun dismissDialog(adapter: ComplaintDetailAdapter, v: View) =
            adapter.dismissDialog(v, adapter.cameraPreviewAlertDialog)

        /**
         * A null or empty imageArray at this position gives a long "No Image found" toast.
         * Otherwise a new dialog is shown with the images and its OK button is wired to close it.
         */
        @JvmStatic
        fun onViewImagesClick(adapter: ComplaintDetailAdapter, position: Int, v: View) = with(adapter) {
            if (values[position].imageArray != null) {
                val imageData = values[position].imageArray
                if (imageData != null) {
                    if (imageData.isNotEmpty()) {
                        // Each call replaces the stored dialog, so the static dismissDialog
                        // reaches only the latest one.
                        cameraPreviewAlertDialog =
                            CameraPreviewAlertDialog(context, imageData)
                        cameraPreviewAlertDialog.show()
                        cameraPreviewAlertDialog.mBinding_dialog.apply {
                            btnOkDialogAlert.setOnClickListener {
                                dismissDialog(it, cameraPreviewAlertDialog)
                            }
                        }
                    } else {
                        Toast.makeText(context, "No Image found", Toast.LENGTH_LONG).show()
                    }
                } else {
                    Toast.makeText(context, "No Image found", Toast.LENGTH_LONG).show()
                }
            } else {
                Toast.makeText(context, "No Image found", Toast.LENGTH_LONG).show()
            }

        }
    }

    /**
     * Looks up the row's text views once from the binding so that each rebind only sets their
     * text.
     */
    inner class ViewHolder constructor(binding: AdapterSurveySummarylistBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val txtLandType: TextView = binding.txtLandType
        val txtCropName: TextView = binding.txtCropName
        val txtSourceIrrigation: TextView = binding.txtSourceIrrigation
        val txtCropStatus: TextView = binding.txtCropStatus
        val txtFieldArea: TextView = binding.txtFieldArea
        val tv_remark: TextView = binding.tvRemark
        val txtRejected: TextView = binding.txtRejected


    }
}
