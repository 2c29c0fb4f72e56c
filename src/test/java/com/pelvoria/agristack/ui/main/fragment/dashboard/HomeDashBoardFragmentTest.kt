/*
 * Checks the signed-in dashboard against the backend: slides and tiles per role, the drawer's
 * offline switch, logout with and without pending uploads, refresh, the cultivator download offer,
 * a forced update, purge and the drawer entries. Tests open the dashboard through
 * SignedInDashboard and reach its views through HomeDashBoardFragment's class-level binding and
 * adapter, which belong to the dashboard built last. They then change the backend or the local
 * database, tap, and poll with TestSupport.waitUntil until the background work shows up. The
 * results are read from MyApplication's tables, the preferences, the latest dialog or the
 * backend's records.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.Manifest
import android.content.ContentValues
import android.content.DialogInterface
import android.content.pm.PackageManager
import com.google.gson.JsonParser
import com.pelvoria.agristack.R
import com.pelvoria.agristack.TestSupport
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.ui.activity.LanguageSelectionActivity
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.database.MainDatabase
import com.pelvoria.agristack.utils.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.backend.BackendServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class HomeDashBoardFragmentTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = TestSupport.freshBackend()
    }


    /**
     * Gives the tile names in adapter order. The adapter is read through the class, so it reflects
     * whichever dashboard was built most recently.
     */
    private fun tileNames() = HomeDashBoardFragment.adapter.taskList.map { it.name }

    /** Slides, the surveyor's four tiles, the drawer's offline switch and its logout. */
    @Test
    fun surveyorOpensTheDashboardGoesOfflineAndLogsOut() {
        val activity = SignedInDashboard.surveyor().get()
        val token = mPrefs.loginToken
        assertTrue(SignedInDashboard.shown(activity) is HomeDashBoardFragment)
        val b = HomeDashBoardFragment.binding
        // The task view pager has three slides for every role; the surveyor gets four tiles and
        // the verifier two.
        assertEquals(3, b.taskViewpager.adapter!!.count)
        assertEquals(listOf("My Task", "Supervisor Remarks", "Set Availability", "Master Data"), tileNames())

        // A CompoundButton calls its listener only when the checked state changes. Turning the
        // switch on first makes the switch to off a real change, and that change is what writes
        // isOnline as false.
        b.navBar.swOnOff.isChecked = true
        b.navBar.swOnOff.isChecked = false
        assertFalse(mPrefs.isOnline)

        b.navBar.btnLogout.performClick()
        // Logout finishes in the background, so the login flag is polled before the cleared plots
        // are checked.
        TestSupport.waitUntil("logged out") { !mPrefs.login }
        assertTrue(MyApplication.dbAllPlotData.allPlotDetail.isEmpty())
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("isLogin", next.getStringExtra("message_key"))
        // The token saved before logout must now be refused. A 401 on an authorized call shows
        // that the server ended the session, not only the app.
        val call = URL(backend.url() + "agristack/v1/api/admin/general/getCurrentSeason").openConnection() as HttpURLConnection
        call.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(401, call.responseCode)
    }

    /** Refresh drops the plots the server no longer assigns, takes its statuses, sends the fake-GPS logs. */
    @Test
    fun refreshFollowsTheServerAndSendsFakeGpsLogs() {
        SignedInDashboard.surveyor()
        // Reassigning plot 1003 to another surveyor and giving plot 1001 status 106 on the server
        // are the two changes refresh must copy into the local tables.
        backend.plot(1003).addProperty("surveyorId", 999)
        backend.plot(1001).addProperty("surveyStatusCode", 106)
        // Adds one fake-location row to the local table. Refresh should send it and then empty the
        // table.
        MainDatabase.myDataBase.insert("FakeLocation", null, ContentValues().apply {
            put("exceptionCode", 999); put("userId", 101); put("exceptionDescription", "Mock location")
            put("exceptionType", "Fake GPS"); put("exceptionOriginDetails", "CropSurveyMap"); put("actionName", "fake-1")
        })

        HomeDashBoardFragment.binding.ivRefresh.performClick()

        TestSupport.waitUntil("plot 1003 dropped") { MyApplication.dbAllPlotData.getFarmerPlotData(1003) == null }
        TestSupport.waitUntil("status of 1001") { MyApplication.dbAllPlotData.getFarmerPlotData(1001).surveyStatusCode == 106 }
        // The local table empties only after the send, and the backend then holds exactly one
        // exception log carrying that description.
        TestSupport.waitUntil("fake GPS log sent") { MyApplication.dbFakeGPSLocation.allFakeGPSDataList.isEmpty() }
        assertEquals("Mock location", backend.exceptionLogs.single().get("exceptionDescription").asString)
    }

    /** With no plot stored, a refresh downloads every assigned plot (on the dashboard on screen). */
    @Test
    fun refreshWithNoStoredPlotDownloadsAll() {
        SignedInDashboard.surveyor()
        // Clearing every local plot table makes refresh download everything; 7 is the number of
        // plots the surveyor is assigned in the seed.
        MyApplication.dbAllPlotData.deleteAllTablesData()

        HomeDashBoardFragment.binding.ivRefresh.performClick()

        TestSupport.waitUntil("plots downloaded") { MyApplication.dbAllPlotData.allPlotDetail.size == 7 }
    }

    /** A first open without the location permission asks for it; once granted, the dashboard builds itself. */
    @Test
    fun dashboardBuildsOnceTheLocationIsGranted() {
        // Setting location to false signs in without the permission granted, so the dashboard asks
        // for fine location instead of building. The tile list has no adapter until the answer
        // arrives.
        val activity = SignedInDashboard.open("9876500002", "Verify@102", R.id.cardSignUpVerifier, location = false).get()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        assertEquals(null, HomeDashBoardFragment.binding.rvTaskList.adapter)

        shadowOf(SignedInDashboard.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The permission is granted on the shadow app first, and then the result is handed to the
        // activity with the request code it asked with.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        // Once granted, the verifier's dashboard has the same three slides and only its two tiles.
        assertEquals(3, HomeDashBoardFragment.binding.taskViewpager.adapter!!.count)
        assertEquals(listOf("My Task", "Master Data"), tileNames())
    }

    /** Verifiers and inspection officers have only My task and Master data. */
    @Test
    fun verifierHasTwoTiles() {
        SignedInDashboard.open("9876500002", "Verify@102", R.id.cardSignUpVerifier)
        assertEquals(listOf("My Task", "Master Data"), tileNames())
    }

    /** Logging out with surveys waiting for upload points to them and keeps the session. */
    @Test
    fun logoutWithPendingUploadsKeepsTheSession() {
        SignedInDashboard.surveyor()
        // One plot in upload pending is enough to make logout stop at the warning dialog.
        MyApplication.dbAllPlotData.surveyStatus(Const.UPLOAD_PENDING, "Upload Pending", 1001, 0)

        HomeDashBoardFragment.binding.navBar.btnLogout.performClick()

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(SignedInDashboard.app.getString(R.string.logoutMessage), shadowOf(dialog).message.toString())
        // The user is still logged in and all 7 plots are kept, so the warning cleared nothing.
        assertTrue(mPrefs.login)
        assertEquals(7, MyApplication.dbAllPlotData.allPlotDetail.size)
    }

    /** With plots and no cultivators, the dashboard offers the download; Yes stores their villages' cultivators. */
    @Test
    fun cultivatorsOfThePlotsVillagesAreDownloaded() {
        SignedInDashboard.surveyor()
        // The offer appears without any tap after sign-in, because the surveyor has plots but no
        // stored cultivators.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(SignedInDashboard.app.getString(R.string.download_cultivator_data), shadowOf(dialog).message.toString())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Two cultivators are stored for the villages of the surveyor's plots.
        TestSupport.waitUntil("cultivators stored") { MyApplication.dbCultiVator.allData.size == 2 }
        assertEquals(setOf("Ravjibhai Koli", "Lakhiben Thakor"), MyApplication.dbCultiVator.allData.map { it.cultivatorName }.toSet())
    }

    /** A forced update from the server config is prompted; with uploads pending, OK warns of the time limit. */
    @Test
    fun forcedUpdateIsPromptedAndPendingUploadsWarn() {
        // Edits a copy of the seed config so that the server reports version 1.3 with a forced
        // update. The copy's path is passed in a system property that is set before the reset.
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        seed.getAsJsonArray("config").forEach {
            val item = it.asJsonObject
            if (item.get("configKey").asString == "VERSION_CODE") item.addProperty("configValue", "1.3")
            if (item.get("configKey").asString == "FORCE_UPDATE") item.addProperty("configValue", "true")
        }
        val file = File.createTempFile("seed", ".json").apply { writeText(seed.toString()); deleteOnExit() }
        System.setProperty("agristack.backend.seed", file.path)
        try {
            backend.reset()
            val activity = SignedInDashboard.surveyor().get()
            // A pending upload is stored before OK is pressed, so the update path shows the
            // time-limit warning.
            MyApplication.dbAllPlotData.surveyStatus(Const.UPLOAD_PENDING, "Upload Pending", 1001, 0)
            TestSupport.waitUntil("update prompt") { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title } == "Update Version" }
            // apkVersion holds the version the server's config reported.
            assertEquals("1.3", mPrefs.apkVersion)

            // OK on the update prompt is what leads to the time-limit warning that is polled for
            // next.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            TestSupport.waitUntil("time-limit warning") {
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString() == activity.getString(R.string.morethan_time_limit_dialog)
            }
        } finally {
            // Clearing the property and resetting again in finally runs even when an assertion
            // fails. The backend is then no longer set up with the edited seed file.
            System.clearProperty("agristack.backend.seed")
            backend.reset()
        }
    }

    /** Purge: after a confirmation, the photos of uploaded and approved plots are deleted and counted. */
    @Test
    fun purgeDeletesThePhotosOfApprovedPlots() {
        SignedInDashboard.surveyor()
        val db = MainDatabase.myDataBase
        // Leaves exactly one crop and one photo, on plot 1007, which is approved. Purge therefore
        // has one photo to delete, and the message begins with Total 1.
        db.delete("MediaCropDetail", null, null)
        db.delete("CropDetail", null, null)
        db.insert("CropDetail", null, ContentValues().apply { put("farmlandPlotRegistryId", 1007); put("uniqueID", "u1") })
        db.insert("MediaCropDetail", null, ContentValues().apply { put("plot_id", 1007); put("cropUniqueId", "u1") })

        HomeDashBoardFragment.binding.ivPurge.performClick()
        // Purge deletes nothing until the confirmation dialog's positive button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        TestSupport.waitUntil("purged") { SignedInDashboard.rows("MediaCropDetail") == 0 }
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString().startsWith("Total 1 Photo of"))
    }

    /** The drawer's change password, device information and language entries. */
    @Test
    fun drawerOpensChangePasswordDeviceInfoAndLanguage() {
        val activity = SignedInDashboard.surveyor().get()
        val nav = HomeDashBoardFragment.binding.navBar

        // The version text opens the device configuration dialog, the language row starts
        // LanguageSelectionActivity, and the change-password row navigates inside the dashboard.
        nav.txtVersion.performClick()
        assertEquals("Your device Configuration", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        nav.layoutLanguage.performClick()
        assertEquals(LanguageSelectionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        nav.layoutChangePassword.performClick()
        assertTrue(SignedInDashboard.shown(activity) is ChnagePasswordFragment)
    }
}
