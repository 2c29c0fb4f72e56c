/*
 * Shows where an OTP went, counts down a minute before Resend opens and checks the six-digit code.
 * source() picks the value by type code, and both resend and submit send it with the
 * verificationType argument; submit also adds the OTP. The count-down sits in the companion
 * object: it is built with the view, restarted by a successful resend and cancelled with the view.
 * A verified answer picks the next screen by type code; for e-mail, the address is first copied
 * from mPrefs into the form.
 */
package com.pelvoria.agristack.ui.main.fragment.auth

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import com.pelvoria.agristack.R
import com.robinhood.ticker.TickerUtils
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.GetOTPModel
import com.pelvoria.agristack.data.apimodel.GetOTPResponse
import com.pelvoria.agristack.data.apimodel.VerifyOTPResponse
import com.pelvoria.agristack.data.viewmodel.OTPViewModel
import com.pelvoria.agristack.data.viewmodel.RegisterViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentOtpBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.utils.Const

/**
 * Verifies the OTP sent for the Aadhaar number, the e-mail or the mobile number of the
 * registration. args.mobileno is the type code (Const.TYPE_*); what was verified is read from the
 * registration form, the e-mail from mPrefs.email. Each verified step leads to the next:
 * Aadhaar to e-mail, e-mail to mobile number, mobile number to the password.
 */
class OTPFragment : BaseFragment() {
    private val args: OTPFragmentArgs by navArgs()
    lateinit var binding: FragmentOtpBinding
    lateinit var otpViewModel: OTPViewModel
    lateinit var registerViewModel: RegisterViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOtpBinding.inflate(inflater, container, false)
        otpViewModel = ViewModelProvider(this, ViewmodelFactory(requireActivity())).get(OTPViewModel::class.java)
        registerViewModel = ViewModelProvider(requireActivity(), ViewmodelFactory(requireActivity())).get(RegisterViewModel::class.java)
        // The form must already hold this value when the screen opens, because source() reads it
        // from there.
        binding.txtSubTitle.text = source()
        binding.txtResend.setOnClickListener(OTPClickListener(this, 0))
        binding.layoutBottom.btnNext.setOnClickListener(OTPClickListener(this, 1))
        binding.include2.imgCancel.setOnClickListener(OTPClickListener(this, 2))
        binding.layoutBottom.btnBack.setOnClickListener(OTPClickListener(this, 3))
        // Resend opens when the minute is over.
        binding.txtResend.isEnabled = false
        // Digit character lists let the ticker animate the falling seconds.
        binding.tickerView.setCharacterLists(TickerUtils.provideNumberList())
        timer = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds by integer division: 42 700 ms left shows 42.
                binding.tickerView.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                // onGetOtpResponse also calls this directly after a failed resend, so Resend opens
                // at once.
                binding.txtResend.isEnabled = true
            }
        }.start()
        return binding.root
    }

    override fun onDestroyView() {
        // Cancelled and nulled because the timer lives in the companion object while its callbacks
        // write to this view's binding; null also keeps onGetOtpResponse from restarting it
        // afterwards.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    /** The Aadhaar number, e-mail address or mobile number the OTP was sent to. */
    private fun source(): String? = when (args.mobileno) {
        Const.TYPE_EMAIL -> mPrefs.email
        Const.TYPE_MOBILE -> registerViewModel.addSurveyorReq.userMobileNumber
        else -> registerViewModel.addSurveyorReq.aadhaarNumber
    }

    companion object {
        /** The running count-down of the screen shown, restarted when a new OTP is sent. */
        private var timer: CountDownTimer? = null

        @JvmStatic
        fun onResendClick(fragment: OTPFragment, view: View) {
            // Disabled at once so a second request can't start; it opens again through the timer
            // or onGetOtpResponse.
            fragment.binding.txtResend.isEnabled = false
            val request = GetOTPModel(mPrefs.selectedLang, fragment.source(), fragment.args.verificationType)
            // The observer gets no fragment, since onGetOtpResponse only touches the shared timer.
            fragment.otpViewModel.requestOTP(request).observe(fragment.viewLifecycleOwner, StaticResponseObserver(0))
        }

        @JvmStatic
        fun onSubmitClick(fragment: OTPFragment, view: View) {
            val otp = fragment.binding.otpView.otp
            // Exactly six characters are needed: a five-digit entry shows the enter-OTP error and
            // sends nothing.
            if (otp.length != 6) {
                fragment.binding.constrainErrorOTP.visibility = View.VISIBLE
                fragment.binding.layoutErrorOTP.txtErrorMessage.text = fragment.getString(R.string.please_enter_otp)
                return
            }
            // Hidden only once the length passes, so the server's message can take its place.
            fragment.binding.constrainErrorOTP.visibility = View.GONE
            // Same value and type as the request that sent the OTP, with the typed code added.
            val request = GetOTPModel(mPrefs.selectedLang, fragment.source(), fragment.args.verificationType, otp)
            fragment.otpViewModel.verifyOTP(request).observe(fragment.viewLifecycleOwner, MultiFragmentObserver(fragment, 0))
        }

        /** Back to the screen where the number or address was typed. */
        @JvmStatic
        fun onChangeNumberClick(fragment: OTPFragment, view: View) = fragment.navigateUp()

        @JvmStatic
        fun onBackClick(fragment: OTPFragment, view: View) = fragment.navigateUp()

        @JvmStatic
        fun onGetOtpResponse(response: GetOTPResponse?) {
            // A 200 reply restarts the count-down from a full minute; any other answer, or none,
            // calls onFinish directly.
            if (response?.code == 200) timer?.start() else timer?.onFinish()
        }

        @JvmStatic
        fun onVerifyOtpResponse(fragment: OTPFragment, response: VerifyOTPResponse?) {
            // Only an explicit true passes; false, no data or a null response show the server's
            // message, which is empty text when there is none.
            if (response?.data?.isVerified != true) {
                fragment.binding.constrainErrorOTP.visibility = View.VISIBLE
                fragment.binding.layoutErrorOTP.txtErrorMessage.text = response?.message
                return
            }
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.otp_verified_successfully), Toast.LENGTH_SHORT).show()
            // Codes other than e-mail and mobile count as Aadhaar, as in source().
            val next = when (fragment.args.mobileno) {
                Const.TYPE_EMAIL -> {
                    // Copied here, once the e-mail OTP is verified, not when the address was
                    // typed.
                    fragment.registerViewModel.addSurveyorReq.userEmailAddress = mPrefs.email
                    R.id.action_OTPFragment_to_mobileNoFragment
                }
                Const.TYPE_MOBILE -> R.id.action_OTPFragment_to_createPasswordFragment
                else -> R.id.action_OTPFragment_to_emailFragment
            }
            fragment.navigateTo(ActionOnlyNavDirections(next))
        }
    }
}
