/*
 * Shows and edits the user's bank details, taken from the locally stored profile. The three
 * editable fields open disabled; the edit click enables them, and submit checks them in a fixed
 * order, showing only the first failure. A valid form is merged with the stored name, email and
 * mobile into one JSON form part. A 200 reply replaces the stored id, token and profile before the
 * screen closes.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.viewmodel.UserUpdateProfileViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentBankDetailProfileBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.UserUpdateProfileModel
import okhttp3.MultipartBody

/**
 * The bank half of the profile: the stored bank (by name), account number, IFSC and branch code,
 * read-only until the edit icon is tapped, then checked as on the profile screen and sent with the
 * stored personal details.
 */
class BankDetailProfileFragment : BaseFragment() {
    lateinit var binding: FragmentBankDetailProfileBinding
    lateinit var userUpdateProfileViewModel: UserUpdateProfileViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBankDetailProfileBinding.inflate(inflater, container, false)
        userUpdateProfileViewModel = ViewModelProvider(this, ViewmodelFactory(requireActivity()))[UserUpdateProfileViewModel::class.java]
        val profile = MyApplication.dbSurveyDetail.allSurveyDetail
        // The bank name comes from matching the profile's bankId in the bank table; with no match
        // the field stays empty.
        binding.edtBankName.setText(MyApplication.dbBankName.allIrrigationList.firstOrNull { it.bankId == profile.bankId }?.bankName)
        binding.edtAccountNumber.setText(profile.userBankAccountNumber)
        binding.edtIFSCCode.setText(profile.userIfscCode)
        binding.edtBranchCode.setText(profile.userBranchCode)
        setFieldsEnabled(false)
        // The bank itself is the stored one; only its details are edited here.
        binding.edtBankName.isEnabled = false
        binding.toolbar.imgBack.setOnClickListener(BankDetailClickListener(this, 0))
        binding.imgEdit.setOnClickListener(BankDetailClickListener(this, 1))
        binding.btnSubmit.setOnClickListener(BankDetailClickListener(this, 2))
        return binding.root
    }

    private fun setFieldsEnabled(enabled: Boolean) {
        // The bank name field is not in this list, so enabling the fields for editing never
        // unlocks it.
        listOf(binding.edtAccountNumber, binding.edtIFSCCode, binding.edtBranchCode).forEach { it.isEnabled = enabled }
    }

    private fun submit() {
        // All three errors are hidden first, so after a retry only the current failure stays
        // visible.
        binding.constrainErrorAccountNumber.visibility = View.GONE
        binding.constrainErrorIFSCCode.visibility = View.GONE
        binding.constrainErrorBranchCode.visibility = View.GONE
        // Only the length is checked: "12345678" (8 characters) fails, and anything of 9 or more
        // characters passes.
        if (binding.edtAccountNumber.text.toString().length < 9) {
            binding.constrainErrorAccountNumber.visibility = View.VISIBLE
            binding.layoutErrorAccountNumber.txtErrorMessage.text = getString(R.string.please_enter_valid_account_number)
        } else if (!Regex("^[A-Z]{4}0[A-Z0-9]{6}$").matches(binding.edtIFSCCode.text.toString().trim())) {
            binding.constrainErrorIFSCCode.visibility = View.VISIBLE
            binding.layoutErrorIFSCCode.txtErrorMessage.text = getString(R.string.please_enter_valid_ifsc_code)
        } else if (binding.edtBranchCode.text.toString().length < 4) {
            binding.constrainErrorBranchCode.visibility = View.VISIBLE
            binding.layoutErrorBranchCode.txtErrorMessage.text = getString(R.string.please_enter_valid_branch_code)
        } else {
            // The personal details are read afresh from the store, so the update sends them
            // unchanged alongside the new bank fields.
            val profile = MyApplication.dbSurveyDetail.allSurveyDetail
            val model = UserUpdateProfileModel(
                profile.userFirstName, profile.userLastName, profile.userEmailAddress, profile.userMobileNumber,
                binding.edtBranchCode.text.toString(), binding.edtIFSCCode.text.toString().trim(),
                binding.edtAccountNumber.text.toString(), profile.bankId ?: 0
            )
            // The model goes as JSON in a multipart part named "data".
            userUpdateProfileViewModel.updateProfileViewModel(MultipartBody.Part.createFormData("data", Gson().toJson(model)), null)
                .observe(viewLifecycleOwner) { response ->
                    if (response == null) return@observe
                    Toast.makeText(mActivity, response.message, Toast.LENGTH_LONG).show()
                    if (response.code == 200) {
                        // The reply's user id and token replace the stored ones, then its data
                        // becomes the stored profile, so a reopened screen shows the saved values.
                        mPrefs.userId = response.data!!.userId!!
                        mPrefs.loginToken = response.data!!.userToken!!
                        MyApplication.dbSurveyDetail.insertData(response.data, null)
                        navigateUp()
                    }
                }
        }
    }

    companion object {
        /** Back, edit, submit (BankDetailClickListener 0-2). */
        @JvmStatic fun onFirstViewClick(f: BankDetailProfileFragment, v: View) = f.navigateUp()
        /**
         * Edit only enables the fields; nothing is sent until submit.
         */
        @JvmStatic fun onSecondViewClick(f: BankDetailProfileFragment, v: View) = f.setFieldsEnabled(true)
        @JvmStatic fun onThirdViewClick(f: BankDetailProfileFragment, v: View) = f.submit()
    }
}
