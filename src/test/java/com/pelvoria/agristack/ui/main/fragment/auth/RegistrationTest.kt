/*
 * Walks a new surveyor through every registration screen using AuthScreens. The steps are name,
 * then three identity values each confirmed with the OTP the BackendServer recorded as sent, then
 * password, address from four drop-downs, address detail and bank details. The test then reads the
 * user the backend created under the mobile number and checks the submitted fields. Finally it
 * logs in as that user and checks that mPrefs holds the user id the server assigned.
 */
package com.pelvoria.agristack.ui.main.fragment.auth

import com.pelvoria.agristack.R
import com.pelvoria.agristack.TestSupport
import com.pelvoria.agristack.application.mPrefs
import `in`.aabhasjindal.otptextview.OtpTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A surveyor registers screen by screen, the server creates the user, who then logs in. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    @Test
    fun newSurveyorRegistersAndLogsIn() {
        val backend = TestSupport.freshBackend()
        val screens = AuthScreens("isLogin")
        screens.waitFor(R.id.signUpFragment)
        // The become-surveyor card on the sign-up screen begins registration, while the log-in
        // button used elsewhere leads to the role question.
        screens.click(R.id.cardBecomeSurveyor)

        screens.waitFor(R.id.nameFragment)
        screens.type(R.id.edtName, "Asha")
        screens.type(R.id.edtLastName, "Solanki")
        screens.click(R.id.btnNext)

        screens.waitFor(R.id.manuallyAdharCardFragment)
        screens.type(R.id.edtAdharNo, AADHAAR)
        screens.click(R.id.btnNext)
        // The OTP is read from the backend rather than typed as a constant, because it exists only
        // once the request has reached the server. lastSentWhenThere waits for that.
        enterOtp(screens, backend.lastSentWhenThere("AADHAAR", AADHAAR))

        screens.waitFor(R.id.emailFragment)
        screens.type(R.id.edtEmailId, EMAIL)
        screens.click(R.id.btnNext)
        enterOtp(screens, backend.lastSentWhenThere("EMAIL", EMAIL))

        screens.waitFor(R.id.mobileNoFragment)
        screens.type(R.id.edtMobileNo, MOBILE)
        screens.click(R.id.btnNext)
        enterOtp(screens, backend.lastSentWhenThere("MOBILE", MOBILE))

        screens.waitFor(R.id.createPasswordFragment)
        screens.type(R.id.edtPassword, PASSWORD)
        screens.type(R.id.edtConfirmPassword, PASSWORD)
        screens.click(R.id.btnNext)

        screens.waitFor(R.id.permanentAddressFragment)
        // The choices are made top-down, and choose waits until each list holds the name. A list
        // that fills only after the field above it is chosen therefore still works.
        screens.choose(R.id.stateAutoCompleteView, "Gujarat")
        screens.choose(R.id.districtAutoCompleteView, "Vadodara")
        screens.choose(R.id.talukaAutoCompleteView, "Padra")
        screens.choose(R.id.villageAutoCompleteView, "Sokhda")
        screens.click(R.id.btnNext)

        screens.waitFor(R.id.permanentAddressDetailFragment)
        screens.type(R.id.edtAddress1, "12, Station Road")
        screens.type(R.id.edtPincode, "391440")
        screens.click(R.id.btnNext)

        screens.waitFor(R.id.bankDetailFragment)
        screens.choose(R.id.edtBankName, "Bank of Baroda")
        screens.type(R.id.edtAccountNumber, "40111122223")
        screens.type(R.id.edtIFSCCode, "BARB0PADRAX")
        screens.type(R.id.edtBranchCode, "PADRAX")
        screens.click(R.id.btnCompleteRegistration)

        screens.waitFor(R.id.registrationCompleteFragment)
        val user = backend.user(MOBILE)
        assertNotNull(user)
        assertEquals("Asha", user.get("userFirstName").asString)
        assertEquals(EMAIL, user.get("userEmailAddress").asString)
        assertEquals(AADHAAR, user.get("aadhaarNumber").asString)
        // Numeric values for the village and bank show the choices reached the server as its
        // codes, not as the text shown in the fields.
        assertEquals(512301, user.get("villageLgdCode").asInt)
        assertEquals(2, user.get("bankId").asInt)
        assertEquals("391440", user.get("pincode").asString)

        // Okay leads back to the login screen, where the newly created password has to work.
        screens.click(R.id.btnOkay)
        screens.waitFor(R.id.logInFragment)
        screens.logIn(MOBILE, PASSWORD)
        screens.waitFor(R.id.detailFragment)
        // The expected id is read from the server's record rather than fixed, because the server
        // assigns it during registration.
        assertEquals(user.get("userId").asInt, mPrefs.userId)
    }

    /**
     * Waits for the OTP screen before typing, since each identity screen moves there only after
     * its request is handled.
     */
    private fun enterOtp(screens: AuthScreens, otp: String) {
        screens.waitFor(R.id.OTPFragment)
        screens.view<OtpTextView>(R.id.otpView).setOTP(otp)
        screens.click(R.id.btnNext)
    }

    /** The OTP the server sent, once its request has arrived. */
    private fun stubs.backend.BackendServer.lastSentWhenThere(type: String, source: String): String {
        // The condition only returns once lastSent is non-null, so the read below returns the OTP
        // itself.
        TestSupport.waitUntil("an OTP to $source") { lastSent(type, source) != null }
        return lastSent(type, source)
    }

    private companion object {
        const val AADHAAR = "789012345674"
        const val EMAIL = "asha.solanki@example.org"
        const val MOBILE = "9876500099"
        const val PASSWORD = "Crops@2026"
    }
}
