/*
 * Launches MainActivity, whose sign-up graph starts at the splash fragment, and follows where the
 * splash sends the user. On a first start it fetches the configuration and opens the language
 * choice. It also opens the language choice when the server can't be reached, goes to the
 * dashboard when mPrefs.login is set, and shows nothing but a toast when developer options are on.
 * Each test resets the shared backend first. The unreachable-server test swaps
 * RetrofitBuilderNew's URL and client and restores both in finally, so later tests in the same JVM
 * reach the backend again.
 */
package com.pelvoria.agristack.ui.activity

import android.content.Intent
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.pelvoria.agristack.R
import com.pelvoria.agristack.TestSupport
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.api.ApiService
import com.pelvoria.agristack.data.api.RetrofitBuilderNew
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket

/** The launcher, its developer-option gate, and the splash's routes. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() {
        TestSupport.freshBackend()
    }

    /**
     * A null intent lets Robolectric build the activity with its default launch intent.
     */
    private fun launch(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    @Test
    fun firstStartFetchesTheConfigurationAndOpensTheLanguageChoice() {
        val activity = launch()
        assertEquals(R.id.nav_graph_signup, activity.navController.graph.id)
        assertEquals(R.id.splashFragment, activity.navController.currentDestination?.id)

        // Waiting for a started activity covers the configuration round trip, whose answer is
        // handled on the main looper before the splash moves on.
        TestSupport.waitUntil("the language screen") { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LanguageSelectionActivity::class.java.name, next.component?.className)
        assertEquals("fromSplash", next.getStringExtra("fromSplash"))
        assertTrue(activity.isFinishing)
        // the server's configuration is in the prefs
        assertEquals("1.2", mPrefs.apkVersion)
        assertEquals(10, mPrefs.maxUploadCount)
    }

    @Test
    fun aServerThatDoesNotAnswerLeavesTheSplashForTheLanguageChoice() {
        // RetrofitBuilderNew reads the base-URL setting once: its client is built again at a port
        // where nothing listens
        val url = RetrofitBuilderNew.commonURl
        val client = RetrofitBuilderNew.apiService
        // ServerSocket(0) binds a free port, and use closes it right away. The port is then free
        // but nothing listens on it, so connections there are refused.
        RetrofitBuilderNew.commonURl = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
        // build is private, so reflection calls it, with a null receiver as for a static method.
        // The client it returns is built from the new commonURl and replaces apiService.
        RetrofitBuilderNew.apiService = RetrofitBuilderNew::class.java.getDeclaredMethod("build")
            .apply { isAccessible = true }.invoke(null) as ApiService
        try {
            val activity = launch()
            TestSupport.waitUntil("the language screen") { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(LanguageSelectionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        } finally {
            RetrofitBuilderNew.commonURl = url
            RetrofitBuilderNew.apiService = client
        }
    }

    @Test
    fun developerOptionsOnShowOnlyAToast() {
        // Const reads the setting through Settings.Secure, which a device hands on to Settings.Global;
        // Robolectric keeps the two apart, so the setting is made where the app reads it.
        @Suppress("DEPRECATION")
        Settings.Secure.putInt(ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver,
            Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 1)
        val activity = launch()
        assertEquals(activity.getString(R.string.disable_developer_option), ShadowToast.getTextOfLatestToast())
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_signup)!!
        // A null primary navigation fragment and no child fragments together mean the splash was
        // never shown.
        assertNull(host.childFragmentManager.primaryNavigationFragment)
        assertTrue(host.childFragmentManager.fragments.isEmpty())
    }

    @Test
    fun aSignedInUserGoesToTheDashboard() {
        // Setting login before launch is what selects the dashboard route. The wait covers the
        // splash's work before it starts the activity.
        mPrefs.login = true
        val activity = launch()
        TestSupport.waitUntil("the dashboard") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("com.pelvoria.agristack.ui.activity.DashboardActivity", shadowOf(activity).nextStartedActivity.component?.className)
    }
}
