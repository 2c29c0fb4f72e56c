/*
 * Decides where the app opens. When online it asks LoginViewModel for the mobile configuration,
 * writes the known keys into the shared prefs through onConfigResponse, and only then routes.
 * Offline it shows the network warning and routes at once on whatever the prefs already hold.
 * route reads the login and session flags from those same prefs, so its outcome depends on what
 * earlier sessions stored.
 */
package com.pelvoria.agristack.ui.main.fragment.auth

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.ConfigResponse
import com.pelvoria.agristack.data.viewmodel.LoginViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentSplashBinding
import com.pelvoria.agristack.ui.activity.LanguageSelectionActivity
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.utils.MyUtilsManager

/**
 * First screen: fetches the mobile configuration into the prefs, then goes on as the stored state
 * says: signed in with a live session to the dashboard, an expired session to sign-up, otherwise
 * to the language choice.
 */
class SplashFragment : BaseFragment() {
    lateinit var binding: FragmentSplashBinding
    lateinit var loginViewModel: LoginViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        loginViewModel = ViewModelProvider(this, ViewmodelFactory(requireActivity())).get(LoginViewModel::class.java)
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            // the configuration is stored (StaticResponseObserver, added first) before the route is taken
            val config = loginViewModel.getConfigData()
            config.observe(viewLifecycleOwner, StaticResponseObserver(1))
            config.observe(viewLifecycleOwner) { route() }
        } else {
            showNetworkIssue()
            // Offline, the configuration values stay as the prefs last held them.
            route()
        }
        return binding.root
    }

    private fun route() {
        // Order matters: sessionOut wins over login. login true with sessionOut true goes to
        // sign-up, not the dashboard; login false with sessionOut false falls through to the
        // language choice.
        if (mPrefs.login && !mPrefs.sessionOut) {
            navigateTo(ActionOnlyNavDirections(R.id.action_splashFragment_to_dashboardActivity))
            // Finishing the host activity keeps the splash off the back stack once the dashboard
            // activity is on top.
            requireActivity().finish()
        } else if (mPrefs.sessionOut) {
            navigateTo(ActionOnlyNavDirections(R.id.action_splashFragment_to_signUpFragment))
        } else {
            // The sign-up branch stays inside this activity's graph; this branch and the dashboard
            // one both finish the activity instead.
            startActivity(Intent(requireActivity(), LanguageSelectionActivity::class.java).putExtra("fromSplash", "fromSplash"))
            requireActivity().finish()
        }
    }

    companion object {
        /** Copies the keys the app knows from the mobile configuration into the prefs. */
        @JvmStatic
        fun onConfigResponse(response: ConfigResponse?) {
            // A missing reply, or any code other than 200, leaves every stored value as it was.
            if (response == null || response.code != 200) return
            // A null list counts as empty. Keys not named below are skipped, and a repeated key
            // keeps the last value written.
            for (config in response.configData.orEmpty()) {
                when (config.configKey) {
                    "VERSION_CODE" -> mPrefs.apkVersion = config.configValue.toString()
                    "AREA" -> mPrefs.distance = config.configValue.toString()
                    "ACCURACY" -> mPrefs.accuracy = config.configValue.toString()
                    "FORCE_UPDATE" -> mPrefs.forceUpdate = config.configValue.toBoolean()
                    "MAX_UPLOAD_PENDING_COUNT" -> mPrefs.maxUploadCount = config.configValue!!.toInt()
                }
            }
        }
    }
}
