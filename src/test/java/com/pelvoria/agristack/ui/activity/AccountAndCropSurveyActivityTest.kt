/*
 * Starts UserAccountActivity and reads the title of each row of its settings list, in order. It
 * then starts PerformCropSurveyActivity and checks that the failed device check ends in a toast
 * and that no layout ever reaches the content view.
 */
package com.pelvoria.agristack.ui.activity

import android.view.ViewGroup
import android.widget.TextView
import com.pelvoria.agristack.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountAndCropSurveyActivityTest {

    /**
     * The account settings list shows its six rows; the crop survey activity keeps its
     * layout back while a device check fails (no Play services on a Robolectric device).
     */
    @Test
    fun accountListsSixRowsAndCropSurveyStaysBehindItsDeviceChecks() {
        val account = Robolectric.buildActivity(UserAccountActivity::class.java).setup().get()
        val rows = account.binding.rvUserDetails
        // Rows are read as the list's laid-out children, so the order checked is the order shown
        // on screen.
        assertEquals(listOf("Personal Details", "Bank Details", "Language (English)", "Share App", "About Us", "Contact Us"),
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_userName).text.toString() })

        val survey = Robolectric.buildActivity(PerformCropSurveyActivity::class.java).setup().get()
        assertEquals("Update Google Play services", ShadowToast.getTextOfLatestToast())
        // An empty content view shows that the activity stopped at the device check before any
        // layout was set.
        assertEquals(0, survey.findViewById<ViewGroup>(android.R.id.content).childCount)
    }
}
