/*
 * Holds TestMediaStore, a ContentProvider registered under the media store's authority so photo
 * URIs resolve to temporary files, and Robolectric tests of a surveyor's crop survey. setUp resets
 * the backend and four survey tables, grants camera permission, registers the provider, clears
 * FileProvider's path cache and places the device inside the plot. startSurvey signs in, sets the
 * online switch and starts plot 1001 from My task. The step helpers click, then wait through
 * TestSupport.waitUntil for the next fragment, dialog or row. The tests check the map's distance,
 * the area balance across the steps, the stored rows and photos, the uploaded JSON and the saved
 * status.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import android.widget.Spinner
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.JsonObject
import com.pelvoria.agristack.R
import com.pelvoria.agristack.TestSupport
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.ui.activity.DashboardActivity
import com.pelvoria.agristack.ui.database.MainDatabase
import com.pelvoria.agristack.ui.main.fragment.dashboard.HomeDashBoardFragment
import com.pelvoria.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.pelvoria.agristack.ui.main.fragment.dashboard.SignedInDashboard
import com.pelvoria.agristack.utils.Const
import com.pelvoria.agristack.utils.LocaleHelper
import java.io.File
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/**
 * The device's media store, which Robolectric has not: the gallery copies of crop photos are kept
 * in temporary files.
 */
class TestMediaStore : ContentProvider() {
    /**
     * Files are keyed by the id put into the returned URI. Nothing is ever removed from this map.
     */
    private val files = HashMap<Long, File>()
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Ids follow the map's size: the first insert gets 1 and the third gets 3.
        val id = files.size + 1L
        // The file starts empty. The camera helper later writes the JPEG through openFile.
        files[id] = File.createTempFile("gallery", ".jpg")
        return ContentUris.withAppendedId(uri, id)
    }
    /**
     * The id is parsed back from the URI. An id this provider never issued fails on !!.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files[ContentUris.parseId(uri)]!!, ParcelFileDescriptor.parseMode(mode))
    /**
     * Whatever projection, selection or order is asked for, the cursor has one DATA column holding
     * the file's absolute path.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(files[ContentUris.parseId(uri)]!!.absolutePath)) }
    override fun getType(uri: Uri) = "image/jpeg"
    /**
     * Delete and update change nothing and report zero rows.
     */
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

/**
 * The survey of plot 1001 (0.18 ha near Padra), assigned by the backend stand-in to
 * its seeded surveyor: the app's start, the login, the dashboard's My task, "start survey" on the
 * plot, with the device's location inside the plot unless a test moves it.
 */
