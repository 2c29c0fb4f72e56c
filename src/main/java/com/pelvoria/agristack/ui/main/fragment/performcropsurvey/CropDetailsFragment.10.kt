package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.data.apimodel.CropListId
import com.pelvoria.agristack.data.apimodel.UnitNameModel
import com.pelvoria.agristack.data.apimodel.isDraft
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.CropNameModel
import com.pelvoria.agristack.ui.main.adapter.IrrigationAdapter
import com.pelvoria.agristack.ui.main.fragment.dashboard.MyTaskFragment
import java.math.BigDecimal

class CropDetailsFragment : BaseFragment() {
    private var modeID = 0
    private var reasonID = 0

    private var cropListId: ArrayList<CropListId>? = null
    private var cropStatusList: ArrayList<CropNameModel> = ArrayList()
    private var irrigationList: ArrayList<CropNameModel> = ArrayList()
    private var irrigationTypeList: ArrayList<CropNameModel> = ArrayList()
    private var unitNameList: ArrayList<UnitNameModel> = ArrayList()
    private var imageArrayPerennial: ArrayList<String> = ArrayList()
    private var imageArrayDense: ArrayList<String> = ArrayList()
    private var imageArraySeasonal: ArrayList<String> = ArrayList()
    var totalVacantArea: BigDecimal? = null

    /**
     * All lists are cleared before any UI is built. The bundle is read before the owner data that
     * depends on it, and crop data for all three classes is then loaded.
     */
    private fun init() {
        modeID = 1
        reasonID = 1
        cropListId = ArrayList()
        cropVarietyList = ArrayList()
        unitNameList = ArrayList()
        imageArrayPerennial = ArrayList()
        imageArrayDense = ArrayList()
        imageArraySeasonal = ArrayList()
        irrigationList = ArrayList()
        irrigationTypeList = ArrayList()
        cropStatusList = ArrayList()
        setupUi()

        radioGroupClick()
        addButtonClickPerennial()
        addButtonClickDensely()
        addButtonClickSeasonal()
        addTabsWithData()
        getBoundleData()
        setOwnderData()
        addIrrigationType()
        addIrrigationSourceType()
        cropStatusList()
        getVerifyerOrSurveyerDataPerennial(false)
        getVerifyerOrSurveyerDataDensely(false)
        getVerifyerOrSurveyerDataSeasonal(false)
        // Setting the flags back to true means the next visit requires every crop class again,
        // until the user switches a class off.
        binding.layoutBottom.btnBack.setOnClickListener {
            isPerennials = true
            isDensely = true
            isSeasonal = true
            navigateUp()
        }

        binding.layoutBottom.btnNext.setOnClickListener {
            val sumOfCropWiseAreaAll = sumOfAllCropArea()
            if (totalVacantArea == BigDecimal(0)) {
                // With no vacant area, every crop class must be switched off before moving on
                when {
                    isPerennials -> showValidationMessage(this, R.string.no_perennial_validation, requireActivity(), 1)
                    isDensely -> showValidationMessage(this, R.string.no_biennial_validation, requireActivity(), 1)
                    isSeasonal -> showValidationMessage(this, R.string.no_seasonal_validation, requireActivity(), 1)
                    else -> {
                        // The summary screen receives the balance area remaining and the current
                        // mode and reason IDs.
                        val bundle = bundleOf(
                            "vacant" to mPrefs.balanceAreaRemainig,
                            "mode_id" to modeID,
                            "reason_id" to reasonID
                        )
                        binding.root.findNavController().navigate(R.id.action_cropDetailsFragment_to_surveySummaryFragment, bundle)
                    }
                }
            } else {
                // A negative balance means the crops entered take up more than the vacant area.
                if (availableCropBalanceArea < BigDecimal(0)) {
                    showValidationMessage(this, R.string.negative_valid_area, requireActivity(), 1)
                } else if (isPerennials && cropDataFromDBPerennials.isEmpty()) {
                    showValidationMessage(this, R.string.no_perennial_validation, requireActivity(), 1)
                } else if (isDensely && cropDataFromDBDensely.isEmpty()) {
                    showValidationMessage(this, R.string.no_biennial_validation, requireActivity(), 1)
                } else if (isSeasonal && cropDataFromDBSeasonal.isEmpty()) {
                    showValidationMessage(this, R.string.no_seasonal_validation, requireActivity(), 1)
                } else if (sumSeasalCropArea!! > totalVacantAreaFinal) {
                    showValidationMessage(this, R.string.seasonal_validation, requireActivity(), 1)
                } else if (availableCropBalanceArea < BigDecimal(0.0)) {
                    showValidationMessage(this, R.string.avaiable_must_zero_area, requireActivity(), 1)
                } else if (sumOfCropWiseAreaAll!! < totalVacantArea!!) {
                    showValidationMessage(this, R.string.sum_of_total, requireActivity(), 1)
                } else {
                    val bundle = bundleOf(
                        "vacant" to mPrefs.balanceAreaRemainig,
                        "mode_id" to modeID,
                        "reason_id" to reasonID
                    )
                    binding.root.findNavController().navigate(R.id.action_cropDetailsFragment_to_surveySummaryFragment, bundle)
                }
            }
        }
    }


