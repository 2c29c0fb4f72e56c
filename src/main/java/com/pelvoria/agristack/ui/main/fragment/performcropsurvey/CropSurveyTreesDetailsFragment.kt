/*
 * Runs as area step 3 on AreaStepFragment, which builds the shared form in setUp; this class adds
 * the number-of-trees field. stored() reads the plot's saved trees entry, copies it into
 * treesDataFromDB and fills in the tree count. save() rebuilds that shared entry from the form
 * before storing it and moving on.
 */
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
import com.pelvoria.agristack.utils.Const

/**
 * Survey step for the trees standing on the plot: Yes/No, number of trees, their area, remark and
 * up to three photos. Next keeps the entry for the summary, stores it for the plot (with the
 * number of trees), takes its area off the balance and opens the crop details with the area left
 * for crops.
 */
class CropSurveyTreesDetailsFragment : AreaStepFragment(3) {
    lateinit var binding: FragmentCropSurveyTreesDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCropSurveyTreesDetailsBinding.inflate(inflater, container, false)
        return setUp(binding.root)
    }

    override fun stored(): CropDataModel? = storedStepRow(Const.AREA_TYPE_TREES).also {
        treesDataFromDB = it
        // The saved count is written back as text into the trees field.
        if (it != null) binding.txtNumberOfTree.setText(it.noOfTrees.toString())
    }

    override fun save() {
        // With No, the shared entry becomes null and an empty list is stored for the trees type.
        treesDataFromDB = if (form.isYes) stepRow(form, Const.AREA_TYPE_TREES) else null
        // An empty or non-numeric count becomes 0; nothing is set when the entry is null.
        treesDataFromDB?.noOfTrees = binding.txtNumberOfTree.text.toString().toIntOrNull() ?: 0
        storeStepRows(Const.AREA_TYPE_TREES, listOfNotNull(treesDataFromDB))
        // The new balance is the value of balanceAfterSteps(4), and it is also passed to the crop
        // details as "vacant", together with mode_id 1 and reason_id 0.
        mPrefs.balanceAreaRemainig = balanceAfterSteps(4)
        findNavController().navigate(
            R.id.cropDetailsFragment,
            bundleOf("vacant" to mPrefs.balanceAreaRemainig, "mode_id" to 1, "reason_id" to 0)
        )
    }

    companion object {
        /** The trees entry of the plot being surveyed; null when the answer was No. */
        var treesDataFromDB: CropDataModel? = null

        @JvmStatic
        fun dismissTreesAlert(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
