package com.pelvoria.agristack.data.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.pelvoria.agristack.R
import com.pelvoria.agristack.TestSupport
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.AddCropSurveyRequestModel
import com.pelvoria.agristack.data.apimodel.CropData
import com.pelvoria.agristack.data.apimodel.GetAllPlotDataRequestModel
import com.pelvoria.agristack.data.apimodel.GetOTPModel
import com.pelvoria.agristack.data.apimodel.GetSegmentBySurveyRequestModel
import com.pelvoria.agristack.data.apimodel.LoginRequestModel
import com.pelvoria.agristack.data.apimodel.MarkUnableToSurveyRequestModel
import com.pelvoria.agristack.data.apimodel.SurveyorSeasoncustomDataModel
import com.pelvoria.agristack.data.apimodel.addSurveyor.AddSurveyorReq
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.ui.activity.LanguageSelectionActivity
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.custom_model.ChangePasswodModel
import com.pelvoria.agristack.ui.custom_model.ForgotPaaswordModel
import com.pelvoria.agristack.ui.custom_model.UserLogoutModel
import com.pelvoria.agristack.ui.custom_model.YearModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/**
 * Each repository family through its view model, built by ViewmodelFactory for an app activity,
 * against the backend stand-in over HTTP: what the LiveData delivers and what mPrefs holds after.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelsOverHttpTest {

    private lateinit var backend: BackendServer
    private lateinit var activity: LanguageSelectionActivity

    @Before
    fun setUp() {
        backend = TestSupport.freshBackend()
        activity = Robolectric.buildActivity(LanguageSelectionActivity::class.java).setup().get()
        shadowOf(activity).clearNextStartedActivities()
    }

    private inline fun <reified T : ViewModel> vm(): T =
        ViewModelProvider(activity, ViewmodelFactory(activity))[T::class.java]

    /** The first value the call delivers. */
    private fun <T> LiveData<T>.await(what: String): T {
        val values = ArrayList<T>()
        observeForever { values.add(it) }
        TestSupport.waitUntil(what) { values.isNotEmpty() }
        return values[0]
    }

    /** Waits for the toast the call ends with; the call's LiveData must stay empty. */
    private fun <T> LiveData<T>.awaitToastOnly(what: String): String {
        val before = ShadowToast.shownToastCount()
        TestSupport.waitUntil(what) { ShadowToast.shownToastCount() > before }
        assertNull(value)
        return ShadowToast.getTextOfLatestToast()
    }

    private fun signIn(mobile: String = "9876500001", password: String = "Survey@101") {
        val login = vm<LoginViewModel>().requestLogIn(LoginRequestModel(mobile, password, "device-1")).await("login")!!
        mPrefs.loginToken = login.data!!.userToken!!
        mPrefs.userId = login.data!!.userId!!
    }

    private fun assertSessionEnded(what: String, call: () -> LiveData<*>) {
        mPrefs.setRegister(true)
        mPrefs.sessionOut = false
        val data = call()
        TestSupport.waitUntil(what) { shadowOf(activity).peekNextStartedActivity() != null }
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(what, MainActivity::class.java.name, restart.component!!.className)
        assertEquals(what, Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK,
            restart.flags and (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        assertTrue(what, mPrefs.sessionOut)
        assertFalse(what, mPrefs.register)
        assertEquals(what, activity.getString(R.string.sessionExpire), ShadowToast.getTextOfLatestToast())
        assertNull(what, data.value)
    }

    @Test
    fun loginDeliversTheSessionAndTheMasterListsFollowTyped() {
        signIn()
        val login = vm<LoginViewModel>()

        val years = login.requestYearList().await("years")
        assertEquals(200, years.code)
        assertTrue(years.data!!.isNotEmpty())
        val crops = login.requestCropList().await("crops")!!
        assertTrue(crops.cropList!!.any { it.cropName == "Wheat" })
        val season = login.requestCurrentSeason().await("current season")!!
        assertEquals(200, season.code)
        assertFalse(mPrefs.sessionOut)
    }

    @Test
    fun wrongPasswordShowsTheServerMessageAndDeliversNothing() {
        val data = vm<LoginViewModel>().requestLogIn(LoginRequestModel("9876500001", "wrong", "device-1"))
        assertEquals("Invalid mobile number or password", data.awaitToastOnly("refusal"))
        assertEquals("", mPrefs.loginToken ?: "")
        assertFalse(mPrefs.sessionOut)
    }

    @Test
    fun a401EndsTheSessionInEveryFamilyThatHasOne() {
        val login = vm<LoginViewModel>()
        assertSessionEnded("year list (callback)") { login.requestYearList() }
        assertSessionEnded("mark unable to survey") { login.requestMarkUnableToSurvey(MarkUnableToSurveyRequestModel(parcelId = 1003, reasonId = 1)) }
        val plots = GetAllPlotDataRequestModel(101, 2, "2026", "2027", "0")
        assertSessionEnded("plot statuses") { vm<SplashViewModel>().requestUserPlotStatus(plots) }
        assertSessionEnded("season list") { vm<AvailableViewModel>().requestSeason() }
        assertSessionEnded("availability") { vm<AvailableViewModel>().userAvailabilityForSeasonYear(YearModel(101, "2026", "2027")) }
        assertSessionEnded("profile update") {
            vm<UserUpdateProfileViewModel>().updateProfileViewModel(MultipartBody.Part.createFormData("data", "{}"), null)
        }
        assertSessionEnded("survey upload") { vm<AddCropSurveyViewModel>().getCropSurveyData(survey(1003), emptyArray()) }
        mPrefs.loginToken = "stale"
        assertSessionEnded("change password") {
            vm<ChangePasswordViewModel>().changePasswrdRepository(ChangePasswodModel(101, "Survey@101", "Survey@2026"))
        }
    }

    @Test
    fun assignedPlotsComeThroughTheSplashViewModel() {
        signIn()
        val plots = vm<SplashViewModel>().requestAllPlotData(GetAllPlotDataRequestModel(mPrefs.userId, 2, "2026", "2027", "0"))
            .await("plots")
        assertEquals(200, plots.code)
        assertTrue(plots.data!!.any { it.farmlandPlotRegistryId == 1003 })
    }

    @Test
    fun aRequestTheServerCannotReadIsReportedByItsStatus() {
        signIn()
        val segments = vm<SplashViewModel>().requestSegemtnBySurveyNO(GetSegmentBySurveyRequestModel(22.3, 73.2, null), false)
        assertTrue(segments.awaitToastOnly("refused segment lookup").startsWith("400:"))
        assertFalse(mPrefs.sessionOut)
    }

    @Test
    fun anOtpIsSentAndOnlyItsOwnCodeVerifies() {
        val otp = vm<OTPViewModel>()
        val request = GetOTPModel("en", "9876509999", "MOBILE")
        assertEquals(200, otp.requestOTP(request).await("otp").code)

        assertFalse(otp.verifyOTP(request.copy(otp = "000000")).await("wrong code").data!!.isVerified)
        assertTrue(otp.verifyOTP(request.copy(otp = backend.lastSent("MOBILE", "9876509999"))).await("code").data!!.isVerified)
    }

    @Test
    fun addressListsNarrowStateByState() {
        val register = vm<RegisterViewModel>()
        assertTrue(register.requestState().await("states").data!!.any { it.stateLgdCode == 24 })
        assertEquals(listOf(474, 438), register.requestDistrict(24).await("districts").data!!.map { it.districtLgdCode })
    }

    @Test
    fun logoutEndsTheSessionOnTheServer() {
        signIn()
        assertEquals(200, vm<LogoutApiViewModel>().requestLogout(UserLogoutModel(mPrefs.userId)).await("logout").code)
        assertSessionEnded("a call after logout") { vm<LoginViewModel>().requestYearList() }
    }

    @Test
    fun logoutWithoutASessionIsReportedAndLeavesThePrefs() {
        val data = vm<LogoutApiViewModel>().requestLogout(UserLogoutModel(101))
        assertTrue(data.awaitToastOnly("refused logout").startsWith("401:"))
        assertFalse(mPrefs.sessionOut)
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun profileUpdateIsStoredAndAnswered() {
        signIn()
        val part = MultipartBody.Part.createFormData("data", Gson().toJson(mapOf("userFirstName" to "Suresh")))
        val updated = vm<UserUpdateProfileViewModel>().updateProfileViewModel(part, null).await("profile")
        assertEquals(200, updated.code)
        assertEquals("Suresh", updated.data!!.userFirstName)
        assertEquals("Suresh", backend.user("9876500001").get("userFirstName").asString)
    }

    @Test
    fun seasonAvailabilityIsSavedAndReadBack() {
        signIn()
        val available = vm<AvailableViewModel>()
        assertEquals(3, available.requestSeason().await("seasons").seasonList!!.size)
        assertEquals(200, available.userAvailabilityForSeason(SurveyorSeasoncustomDataModel(mPrefs.userId, "2026", "2027", listOf(1, 2)))
            .await("save").code)
        val saved = available.userAvailabilityForSeasonYear(YearModel(mPrefs.userId, "2026", "2027")).await("read").data!!
        assertEquals(listOf(1, 2), saved.map { it.seasonId })
    }

    @Test
    fun bankListAndARegistrationTheServerRefuses() {
        val bank = vm<BankViewModel>()
        assertTrue(bank.requestBankList().await("banks").data!!.isNotEmpty())
        val refused = bank.addSurveyor(AddSurveyorReq(userMobileNumber = "9876500001")).await("refusal")
        assertEquals(400, refused.code)
        assertEquals("Mobile number already registered", refused.message)
    }

    @Test
    fun passwordChangeAndForgottenPassword() {
        signIn()
        assertEquals(200, vm<ChangePasswordViewModel>().changePasswrdRepository(ChangePasswodModel(mPrefs.userId, "Survey@101", "Survey@2026"))
            .await("change").code)
        assertEquals("Survey@2026", backend.user("9876500001").get("password").asString)

        val forgot = vm<ForgotPasswordApiViewModel>()
        assertTrue(forgot.checkMobileNoExistViewModel(ForgotPaaswordModel("9876500002")).await("exists")!!.data!!)
        assertEquals(200, forgot.forgotPasswordRepository(ForgotPaaswordModel("9876500002")).await("forgot")!!.code)
        assertEquals(backend.lastSent("MOBILE", "9876500002"), backend.user("9876500002").get("password").asString)
    }

    @Test
    fun surveyUploadChangesThePlotAndAnUnreadableOneIsRefused() {
        signIn()
        val upload = vm<AddCropSurveyViewModel>()
        val photo = MultipartBody.Part.createFormData("media", "IMG_1.jpeg", byteArrayOf(1, 2, 3).toRequestBody("image/*".toMediaTypeOrNull()))

        assertTrue(upload.getCropSurveyData(MultipartBody.Part.createFormData("data", "{"), arrayOf(photo)).awaitToastOnly("refused upload").startsWith("400:"))
        assertEquals(105, backend.plot(1003).get("surveyStatusCode").asInt)

        val done = upload.getCropSurveyData(survey(1003), arrayOf(photo)).await("upload")
        assertEquals(200, done.code)
        assertEquals(103, backend.plot(1003).get("surveyStatusCode").asInt)
        assertFalse(mPrefs.sessionOut)
    }

    private fun survey(plotId: Int) = MultipartBody.Part.createFormData("data", Gson().toJson(AddCropSurveyRequestModel(
        farmlandPlotRegisterId = plotId, reviewNo = 1, startYear = 2026, endYear = 2027, seasonId = 2, surveyBy = 101, online = true,
        crops = arrayListOf(CropData(cropId = 31, cropClassId = 3, area = 0.18f, unit = 1, mediaName = listOf("IMG_1.jpeg"))))))
}
