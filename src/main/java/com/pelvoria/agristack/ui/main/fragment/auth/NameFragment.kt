/*
 * onNextClick trims both fields and stops with a toast while either is empty; a name of only
 * spaces, for example, trims to empty and is refused. Both values are written to addSurveyorReq
 * before navigating, so the form already holds them when the Aadhaar screen opens. Back and the
 * cancel icon both just go up.
 */
package com.pelvoria.agristack.ui.main.fragment.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import com.pelvoria.agristack.R
import com.pelvoria.agristack.data.viewmodel.RegisterViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentNameBinding
import com.pelvoria.agristack.ui.base.BaseFragment

/**
 * First step of the surveyor registration: first and last name, kept in the activity's
 * RegisterViewModel; Next goes on to the Aadhaar number.
 */
class NameFragment : BaseFragment() {
    lateinit var binding: FragmentNameBinding
    lateinit var registerViewModel: RegisterViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNameBinding.inflate(inflater, container, false)
        // Activity scope keeps the names alive after this fragment is gone, for the screens that
        // follow.
        registerViewModel = ViewModelProvider(requireActivity(), ViewmodelFactory(requireActivity())).get(RegisterViewModel::class.java)
        binding.layoutBottom.btnNext.setOnClickListener(NameClickListener(this, 0))
        binding.layoutBottom.btnBack.setOnClickListener(NameClickListener(this, 1))
        binding.include.imgCancel.setOnClickListener(NameClickListener(this, 2))
        return binding.root
    }

    companion object {
        @JvmStatic
        fun onNextClick(fragment: NameFragment, view: View) {
            val firstName = fragment.binding.edtName.text.toString().trim()
            val lastName = fragment.binding.edtLastName.text.toString().trim()
            // Nothing is stored unless both names are present, so a half-filled attempt leaves the
            // form unchanged.
            if (firstName.isEmpty() || lastName.isEmpty()) {
                Toast.makeText(fragment.requireContext(), "Please enter first and last name", Toast.LENGTH_SHORT).show()
                return
            }
            fragment.registerViewModel.addSurveyorReq.userFirstName = firstName
            fragment.registerViewModel.addSurveyorReq.userLastName = lastName
            fragment.navigateTo(ActionOnlyNavDirections(R.id.action_nameFragment_to_manuallyAdharCardFragment))
        }

        @JvmStatic
        fun onBackClick(fragment: NameFragment, view: View) = fragment.navigateUp()

        @JvmStatic
        fun onCancelClick(fragment: NameFragment, view: View) = fragment.navigateUp()
    }
}