    private fun insertLocalDataInDatabase(classTypeID: Int) {
        val cropListDB = when (classTypeID) {
            1 -> cropModelDBListPerennials
            2 -> cropModelDBListDensely
            3 -> cropModelDBListSeasonal
            else -> {
                // For an unknown class type the insert still runs, but with an empty list.
                ArrayList()
            }
        }
        MyApplication.dbCropDetail.insertCropTypesData(
            cropListDB,
            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId,
            mPrefs.reviewNo, mPrefs.userId.toString(), isDraft, classTypeID
        )
    }

    private fun irrigationType(dialog: Dialog?, classTypeID: Int, addCropbinding: FragmentAddCropPerformSurveyBinding) {
        var isSelected = false
        val filteredAdapter = IrrigationAdapter(requireContext(), MyApplication.dbIrrigatedData.allIrrigationList)
        addCropbinding.spnIrrigationType.spnSelection.adapter = filteredAdapter
        addCropbinding.spnIrrigationType.spnSelection.setOnTouchListener { v, event ->
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                addCropbinding.tvArea.windowToken,
                0
            )
            addCropbinding.spnIrrigationType.spnSelection.performClick()

            // A Spinner calls onItemSelected on its own when the adapter is attached. This flag is
            // set only by a touch, so only a selection the user made is written to the crop list
            // and database.
            isSelected = true
            // Returning true consumes the touch, so the dropdown would not open on its own;
            // performClick above opens it by hand.
            true
        }

        addCropbinding.spnIrrigationType.spnSelection.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {
                if (isSelected) {
                    val selectedItem = filteredAdapter.getItem(i)
                    val getIrrigationName = selectedItem?.irrigationName
                    val getIriigationId = selectedItem?.irrigationId
                    // Dropping the source adapter keeps a source picked for the old irrigation
                    // type from staying on screen after the type changes.
                    addCropbinding.spnIrrigationSource.spnSelection.adapter = null
                    when (classTypeID) {
                        1 -> {
                            // perennialPos, densePos and seasonalPos must point at an existing row
                            // in the matching list, or this index throws.
                            cropModelDBListPerennials[perennialPos].irrigationName = getIrrigationName.toString()
                            cropModelDBListPerennials[perennialPos].irrigationTypeId = getIriigationId!!
                        }

                        2 -> {
                            cropModelDBListDensely[densePos].irrigationName = getIrrigationName.toString()
                            cropModelDBListDensely[densePos].irrigationTypeId = getIriigationId!!
                        }

                        3 -> {
                            cropModelDBListSeasonal[seasonalPos].irrigationName = getIrrigationName.toString()
                            cropModelDBListSeasonal[seasonalPos].irrigationTypeId = getIriigationId!!
                        }
                    }
                    // Each change re-inserts the whole list for this class type right away, so the
                    // stored draft always matches the screen.
                    insertLocalDataInDatabase(classTypeID)
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {

            }
        }
    }


    private fun notpermission() {
        // The system shows a rationale only after an earlier denial. In that case camera alone is
        // asked for again after the dialog; otherwise camera and storage are asked for together.
        // Both requests use code 201, so the result handler has to match that code.
        if (shouldShowRequestPermissionRationale(CAMERA)) {
            AlertDialog.Builder(context)
                .setMessage("Need camera permission to capture image. Please provide permission to access your camera.")
                .setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf<String>(CAMERA), 201
                    )
                }
                .setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf<String>(
                    CAMERA,
                    READ_EXTERNAL_STORAGE
                ), 201
            )
        }
    }

    /**
     * These live in the companion object, so their values are shared by every instance and outlive
     * the fragment's view. The back button sets the three flags back to true.
     */
    companion object {
        var sumSeasalCropArea: BigDecimal? = BigDecimal(0.0)
        private var cropModelDBListPerennials = ArrayList<CropDataModel>()
        private var cropModelDBListDensely = ArrayList<CropDataModel>()
        private var cropModelDBListSeasonal = ArrayList<CropDataModel>()
        var isPerennials: Boolean = true
        var isDensely: Boolean = true
        var isSeasonal: Boolean = true
    }
}
