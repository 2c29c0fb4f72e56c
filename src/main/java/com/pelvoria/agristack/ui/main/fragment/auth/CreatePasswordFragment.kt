/*
 * Password step of the registration: two masked fields, each with its own show and hide icons. A
 * check that the password is non-empty and that both entries match must pass before the password
 * is written into the activity-scoped RegisterViewModel form. Back and cancel both go to the
 * mobile number step through a navigation action.
 */
package com.pelvoria.agristack.ui.main.fragment.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.pelvoria.agristack.data.viewmodel.RegisterViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentCreatePasswordBinding
import com.pelvoria.agristack.ui.base.BaseFragment

/**
 * Password of the new account, typed twice; kept in the registration form. Next leads to the
 * permanent address.
 */
class CreatePasswordFragment : BaseFragment() {
    lateinit var binding: FragmentCreatePasswordBinding
    lateinit var registerViewModel: RegisterViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCreatePasswordBinding.inflate(inflater, container, false)
        registerViewModel = ViewModelProvider(requireActivity(), ViewmodelFactory(requireActivity())).get(RegisterViewModel::class.java)
        // Both fields start masked, with their show icons visible.
        showPassword(binding.edtPassword, binding.imgPasswordShow, binding.imgPasswordHide, false)
        showPassword(binding.edtConfirmPassword, binding.imgConfirmPasswordShow, binding.imgConfirmPasswordHide, false)
        binding.imgPasswordShow.setOnClickListener {
            showPassword(binding.edtPassword, binding.imgPasswordShow, binding.imgPasswordHide, true)
        }
        binding.imgPasswordHide.setOnClickListener {
            showPassword(binding.edtPassword, binding.imgPasswordShow, binding.imgPasswordHide, false)
        }
        binding.imgConfirmPasswordShow.setOnClickListener {
            showPassword(binding.edtConfirmPassword, binding.imgConfirmPasswordShow, binding.imgConfirmPasswordHide, true)
        }
        binding.imgConfirmPasswordHide.setOnClickListener {
            showPassword(binding.edtConfirmPassword, binding.imgConfirmPasswordShow, binding.imgConfirmPasswordHide, false)
        }
        binding.layoutBottom.btnNext.setOnClickListener { validation() }
        binding.layoutBottom.btnBack.setOnClickListener {
            // Back and cancel take the same action to the mobile number step.
            navigateTo(CreatePasswordFragmentDirections.actionCreatePasswordFragmentToMobileNoFragment())
        }
        binding.toolbarLayout.imgCancel.setOnClickListener {
            navigateTo(CreatePasswordFragmentDirections.actionCreatePasswordFragmentToMobileNoFragment())
        }
        return binding.root
    }

    private fun validation() {
        // Not trimmed, so spaces count as characters and must match in both fields.
        val password = binding.edtPassword.text.toString()
        // Both panels are hidden first so that only this attempt's error shows; at most one check
        // is reported per attempt.
        binding.constrainErrorPassword.visibility = View.GONE
        binding.constrainErrorConfirmPassword.visibility = View.GONE
        if (password.isEmpty()) {
            binding.constrainErrorPassword.visibility = View.VISIBLE
            binding.layoutErrorPassword.txtErrorMessage.text = "Please enter password"
        } else if (password != binding.edtConfirmPassword.text.toString()) {
            binding.constrainErrorConfirmPassword.visibility = View.VISIBLE
            binding.layoutErrorConfirmPassword.txtErrorMessage.text = "Password and confirm password do not match"
        } else {
            // Stored only when both checks pass.
            registerViewModel.addSurveyorReq.password = password
            navigateTo(CreatePasswordFragmentDirections.actionCreatePasswordFragmentToPermanentAddressFragment())
        }
    }
}
