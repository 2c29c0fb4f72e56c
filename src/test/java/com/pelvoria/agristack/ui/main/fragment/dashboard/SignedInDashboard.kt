/*
 * Helpers shared by the dashboard tests. open walks the app's start screens through AuthScreens to
 * a logged-in DashboardActivity, and the other helpers tap dashboard tiles, count local table rows
 * and find the fragment the dashboard's navigation graph shows. open must run first in a test,
 * because tapTile reads HomeDashBoardFragment's static binding and adapter, which exist only once
 * a dashboard is up.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.Manifest
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.pelvoria.agristack.R
import com.pelvoria.agristack.TestSupport
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.ui.activity.DashboardActivity
import com.pelvoria.agristack.ui.database.MainDatabase
import com.pelvoria.agristack.ui.main.fragment.auth.AuthScreens
import com.pelvoria.agristack.utils.Const
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The dashboard as a user reaches it: the app's start, the role card, the login against the
 * backend stand-in (a surveyor then answers the availability question), then the dashboard the
 * login starts, with the location permission granted (unless asked not to).
 */
object SignedInDashboard {

    val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Wipes the plot and cultivator tables before logging in, so a test never starts with plots
     * left by an earlier one.
     */
    fun open(mobile: String, password: String, roleCard: Int, location: Boolean = true): ActivityController<DashboardActivity> {
        if (location) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Const.isVersionApiCall = false
        MyApplication.dbAllPlotData.deleteAllTablesData()
        MyApplication.dbCultiVator.deleteAllTablesData()
        val screens = AuthScreens("isLogin")
        screens.chooseRole(roleCard)
        screens.waitFor(R.id.logInFragment)
        screens.logIn(mobile, password)
        // Other role cards skip this step, so for them the started activity follows the login
        // directly.
        if (roleCard == R.id.cardSignUpSurveyor) {
            screens.waitFor(R.id.detailFragment)
            screens.click(R.id.cardYes)
        }
        // The dashboard is built from the intent the login screens started, so it receives the
        // same extras; setup() takes it through to resumed.
        return Robolectric.buildActivity(DashboardActivity::class.java, screens.waitForStartedActivity()).setup()
    }

    fun surveyor() = open("9876500001", "Survey@101", R.id.cardSignUpSurveyor)

    /** Taps the dashboard tile of this title, scrolling to it first. */
    fun tapTile(title: Int) {
        val list = HomeDashBoardFragment.binding.rvTaskList
        // The position comes from matching the tile's localized name; an unknown title gives -1,
        // and the wait below then fails.
        val position = HomeDashBoardFragment.adapter.taskList.indexOfFirst { it.name == app.getString(title) }
        list.scrollToPosition(position)
        TestSupport.waitUntil("tile shown") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Rows of a local table. */
    fun rows(table: String): Int =
        MainDatabase.myDataBase.rawQuery("select count(*) from $table", null).use { it.moveToFirst(); it.getInt(0) }

    /** The fragment the dashboard's graph shows now. */
    fun shown(activity: DashboardActivity): Fragment {
        // The condition is always true, so this never waits on a state; it only gives waitUntil
        // its pass before the primary fragment is read.
        TestSupport.waitUntil("a screen") { true }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment
        // NavHostFragment marks the current destination as the primary navigation fragment of its
        // child manager; !! fails the test if none is set.
        return host.childFragmentManager.primaryNavigationFragment!!
    }
}
