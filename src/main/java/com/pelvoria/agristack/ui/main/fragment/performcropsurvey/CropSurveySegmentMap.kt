/*
 * Subclasses PlotLocationMap and supplies its boundary and its location handling. onCreateView
 * parses the plot's geometry into plotBoundary before the base class asks for the map, so
 * boundary() has its points ready when onMapReady runs. Each location fix updates lastLocation,
 * and requestSegments needs a fix before it will send a request. The server's segments fill the
 * spinner, whose listener is given both the list and this fragment. The public setters fill
 * segmentId, segmentUniqueId and segmentNumber, which submitMapping copies onto every entry of
 * SegmentOwnerDetailsFragment.segmentSelectedList before sending them.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.app.AlertDialog
import android.content.DialogInterface
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.PolyUtil
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.GetSegmentBySurveyRequestModel
import com.pelvoria.agristack.data.apimodel.GetSegmentDataByNearByModel
import com.pelvoria.agristack.data.apimodel.SegmentBySurveyResponse
import com.pelvoria.agristack.data.apimodel.SegmentBySurveyResponseData
import com.pelvoria.agristack.data.repository.DialogClickRouter
import com.pelvoria.agristack.data.viewmodel.SplashViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentCropSurveySegementMapBinding
import com.pelvoria.agristack.utils.Const
import com.pelvoria.agristack.utils.MyUtilsManager
import org.locationtech.jts.io.WKTReader

/**
 * Maps the owners chosen on the segment owner details to a segment. The plot and the surveyor's
 * live location are on the map; Get segment asks the server for the segment under the location
 * (standing in its middle) or the nearest segments of the village (standing on a border); the
 * segment chosen in the spinner is drawn highlighted, and Submit saves the mapping.
 */
class CropSurveySegmentMap : PlotLocationMap() {
    lateinit var binding: FragmentCropSurveySegementMapBinding
    private lateinit var splashViewModel: SplashViewModel
    /**
     * Holds the latest fix from showLocation; it is null until the first fix arrives, and
     * requestSegments refuses to run until then.
     */
    private var lastLocation: Location? = null
    /**
     * Stays empty when the plot or its geometry is missing; then no outline is drawn and no
     * distance is shown.
     */
    private var plotBoundary: List<LatLng> = emptyList()
    /**
     * The polygons drawn for the current segment, kept so that the next selection can remove them.
     */
    private var highlighted: List<Polygon> = emptyList()
    private var segmentUniqueId: String? = null
    private var segmentNumber: String? = null
    /**
     * A null segmentId means no segment has been chosen yet; submitMapping checks only this field.
     */
    private var segmentId: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCropSurveySegementMapBinding.inflate(inflater, container, false)
        // The ViewModel is scoped to the activity, so fragments of the same activity share this
        // instance.
        splashViewModel = ViewModelProvider(requireActivity(), ViewmodelFactory(requireActivity()))[SplashViewModel::class.java]
        binding.linSeason.tvSeason.text = MyApplication.dbCurrentSeason.getCurrentSeason().getCurrentSeason()
        binding.linSeason.tvYear.text = MyApplication.dbCurrentSeason.getCurrentSeason().getCurrentYear()
        binding.linSeason.ttTravelBoldTextView.text = getString(R.string.modify_mapping)
        // Only the first record for the farm is used; if there is none, the sub-survey number
        // stays blank and the boundary stays empty.
        val plot = MyApplication.dbAllPlotData.getAllSegmentInfoByFarmID(mPrefs.farmLandID).firstOrNull()
        binding.tvSurveyNo.text = mPrefs.survey_number
        binding.tvSubsurveyNo.text = plot?.subSurveyNumber
        plotBoundary = plot?.plotGeom?.let { MyUtilsManager.GetPolygonPoints12(it).toList() } ?: emptyList()

