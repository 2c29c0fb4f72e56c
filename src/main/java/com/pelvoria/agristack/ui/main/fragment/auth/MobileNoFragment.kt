/*
 * onNextClick accepts exactly 10 characters while online, stores the number in the activity-scoped
 * addSurveyorReq and asks the server whether it is known. onMobileVerificationResponse then calls
 * requestOtp, which reads the number back from the form, and onGetOtpResponse navigates on a 200
 * reply. The number must therefore be stored before the verification request is sent.
 */
package com.pelvoria.agristack.ui.main.fragment.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.GetOTPModel
import com.pelvoria.agristack.data.apimodel.GetOTPResponse
import com.pelvoria.agristack.data.apimodel.MobileVerificationReq
import com.pelvoria.agristack.data.apimodel.MobileVerificationResponse
import com.pelvoria.agristack.data.viewmodel.OTPViewModel
import com.pelvoria.agristack.data.viewmodel.RegisterViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentMobileNoBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.utils.Const
import com.pelvoria.agristack.utils.MyUtilsManager

/**
 * Mobile number of the registration: a number not yet registered gets an OTP and the OTP screen
 * opens.
 */
class MobileNoFragment : BaseFragment() {
    lateinit var binding: FragmentMobileNoBinding
    lateinit var otpViewModel: OTPViewModel
    lateinit var registerViewModel: RegisterViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMobileNoBinding.inflate(inflater, container, false)
        otpViewModel = ViewModelProvider(this, ViewmodelFactory(requireActivity())).get(OTPViewModel::class.java)
        registerViewModel = ViewModelProvider(requireActivity(), ViewmodelFactory(requireActivity())).get(RegisterViewModel::class.java)
        binding.layoutBottom.btnNext.setOnClickListener(MobileNoClickListener(this, 0))
        // Back and the cancel icon share code 2 and so behave the same.
        binding.layoutBottom.btnBack.setOnClickListener(MobileNoClickListener(this, 2))
        binding.include2.imgCancel.setOnClickListener(MobileNoClickListener(this, 2))
        return binding.root
    }

    private fun showError(message: String) {
        binding.constrainErrorMobileNo.visibility = View.VISIBLE
        binding.layoutErrorMobileNo.txtErrorMessage.text = message
    }

    private fun requestOtp() {
        // Reads the stored number, not the field, so a resend reaches the number that passed the
        // check.
        val request = GetOTPModel(mPrefs.selectedLang, registerViewModel.addSurveyorReq.userMobileNumber, "MOBILE")
        otpViewModel.requestOTP(request).observe(viewLifecycleOwner, MobileNoObserver(this, 0))
    }

    companion object {
        @JvmStatic
        fun onNextClick(fragment: MobileNoFragment, view: View) {
            // Only the length counts after trimming the ends: '12345 6789' passes, its inner space
            // being the tenth character, and '+911234567890' fails at 13.
            val mobile = fragment.binding.edtMobileNo.text.toString().trim()
            fragment.binding.constrainErrorMobileNo.visibility = View.GONE
            if (mobile.length != 10) {
                fragment.showError(fragment.getString(R.string.please_enter_valid_mobile_number))
            } else if (!MyUtilsManager.isNetworkConnected(fragment.requireActivity())) {
                fragment.showNetworkIssue()
            } else {
                // Stored first, as requestOtp and OTPFragment read it from the form.
                fragment.registerViewModel.addSurveyorReq.userMobileNumber = mobile
                fragment.otpViewModel.verificationMobile(MobileVerificationReq(mobile))
                    .observe(fragment.viewLifecycleOwner, MobileNoObserver(fragment, 1))
            }
        }

        @JvmStatic
        fun onResendClick(fragment: MobileNoFragment, view: View) = fragment.requestOtp()

        @JvmStatic
        fun onBackClick(fragment: MobileNoFragment, view: View) = fragment.navigateUp()

        /** data false: the number is not registered yet. */
        @JvmStatic
        fun onMobileVerificationResponse(fragment: MobileNoFragment, response: MobileVerificationResponse?) {
            // A null response or null data matches no branch, so nothing happens and no error is
            // shown.
            if (response?.data == false) {
                fragment.requestOtp()
            } else if (response?.data == true) {
                // A known number stays here with an error, whereas the Aadhaar step sends a known
                // number to login.
                fragment.showError(fragment.getString(R.string.mobile_number_alredy_exist))
            }
        }

        @JvmStatic
        fun onGetOtpResponse(fragment: MobileNoFragment, response: GetOTPResponse?) {
            if (response?.code == 200) {
                // Any code other than 200 leaves the user here silently; TYPE_MOBILE makes the OTP
                // screen show the stored mobile number and go on to the password.
                fragment.navigateTo(MobileNoFragmentDirections.actionMobileNoFragmentToOTPFragment(Const.TYPE_MOBILE, "MOBILE"))
            }
        }
    }
}
