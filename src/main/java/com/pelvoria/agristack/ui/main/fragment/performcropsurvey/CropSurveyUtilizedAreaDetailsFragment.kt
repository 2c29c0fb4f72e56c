/*
 * Holds the plot's NA entries in the companion list cropDataFromDBUtilized, which other steps and
 * the summary also read. Each time the view is created, the list is reloaded from the crop-detail
 * table for the plot and review number, and each row gets its media by unique id. The dialog
 * appends entries and the adapter's remove icon deletes them from the same list. Next sets
 * isCheckedArea and mediaLocalModelList, stores the rows, and sets the balance to
 * balanceAfterSteps(1). Photo slot paths go to their own preferences through StepPhotoSlots.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.CropData
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.databinding.DialogCropSurveyUtilizedAreaBinding
import com.pelvoria.agristack.databinding.FragmentCropSurveyUtilizedAreaDetailsBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.MediaLocalModel
import com.pelvoria.agristack.ui.main.adapter.CropUtilizeAdapterList
import com.pelvoria.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.pelvoria.agristack.utils.Const

/**
 * Survey step for the non-agricultural (NA / unutilized) parts of the plot. With Yes, "add" opens a
 * dialog for one entry (NA type, area, remark, photos); the entries are listed with a remove icon.
 * Next stores them for the plot, takes their area off the balance and goes on to the fallow area.
 */
