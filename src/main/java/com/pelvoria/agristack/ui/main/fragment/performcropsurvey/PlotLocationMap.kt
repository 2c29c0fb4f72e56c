/*
 * onViewCreated asks the child SupportMapFragment at R.id.map for its map. onMapReady then keeps
 * the map, draws the subclass's boundary and centres on it at zoom 18 before starting location.
 * Without fine-location permission, the permission is requested with code 1 and no updates start.
 * With permission, the last known location is delivered first and then live updates arrive on the
 * main looper. onDestroyView unregisters the callback, so updates stop with the view.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions
import com.pelvoria.agristack.R
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.utils.Const
import com.pelvoria.agristack.utils.MyUtilsManager

/**
 * What the two survey maps (CropSurveyMap, CropSurveySegmentMap) share: the plot boundary on a
 * hybrid map of the layout's R.id.map, and the surveyor's live location handed to showLocation.
 */
abstract class PlotLocationMap : BaseFragment(), OnMapReadyCallback {
    /**
     * Stays null until onMapReady runs, so subclasses that draw on it must allow for null.
     */
    protected var googleMap: GoogleMap? = null
    /**
     * Created lazily, so mActivity is first read when location updates start.
     */
    private val fusedLocationProviderClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(mActivity)
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // Only the most recent fix of each result is passed to showLocation.
            result.lastLocation?.let { showLocation(it) }
        }
    }

    /** The plot boundary to draw (empty: none). */
    protected abstract fun boundary(): List<LatLng>

    protected abstract fun showLocation(location: Location)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.mapType = GoogleMap.MAP_TYPE_HYBRID
        val points = boundary()
        if (points.isNotEmpty()) {
            map.addPolygon(
                PolygonOptions().addAll(points)
                    .strokeColor(ContextCompat.getColor(mActivity, R.color.black))
                    .strokeWidth(mActivity.resources.getDimension(R.dimen.polygon_stroke_width))
            )
            // The camera centres on the centroid of the boundary points at zoom 18.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(MyUtilsManager.computeCentroid(points.toMutableList()), 18.0f))
        }
        // Updates start only after the map exists, so the my-location layer below has a map to
        // enable.
        startLocationUpdates()
    }

    private fun startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // The permission is requested with code 1, and the method returns without starting
            // updates.
            ActivityCompat.requestPermissions(mActivity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
            return
        }
        googleMap?.isMyLocationEnabled = true
        // A null last-known location is skipped.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener { location: Location? ->
            if (location != null) showLocation(location)
        }
        // The values 5000 and 2000 go to Const.getLocationRequestData with high accuracy;
        // callbacks run on the main looper, so showLocation can update views directly.
        fusedLocationProviderClient.requestLocationUpdates(
            Const.getLocationRequestData(5000, 2000, Priority.PRIORITY_HIGH_ACCURACY),
            locationCallback, Looper.getMainLooper()
        )
    }

    override fun onDestroyView() {
        // The callback is removed before the view is torn down.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        super.onDestroyView()
    }
}
