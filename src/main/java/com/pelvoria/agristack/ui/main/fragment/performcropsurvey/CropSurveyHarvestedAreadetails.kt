/*
 * An area step of the crop survey built on AreaStepFragment. setUp wires the shared form, stored
 * reloads the plot's harvested row, and save writes the answer. The companion fields carry the
 * harvested entry and its photos to the summary screen across navigation.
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
import com.pelvoria.agristack.databinding.FragmentCropSurveyHarvestedAreadetailsBinding
import com.pelvoria.agristack.utils.Const

/**
 * Survey step for the already harvested part of the plot: Yes/No, area, remark and up to three
 * photos. Next keeps the entry for the summary, stores it for the plot, takes its area off the
 * balance and goes on to the trees.
 */
class CropSurveyHarvestedAreadetails : AreaStepFragment(2) {
    lateinit var binding: FragmentCropSurveyHarvestedAreadetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCropSurveyHarvestedAreadetailsBinding.inflate(inflater, container, false)
        return setUp(binding.root)
    }

    /**
     * Reading the stored row also puts it into harvestedDataFromDB, so the companion field matches
     * the store after every reload.
     */
    override fun stored(): CropDataModel? = storedStepRow(Const.AREA_TYPE_HARVESTED).also { harvestedDataFromDB = it }

    override fun save() {
        harvestedDataFromDB = if (form.isYes) stepRow(form, Const.AREA_TYPE_HARVESTED) else null
        // A No answer clears both the entry and the photos, so an earlier Yes answer does not
        // reach the summary.
        imageArraySummuryHarvested = if (form.isYes) photos.taken() else ArrayList()
        storeStepRows(Const.AREA_TYPE_HARVESTED, listOfNotNull(harvestedDataFromDB))
        // The harvested unit is copied from the utilized step's unit.
        mPrefs.unitNameHarvested = mPrefs.unitNameUtilized
        mPrefs.balanceAreaRemainig = balanceAfterSteps(3)
        findNavController().navigate(R.id.cropSurveyTreesDetailsFragment)
    }

    companion object {
        /** The harvested entry of the plot being surveyed; null when the answer was No. */
        var harvestedDataFromDB: CropDataModel? = null
        var imageArraySummuryHarvested: ArrayList<ByteArray> = ArrayList()

        @JvmStatic
        fun dismissHarvestedAlert(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
