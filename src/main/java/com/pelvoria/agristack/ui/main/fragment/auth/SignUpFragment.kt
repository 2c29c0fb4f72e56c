/*
 * Shows the sign-up entry screen, where a back press closes the whole hosting activity. Choosing
 * to become a surveyor stores the surveyor login type in mPrefs and then opens the name screen.
 * Choosing to log in opens the role chooser and passes it four localized strings as arguments.
 */
package com.pelvoria.agristack.ui.main.fragment.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.databinding.FragmentSignUpBinding
import com.pelvoria.agristack.ui.base.BaseFragment

class SignUpFragment : BaseFragment() {

    lateinit var binding: FragmentSignUpBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignUpBinding.inflate(inflater, container, false)
        // Registering with this fragment as the lifecycle owner ties the callback to the
        // fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }
        // The listeners set up here read binding, so this call must come after the inflate above.
        init()
        return binding.root
    }

    fun init() {
        onClick()
    }


    fun onClick() {


        binding.cardBecomeSurveyor.setOnClickListener {
            // The role is saved before the navigation call that follows.
            mPrefs.login_type = getString(R.string.surveyor)
            navigateTo(
                SignUpFragmentDirections.actionSignUpFragmentToNameFragment(),

                )
        }
        binding.btnLogIn.setOnClickListener {
            // SurveyorFarmerSignUpFragment wires its cards only when its title argument equals
            // are_you_surveyor_or_a_farmer, which is the first string passed here.
            navigateTo(
                SignUpFragmentDirections.actionSignUpFragmentToSurveyorFarmerSignUpFragment(
                    resources.getString(R.string.are_you_surveyor_or_a_farmer),
                    resources.getString(R.string.sign_in_as_surveyor),
                    resources.getString(R.string.sign_in_as_farmer),
                    resources.getString(R.string.sign_in_as_verifier)
                )
            )
        }
    }


}
