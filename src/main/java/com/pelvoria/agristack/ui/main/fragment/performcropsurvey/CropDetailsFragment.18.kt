package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.app.Dialog
import android.view.View
import android.widget.Toast
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.databinding.FragmentAddCropPerformSurveyBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import java.math.BigDecimal

/**
 * Crop-entry screen whose selections and photo flags decide whether a crop entry can be saved as a
 * draft.
 */
class CropDetailsFragment : BaseFragment() {
    /**
     * Each selection id stays 0 until the user picks a value, and every check below treats 0 as
     * "nothing selected".
     */
    private var selectedCropIdDensely = 0
    private var selectedCropCategoryDensely = 0
    private var selectedCropVarityDensely = 0
    private var irrigationTypeIdDensely = 0
    private var sourceIrrigationTypeIdDensely = 0
    private var cropStatusIdDensely = 0
    private var cropTypeIdDensely = 0
    private var modeID = 0
    /**
     * Save needs at least one of these three photo flags to be true.
     */
    private var camera1 = false
    private var camera2 = false
    private var camera3 = false
    private var dialog: Dialog? = null

    companion object {
        /**
         * Held in the companion, so these balances are shared by every instance of this fragment
         * and outlive any single one.
         */
        private var totalVacantAreaFinal: BigDecimal = BigDecimal(0.0)
        private var availableCropBalanceArea: BigDecimal = BigDecimal(0.0)
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing only that field's
     * error and hiding the rest, so one error is visible at a time. When everything passes, it
     * saves a draft and closes the dialog.
     */
    fun dialogNextButtonValidationDensely(classTypeID: Int, addCropbinding: FragmentAddCropPerformSurveyBinding) {
        // Mode 2: prefill the area with the remaining balance and lock it
        if (modeID == 2) {
            // This prefill must happen before the area is parsed below, or the balance would not
            // be the value that gets checked. Example: a balance of 1.5 is written as "1.5000".
            addCropbinding.tvArea?.setText(String.format("%.04f", mPrefs.balanceAreaRemainig.toFloat()))
            addCropbinding.tvArea?.isEnabled = false
        }

        // If parsing fails (empty text, a lone ".", or other non-numbers), the area stays zero.
        // The empty and "." cases are rejected by their own checks further down.
        var enteredArea = BigDecimal(0.0)
        try {
            enteredArea = BigDecimal(addCropbinding.tvArea?.text.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A selected id is not enough on its own. Cleared text in the field also counts as
        // missing.
        if (selectedCropIdDensely == 0 || addCropbinding.cropNameAutoCompleteView?.text?.length == 0) {
            // Show crop name error
            addCropbinding.constrainErrorCropName?.visibility = View.VISIBLE
            addCropbinding.layoutErrorCropName?.txtErrorMessage?.text = getString(R.string.please_select_crop_name)
            addCropbinding.cropNameAutoCompleteView?.requestFocus()

            // Hide other errors
            addCropbinding.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding.constrainErrorCropType?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding.constrainErrorArea?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorCamara?.visibility = View.GONE
            addCropbinding.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
            return
        }
        if (selectedCropCategoryDensely == 0 || addCropbinding.cropCategoryAutoCompleteView?.text?.length == 0) {
            // Show crop category error
            addCropbinding.constrainErrorCropCategory?.visibility = View.VISIBLE
            addCropbinding.layoutErrorCropCropCategory?.txtErrorMessage?.text = getString(R.string.please_select_crop_category)
            addCropbinding.cropCategoryAutoCompleteView?.requestFocus()

            // Hide other errors
            addCropbinding.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding.constrainErrorCropType?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding.constrainErrorCropName?.visibility = View.GONE
            addCropbinding.constrainErrorArea?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
            return
        }
        if (selectedCropVarityDensely == 0 || addCropbinding.cropVarietyAutoCompleteView?.text?.length == 0) {
            // Show crop variety error
            addCropbinding.constrainErrorCropVariety?.visibility = View.VISIBLE
            addCropbinding.layoutErrorCropCropVariety?.txtErrorMessage?.text = getString(R.string.please_select_crop_variety)
            addCropbinding.cropVarietyAutoCompleteView?.requestFocus()

            // Hide other errors
            addCropbinding.constrainErrorCropName?.visibility = View.GONE
            addCropbinding.constrainErrorCropType?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding.constrainErrorArea?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorCamara?.visibility = View.GONE
            addCropbinding.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
            return
        }

        // Crop type 3 is the only type that may leave the area blank.
        if (cropTypeIdDensely != 3 && addCropbinding.tvArea?.text!!.isEmpty()) {
            // Show area error
            addCropbinding.constrainErrorArea?.visibility = View.VISIBLE
            addCropbinding.layoutErrorArea?.txtErrorMessage?.text = getString(R.string.please_enter_area)
            addCropbinding.tvArea?.requestFocus()

            // Hide other errors
            addCropbinding.constrainErrorCropName?.visibility = View.GONE
            addCropbinding.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding.constrainErrorCropType?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorCamara?.visibility = View.GONE
            addCropbinding.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
            return
        }

        // A lone "." gets past the empty check but does not parse, so it is rejected here instead
        // of being treated as zero.
        if (addCropbinding.tvArea?.text.toString().trim() == ".") {
            CropAreaExtractor.showValidationError(this, R.string.please_enter_validation_area, requireActivity(), 1)
            return
        }
        // BigDecimal comparison ignores scale, so an entered 2.5000 against a balance of 2.5 does
        // not count as larger.
        if (enteredArea > availableCropBalanceArea) {
            Toast.makeText(requireActivity(), "Size of crop area should not more then available area: $availableCropBalanceArea",
                Toast.LENGTH_LONG).show()
            return
        }

        // ✅ Area must be greater than zero in mode 1, except for crop type 3
        if ((cropTypeIdDensely != 3 && modeID == 1) && (enteredArea.compareTo(
                BigDecimal(
                    String.format(
                        "%.04f", 0.0f
                    )
                )
            ) <= 0)
        ) {
            CropAreaExtractor.showValidationError(this, R.string.please_enter_validation_area, requireActivity(), 1)
            return
        }

        // From here on, nothing returns early. Each error branch falls to the end of the method,
        // and only the final else saves.
        if (cropStatusIdDensely == 0) {
            addCropbinding.constrainErrorCropStatus?.visibility = View.VISIBLE
            addCropbinding.layoutErrorCropStatus?.txtErrorMessage?.text = getString(R.string.please_select_crop_status)

            addCropbinding.spnCropStatus?.spnSelection?.requestFocus()

            addCropbinding.constrainErrorCropName?.visibility = View.GONE
            addCropbinding.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding.constrainErrorCropType?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding.constrainErrorArea?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorCamara?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
        }
        // ✅ Irrigation Type Validation
        else if (irrigationTypeIdDensely == 0) {
            addCropbinding.constrainErrorIrritationType?.visibility = View.VISIBLE
            addCropbinding.layoutErrorIrritationType?.txtErrorMessage?.text = getString(R.string.please_select_irrigation_type)
            addCropbinding.spnIrrigationType?.spnSelection?.requestFocus()

            // Hide others
            addCropbinding.constrainErrorCropName?.visibility = View.GONE
            addCropbinding.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding.constrainErrorCropType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding.constrainErrorArea?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
        }
        // ✅ Source of Irrigation Validation
        else if ((sourceIrrigationTypeIdDensely == 0) && (irrigationTypeIdDensely != 2)) {
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.VISIBLE
            addCropbinding.layoutErrorSourceIrrigation?.txtErrorMessage?.text = getString(R.string.please_select_source_of_irrigation)
            addCropbinding.spnSourceIrrigation?.spnSelection?.requestFocus()

            // Hide others
            addCropbinding.constrainErrorCropName?.visibility = View.GONE
            addCropbinding.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding.constrainErrorCropType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorArea?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorCamara?.visibility = View.GONE
            addCropbinding.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
        }
        // ✅ Photo Validation
        else if (!(camera1 || camera2 || camera3)) {
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorCropName?.visibility = View.GONE
            addCropbinding.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding.constrainErrorArea?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
            addCropbinding.constrainErrorCropType?.visibility = View.GONE

            addCropbinding.constrainErrorCamara?.visibility = View.VISIBLE
            addCropbinding.layoutErrorCamara?.txtErrorMessage?.text = getString(R.string.please_cature_minimum_one_image)
        }
        // ✅ Ready to Save
        else {
            // Unlike the compareTo checks above, == also compares scale. It matches
            // BigDecimal(0.0) (value 0, scale 0) but not a zero written as 0.0000.
            if (totalVacantAreaFinal == BigDecimal(0.0)) {
                Toast.makeText(requireActivity(), "you have no sufficient balance", Toast.LENGTH_LONG).show()
                return
            }

            // Save in Draft
            saveInDraft(0, classTypeID, addCropbinding)
            // The dialog must already be assigned when validation reaches this point, because !!
            // throws on null.
            dialog!!.dismiss()
        }
    }


}
