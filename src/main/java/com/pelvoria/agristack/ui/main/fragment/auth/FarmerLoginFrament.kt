/*
 * Farmer login: it checks the number and password, sends them with this device's id, and handles a
 * 201 answer through the shared device-move dialog. Both answer paths end in onLoggedIn. A
 * successful login stores the user, downloads the farmer's plots into the plot and owner tables,
 * then opens the dashboard activity and finishes this one.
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
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.data.apimodel.LoginRequestModel
import com.pelvoria.agristack.data.apimodel.LoginResponse
import com.pelvoria.agristack.data.viewmodel.LoginViewModel
import com.pelvoria.agristack.data.viewmodel.SplashViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentFarmerLoginFramentBinding
import com.pelvoria.agristack.ui.base.BaseActivity
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.utils.Const
import com.pelvoria.agristack.utils.MyUtilsManager

/**
 * Farmer login with mobile number and password (another device id asks to move the account, as
 * LogInFragment does); the signed-in farmer's plots are downloaded, then the dashboard activity
 * opens (the role is mPrefs.login_type).
 */
class FarmerLoginFrament : BaseFragment() {
    lateinit var binding: FragmentFarmerLoginFramentBinding
    lateinit var loginViewModel: LoginViewModel
    lateinit var splashViewModel: SplashViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFarmerLoginFramentBinding.inflate(inflater, container, false)
        loginViewModel = ViewModelProvider(this, ViewmodelFactory(requireActivity())).get(LoginViewModel::class.java)
        splashViewModel = ViewModelProvider(this, ViewmodelFactory(requireActivity())).get(SplashViewModel::class.java)
        binding.btnLogIn.setOnClickListener { logIn() }
        return binding.root
    }

    private fun logIn() {
        val mobile = binding.edtUserName.text.toString().trim()
        val password = binding.edtPassword.text.toString()
        // Both checks run before testing, so both error panels update together; for example, a
        // 9-digit number fails and a 10-digit one passes.
        val valid = listOf(
            checkField(mobile.length == 10, binding.constrainUserName, binding.layoutErrorUserName,
                getString(R.string.please_enter_valid_mobile_number)),
            checkField(password.isNotEmpty(), binding.constraintUserPassword, binding.layoutErrorUserPassword,
                "Please enter password"))
        if (!valid.all { it }) return
        // Offline, no progress dialog opens; the value of showNetworkIssue is returned as the
        // result.
        if (!MyUtilsManager.isNetworkConnected(requireActivity())) return showNetworkIssue()
        (requireActivity() as BaseActivity).showDialog()
        loginViewModel.requestLogIn(LoginRequestModel(mobile, password, Const.getDeviceId(requireContext())))
            .observe(viewLifecycleOwner) {
                // Code 201 opens the device-move dialog, whose login answer also comes to
                // onLoggedIn; every other answer goes there directly.
                if (it?.code == 201) alertNewDevice(this, loginViewModel, mobile, password, it.message) { r -> onLoggedIn(r) }
                else onLoggedIn(it)
            }
    }

    /** A login answer: the farmer's plots replace the stored ones, then the dashboard opens. */
    private fun onLoggedIn(response: LoginResponse?) {
        val user = response?.data
        // A 200 answer without data counts as a failure.
        if (response?.code == 200 && user != null) {
            storeLogIn(user)
            splashViewModel.requestUserPlots().observe(viewLifecycleOwner) {
                // Stored plots are replaced only by a successful download with data; otherwise the
                // old rows stay.
                if (it.code == 200 && it.data != null) {
                    MyApplication.dbAllPlotData.deleteAllTablesData()
                    insertPlots(it.data!!)
                }
                // The dashboard opens whatever the plot download returned.
                navigateTo(ActionOnlyNavDirections(R.id.action_farmerLoginFrament_to_dashboardActivity))
                // Finishing the activity keeps the back button from returning to the login.
                requireActivity().finish()
            }
        } else {
            (requireActivity() as BaseActivity).dissmissDialog()
            // A null answer only closes the progress dialog, with no message.
            if (response != null) Toast.makeText(requireContext(), response.message, Toast.LENGTH_LONG).show()
        }
    }
}
