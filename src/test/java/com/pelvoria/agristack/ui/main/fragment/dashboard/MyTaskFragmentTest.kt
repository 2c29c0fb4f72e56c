/*
 * Checks the My task screen: status tabs and their counts, the list and map of plots, search,
 * starting a survey, unable-to-survey marks online and offline, the bulk upload of pending
 * surveys, rejection remarks and the status view. setUp clears the local owner, crop, media,
 * survey and unable-to-survey tables. openMyTask signs in, waits until plots and owners are
 * stored, runs an optional hook and taps the tile, keeping the activity and fragment in fields.
 * The view helpers look views up in the fragment held by myTask, so after any navigation back to
 * My task that field has to be set again.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.JsonNull
import com.pelvoria.agristack.R
import com.pelvoria.agristack.TestSupport
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.api.RetrofitBuilderNew
import com.pelvoria.agristack.data.apimodel.AddCropSurveyModel
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.data.apimodel.GetAllPlotDataRequestModel
import com.pelvoria.agristack.ui.custom_model.MediaLocalModel
import com.pelvoria.agristack.ui.activity.DashboardActivity
import com.pelvoria.agristack.ui.database.MainDatabase
import com.pelvoria.agristack.ui.main.fragment.customDialog.MapDataAlertDialog
import com.pelvoria.agristack.ui.main.fragment.customDialog.SearchAlertDialog
import com.pelvoria.agristack.ui.main.fragment.dashboard.SignedInDashboard.rows
import com.pelvoria.agristack.ui.main.fragment.farmer.FarmerComplaintStatusDetailFragment
import com.pelvoria.agristack.ui.main.fragment.performcropsurvey.CropSurveyMap
import com.pelvoria.agristack.utils.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import java.io.ByteArrayOutputStream

/**
 * My task on the plots the backend stand-in assigns to its seeded surveyor (survey
 * pending 1001-1003, uploaded 1004, rejected 1005, reassigned 1006, approved 1007): the app's
 * start, the login, the dashboard's download of the plots, then the "My task" tile.
 */
@RunWith(RobolectricTestRunner::class)
class MyTaskFragmentTest {
    private lateinit var backend: BackendServer
    private lateinit var activity: DashboardActivity
    /**
     * This is the fragment whose view every helper searches. It is reassigned on each return to My
     * task, since a new view is then shown.
     */
    private lateinit var myTask: Fragment

    @Before
    fun setUp() {
        backend = TestSupport.freshBackend()
        // Rows left in these tables by an earlier test would change the counts and uploads checked
        // here.
        for (table in listOf("OwnerDetail", "CropDetail", "MediaCropDetail", "CropSurveyDetail", "UnableToSurveyRequest")) {
            MainDatabase.myDataBase.delete(table, null, null)
        }
    }

    /** Signs in (the surveyor, or the verifier of plots 1004 and 1007), waits for the dashboard to store the plots and their owners, then taps My task. */
    private fun openMyTask(verifier: Boolean = false, beforeTheTile: () -> Unit = {}) {
        activity = (if (verifier) SignedInDashboard.open("9876500002", "Verify@102", R.id.cardSignUpVerifier) else SignedInDashboard.surveyor()).get()
        // The surveyor is assigned 7 plots and the verifier 2. The wait also requires one owner
        // row per plot.
        val plots = if (verifier) 2 else 7
        TestSupport.waitUntil("the plots stored") { rows("AllPlotDetail") == plots && rows("OwnerDetail") == plots }
        // The hook runs after the plots are stored and before the tile is tapped, so rows it adds
        // appear in the tabs and lists.
        beforeTheTile()
        SignedInDashboard.tapTile(R.string.my_task)
        TestSupport.waitUntil("My task") { shown() is MyTaskFragment }
        myTask = shown()
    }

    private fun shown(): Fragment = SignedInDashboard.shown(activity)

    private fun <T : View> view(id: Int): T = myTask.requireView().findViewById(id)!!

