package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.app.Dialog
import android.view.View
import android.widget.Toast
import com.pelvoria.agristack.R
import com.pelvoria.agristack.databinding.FragmentAddCropPerformSurveyBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import java.math.BigDecimal

// Holds the checks run when the crop dialog's Next button is pressed: each field is validated in turn,
// its error is shown, and the draft is saved once everything passes.
class CropDetailsFragment : BaseFragment() {

    private var dialog: Dialog? = null
    /**
     * Zero in each of these ids means nothing has been picked yet; the Next checks treat zero as
     * missing.
     */
    private var cropTypeIdPerennial = 0
    private var selectedCropIdPerennial = 0
    private var selectedCropVarityPerennial = 0
    private var selectedCropCategoryPerennial = 0
    private var cropStatusIdPerennial = 0
    private var sourceIrrigationTypeIdPerennial = 0
    private var irrigationTypeIdPerennial = 0
    private var camera1 = false
    private var camera2 = false
    private var camera3 = false
    private var modeID = 0


    companion object {
        @JvmStatic
        private var totalVacantAreaFinal: BigDecimal = BigDecimal(0.0)
    }

    /**
     * Checks run in a fixed order and stop at the first failure. Each failing branch shows its own
     * error and hides the others, so one field error is visible at a time. Nothing is saved unless
     * every check passes.
     */
    fun dialogNextButtonValidationPerennial(
        classTypeID: Int,
        addCropbinding: FragmentAddCropPerformSurveyBinding
    ) {

        // Stays zero if the area text can't be parsed, for example when it is empty or a lone ".".
        var areaNew = BigDecimal(0.0)
        var com = 0
        try {
            // A null text becomes the string "null" here, which also fails to parse and leaves
            // areaNew at zero.
            areaNew = BigDecimal("${addCropbinding.tvArea?.text}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If the view or its text is null, the length test is false, so only the selected id
        // decides.
        if (selectedCropIdPerennial == 0 || addCropbinding.cropNameAutoCompleteView?.text?.length == 0) {
            addCropbinding.constrainErrorCropName?.visibility = View.VISIBLE
            addCropbinding.layoutErrorCropName?.txtErrorMessage?.text =
                getString(R.string.please_select_crop_name)
            addCropbinding.cropNameAutoCompleteView?.requestFocus()
            addCropbinding.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding.constrainErrorCropType?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding.constrainErrorArea?.visibility = View.GONE
            addCropbinding.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding.constrainErrorCamara?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
            return
        }

        if (selectedCropCategoryPerennial == 0 || addCropbinding.cropCategoryAutoCompleteView?.text?.length == 0) {
            addCropbinding.constrainErrorCropCategory?.visibility = View.VISIBLE
            addCropbinding.layoutErrorCropCropCategory?.txtErrorMessage?.text =
                getString(R.string.please_select_crop_category)
            addCropbinding.cropCategoryAutoCompleteView?.requestFocus()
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

        if (selectedCropVarityPerennial == 0 || addCropbinding.cropVarietyAutoCompleteView?.text?.length == 0) {
            addCropbinding.constrainErrorCropVariety?.visibility = View.VISIBLE
            addCropbinding.layoutErrorCropCropVariety?.txtErrorMessage?.text =
                getString(R.string.please_select_crop_variety)
            addCropbinding.cropVarietyAutoCompleteView?.requestFocus()
            addCropbinding.constrainErrorCropType?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding.constrainErrorCropName?.visibility = View.GONE
            addCropbinding.constrainErrorArea?.visibility = View.GONE
            addCropbinding.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding.constrainErrorCamara?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
            return
        }
        if (cropTypeIdPerennial == 0) {
            addCropbinding.constrainErrorCropType?.visibility = View.VISIBLE
            addCropbinding.layoutErrorCropCropType?.txtErrorMessage?.text =
                getString(R.string.please_select_crop_type)
            // Focus goes to the error container, because crop type has no text input to focus.
            addCropbinding.constrainErrorCropType?.requestFocus()
            addCropbinding.constrainErrorCropName?.visibility = View.GONE
            addCropbinding.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding.constrainErrorArea?.visibility = View.GONE
            addCropbinding.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding.constrainErrorCamara?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
            return
        }

        // Crop type 3 is exempt from every area check: it may be left empty and is not held to the
        // balance or to being above zero.
        if ((cropTypeIdPerennial != 3) && (addCropbinding.tvArea?.text!!.isEmpty())) {
            addCropbinding.constrainErrorArea?.visibility = View.VISIBLE
            addCropbinding.layoutErrorArea?.txtErrorMessage?.text =
                getString(R.string.please_enter_area)
            addCropbinding.tvArea?.requestFocus()
            addCropbinding.constrainErrorCropName?.visibility = View.GONE
            addCropbinding.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding.constrainErrorCropType?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding.constrainErrorCamara?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
            return
        } else {

            // A lone "." is not empty, so the emptiness check lets it through, but it can't be
            // parsed. It is rejected here before the parsed value of zero is compared.
            if (addCropbinding.tvArea?.text.toString().trim() == ".") {
                showValidationError(this, R.string.please_enter_validation_area, requireActivity(), 1)
                return
            }
            // compareTo returning 1 means the area is greater than the balance. compareTo ignores
            // scale, so 2.50 against a balance of 2.5 counts as equal and passes, while 3.0
            // against 2.5 is rejected.
            if (cropTypeIdPerennial != 3 && (areaNew.compareTo(totalVacantAreaFinal) == 1)) {
                Toast.makeText(
                    requireActivity(),
                    "Size of crop area should be less than or equal to balance area",
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            // The zero-or-negative check applies only in mode 1. In other modes an area of 0 gets
            // past this block.
            if (cropTypeIdPerennial != 3 && modeID == 1) {
                // The reference value is 0.0000. Because compareTo ignores scale, this is the same
                // as comparing with zero, and any area of 0 or below gives com <= 0.
                com = areaNew.compareTo(BigDecimal(String.format("%.04f", 0.0f).toString()))
                if (com <= 0) {
                    showValidationError(
                        this,
                        R.string.please_enter_validation_area,
                        requireActivity(),
                        1
                    )
                    return
                }
            }
            // The tree count is checked only while its field is shown; a hidden field is skipped
            // whatever it holds.
            if (addCropbinding.etNoTrees?.visibility == View.VISIBLE) {
                // A blank count or a count of zero is rejected.
                if (addCropbinding.etNoTrees?.text.toString().isBlank() || addCropbinding.etNoTrees.text.toString().toInt() == 0) {
                    Toast.makeText(
                        requireActivity(),
                        "Please enter valid number",
                        Toast.LENGTH_LONG
                    ).show()
                    addCropbinding.etNoTrees.error = "Please enter valid number"
                    return
                }
            }
        }

        if (cropStatusIdPerennial == 0) {
            addCropbinding.constrainErrorCropStatus?.visibility = View.VISIBLE
            addCropbinding.layoutErrorCropStatus?.txtErrorMessage?.text =
                getString(R.string.please_select_crop_status)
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
            return
        }

        if (irrigationTypeIdPerennial == 0) {
            addCropbinding.constrainErrorIrritationType?.visibility = View.VISIBLE
            addCropbinding.layoutErrorIrritationType?.txtErrorMessage?.text =
                getString(R.string.please_select_irrigation_type)
            addCropbinding.spnIrrigationType?.spnSelection?.requestFocus()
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
            return
        }

        // Irrigation type 2 needs no source of irrigation; every other type does.
        if ((sourceIrrigationTypeIdPerennial == 0) && (irrigationTypeIdPerennial != 2)) {
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.VISIBLE
            addCropbinding.layoutErrorSourceIrrigation?.txtErrorMessage?.text =
                getString(R.string.please_select_source_of_irrigation)
            addCropbinding.spnSourceIrrigation?.spnSelection?.requestFocus()
            addCropbinding.constrainErrorCropName?.visibility = View.GONE
            addCropbinding.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding.constrainErrorCropType?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorArea?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorCamara?.visibility = View.GONE
            addCropbinding.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
            return
        }
        // At least one of the three photos must have been taken.
        if (!camera1 && !camera2 && !camera3) {
            addCropbinding.constrainErrorCamara?.visibility = View.VISIBLE
            addCropbinding.layoutErrorCamara?.txtErrorMessage?.text =
                getString(R.string.please_cature_minimum_one_image)
            addCropbinding.constrainErrorCropName?.visibility = View.GONE
            addCropbinding.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding.constrainErrorCropType?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding.constrainErrorArea?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            return
        }

        // Even when every field passes, the crop is saved only if some balance remains. With a
        // zero balance, a toast is shown and the dialog stays open.
        if (totalVacantAreaFinal == BigDecimal(0.0)) {
            Toast.makeText(
                requireActivity(),
                "you have no sufficient balance",
                Toast.LENGTH_LONG
            ).show()
        } else {
            // The draft is saved before the dialog is dismissed. The dialog must already be set,
            // or the dismiss call throws.
            saveInDraft(0, classTypeID, addCropbinding)
            dialog!!.dismiss()
        }
    }

}