        binding.btnGetSegment.setOnClickListener { requestSegments() }
        binding.btnSubmit.setOnClickListener { submitMapping() }
        binding.layoutBottom.btnBack.setOnClickListener { navigateUp() }
        // Next is hidden because this screen ends with Submit instead.
        binding.layoutBottom.btnNext.visibility = View.GONE
        return binding.root
    }


    /**
     * Read by the base class's onMapReady, which runs after onCreateView because the map is
     * requested only in onViewCreated.
     */
    override fun boundary() = plotBoundary

    /** Shows the location, its accuracy and its distance to the plot (0 inside). */
    override fun showLocation(location: Location) {
        // Fixes that arrive while the fragment is not attached are skipped before any view is
        // touched.
        if (!isAdded) return
        // The fix is stored before the boundary check, so Get segment still works when the plot
        // has no geometry.
        lastLocation = location
        binding.tvLatitude.text = location.latitude.toString()
        binding.tvLongitude.text = location.longitude.toString()
        binding.tvAccuracy.text = "${location.accuracy} m"
        if (plotBoundary.isEmpty()) return
        val here = LatLng(location.latitude, location.longitude)
        // With geodesic false the edges are treated as straight lines. A point inside the plot
        // gives 0; otherwise the helper gives the distance to the nearest point, and a null from
        // it also gives 0. A result of 12.345 is shown as "12.35 m".
        val distance = if (PolyUtil.containsLocation(here, plotBoundary, false)) 0.0
        else Const.findNearestPointDistance(here, ArrayList(plotBoundary)) ?: 0.0
        binding.txtdistance.text = String.format("%.2f m", distance)
    }

    private fun requestSegments() {
        val location = lastLocation
        if (location == null) {
            Toast.makeText(mActivity, "Location getting null. Try again!!", Toast.LENGTH_LONG).show()
            return
        }
        val villageLgdCode = SegmentOwnerDetailsFragment.villageLgdCode
        // The "on border" radio chooses the by-survey request; otherwise the by-location request
        // is used. Both pass the latest coordinates and the village code from the owner step, plus
        // true.
        val segments = if (binding.radioOnBorder.isChecked) {
            splashViewModel.requestSegemtnBySurveyNO(
                GetSegmentBySurveyRequestModel(location.latitude, location.longitude, villageLgdCode), true
            )
        } else {
            splashViewModel.requestSegmentByLocation(
                GetSegmentDataByNearByModel(location.latitude, location.longitude, villageLgdCode), true
            )
        }
        // Observing with viewLifecycleOwner stops delivery once this view is destroyed.
        segments.observe(viewLifecycleOwner) { response -> showSegments(response) }
    }

    private fun showSegments(response: SegmentBySurveyResponse?) {
        // A null response or null data becomes an empty list, so both cases end in the "No data
        // found" toast.
        val segments = ArrayList<SegmentBySurveyResponseData>(response?.data.orEmpty())
        if (segments.isEmpty()) {
            Toast.makeText(mActivity, "No data found!!", Toast.LENGTH_SHORT).show()
            return
        }
        // The spinner lists segment numbers in the server's order, so a spinner position is also
        // an index into segments.
        binding.spnSegment.adapter =
            ArrayAdapter(mActivity, android.R.layout.simple_spinner_item, segments.map { it.segmentNumber })
        // The listener receives the same list the adapter was built from, so positions line up
        // between the two.
        binding.spnSegment.onItemSelectedListener = SegmentItemSelectedListener(segments, this)
    }

    fun setSegmentUniqueId(id: String) {
        segmentUniqueId = id
    }

    fun setSegmentNumber(number: String) {
        segmentNumber = number
    }

    fun setSegmentId(id: Int?) {
        segmentId = id
    }

    /** The outer ring of each part of a WKT POLYGON or MULTIPOLYGON (x y) as LatLng. */
    fun parseMultipolygonSelected(geom: String): List<List<LatLng>> {
        // WKT gives x then y, that is longitude then latitude, so POLYGON((10 20, 11 20, 11 21, 10
        // 20)) gives LatLng(20.0, 10.0) as its first point. A POLYGON has one part and a
        // MULTIPOLYGON has one per polygon; holes are dropped. Malformed text makes WKTReader
        // throw, and a part that is not a polygon fails the cast.
        val geometry = WKTReader().read(geom)
        return (0 until geometry.numGeometries).map { part ->
            (geometry.getGeometryN(part) as org.locationtech.jts.geom.Polygon).exteriorRing.coordinates
                .map { LatLng(it.y, it.x) }
        }
    }

    /** Draws the chosen segment in place of the one highlighted before. */
    fun drawPolygonHighlighted(rings: List<List<LatLng>>) {
        // The previous highlight is removed first, so only one segment is ever shown highlighted.
        highlighted.forEach { it.remove() }
        // mapNotNull skips every ring while googleMap is still null, and highlighted is then left
        // empty. Drawn rings use the accent colour at twice the plot's stroke width.
        highlighted = rings.mapNotNull { ring ->
            googleMap?.addPolygon(
                PolygonOptions().addAll(ring)
                    .strokeColor(ContextCompat.getColor(mActivity, R.color.colorAccent))
                    .strokeWidth(mActivity.resources.getDimension(R.dimen.polygon_stroke_width) * 2)
            )
        }
    }

    /** Sends the owners chosen on the owner details, each with the chosen segment. */
    private fun submitMapping() {
        // With no segment chosen, an alert using router code 25 is shown and nothing is sent.
        if (segmentId == null) {
            AlertDialog.Builder(mActivity)
                .setMessage(getString(R.string.select_segment))
                .setPositiveButton(getString(R.string.ok), DialogClickRouter(25))
                .show()
            return
        }
        // Every entry gets the same segment id, unique id and number before the whole list is
        // sent.
        val mappings = SegmentOwnerDetailsFragment.segmentSelectedList
        mappings.forEach {
            it.segmentId = segmentId
            it.segmentUniqueId = segmentUniqueId
            it.segmentNumber = segmentNumber
        }
        // The server's message is shown in an alert using router code 24.
        splashViewModel.requestAddSegmentMapping(mappings).observe(viewLifecycleOwner) { response ->
            AlertDialog.Builder(mActivity)
                .setMessage(response?.message)
                .setPositiveButton(getString(R.string.ok), DialogClickRouter(24))
                .show()
        }
    }

    companion object {
        @JvmStatic
        fun dismissSegmentMapAlert(dialog: DialogInterface, which: Int) = dialog.dismiss()

        @JvmStatic
        fun dismissSegmentMapWarning(dialog: DialogInterface, which: Int) = dialog.dismiss()
    }
}
