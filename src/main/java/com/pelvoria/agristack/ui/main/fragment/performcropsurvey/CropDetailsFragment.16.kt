package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.data.apimodel.CropData
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.data.apimodel.FarmOwnerDetail
import com.pelvoria.agristack.databinding.FragmentAddCropPerformSurveyBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.MediaLocalModel
import com.pelvoria.agristack.ui.custom_model.SurveySummaryModel
import com.pelvoria.agristack.ui.main.adapter.CropDetailsAdapterList
import com.pelvoria.agristack.ui.main.adapter.IrrigationSourceAdapter
import com.pelvoria.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.pelvoria.agristack.utils.Const
import java.math.BigDecimal

class CropDetailsFragment : BaseFragment() {

    private var modeID = 0

    private var navController: NavController? = null
    private lateinit var navHostFragment: NavHostFragment

    private var cropdetailsModelListPerennial = arrayListOf<CropDataModel>()
    private var cropdetailsModelListDensely = arrayListOf<CropDataModel>()
    private var cropdetailsModelListSeasonal = arrayListOf<CropDataModel>()

    private fun setListAdapterSeasonal() {

        val cropDetailsAdapterList = CropDetailsAdapterList(
            requireContext(), cropDataFromDBSeasonal,
            object : CropDetailsAdapterList.OnListItemClickListener {
                override fun onListItemClicked(position: Int, uniqueId: String, cropDataModel: CropDataModel) {
                    // Removal happens only while the seasonal list has rows.
                    if (cropDataFromDBSeasonal != null && cropDataFromDBSeasonal.size > 0) {
                        // The removed crop's area is added back to the balance before the rows are
                        // removed. For example, a balance of 1.50 plus a removed area of 0.25
                        // gives 1.75. The Float goes through toString first, so 0.25f becomes
                        // exactly 0.25.
                        availableCropBalanceArea = availableCropBalanceArea.add(cropDataModel.area?.toString()?.toBigDecimal()!!)
                        // These lists are index-aligned with the adapter rows, so the same
                        // position is removed from each one.
                        cropDataFromDBSeasonal.removeAt(position)
                        cropModelDBListSeasonal.removeAt(position)
                        // In mode 2 the shared utilized-area list has the same indexes as the
                        // seasonal rows. In other modes the seasonal row at position is found at
                        // position + 2 in that list.
                        if (modeID == 2) {
                            CropSurveyUtilizedAreaDetailsFragment.cropDetailList.removeAt(position)
                        } else {
                            CropSurveyUtilizedAreaDetailsFragment.cropDetailList.removeAt(position + 2)
                        }
                        // The summary list is only trimmed when it holds entries.
                        if (summaryListSeasonal.size > 0) {
                            summaryListSeasonal.removeAt(position)
                        }

                        // Stored crop and media rows are deleted by unique id and plot id, not by
                        // list position.
                        MyApplication.dbCropDetail.deleteParticularItem(uniqueId, MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId!!)
                        MyApplication.dbMedia.deleteParticularItem(uniqueId, MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId!!)
                        // The seasonal area is refreshed only after the lists and the balance have
                        // changed.
                        updateSeasonalArea()
                    }
                }
            })

        binding.rvCropDetailsSessional.setAdapter(cropDetailsAdapterList)
    }