    private fun RecyclerView.row(position: Int): View {
        // RecyclerView creates holders only for rows that are laid out, so the list is scrolled to
        // the position and polled until its holder exists.
        scrollToPosition(position)
        TestSupport.waitUntil("row $position laid out") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tapTab(position: Int) = view<RecyclerView>(R.id.rcvStatus).row(position).performClick()

    private fun shownSurveyNumbers(): List<String> {
        val rows = view<RecyclerView>(R.id.rcvData)
        // Scrolls to each row in turn and reads its survey number, in adapter order.
        return (0 until rows.adapter!!.itemCount).map { rows.row(it).findViewById<TextView>(R.id.txtSurveyNo)!!.text.toString() }
    }

    /**
     * Relies on getMapAsync calling back before it returns; otherwise map is still null and the !!
     * throws.
     */
    private fun map(): GoogleMap {
        var map: GoogleMap? = null
        (myTask.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        return map!!
    }

    @Test
    fun tabsListThePlotsByStatus() {
        openMyTask()
        val tabs = view<RecyclerView>(R.id.rcvStatus)
        val counts = (0..4).map { tabs.row(it).findViewById<TextView>(R.id.txtCount)!!.text.toString() }
        // Tab 1 counts the three pending plots, and tabs 3 and 4 count one plot each.
        assertEquals(listOf("0", "3", "2", "1", "1"), counts)
        tapTab(1)
        // Plots 1001 and 1002 share survey number 100, so it shows twice; 1003 is survey 101.
        assertEquals(listOf("100", "100", "101"), shownSurveyNumbers())
        tapTab(3)
        assertEquals(listOf("102"), shownSurveyNumbers())
    }

    /** The verifier's reassigned and rejected tabs count and list the plots by the verifier's status. */
    @Test
    fun verifierTabsReadTheVerifiersStatus() {
        // Setting the verifier statuses on the verifier's two plots, 1004 and 1007, puts one plot
        // in each of tabs 3 and 4 for the verifier.
        backend.plot(1004).addProperty("verifierStatusCode", Const.REASSINED)
        backend.plot(1007).addProperty("verifierStatusCode", Const.REJECTED)
        openMyTask(verifier = true)
        val tabs = view<RecyclerView>(R.id.rcvStatus)
        assertEquals(listOf("1", "1"), (3..4).map { tabs.row(it).findViewById<TextView>(R.id.txtCount)!!.text.toString() })
        tapTab(3)
        assertEquals(listOf("101"), shownSurveyNumbers())
        tapTab(4)
        assertEquals(listOf("103"), shownSurveyNumbers())
    }

    @Test
    fun mapShowsThePlotsAndATapOpensThePlotDialog() {
        openMyTask()
        tapTab(1)
        view<View>(R.id.layoutTaskListMapViewGreen).performClick()
        assertEquals(View.VISIBLE, view<View>(R.id.layoutMap).visibility)
        val map = map()
        // Each polygon is tagged with its plot id, and each of the three pending plots also gets
        // one marker.
        assertEquals(setOf(1001, 1002, 1003), map.polygons.map { it.tag }.toSet())
        assertEquals(3, map.markers.size)

        // Clicking the polygon of plot 1003 opens its dialog: survey 101 in Mahuvad, with the
        // start-survey label because the plot is pending.
        map.performPolygonClick(map.polygons.single { it.tag == 1003 })
        val dialog = ShadowDialog.getLatestDialog() as MapDataAlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("101", dialog.mBinding_dialog.txtSurveyNo.text.toString())
        assertEquals("Mahuvad", dialog.mBinding_dialog.txtVillageName.text.toString())
        assertEquals(myTask.getString(R.string.start_survey), dialog.mBinding_dialog.btnSurveyPendingView.text.toString())
    }

    @Test
    fun searchFiltersBySurveyNumberAndByVillage() {
        openMyTask()
        tapTab(1)
        view<View>(R.id.imgSearch).performClick()
        val search = ShadowDialog.getLatestDialog() as SearchAlertDialog
        // Searching survey number 101 narrows the pending list to that one plot.
        search.edtSurveyNo.setText("101")
        search.txtOk.performClick()
        assertEquals(listOf("101"), shownSurveyNumbers())

        view<View>(R.id.imgSearch).performClick()
        // The second search reuses the dialog object found first. Its survey number is cleared so
        // that only the village narrows the list.
        search.edtSurveyNo.setText("")
        val villages = search.spVillages.adapter
        // Finds the village by rendering each spinner item and comparing its text, then waits
        // until a position past 0 is selected.
        search.spVillages.setSelection((0 until villages.count).first {
            villages.getView(it, null, search.spVillages).findViewById<TextView>(R.id.text)!!.text == "Sokhda"
        })
        TestSupport.waitUntil("village chosen") { search.spVillages.selectedItemPosition > 0 }
        search.txtOk.performClick()
        assertEquals(listOf("100", "100"), shownSurveyNumbers())
    }

    @Test
    fun startSurveyOpensTheCropSurveyMap() {
        openMyTask()
        tapTab(1)
        // Starting the first pending plot, 1001, opens the crop survey map. It stores survey 100
        // in both the preferences and Const.SURVEY_NO, review 1, and owner 2000 in the request
        // model.
        view<RecyclerView>(R.id.rcvData).row(0).findViewById<View>(R.id.btnSurveyPendingStartSurvey)!!.performClick()
        assertEquals(R.id.cropSurveyMap, NavHostFragment.findNavController(myTask).currentDestination!!.id)
        assertEquals("100", mPrefs.survey_number)
        assertEquals("100", Const.SURVEY_NO)
        assertEquals(1, mPrefs.reviewNo)
        assertEquals(2000, MyTaskFragment.addCropSurveyRequestModel!!.ownerId)
    }

    /** Starts the survey of plot 1002 and marks it unable to survey with the first reason. */
    private fun markUnableToSurvey() {
        tapTab(1)
        // Row 1 of the pending tab is plot 1002.
        view<RecyclerView>(R.id.rcvData).row(1).findViewById<View>(R.id.btnSurveyPendingStartSurvey)!!.performClick()
        TestSupport.waitUntil("the crop survey map") { shown() is CropSurveyMap }
        (shown() as CropSurveyMap).binding.btnUnableToSurvey.performClick()
        val reasons = ShadowAlertDialog.getLatestAlertDialog()
        // Picks reason item 0; its id is the 1 that the server later receives.
        shadowOf(reasons).clickOnItem(0)
        reasons.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The return builds a new view, so the wait requires one before the field is reassigned.
        TestSupport.waitUntil("My task again") { shown() is MyTaskFragment && shown().view != null }
        myTask = shown()
    }

    @Test
    fun unableToSurveyOfflineIsStoredThenSubmittedToTheServer() {
        openMyTask()
        val connectivity = SignedInDashboard.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connected = connectivity.activeNetworkInfo
        val network = shadowOf(connectivity)
        // A null active network makes the app see no connection. The mark is then stored locally
        // for plot 1002, review 1, and nothing reaches the server.
        network.setActiveNetworkInfo(null)
        markUnableToSurvey()
        assertEquals(1, MyApplication.dbUnableToSurveyReason.getAllUnableToSurveyDataFromParcelID(1002, 1).size)
        assertTrue(backend.unableToSurvey.isEmpty())

        network.setActiveNetworkInfo(connected)
        // With the network back, starting plot 1002 again brings up a dialog. OK sends the stored
        // mark, and the local row is deleted once the server answers.
        view<RecyclerView>(R.id.rcvData).row(1).findViewById<View>(R.id.btnSurveyPendingStartSurvey)!!.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        TestSupport.waitUntil("the request sent and answered") {
            MyApplication.dbUnableToSurveyReason.getAllUnableToSurveyDataFromParcelID(1002, 1).isEmpty()
        }
        assertEquals(1002, backend.unableToSurvey.single()["parcelId"].asInt)
        assertEquals(1, backend.unableToSurvey.single()["reasonId"].asInt)
    }

    @Test
    fun unableToSurveyOnlineIsSentAtOnce() {
        openMyTask()
        markUnableToSurvey()
        // With the network on, the mark goes out at once, and its local row is removed once
        // answered.
        TestSupport.waitUntil("the mark sent and answered") {
            MyApplication.dbUnableToSurveyReason.getAllUnableToSurveyDataFromParcelID(1002, 1).isEmpty()
        }
        assertEquals(1002, backend.unableToSurvey.single()["parcelId"].asInt)
    }

    /**
     * Three surveys stored offline, all selected and uploaded at once, each arrives whole. Twenty crops
     * each keep a survey in the making when the answer to the one before comes.
     */
    @Test
    fun selectedPendingSurveysAreUploadedWholeAndTheServerReportsThemUploaded() {
        val plots = listOf(1001, 1002, 1003)
        openMyTask {
            // A 4 by 4 JPEG is a real image that keeps the upload small.
            val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
            for (plot in plots) {
                // What the survey summary stores when a survey is saved offline: the survey, its crops and a photo.
                val survey = AddCropSurveyModel(farmlandPlotRegistryId = plot, reviewNo = 1, startYear = 2026, endYear = 2027,
                    seasonId = 2, surveyBy = mPrefs.userId, ownerId = plot + 999, surveyMode = 1, surveyDate = "2026-11-02",
                    surveyedGeom = MyApplication.dbAllPlotData.getFarmerPlotData(plot).plotGeom, surveyorLat = 22.2402, surveyorLong = 73.0814)
                MyApplication.dbCropSurveyDetail.insertData(survey)
                // Each plot gets twenty crops, with ids 31 to 50 and unique ids; the photo is
                // attached to the first crop.
                val crops = (1..20).map { n -> CropDataModel().also { it.cropId = 30 + n; it.cropClassId = 3; it.areaTypeId = 3; it.area = 0.01f; it.unit = 1; it.uniqueId = "crop-$plot-$n" } }
                MyApplication.dbCropDetail.insertCropTypesData(ArrayList(crops), plot, 1, mPrefs.userId.toString(), 0, 3)
                MyApplication.dbMedia.insertData(MediaLocalModel(plot, crops[0].uniqueId, "IMG_$plot.jpeg", photo), 1)
                // A crop started and closed with its X stays a draft, which is not sent.
                val draft = CropDataModel().also { it.cropId = 32; it.cropClassId = 3; it.areaTypeId = 3; it.area = 0.01f; it.uniqueId = "draft-$plot" }
                // The same insert with 1 in place of 0 stores the draft. Its crop id 32 must not
                // appear a second time among the uploaded crops.
                MyApplication.dbCropDetail.insertCropTypesData(arrayListOf(draft), plot, 1, mPrefs.userId.toString(), 1, 3)
                // Upload pending puts each plot in the list that can be selected for upload.
                MyApplication.dbAllPlotData.surveyStatus(Const.UPLOAD_PENDING, "Upload Pending", plot, 0)
            }
        }
        // Checking this box selects all three listed plots, which farmIdList then holds.
        view<CheckBox>(R.id.checkBoxItem).isChecked = true
        assertEquals(plots, (myTask as MyTaskFragment).farmIdList.map { it.farmPlotId }.sorted())
        view<View>(R.id.linUpload).performClick()

        TestSupport.waitUntil("the surveys uploaded") { backend.surveys.size == plots.size }
        // Uploaded plots leave the pending list, which empties once the list is refreshed.
        TestSupport.waitUntil("the list refreshed") { view<RecyclerView>(R.id.rcvData).adapter!!.itemCount == 0 }
        for (stored in backend.surveys) {
            val plot = stored["survey"].asJsonObject["farmlandPlotRegisterId"].asInt
            // Exactly crop ids 31 to 50 in order, with no draft crop, and one photo show that each
            // survey arrived whole.
            assertEquals("crops of $plot", (31..50).toList(), stored["survey"].asJsonObject["crops"].asJsonArray.map { it.asJsonObject["cropId"].asInt })
            assertEquals("photos of $plot", 1, stored["photos"].asJsonObject.size())
        }
        assertTrue("nothing stays selected", (myTask as MyTaskFragment).farmIdList.isEmpty())
        // Asks the server directly for the statuses of season 2 in the same years as the stored
        // surveys; all three must be UPLOADED.
        val request = GetAllPlotDataRequestModel(mPrefs.userId, 2, "2026", "2027", "0")
        val status = RetrofitBuilderNew.apiService.getUserPlotStatus(request).execute().body()!!.data!!
        assertEquals(plots.map { Const.UPLOADED }, plots.map { plot -> status.single { it.farmlandPlotRegistryId == plot }.surveyStatusCode })
    }

    /** A second login stores each plot's owners in place of the first ones. */
    @Test
    fun ownersAreStoredOnceAfterASecondLogin() {
        openMyTask()
        // Signs in again over the open session, which stores the plots and owners a second time.
        SignedInDashboard.surveyor()
        // The wait accepts more than 7 owner rows, so a doubled count fails the assertion below
        // instead of timing out.
        TestSupport.waitUntil("the plots stored again") { rows("AllPlotDetail") == 7 && rows("OwnerDetail") >= 7 }
        assertEquals(7, rows("OwnerDetail"))
    }

    /** On the rejected tab, the plot's remarks and then its status. */
    @Test
    fun rejectedPlotShowsItsRemarksAndItsStatus() {
        openMyTask()
        tapTab(4)
        view<RecyclerView>(R.id.rcvData).row(0).findViewById<View>(R.id.txtViewRemarks)!!.performClick()
        TestSupport.waitUntil("the remarks") { shown() is RejectionRemarkFragment }
        val remarks = shown() as RejectionRemarkFragment
        // The reason and remark come from the server's data for the rejected plot 1005.
        assertEquals("Unclear photos", remarks.binding.txtReason.text.toString())
        assertEquals("Photos of the crop are not clear", remarks.binding.txtRemarks.text.toString())

        remarks.binding.imgBack.performClick()
        TestSupport.waitUntil("My task again") { shown() is MyTaskFragment && shown().view != null }
        myTask = shown()
        // the underlined tab is still the one whose list shows
        assertEquals(View.VISIBLE, view<RecyclerView>(R.id.rcvStatus).row(4).findViewById<View>(R.id.view)!!.visibility)
        view<RecyclerView>(R.id.rcvData).row(0).findViewById<View>(R.id.btnSurveyRejected)!!.performClick()
        // The status view of the rejected plot shows village Mahuvad, survey 102 and sub-survey 1.
        assertEquals(listOf("Mahuvad", "102", "1"), statusShown())
    }

    /** A rejected plot the server sent without reason and remarks only gets a message. */
    @Test
    fun rejectedPlotWithoutRemarksGetsAMessage() {
        // Nulling both fields on the server makes the remarks link only show a toast and stay on
        // My task.
        backend.plot(1005).add("reason", JsonNull.INSTANCE)
        backend.plot(1005).add("rejectedRemark", JsonNull.INSTANCE)
        openMyTask()
        tapTab(4)
        view<RecyclerView>(R.id.rcvData).row(0).findViewById<View>(R.id.txtViewRemarks)!!.performClick()
        assertEquals("Reason or rejectedRemark getting null", ShadowToast.getTextOfLatestToast())
        assertTrue(shown() is MyTaskFragment)
    }

    /** "View" on the reassigned tab opens that plot (the id My task keeps, not the list position). */
    @Test
    fun viewOnTheReassignedTabOpensThatPlot() {
        openMyTask()
        tapTab(3)
        view<RecyclerView>(R.id.rcvData).row(0).findViewById<View>(R.id.btnUploadPendingView)!!.performClick()
        // The reassigned plot shares survey 102 with the rejected plot. Sub-survey 2 and village
        // Sokhda show that its own record opened.
        assertEquals(listOf("Sokhda", "102", "2"), statusShown())
    }

    /**
     * Waits for the navigation to the status fragment, then reads its village, survey number and
     * sub-survey number.
     */
    private fun statusShown(): List<String> {
        TestSupport.waitUntil("the plot's status") { shown() is FarmerComplaintStatusDetailFragment }
        val status = (shown() as FarmerComplaintStatusDetailFragment).binding
        return listOf(status.tvVillage, status.tvSurveyNo, status.tvSubSurveyNo).map { it.text.toString() }
    }
}
