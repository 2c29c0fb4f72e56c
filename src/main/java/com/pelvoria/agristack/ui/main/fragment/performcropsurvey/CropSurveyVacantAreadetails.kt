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
import com.pelvoria.agristack.databinding.FragmentCropSurveyVacantAreadetailsBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.MediaLocalModel
import com.pelvoria.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.pelvoria.agristack.utils.Const
import java.util.UUID

/**
 * Survey step for the fallow (vacant) part of the plot: Yes/No, area, remark and up to three
 * photos. Next keeps the entry for the summary, stores it for the plot, takes its area off the
 * balance and goes on to the harvested area.
 */
class CropSurveyVacantAreadetails : BaseFragment() {
    lateinit var binding: FragmentCropSurveyVacantAreadetailsBinding
    private val photos = StepPhotoSlots(this) { slot, path ->
        when (slot) {
            1 -> mPrefs.vacant_details_camera1 = path
            2 -> mPrefs.vacant_details_camera2 = path
            3 -> mPrefs.vacant_details_camera3 = path
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCropSurveyVacantAreadetailsBinding.inflate(inflater, container, false)
        binding.linSeason.tvSeason.text = MyApplication.dbCurrentSeason.currentSeason.getCurrentSeason()
        binding.linSeason.tvYear.text = MyApplication.dbCurrentSeason.currentSeason.getCurrentYear()
        val form = AreaStepForm(
            this, binding.radioYes, binding.tvArea, binding.edtRemark, binding.constrainErrorName,
            binding.layoutErrorNAme, binding.constrainErrorCamara, binding.layoutErrorCamara, photos
        )
        // What was stored for the plot is shown again.
        vacantDataFromDB = storedStepRow(Const.AREA_TYPE_WASTE)
        form.show(vacantDataFromDB)
        photos.bind(
            listOf(binding.rlCamera1, binding.rlCamera2, binding.rlCamera3),
            listOf(binding.rlSubcamera1, binding.rlSubcamera2, binding.rlSubcamera3),
            listOf(binding.ivCamera1, binding.ivCamera2, binding.ivCamera3),
            listOf(binding.ivRemoveimage, binding.ivRemoveimage2, binding.ivRemoveimage3)
        )
        val available = balanceAfterSteps(1)
        form.showHeader(binding.tvFarmerName, binding.tvTotalArea, binding.txtUnitName, available)
        binding.layoutBottom.btnBack.setOnClickListener { navigateUp() }
        binding.layoutBottom.btnNext.setOnClickListener {
            if (form.check(available)) {
                if (form.isYes) {
                    val uniqueId = UUID.randomUUID().toString()
                    val vacant = CropDataModel(
                        cropUniqueID = uniqueId, area = form.area, remark = form.remark,
                        unit = MyTaskFragment.addCropSurveyRequestModel?.unit, unitName = mPrefs.unitNameUtilized,
                        areaTypeId = Const.AREA_TYPE_WASTE, unutilizedArea = false, wasteArea = true,
                        harvestedArea = false, media = photos.media(uniqueId)
                    )
                    vacantDataFromDB = vacant
                    imageArraySummuryVacant = photos.taken()
                    mediaLocalModelListVacant = vacant.media!!
                    storeStepRows(Const.AREA_TYPE_WASTE, listOf(vacant))
                } else {
                    vacantDataFromDB = null
                    imageArraySummuryVacant = ArrayList()
                    mediaLocalModelListVacant = ArrayList()
                    storeStepRows(Const.AREA_TYPE_WASTE, emptyList())
                }
                mPrefs.unitNameVacant = mPrefs.unitNameUtilized
                mPrefs.balanceAreaRemainig = balanceAfterSteps(2)
                findNavController().navigate(R.id.cropSurveyHarvestedAreadetails)
            }
        }
        return binding.root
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
