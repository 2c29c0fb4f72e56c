/*
 * Asks the surveyor whether they are available and reports the answer to the server. The two cards
 * get DetailClickListener with indexes 0 and 1, and onFirstViewClick and onSecondViewClick call
 * answer with true and false. answer posts the user id from mPrefs with that flag and observes the
 * reply through MultiFragmentObserver type 2. onSurveyorAvailabilityResponse either moves on to
 * the dashboard or shows the server's message.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.SurveyAvailabilityModel
import com.pelvoria.agristack.data.apimodel.SurveyorAvailabilityResponse
import com.pelvoria.agristack.data.viewmodel.LoginViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentDetailBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.main.fragment.auth.MultiFragmentObserver

/**
 * The surveyor's answer after login: available for the season's surveys or not. The answer goes
 * to the server, then the dashboard opens.
 */
class DetailFragment : BaseFragment() {
    lateinit var binding: FragmentDetailBinding
    lateinit var loginViewModel: LoginViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDetailBinding.inflate(inflater, container, false)
        // The view model is scoped to this fragment, and its factory is built from the host
        // activity; it must exist before either card can be tapped.
        loginViewModel = ViewModelProvider(this, ViewmodelFactory(requireActivity())).get(LoginViewModel::class.java)
        binding.cardYes.setOnClickListener(DetailClickListener(this, 0))
        binding.cardNo.setOnClickListener(DetailClickListener(this, 1))
        return binding.root
    }

    private fun answer(isAvailable: Boolean) {
        // The reply is observed with viewLifecycleOwner, so the observer goes away with the view;
        // each tap sends a new request and adds a new observer.
        loginViewModel.requestSurveyorAvailability(SurveyAvailabilityModel(mPrefs.userId, isAvailable))
            .observe(viewLifecycleOwner, MultiFragmentObserver(this, 2))
    }

    companion object {
        @JvmStatic
        fun onFirstViewClick(fragment: DetailFragment, view: View) = fragment.answer(true)

        @JvmStatic
        fun onSecondViewClick(fragment: DetailFragment, view: View) = fragment.answer(false)

        @JvmStatic
        fun onSurveyorAvailabilityResponse(fragment: DetailFragment, response: SurveyorAvailabilityResponse?) {
            // Only code 200 moves on. A non-200 reply shows its message, and a null reply is
            // ignored with no feedback.
            if (response?.code == 200) {
                fragment.navigateTo(ActionOnlyNavDirections(R.id.action_detailFragment_to_dashboardActivity))
                // Finishing the host activity after starting the dashboard takes this screen off
                // the back stack, so Back from the dashboard does not return to the question.
                fragment.requireActivity().finish()
            } else if (response != null) {
                Toast.makeText(fragment.requireContext(), response.message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
