package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.app.Dialog
import android.view.View
import android.widget.Toast
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.databinding.FragmentAddCropPerformSurveyBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import java.math.BigDecimal

class CropDetailsFragment : BaseFragment() {

    // Whether each of the three crop photos has been captured
    private var camera1: Boolean = false;
    private var camera2: Boolean = false
    private var camera3: Boolean = false;

    // Variables for tracking crop-related data like type, area, IDs, etc.

    private var selectedCropIdSeasonal = 0;
    private var selectedCropVaritySeasonal = 0;
    private var selectedCropCategorySeasonal = 0;
    private var cropTypeIdSeasonal = 0;
    private var irrigationTypeIdSeasonal = 0;
    private var sourceIrrigationTypeIdSeasonal = 0;
    // Dialog instance to manage the crop survey popup
    private  var dialog: Dialog? = null;

    companion object {

        /**
         * This is the running total of seasonal crop areas, which is compared against the balance
         * before saving.
         */
        var sumSeasalCropArea = BigDecimal(0.0)

        /**
         * This is the balance area that entered areas and the seasonal total must not exceed. A
         * value of zero blocks saving.
         */
        var totalVacantAreaFinal = BigDecimal(0.0)


    }

    /**
     * Only the values 1 and 2 change validation below, so the default 0 turns on neither the
     * locked area nor the zero-area check.
     */
    private var modeID: Int = 0


