/*
 * Shows a role chooser whose title and two labels come from navigation arguments. When the title
 * equals the surveyor-or-farmer prompt, four cards each store a role string in mPrefs.login_type
 * and navigate. Surveyor, verifier and inspection officer share one login destination, and the
 * farmer card opens a separate farmer login. With any other title, no card gets a listener.
 */
package com.pelvoria.agristack.ui.main.fragment.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.databinding.FragmentSurveyorFarmerSignUpBinding
import com.pelvoria.agristack.ui.base.BaseFragment

class SurveyorFarmerSignUpFragment : BaseFragment() {
    /**
     * The arguments are read lazily from the fragment's arguments bundle when init first uses
     * them.
     */
    private val args: SurveyorFarmerSignUpFragmentArgs by navArgs()
    lateinit var binding: FragmentSurveyorFarmerSignUpBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSurveyorFarmerSignUpBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    fun init() {
        binding.txtTitle.text = args.title
        binding.txtSignupSurveyor.text = args.surveyor
        binding.txtSignUpVerifier.text = args.verifier
        onClick()
    }

    fun onClick() {


        // This compares the argument with the current localized string. A title passed in another
        // locale or wording fails the check and leaves every card inert.
        if(args.title == resources.getString(R.string.are_you_surveyor_or_a_farmer)) {
            binding.cardSignUpSurveyor.setOnClickListener {
                mPrefs.login_type = getString(R.string.surveyor)
                navigateTo(
                    SurveyorFarmerSignUpFragmentDirections.actionSurveyorFarmerSignUpFragmentToLogInFragment(
                    ),

                    )
            }
            // This card goes to the same login screen as the surveyor card, so the stored role is
            // the only difference.
            binding.cardSignUpVerifier.setOnClickListener {
                navigateTo(
                    SurveyorFarmerSignUpFragmentDirections.actionSurveyorFarmerSignUpFragmentToLogInFragment(
                    )
                )
                mPrefs.login_type = getString(R.string.verifier)
            }
            binding.cardSignUpInspection.setOnClickListener {
                navigateTo(
                    SurveyorFarmerSignUpFragmentDirections.actionSurveyorFarmerSignUpFragmentToLogInFragment(
                    )
                )
                // Inspection officers also share that login destination, and only this stored role
                // tells them apart.
                mPrefs.login_type = getString(R.string.inspection_officer)
            }
            // Only the farmer card leads to the separate farmer login destination.
            binding.cardSignUpFarmer.setOnClickListener {
                navigateTo(
                    SurveyorFarmerSignUpFragmentDirections.actionSurveyorFarmerSignUpFragmentToFarmerLoginFrament(
                    )
                )
                mPrefs.login_type = getString(R.string.farmer)
            }
        }


    }


}
