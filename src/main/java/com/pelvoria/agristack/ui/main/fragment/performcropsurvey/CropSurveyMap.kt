/*
 * First survey step for the plot chosen in My task. PlotLocationMap drives the map and location
 * updates, and this class answers through boundary and showLocation. boundary parses the plot's
 * stored geometry and caches the ring in selectedPointVectorData. Each location fix is kept in the
 * companion and tested against that ring to set isBoundContains and the distance shown. The
 * unable-to-survey mark is stored before any network send.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.MarkUnableToSurveyRequestModel
import com.pelvoria.agristack.data.repository.DialogClickRouter
import com.pelvoria.agristack.data.viewmodel.LoginViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentCropSurveyMapBinding
import com.pelvoria.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.pelvoria.agristack.utils.Const
import com.pelvoria.agristack.utils.MyUtilsManager

/**
 * First step of a plot's survey: the plot boundary on the map, the surveyor's live location, its
 * accuracy and distance to the boundary. Next goes on to the owner details; "unable to survey"
 * stores the chosen reason for the plot and, when connected, sends it at once; else My task sends it
 * later.
 */
class CropSurveyMap : PlotLocationMap() {
    lateinit var binding: FragmentCropSurveyMapBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCropSurveyMapBinding.inflate(inflater, container, false)
        // Copies the fragment's context into the static field so companion-level code can reach
        // it. It is replaced each time a view is created.
        Companion.mActivity = mActivity
        // Reset for every view, so a fix or an inside flag left from an earlier plot cannot unlock
        // Next or pass the save check.
        lastLocation = null
        isBoundContains = false
        binding.linSeason.tvSeason.text = MyApplication.dbCurrentSeason.currentSeason.getCurrentSeason()
        binding.linSeason.tvYear.text = MyApplication.dbCurrentSeason.currentSeason.getCurrentYear()
        binding.tvSurveyNo.text = mPrefs.survey_number
        binding.tvSubsurveyNo.text = MyTaskFragment.subSurveyNumber