    // Validates the seasonal crop dialog when its next button is pressed: each input is
    // checked in turn, the matching error is shown, and the draft is saved when all pass.
    fun dialogNextButtonValidationSeasonal(classTypeID: Int, addCropbinding: FragmentAddCropPerformSurveyBinding) {
        // Mode 2 overwrites the area with the stored balance, rounded to four decimals and locked,
        // so a balance of 1.23456 becomes 1.2346. The parse below then reads this value.
        if (modeID == 2) {
            addCropbinding.tvArea?.setText(
                String.format("%.04f", (mPrefs.getBalanceAreaRemainig()))
            )
            addCropbinding.tvArea?.isEnabled = false
        }

        // A blank, "." or non-numeric area fails to parse, so enteredArea stays zero and
        // validation carries on; later checks act on that zero instead of stopping here.
        var enteredArea = BigDecimal(0.0)
        try {
            enteredArea = BigDecimal(addCropbinding.tvArea?.text.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The checks run in this fixed order and only the first failure is reported on each press.
        // Moving a branch changes which error the user sees first.
        if (selectedCropIdSeasonal == 0 || addCropbinding.cropNameAutoCompleteView?.text?.isNotEmpty() == false
        ) {

            // Each branch shows its own error and hides the others, so that errors left from
            // earlier presses do not stay on screen.
            addCropbinding?.constrainErrorCropName?.visibility = View.VISIBLE
            addCropbinding?.layoutErrorCropName?.txtErrorMessage?.text =
                getString(R.string.please_select_crop_name)
            addCropbinding?.cropNameAutoCompleteView?.requestFocus()

            addCropbinding?.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding?.constrainErrorCropType?.visibility = View.GONE
            addCropbinding?.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding?.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding?.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding?.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding?.constrainErrorArea?.visibility = View.GONE
            addCropbinding?.constrainErrorRemark?.visibility = View.GONE
            addCropbinding?.constrainErrorCamara?.visibility = View.GONE
            addCropbinding?.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding?.constrainErrorName?.visibility = View.GONE
            addCropbinding?.constrainErrorSowingDate?.visibility = View.GONE
        } else if (selectedCropCategorySeasonal == 0 || addCropbinding.cropCategoryAutoCompleteView?.text?.isNotEmpty() == false) {


            addCropbinding?.constrainErrorCropCategory?.visibility = View.VISIBLE
            addCropbinding?.layoutErrorCropCropCategory?.txtErrorMessage?.text =
                getString(R.string.please_select_crop_category)
            addCropbinding?.cropCategoryAutoCompleteView?.requestFocus()


            addCropbinding?.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding?.constrainErrorCropType?.visibility = View.GONE
            addCropbinding?.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding?.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding?.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding?.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding?.constrainErrorCropName?.visibility = View.GONE
            addCropbinding?.constrainErrorArea?.visibility = View.GONE
            addCropbinding?.constrainErrorRemark?.visibility = View.GONE
            addCropbinding?.constrainErrorName?.visibility = View.GONE
            addCropbinding?.constrainErrorSowingDate?.visibility = View.GONE
        } else if (selectedCropVaritySeasonal == 0 || addCropbinding.cropVarietyAutoCompleteView?.text?.isNotEmpty() == false) {

            addCropbinding?.constrainErrorCropVariety?.visibility = View.VISIBLE
            addCropbinding?.layoutErrorCropCropVariety?.txtErrorMessage?.text =
                getString(R.string.please_select_crop_variety)
            addCropbinding?.cropVarietyAutoCompleteView?.requestFocus()

            addCropbinding?.constrainErrorCropType?.visibility = View.GONE
            addCropbinding?.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding?.constrainErrorCropName?.visibility = View.GONE
            addCropbinding?.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding?.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding?.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding?.constrainErrorArea?.visibility = View.GONE
            addCropbinding?.constrainErrorRemark?.visibility = View.GONE
            addCropbinding?.constrainErrorCamara?.visibility = View.GONE
            addCropbinding?.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding?.constrainErrorName?.visibility = View.GONE
            addCropbinding?.constrainErrorSowingDate?.visibility = View.GONE
        } else if (addCropbinding.etSowingDate?.visibility == View.VISIBLE && addCropbinding.etSowingDate.text
                .isEmpty()
        ) {
            addCropbinding?.constrainErrorSowingDate?.visibility = View.VISIBLE
            addCropbinding?.layoutErrorSowingDate?.txtErrorMessage?.text =
                getString(R.string.please_select_sowing_date)
            addCropbinding?.constrainErrorSowingDate?.requestFocus()

            addCropbinding?.constrainErrorCropName?.visibility = View.GONE
            addCropbinding?.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding?.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding?.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding?.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding?.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding?.constrainErrorArea?.visibility = View.GONE
            addCropbinding?.constrainErrorRemark?.visibility = View.GONE
            addCropbinding?.constrainErrorCamara?.visibility = View.GONE
            addCropbinding?.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding?.constrainErrorName?.visibility = View.GONE
            addCropbinding?.constrainErrorCropType?.visibility = View.GONE
        } else if (cropTypeIdSeasonal != 3 && addCropbinding.tvArea?.text!!.isEmpty() ) {
            addCropbinding?.constrainErrorArea?.visibility = View.VISIBLE
            addCropbinding?.layoutErrorArea?.txtErrorMessage?.text =
                getString(R.string.please_enter_area)
            addCropbinding.tvArea.requestFocus()


            addCropbinding?.constrainErrorCropName?.visibility = View.GONE
            addCropbinding?.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding?.constrainErrorCropType?.visibility = View.GONE
            addCropbinding?.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding?.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding?.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding?.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding?.constrainErrorRemark?.visibility = View.GONE
            addCropbinding?.constrainErrorCamara?.visibility = View.GONE
            addCropbinding?.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding?.constrainErrorName?.visibility = View.GONE
            addCropbinding?.constrainErrorSowingDate?.visibility = View.GONE
        } else if (addCropbinding.tvArea?.text.toString().trim() == ".") {



            tvText(R.string.please_enter_validation_area,requireActivity(), Toast.LENGTH_LONG)

        } else if (cropTypeIdSeasonal != 3 && enteredArea > totalVacantAreaFinal) {
            Toast.makeText(
                requireActivity(),
                "Size of crop area should be less than or equal to balance area",
                Toast.LENGTH_LONG
            ).show()
        }
        else if (cropTypeIdSeasonal != 3 && modeID == 1 && (enteredArea <= BigDecimal(String.format("%.04f", 0.0f)))) {
            tvText(R.string.please_enter_validation_area,requireActivity(), Toast.LENGTH_LONG)
        } else if (addCropbinding.etNoTrees?.visibility == View.VISIBLE && (addCropbinding.etNoTrees?.text.toString()
                .isNullOrBlank() || addCropbinding.etNoTrees.text.toString().toInt() == 0)
        ) {
            Toast.makeText(requireActivity(), "Please enter valid number", Toast.LENGTH_LONG)
                .show()
            addCropbinding.etNoTrees.error = "Please enter valid number"

        } else if (irrigationTypeIdSeasonal == 0) {
            addCropbinding?.constrainErrorIrritationType?.visibility = View.VISIBLE
            addCropbinding?.layoutErrorIrritationType?.txtErrorMessage?.text =
                getString(R.string.please_select_irrigation_type)
            addCropbinding?.spnIrrigationType?.spnSelection?.requestFocus()

            addCropbinding?.constrainErrorCropName?.visibility = View.GONE
            addCropbinding?.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding?.constrainErrorCropType?.visibility = View.GONE
            addCropbinding?.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding?.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding?.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding?.constrainErrorArea?.visibility = View.GONE
            addCropbinding?.constrainErrorRemark?.visibility = View.GONE
            addCropbinding?.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding?.constrainErrorName?.visibility = View.GONE
            addCropbinding?.constrainErrorSowingDate?.visibility = View.GONE

        } else if ((sourceIrrigationTypeIdSeasonal == 0) && irrigationTypeIdSeasonal != 2) {
            addCropbinding?.constrainErrorSourceIrrigation?.visibility = View.VISIBLE
            addCropbinding?.layoutErrorSourceIrrigation?.txtErrorMessage?.text =
                getString(R.string.please_select_source_of_irrigation)
            addCropbinding?.spnSourceIrrigation?.spnSelection?.requestFocus()

            addCropbinding?.constrainErrorCropName?.visibility = View.GONE
            addCropbinding?.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding?.constrainErrorCropType?.visibility = View.GONE
            addCropbinding?.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding?.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding?.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding?.constrainErrorArea?.visibility = View.GONE
            addCropbinding?.constrainErrorCamara?.visibility = View.GONE
            addCropbinding?.constrainErrorRemark?.visibility = View.GONE
            addCropbinding?.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding?.constrainErrorName?.visibility = View.GONE
            addCropbinding?.constrainErrorSowingDate?.visibility = View.GONE

        } else if (!camera1 && !camera2 && !camera3) {
            addCropbinding?.constrainErrorName?.visibility = View.GONE
            addCropbinding?.constrainErrorRemark?.visibility = View.GONE
            addCropbinding?.constrainErrorCropName?.visibility = View.GONE
            addCropbinding?.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding?.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding?.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding?.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding?.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding?.constrainErrorArea?.visibility = View.GONE
            addCropbinding?.constrainErrorSowingDate?.visibility = View.GONE
            addCropbinding?.constrainErrorCropType?.visibility = View.GONE

            addCropbinding?.constrainErrorCamara?.visibility = View.VISIBLE
            addCropbinding?.layoutErrorCamara?.txtErrorMessage?.text =
                getString(R.string.please_cature_minimum_one_image)

        } else if (sumSeasalCropArea > totalVacantAreaFinal) {
            Toast.makeText(
                requireActivity(),
                "sum of all seasonal:" + sumSeasalCropArea + " should not more then balance area:" + totalVacantAreaFinal,
                Toast.LENGTH_LONG
            ).show()
            // The dialog must be non-null here, because !! throws otherwise.
            dialog!!.dismiss()
            navigateUp()
        } else if (totalVacantAreaFinal == BigDecimal(0.0)) {
            Toast.makeText(
                requireActivity(),
                "you have no sufficient balance",
                Toast.LENGTH_LONG
            ).show()
        } else {
            // Saving happens only after every check above has passed. The dialog is dismissed
            // after the save call returns.
            saveInDraft(0, classTypeID, addCropbinding)
            dialog!!.dismiss()
        }
    }


}
