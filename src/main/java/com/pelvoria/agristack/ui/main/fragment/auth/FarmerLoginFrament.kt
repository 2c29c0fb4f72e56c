package com.pelvoria.agristack.ui.main.fragment.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import com.pelvoria.agristack.R
import com.pelvoria.agristack.data.apimodel.LoginRequestModel
import com.pelvoria.agristack.data.viewmodel.LoginViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentFarmerLoginFramentBinding
import com.pelvoria.agristack.ui.base.BaseActivity
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.utils.Const
import com.pelvoria.agristack.utils.MyUtilsManager

/**
 * Farmer login with mobile number and password; the signed-in farmer goes on to the dashboard
 * activity (the role is mPrefs.login_type).
 */
class FarmerLoginFrament : BaseFragment() {
    lateinit var binding: FragmentFarmerLoginFramentBinding
    lateinit var loginViewModel: LoginViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFarmerLoginFramentBinding.inflate(inflater, container, false)
        loginViewModel = ViewModelProvider(this, ViewmodelFactory(requireActivity())).get(LoginViewModel::class.java)
        binding.btnLogIn.setOnClickListener { logIn() }
        return binding.root
    }

    private fun logIn() {
        val mobile = binding.edtUserName.text.toString().trim()
        val password = binding.edtPassword.text.toString()
        val valid = listOf(
            checkField(mobile.length == 10, binding.constrainUserName, binding.layoutErrorUserName,
                getString(R.string.please_enter_valid_mobile_number)),
            checkField(password.isNotEmpty(), binding.constraintUserPassword, binding.layoutErrorUserPassword,
                "Please enter password"))
        if (!valid.all { it }) return
        if (!MyUtilsManager.isNetworkConnected(requireActivity())) return showNetworkIssue()
        (requireActivity() as BaseActivity).showDialog()
        loginViewModel.requestLogIn(LoginRequestModel(mobile, password, Const.getDeviceId(requireContext())))
            .observe(viewLifecycleOwner) {
                (requireActivity() as BaseActivity).dissmissDialog()
                val user = it?.data
                if (it?.code == 200 && user != null) {
                    storeLogIn(user)
                    navigateTo(ActionOnlyNavDirections(R.id.action_farmerLoginFrament_to_dashboardActivity))
                    requireActivity().finish()
                } else if (it != null) {
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                }
            }
    }
}
