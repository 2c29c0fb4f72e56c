/*
 * Holds one plot's polygon options and its map polygon, so the polygon can be added and removed
 * from any thread. The added flag changes at once on the calling thread. The map work is posted to
 * the UI thread and checks that flag again, so the latest call wins.
 */
package com.pelvoria.agristack.utils

import android.app.Activity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions

/**
 * One plot polygon that PolygonRenderer puts on the map or takes off it. The renderer calls from
 * its own thread, so the map itself is changed on the UI thread; the added state changes at once,
 * so the renderer does not ask twice. The polygon's tag is the plot id.
 */
class PolygonWrapper(
    private val activity: Activity,
    private val id: String,
    private val options: PolygonOptions,
    private val behavior: Behavior
) {
    /** When the polygon counts as within the visible bounds. */
    enum class Behavior {
        /** when any part of it may show: its bounding box meets the bounds */
        PART_SHOWING
    }

    /**
     * Volatile, so a change made on the renderer's thread is seen by the block on the UI thread.
     */
    @Volatile
    private var added = false
    private var polygon: Polygon? = null

    fun getOptions(): PolygonOptions = options

    fun isAddedToMap(): Boolean = added

    fun addToMap(map: GoogleMap) {
        added = true
        // If removeFromMap ran before this block, added is false again and nothing is drawn; the
        // null check keeps a second add from drawing a duplicate.
        activity.runOnUiThread {
            if (added && polygon == null) polygon = map.addPolygon(options).also { it.tag = id }
        }
    }

    fun removeFromMap() {
        added = false
        activity.runOnUiThread {
            if (!added) {
                // Same check again: an add after this remove keeps the polygon.
                polygon?.remove()
                polygon = null
            }
        }
    }

    fun isWithin(bounds: LatLngBounds): Boolean {
        val points = options.points
        if (points.isEmpty()) return false
        return when (behavior) {
            // Bounding-box overlap on both axes. Example: latitudes 10 to 12 against bounds from
            // 11 to 13 overlap, since 10 <= 13 and 12 >= 11. An empty outline is never within.
            Behavior.PART_SHOWING ->
                points.minOf { it.latitude } <= bounds.northeast.latitude &&
                    points.maxOf { it.latitude } >= bounds.southwest.latitude &&
                    points.minOf { it.longitude } <= bounds.northeast.longitude &&
                    points.maxOf { it.longitude } >= bounds.southwest.longitude
        }
    }
}
