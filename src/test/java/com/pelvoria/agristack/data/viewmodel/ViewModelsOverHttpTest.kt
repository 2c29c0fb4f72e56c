/*
 * Builds each view model through ViewmodelFactory on a LanguageSelectionActivity and calls it
 * against the shared BackendServer over HTTP. await collects LiveData values with observeForever
 * while TestSupport.waitUntil idles the main looper. awaitToastOnly waits for a new toast instead
 * and checks the LiveData stayed empty. assertSessionEnded sets the register and sessionOut flags,
 * runs one call, then checks that MainActivity was restarted with the clearing flags, that both
 * flags flipped and that the session-expired toast was shown. Each check consumes the intent it
 * reads, so the calls in a test run one after another.
 */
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
import com.pelvoria.agristack.data.apimodel.GetSegmentBySurveyRequestModel
import com.pelvoria.agristack.data.apimodel.LoginRequestModel
import com.pelvoria.agristack.data.apimodel.MarkUnableToSurveyRequestModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.ui.activity.LanguageSelectionActivity
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.custom_model.ChangePasswodModel
import com.pelvoria.agristack.ui.custom_model.UserLogoutModel
import com.pelvoria.agristack.ui.custom_model.YearModel
import okhttp3.MultipartBody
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

/**
 * The repositories' error paths (session expiry, refused and unreadable requests) through their view
 * models, built by ViewmodelFactory for an app activity, against the backend stand-in over HTTP:
 * what the LiveData delivers, the toast, and what mPrefs holds after.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelsOverHttpTest {

    private lateinit var activity: LanguageSelectionActivity

    @Before
    fun setUp() {
        TestSupport.freshBackend()
        activity = Robolectric.buildActivity(LanguageSelectionActivity::class.java).setup().get()
        // Clears the intents the activity started during its own setup. Without this,
        // assertSessionEnded or the logout test would mistake one of them for a restart.
        shadowOf(activity).clearNextStartedActivities()
    }

    /**
     * A provider on the same activity hands back its cached instance for a class. Repeated vm
     * calls within a test therefore reach the same view model.
     */
    private inline fun <reified T : ViewModel> vm(): T =
        ViewModelProvider(activity, ViewmodelFactory(activity))[T::class.java]

    /** The first value the call delivers. */
    private fun <T> LiveData<T>.await(what: String): T {
        val values = ArrayList<T>()
        // observeForever needs no started lifecycle, so the value is recorded even though no owner
        // is active here. Only the first value is returned.
        observeForever { values.add(it) }
        TestSupport.waitUntil(what) { values.isNotEmpty() }
        return values[0]
    }

    /** Waits for the toast the call ends with; the call's LiveData must stay empty. */
    private fun <T> LiveData<T>.awaitToastOnly(what: String): String {
        // The count is read before the looper is idled. The call's toast, posted only when its
        // HTTP answer is handled on the main looper, is therefore the one that raises the count.
        val before = ShadowToast.shownToastCount()
        TestSupport.waitUntil(what) { ShadowToast.shownToastCount() > before }
        // A null value shows the repository never posted to the LiveData on this error path.
        assertNull(value)
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * The defaults are a seeded surveyor account. The token and user id are saved into mPrefs as
     * the app's login does, so later calls carry them.
     */
    private fun signIn(mobile: String = "9876500001", password: String = "Survey@101") {
        val login = vm<LoginViewModel>().requestLogIn(LoginRequestModel(mobile, password, "device-1")).await("login")!!
        mPrefs.loginToken = login.data!!.userToken!!
        mPrefs.userId = login.data!!.userId!!
    }

    private fun assertSessionEnded(what: String, call: () -> LiveData<*>) {
        // Both flags are set to the opposite of what the 401 handling must leave, so the asserts
        // below prove each one was changed by this call.
        mPrefs.setRegister(true)
        mPrefs.sessionOut = false
        val data = call()
        // The check waits on the started activity rather than the LiveData, because on this path
        // the LiveData never receives a value.
        TestSupport.waitUntil(what) { shadowOf(activity).peekNextStartedActivity() != null }
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(what, MainActivity::class.java.name, restart.component!!.className)
        // Only the clear-task and new-task bits are masked out, so any other flags on the restart
        // intent don't affect the check.
        assertEquals(what, Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK,
            restart.flags and (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        assertTrue(what, mPrefs.sessionOut)
        assertFalse(what, mPrefs.register)
        assertEquals(what, activity.getString(R.string.sessionExpire), ShadowToast.getTextOfLatestToast())
        assertNull(what, data.value)
    }

    @Test
    fun a401EndsTheSessionInEveryFamilyThatHasOne() {
        val login = vm<LoginViewModel>()
        // These calls run before any sign-in, so none of them carries a login token. Each must
        // still end the session in the same way.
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
        // Change password runs with a token the server never issued, so its session end comes from
        // a rejected token rather than a missing one.
        mPrefs.loginToken = "stale"
        assertSessionEnded("change password") {
            vm<ChangePasswordViewModel>().changePasswrdRepository(ChangePasswodModel(101, "Survey@101", "Survey@2026"))
        }
    }

    @Test
    fun aRequestTheServerCannotReadIsReportedByItsStatus() {
        // Signing in first means the refusal below comes from the request body, not from the
        // session.
        signIn()
        val segments = vm<SplashViewModel>().requestSegemtnBySurveyNO(GetSegmentBySurveyRequestModel(22.3, 73.2, null), false)
        // A 400 answer is reported as a toast that starts with the status code. Unlike a 401, it
        // leaves sessionOut false.
        assertTrue(segments.awaitToastOnly("refused segment lookup").startsWith("400:"))
        assertFalse(mPrefs.sessionOut)
    }

    @Test
    fun logoutWithoutASessionIsReportedAndLeavesThePrefs() {
        // No sign-in has happened, so the logout is refused with 401. Unlike the other families,
        // it only toasts the status: it neither ends the session nor starts an activity.
        val data = vm<LogoutApiViewModel>().requestLogout(UserLogoutModel(101))
        assertTrue(data.awaitToastOnly("refused logout").startsWith("401:"))
        assertFalse(mPrefs.sessionOut)
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }

    /**
     * Builds the multipart part named data as the JSON of one crop survey request for the given
     * plot, in the shape the upload sends.
     */
    private fun survey(plotId: Int) = MultipartBody.Part.createFormData("data", Gson().toJson(AddCropSurveyRequestModel(
        farmlandPlotRegisterId = plotId, reviewNo = 1, startYear = 2026, endYear = 2027, seasonId = 2, surveyBy = 101, online = true,
        crops = arrayListOf(CropData(cropId = 31, cropClassId = 3, area = 0.18f, unit = 1, mediaName = listOf("IMG_1.jpeg"))))))
}
