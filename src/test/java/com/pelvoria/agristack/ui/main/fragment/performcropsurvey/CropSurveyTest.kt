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
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ListPopupWindow
import android.widget.Spinner
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.JsonObject
import com.pelvoria.agristack.R
import com.pelvoria.agristack.TestSupport
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.api.RetrofitBuilderNew
import com.pelvoria.agristack.data.apimodel.AddCropSurveyRequestModel
import com.pelvoria.agristack.data.apimodel.GetAllPlotDataRequestModel
import com.pelvoria.agristack.data.apimodel.LoginRequestModel
import com.pelvoria.agristack.ui.base.BaseActivity
import com.pelvoria.agristack.ui.database.MainDatabase
import com.pelvoria.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.pelvoria.agristack.utils.Const
import org.junit.Assert.assertEquals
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
import java.io.File
import java.util.Calendar

/**
 * The device's media store, which Robolectric has not: the gallery copies of crop photos are kept
 * in temporary files.
 */
class TestMediaStore : ContentProvider() {
    private val files = HashMap<Long, File>()
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = files.size + 1L
        files[id] = File.createTempFile("gallery", ".jpg")
        return ContentUris.withAppendedId(uri, id)
    }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files[ContentUris.parseId(uri)]!!, ParcelFileDescriptor.parseMode(mode))
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(files[ContentUris.parseId(uri)]!!.absolutePath)) }
    override fun getType(uri: Uri) = "image/jpeg"
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

/**
 * Jobs 26-30: the survey of plot 1001 (0.18 ha near Padra), assigned by the backend stand-in to
 * its seeded surveyor, with the device's location inside the plot.
 *
 * The session, master lists and plots are stored as the login and the dashboard's downloads store
 * them, and the survey starts in the dashboard graph at the crop survey map with the state My
 * task's "start survey" leaves (MyTaskFragment waits on the exclusion list for the farmer screens).
 */
