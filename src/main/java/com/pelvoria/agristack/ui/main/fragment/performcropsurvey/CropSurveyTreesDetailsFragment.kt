package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.databinding.FragmentCropSurveyTreesDetailsBinding

/**
 * Survey step for the trees standing on the plot: Yes/No, number of trees, their area, remark and
 * up to three photos. Next keeps the entry and opens the crop details with the area left for
 * crops.
 */
class CropSurveyTreesDetailsFragment : AreaStepFragment(3) {
    lateinit var binding: FragmentCropSurveyTreesDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCropSurveyTreesDetailsBinding.inflate(inflater, container, false)
        return setUp(binding.root)
    }

    override fun save() {
        treesDataFromDB = if (form.isYes) stepRow(form, 0) else null
        numberOfTrees = if (form.isYes) binding.txtNumberOfTree.text.toString().toIntOrNull() ?: 0 else 0
        imageArraySummuryTrees = if (form.isYes) photos.taken() else ArrayList()
        findNavController().navigate(
            R.id.cropDetailsFragment,
            bundleOf("vacant" to mPrefs.balanceAreaRemainig, "mode_id" to 1, "reason_id" to 0)
        )
    }

    companion object {
        /** The trees entry of the plot being surveyed; null when the answer was No. */
        var treesDataFromDB: CropDataModel? = null
        var numberOfTrees: Int = 0
        var imageArraySummuryTrees: ArrayList<ByteArray> = ArrayList()

        @JvmStatic
        fun dismissTreesAlert(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
