/*
 * Turns developer options on before DashboardActivity is built, then checks that the only outcome
 * is the disable-developer-option toast. The NavHostFragment from the layout exists but holds no
 * child fragment, so no start destination was ever shown.
 */
package com.pelvoria.agristack.ui.activity

import android.provider.Settings
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.pelvoria.agristack.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {

    /** With developer options on, the dashboard shows only the toast, as the app's start does. */
    @Test
    fun developerOptionsOnShowNoDashboard() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The value is written before the activity is built, so the check made during setup
        // already reads 1.
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 1)

        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()

        assertEquals(app.getString(R.string.disable_developer_option), ShadowToast.getTextOfLatestToast())
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment
        // An empty child fragment manager means the graph never navigated to its start
        // destination.
        assertTrue(host.childFragmentManager.fragments.isEmpty())
    }
}
