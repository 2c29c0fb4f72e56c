/*
 * Wraps one MainActivity, built with a message_key extra, and gives tests user-level steps through
 * its sign-in graph. Views are looked up in the primary navigation fragment of the nav host, so
 * they always belong to the screen currently shown. Each step ends with a wait that idles the main
 * looper, so navigation and network answers run before the next step. waitFor must follow every
 * move, or view() reads the previous screen. chooseRole, logIn and farmerLogIn chain these steps
 * for the common paths.
 */
package com.pelvoria.agristack.ui.main.fragment.auth

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.pelvoria.agristack.R
import com.pelvoria.agristack.TestSupport
import com.pelvoria.agristack.ui.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Drives the sign-in graph of a MainActivity the way a user does: clicks and types into the views
 * of the screen shown, waits for the next screen.
 */
class AuthScreens(messageKey: String?) {
    /**
     * Kotlin runs property initializers and init blocks in declaration order. ANDROID_ID is
     * therefore set before the activity property below creates MainActivity.
     */
    init {
        // the device id the logins send (a device always has one)
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<Context>().contentResolver,
            Settings.Secure.ANDROID_ID, DEVICE_ID)
    }

    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("message_key", messageKey))
        .setup().get()

    val destination get() = activity.navController.currentDestination?.id

    /**
     * The non-null assertion fails if no fragment is shown yet, so this is read only after
     * waitFor.
     */
    val fragment: Fragment
        get() = activity.navHostFragment.childFragmentManager.primaryNavigationFragment!!

    fun <T : View> view(id: Int): T = fragment.requireView().findViewById(id)

    fun waitFor(destinationId: Int) = TestSupport.waitUntil(activity.resources.getResourceEntryName(destinationId)) {
        // Requiring the view as well as the destination keeps view() from running against a
        // fragment whose view hasn't been created yet.
        destination == destinationId && fragment.view != null
    }

    fun click(id: Int) {
        view<View>(id).performClick()
        // The condition holds at once, so this just idles the main looper once to run the work the
        // click posted, such as navigation.
        TestSupport.waitUntil("click handled") { true }
    }

    fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    /** Picks the named entry of a drop-down field once its list has arrived. */
    fun choose(id: Int, name: String) {
        val field = view<AutoCompleteTextView>(id)
        TestSupport.waitUntil("the list of ${activity.resources.getResourceEntryName(id)}") {
            (0 until (field.adapter?.count ?: 0)).any { field.adapter.getItem(it) == name }
        }
        // Showing the drop-down and idling builds its popup list, so listSelection has rows to
        // select. performCompletion then takes the selected row as a tap would.
        field.showDropDown()
        shadowOf(Looper.getMainLooper()).idle()
        field.listSelection = (0 until field.adapter.count).first { field.adapter.getItem(it) == name }
        shadowOf(Looper.getMainLooper()).idle()
        field.performCompletion()
        TestSupport.waitUntil("choice handled") { true }
    }

    /** The next activity this one started (the dashboard, a restarted MainActivity …). */
    fun waitForStartedActivity(): Intent {
        // peekNextStartedActivity leaves the intent in place. nextStartedActivity then consumes
        // it, so a second call waits for a later start.
        TestSupport.waitUntil("an activity started") { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /** Sign-up → log in → one of the role cards, then the login screen of that role. */
    fun chooseRole(cardId: Int) {
        waitFor(R.id.signUpFragment)
        click(R.id.btnLogIn)
        waitFor(R.id.surveyorFarmerSignUpFragment)
        click(cardId)
    }

    fun logIn(mobile: String, password: String) {
        type(R.id.edtMobileNumber, mobile)
        type(R.id.edtPassword, password)
        click(R.id.btnLogIn)
    }

    /** The farmer card, then the farmer login with these credentials. */
    fun farmerLogIn(mobile: String, password: String) {
        chooseRole(R.id.cardSignUpFarmer)
        waitFor(R.id.farmerLoginFrament)
        type(R.id.edtUserName, mobile)
        type(R.id.edtPassword, password)
        click(R.id.btnLogIn)
    }

    companion object {
        const val DEVICE_ID = "5f2c9a1e7d3b4c60"
        /**
         * The dashboard's class is kept as a plain name string and compared with the started
         * component's class name.
         */
        const val DASHBOARD = "com.pelvoria.agristack.ui.activity.DashboardActivity"
    }
}
