/*
 * Builds the owner step of the crop survey from state shared through MyTaskFragment (plot register
 * id, running survey request, remaining balance) and the local season and owner tables. The
 * spinner list puts a placeholder ahead of the plot's owners, and an owner id already on the
 * request is selected again, so returning to this screen keeps the earlier choice. Next checks the
 * selection and the optional mobile number. It then writes the owner id and mobile onto the shared
 * request and the owner's name into preferences before navigating. The add-cultivator dialog is
 * kept in a field so that the static onAddCultivatorClick, which is given the fragment, can close
 * it.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.navigation.fragment.findNavController
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.custom_spinner.CropSurveyOwnerNameAdapter
import com.pelvoria.agristack.data.apimodel.CultiVatorResponse
import com.pelvoria.agristack.data.apimodel.FarmOwnerDetail
import com.pelvoria.agristack.databinding.FragmentAddCultivatorBinding
import com.pelvoria.agristack.databinding.FragmentCropSurveyOwnerDetailsBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.main.fragment.dashboard.DashboardClickListener
import com.pelvoria.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.pelvoria.agristack.utils.Const

/**
 * Survey step for the owner: the plot's owners in a spinner, the owner's mobile number and the
 * plot's total area. Next keeps the chosen owner on the survey request and goes on to the NA /
 * unutilized area. Cultivators are added here only when Const.isCultivatorEnabled.
 */
class CropSurveyOwnerDetailsFragment : BaseFragment() {
    lateinit var binding: FragmentCropSurveyOwnerDetailsBinding
    /**
     * Holds the most recently opened cultivator dialog; onAddCultivatorClick dismisses it through
     * the fragment reference after a successful insert.
     */
    private var cultivatorDialog: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCropSurveyOwnerDetailsBinding.inflate(inflater, container, false)
        binding.linSeason.tvSeason.text = MyApplication.dbCurrentSeason.currentSeason.getCurrentSeason()
        binding.linSeason.tvYear.text = MyApplication.dbCurrentSeason.currentSeason.getCurrentYear()
        // The balance is shown with four decimals, so 1.23456 appears as "1.2346".
        binding.txtTotalArea.text = String.format("%.4f", MyTaskFragment.totalBalance)
        binding.txtUnitName.text = mPrefs.unitNameUtilized

        // Row 0 is the placeholder the adapter draws grey.
        val owners = arrayListOf(FarmOwnerDetail(ownerName = getString(R.string.select_owner)))
        // The plot's owners follow the placeholder, so each spinner position is one more than the
        // owner's index in the table result.
        owners.addAll(MyApplication.dbOwnerDetail.getOwnerDetailWithPlotId(MyTaskFragment.farmlandPlotRegisterId))
        binding.spnOwnername.spnSelection.adapter = CropSurveyOwnerNameAdapter(mActivity, owners)
        val ownerId = MyTaskFragment.addCropSurveyRequestModel?.ownerId
        // The null check stops a request that has no owner id from matching any entry whose id is
        // also null.
        val index = owners.indexOfFirst { it.ownerId != null && it.ownerId == ownerId }
        // Index 0 is the placeholder and -1 means no match; in both cases the spinner stays on the
        // placeholder.
        if (index > 0) binding.spnOwnername.spnSelection.setSelection(index)

        // One visibility value drives both cultivator controls, so they always appear and
        // disappear together.
        val cultivators = if (Const.isCultivatorEnabled) View.VISIBLE else View.GONE
        binding.btnAddCultivator.visibility = cultivators
        binding.tvViewCultivator.visibility = cultivators
        binding.btnAddCultivator.setOnClickListener { addCultivatorDialog() }

        binding.layoutBottom.btnBack.setOnClickListener { navigateUp() }
        binding.layoutBottom.btnNext.setOnClickListener {
            // Both error rows are hidden first, so only the failure found on this tap is shown.
            binding.constrainErrorName.visibility = View.GONE
            binding.constrainErrorMobileNo.visibility = View.GONE
            val position = binding.spnOwnername.spnSelection.selectedItemPosition
            val mobile = binding.tvMobNo.text.toString().trim()
            // The test covers position 0, the placeholder, and also -1, which the spinner reports
            // when nothing is selected.
            if (position <= 0) {
                binding.layoutErrorNAme.txtErrorMessage.text = getString(R.string.select_owner)
                binding.constrainErrorName.visibility = View.VISIBLE
            } else if (mobile.isNotEmpty() && mobile.length != 10) {
                // The mobile number is optional: an empty value passes, and any other length after
                // trimming, for example 9 characters, shows this error.
                binding.layoutErrorMobileNo.txtErrorMessage.text = getString(R.string.please_enter_valid_mobile_number)
                binding.constrainErrorMobileNo.visibility = View.VISIBLE
            } else {
                // The safe calls write nothing when no request model exists; the preference and
                // the navigation below still run.
                MyTaskFragment.addCropSurveyRequestModel?.ownerId = owners[position].ownerId
                MyTaskFragment.addCropSurveyRequestModel?.ownerMobile = mobile
                // Later steps read this name; the utilized-area step shows it as the farmer name.
                mPrefs.farmer_name = owners[position].ownerName.toString()
                findNavController().navigate(R.id.cropSurveyUtilizedAreaDetailsFragment)
            }
        }
        return binding.root
    }

    private fun addCultivatorDialog() {
        val dialogBinding = FragmentAddCultivatorBinding.inflate(layoutInflater)
        cultivatorDialog = Dialog(mActivity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(dialogBinding.root)
        }
        dialogBinding.imgClose.setOnClickListener { cultivatorDialog?.dismiss() }
        // The dialog's Next button is handed to DashboardClickListener with type 2, this fragment
        // and the dialog's binding.
        dialogBinding.btnNext.setOnClickListener(DashboardClickListener(2, this, dialogBinding))
        cultivatorDialog?.show()
    }

    companion object {
        /** Next of the add-cultivator dialog: name, father's name and village are required. */
        @JvmStatic
        fun onAddCultivatorClick(fragment: CropSurveyOwnerDetailsFragment, binding: FragmentAddCultivatorBinding, v: View) {
            val name = binding.etCultivatorName.text.toString().trim()
            val fatherName = binding.etCultivatorFatherName.text.toString().trim()
            // The village field must parse as an Int, so "12a" or an empty field gives null and
            // fails the check below.
            val village = binding.etVillageLgd.text.toString().trim().toIntOrNull()
            if (name.isEmpty() || fatherName.isEmpty() || village == null) {
                // All three missing fields share one message, shown in the dialog's crop-name
                // error slot.
                binding.layoutErrorCropName.txtErrorMessage.text = "Please enter cultivator name, father name and village"
                binding.constrainErrorCropName.visibility = View.VISIBLE
                return
            }
            val cultivator = CultiVatorResponse()
            cultivator.cultivatorName = name
            cultivator.cultivatorFatherName = fatherName
            // The mobile number is optional here and is stored exactly as typed after trimming,
            // with no length check.
            cultivator.cultivatorMobileNo = binding.cultivatorMobileAutoCompleteView.text.toString().trim()
            cultivator.villageLgdCode = village
            // The cultivator is inserted as a one-element list, and the dialog closes only after
            // the insert.
            MyApplication.dbCultiVator.insertData(arrayListOf(cultivator))
            fragment.cultivatorDialog?.dismiss()
        }
    }
}
