/*
 * Robolectric tests that run the farmer's screens end to end. setUp creates a fresh backend, signs
 * in through AuthScreens and builds DashboardActivity from the intent that login started. It then
 * empties the device's plot table and inserts four plots parsed from the backend's JSON, so every
 * screen opened later lists only those. The helpers find the fragment the dashboard currently
 * shows and read a RecyclerView's attached rows. openTile clicks a home tile and waits until
 * another fragment with a view is displayed. Each test starts on the farmer home, and most walk
 * back to it before opening the next tile.
 */
package com.pelvoria.agristack.ui.main.fragment.farmer

import android.app.AlertDialog
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelvoria.agristack.R
import com.pelvoria.agristack.TestSupport
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.ui.activity.DashboardActivity
import com.pelvoria.agristack.ui.activity.PerformCropSurveyActivity
import com.pelvoria.agristack.ui.custom_model.MediaLocalModel
import com.pelvoria.agristack.ui.main.adapter.farmerAdapter.FarmerViewPager
import com.pelvoria.agristack.ui.database.MainDatabase
import com.pelvoria.agristack.ui.main.fragment.customDialog.CameraPreviewAlertDialog
import com.pelvoria.agristack.ui.main.fragment.auth.AuthScreens
import com.pelvoria.agristack.ui.main.fragment.dashboard.SignedInDashboard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import java.io.ByteArrayOutputStream

/** The farmer's screens, from the farmer login of the app's start and the dashboard it opens. */
@RunWith(RobolectricTestRunner::class)
class FarmerScreensTest {
    private lateinit var backend: BackendServer
    /**
     * Kept as well as the activity so one test can call recreate() and get the rebuilt
     * DashboardActivity.
     */
    private lateinit var dashboard: ActivityController<DashboardActivity>
    /**
     * Reassigned after recreate(), so shown() and view() look at the new instance and not the
     * destroyed one.
     */
    private lateinit var activity: DashboardActivity

    @Before
    fun setUp() {
        backend = TestSupport.freshBackend()
        val screens = AuthScreens("isLogin")
        screens.farmerLogIn("9876500004", "Farmer@104")
        // buildActivity receives the intent the login screen started, and setup() drives the
        // activity through create, start and resume before any assertion runs.
        dashboard = Robolectric.buildActivity(DashboardActivity::class.java, screens.waitForStartedActivity()).setup()
        activity = dashboard.get()
        // the farmer's device holds plots of each status: pending 1001, uploaded 1004, rejected 1005, approved 1007
        MyApplication.dbAllPlotData.deleteAllTablesData()
        // Gson parses each id's JSON from backend.plot into a FarmerPlotData. The table was
        // emptied on the line above, so these four rows are all the farmer screens can read.
        MyApplication.dbAllPlotData.insertData(arrayListOf(1001, 1004, 1005, 1007).mapTo(ArrayList()) {
            Gson().fromJson(backend.plot(it), FarmerPlotData::class.java)
        })
    }

    private fun shown() = SignedInDashboard.shown(activity)

    /**
     * Only children the RecyclerView has attached are returned, so a position here is an index
     * among the laid-out rows, not an adapter position.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * The !! makes a missing id fail the test at once instead of yielding null further on.
     */
    private fun <T : View> view(id: Int): T = shown().requireView().findViewById<T>(id)!!

    private fun openTile(position: Int) {
        // Checked first, so a test that forgot to go back fails here rather than clicking a row of
        // some other list.
        assertTrue(shown() is FarmerTypeHomeDashBoardFragment)
        rows(view(R.id.rvTaskList))[position].performClick()
        // Both conditions are needed. The shown fragment changes before its view exists, and the
        // callers read views straight after this returns.
        TestSupport.waitUntil("a farmer screen") { shown() !is FarmerTypeHomeDashBoardFragment && shown().view != null }
    }

    /**
     * Returns the texts in the order the ids are passed, so each assertion lists values in that
     * same order.
     */
    private fun texts(row: View, vararg ids: Int) = ids.map { row.findViewById<TextView>(it).text.toString() }