@RunWith(RobolectricTestRunner::class)
class CropSurveyTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private lateinit var backend: BackendServer
    private lateinit var activity: DashboardActivity

    @Before
    fun setUp() {
        backend = TestSupport.freshBackend()
        // Emptied before each test, so the single() and isEmpty() checks below count only this
        // test's rows.
        for (table in listOf("CropDetail", "MediaCropDetail", "CropSurveyDetail", "UnableToSurveyRequest")) {
            MainDatabase.myDataBase.delete(table, null, null)
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Registered under MediaStore.AUTHORITY, so inserts into the media store during the test
        // reach TestMediaStore.
        Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        // FileProvider keeps the storage roots it resolved first; each test has other directories.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // Placed before any screen starts, so the map's first location reading falls inside the
        // plot. Tests that need another place call standAt again.
        standAt(22.2402, 73.0802)
    }

    /** Signs in, opens My task and starts the survey of the first pending plot (1001), in the app language given. */
    private fun startSurvey(online: Boolean = false, language: String? = null): CropSurveyMap {
        activity = SignedInDashboard.surveyor().get()
        // Set on the dashboard before the survey starts. The tests that save online expect an
        // upload, and the offline ones expect none.
        HomeDashBoardFragment.binding.navBar.swOnOff.isChecked = online
        SignedInDashboard.tapTile(R.string.my_task)
        // The locale is applied once the dashboard is already up, just before the plot's survey is
        // started from My task.
        language?.let { LocaleHelper.setLocale(activity, it) }
        val myTask = shown()
        // Row 1 of the status list is clicked first. Row 0 of the data list that follows is then
        // the plot whose start button is pressed.
        myTask.requireView().findViewById<RecyclerView>(R.id.rcvStatus).row(1).performClick()
        myTask.requireView().findViewById<RecyclerView>(R.id.rcvData).row(0)
            .findViewById<View>(R.id.btnSurveyPendingStartSurvey).performClick()
        TestSupport.waitUntil("crop survey map") { shown() is CropSurveyMap }
        return shown() as CropSurveyMap
    }

    private fun RecyclerView.row(position: Int): View {
        // findViewHolderForAdapterPosition stays null until the row is bound and laid out, so the
        // helper waits for it.
        TestSupport.waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    // --- the way a surveyor goes ---

    private fun standAt(latitude: Double, longitude: Double) {
        val location = Location(LocationManager.GPS_PROVIDER)
        location.latitude = latitude
        location.longitude = longitude
        location.accuracy = 4f
        // The time is set to now, so the simulated reading is current whenever a test calls this.
        location.time = System.currentTimeMillis()
        // Robolectric's shadow delivers this location as the GPS provider's latest, both to
        // listeners and as the last known location.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(location)
    }

    private fun shown(): Fragment = SignedInDashboard.shown(activity)

    /**
     * T is reified so the wait can check the shown fragment's class after the click, and the
     * result comes back already cast.
     */
    private inline fun <reified T : Fragment> next(button: View): T {
        button.performClick()
        TestSupport.waitUntil("${T::class.simpleName} shown") { shown() is T }
        return shown() as T
    }

    /** The camera app writes a real JPEG where it was asked to and answers OK. */
    private fun cameraTakesPhoto() {
        val started = shadowOf(activity).nextStartedActivityForResult
        // The photo tap must have started an image capture for a result.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.action)
        // The app supplies the output URI in EXTRA_OUTPUT. It is written through the content
        // resolver, which reaches FileProvider and TestMediaStore alike.
        val output = started.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val photo = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        activity.contentResolver.openOutputStream(output)!!.use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // RESULT_OK is returned with null data. The photo is only in the URI that was passed out.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        TestSupport.waitUntil("photo handled") { true }
    }

    /** Types into the field and taps the first suggestion. */
    private fun choose(field: AutoCompleteTextView, text: String) {
        field.requestFocus()
        field.setText(text)
        field.showDropDown()
        TestSupport.waitUntil("suggestions for $text") { field.adapter.count > 0 }
        // AutoCompleteTextView has no public way to click a suggestion, so its private popup is
        // read by reflection. performItemClick(0) then acts like a tap on the first item.
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }
        (popup.get(field) as ListPopupWindow).performItemClick(0)
        TestSupport.waitUntil("$text chosen") { true }
    }

    /** Touches the spinner and picks the row. */
    private fun pick(spinner: Spinner, position: Int) {
        // An ACTION_DOWN is dispatched before setSelection, the way a finger would reach the
        // spinner ahead of a pick.
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        spinner.setSelection(position)
        TestSupport.waitUntil("row $position picked") { true }
    }

    private fun answerNo(radio: View) {
        radio.performClick()
    }

    /** Map, owner, and No on every step (but 6 trees on 0.005 when asked): on to the crop details. */
    private fun stepsAllNo(online: Boolean = false, trees: Boolean = false): CropDetailsFragment {
        val map = startSurvey(online)
        TestSupport.waitUntil("location") { CropSurveyMap.lastLocation != null }
        val owner = next<CropSurveyOwnerDetailsFragment>(map.binding.layoutBottom.btnNext)
        // The owner is picked by setting the spinner's selection directly, without the touch that
        // pick() sends.
        owner.binding.spnOwnername.spnSelection.setSelection(1)
        val na = next<CropSurveyUtilizedAreaDetailsFragment>(owner.binding.layoutBottom.btnNext)
        answerNo(na.binding.radioNo)
        val fallow = next<CropSurveyVacantAreadetails>(na.binding.layoutBottom.btnNext)
        answerNo(fallow.binding.radioNo)
        val harvested = next<CropSurveyHarvestedAreadetails>(fallow.binding.layoutBottom.btnNext)
        answerNo(harvested.binding.radioNo)
        val step = next<CropSurveyTreesDetailsFragment>(harvested.binding.layoutBottom.btnNext)
        // With trees, the step records 6 trees on 0.005. That leaves 0.175 of the plot's 0.18 for
        // the crops.
        if (trees) treesEntry(step, "6", "0.005", "neem on the bund") else answerNo(step.binding.radioNo)
        // The return type, CropDetailsFragment, is what the reified next waits for.
        return next(step.binding.layoutBottom.btnNext)
    }

    /** Yes on the trees step: number of trees, area, remark and one photo. */
    private fun treesEntry(step: CropSurveyTreesDetailsFragment, count: String, area: String, remark: String) {
        step.binding.radioYes.performClick()
        step.binding.txtNumberOfTree.setText(count)
        step.binding.tvArea.setText(area)
        step.binding.edtRemark.setText(remark)
        // The first camera slot starts the capture, and cameraTakesPhoto then answers it.
        step.binding.rlCamera1.performClick()
        cameraTakesPhoto()
    }

    /** Opens the add dialog of a class and picks the crop and variety. */
    private fun addCropDialog(crops: CropDetailsFragment, addButton: View, crop: String, variety: String) =
        crops.addCropbinding.let { before ->
            addButton.performClick()
            // addCropbinding is replaced each time the dialog opens. Comparing by identity with
            // the earlier one, which may be null, tells when the new dialog is ready.
            TestSupport.waitUntil("add dialog") { crops.addCropbinding !== before }
            crops.addCropbinding!!.also {
                choose(it.cropNameAutoCompleteView, crop)
                choose(it.cropVarietyAutoCompleteView, variety)
            }
        }

    /** A mango orchard of this area: variety, crop type, trees, rainfed, remark and one photo. */
    private fun addMango(crops: CropDetailsFragment, area: String) {
        val dialog = addCropDialog(crops, crops.binding.btnAddCropPerennial, "Mango", "Kesar")
        pick(dialog.spnCropType.spnSelection, 1)
        dialog.tvArea.setText(area)
        dialog.etNoTrees.setText("12")
        pick(dialog.spnCropStatus.spnSelection, 2)
        pick(dialog.spnIrrigationType.spnSelection, 1)
        pick(dialog.spnSourceIrrigation.spnSelection, 1)
        // The remark field gets focus before its text is set, as it would when a user types into
        // it.
        dialog.edtRemark.requestFocus()
        dialog.edtRemark.setText("mango orchard")
        dialog.rlCamera1.performClick()
        cameraTakesPhoto()
        // Next tries to store the crop. The caller checks afterwards whether it was accepted or
        // refused with a toast.
        dialog.btnNext.performClick()
        TestSupport.waitUntil("mango handled") { true }
    }

    private fun summaryOfOneMango(online: Boolean = false, trees: Boolean = false): SurveySummaryFragment {
        val crops = stepsAllNo(online, trees)
        answerNo(crops.binding.rbNoBiennial)
        answerNo(crops.binding.rbNoSessional)
        // The areas add up to the whole plot either way: 0.005 of trees plus 0.175 of mango, or
        // 0.18 of mango alone.
        addMango(crops, if (trees) "0.175" else "0.18")
        return next(crops.binding.layoutBottom.btnNext)
    }

    private fun save(summary: SurveySummaryFragment) {
        // The verification box is ticked before Save is pressed.
        summary.binding.cbVarified.isChecked = true
        summary.binding.btnSave.performClick()
        TestSupport.waitUntil("saved") { true }
    }

    private fun map(fragment: Fragment): GoogleMap {
        var map: GoogleMap? = null
        (fragment.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        return map!!
    }

    // --- the jobs ---

    @Test
    fun mapShowsTheBoundaryAndTheDistance() {
        val map = startSurvey()
        TestSupport.waitUntil("location shown") { map.binding.tvLatitude.text.isNotEmpty() }
        // The single polygon on the map is the plot's boundary.
        assertEquals(1, map(map).polygons.size)
        assertEquals("100", map.binding.tvSurveyNo.text.toString())
        assertEquals("22.2402", map.binding.tvLatitude.text.toString())
        // Standing inside the plot gives a distance of exactly 0.00 m.
        assertEquals("0.00 m", map.binding.txtdistance.text.toString())

        standAt(22.2402, 73.0815)  // about 110 m east of the plot's east edge
        TestSupport.waitUntil("distance updated") { map.binding.txtdistance.text.toString() != "0.00 m" }
        // The text is parsed after its " m" suffix is removed. A loose 90–130 m range allows for
        // how the edge distance is computed.
        val metres = map.binding.txtdistance.text.toString().removeSuffix(" m").toDouble()
        assertTrue("$metres m", metres in 90.0..130.0)
    }

    /** Marathi prints Devanagari digits: the survey still starts, with the plot's area as its balance. */
    @Test
    fun aSurveyStartsInMarathi() {
        startSurvey(language = "mr")
        // Even when the app's language is Marathi, the balance is stored as the float 0.18.
        assertEquals(0.18f, mPrefs.balanceAreaRemainig)
    }

    @Test
    fun eachStepRecordsItsAreaRemarkAndPhoto() {
        val map = startSurvey()
        TestSupport.waitUntil("location") { CropSurveyMap.lastLocation != null }
        val owner = next<CropSurveyOwnerDetailsFragment>(map.binding.layoutBottom.btnNext)
        owner.binding.spnOwnername.spnSelection.setSelection(1)

        val na = next<CropSurveyUtilizedAreaDetailsFragment>(owner.binding.layoutBottom.btnNext)
        na.binding.radioYes.performClick()
        na.binding.btnAddCrop.performClick()
        val entry = ShadowDialog.getLatestDialog()
        entry.findViewById<Spinner>(R.id.spn_selection).setSelection(1)
        entry.findViewById<android.widget.EditText>(R.id.tv_area).setText("0.01")
        entry.findViewById<android.widget.EditText>(R.id.edt_remark).setText("farm house")
        entry.findViewById<View>(R.id.rl_camera1).performClick()
        cameraTakesPhoto()
        entry.findViewById<View>(R.id.btnNext).performClick()

        val fallow = next<CropSurveyVacantAreadetails>(na.binding.layoutBottom.btnNext)
        fallow.binding.radioYes.performClick()
        fallow.binding.tvArea.setText("0.02")
        fallow.binding.edtRemark.setText("fallow corner")
        fallow.binding.rlCamera1.performClick()
        cameraTakesPhoto()

        val harvested = next<CropSurveyHarvestedAreadetails>(fallow.binding.layoutBottom.btnNext)
        harvested.binding.radioYes.performClick()
        harvested.binding.tvArea.setText("0.03")
        harvested.binding.edtRemark.setText("harvested strip")
        harvested.binding.rlCamera2.performClick()
        cameraTakesPhoto()

        val trees = next<CropSurveyTreesDetailsFragment>(harvested.binding.layoutBottom.btnNext)
        treesEntry(trees, "4", "0.01", "neem trees")

        val crops = next<CropDetailsFragment>(trees.binding.layoutBottom.btnNext)
        // The steps used 0.01 + 0.02 + 0.03 + 0.01 = 0.07, so the crops step shows 0.18 − 0.07 =
        // 0.1100.
        assertEquals("0.1100", crops.binding.tvCropTotalArea.text.toString())
        for ((type, area, remark) in listOf(Triple(1, 0.01f, "farm house"), Triple(2, 0.02f, "fallow corner"),
                Triple(4, 0.03f, "harvested strip"), Triple(Const.AREA_TYPE_TREES, 0.01f, "neem trees"))) {
            // Each kind of area must have exactly one row for plot 1001, carrying its area, remark
            // and one photo.
            val row = MyApplication.dbCropDetail.getCropDetail(1001, type, 1).single()
            assertEquals(area, row.area!!, 0.0001f)
            assertEquals(remark, row.remark)
            assertEquals(1, MyApplication.dbMedia.getMediaFromUniqueId(row.uniqueId).size)
        }
        // The non-agricultural row keeps the type picked at spinner position 1, and the trees row
        // keeps its count of 4.
        assertEquals(1, MyApplication.dbCropDetail.getCropDetail(1001, 1, 1).single().naTypeId)
        assertEquals(4, MyApplication.dbCropDetail.getCropDetail(1001, Const.AREA_TYPE_TREES, 1).single().noOfTrees)
    }

    @Test
    fun cropDetailsAddsTwoCropsOfDifferentClassesAndRefusesAnOverLargeArea() {
        standAt(22.24018, 73.0814)  // the longitude's text is shorter than the latitude's
        val crops = stepsAllNo()
        // The stored longitude must equal the simulated 73.0814 exactly, although its text is
        // shorter than the latitude's.
        assertEquals(73.0814, CropSurveyMap.imageLong!!, 0.0)
        answerNo(crops.binding.rbNoBiennial)

        addMango(crops, "0.5")
        // 0.5 is more than the plot's 0.18, so the mango is refused with a toast and nothing is
        // stored.
        assertEquals("Size of crop area should be less than or equal to balance area", ShadowToast.getTextOfLatestToast())
        assertTrue(CropDetailsFragment.cropDataFromDBPerennials.isEmpty())
        crops.addCropbinding!!.tvArea.setText("0.1")
        // The dialog stays open after the refusal, so the same binding is retried with 0.1.
        crops.addCropbinding!!.btnNext.performClick()
        TestSupport.waitUntil("mango stored") { CropDetailsFragment.cropDataFromDBPerennials.isNotEmpty() }
        // After the mango, the balance is 0.18 − 0.1 = 0.08.
        assertEquals("0.08", crops.binding.tvAvailableArea.text.toString())

        // Waiting 5.1 s gets past the five-second limit on the add buttons.
        Thread.sleep(5100)  // the add buttons take one tap per five seconds
        crops.binding.tabLayout.getTabAt(2)!!.select()
        val wheat = addCropDialog(crops, crops.binding.btnAddCropSeasonal, "Wheat", "GW")
        // The wheat is given the plot's full 0.18 and is accepted, even though only 0.08 was left
        // after the mango.
        wheat.tvArea.setText("0.18")
        pick(wheat.spnIrrigationType.spnSelection, 2)
        wheat.etSowingDate.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The sowing date is set to ten days before today through the picker's positive button.
        val sown = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -10) }
        picker.updateDate(sown.get(Calendar.YEAR), sown.get(Calendar.MONTH), sown.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        wheat.edtRemark.requestFocus()
        wheat.edtRemark.setText("wheat")
        wheat.rlCamera1.performClick()
        cameraTakesPhoto()
        wheat.btnNext.performClick()
        TestSupport.waitUntil("wheat stored") { CropDetailsFragment.cropDataFromDBSeasonal.isNotEmpty() }

        val mango = MyApplication.dbCropDetail.getCropDataWithReviewNo(1, 1001, Const.AREA_TYPE_CROP, 0, 1).single()
        assertEquals(11, mango.cropId)
        assertEquals(101, mango.cropVarietyId)
        assertEquals(0.1f, mango.area!!, 0.0001f)
        assertEquals(1, MyApplication.dbMedia.getMediaFromUniqueId(mango.uniqueId).size)
        // The wheat row is read with a different last argument from the mango row; both are single
        // rows of plot 1001.
        val wheatRow = MyApplication.dbCropDetail.getCropDataWithReviewNo(1, 1001, Const.AREA_TYPE_CROP, 0, 3).single()
        assertEquals(31, wheatRow.cropId)
        assertEquals(311, wheatRow.cropVarietyId)
        // %tF formats the date as year-month-day, and the stored sowing date must begin with it.
        assertTrue(wheatRow.sowingDate!!.startsWith(String.format("%tF", sown)))
        assertEquals(1, MyApplication.dbMedia.getMediaFromUniqueId(wheatRow.uniqueId).size)

        // the wheat's area was never the other classes' to take: removing it leaves their balance as it was
        crops.binding.rvCropDetailsSessional.row(0).findViewById<View>(R.id.iv_removecrop).performClick()
        TestSupport.waitUntil("wheat removed") { CropDetailsFragment.cropDataFromDBSeasonal.isEmpty() }
        // A second wait past the five-second limit, before the next add button is used.
        Thread.sleep(5100)
        crops.binding.tabLayout.getTabAt(1)!!.select()
        crops.binding.rbYesBiennial.performClick()
        val banana = addCropDialog(crops, crops.binding.btnAddCropDens, "Banana", "Grand")
        banana.tvArea.setText("0.15")
        banana.btnNext.performClick()
        // The banana's 0.15 is refused. The available area is still 0.08 after the wheat was
        // removed, so the wheat never reduced it.
        assertEquals("Size of crop area should not more then available area: 0.08", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun summaryUploadsTheSurveyWithItsCropsAndPhotos() {
        val summary = summaryOfOneMango(online = true, trees = true)
        // The summary lists two land types: the trees and the mango.
        assertEquals(2, summary.binding.rvLandType.adapter!!.itemCount)
        save(summary)
        // The wait is raised to 20 s for the upload to reach the backend.
        TestSupport.waitUntil("survey uploaded", 20_000) { backend.surveys.isNotEmpty() }

        val stored: JsonObject = backend.surveys.single()
        val survey = stored.getAsJsonObject("survey")
        assertEquals(1001, survey.get("farmlandPlotRegisterId").asInt)
        val crops = survey.getAsJsonArray("crops").map { it.asJsonObject }
        assertEquals(2, crops.size)
        // Crops arrive in the order trees, then mango.
        val (trees, crop) = crops
        assertEquals(Const.AREA_TYPE_TREES, trees.get("areaTypeId").asInt)
        assertEquals(6, trees.get("noOfTrees").asInt)
        assertEquals(0.005f, trees.get("area").asFloat, 0.0001f)
        assertEquals(11, crop.get("cropId").asInt)
        for (entry in listOf(trees, crop)) {
            // Each entry names its one photo. The photo's bytes are not inlined in the JSON; they
            // are recorded under the photos object, keyed by that name.
            assertFalse("no photo bytes in the JSON", entry.has("mediaData"))
            val photo = entry.getAsJsonArray("mediaName").single().asString
            assertTrue(stored.getAsJsonObject("photos").get(photo).asInt > 0)
        }
        TestSupport.waitUntil("back at My task") { shown() is MyTaskFragment }
        // After the upload, the plot's local status becomes UPLOADED.
        assertEquals(Const.UPLOADED, MyApplication.dbAllPlotData.getAllPlotDetailView(1001)!!.surveyStatusCode)
    }

    @Test
    fun offlineSaveKeepsTheSurveyAsUploadPending() {
        val summary = summaryOfOneMango()
        save(summary)
        TestSupport.waitUntil("back at My task") { shown() is MyTaskFragment }
        assertTrue(backend.surveys.isEmpty())
        // Saved offline, the plot is marked UPLOAD_PENDING and its survey row is kept for a later
        // upload.
        assertEquals(Const.UPLOAD_PENDING, MyApplication.dbAllPlotData.getAllPlotDetailView(1001)!!.surveyStatusCode)
        assertNotNull(MyApplication.dbCropSurveyDetail.getCropSurvey(1001))
    }

    @Test
    fun aLocationOutsideTheDistanceRefusesTheSave() {
        // About 110 m outside the plot, which is beyond the 50 m the save allows.
        standAt(22.2402, 73.0815)
        val summary = summaryOfOneMango(online = true)
        save(summary)
        assertEquals("You have to be within 50.0 meters in  given boundary", ShadowToast.getTextOfLatestToast())
        assertTrue(backend.surveys.isEmpty())
        // The refused save leaves the surveyor on the summary.
        assertTrue(shown() is SurveySummaryFragment)
    }

    @Test
    fun disasterSurveyListsTheReasons() {
        startSurvey()
        // Nothing in the app leads to this screen: it is opened in the dashboard graph by its id.
        NavHostFragment.findNavController(shown()).navigate(R.id.disasterSurveyConductFragment)
        TestSupport.waitUntil("disaster screen") { shown() is DisasterSurveyConductFragment }
        val disaster = shown() as DisasterSurveyConductFragment
        // The disaster screen shows the plot's whole 0.18 as its total area.
        assertEquals("0.1800", disaster.binding.tvTotalArea.text.toString())
        disaster.binding.radioYes.performClick()
        // Answering yes shows the reason section. The wait is for its ten reasons to load.
        TestSupport.waitUntil("reasons") { disaster.binding.recyclerView.adapter?.itemCount == 10 }
        assertEquals(View.VISIBLE, disaster.binding.llReason.visibility)
        // Opening and answering this screen stores no crop survey for the plot.
        assertNull(MyApplication.dbCropSurveyDetail.getCropSurvey(1001))
    }
}
