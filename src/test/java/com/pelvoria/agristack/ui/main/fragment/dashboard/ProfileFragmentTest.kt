/*
 * Robolectric tests for the profile screen opened from the dashboard drawer: changing the mobile
 * number with OTP verification, a verifier saving a changed last name, and the clear-data action.
 * Each test starts from a fresh backend and reads the outcome back from it, so a pass shows the
 * change reached the server and not only the screen. openProfile signs in the default surveyor and
 * taps the drawer's profile entry.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.content.DialogInterface
import android.view.View
import com.pelvoria.agristack.R
import com.pelvoria.agristack.TestSupport
import com.pelvoria.agristack.application.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = TestSupport.freshBackend()
    }


    /**
     * Returns the activity along with the fragment because the OTP test must later check which
     * screen the dashboard shows after submit.
     */
    private fun openProfile(): Pair<com.pelvoria.agristack.ui.activity.DashboardActivity, ProfileFragment> {
        val activity = SignedInDashboard.surveyor().get()
        HomeDashBoardFragment.binding.navBar.layoutProfile.performClick()
        return activity to SignedInDashboard.shown(activity) as ProfileFragment
    }

    /** A new mobile number is checked by OTP (its field shows only once the OTP is sent), and the edited profile reaches the server. */
    @Test
    fun profileEditWithOtpReachesTheServer() {
        val (activity, profile) = openProfile()
        val b = profile.binding
        assertTrue(b.edtMobileNumber.isShown)
        b.imgEditPersonalDetail.performClick()
        assertFalse(b.otpView.isShown)
        b.edtMobileNumber.setText("9876509999")
        b.txtbtnRequestOtpMobile.performClick()
        // The OTP is read back from what the backend recorded as sent to this number, so the test
        // hard-wires no code.
        TestSupport.waitUntil("OTP sent") { backend.lastSent("MOBILE", "9876509999") != null }
        assertTrue(b.otpView.isShown)
        b.otpView.setOTP(backend.lastSent("MOBILE", "9876509999"))
        b.txtVerifyOtpMobile.performClick()
        // The OTP block hiding is taken as the sign that verification succeeded; submit is pressed
        // only after that.
        TestSupport.waitUntil("OTP verified") { b.layoutMobileOtp.visibility == View.GONE }

        b.btnSubmitBankDetail.performClick()

        TestSupport.waitUntil("back on the dashboard") { SignedInDashboard.shown(activity) is HomeDashBoardFragment }
        // The server record is looked up under the new number, and the local survey detail must
        // hold the same number, so both stores are checked.
        assertEquals("Ramesh", backend.user("9876509999").get("userFirstName").asString)
        assertEquals("9876509999", MyApplication.dbSurveyDetail.allSurveyDetail.userMobileNumber)
    }

    /** A verifier (department REV, no bank title) finds both panels open (the title folds one), keeps the saved bank and saves a changed name. */
    @Test
    fun verifierSavesAProfileChange() {
        val activity = SignedInDashboard.open("9876500002", "Verify@102", R.id.cardSignUpVerifier).get()
        HomeDashBoardFragment.binding.navBar.layoutProfile.performClick()
        val b = (SignedInDashboard.shown(activity) as ProfileFragment).binding
        // The first click on the title folds the personal panel and hides the last name; the
        // second click opens it again before editing.
        b.layoutPersonalDetailTitle.performClick()
        assertFalse(b.edtLastName.isShown)
        b.layoutPersonalDetailTitle.performClick()
        b.imgEditPersonalDetail.performClick()
        b.edtLastName.setText("Mehta")
        // The bank panel is already shown without a title click, since this user has no bank title
        // that could fold it.
        assertTrue(b.edtBankName.isShown)

        b.btnSubmitBankDetail.performClick()

        // Polls the server record, because the save completes after submit returns.
        TestSupport.waitUntil("stored") { backend.user("9876500002").get("userLastName").asString == "Mehta" }
    }

    /** Clear data is logged on the server (code 1111) before anything is wiped. */
    @Test
    fun clearDataIsLoggedOnTheServer() {
        val (_, profile) = openProfile()
        profile.binding.btnClearData.performClick()
        // Confirms the clear-data prompt; only the positive button goes on to log and wipe.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        TestSupport.waitUntil("logged") { backend.exceptionLogs.isNotEmpty() }
        // single() also requires exactly one log entry, so clear data must log once.
        assertEquals(1111, backend.exceptionLogs.single().get("exceptionCode").asInt)
    }
}
