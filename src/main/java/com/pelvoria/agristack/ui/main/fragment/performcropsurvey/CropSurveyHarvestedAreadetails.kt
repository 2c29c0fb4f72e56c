package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.databinding.FragmentCropSurveyHarvestedAreadetailsBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.pelvoria.agristack.utils.Const
import java.util.UUID

/**
 * Survey step for the already harvested part of the plot: Yes/No, area, remark and up to three
 * photos. Next keeps the entry for the summary, stores it for the plot, takes its area off the
 * balance and goes on to the trees.
 */
class CropSurveyHarvestedAreadetails : BaseFragment() {
    lateinit var binding: FragmentCropSurveyHarvestedAreadetailsBinding
    private val photos = StepPhotoSlots(this) { _, _ -> }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCropSurveyHarvestedAreadetailsBinding.inflate(inflater, container, false)
        binding.linSeason.tvSeason.text = MyApplication.dbCurrentSeason.currentSeason.getCurrentSeason()
        binding.linSeason.tvYear.text = MyApplication.dbCurrentSeason.currentSeason.getCurrentYear()
        val form = AreaStepForm(
            this, binding.radioYes, binding.tvArea, binding.edtRemark, binding.constrainErrorName,
            binding.layoutErrorNAme, binding.constrainErrorCamara, binding.layoutErrorCamara, photos
        )
        // What was stored for the plot is shown again.
        harvestedDataFromDB = storedStepRow(Const.AREA_TYPE_HARVESTED)
        form.show(harvestedDataFromDB)
        photos.bind(
            listOf(binding.rlCamera1, binding.rlCamera2, binding.rlCamera3),
            listOf(binding.rlSubcamera1, binding.rlSubcamera2, binding.rlSubcamera3),
            listOf(binding.ivCamera1, binding.ivCamera2, binding.ivCamera3),
            listOf(binding.ivRemoveimage, binding.ivRemoveimage2, binding.ivRemoveimage3)
        )
        val available = balanceAfterSteps(2)
        form.showHeader(binding.tvFarmerName, binding.tvTotalArea, binding.txtUnitName, available)
        binding.layoutBottom.btnBack.setOnClickListener { navigateUp() }
        binding.layoutBottom.btnNext.setOnClickListener {
            if (form.check(available)) {
                if (form.isYes) {
                    val uniqueId = UUID.randomUUID().toString()
                    val harvested = CropDataModel(
                        cropUniqueID = uniqueId, area = form.area, remark = form.remark,
                        unit = MyTaskFragment.addCropSurveyRequestModel?.unit, unitName = mPrefs.unitNameUtilized,
                        areaTypeId = Const.AREA_TYPE_HARVESTED, unutilizedArea = false, wasteArea = false,
                        harvestedArea = true, media = photos.media(uniqueId)
                    )
                    harvestedDataFromDB = harvested
                    imageArraySummuryHarvested = photos.taken()
                    storeStepRows(Const.AREA_TYPE_HARVESTED, listOf(harvested))
                } else {
                    harvestedDataFromDB = null
                    imageArraySummuryHarvested = ArrayList()
                    storeStepRows(Const.AREA_TYPE_HARVESTED, emptyList())
                }
                mPrefs.unitNameHarvested = mPrefs.unitNameUtilized
                mPrefs.balanceAreaRemainig = balanceAfterSteps(3)
                findNavController().navigate(R.id.cropSurveyTreesDetailsFragment)
            }
        }
        return binding.root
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
