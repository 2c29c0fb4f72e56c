package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.Manifest
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.pelvoria.agristack.R
import com.pelvoria.agristack.TestSupport
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.GetAllPlotDataRequestModel
import com.pelvoria.agristack.data.apimodel.LoginRequestModel
import com.pelvoria.agristack.data.viewmodel.BankViewModel
import com.pelvoria.agristack.data.viewmodel.LoginViewModel
import com.pelvoria.agristack.data.viewmodel.SplashViewModel
import com.pelvoria.agristack.ui.activity.DashboardActivity
import com.pelvoria.agristack.ui.base.BaseActivity
import com.pelvoria.agristack.ui.database.MainDatabase
import com.pelvoria.agristack.utils.Const
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The dashboard as a signed-in user reaches it. Until the login screen is in the build, the sign-in
 * is done as LogInFragment does it: the backend's login through the app's view models, then what
 * the login stores (session, profile, current season, assigned plots and their owners, banks, years).
 */
object SignedInDashboard {

    val app: Application get() = ApplicationProvider.getApplicationContext()

    fun open(mobile: String, password: String, role: Int): ActivityController<DashboardActivity> {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Const.isVersionApiCall = false
        MyApplication.dbAllPlotData.deleteAllTablesData()
        MyApplication.dbCultiVator.deleteAllTablesData()
        mPrefs.login_type = app.getString(role)
        val host = Robolectric.buildActivity(BaseActivity::class.java).create().get()
        var done = false
        LoginViewModel(host).requestLogIn(LoginRequestModel(mobile, password, Const.getDeviceId(host), "")).observeForever { login ->
            mPrefs.userId = login!!.data!!.userId!!
            mPrefs.loginToken = login!!.data!!.userToken!!
            mPrefs.login = true
            MyApplication.dbSurveyDetail.deleteAllTablesData()
            MyApplication.dbSurveyDetail.insertData(login.data, null)
            LoginViewModel(host).requestCurrentSeason().observeForever { season ->
                mPrefs.seasonID = season!!.data!!.seasonId!!
                mPrefs.startYear = season!!.data!!.startingYear.toString()
                mPrefs.endYear = season!!.data!!.endingYear.toString()
                val request = GetAllPlotDataRequestModel(mPrefs.userId, mPrefs.seasonID, mPrefs.startYear, mPrefs.endYear, "0")
                SplashViewModel(host).requestAllPlotData(request).observeForever { plots ->
                    MyApplication.dbAllPlotData.insertData(plots!!.data)
                    plots!!.data!!.forEach { plot -> MyApplication.dbOwnerDetail.insertData(plot.owners, plot.farmlandPlotRegistryId!!) }
                    BankViewModel(host).requestBankList().observeForever { banks ->
                        MyApplication.dbBankName.deleteAllTablesData()
                        MyApplication.dbBankName.insertData(banks!!.data)
                        LoginViewModel(host).requestYearList().observeForever { years ->
                            MyApplication.dbYear.deleteAllTablesData()
                            MyApplication.dbYear.insertData(years!!.data)
                            done = true
                        }
                    }
                }
            }
        }
        TestSupport.waitUntil("signed in") { done }
        return Robolectric.buildActivity(DashboardActivity::class.java).setup()
    }

    fun surveyor() = open("9876500001", "Survey@101", R.string.surveyor)

    /** Taps the dashboard tile of this title, scrolling to it first. */
    fun tapTile(title: Int) {
        val list = HomeDashBoardFragment.binding.rvTaskList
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
        TestSupport.waitUntil("a screen") { true }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }
}