    /**
     * Shows the current season and year, then the first owner's main owner name. It shows "-" when
     * the plot id is null or no owner is found. Any exception, including from toInt, is printed
     * and leaves the name text unchanged.
     */
    private fun setOwnderData() {

        binding.linSeason.tvSeason.text = MyApplication.dbCurrentSeason.currentSeason.currentSeason
        binding.linSeason.tvYear.text = MyApplication.dbCurrentSeason.currentSeason.currentYear

        try {
            var ownerDetail: ArrayList<FarmOwnerDetail>? = null
            val farmlandPlotRegisterId = MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId
            if (farmlandPlotRegisterId != null) {
                ownerDetail = MyApplication.dbOwnerDetail.getOwnerDetailWithPlotId(farmlandPlotRegisterId.toInt())
            }
            if (ownerDetail != null && ownerDetail.size > 0) {
                binding.tvFarmerName.text = ownerDetail[0].mainOwner
            } else {
                binding.tvFarmerName.text = "-"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupUi() {
        // Get controller of current navHost
        navHostFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment
        navController = navHostFragment.navController
    }

    private fun sourceIrrigationType(dialog: Dialog, classTypeID: Int, addCropbinding: FragmentAddCropPerformSurveyBinding) {
        var isSelected = false
        val irrigationSourceAdapter = IrrigationSourceAdapter(requireContext(), MyApplication.dbIrrigationSourceData.allIrrigationList
        )
        addCropbinding.spnSourceIrrigation.spnSelection.adapter = irrigationSourceAdapter

        // Returning true consumes the touch, so the dropdown is opened with performClick. The flag
        // is set here so that only touch-started selections count.
        addCropbinding.spnSourceIrrigation.spnSelection.setOnTouchListener { view, motionEvent ->
            val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the keyboard opened from the area field before the dropdown shows.
            inputMethodManager.hideSoftInputFromWindow(addCropbinding.tvArea.windowToken, 0)
            addCropbinding.spnSourceIrrigation.spnSelection.performClick()
            isSelected = true

            true
        }

        addCropbinding.spnSourceIrrigation.spnSelection.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // Only selections started by touching the spinner are handled
                if (isSelected) {
                    isSelected = false
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    /**
     * Builds four records for one crop: the display model, a CropData entry in the shared
     * utilized-area list, the stored model and a summary row. Class 1 is perennial, 2 is
     * densely/biennial and 3 is seasonal. For any other class id, only the shared list and the
     * summary model get the crop, and it has an empty media list.
     */
    private fun startSurveyAddArray(convertdate: String, classTypeID: Int, cropTypeId: Int, cropStatusId: Int, irrigationTypeId: Int, sourceIrrigationTypeId: Int, selectedCropCategory: Int, cropName: String, cropVariety: String, s: String, cropStatusName: String, irrigationTypeName: String, sourceIrrigationTypeName: String, selectedCropCategoryName: String, uniqueIdCrop: String, selectedCropId: Int, selectedCropVarity: Int, unitName: String, selectedUnitId: Int, selectedDate: String, addCropbinding: FragmentAddCropPerformSurveyBinding) {

        var cropDataModelPerennial = CropDataModel()
        cropDataModelPerennial.farmlandPlotRegisterId = MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId
        cropDataModelPerennial.cropId = selectedCropId
        cropDataModelPerennial.cropClassId = classTypeID
        cropDataModelPerennial.cropVarietyId = selectedCropVarity

        // set Crop Type id
        cropDataModelPerennial.cropTypeId = cropTypeId
        // Crop type 3 always records an area of 0, whatever the area field holds.
        if (cropTypeId != 3) {
            cropDataModelPerennial.area = checkAreaAvailablorNot(addCropbinding.tvArea.text.toString()).toFloat()
        } else {
            cropDataModelPerennial.area = 0.toFloat()
        }
        cropDataModelPerennial.unit = selectedUnitId
        cropDataModelPerennial.cropStatusId = cropStatusId
        cropDataModelPerennial.irrigationTypeId = irrigationTypeId
        cropDataModelPerennial.irrigationSourceId = sourceIrrigationTypeId
        cropDataModelPerennial.remark = addCropbinding?.edtRemark?.text.toString()

        cropDataModelPerennial.cropCategoryId = selectedCropCategory
        cropDataModelPerennial.unutilizedArea = false
        cropDataModelPerennial.wasteArea = false
        cropDataModelPerennial.harvestedArea = false
        cropDataModelPerennial.areaTypeId = Const.AREA_TYPE_CROP
        cropDataModelPerennial.cropName = cropName
        cropDataModelPerennial.cropVariety = cropVariety
        cropDataModelPerennial.cropType = s
        cropDataModelPerennial.cropStage = cropStatusName
        cropDataModelPerennial.irrigationSource = irrigationTypeName
        cropDataModelPerennial.irrigationType = sourceIrrigationTypeName
        cropDataModelPerennial.unitName = ""
        cropDataModelPerennial.cropCategory = selectedCropCategoryName
        cropDataModelPerennial.cropUniqueID = uniqueIdCrop

        if (cropTypeId != 3) {
            cropDataModelPerennial.area = checkAreaAvailablorNot(addCropbinding?.tvArea?.text.toString()).toFloat()
        } else {
            cropDataModelPerennial.area = 0.toFloat()
        }
        cropDataModelPerennial.sowingDate = selectedDate

        var mediaArray = arrayListOf<ByteArray>()
        var mediaData = arrayListOf<MediaLocalModel>()

        when (classTypeID) {
            1 -> {
                cropdetailsModelListPerennial.add(cropDataModelPerennial)
                // These assignments share the companion image and media lists rather than copying
                // them. Later changes to those lists show in every record that holds them.
                mediaArray = imageArraySummuryPerennialsCropDetails
                mediaData = mediaLocalModelListCropPerennial
            }
            2 -> {
                cropdetailsModelListDensely.add(cropDataModelPerennial)
                mediaArray = imageArraySummuryDenselyCropDetails
                mediaData = mediaLocalModelListCropDensely
            }
            3 -> {
                cropdetailsModelListSeasonal.add(cropDataModelPerennial)
                mediaArray = imageArraySummurySeasonalCropDetails
                mediaData = mediaLocalModelListCropSeasonal
            }
        }


        val cropDataModelUtilizedArea = CropData()
        cropDataModelUtilizedArea.cropId = selectedCropId
        cropDataModelUtilizedArea.cropVarietyId = selectedCropVarity
        cropDataModelUtilizedArea.cropTypeId = cropTypeId
        if (cropTypeId != 3) {
            cropDataModelUtilizedArea.area = checkAreaAvailablorNot(addCropbinding?.tvArea?.text.toString()).toFloat()
        } else {
            cropDataModelUtilizedArea.area = 0.toFloat()
        }
        cropDataModelUtilizedArea.unit = selectedUnitId
        cropDataModelUtilizedArea.cropStatusId = cropStatusId
        cropDataModelUtilizedArea.irrigationTypeId = irrigationTypeId
        cropDataModelUtilizedArea.irrigationSourceId = sourceIrrigationTypeId
        cropDataModelUtilizedArea.remark = addCropbinding?.edtRemark?.text.toString()

        cropDataModelUtilizedArea.mediaData = mediaArray
        cropDataModelUtilizedArea.cropCategory = selectedCropCategory

        cropDataModelUtilizedArea.unutilizedArea = false
        cropDataModelUtilizedArea.wasteArea = false
        cropDataModelUtilizedArea.harvestedArea = false
        // The shared list gets the converted date. The stored model keeps its toString form, while
        // the display model keeps the raw selected date.
        cropDataModelUtilizedArea.sowingDate = convertStringToData(selectedDate)
        cropDataModelUtilizedArea.cropClassId = classTypeID

        cropDataModelUtilizedArea.areaTypeId = Const.AREA_TYPE_CROP
        cropDataModelUtilizedArea.uniqueId = uniqueIdCrop
        // New crops are appended at the end. Deletion in the seasonal adapter depends on this
        // order staying aligned with the per-class lists.
        CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(cropDataModelUtilizedArea)


        val cropDataModel_db = CropDataModel()
        cropDataModel_db.cropId = selectedCropId
        cropDataModel_db.cropVarietyId = selectedCropVarity
        cropDataModel_db.cropTypeId = cropTypeId
        if (cropTypeId != 3) {
            cropDataModel_db.area = checkAreaAvailablorNot(addCropbinding?.tvArea?.text.toString()).toFloat()
        } else {
            cropDataModel_db.area = 0.toFloat()
        }
        cropDataModel_db.unit = selectedUnitId
        cropDataModel_db.cropStatusId = cropStatusId
        cropDataModel_db.irrigationTypeId = irrigationTypeId
        cropDataModel_db.irrigationSourceId = sourceIrrigationTypeId
        cropDataModel_db.remark = addCropbinding?.edtRemark?.text.toString()

        cropDataModel_db.cropCategoryId = selectedCropCategory
        cropDataModel_db.unutilizedArea = false
        cropDataModel_db.wasteArea = false
        cropDataModel_db.harvestedArea = false
        cropDataModel_db.sowingDate = convertStringToData(selectedDate).toString()
        cropDataModel_db.areaTypeId = Const.AREA_TYPE_CROP
        cropDataModel_db.cropName = cropName
        cropDataModel_db.cropVariety = cropVariety
        cropDataModel_db.cropType = s
        cropDataModel_db.cropStage = cropStatusName
        cropDataModel_db.irrigationSource = irrigationTypeName
        cropDataModel_db.irrigationType = sourceIrrigationTypeName
        cropDataModel_db.unitName = ""
        cropDataModel_db.cropCategory = selectedCropCategoryName
        cropDataModel_db.cropUniqueID = uniqueIdCrop
        cropDataModel_db.cropClassId = classTypeID
        cropDataModel_db.imageArray = mediaArray
        cropDataModel_db.media = mediaData

        when (classTypeID) {
            1 -> {
                cropModelDBListPerennials.add(cropDataModel_db)
            }
            2 -> {
                cropModelDBListDensely.add(cropDataModel_db)
            }
            3 -> {
                cropModelDBListSeasonal.add(cropDataModel_db)
            }
        }

        // A fresh object is made for each crop, so summary rows already added are not overwritten
        // by the fields set below.
        surveySummaryModel = SurveySummaryModel()
        surveySummaryModel.cropName = cropName
        surveySummaryModel.irrigationSource = irrigationTypeName
        surveySummaryModel.cropStaus = cropStatusName
        // The area text and the unit name are joined by a space, e.g. "2.5" and the unit name give
        // "2.5 " followed by that name.
        surveySummaryModel.fieldArea = "${addCropbinding?.tvArea?.text} $unitName"
        surveySummaryModel.remarks = addCropbinding?.edtRemark?.text.toString()
        when (classTypeID) {
            1 -> {
                surveySummaryModel.landType = "Agri(Perennials)"
                surveySummaryModel.imageArray = imageArraySummuryPerennialsCropDetails
                summaryListPerennials.add(surveySummaryModel)
            }
            2 -> {
                surveySummaryModel.landType = "Agri(Biennial)"
                surveySummaryModel.imageArray = imageArraySummuryDenselyCropDetails
                summaryListDensely.add(surveySummaryModel)
            }
            3 -> {
                surveySummaryModel.landType = "Agri(Seasonal)"
                surveySummaryModel.imageArray = imageArraySummurySeasonalCropDetails
                summaryListSeasonal.add(surveySummaryModel)
            }
        }
    }

    /**
     * Companion state is shared by all instances of this fragment. It keeps the survey's crops,
     * summaries, media and balance while the fragment view is recreated.
     */
    companion object {

        var surveySummaryModel = SurveySummaryModel()
        var summaryListPerennials = arrayListOf<SurveySummaryModel>()
        var summaryListDensely = arrayListOf<SurveySummaryModel>()
        var summaryListSeasonal = arrayListOf<SurveySummaryModel>()

        var imageArraySummuryPerennialsCropDetails = arrayListOf<ByteArray>()
        var imageArraySummuryDenselyCropDetails = arrayListOf<ByteArray>()
        var imageArraySummurySeasonalCropDetails = arrayListOf<ByteArray>()

        var cropDataFromDBSeasonal = arrayListOf<CropDataModel>()

        var cropModelDBListPerennials = arrayListOf<CropDataModel>()
        var cropModelDBListDensely = arrayListOf<CropDataModel>()
        var cropModelDBListSeasonal = arrayListOf<CropDataModel>()

        /**
         * The balance starts at zero. Removing a seasonal crop adds that crop's area to it.
         */
        var availableCropBalanceArea = BigDecimal(0.0)

        var mediaLocalModelListCropPerennial = arrayListOf<MediaLocalModel>()
        var mediaLocalModelListCropDensely = arrayListOf<MediaLocalModel>()
        var mediaLocalModelListCropSeasonal = arrayListOf<MediaLocalModel>()
    }
}
