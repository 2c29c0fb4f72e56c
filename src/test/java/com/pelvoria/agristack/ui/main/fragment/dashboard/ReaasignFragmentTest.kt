/*
 * Robolectric tests for two dashboard tiles of a signed-in surveyor. The first is supervisor
 * remarks, which lists reassigned plots and opens a rejection remark. The second is set
 * availability, which posts the chosen seasons of a year. Both reach their screen through
 * SignedInDashboard.tapTile. They then check either the screen shown next or the user record on
 * the backend.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.widget.CheckBox
import android.widget.TextView
import com.pelvoria.agristack.R
import com.pelvoria.agristack.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The supervisor remarks and set availability tiles. */
@RunWith(RobolectricTestRunner::class)
class ReaasignFragmentTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = TestSupport.freshBackend()
    }


    @Test
    fun supervisorRemarksOfAReassignedPlot() {
        val activity = SignedInDashboard.surveyor().get()
        SignedInDashboard.tapTile(R.string.supervisor_remarks)
        val remarks = SignedInDashboard.shown(activity) as ReaasignFragment
        val list = remarks.binding.rcvData
        // The item count is read from the adapter at once, but rows exist as children only after
        // layout, hence the wait before touching the first row.
        assertEquals(2, list.adapter!!.itemCount)
        TestSupport.waitUntil("first row") { list.childCount > 0 }

        // The first row's remarks open its first rejection, whose title, reason and remarks come
        // from the backend's data.
        list.getChildAt(0).findViewById<TextView>(R.id.txtViewRemarks).performClick()

        val shown = SignedInDashboard.shown(activity) as RejectionRemarkFragment
        assertEquals(activity.getString(R.string.first_rejection_remarks), shown.binding.txtTitle.text.toString())
        assertEquals("Area mismatch", shown.binding.txtReason.text.toString())
        assertEquals("Area entered does not match the plot", shown.binding.txtRemarks.text.toString())
    }

    @Test
    fun availabilityForTheSeasonsOfAYearReachesTheServer() {
        val activity = SignedInDashboard.surveyor().get()
        SignedInDashboard.tapTile(R.string.set_availability)
        val screen = SignedInDashboard.shown(activity) as AvailableTaskFragments
        val seasons = screen.binding.rvSelectSeason
        // Three season rows are expected; the loop below matches them by label, not position.
        TestSupport.waitUntil("seasons") { seasons.childCount == 3 }
        // Index 1 picks the second year of the spinner; the wait confirms it is the year the saved
        // availability is keyed under.
        screen.binding.linSeason.spnSelection.setSelection(1)
        TestSupport.waitUntil("year chosen") { screen.binding.linSeason.spnSelection.selectedItem == "2026-2027" }

        for (i in 0 until seasons.childCount) {
            val row = seasons.getChildAt(i)
            if (row.findViewById<TextView>(R.id.tv_selectSeason).text in listOf("Kharif", "Rabi")) row.findViewById<CheckBox>(R.id.cb_season).performClick()
        }
        screen.binding.btnNext.performClick()

        TestSupport.waitUntil("back on the dashboard") { SignedInDashboard.shown(activity) is HomeDashBoardFragment }
        val saved = backend.user("9876500001").getAsJsonObject("availability").getAsJsonArray("2026-2027").map { it.asInt }
        // Kharif and Rabi must be saved as season ids 1 and 2, in that order, under the chosen
        // year.
        assertEquals(listOf(1, 2), saved)
    }
}
