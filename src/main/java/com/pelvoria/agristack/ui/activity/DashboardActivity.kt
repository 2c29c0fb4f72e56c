/*
 * Sets up the dashboard screen: it applies the saved language and inflates the layout. Unless
 * developer options are on, it then inflates nav_graph_dashboard and installs it on the
 * NavHostFragment, choosing the start page from the stored login type. When a permission answer
 * comes back, it finds the fragment currently shown in that host. If that fragment is the home
 * dashboard and the first result is granted, it calls init so the page can finish building.
 */
package com.pelvoria.agristack.ui.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.databinding.ActivityDashboardBinding
import com.pelvoria.agristack.ui.base.BaseActivity
import com.pelvoria.agristack.ui.main.fragment.dashboard.HomeDashBoardFragment
import com.pelvoria.agristack.utils.Const
import com.pelvoria.agristack.utils.LocaleHelper

/**
 * Host of the surveyor's dashboard graph, reached from the login screen. As in MainActivity, with
 * developer options on only a toast is shown and no graph is set; the saved language applies here
 * too, so the role names compared with mPrefs.login_type match.
 */
class DashboardActivity : BaseActivity() {

    lateinit var binding: ActivityDashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before inflation and before the getString comparison below, so both use the saved
        // language; a null mPrefs throws here.
        LocaleHelper.setLocale(this, MyApplication.mPrefs!!.selectedLang)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the value 1 counts as on; any other value builds the graph.
        if (Const.getIsDebuggingOptionOn(this) == 1) {
            Toast.makeText(this, getString(R.string.disable_developer_option), Toast.LENGTH_SHORT).show()
        } else {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment
            // A signed-in farmer starts at the farmer home, the other roles at the dashboard.
            val graph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_graph_dashboard)
            // The start destination must change before the graph is assigned, since assigning it
            // is what opens the start page.
            if (MyApplication.mPrefs!!.login_type == getString(R.string.farmer)) graph.startDestination = R.id.farmerTypeHomeDashBoardFragment2
            navHostFragment.navController.graph = graph
        }
    }

    /** The dashboard asked for the location on its first pass and stopped there: granted, it builds itself now. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The primary navigation fragment of the host's child manager is the page currently on
        // screen.
        val shown = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment
        // An empty result array, as when the request is cancelled, gives null from firstOrNull and
        // so counts as not granted.
        if (shown is HomeDashBoardFragment && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) shown.init()
    }
}
