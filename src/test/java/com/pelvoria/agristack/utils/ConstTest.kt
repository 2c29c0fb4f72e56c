/*
 * Checks three Const helpers on their own: the distance from a point to the nearest edge or corner
 * of a plot ring, the turning of an error message into display text, and the root check with its
 * warning dialog.
 */
package com.pelvoria.agristack.utils

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemProperties

@RunWith(RobolectricTestRunner::class)
class ConstTest {
    // A plot of 0.01 degree a side; its last corner pairs with the first to close the ring.
    private val plot = arrayListOf(LatLng(21.0, 81.0), LatLng(21.0, 81.01), LatLng(21.01, 81.01), LatLng(21.01, 81.0))

    /**
     * Clears the ro.debuggable override after each test, so it cannot reach the next one.
     */
    @After
    fun resetProps() = ShadowSystemProperties.reset()

    @Test
    fun nearestPointDistanceIsToTheClosestEdgeOrCorner() {
        // Straight south of the middle of the southern edge, so the nearest point is the foot on
        // that edge, (21.0, 81.005).
        val below = LatLng(20.99, 81.005)
        assertEquals(SphericalUtil.computeDistanceBetween(below, LatLng(21.0, 81.005)),
            Const.findNearestPointDistance(below, plot)!!, 1.0)

        // South-west of the first corner, where no edge's perpendicular foot lies on the edge, so
        // the distance is to the corner itself.
        val pastCorner = LatLng(20.99, 80.99)
        assertEquals(SphericalUtil.computeDistanceBetween(pastCorner, LatLng(21.0, 81.0)),
            Const.findNearestPointDistance(pastCorner, plot)!!, 1.0)

        // Nearest to the closing edge (last corner back to the first).
        val inside = LatLng(21.005, 81.001)
        // Must be within 1 m of the spherical distance to the foot (21.005, 81.0).
        assertEquals(SphericalUtil.computeDistanceBetween(inside, LatLng(21.005, 81.0)),
            Const.findNearestPointDistance(inside, plot)!!, 1.0)
    }

    @Test
    fun integrityErrorTextFallsBackForMessagesWithoutCode() {
        // A message led by a code, here -3, maps to text starting "No available network"; a
        // message without a code gives null.
        assertTrue(Const.getErrorText(Exception("-3: Network error"))!!.startsWith("No available network"))
        assertNull(Const.getErrorText(Exception("timeout")))
    }

    @Test
    fun rootCheckPassesOnACleanDeviceAndStopsADebuggableBuild() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // With no root signs on the Robolectric device the check passes and shows no dialog.
        assertFalse(Const.checkRoot(activity))
        assertNull(ShadowDialog.getLatestDialog())

        ShadowSystemProperties.override("ro.debuggable", "1")
        // With ro.debuggable overridden to 1, the check reports true.
        assertTrue(Const.checkRoot(activity))
        // The dialog appears only after the main looper runs, so it is posted rather than shown
        // inside checkRoot.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ShadowDialog.getLatestDialog())
    }
}
