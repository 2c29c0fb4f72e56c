/*
 * Forgot-password screen in two requests. First the number is checked with
 * checkMobileNoExistViewModel; only a true answer leads to the forgotPasswordRepository request.
 * The answers are observed through ForgotPasswordObserver instances with their own codes. The
 * static companion handlers take the fragment as an argument and reach its binding and view model
 * through it.
 */
package com.pelvoria.agristack.ui.main.fragment.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.pelvoria.agristack.R
import com.pelvoria.agristack.data.apimodel.CheckMobileExistResponse
import com.pelvoria.agristack.data.apimodel.ForgotPasswordApiResponse
import com.pelvoria.agristack.data.viewmodel.ForgotPasswordApiViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentForgotPasswordBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.ForgotPaaswordModel
import com.pelvoria.agristack.utils.MyUtilsManager

/**
 * Forgot password: for a registered mobile number the server sends a new password; its message is
 * shown and the login opens again.
 */
class ForgotPasswordFragment : BaseFragment() {
    lateinit var binding: FragmentForgotPasswordBinding
    lateinit var forgotPasswordViewModel: ForgotPasswordApiViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        forgotPasswordViewModel = ViewModelProvider(this, ViewmodelFactory(requireActivity())).get(ForgotPasswordApiViewModel::class.java)
        // Each control gets a ForgotPasswordClickListener with its own code: 0 for the send
        // button, 1 for back.
        binding.btnLogIn.setOnClickListener(ForgotPasswordClickListener(this, 0))
        binding.toolbar.imgBack.setOnClickListener(ForgotPasswordClickListener(this, 1))
        return binding.root
    }

    /**
     * Built from the field at call time, so each request sends the trimmed number as it stands at
     * that moment.
     */
    private fun request() = ForgotPaaswordModel(binding.edtMobileNumber.text.toString().trim())

    companion object {
        @JvmStatic
        fun onSendOtpClick(fragment: ForgotPasswordFragment, view: View) {
            val binding = fragment.binding
            // Ten characters after trimming are required; otherwise the panel shows and no network
            // call is made.
            if (!checkField(binding.edtMobileNumber.text.toString().trim().length == 10, binding.constrainErrorMobileNo,
                    binding.layoutErrorMobileNo, fragment.getString(R.string.please_enter_valid_mobile_number))) return
            if (!MyUtilsManager.isNetworkConnected(fragment.requireActivity())) return fragment.showNetworkIssue()
            // The existence check runs first; the password request follows only from its answer.
            fragment.forgotPasswordViewModel.checkMobileNoExistViewModel(fragment.request())
                .observe(fragment.viewLifecycleOwner, ForgotPasswordObserver(fragment, 1))
        }

        @JvmStatic
        fun onBackClick(fragment: ForgotPasswordFragment, view: View) = fragment.navigateUp()

        /** data true: the number is registered, so the new password is asked for. */
        @JvmStatic
        fun onCheckMobileExistResponse(fragment: ForgotPasswordFragment, response: CheckMobileExistResponse?) {
            // data must be exactly true; false or null counts as not registered.
            if (response?.data == true) {
                fragment.forgotPasswordViewModel.forgotPasswordRepository(fragment.request())
                    .observe(fragment.viewLifecycleOwner, ForgotPasswordObserver(fragment, 0))
            } else if (response != null) {
                checkField(false, fragment.binding.constrainErrorMobileNo, fragment.binding.layoutErrorMobileNo,
                    "Mobile number is not registered")
            }
        }

        @JvmStatic
        fun onForgotPasswordResponse(fragment: ForgotPasswordFragment, response: ForgotPasswordApiResponse?) {
            if (response == null) return
            Toast.makeText(fragment.requireContext(), response.message, Toast.LENGTH_LONG).show()
            // The server's message shows in any case; only code 200 returns to the previous
            // screen.
            if (response.code == 200) fragment.navigateUp()
        }
    }
}
