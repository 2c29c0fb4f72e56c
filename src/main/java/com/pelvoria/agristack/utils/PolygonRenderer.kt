/*
 * Shows and hides map polygons on a background thread according to the visible region and zoom.
 * createPolygons turns WKT text into PolygonWrapper objects through JTS. updatePolygons records
 * the bounds and zoom and starts the single render thread. That thread loops over the list, adding
 * polygons that enter the bounds and removing those that leave them or are too small for the zoom.
 * onPause and onResume block and release the loop through pauseLock, stop ends it, and
 * updatePolygons must run first so the loop has a list and bounds.
 */
package com.pelvoria.agristack.utils

import android.app.Activity
import android.os.SystemClock
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolygonOptions
import org.locationtech.jts.geom.MultiPolygon
import org.locationtech.jts.geom.Polygon
import org.locationtech.jts.io.ParseException
import org.locationtech.jts.io.WKTReader

/**
 * Only one instance exists through getInstance, so every caller shares its flags, bounds and
 * thread.
 */
class PolygonRenderer private constructor() : Runnable {
    /** Avoids overly frequent renders */
    private var lastUpdate: Long = 0
    private var map: GoogleMap? = null
    private var bounds: LatLngBounds? = null
    private var polygons: List<PolygonWrapper>? = null
    private var zoom = 0f
    private var stopFlag = false
    private var pauseFlag = false
    private var thread: Thread? = null
    private val pauseLock = Object()
    /**
     * True when the polygon's absolute area in m² is at or under the limit for its zoom band, and
     * run then removes it: at zoom 12.5 a 300 m² polygon exceeds 250 and stays, while at zoom 11
     * it is under 1000 and is hidden. Above zoom 14.5 this is always false.
     */
    private fun isVisibleWithZoom(polygon: PolygonWrapper, zoom: Float): Boolean {
        val sum = areaporences(polygon)
        return ((zoom <= 11 && Math.abs(sum) <= 1000) ||
                (zoom > 11 && zoom <= 12 && Math.abs(sum) <= 500) ||
                (zoom > 12 && zoom <= 13 && Math.abs(sum) <= 250) ||
                (zoom > 13 && zoom <= 13.5 && Math.abs(sum) <= 200) ||
                (zoom > 13.5 && zoom <= 14 && Math.abs(sum) <= 150) ||
                (zoom > 14 && zoom <= 14.5 && Math.abs(sum) <= 100))
    }

    /**
     * Sums a signed spherical area edge by edge, mapping each vertex through the tangent of half
     * its colatitude; the sign follows the winding of the ring, hence the abs in the caller, and
     * fewer than three points give 0.
     */
    private fun areaporences(polygon: PolygonWrapper): Double {
        var sum = 0.0
        val points = polygon.getOptions().points
        if (points.size >= 3) {
            var xold: Double
            var yold: Double
            var xnew: Double
            var ynew: Double
            // Starting from the last vertex includes the closing edge; for a closed ring from JTS
            // that edge repeats the first point and adds nothing.
            val last = points[points.size - 1]
            xold = Math.tan((Math.PI / 2.0 - Math.toRadians(last.latitude)) / 2.0)
            yold = Math.toRadians(last.longitude)
            for (point in points) {
                xnew = Math.tan((Math.PI / 2.0 - Math.toRadians(point.latitude)) / 2.0)
                ynew = Math.toRadians(point.longitude)
                val dy = ynew - yold
                val e = xold * xnew
                val sin = Math.sin(dy) * e
                val cos = Math.cos(dy) * e + 1
                sum += Math.atan2(sin, cos) * 2
                xold = xnew
                yold = ynew
            }
            sum *= 4.0589755678081E13 // scale by the squared Earth radius to get m²
        }
        return sum
    }

    /**
     * Called after each add or remove, so a pass that changes 50 polygons takes at least 400 ms.
     */
    private fun sleep() {
        // Gives the CPU a short break between map changes
        Thread.sleep(8)
    }

