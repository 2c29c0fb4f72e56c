/*
 * Hosts the sign-up navigation graph and picks its start screen from the "message_key" extra. It
 * first applies the saved language, then shows only a warning toast when the developer-option
 * check returns 1, and otherwise wires up the NavHostFragment.
 */
package com.pelvoria.agristack.ui.activity

import android.os.Bundle
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.databinding.ActivityMainBinding
import com.pelvoria.agristack.ui.base.BaseActivity
import com.pelvoria.agristack.utils.Const
import com.pelvoria.agristack.utils.LocaleHelper

class MainActivity : BaseActivity() {

    lateinit var navController: NavController
    lateinit var binding: ActivityMainBinding
    lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is set before the layout is inflated so that its strings load in the saved
        // language. The !! throws if mPrefs is null.
        LocaleHelper.setLocale(this@MainActivity, MyApplication.mPrefs!!.selectedLang)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When the check returns 1, setupUi never runs, so the nav host gets no graph from this
        // code.
        if (Const.getIsDebuggingOptionOn(this) == 1) {
            Toast.makeText(this, getString(R.string.disable_developer_option), Toast.LENGTH_SHORT)
                .show()
        } else {
            setupUi()
        }

    }

    private fun setupUi() {
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_signup) as NavHostFragment
        navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph_signup);
        // "isLogin" starts at signUpFragment, "isChangePassword" starts at logInFragment, and a
        // missing or other value starts at splashFragment.
        if( intent.getStringExtra("message_key")?.equals("isLogin") == true){
            navGraph.setStartDestination(R.id.signUpFragment)
        }else if( intent.getStringExtra("message_key")?.equals("isChangePassword") == true){
            navGraph.setStartDestination(R.id.logInFragment)
        }else{
            navGraph.setStartDestination(R.id.splashFragment)
        }

        // The start destination has to be set on navGraph before this call, because the graph is
        // installed as it stands then.
        navController.setGraph(navGraph, null)
    }
}