@RunWith(RobolectricTestRunner::class)
class CropSurveyTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private lateinit var backend: BackendServer
    private lateinit var activity: BaseActivity
    private lateinit var host: NavHostFragment

    @Before
    fun startedPlot() {
        backend = TestSupport.freshBackend()
        val db = MainDatabase.myDataBase
        db.rawQuery("select name from sqlite_master where type = 'table' and name not in ('android_metadata', 'sqlite_sequence')", null).use {
            while (it.moveToNext()) db.delete(it.getString(0), null, null)
        }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        // FileProvider keeps the storage roots it resolved first; each test has other directories.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val api = RetrofitBuilderNew.apiService
        val deviceId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        val login = api.loginAgri(LoginRequestModel("9876500001", "Survey@101", deviceId)).execute().body()!!.data!!
        mPrefs.loginToken = login.userToken!!
        mPrefs.userId = login.userId!!
        mPrefs.login_type = app.getString(R.string.surveyor)
        mPrefs.setOnline(true)
        for (config in api.getConfig().execute().body()!!.configData!!) {
            if (config.configKey == "AREA") mPrefs.distance = config.configValue.toString()
            if (config.configKey == "MAX_UPLOAD_PENDING_COUNT") mPrefs.maxUploadCount = config.configValue!!.toInt()
        }
        MyApplication.dbCurrentSeason.insertData(api.getCurrentSeason().execute().body()!!.data!!)
        MyApplication.dbCropName.insertData(api.getCropListDetails().execute().body()!!.cropList!!)
        MyApplication.dbCropVariety.insertData(api.getCropVarietyDetails().execute().body()!!.cropVarietyList)
        MyApplication.dbCropStatus.insertData(api.getCropStatusList().execute().body()!!.data)
        MyApplication.dbCropType.insertData(api.getCropTypeList().execute().body()!!.data)
        MyApplication.dbIrrigatedData.insertData(api.getIrrigation().execute().body()!!.irrigatedList)
        MyApplication.dbIrrigationSourceData.insertData(api.getIrrigationSourceList().execute().body()!!.data)
        MyApplication.dbNAType.insertData(api.getNATypeList().execute().body()!!.data)
        MyApplication.dbUnitName.insertData(arrayListOf(api.getUnit(3765).execute().body()!!.data!!))
        val plots = api.getAllPlotData(GetAllPlotDataRequestModel(mPrefs.userId, 2, "2026", "2027", "0")).execute().body()!!.data!!
        MyApplication.dbAllPlotData.insertData(plots)
        for (plot in plots) MyApplication.dbOwnerDetail.insertData(plot.owners!!, plot.farmlandPlotRegistryId!!)

        // What My task's "start survey" leaves for plot 1001.
        val plot = plots.first { it.farmlandPlotRegistryId == 1001 }
        val request = AddCropSurveyRequestModel()
        request.farmlandPlotRegisterId = plot.farmlandPlotRegistryId
        request.landParcelSurveyMasterId = plot.landParcelSurveyId
        request.area = plot.totalArea
        request.ownerId = plot.owners!![0].ownerId
        request.startYear = plot.startYear
        request.endYear = plot.endYear
        request.seasonId = plot.season
        request.unit = plot.totalAreaUnit
        request.balancedAreaUnit = plot.totalAreaUnit
        request.reviewNo = 1
        MyTaskFragment.addCropSurveyRequestModel = request
        MyTaskFragment.totalBalance = plot.totalArea!!
        MyTaskFragment.subSurveyNumber = plot.subSurveyNumber!!
        CropDetailsFragment.cropModelDBListPerennials = ArrayList()
        CropDetailsFragment.cropModelDBListDensely = ArrayList()
        CropDetailsFragment.cropModelDBListSeasonal = ArrayList()
        mPrefs.farmer_name = plot.owners!![0].mainOwner.toString()
        mPrefs.reviewNo = 1
        mPrefs.balanceAreaRemainig = String.format("%.4f", plot.totalArea).toFloat()
        mPrefs.unitNameUtilized = MyApplication.dbUnitName.unitName.name.toString()
        mPrefs.survey_number = plot.surveyNumber!!
        mPrefs.reassign = true
        mPrefs.startSurvey = true
        standAt(22.2402, 73.0802)
    }

    // --- the way a surveyor goes ---

    private fun standAt(latitude: Double, longitude: Double) {
        val location = Location(LocationManager.GPS_PROVIDER)
        location.latitude = latitude
        location.longitude = longitude
        location.accuracy = 4f
        location.time = System.currentTimeMillis()
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(location)
    }

    private fun open(destination: Int = R.id.cropSurveyMap): Fragment {
        val controller = Robolectric.buildActivity(BaseActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        activity = controller.setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.nav_host_fragment_dashboard })
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment_dashboard, host)
            .setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.nav_graph_dashboard)
        graph.setStartDestination(destination)
        host.navController.graph = graph
        return shown()
    }

    private fun shown(): Fragment {
        TestSupport.waitUntil("a screen") { host.childFragmentManager.primaryNavigationFragment?.view != null }
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private inline fun <reified T : Fragment> next(button: View): T {
        button.performClick()
        TestSupport.waitUntil("${T::class.simpleName} shown") { shown() is T }
        return shown() as T
    }

    /** The camera app writes a real JPEG where it was asked to and answers OK. */
    private fun cameraTakesPhoto() {
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.action)
        val output = started.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val photo = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        activity.contentResolver.openOutputStream(output)!!.use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        TestSupport.waitUntil("photo handled") { true }
    }

    /** Types into the field and taps the first suggestion. */
    private fun choose(field: AutoCompleteTextView, text: String) {
        field.requestFocus()
        field.setText(text)
        field.showDropDown()
        TestSupport.waitUntil("suggestions for $text") { field.adapter.count > 0 }
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }
        (popup.get(field) as ListPopupWindow).performItemClick(0)
        TestSupport.waitUntil("$text chosen") { true }
    }

    /** Touches the spinner and picks the row. */
    private fun pick(spinner: Spinner, position: Int) {
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        spinner.setSelection(position)
        TestSupport.waitUntil("row $position picked") { true }
    }

    private fun answerNo(radio: View) {
        radio.performClick()
    }

    /** Map, owner, and No on every step: the crop details open with the whole plot for crops. */
    private fun stepsAllNo(): CropDetailsFragment {
        val map = open() as CropSurveyMap
        TestSupport.waitUntil("location") { CropSurveyMap.lastLocation != null }
        val owner = next<CropSurveyOwnerDetailsFragment>(map.binding.layoutBottom.btnNext)
        owner.binding.spnOwnername.spnSelection.setSelection(1)
        val na = next<CropSurveyUtilizedAreaDetailsFragment>(owner.binding.layoutBottom.btnNext)
        answerNo(na.binding.radioNo)
        val fallow = next<CropSurveyVacantAreadetails>(na.binding.layoutBottom.btnNext)
        answerNo(fallow.binding.radioNo)
        val harvested = next<CropSurveyHarvestedAreadetails>(fallow.binding.layoutBottom.btnNext)
        answerNo(harvested.binding.radioNo)
        val trees = next<CropSurveyTreesDetailsFragment>(harvested.binding.layoutBottom.btnNext)
        answerNo(trees.binding.radioNo)
        return next(trees.binding.layoutBottom.btnNext)
    }

    /** Opens the add dialog of a class and picks the crop and variety. */
    private fun addCropDialog(crops: CropDetailsFragment, addButton: View, crop: String, variety: String) =
        crops.addCropbinding.let { before ->
            addButton.performClick()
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
        pick(dialog.spnCropType.spnSelection, 0)
        dialog.tvArea.setText(area)
        dialog.etNoTrees.setText("12")
        pick(dialog.spnIrrigationType.spnSelection, 1)
        dialog.edtRemark.requestFocus()
        dialog.edtRemark.setText("mango orchard")
        dialog.rlCamera1.performClick()
        cameraTakesPhoto()
        dialog.btnNext.performClick()
        TestSupport.waitUntil("mango handled") { true }
    }

    private fun summaryOfOneMango(): SurveySummaryFragment {
        val crops = stepsAllNo()
        answerNo(crops.binding.rbNoBiennial)
        answerNo(crops.binding.rbNoSessional)
        addMango(crops, "0.18")
        return next(crops.binding.layoutBottom.btnNext)
    }

    private fun save(summary: SurveySummaryFragment) {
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
    fun job26_mapShowsTheBoundaryAndTheDistance() {
        val map = open() as CropSurveyMap
        TestSupport.waitUntil("location shown") { map.binding.tvLatitude.text.isNotEmpty() }
        assertEquals(1, map(map).polygons.size)
        assertEquals("100", map.binding.tvSurveyNo.text.toString())
        assertEquals("22.2402", map.binding.tvLatitude.text.toString())
        assertEquals("0.00 m", map.binding.txtdistance.text.toString())

        standAt(22.2402, 73.0815)  // about 110 m east of the plot's east edge
        TestSupport.waitUntil("distance updated") { map.binding.txtdistance.text.toString() != "0.00 m" }
        val metres = map.binding.txtdistance.text.toString().removeSuffix(" m").toDouble()
        assertTrue("$metres m", metres in 90.0..130.0)
    }

    @Test
    fun job27_eachStepRecordsItsAreaRemarkAndPhoto() {
        val map = open() as CropSurveyMap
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
        trees.binding.radioYes.performClick()
        trees.binding.txtNumberOfTree.setText("4")
        trees.binding.tvArea.setText("0.01")
        trees.binding.edtRemark.setText("neem trees")
        trees.binding.rlCamera1.performClick()
        cameraTakesPhoto()

        val crops = next<CropDetailsFragment>(trees.binding.layoutBottom.btnNext)
        assertEquals("0.1200", crops.binding.tvCropTotalArea.text.toString())
        for ((type, area, remark) in listOf(Triple(1, 0.01f, "farm house"), Triple(2, 0.02f, "fallow corner"), Triple(4, 0.03f, "harvested strip"))) {
            val row = MyApplication.dbCropDetail.getCropDetail(1001, type, 1).single()
            assertEquals(area, row.area!!, 0.0001f)
            assertEquals(remark, row.remark)
            assertEquals(1, MyApplication.dbMedia.getMediaFromUniqueId(row.uniqueId).size)
        }
        assertEquals(1, MyApplication.dbCropDetail.getCropDetail(1001, 1, 1).single().naTypeId)
        assertEquals("neem trees", CropSurveyTreesDetailsFragment.treesDataFromDB!!.remark)
        assertEquals(4, CropSurveyTreesDetailsFragment.numberOfTrees)
        assertEquals(1, CropSurveyTreesDetailsFragment.imageArraySummuryTrees.size)
    }

    @Test
    fun job28_cropDetailsAddsTwoCropsOfDifferentClassesAndRefusesAnOverLargeArea() {
        val crops = stepsAllNo()
        answerNo(crops.binding.rbNoBiennial)

        addMango(crops, "0.5")
        assertEquals("Size of crop area should be less than or equal to balance area", ShadowToast.getTextOfLatestToast())
        assertTrue(CropDetailsFragment.cropDataFromDBPerennials.isEmpty())
        crops.addCropbinding!!.tvArea.setText("0.1")
        crops.addCropbinding!!.btnNext.performClick()
        TestSupport.waitUntil("mango stored") { CropDetailsFragment.cropDataFromDBPerennials.isNotEmpty() }
        assertEquals("0.08", crops.binding.tvAvailableArea.text.toString())

        Thread.sleep(5100)  // the add buttons take one tap per five seconds
        crops.binding.tabLayout.getTabAt(2)!!.select()
        val wheat = addCropDialog(crops, crops.binding.btnAddCropSeasonal, "Wheat", "GW")
        wheat.tvArea.setText("0.18")
        pick(wheat.spnIrrigationType.spnSelection, 1)
        wheat.etSowingDate.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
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
        val wheatRow = MyApplication.dbCropDetail.getCropDataWithReviewNo(1, 1001, Const.AREA_TYPE_CROP, 0, 3).single()
        assertEquals(31, wheatRow.cropId)
        assertEquals(311, wheatRow.cropVarietyId)
        assertTrue(wheatRow.sowingDate!!.startsWith(String.format("%tF", sown)))
        assertEquals(1, MyApplication.dbMedia.getMediaFromUniqueId(wheatRow.uniqueId).size)
    }

    @Test
    fun job29_summaryUploadsTheSurveyWithItsCropsAndPhotos() {
        val summary = summaryOfOneMango()
        assertEquals(1, summary.binding.rvLandType.adapter!!.itemCount)
        save(summary)
        TestSupport.waitUntil("survey uploaded", 20_000) { backend.surveys.isNotEmpty() }

        val stored: JsonObject = backend.surveys.single()
        val survey = stored.getAsJsonObject("survey")
        assertEquals(1001, survey.get("farmlandPlotRegisterId").asInt)
        val crop = survey.getAsJsonArray("crops").single().asJsonObject
        assertEquals(11, crop.get("cropId").asInt)
        val photo = crop.getAsJsonArray("mediaName").single().asString
        assertTrue(stored.getAsJsonObject("photos").get(photo).asInt > 0)
        TestSupport.waitUntil("back at My task") { host.navController.currentDestination?.id == R.id.myTaskFragment }
        assertEquals(Const.UPLOADED, MyApplication.dbAllPlotData.getAllPlotDetailView(1001)!!.surveyStatusCode)
    }

    @Test
    fun offlineSaveKeepsTheSurveyAsUploadPending() {
        mPrefs.setOnline(false)
        val summary = summaryOfOneMango()
        save(summary)
        TestSupport.waitUntil("back at My task") { host.navController.currentDestination?.id == R.id.myTaskFragment }
        assertTrue(backend.surveys.isEmpty())
        assertEquals(Const.UPLOAD_PENDING, MyApplication.dbAllPlotData.getAllPlotDetailView(1001)!!.surveyStatusCode)
        assertNotNull(MyApplication.dbCropSurveyDetail.getCropSurvey(1001))
    }

    @Test
    fun aLocationOutsideTheDistanceRefusesTheSave() {
        standAt(22.2402, 73.0815)
        val summary = summaryOfOneMango()
        save(summary)
        assertEquals("You have to be within 50.0 meters in  given boundary", ShadowToast.getTextOfLatestToast())
        assertTrue(backend.surveys.isEmpty())
        assertEquals(R.id.surveySummaryFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun job30_disasterSurveyListsTheReasons() {
        val disaster = open(R.id.disasterSurveyConductFragment) as DisasterSurveyConductFragment
        assertEquals("0.1800", disaster.binding.tvTotalArea.text.toString())
        disaster.binding.radioYes.performClick()
        TestSupport.waitUntil("reasons") { disaster.binding.recyclerView.adapter?.itemCount == 10 }
        assertEquals(View.VISIBLE, disaster.binding.llReason.visibility)
        assertNull(MyApplication.dbCropSurveyDetail.getCropSurvey(1001))
    }
}