        binding.layoutBottom.btnBack.setOnClickListener { navigateUp() }
        binding.layoutBottom.btnNext.setOnClickListener {
            // Next needs only a fix; isBoundContains is not checked here.
            if (lastLocation == null) {
                Toast.makeText(mActivity, "Location getting null. Try again!!", Toast.LENGTH_LONG).show()
            } else {
                findNavController().navigate(R.id.cropSurveyOwnerDetailsFragment)
            }
        }
        binding.btnUnableToSurvey.setOnClickListener { unableToSurveyDialog() }
        return binding.root
    }


    /** The boundary of the plot My task chose (kept for the save check). */
    override fun boundary(): List<LatLng> {
        // Cleared first, so a plot with no stored geometry, or geometry that yields no points,
        // leaves no ring from an earlier plot. showLocation then skips the containment test.
        selectedPointVectorData = null
        val geom = MyApplication.dbAllPlotData.getAllPlotDetailView(MyTaskFragment.farmlandPlotRegisterId)?.plotGeom ?: return emptyList()
        val points = MyUtilsManager.GetPolygonPoints12(geom).toMutableList()
        if (points.isNotEmpty()) selectedPointVectorData = ArrayList(points)
        return points
    }

    /** Keeps the location for the photo stamp and the save check, and shows it with its distance. */
    override fun showLocation(location: Location) {
        // Fixes that arrive while the fragment is not added are dropped, so neither the companion
        // fields nor the views change.
        if (!isAdded) return
        lastLocation = location
        imageLat = location.latitude
        imageLong = location.longitude
        binding.tvLatitude.text = location.latitude.toString()
        binding.tvLongitude.text = location.longitude.toString()
        binding.tvAccuracy.text = "${location.accuracy} m"
        // Without a cached ring the coordinates still update, but the distance text and
        // isBoundContains keep their earlier values.
        val boundary = selectedPointVectorData ?: return
        val here = LatLng(location.latitude, location.longitude)
        // With geodesic false, PolyUtil treats the edges as straight lines on the Mercator
        // projection.
        isBoundContains = PolyUtil.containsLocation(here, boundary, false)
        // A point inside gives 0. A point outside uses the nearest-edge distance, and a null from
        // that helper also shows as 0. For example, 12.346 shows as "12.35 m" with the default
        // locale's decimal separator.
        val distance = if (isBoundContains) 0.0 else Const.findNearestPointDistance(here, boundary) ?: 0.0
        binding.txtdistance.text = String.format("%.2f m", distance)
    }

    /** The reasons of the master list; the chosen one is stored for the plot and the survey ends. */
    private fun unableToSurveyDialog() {
        // The stored list starts with its prompt (id 0), which is no reason.
        val reasons = MyApplication.dbUnableToSurveyReason.getAllUnableToSurveyReasonList().filter { it.reasonId != 0 }
        // -1 means no row is picked. Pressing OK then stores nothing and stays on this screen,
        // though the AlertDialog still closes.
        var chosen = -1
        AlertDialog.Builder(mActivity)
            .setTitle(getString(R.string.select_unable_to_survey_reason))
            .setSingleChoiceItems(reasons.map { it.reasonName }.toTypedArray(), -1) { _, which -> chosen = which }
            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                if (chosen >= 0) {
                    val request = MarkUnableToSurveyRequestModel()
                    request.parcelId = MyTaskFragment.farmlandPlotRegisterId
                    request.surveyBy = mPrefs.userId
                    request.seasonId = MyTaskFragment.addCropSurveyRequestModel?.seasonId
                    request.startYear = MyTaskFragment.addCropSurveyRequestModel?.startYear
                    request.endYear = MyTaskFragment.addCropSurveyRequestModel?.endYear
                    // chosen indexes the filtered list, so it matches the row shown even though
                    // the prompt entry was removed.
                    request.reasonId = reasons[chosen].reasonId
                    // Without a fix, both coordinates are sent as 0.0.
                    request.surveyorLat = lastLocation?.latitude ?: 0.0
                    request.surveyorLong = lastLocation?.longitude ?: 0.0
                    // Stored before any send is tried, so the mark exists even when offline or
                    // when the request fails.
                    MyApplication.dbUnableToSurveyReason.insertUnableToSurveyRequestData(request, 1)
                    // Connected, the mark is sent now and its answer handled as My task does; one
                    // not answered stays stored for My task to send.
                    if (MyUtilsManager.isNetworkConnected(mActivity)) {
                        // The view model is keyed to mActivity rather than to this fragment and
                        // observed with mActivity's lifecycle. The answer is therefore still
                        // handled after navigateUp below removes this screen, as a one-item batch
                        // at index 0.
                        ViewModelProvider(mActivity, ViewmodelFactory(mActivity))[LoginViewModel::class.java]
                            .requestMarkUnableToSurvey(request)
                            .observe(mActivity) { MyTaskFragment.onMarkUnableToSurveyResponse(arrayListOf(request), 0, it) }
                    }
                    dialog.dismiss()
                    // Leaving right after storing ends this plot's survey whether or not the send
                    // succeeds.
                    navigateUp()
                }
            }
            .setNegativeButton(getString(R.string.cancel), DialogClickRouter(23))
            .show()
    }

    companion object {
        /** The surveyor's latest location; the photo stamp and the save check read it. */
        var lastLocation: Location? = null
        /** The plot boundary ring drawn on the map. */
        var selectedPointVectorData: ArrayList<LatLng>? = null
        /** Whether lastLocation lies inside the plot boundary. */
        var isBoundContains: Boolean = false
        /**
         * Set in onCreateView; reading it before any CropSurveyMap view has been created throws.
         */
        lateinit var mActivity: Context
        /**
         * Null until the first fix. Unlike lastLocation, these are not reset when a view is
         * created, so they hold the previous plot's last fix until a new one arrives.
         */
        var imageLat: Double? = null
        var imageLong: Double? = null

        @JvmStatic
        fun dismissMapAlert(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
