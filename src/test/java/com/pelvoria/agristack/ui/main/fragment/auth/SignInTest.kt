/*
 * Runs the sign-in paths of MainActivity's graph through AuthScreens against a BackendServer reset
 * before each test. Surveyor, verifier and farmer logins are followed to their next screen or to
 * the DashboardActivity start. The checks then read mPrefs, the local tables the login fills and
 * the backend's user record, including its deviceId. Other tests cover a wrong password, a mobile
 * number too short to send, an account bound to another device that needs confirming in a dialog,
 * and a forgotten password.
 */
package com.pelvoria.agristack.ui.main.fragment.auth

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import com.google.gson.Gson
import com.pelvoria.agristack.R
import com.pelvoria.agristack.TestSupport
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** Choosing how to sign in, the logins, a new device, forgot password. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = TestSupport.freshBackend()
        // The plot and crop-name tables are emptied first, so their isNotEmpty checks and the
        // farmer's plot list can only reflect the login under test.
        MyApplication.dbAllPlotData.deleteAllTablesData()
        MyApplication.dbCropName.deleteAllTablesData()
    }

    @Test
    fun surveyorLogInStoresTheUserAndTheListsAndAsksForAvailability() {
        val screens = AuthScreens("isLogin")
        screens.chooseRole(R.id.cardSignUpSurveyor)
        screens.waitFor(R.id.logInFragment)
        // The role card alone already records login_type before any credentials are sent.
        assertEquals(screens.activity.getString(R.string.surveyor), mPrefs.login_type)

        screens.logIn("9876500001", "Survey@101")
        screens.waitFor(R.id.detailFragment)
        assertEquals(101, mPrefs.userId)
        assertTrue(mPrefs.login)
        assertTrue(mPrefs.loginToken.isNotEmpty())
        // The season and start year come from the lists the login fetches, so they show those
        // calls completed and were saved.
        assertEquals(2, mPrefs.seasonID)
        assertEquals("2026", mPrefs.startYear)
        assertEquals("Ramesh", MyApplication.dbSurveyDetail.allSurveyDetail.userFirstName)
        // The crops may be stored under either of the two class ids, so the check accepts either
        // list.
        assertTrue(MyApplication.dbCropName.getAllCropNameList(1).isNotEmpty() || MyApplication.dbCropName.getAllCropNameList(3).isNotEmpty())
        assertTrue(MyApplication.dbAllPlotData.allPlotDetail.isNotEmpty())
        assertEquals("Hectare", MyApplication.dbUnitName.unitName.name)
        assertEquals("State Bank of India", MyApplication.dbBankName.allIrrigationList[0].bankName)
        // the device is now the account's
        assertEquals(AuthScreens.DEVICE_ID, backend.user("9876500001").get("deviceId").asString)
    }

    @Test
    fun verifierGoesStraightToTheDashboard() {
        val screens = AuthScreens("isLogin")
        screens.chooseRole(R.id.cardSignUpVerifier)
        screens.waitFor(R.id.logInFragment)
        screens.logIn("9876500002", "Verify@102")
        assertEquals(AuthScreens.DASHBOARD, screens.waitForStartedActivity().component?.className)
        assertEquals(screens.activity.getString(R.string.verifier), mPrefs.login_type)
        assertEquals(102, mPrefs.userId)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        // The isChangePassword key opens the graph directly at the login screen, with no role
        // choice.
        val screens = AuthScreens("isChangePassword")
        screens.waitFor(R.id.logInFragment)
        screens.logIn("9876500001", "wrong")
        // Waits for any toast, then checks that its text is the server's message rather than a
        // local one.
        TestSupport.waitUntil("the answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid mobile number or password", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.logInFragment, screens.destination)
        assertFalse(mPrefs.login)
    }

    @Test
    fun aShortMobileNumberIsNotSent() {
        val screens = AuthScreens("isChangePassword")
        screens.waitFor(R.id.logInFragment)
        // Five digits fail the local check, so the error row is shown and the request is never
        // sent.
        screens.logIn("98765", "Survey@101")
        assertEquals(View.VISIBLE, screens.view<View>(R.id.constrainErrorMobileNo).visibility)
        assertEquals(screens.activity.getString(R.string.please_enter_valid_mobile_number),
            screens.view<View>(R.id.layoutErrorMobileNo).findViewById<android.widget.TextView>(R.id.txtErrorMessage).text.toString())
        // The seeded account's deviceId stays JSON null, which shows no login reached the server.
        // A login that did reach it stores DEVICE_ID there, as the first test checks.
        assertEquals(null, backend.user("9876500001").get("deviceId").takeUnless { it.isJsonNull })
    }

    @Test
    fun anotherDeviceAsksToMoveTheAccount() {
        // Binding the account to another device before logging in is what makes the login ask
        // whether to move it.
        backend.user("9876500002").addProperty("deviceId", "another-phone")
        val screens = AuthScreens("isLogin")
        screens.chooseRole(R.id.cardSignUpVerifier)
        screens.waitFor(R.id.logInFragment)
        screens.logIn("9876500002", "Verify@102")
        TestSupport.waitUntil("the device question") { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Confirming the dialog moves the account to this device. Only then does the login go on
        // to the dashboard and the backend record DEVICE_ID.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(AuthScreens.DASHBOARD, screens.waitForStartedActivity().component?.className)
        assertEquals(AuthScreens.DEVICE_ID, backend.user("9876500002").get("deviceId").asString)
    }

    @Test
    fun forgotPasswordSendsANewOne() {
        val screens = AuthScreens("isChangePassword")
        screens.waitFor(R.id.logInFragment)
        screens.click(R.id.txtForgotPassword)
        screens.waitFor(R.id.forgotPasswordFragment)
        screens.type(R.id.edtMobileNumber, "9876500003")
        screens.click(R.id.btnLogIn)
        // The flow returns to the login screen once the server accepts the request, and the toast
        // is read after that.
        screens.waitFor(R.id.logInFragment)
        assertEquals("A new password has been sent to your mobile number", ShadowToast.getTextOfLatestToast())
        // The stored password must equal the last text recorded as sent to that mobile, so the
        // password sent and the one saved are the same.
        assertEquals(backend.lastSent("MOBILE", "9876500003"), backend.user("9876500003").get("password").asString)
    }

    /** The farmer's login stores him and his own plots in place of those a surveyor left on the device. */
    @Test
    fun farmerLogIn() {
        // A plot is stored first, so a final list holding only 1004 proves the farmer's login
        // replaced the table rather than adding to it.
        MyApplication.dbAllPlotData.insertData(arrayListOf(Gson().fromJson(backend.plot(1001), FarmerPlotData::class.java)))
        val screens = AuthScreens("isLogin")
        screens.farmerLogIn("9876500004", "Farmer@104")
        assertEquals(AuthScreens.DASHBOARD, screens.waitForStartedActivity().component?.className)
        assertEquals(screens.activity.getString(R.string.farmer), mPrefs.login_type)
        assertEquals(104, mPrefs.userId)
        assertTrue(mPrefs.login)
        assertEquals("Kanji", MyApplication.dbSurveyDetail.allSurveyDetail.userFirstName)
        assertEquals(listOf(1004), MyApplication.dbAllPlotData.allPlotDetail.map { it.farmlandPlotRegistryId })
    }

    /** A farmer on another device gets the same "Login request" question as the other logins. */
    @Test
    fun farmerOnAnotherDeviceAsksToMoveTheAccount() {
        backend.user("9876500004").addProperty("deviceId", "another-phone")
        val screens = AuthScreens("isLogin")
        screens.farmerLogIn("9876500004", "Farmer@104")
        TestSupport.waitUntil("the device question") { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The positive button carries the same label as in the other logins' device question.
        assertEquals("Login request", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(AuthScreens.DASHBOARD, screens.waitForStartedActivity().component?.className)
        assertEquals(AuthScreens.DEVICE_ID, backend.user("9876500004").get("deviceId").asString)
        assertEquals(104, mPrefs.userId)
    }
}
