/*
 * Moves the Aadhaar number through three server calls before the OTP screen opens. onSubmitClick
 * accepts exactly 12 characters while online, stores the number in the activity-scoped
 * addSurveyorReq and asks for verification. A data-true answer in onAadhaarVerificationResponse
 * starts the registration check. A data-false answer in onAadhaarSubmitResponse calls requestOtp,
 * and a 200 reply in onGetOtpResponse navigates. Each later call reads the number back from the
 * form, so it must be stored before the first request.
 */
package com.pelvoria.agristack.ui.main.fragment.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.AadhaarVerificationResponse
import com.pelvoria.agristack.data.apimodel.GetOTPModel
import com.pelvoria.agristack.data.apimodel.GetOTPResponse
import com.pelvoria.agristack.data.viewmodel.OTPViewModel
import com.pelvoria.agristack.data.viewmodel.RegisterViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentManuallyAdharCardBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.AdharCardInputModel
import com.pelvoria.agristack.utils.Const
import com.pelvoria.agristack.utils.MyUtilsManager

/**
 * Aadhaar number of the registration: checked by the server (valid, not yet registered), then an
 * OTP is sent for it and the OTP screen opens. A registered number leads to the login.
 */
class ManuallyAdharCardFragment : BaseFragment() {
    lateinit var binding: FragmentManuallyAdharCardBinding
    lateinit var otpViewModel: OTPViewModel
    /**
     * Activity scope makes this the same form the name screen filled and the later screens read.
     */
    lateinit var registerViewModel: RegisterViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentManuallyAdharCardBinding.inflate(inflater, container, false)
        otpViewModel = ViewModelProvider(this, ViewmodelFactory(requireActivity())).get(OTPViewModel::class.java)
        registerViewModel = ViewModelProvider(requireActivity(), ViewmodelFactory(requireActivity())).get(RegisterViewModel::class.java)
        binding.layoutBottom.btnNext.setOnClickListener(AadhaarClickListener(this, 0))
        // Back and the cancel icon get the same code, 2, so both behave the same way.
        binding.layoutBottom.btnBack.setOnClickListener(AadhaarClickListener(this, 2))
        binding.toolbarLayout.imgCancel.setOnClickListener(AadhaarClickListener(this, 2))
        return binding.root
    }

    /**
     * A null message, as from a null response, still shows the box, with empty text.
     */
    private fun showError(message: String?) {
        binding.constrainErrorAadhar.visibility = View.VISIBLE
        binding.layoutErrorAadhar.txtErrorMessage.text = message
    }

    private fun requestOtp() {
        // The number comes from the form, not the field, so a resend goes to the number that
        // passed the checks even if the text has been edited since.
        val request = GetOTPModel(mPrefs.selectedLang, registerViewModel.addSurveyorReq.aadhaarNumber, "AADHAAR")
        otpViewModel.requestOTP(request).observe(viewLifecycleOwner, AadhaarObserver(this, 0))
    }

    companion object {
        @JvmStatic
        fun onSubmitClick(fragment: ManuallyAdharCardFragment, view: View) {
            // Only the length is checked after trimming the ends: '1234 5678 9012' keeps its inner
            // spaces and fails at 14 characters, while any 12 characters pass.
            val number = fragment.binding.edtAdharNo.text.toString().trim()
            // Cleared first so an error from an earlier attempt goes away once the input is valid.
            fragment.binding.constrainErrorAadhar.visibility = View.GONE
            if (number.length != 12) {
                fragment.showError("Please enter valid Aadhaar number")
            } else if (!MyUtilsManager.isNetworkConnected(fragment.requireActivity())) {
                fragment.showNetworkIssue()
            } else {
                // Stored before the request because the existence check and requestOtp read it
                // from the form.
                fragment.registerViewModel.addSurveyorReq.aadhaarNumber = number
                fragment.otpViewModel.verificationAadhaar(number).observe(fragment.viewLifecycleOwner, AadhaarObserver(fragment, 1))
            }
        }

        @JvmStatic
        fun onResendClick(fragment: ManuallyAdharCardFragment, view: View) = fragment.requestOtp()

        @JvmStatic
        fun onBackClick(fragment: ManuallyAdharCardFragment, view: View) = fragment.navigateUp()

        /** The server's check of the number (checksum); a valid one is checked for registration next. */
        @JvmStatic
        fun onAadhaarVerificationResponse(fragment: ManuallyAdharCardFragment, response: AadhaarVerificationResponse?) {
            // Only an explicit true goes on; false, null data or a null response show the
            // response's message.
            if (response?.data == true) {
                val request = AdharCardInputModel(fragment.registerViewModel.addSurveyorReq.aadhaarNumber)
                fragment.otpViewModel.checkAadhaarExist(request).observe(fragment.viewLifecycleOwner, AadhaarObserver(fragment, 2))
            } else {
                fragment.showError(response?.message)
            }
        }

        /** data true: the number is registered already. */
        @JvmStatic
        fun onAadhaarSubmitResponse(fragment: ManuallyAdharCardFragment, response: AadhaarVerificationResponse?) {
            // A null response or null data matches neither branch, so the screen stays as it is
            // and no error appears.
            if (response?.data == false) {
                fragment.requestOtp()
            } else if (response?.data == true) {
                Toast.makeText(fragment.requireContext(), "Aadhaar number already registered", Toast.LENGTH_LONG).show()
                // A registered number cannot register again, so the user is sent to login instead.
                fragment.navigateTo(ManuallyAdharCardFragmentDirections.actionManuallyAdharCardFragmentToLogInFragment())
            }
        }

        @JvmStatic
        fun onGetOtpResponse(fragment: ManuallyAdharCardFragment, response: GetOTPResponse?) {
            // Any code other than 200 keeps the user here without an error; TYPE_AADHAAR tells
            // OTPFragment which stored value to show and verify, and that success moves on to
            // e-mail.
            if (response?.code == 200) {
                fragment.navigateTo(ManuallyAdharCardFragmentDirections.actionManuallyAdharCardFragmentToOTPFragment(
                    Const.TYPE_AADHAAR, "AADHAAR"))
            }
        }
    }
}
