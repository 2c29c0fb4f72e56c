/*
 * Robolectric tests that sign a surveyor into the dashboard, trigger the dashboard's segment
 * download, then drive the segment list, its survey-number search, the owner choice and the
 * segment map. Results are checked against the backend held in backend. downloadedSegments empties
 * the local SegmentDetails and SegmentOwner tables first, so the seven rows it waits for can only
 * come from the download. segmentMapOfSurveyNo100 builds on it: it starts survey number 100, ticks
 * the first owner, moves on to the map and feeds a GPS fix, and both map tests begin from that
 * state. activity is assigned inside downloadedSegments, so it must run before any helper reads
 * the shown fragment.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.JsonObject
import com.pelvoria.agristack.R
import com.pelvoria.agristack.TestSupport
import com.pelvoria.agristack.ui.activity.DashboardActivity
import com.pelvoria.agristack.ui.database.MainDatabase
import com.pelvoria.agristack.ui.main.fragment.performcropsurvey.CropSurveySegmentMap
import com.pelvoria.agristack.ui.main.fragment.performcropsurvey.SegmentOwnerDetailsFragment
import com.pelvoria.agristack.utils.MultiSelectionSpinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class PerformSegmentFragmentTest {
    /**
     * Created fresh before each test, so the segmentMappings the map tests read hold only what
     * this test posted.
     */
    private lateinit var backend: BackendServer
    /**
     * Assigned only inside downloadedSegments; helpers that read the shown fragment depend on that
     * call having run.
     */
    private lateinit var activity: DashboardActivity

    @Before
    fun setUp() {
        backend = TestSupport.freshBackend()
    }

    /**
     * The drawer's segment entry is hidden as HomeDashBoardFragment writes it (and its click
     * downloads without going on), so the path starts from the dashboard's own download that goes on
     * to PerformSegmentFragment.
     */
    private fun downloadedSegments(): PerformSegmentFragment {
        activity = SignedInDashboard.surveyor().get()
        // Both tables are emptied so the list shows only what the download writes; leftover rows
        // would break the count of seven that the wait below expects.
        MainDatabase.myDataBase.delete("SegmentDetails", null, null)
        MainDatabase.myDataBase.delete("SegmentOwner", null, null)
        val home = SignedInDashboard.shown(activity) as HomeDashBoardFragment
        // Fails early if the drawer's segment entry becomes visible, because the route taken here
        // would then no longer match what a user sees.
        assertEquals(View.GONE, HomeDashBoardFragment.binding.navBar.layoutDownloadSegment.visibility)

        // Requests the download with the flag false; the wait below passes only once the app has
        // moved on to PerformSegmentFragment.
        home.requestDownloadSegment(false)
        TestSupport.waitUntil("segment list") { SignedInDashboard.shown(activity) is PerformSegmentFragment }
        val segments = SignedInDashboard.shown(activity) as PerformSegmentFragment
        // shownSurveyNumbers scrolls to every position, so this wait passes only when all seven
        // rows can be bound, not just the first screenful.
        TestSupport.waitUntil("the surveyor's 7 plots") { shownSurveyNumbers(segments).size == 7 }
        return segments
    }

    /**
     * Returns the item view at an adapter position. RecyclerView creates holders only for rows it
     * lays out, so the lookup returns null until the scroll has brought the row in; hence the
     * scroll and the wait.
     */
    private fun row(segments: PerformSegmentFragment, position: Int): View {
        val rows = segments.binding.rcvData
        rows.scrollToPosition(position)
        TestSupport.waitUntil("row $position") { rows.findViewHolderForAdapterPosition(position) != null }
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Collects the survey-number text of every adapter item in adapter order, binding each through
     * row(); with no adapter attached the count is zero and the list is empty.
     */
    private fun shownSurveyNumbers(segments: PerformSegmentFragment): List<String> =
        (0 until (segments.binding.rcvData.adapter?.itemCount ?: 0)).map {
            row(segments, it).findViewById<TextView>(R.id.txtSurveyNo).text.toString()
        }

    /** The search keeps the rows of a survey number; Clear shows them all again. */
    @Test
    fun theSearchNarrowsTheDownloadedSegmentsToASurveyNumber() {
        val segments = downloadedSegments()
        segments.binding.imgSearch.performClick()
        val search = ShadowDialog.getLatestDialog()
        search.findViewById<EditText>(R.id.edtSurveyNo).setText("102")
        search.findViewById<View>(R.id.txtOk).performClick()
        // Two of the seven plots carry survey number 102, so the filtered list is exactly those
        // two rows.
        assertEquals(listOf("102", "102"), shownSurveyNumbers(segments))
        segments.binding.imgSearch.performClick()
        // Clear is clicked on the dialog found after the first open; afterwards all seven rows
        // must be listed again.
        search.findViewById<View>(R.id.txtClear).performClick()
        assertEquals(7, shownSurveyNumbers(segments).size)
    }

    /** Start on survey no. 100, its first owner checked, Next; the surveyor stands inside plot 1001. */
    private fun segmentMapOfSurveyNo100(): CropSurveySegmentMap {
        val segments = downloadedSegments()
        // The row is located by its survey number, not a fixed position, so the order in which the
        // download lists plots does not matter.
        row(segments, shownSurveyNumbers(segments).indexOf("100")).findViewById<View>(R.id.btnSurveyPendingStartSurvey).performClick()

        TestSupport.waitUntil("owners") { SignedInDashboard.shown(activity) is SegmentOwnerDetailsFragment }
        val owners = SignedInDashboard.shown(activity).requireView()
        val ownerRows = owners.findViewById<RecyclerView>(R.id.recycler_MainOwner)
        // Survey number 100 gives exactly one owner row, whose spinner lists both owners of the
        // plot.
        TestSupport.waitUntil("owner row") { ownerRows.childCount == 1 }
        // The spinner is taken as the first child of the row's llMyTaskList, so a change in that
        // layout's child order breaks this cast.
        val spinner = ownerRows.getChildAt(0).findViewById<ViewGroup>(R.id.llMyTaskList).getChildAt(0) as Spinner
        val picker = spinner.adapter as MultiSelectionSpinner
        // Drop-down rows are not in the view tree until the spinner opens, so each checkbox is
        // built straight from the MultiSelectionSpinner adapter; the test relies on clicks on
        // these views reaching that adapter's selection.
        val ownerBoxes = (0 until picker.count).map { picker.getDropDownView(it, null, spinner).findViewById<CheckBox>(R.id.textOwner) }
        assertEquals(listOf("Bhikhabhai Rathod", "Savitaben Parmar"), ownerBoxes.map { it.text.toString() })
        // Ticks the first owner; the mapping test later expects that owner's id, 2000, as the only
        // entry in the posted owners array.
        ownerBoxes[0].performClick()
        owners.findViewById<View>(R.id.btnNext).performClick()

        TestSupport.waitUntil("segment map") { SignedInDashboard.shown(activity) is CropSurveySegmentMap }
        val map = SignedInDashboard.shown(activity) as CropSurveySegmentMap
        val here = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 22.2402; longitude = 73.0802; accuracy = 4f; time = System.currentTimeMillis()
        }
        // The fix goes through the shadow LocationManager, so the fragment receives it as a GPS
        // update; the wait below ends once the fragment shows a latitude.
        shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(here)
        TestSupport.waitUntil("location") { map.binding.tvLatitude.text.isNotEmpty() }
        // Every caller starts from this state, with the fragment showing a distance of 0.00 m for
        // this fix.
        assertEquals("0.00 m", map.binding.txtdistance.text.toString())
        return map
    }

    /** In the middle of a segment, that segment is offered, drawn and mapped to the owner. */
    @Test
    fun surveyorMapsAnOwnerOfSurveyNumberToTheSegmentUnderHim() {
        val map = segmentMapOfSurveyNo100()
        map.binding.btnGetSegment.performClick()
        // Without the on-border option, Get Segment offers only the segment under the fix, so the
        // spinner holds exactly one entry.
        TestSupport.waitUntil("segment under the surveyor") { map.binding.spnSegment.adapter?.count == 1 }
        TestSupport.waitUntil("segment drawn") { mapPolygons(map) == 2 }

        map.binding.btnSubmit.performClick()
        TestSupport.waitUntil("mapping saved") { backend.segmentMappings.isNotEmpty() }
        // Each recorded mapping is a JSON array; single() fails unless the app posted exactly one
        // plot-to-segment entry.
        val saved = backend.segmentMappings[0].asJsonArray.single() as JsonObject
        // The plot is 1001, where the fix lies; the segment is 31, the one offered; the owner is
        // 2000, the box ticked earlier.
        assertEquals(1001, saved.get("farmlandPlotRegistryId").asInt)
        assertEquals(31, saved.get("segmentId").asInt)
        assertEquals("SEG-512301-31", saved.get("segmentUniqueId").asString)
        assertEquals(2000, saved.getAsJsonArray("owners").single().asJsonObject.get("ownerId").asInt)
    }

    /** Submit waits for a segment; on a border the village's segments come nearest first. */
    @Test
    fun onABorderTheNearestSegmentsOfTheVillageAreOffered() {
        val map = segmentMapOfSurveyNo100()
        // Submitting with no segment chosen must stop at this alert and post nothing.
        map.binding.btnSubmit.performClick()
        assertEquals("Please select a segment", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertTrue(backend.segmentMappings.isEmpty())

        // On-border changes what Get Segment offers: the village's segments ordered by nearness,
        // so two entries with 1 ahead of 2.
        map.binding.radioOnBorder.performClick()
        map.binding.btnGetSegment.performClick()
        TestSupport.waitUntil("segments of the village") { map.binding.spnSegment.adapter?.count == 2 }
        assertEquals(listOf("1", "2"), (0..1).map { map.binding.spnSegment.adapter.getItem(it) })
    }

    /**
     * Reads the polygon count of the map's SupportMapFragment. count stays 0 unless the
     * getMapAsync callback has run by the time the call returns, so callers poll this inside
     * waitUntil.
     */
    private fun mapPolygons(map: CropSurveySegmentMap): Int {
        var count = 0
        (map.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { count = it.polygons.size }
        return count
    }
}