class CropSurveyUtilizedAreaDetailsFragment : BaseFragment() {
    lateinit var binding: FragmentCropSurveyUtilizedAreaDetailsBinding
    /**
     * The most recently opened entry dialog; the close icon and a successful Next dismiss it.
     */
    private var dialog: Dialog? = null
    /**
     * Each photo path is saved in the preference for its slot, 1 to 3; any other slot number is
     * ignored.
     */
    private val photos = StepPhotoSlots(this) { slot, path ->
        when (slot) {
            1 -> mPrefs.unutilized_camera1 = path
            2 -> mPrefs.unutilized_camera2 = path
            3 -> mPrefs.unutilized_camera3 = path
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCropSurveyUtilizedAreaDetailsBinding.inflate(inflater, container, false)
        binding.linSeason.tvSeason.text = MyApplication.dbCurrentSeason.currentSeason.getCurrentSeason()
        binding.linSeason.tvYear.text = MyApplication.dbCurrentSeason.currentSeason.getCurrentYear()
        binding.tvFarmerName.text = mPrefs.farmer_name
        // The balance from balanceAfterSteps(0) is shown with four decimals.
        binding.tvTotalArea.text = String.format("%.4f", balanceAfterSteps(0))
        // What was stored for the plot is listed again.
        cropDataFromDBUtilized = MyApplication.dbCropDetail.getCropDetail(
            MyTaskFragment.farmlandPlotRegisterId, Const.AREA_TYPE_UNUTILIZED, mPrefs.reviewNo
        )
        // Media is attached to each row so that Next can gather every entry's photos into
        // mediaLocalModelList.
        for (row in cropDataFromDBUtilized) row.media = MyApplication.dbMedia.getMediaFromUniqueId(row.uniqueId)
        binding.rvCropDetails.adapter = CropUtilizeAdapterList(mActivity, cropDataFromDBUtilized,
            object : CropUtilizeAdapterList.OnListItemClickListener {
                override fun onListItemClicked(position: Int, uniqueID: String, cropDataModel: CropDataModel) {
                    // Removes the row from the shared list that the adapter was built on, by its
                    // position.
                    cropDataFromDBUtilized.removeAt(position)
                }
            })
        // Saved entries preselect Yes; with none, the radio keeps its layout default.
        if (cropDataFromDBUtilized.isNotEmpty()) binding.radioYes.isChecked = true
        binding.btnAddCrop.setOnClickListener {
            if (binding.radioYes.isChecked) {
                addAreaDialog()
            } else {
                Toast.makeText(mActivity, getString(R.string.select_yes), Toast.LENGTH_LONG).show()
            }
        }
        binding.layoutBottom.btnBack.setOnClickListener { navigateUp() }
        binding.layoutBottom.btnNext.setOnClickListener {
            // Yes with no entries blocks the step; No passes whatever the list holds.
            if (binding.radioYes.isChecked && cropDataFromDBUtilized.isEmpty()) {
                Toast.makeText(mActivity, getString(R.string.please_enter_area), Toast.LENGTH_LONG).show()
            } else {
                isCheckedArea = binding.radioYes.isChecked
                // Photos are collected from every listed entry, whatever the answer.
                mediaLocalModelList = ArrayList(cropDataFromDBUtilized.flatMap { it.media.orEmpty() })
                // With No, an empty list is stored for the type, while the in-memory list keeps
                // its entries.
                storeStepRows(Const.AREA_TYPE_UNUTILIZED, if (isCheckedArea) cropDataFromDBUtilized else emptyList())
                // The balance is updated only after the rows are stored.
                mPrefs.balanceAreaRemainig = balanceAfterSteps(1)
                findNavController().navigate(R.id.cropSurveyVacantAreadetails)
            }
        }
        return binding.root
    }

    /** The entry dialog: its area may use what the earlier entries have left of the plot. */
    private fun addAreaDialog() {
        val dialogBinding = DialogCropSurveyUtilizedAreaBinding.inflate(layoutInflater)
        dialog = Dialog(mActivity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The dialog cannot be cancelled by back or an outside tap; only the close icon or a
            // successful Next closes it.
            setCancelable(false)
            setContentView(dialogBinding.root)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Row 0 of the stored list is its prompt (id 0).
        val naTypes = MyApplication.dbNAType.allNATypeList
        dialogBinding.spnNaType.spnSelection.adapter =
            ArrayAdapter(mActivity, R.layout.row_spinner_view, R.id.text, naTypes.map { it.naType.toString() })
        // Available area is balanceAfterSteps(0) minus the areas of the entries already listed,
        // with a null area counted as 0. For example, 2.5 with entries of 0.75 and 0.5 leaves
        // 1.25, shown as "1.2500".
        val available = balanceAfterSteps(0) -
            cropDataFromDBUtilized.sumOf { (it.area ?: 0f).toDouble() }.toFloat()
        dialogBinding.tvAvailableAreaHint.text = "Available area: (" + String.format("%.4f", available) + ")"
        dialogBinding.txtUnitName.text = mPrefs.unitNameUtilized
        // The slots are cleared and then bound to the new dialog, so photos from an earlier dialog
        // do not carry over.
        photos.clear()
        photos.bind(dialogBinding.root)
        val form = AreaStepForm(this, dialogBinding.root, photos)
        dialogBinding.imgClose.setOnClickListener { dialog?.dismiss() }
        dialogBinding.btnNext.setOnClickListener {
            val naPosition = dialogBinding.spnNaType.spnSelection.selectedItemPosition
            // A position of -1, reported when nothing is selected, fails this test along with the
            // prompt row.
            if (naPosition <= 0) {
                dialogBinding.layoutErrorNAme.txtErrorMessage.text = "Please select NA type"
                dialogBinding.constrainErrorName.visibility = View.VISIBLE
            } else if (form.check(available)) {
                val entry = stepRow(form, Const.AREA_TYPE_UNUTILIZED)
                // The spinner was built from naTypes in order, so the same position gives the
                // chosen type's id.
                entry.naTypeId = naTypes[naPosition].naTypeId
                cropDataFromDBUtilized.add(entry)
                // The whole list is redrawn to show the new entry.
                binding.rvCropDetails.adapter?.notifyDataSetChanged()
                dialog?.dismiss()
            }
        }
        dialog?.show()
    }

    companion object {
        /** The crops, areas and photos of the survey as they are sent to the server. */
        var cropDetailList: ArrayList<CropData> = ArrayList()
        /** The NA / unutilized entries of the plot being surveyed. */
        var cropDataFromDBUtilized: ArrayList<CropDataModel> = ArrayList()
        var imageArraySummuryUtilised: ArrayList<ByteArray> = ArrayList()
        /** Whether the answer was Yes; with No the entries are sent with area 0. */
        var isCheckedArea: Boolean = false
        var cropModelEditDBList: ArrayList<CropDataModel> = ArrayList()
        /**
         * Set on Next to the photos of every NA entry.
         */
        var mediaLocalModelList: ArrayList<MediaLocalModel> = ArrayList()

        @JvmStatic
        fun dismissUtilizedAreaAlert(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