    /**
     * Each part of a MULTIPOLYGON, or the single POLYGON otherwise, becomes its own PolygonOptions
     * appended under the same id; unparsable text is printed and skipped, while text that parses
     * to another geometry type throws ClassCastException out of this method.
     */
    @Synchronized
    fun createPolygons(
        activity: Activity?,
        id: String?,
        geometry: String,
        polygons: MutableList<PolygonWrapper?>
    ) {
        try {
            val reader = WKTReader()
            if (geometry.startsWith("MULTIPOLYGON")) {
                val multiPolygon: MultiPolygon = reader.read(geometry) as MultiPolygon
                for (i in 0 until multiPolygon.numGeometries) {
                    val jtsPolygon = multiPolygon.getGeometryN(i) as Polygon
                    val polygonOptions = PolygonOptions()
                    polygonOptions.strokeWidth(8f)
                    polygonOptions.clickable(true)
                    val latlng = ArrayList<LatLng>()
                    for (coord in jtsPolygon.exteriorRing.coordinates) {
                        // JTS keeps x as longitude and y as latitude, so they are swapped into
                        // LatLng.
                        latlng.add(LatLng(coord.y, coord.x))
                    }
                    polygonOptions.addAll(latlng)
                    if (jtsPolygon.numInteriorRing > 0) {
                        for (holeIndex in 0 until jtsPolygon.numInteriorRing) {
                            val hole = jtsPolygon.getInteriorRingN(holeIndex)
                            val latlng2 = ArrayList<LatLng>()
                            for (coord2 in hole.coordinates) {
                                latlng2.add(LatLng(coord2.y, coord2.x))
                            }
                            polygonOptions.addHole(latlng2)
                        }
                    }
                    // A null entry is still appended when activity is null, so the list gains one
                    // entry per part either way.
                    polygons.add(
                        if (activity != null) PolygonWrapper(
                            activity,
                            id.toString(),
                            polygonOptions,
                            PolygonWrapper.Behavior.PART_SHOWING
                        ) else null
                    )
                }
            } else {
                val jtsPolygon: Polygon = reader.read(geometry) as Polygon
                val polygonOptions = PolygonOptions()
                polygonOptions.strokeWidth(8f)
                polygonOptions.clickable(true)
                val latlng = ArrayList<LatLng>()
                for (coord in jtsPolygon.exteriorRing.coordinates) {
                    latlng.add(LatLng(coord.y, coord.x))
                }
                polygonOptions.addAll(latlng)
                if (jtsPolygon.numInteriorRing > 0) {
                    for (holeIndex in 0 until jtsPolygon.numInteriorRing) {
                        val hole = jtsPolygon.getInteriorRingN(holeIndex)
                        val latlng2 = ArrayList<LatLng>()
                        for (coord2 in hole.coordinates) {
                            latlng2.add(LatLng(coord2.y, coord2.x))
                        }
                        polygonOptions.addHole(latlng2)
                    }
                }
                polygons.add(
                    if (activity != null) PolygonWrapper(
                        activity,
                        id.toString(),
                        polygonOptions,
                        PolygonWrapper.Behavior.PART_SHOWING
                    ) else null
                )
            }
        } catch (parseException: ParseException) {
            parseException.printStackTrace()
        }
    }

    @Synchronized
    fun onPause() {
        // The loop checks this flag only at the start of a pass, so the current pass finishes
        // before the thread blocks.
        pauseFlag = true
    }

    @Synchronized
    fun onResume() {
        synchronized(pauseLock) {
            pauseFlag = false
            pauseLock.notifyAll()
        }
    }

    override fun run() {
        while (!stopFlag) {
            try {
                /// Pause the renderer if onPause is triggered until
                /// onResume is called again
                synchronized(pauseLock) {
                    while (pauseFlag && !stopFlag) {
                        try {
                            pauseLock.wait()
                        } catch (e: InterruptedException) {
                            // Ignoring the interrupt
                            // The thread should stop on stopFlag
                        }
                    }
                }
                // Each pass reads bounds and zoom afresh, so values stored by later updatePolygons
                // calls take effect on the next pass.
                for (polygon in polygons!!) {
                    if (isVisibleWithZoom(polygon, zoom)) {
                        if (polygon.isAddedToMap()) {
                            polygon.removeFromMap()
                            sleep()
                        }
                        continue
                    }
                    if (polygon.isWithin(bounds!!)) {
                        if (!polygon.isAddedToMap()) {
                            // Copying the property into a local lets Kotlin smart-cast it to
                            // non-null for addToMap.
                            val map = map
                            if (map != null) {
                                polygon.addToMap(map)
                            }
                            sleep()
                        }
                    } else {
                        if (polygon.isWithin(bounds!!)) continue
                        polygon.removeFromMap()
                        sleep()
                    }
                }
            } catch (e: Exception) {
                // Ignore the error and carry on the rendering
            }
        }
    }

    @Synchronized
    fun stop() {
        // The interrupt wakes a thread blocked in pauseLock.wait or in sleep, and with stopFlag
        // set both the wait loop and the outer loop exit. pauseFlag is left unchanged, so a thread
        // started later still waits for onResume.
        stopFlag = true
        if (thread != null) {
            thread!!.interrupt()
            thread = null
        }
    }

    /**
     * Stores the visible bounds and zoom of the map and starts
     * the render thread if it is not running yet
     */
    @Synchronized
    fun updatePolygons(map: GoogleMap, polygons: List<PolygonWrapper>?) {
        val now = SystemClock.elapsedRealtime()
        bounds = map.getProjection().getVisibleRegion().latLngBounds
        zoom = map.getCameraPosition().zoom
        // Calls less than 500 ms apart only store their new bounds and zoom.
        if (now - lastUpdate < UPDATE_INTERVAL) {
            //Called too recently
            return
        }
        lastUpdate = now
        //Already running
        if (thread != null) return
        // map and polygons are set only when a thread starts; while one runs, later calls change
        // just bounds and zoom, so a new list needs stop() first.
        this.map = map
        this.polygons = polygons
        stopFlag = false
        thread = Thread(this@PolygonRenderer)
        thread!!.start()
    }

    companion object {
        private var instance: PolygonRenderer? = null

        /** Minimum time between updates, in milliseconds */
        private const val UPDATE_INTERVAL: Long = 500

        /** Thread-safe singleton getter  */
        @Synchronized
        fun getInstance(): PolygonRenderer {
            if (instance == null) instance = PolygonRenderer()
            return instance!!
        }
    }
}
