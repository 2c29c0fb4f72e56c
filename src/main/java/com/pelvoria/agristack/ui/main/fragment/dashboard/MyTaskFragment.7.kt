package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.content.pm.PackageManager
import android.location.Location
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.main.adapter.SurveyRejectedAdapter
import com.pelvoria.agristack.utils.AdapterClickListener
import com.pelvoria.agristack.utils.Const
import com.pelvoria.agristack.utils.DateUtils
import com.pelvoria.agristack.utils.MyUtilsManager
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions

class MyTaskFragment : BaseFragment(), OnMapReadyCallback,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    companion object {
        lateinit var mContext: AppCompatActivity
        private var selectedVillageId = 0
    }

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private var lastLocationMyTask: Location? = null
    private lateinit var mMap: GoogleMap
    lateinit var polygon: Polygon
    private var polygonListDb = ArrayList<FarmerPlotData>()
    private var polygonList: MutableList<Polygon> = mutableListOf()
    /**
     * Fills the rejected-survey list, either with all REJECTED plots or, when searching, with
     * plots matching the survey numbers in the selected village, and shows the empty-state text
     * when nothing matches.
     */
    private fun setSurveyRejectedAdapter(
        fromSearch: Boolean = false,
        surveyNumber: String?,
        subSurveyNumber: String?
    ) {
        val rejectedPlotList = ArrayList<FarmerPlotData>()
        if (fromSearch) {
            rejectedPlotList.addAll(
                MyApplication.dbAllPlotData.getReassignSearchData(
                    Const.REJECTED, surveyNumber, subSurveyNumber, selectedVillageId
                )
            )
        } else {
            rejectedPlotList.addAll(MyApplication.dbAllPlotData.getSurveyRejectedData(Const.REJECTED))
        }
        val surveyRejectedAdapter = SurveyRejectedAdapter(
            rejectedPlotList,
            object : AdapterClickListener() {
                override fun onItemClick(view: View?, position: Int, `object`: Any?, secondObjec: Any?) {
                    val farmerPlotDetail = `object` as FarmerPlotData

                    // The time limits are checked on every item click, before the app moves to
                    // another screen.
                    setTimeDifference()
                    when (view!!.id) {
                        R.id.btnSurveyRejected -> {
                            // The review number and registry id are stored before navigating so
                            // the detail screen can find the selected plot.
                            mPrefs.allPlotreviewNo = farmerPlotDetail.reviewNo!!
                            mPrefs.rejectedRemarks = "Rejected View"
                            allPlotData.farmlandPlotRegistryId = farmerPlotDetail.farmlandPlotRegistryId
                            Const.fromMyTaskFragment = false
                            val action =
                                MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(
                                    position
                                )
                            navigateTo(action)
                        }
                        R.id.txtViewRemarks -> {
                            mPrefs.rejectedRemarks = "Second"
                            Const.fromMyTaskFragment = false
                            // reason and rejectedRemark must be non-null here; a null value throws
                            // before navigation.
                            val action = MyTaskFragmentDirections.actionMyTaskFragmentToRejectionRemarkFragment(
                                farmerPlotDetail.reason!!,
                                farmerPlotDetail.rejectedRemark!!,
                                mContext.resources.getString(R.string.second_rejection_remark)
                            )
                            navigateTo(action)
                        }
                    }
                }
            }
        )
        // The empty-state text is shown only when the list has no rows.
        binding.txtNoDataFound.visibility =
            if (surveyRejectedAdapter.farmerPlotData.size == 0) View.VISIBLE else View.GONE
        binding.rcvData.adapter = surveyRejectedAdapter
        binding.rcvData.layoutManager = LinearLayoutManager(mContext)
    }
    private fun setTimeDifference() {
        // A missing or blank capture time is set to now before any time-limit check, so the checks
        // below never run against an empty value.
        if (mPrefs.lastCapturedTime == null || mPrefs.lastCapturedTime!!.isBlank()) {
            mPrefs.lastCapturedTime = DateUtils.getCurrentDateTime("yyyy-MM-dd HH:mm")!!
        }
        // The warning dialog appears only when the time limit is over and at least one pending
        // upload exists.
        if (DateUtils.checkTimeLimitIsOver()){
            if (checkPendingUploadData() > 0){
                alertWarningDialog()
            }
        }
        // Once its own limit passes, the stored Play Integrity token is blanked so a new one has
        // to be obtained.
        if (DateUtils.checkTimeLimitIsOverPlayIntegrity()){
            mPrefs.playIntegrityToken = ""
        }
    }
    private fun setUpMap() {
        // Without fine location permission the request is raised with request code 1 and the
        // method returns early, so no polygons are drawn and no click listener is set on this
        // call.
        if (ContextCompat.checkSelfPermission(
                mContext,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mActivity,
                arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )
            return
        }
        mMap.isMyLocationEnabled = true
        val lastLocation = fusedLocationProviderClient.lastLocation
        // The last known location can be null, for example when none has been recorded yet; in
        // that case lastLocationMyTask keeps its previous value.
        lastLocation.addOnSuccessListener { location: Location? ->
            if (location != null) {
                lastLocationMyTask = location
                LatLng(location.latitude, location.longitude)
            }
        }
        if (polygonListDb.size>0){
            progressDialog.show()
            // First pass: one clickable polygon per plot with geometry, tagged with its
            // farmlandPlotRegistryId so the click listener can tell which plot was tapped.
            for (x in  0 until polygonListDb.size){
                if (polygonListDb[x].plotGeom != null) {
                    val polyLatLngList: Array<LatLng> =
                        MyUtilsManager.GetPolygonPoints12(polygonListDb[x].plotGeom.toString())!!
                    val pointList: MutableList<LatLng> = polyLatLngList.toMutableList()

                    val plotCenter: LatLng? = MyUtilsManager.computeCentroid(pointList)
                    // A plot whose geometry parses to no points is skipped, so it gets no polygon
                    // and no camera move.
                    if (pointList.size > 0) {
                        var zoomLatLng: CameraUpdate? = null
                        var rectOptions = PolygonOptions()
                        rectOptions.addAll(pointList)
                        polygon = mMap.addPolygon(rectOptions)
                        if (polygon != null) {
                            polygon!!.isClickable = true
                        }
                        polygon!!.tag = polygonListDb[x].farmlandPlotRegistryId
                        polygon!!.strokeColor =
                            ContextCompat.getColor(mActivity, R.color.black)
                        polygon!!.fillColor =
                            ContextCompat.getColor(mActivity, R.color.polygon_opacity)
                        polygon!!.strokeWidth = mActivity.resources.getDimension(2131099769)
                        if (plotCenter != null) {
                            // The camera ends centred on the last drawn plot at zoom 18; each plot
                            // moves it instantly and then animates to the same spot.
                            zoomLatLng = CameraUpdateFactory.newLatLngZoom(
                                plotCenter, 18.0f
                            )
                        }
                        if (plotCenter != null) {
                            val zoomLatLng = CameraUpdateFactory.newLatLngZoom(
                                plotCenter, 18.0f
                            )
                            zoomLatLng?.let { mMap.moveCamera(it) }
                        }
                        zoomLatLng?.let { mMap.animateCamera(it) }
                        polygon!!.id
                        polygonList.add(polygon!!)
                    }
                }
                // This holds for every index, so the dialog is dismissed after each plot rather
                // than once at the end.
                if (x<=polygonListDb.size-1){
                    progressDialog.dismiss()
                }
            }
            // Second pass: a "surveyNumber/subSurveyNumber" label at each plot's centroid, for
            // example "12/3". It runs only after every polygon exists.
            for (x in  0 until polygonListDb.size){
                progressDialog.show()
                if (polygonListDb[x].plotGeom != null) {
                    val polyLatLngList: Array<LatLng> =
                        MyUtilsManager.GetPolygonPoints12(polygonListDb[x].plotGeom.toString())!!
                    val pointList: MutableList<LatLng> = polyLatLngList.toMutableList()

                    val plotCenter: LatLng? = MyUtilsManager.computeCentroid(pointList)
                    // Labels go at the centroid, and unlike the first pass this call requires a
                    // non-null centre.
                    addText(mContext,mMap,plotCenter!!,polygonListDb[x].surveyNumber+"/"+ polygonListDb[x].subSurveyNumber,0,12)
                }
                if (x<=polygonListDb.size-1){
                    progressDialog.dismiss()
                }
            }
        }
        // If no polygon has been assigned yet, for example when polygonListDb is empty, this
        // lateinit access throws.
        polygon.isClickable = true
        mMap.setOnPolygonClickListener(MyTaskMapListener(this))
    }
}
