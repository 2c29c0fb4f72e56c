/*
 * Runs as area step 1 on AreaStepFragment, which builds the shared form. This class supplies where
 * each photo path is saved, how the saved fallow entry is read, and what save does. save() sets
 * vacantDataFromDB, the summary photos and the media list, stores the entry, copies the unit name,
 * and sets the balance to balanceAfterSteps(2) before navigating.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.databinding.FragmentCropSurveyVacantAreadetailsBinding
import com.pelvoria.agristack.ui.custom_model.MediaLocalModel
import com.pelvoria.agristack.utils.Const

/**
 * Survey step for the fallow (vacant) part of the plot: Yes/No, area, remark and up to three
 * photos. Next keeps the entry for the summary, stores it for the plot, takes its area off the
 * balance and goes on to the harvested area.
 */
class CropSurveyVacantAreadetails : AreaStepFragment(1) {
    lateinit var binding: FragmentCropSurveyVacantAreadetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCropSurveyVacantAreadetailsBinding.inflate(inflater, container, false)
        return setUp(binding.root)
    }

    /**
     * Slots 1 to 3 each save to their own preference; any other slot number is ignored.
     */
    override fun photoPath(slot: Int, path: String) {
        when (slot) {
            1 -> mPrefs.vacant_details_camera1 = path
            2 -> mPrefs.vacant_details_camera2 = path
            3 -> mPrefs.vacant_details_camera3 = path
        }
    }

    /**
     * The saved entry is also copied into vacantDataFromDB.
     */
    override fun stored(): CropDataModel? = storedStepRow(Const.AREA_TYPE_WASTE).also { vacantDataFromDB = it }

    override fun save() {
        vacantDataFromDB = if (form.isYes) stepRow(form, Const.AREA_TYPE_WASTE) else null
        // The taken photos are kept only with Yes; No leaves an empty list.
        imageArraySummuryVacant = if (form.isYes) photos.taken() else ArrayList()
        // A null entry or null media becomes a new empty list.
        mediaLocalModelListVacant = vacantDataFromDB?.media ?: ArrayList()
        storeStepRows(Const.AREA_TYPE_WASTE, listOfNotNull(vacantDataFromDB))
        // The fallow unit is copied from the utilized unit.
        mPrefs.unitNameVacant = mPrefs.unitNameUtilized
        // The balance becomes the value of balanceAfterSteps(2).
        mPrefs.balanceAreaRemainig = balanceAfterSteps(2)
        findNavController().navigate(R.id.cropSurveyHarvestedAreadetails)
    }

    companion object {
        /** The fallow entry of the plot being surveyed; null when the answer was No. */
        var vacantDataFromDB: CropDataModel? = null
        var imageArraySummuryVacant: ArrayList<ByteArray> = ArrayList()
        var cropModelEditDBList: ArrayList<CropDataModel> = ArrayList()
        var mediaLocalModelListVacant: ArrayList<MediaLocalModel> = ArrayList()

        @JvmStatic
        fun dismissVacantAreaAlert(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
