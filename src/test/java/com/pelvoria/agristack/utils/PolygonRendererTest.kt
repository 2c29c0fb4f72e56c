/*
 * Checks that PolygonRenderer puts on a map only the plots whose shapes fall in the camera's view.
 * createPolygons first parses each plot's WKT into PolygonWrapper parts. updatePolygons then runs
 * on every camera idle, adds the parts in view as map polygons and removes those that have left
 * it. Each polygon carries its plot id as its tag.
 */
package com.pelvoria.agristack.utils

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PolygonRendererTest {

    /**
     * A closed WKT ring for a square: the corners run anticlockwise from (lng, lat), and the first
     * point is repeated at the end.
     */
    private fun square(lng: Double, lat: Double, size: Double) =
        "(($lng $lat, ${lng + size} $lat, ${lng + size} ${lat + size}, $lng ${lat + size}, $lng $lat))"

    /** Moves the camera (the renderer drops updates under 500 ms apart) and waits for the plots shown. */
    private fun showAt(map: GoogleMap, target: LatLng, expected: List<String>) {
        // Moves the main looper's clock 600 ms on before the camera moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 17f))
        val deadline = System.currentTimeMillis() + 10_000
        var shown: List<String>
        // Polls every 20 ms of real time, running the main looper's tasks on each turn, until the
        // sorted tags match or 10 s pass. The assert then reports the last set seen.
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            shown = map.getPolygons().map { it.tag.toString() }.sorted()
        } while (shown != expected && System.currentTimeMillis() < deadline)
        assertEquals(expected, shown)
    }

    @Test
    fun addsThePolygonsOfPlotsInViewAndRemovesThoseThatLeaveIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mapFragment = SupportMapFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, mapFragment).commitNow()
        var ready: GoogleMap? = null
        mapFragment.getMapAsync { ready = it }
        // getMapAsync must have called back by now; otherwise the !! throws.
        val map = ready!!

        // At zoom 17 on the 320 x 470 dp screen the view spans about 0.0034 deg of longitude.
        val renderer = PolygonRenderer.getInstance()
        // createPolygons appends one part per polygon, so the multipolygon 102 adds two.
        val parts = mutableListOf<PolygonWrapper?>()
        renderer.createPolygons(activity, "101", "POLYGON" + square(81.6300, 21.2500, 0.0004), parts)
        renderer.createPolygons(activity, "102",
            "MULTIPOLYGON(" + square(81.6290, 21.2490, 0.0003) + "," + square(81.6294, 21.2494, 0.0002) + ")", parts)
        // only its western end is in view
        renderer.createPolygons(activity, "103", "POLYGON" + square(81.6315, 21.2500, 0.0020), parts)
        renderer.createPolygons(activity, "201", "POLYGON" + square(81.6400, 21.2600, 0.0004), parts)
        val plots = parts.filterNotNull()
        // Five parts: 101, the two of 102, 103 and 201.
        assertEquals(5, plots.size)
        // Every time the camera settles, the renderer gets the map and all five parts.
        map.setOnCameraIdleListener { renderer.updatePolygons(map, plots) }

        try {
            // Centred on 101. 101 and both squares of 102 lie well inside. 103's west edge is
            // 0.0015 deg east of the centre, within the half-width of about 0.0017. 201 is about
            // 0.01 deg away, so it is left out.
            showAt(map, LatLng(21.2500, 81.6300), listOf("101", "102", "102", "103"))
            // Only 201 is near; the four polygons of the first view are removed.
            showAt(map, LatLng(21.2602, 81.6402), listOf("201"))
        } finally {
            // Runs even when an assert fails, so the renderer is always stopped.
            renderer.stop()
        }
    }
}
