/*
 * Collects an email address, checks it against the platform email pattern and asks the server
 * whether it is already registered. If it is not, the code requests an email OTP and moves to the
 * OTP screen. onCreateView inflates the binding and calls init, which sets the Next button to its
 * gray, disabled look and attaches the text watcher and click listeners. The ViewModel is created
 * after init, which works because only click-driven steps read it. A Next tap runs validation,
 * verificationMobile, onVerificationMobileResponse, requestOTP and onOtpRequestResponse in that
 * order, and both server calls are skipped with showNetworkIssue when there is no connection.
 */
package com.pelvoria.agristack.ui.main.fragment.auth

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.EmailVerificationReq
import com.pelvoria.agristack.data.apimodel.GetOTPModel
import com.pelvoria.agristack.data.apimodel.GetOTPResponse
import com.pelvoria.agristack.data.apimodel.MobileVerificationResponse
import com.pelvoria.agristack.data.viewmodel.OTPViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentEmailBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.utils.Const
import com.pelvoria.agristack.utils.MyUtilsManager

class EmailFragment : BaseFragment() {
    /**
     * Assigned in onCreateView before init runs; any read before that throws for an uninitialized
     * lateinit property.
     */
    lateinit var binding: FragmentEmailBinding
    /**
     * Assigned only after init has attached the listeners, so it must not be read during init
     * itself.
     */
    lateinit var otpViewModel: OTPViewModel


    private fun onClick() {
        binding.layoutBottom.btnNext.setOnClickListener {
            validation()

        }

        // The back button, the toolbar cancel icon and the system back callback all go to the same
        // ManuallyAdharCardFragment destination.
        binding.layoutBottom.btnBack.setOnClickListener {
            val action = EmailFragmentDirections.actionEmailFragmentToManuallyAdharCardFragment()
            navigateTo(action)
        }

        binding.toolbarLayout.imgCancel.setOnClickListener {
            val action = EmailFragmentDirections.actionEmailFragmentToManuallyAdharCardFragment()
            navigateTo(action)
        }
    }

    private fun requestOTP() {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            val getOTPModel = GetOTPModel()
            // The language sent with the OTP request comes from the stored preference, not from
            // the device locale.
            getOTPModel.langauge = mPrefs.selectedLang
            getOTPModel.verificationSource = binding.edtEmailId.text.toString().trim()
            // The same "EMAIL" literal is passed as the verification type to the OTP screen in
            // onOtpRequestResponse.
            getOTPModel.verificationType = "EMAIL"
            // The observer is tied to this fragment's view lifecycle, so it is removed when the
            // view is destroyed on navigating away.
            otpViewModel.requestOTP(getOTPModel).observe(viewLifecycleOwner, this::onOtpRequestResponse)
        } else {
            showNetworkIssue()
        }
    }

    /**
     * Navigates on every emitted response without reading its contents, then stores the trimmed
     * email in preferences.
     */
    private fun onOtpRequestResponse(getOTPResponse: GetOTPResponse){
        val action = EmailFragmentDirections.actionEmailFragmentToOTPFragment(Const.TYPE_EMAIL, "EMAIL")
        navigateTo(action)
        mPrefs.email = binding.edtEmailId.text.toString().trim()
    }

    private fun setButtonDisable() {
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Length is taken from the untrimmed field, so a single space counts as 1 and
                // enables the button, although validation still fails on the trimmed value.
                val textlength = binding.edtEmailId.text.toString().length
                if (textlength == 0) {
                    // requireContext throws once the fragment is detached, so each styling branch
                    // first checks that an activity is attached.
                    if (activity != null) {
                        binding.layoutBottom.btnNext.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_gray))
                        binding.layoutBottom.edtNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                        binding.layoutBottom.imgNext.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black), PorterDuff.Mode.MULTIPLY)
                        binding.layoutBottom.btnNext.isEnabled = false
                    }
                } else {
                    if (Patterns.EMAIL_ADDRESS.matcher(binding.edtEmailId.text.toString().trim())
                            .matches()
                    ) {
                        if (activity != null) {
                            binding.layoutBottom.btnNext.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_green))
                            binding.layoutBottom.edtNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                            binding.layoutBottom.imgNext.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.MULTIPLY)
                            binding.layoutBottom.btnNext.isEnabled = true
                            binding.constrainErrorEmail.visibility = View.GONE
                        }
                    } else if (activity != null) {
                        binding.layoutBottom.btnNext.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_green))
                        binding.layoutBottom.edtNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                        binding.layoutBottom.imgNext.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.MULTIPLY)
                        binding.layoutBottom.btnNext.isEnabled = true
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {}
        }
        binding.edtEmailId.addTextChangedListener(textWatcher)
    }

    private fun validation() {
        // Runs the same trimmed pattern check as the watcher; on failure it shows the banner and
        // makes no network call.
        if (!Patterns.EMAIL_ADDRESS.matcher(binding.edtEmailId.text.toString().trim()).matches()) {
            binding.constrainErrorEmail.visibility = View.VISIBLE
            binding.layoutErrorEmail.txtErrorMessage.setText(getString(R.string.please_enter_valid_email))
        } else {
            verificationMobile()
        }
    }

    private fun verificationMobile() {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            val emailVerificationReq = EmailVerificationReq()
            // Trims before sending, so surrounding spaces never reach the server.
            emailVerificationReq.userEmailAddress = binding.edtEmailId.text!!.trim().toString()
            otpViewModel.verificationEmail(emailVerificationReq)
                .observe(viewLifecycleOwner, this::onVerificationMobileResponse)
        } else {
            showNetworkIssue()
        }
    }

    private fun onVerificationMobileResponse( mobileVerificationResponse: MobileVerificationResponse){

        // An OTP is only requested when the server reports the email as not yet registered
        if (mobileVerificationResponse.data == null || mobileVerificationResponse.data as Boolean) {
            // A null flag lands here as well as a true one, so the user stays on this screen and
            // no OTP is sent.
            Toast.makeText(requireContext(), getString(R.string.emailid_already_exist), Toast.LENGTH_LONG).show()
        } else {
            requestOTP()
        }

    }



    /**
     * The Next button starts gray and disabled, and it stays that way until the watcher sees the
     * first edit.
     */
    fun init() {
        if (activity != null) {
            binding.layoutBottom.btnNext.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_gray))
            binding.layoutBottom.edtNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.layoutBottom.imgNext.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black), PorterDuff.Mode.MULTIPLY)
            binding.layoutBottom.btnNext.isEnabled = false
        }
        setButtonDisable()
        onClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmailBinding.inflate(inflater, container, false)
        init()
        otpViewModel = ViewModelProvider(this, ViewmodelFactory(requireActivity())).get(
            OTPViewModel::class.java
        )

        // The callback is bound to this fragment's lifecycle, so system back is intercepted only
        // while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            val action = EmailFragmentDirections.actionEmailFragmentToManuallyAdharCardFragment()
            navigateTo(action)
        }
        return binding.root
    }


}
