/*
 * Changes the signed-in user's password. Submit validates the three fields, checks the network,
 * and sends the old and new password with the stored user id. The reply reaches
 * onChangePasswordResponse through MultiFragmentObserver, which shows the server's message. On
 * success it either restarts MainActivity or goes back, depending on the host activity.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.BaseApiResponse
import com.pelvoria.agristack.data.viewmodel.ChangePasswordViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentChangePasswordBinding
import com.pelvoria.agristack.ui.custom_model.ChangePasswodModel
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.main.fragment.auth.MultiFragmentObserver
import com.pelvoria.agristack.ui.main.fragment.auth.checkField
import com.pelvoria.agristack.utils.MyUtilsManager

/**
 * Change of password: forced after a first login (sign-up graph, then the login opens again) and
 * from the dashboard drawer (then back to the dashboard).
 */
class ChnagePasswordFragment : BaseFragment() {
    lateinit var binding: FragmentChangePasswordBinding
    lateinit var changePasswordViewModel: ChangePasswordViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        changePasswordViewModel = ViewModelProvider(this, ViewmodelFactory(requireActivity())).get(ChangePasswordViewModel::class.java)
        binding.toolbar.imgBack.setOnClickListener(ChangePasswordClickListener(this, 0))
        binding.btnSubmit.setOnClickListener(ChangePasswordClickListener(this, 1))
        return binding.root
    }

    private fun validation() {
        val old = binding.edtOldPassword.text.toString()
        val new = binding.edtNewPassword.text.toString()
        // Collected into a list first so all three checkField calls run and each field's error is
        // refreshed. A short-circuiting && would stop at the first failure and leave later errors
        // stale.
        val valid = listOf(
            checkField(old.isNotEmpty(), binding.constrainErrorOldPassword, binding.layoutErrorOldPassword, "Please enter old password"),
            checkField(new.isNotEmpty(), binding.constrainErrorNewPassword, binding.layoutErrorNewPassword, "Please enter new password"),
            checkField(new == binding.edtConfirmNewPassword.text.toString(), binding.constrainErrorConfirmNewPassword,
                binding.layoutErrorConfirmNewPassword, "Password and confirm password do not match"))
        if (!valid.all { it }) return
        // The network is checked only after the fields pass, so an offline tap on a bad form still
        // shows the field errors.
        if (!MyUtilsManager.isNetworkConnected(requireActivity())) return showNetworkIssue()
        changePasswordViewModel.changePasswrdRepository(ChangePasswodModel(mPrefs.userId, old, new))
            .observe(viewLifecycleOwner, MultiFragmentObserver(this, 1))
    }

    companion object {
        @JvmStatic
        fun onFirstViewClick(fragment: ChnagePasswordFragment, view: View) = fragment.navigateUp()

        @JvmStatic
        fun onSecondViewClick(fragment: ChnagePasswordFragment, view: View) = fragment.validation()

        @JvmStatic
        fun onChangePasswordResponse(fragment: ChnagePasswordFragment, response: BaseApiResponse?) {
            if (response == null) return
            // Shown for every reply, so a failed change still shows the server's reason.
            Toast.makeText(fragment.requireContext(), response.message, Toast.LENGTH_LONG).show()
            if (response.code != 200) return
            if (fragment.requireActivity() is MainActivity) {
                // after the forced change the user signs in with the new password
                val intent = Intent(fragment.requireContext(), MainActivity::class.java)
                intent.putExtra("message_key", "isChangePassword")
                // CLEAR_TASK together with NEW_TASK drops the current task, so back cannot return
                // to this form after the restart.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                fragment.startActivity(intent)
            } else {
                // Opened from the dashboard, the screen just closes; no new sign-in is asked for.
                fragment.navigateUp()
            }
        }
    }
}