    /**
     * The farmer home's three tiles open the pending plots (whose start button opens the
     * crop survey activity), the surveys to view and the complaints.
     */
    @Test
    fun farmerHomeTilesOpenTheirScreens() {
        // The label order is also the position order that openTile(0), (1) and (2) rely on below.
        assertEquals(listOf("Perform Crop Survey", "View Crop Survey", "Complaint Status"),
            rows(view(R.id.rvTaskList)).map { texts(it, R.id.tvTaskName)[0] })

        openTile(0)
        assertTrue(shown() is FragmentFarmerPerformCropSurvey)
        // Only one row is listed out of the four inserted plots, and each row is read as village,
        // survey number and sub-survey number.
        assertEquals(listOf(listOf("Sokhda", "100", "1")),
            rows(view(R.id.rvTaskList)).map { texts(it, R.id.tv_village, R.id.tv_survey_no, R.id.tv_sub_surveyNo) })
        rows(view(R.id.rvTaskList))[0].findViewById<View>(R.id.btnStartCropSurvey).performClick()
        // The start button launches another activity instead of navigating inside the dashboard,
        // so the check is on Robolectric's record of started activities.
        assertEquals(PerformCropSurveyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        view<View>(R.id.imvBack).performClick()

        openTile(1)
        assertTrue(shown() is FarmerViewCropSurveyFragment)
        // Sorted because only the set of survey numbers matters here, not the order the list shows
        // them in.
        assertEquals(listOf("101", "103"), rows(view(R.id.rvTaskList)).map { texts(it, R.id.tv_survey_no)[0] }.sorted())
        view<View>(R.id.imvBack).performClick()

        openTile(2)
        assertTrue(shown() is FarmerComplaintStatusFragment)
        view<View>(R.id.imvBack).performClick()
        TestSupport.waitUntil("home again") { shown() is FarmerTypeHomeDashBoardFragment }
    }

    /**
     * The plot rows label their values; a viewed plot's View opens the plot's survey.
     */
    @Test
    fun viewListRowOpensThePlotsSurvey() {
        val plot = MyApplication.dbAllPlotData.farmerPlotUploadedAproveData[0]
        val crop = CropDataModel(cropName = "Wheat", area = 0.1f, areaTypeId = 3, cropUniqueID = "crop-view", irrigationSource = "Well")
        // A crop row is stored for the first uploaded or approved plot, so its survey has
        // something to show on the crop tab below.
        MyApplication.dbCropDetail.insertCropTypesData(arrayListOf(crop), plot.farmlandPlotRegistryId, 1, "101", 0, 3)

        openTile(0)
        val row = rows(view(R.id.rvTaskList))[0]
        // Each value TextView shares a parent with its label. Child 0 and child 1 are joined with
        // a space, so a label "District" and a value "Vadodara" become "District Vadodara".
        assertEquals(listOf("District Vadodara", "Sub-district Padra", "Village Sokhda", "Survey Number 100", "Sub-survey Number 1"),
            listOf(R.id.tv_district, R.id.tv_sub_District, R.id.tv_village, R.id.tv_survey_no, R.id.tv_sub_surveyNo).map { id ->
                (row.findViewById<View>(id).parent as ViewGroup).let { pair -> (0..1).joinToString(" ") { (pair.getChildAt(it) as TextView).text } } })
        assertEquals(View.GONE, row.findViewById<View>(R.id.edtNext).visibility)
        view<View>(R.id.imvBack).performClick()

        openTile(1)
        val viewButton = rows(view(R.id.rvTaskList))[0].findViewById<View>(R.id.llViewCrop)
        // 48 dp converted to pixels through the screen density. At density 2.0 the button must be
        // at least 96 px tall.
        assertTrue(viewButton.height >= 48 * activity.resources.displayMetrics.density)
        viewButton.performClick()
        TestSupport.waitUntil("the plot's survey") { shown() is FarmerDashboardFragment && shown().view != null }
        val survey = shown() as FarmerDashboardFragment
        // Selecting tab 3 makes the pager create that page. getItem returns the adapter's own
        // instance, whose view is then awaited.
        survey.binding.tabLayout.getTabAt(3)!!.select()
        val cropPage = (survey.binding.pager.adapter as FarmerViewPager).getItem(3) as FarmerSurveyDetailFragment
        TestSupport.waitUntil("the crop tab") { cropPage.view != null && cropPage.binding.rcvData.childCount == 1 }
        assertEquals("Wheat", texts(cropPage.binding.rcvData.getChildAt(0), R.id.txtCropName)[0])

        // turned, the screen is made again and the pager shows the tab's page the system restored
        activity = dashboard.recreate().get()
        TestSupport.waitUntil("the survey again") { shown() is FarmerDashboardFragment && shown().view != null }
        val again = shown() as FarmerDashboardFragment
        // After recreate the fragment manager restores the pages itself, so the adapter's list is
        // not searched. The restored page is found by the tag FragmentPagerAdapter gives a page:
        // pager id plus position. It still shows the row, because FarmerSurveyDetailFragment reads
        // its rows from the companion's surveyRows and not from state held in the page.
        val restored = again.childFragmentManager.findFragmentByTag("android:switcher:${again.binding.pager.id}:3") as FarmerSurveyDetailFragment
        TestSupport.waitUntil("the crop tab again") { restored.view != null && restored.binding.rcvData.childCount == 1 }
        assertEquals("Wheat", texts(restored.binding.rcvData.getChildAt(0), R.id.txtCropName)[0])
    }

    /**
     * A complaint opens the rejected plot with its survey in tabs and each row's photos;
     * the toolbar leads to the objection, whose submit shows the confirmation.
     */
    @Test
    fun complaintDetailShowsTheRejectedSurveyAndRaisesAnObjection() {
        // Any crop and media rows of plot 1005 are removed first, so the crop tab ends up with
        // exactly one row and the preview with exactly two photos.
        MainDatabase.myDataBase.delete("CropDetail", "farmlandPlotRegistryId = ?", arrayOf("1005"))
        MainDatabase.myDataBase.delete("MediaCropDetail", "plot_id = ?", arrayOf("1005"))
        val crop = CropDataModel(cropName = "Cotton", area = 0.1f, areaTypeId = 3, cropUniqueID = "crop-1005", irrigationSource = "Well")
        MyApplication.dbCropDetail.insertCropTypesData(arrayListOf(crop), 1005, 1, "101", 0, 3)
        // A tiny 4×4 bitmap compressed to JPEG. The same bytes go into both media rows.
        val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        for (name in listOf("IMG_1.jpeg", "IMG_2.jpeg")) {
            // Both media rows are stored under "crop-1005", the Cotton row's unique id, so
            // showSurvey collects two photos for that single row.
            MyApplication.dbMedia.insertData(MediaLocalModel(1005, "crop-1005", name, photo.toByteArray()), 1)
        }

        openTile(2)
        rows(view(R.id.rcvData))[0].performClick()
        TestSupport.waitUntil("the complaint") { shown() is FarmerComplaintStatusDetailFragment && shown().view != null }
        val detail = shown() as FarmerComplaintStatusDetailFragment
        // The title shows the plot's rejectedRemark, which proves the rejected plot 1005 was
        // picked and not the first plot.
        assertEquals("Photos of the crop are not clear", detail.binding.txtTitleName.text.toString())
        assertEquals(listOf("Mahuvad", "102", "1"),
            listOf(detail.binding.tvVillage, detail.binding.tvSurveyNo, detail.binding.tvSubSurveyNo).map { it.text.toString() })
        val tabs = detail.binding.tabLayout
        // Tab titles come from showSurvey's list, in the order it adds pages.
        assertEquals(listOf("Non Agri", "Fallow", "Harvested", "Crop Details"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        tabs.getTabAt(3)!!.select()
        val cropPage = (detail.binding.pager.adapter as FarmerViewPager).getItem(3) as FarmerSurveyDetailFragment
        TestSupport.waitUntil("the crop tab") { cropPage.view != null && cropPage.binding.rcvData.childCount == 1 }
        val cropRow = cropPage.binding.rcvData.getChildAt(0)
        // txtLandType shows "Crop Details" because showSurvey overwrites each row's landType with
        // its tab's title string.
        assertEquals(listOf("Crop Details", "Cotton", "Well"), texts(cropRow, R.id.txtLandType, R.id.txtCropName, R.id.txtSourceIrrigation))
        cropRow.findViewById<View>(R.id.txtRejected).performClick()
        val preview = ShadowDialog.getLatestDialog() as CameraPreviewAlertDialog
        assertTrue(preview.isShowing)
        // The preview pager has one page per photo collected for the row: the two inserted above.
        assertEquals(2, preview.mBinding_dialog.viewPager.adapter!!.count)
        // The dialog is closed before the toolbar is tapped.
        preview.mBinding_dialog.btnOkDialogAlert.performClick()

        detail.binding.toolbarLayout.imgRaisedObjection.performClick()
        TestSupport.waitUntil("the objection") { shown() is RaisedObjectionFragment && shown().view != null }
        val objection = shown() as RaisedObjectionFragment
        objection.binding.reasonAutoCompleteView.setText("Photos are wrong")
        objection.binding.edtDescription.setText("The photos are of another plot")
        objection.binding.btnRaisedObjection.performClick()
        // The confirmation is a bottom sheet added to the objection fragment's child manager under
        // the tag "RaisedObjection". The test waits for that tag and not for a dialog.
        TestSupport.waitUntil("the confirmation") { objection.childFragmentManager.findFragmentByTag("RaisedObjection") != null }
        val confirmation = objection.childFragmentManager.findFragmentByTag("RaisedObjection") as RaisedObjectionBottomSheetDialog
        assertEquals("Objection Raised", confirmation.binding.ttTravelBoldTextView31.text.toString())
        confirmation.binding.btnOkay.performClick()
        // Okay on the confirmation returns to the complaint detail underneath.
        TestSupport.waitUntil("back at the complaint") { shown() is FarmerComplaintStatusDetailFragment }
    }

    /** Submitting without a reason only explains what is missing. */
    @Test
    fun objectionWithoutAReasonIsNotSubmitted() {
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment)
            .navController.navigate(R.id.raisedObjectionFragment2)
        // This test skips the complaint screen. The objection form is opened straight from the nav
        // graph by its destination id.
        TestSupport.waitUntil("the objection") { shown() is RaisedObjectionFragment && shown().view != null }
        val objection = shown() as RaisedObjectionFragment
        objection.binding.edtDescription.setText("The area is wrong")
        objection.binding.btnRaisedObjection.performClick()
        // With the reason left empty, the submit shows an AlertDialog.
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.isShowing)
        // The bottom sheet that marks a submitted objection was never added.
        assertEquals(null, objection.childFragmentManager.findFragmentByTag("RaisedObjection"))
    }
}
