package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.content.Intent
import android.view.View
import androidx.core.view.GravityCompat
import com.pelvoria.agristack.TestSupport
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.utils.TtTravelBoldTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class HomeDashBoardFragmentTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = TestSupport.freshBackend()
    }

    private fun tileNames(): List<String> {
        val list = HomeDashBoardFragment.binding.rvTaskList
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TtTravelBoldTextView>(com.pelvoria.agristack.R.id.tvTaskName).text.toString() }
    }

    /** Job 12: slides, the surveyor's four tiles, the drawer's offline switch and its logout. */
    @Test
    fun surveyorOpensTheDashboardGoesOfflineAndLogsOut() {
        val activity = SignedInDashboard.surveyor().get()
        val token = mPrefs.loginToken
        assertTrue(SignedInDashboard.shown(activity) is HomeDashBoardFragment)
        val b = HomeDashBoardFragment.binding
        assertEquals(3, b.taskViewpager.adapter!!.count)
        assertEquals(listOf("My Task", "Supervisor Remarks", "Set Availability", "Master Data"), tileNames())

        b.imgMenu.performClick()
        assertTrue(b.drawerLayout.isDrawerOpen(GravityCompat.START))
        b.navBar.swOnOff.isChecked = true
        b.navBar.swOnOff.isChecked = false
        assertFalse(mPrefs.isOnline)

        b.navBar.btnLogout.performClick()
        TestSupport.waitUntil("logged out") { !mPrefs.login }
        assertTrue(MyApplication.dbAllPlotData.allPlotDetail.isEmpty())
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("isLogin", next.getStringExtra("message_key"))
        val call = URL(backend.url() + "agristack/v1/api/admin/general/getCurrentSeason").openConnection() as HttpURLConnection
        call.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(401, call.responseCode)
    }
}
