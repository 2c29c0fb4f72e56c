/*
 * Drives a surveyor login and checks what follows it: a forced password change, the availability
 * question and an expired session. Each test first changes the backend's seeded user or its
 * sessions, logs in through surveyorLogIn, waits for a destination and taps. It then reads the
 * outcome from the intent of the restarted activity, the user record on the server, the shared
 * preferences and the latest toast.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import com.pelvoria.agristack.R
import com.pelvoria.agristack.TestSupport
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.main.fragment.auth.AuthScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** Forced password change, the availability question, session expiry. */
@RunWith(RobolectricTestRunner::class)
class AfterLogInTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // Each test takes the backend from freshBackend before changing anything, so its edits are
        // made on the same instance it later reads.
        backend = TestSupport.freshBackend()
    }

    /**
     * Starts the auth screens with the isLogin message, picks the surveyor card and logs in. The
     * caller waits for the screen that follows, because that screen depends on the user's state.
     */
    private fun surveyorLogIn(password: String): AuthScreens {
        val screens = AuthScreens("isLogin")
        screens.chooseRole(R.id.cardSignUpSurveyor)
        screens.waitFor(R.id.logInFragment)
        screens.logIn("9876500001", password)
        return screens
    }

    @Test
    fun aPasswordNeverChangedMustBeChangedFirst() {
        // Marking the user as never having changed the password sends the login to the
        // change-password screen instead of the details screen.
        backend.user("9876500001").addProperty("isPasswordChanged", false)
        val screens = surveyorLogIn("Survey@101")
        screens.waitFor(R.id.chnagePasswordFragment2)
        screens.type(R.id.edtOldPassword, "Survey@101")
        screens.type(R.id.edtNewPassword, "Fields@2026")
        screens.type(R.id.edtConfirmNewPassword, "Fields@2026")
        screens.click(R.id.btnSubmit)

        // A successful change restarts MainActivity with isChangePassword and a cleared task, so
        // the old screens are gone. The server now stores the new password.
        val restart = screens.waitForStartedActivity()
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        assertEquals("isChangePassword", restart.getStringExtra("message_key"))
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("Fields@2026", backend.user("9876500001").get("password").asString)
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun availabilityAnswerGoesToTheServerThenTheDashboard() {
        val screens = surveyorLogIn("Survey@101")
        screens.waitFor(R.id.detailFragment)
        // the answer shows and is big enough for a finger
        val no = screens.view<ViewGroup>(R.id.cardNo)
        assertEquals("No", (no.getChildAt(0) as TextView).text.toString())
        // A finger-sized target is at least 48 dp. With a density of 2.0, for example, the card
        // must be at least 96 pixels tall.
        assertTrue(no.height >= 48 * screens.activity.resources.displayMetrics.density)
        screens.click(R.id.cardNo)
        assertEquals(AuthScreens.DASHBOARD, screens.waitForStartedActivity().component?.className)
        // Answering No stores isAvailable as false on the server before the dashboard activity
        // starts.
        assertEquals(false, backend.user("9876500001").get("isAvailable").asBoolean)
    }

    @Test
    fun anExpiredSessionEndsAtTheStartAgain() {
        val screens = surveyorLogIn("Survey@101")
        screens.waitFor(R.id.detailFragment)
        // After the reset the app still holds a token the server no longer knows, so the call made
        // by the next tap is answered as an expired session.
        backend.reset() // the server forgets every session
        screens.click(R.id.cardYes)

        val restart = screens.waitForStartedActivity()
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The expired call sets sessionOut in the preferences and shows the sessionExpire string
        // before MainActivity restarts.
        assertTrue(mPrefs.sessionOut)
        assertEquals(screens.activity.getString(R.string.sessionExpire), ShadowToast.getTextOfLatestToast())

        // the restarted app: the splash sends the user to sign in again
        val again = AuthScreens(null)
        again.waitFor(R.id.signUpFragment)
    }
}
