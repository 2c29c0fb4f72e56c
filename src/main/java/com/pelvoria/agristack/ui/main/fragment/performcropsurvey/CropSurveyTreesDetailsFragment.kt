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
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.main.fragment.dashboard.MyTaskFragment
import java.util.UUID

/**
 * Survey step for the trees standing on the plot: Yes/No, number of trees, their area, remark and
 * up to three photos. Next keeps the entry and opens the crop details with the area left for
 * crops.
 */
class CropSurveyTreesDetailsFragment : BaseFragment() {
    lateinit var binding: FragmentCropSurveyTreesDetailsBinding
    private val photos = StepPhotoSlots(this) { _, _ -> }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCropSurveyTreesDetailsBinding.inflate(inflater, container, false)
        photos.bind(
            listOf(binding.rlCamera1, binding.rlCamera2, binding.rlCamera3),
            listOf(binding.rlSubcamera1, binding.rlSubcamera2, binding.rlSubcamera3),
            listOf(binding.ivCamera1, binding.ivCamera2, binding.ivCamera3),
            listOf(binding.ivRemoveimage, binding.ivRemoveimage2, binding.ivRemoveimage3)
        )
        val form = AreaStepForm(
            this, binding.radioYes, binding.tvArea, binding.edtRemark, binding.constrainErrorName,
            binding.layoutErrorNAme, binding.constrainErrorCamara, binding.layoutErrorCamara, photos
        )
        val available = balanceAfterSteps(3)
        form.showHeader(binding.tvFarmerName, binding.tvTotalArea, binding.txtAreaSize, available)
        binding.layoutBottom.btnBack.setOnClickListener { navigateUp() }
        binding.layoutBottom.btnNext.setOnClickListener {
            if (form.check(available)) {
                if (form.isYes) {
                    val uniqueId = UUID.randomUUID().toString()
                    treesDataFromDB = CropDataModel(
                        cropUniqueID = uniqueId, area = form.area, remark = form.remark,
                        unit = MyTaskFragment.addCropSurveyRequestModel?.unit, media = photos.media(uniqueId)
                    )
                    numberOfTrees = binding.txtNumberOfTree.text.toString().toIntOrNull() ?: 0
                    imageArraySummuryTrees = photos.taken()
                } else {
                    treesDataFromDB = null
                    numberOfTrees = 0
                    imageArraySummuryTrees = ArrayList()
                }
                findNavController().navigate(
                    R.id.cropDetailsFragment,
                    bundleOf("vacant" to mPrefs.balanceAreaRemainig, "mode_id" to 1, "reason_id" to 0)
                )
            }
        }
        return binding.root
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
