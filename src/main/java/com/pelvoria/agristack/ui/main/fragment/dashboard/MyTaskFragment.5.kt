package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.AddCropSurveyModel
import com.pelvoria.agristack.data.apimodel.AddCropSurveyRequestModel
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.data.apimodel.UnitTypeListModel
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.main.adapter.ReassignAdapter
import com.pelvoria.agristack.ui.main.adapter.StatusAdapter
import com.pelvoria.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment
import com.pelvoria.agristack.utils.AdapterClickListener
import com.pelvoria.agristack.utils.Const
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import java.util.ArrayList

class MyTaskFragment : BaseFragment(), OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Held in the companion so the values outlive this fragment instance and stay shared with the
     * screens it opens.
     */
    companion object {
        private var selectedVillageId : Int = 0
        var addCropSurveyRequestModel: AddCropSurveyRequestModel? = AddCropSurveyRequestModel()
        var allPlotData: AddCropSurveyModel? = AddCropSurveyModel()
        var subSurveyNumber = ""
    }

    private fun setMapAdapter() {
        val clickListener = object : AdapterClickListener {
            override fun onItemClick(v: View?, position: Int, data: Any?, subPosition: Any?) {
                // Scrolls so the tapped status item comes fully into view.
                binding.rcvStatus.smoothScrollToPosition(position)
            }
        }

        adapter = StatusAdapter(mContext, clickListener)
        binding.rcvStatus.adapter = adapter
        binding.rcvStatus.layoutManager = LinearLayoutManager(
            mContext,
            LinearLayoutManager.HORIZONTAL,
            false
        )
    }

    private fun setMyTaskMap() {
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(mActivity)
        // The cast throws unless R.id.map holds a SupportMapFragment; the map arrives later
        // through onMapReady.
        val mapFragment =
            childFragmentManager?.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    private fun setReassignAdapter(
        isFromSearch: Boolean,
        surveyNo: String,
        subSurveyNO: String
    ) {
        val plotaData = ArrayList<FarmerPlotData>()

        // Search narrows reassigned plots by survey number, sub-survey number and
        // selectedVillageId; otherwise every reassigned plot is listed.
        if (isFromSearch) {
            plotaData.addAll(MyApplication.dbAllPlotData.getReassignSearchData(
                Const.REASSINED, surveyNo, subSurveyNO, selectedVillageId
            ))
        } else {
            plotaData.addAll(MyApplication.dbAllPlotData.getReassignData(Const.REASSINED))
        }

        val onItemClickListener = object : AdapterClickListener {
            override fun onItemClick(v: View?, position: Int, data: Any?, subPosition: Any?) {
                setTimeDifference()
                // Reset the three crop lists on every tap so crops from a previously opened plot
                // do not carry into the next survey or view.
                CropDetailsFragment.cropModelDBListPerennials = ArrayList()
                CropDetailsFragment.cropModelDBListDensely = ArrayList()
                CropDetailsFragment.cropModelDBListSeasonal = ArrayList()
                val plotData = data as FarmerPlotData
                // Requires the adapter to pass the tapped view; a null view throws.
                when (v!!.id) {
                    R.id.txtViewRemarks -> {
                        mPrefs.rejectedRemarks = "First"
                        Const.fromMyTaskFragment = false

                        // The !! on reason and rejectedRemark throws when either is null; the
                        // catch turns that into a toast instead of a crash, and nothing is
                        // navigated.
                        try {
                            navigateTo(MyTaskFragmentDirections
                                .actionMyTaskFragmentToRejectionRemarkFragment(
                                    plotData.reason!!, plotData.rejectedRemark!!,
                                    mContext.resources.getString(
                                        R.string.first_rejection_remarks
                                    )
                                )
                            )
                        } catch (e: Exception) {
                            Toast.makeText(
                                mActivity,
                                "Reason or rejectedRemark getting null",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    R.id.btnUploadPendingEdit -> {
                        val versionAlert = alertUpdateVersion()
                        // Returns before any shared state is touched, so an update prompt leaves
                        // the survey models and preferences as they were.
                        if (versionAlert) return

                        // Copy the reassigned plot into the survey models before opening the map
                        plotData.reviewNo = 2
                        mPrefs.allPlotreviewNo = plotData.reviewNo!!
                        Const.SELECTED_VILLAGE_CODE = plotData.villageLgdCode!!
                        mPrefs.rejectedRemarks = "Reassign Edit"
                        allPlotData?.farmlandPlotRegistryId =
                            plotData.farmlandPlotRegistryId
                        // Throws if totalArea is null; every field copied before this point stays
                        // changed.
                        allPlotData?.area = plotData.totalArea!!.toFloat()
                        // Owners may be null or empty; only the first owner's id is used, and
                        // ownerId keeps its earlier value when there is none.
                        if (plotData.owners != null && plotData.owners!!.size > 0) {
                            allPlotData?.ownerId = plotData.owners!![0].ownerId
                        }
                        allPlotData?.startYear = plotData.startYear
                        allPlotData?.endYear = plotData.endYear
                        allPlotData?.seasonId = plotData.season
                        allPlotData?.unit = plotData.totalAreaUnit
                        allPlotData?.balancedAreaUnit = plotData.totalAreaUnit
                        addCropSurveyRequestModel?.surveyMode = plotData.surveyModeId
                        addCropSurveyRequestModel?.flexibleSurveyReasonId =
                            plotData.flexibleSurveyReasonId
                        allPlotData!!.landParcelSurveyMasterId =
                            plotData.landParcelSurveyId

                        if (plotData.owners != null && plotData.owners!!.size > 0) {
                            mPrefs.farmer_name =
                                plotData.owners!![0].mainOwner.toString()
                        }
                        val unitTypeListModel =
                            UnitTypeListModel()
                        unitTypeListModel.unitTypeId = plotData.totalAreaUnit
                        unitTypeListModel.unitType = plotData.plot_area_unit
                        unitTypeListModelList.add(unitTypeListModel)

                        // The !! throws if isBoundarySurvey is missing, leaving the models only
                        // partly filled.
                        mPrefs.drawBoundry = plotData.isBoundarySurvey!!
                        mPrefs.reviewNo = 2

                        mPrefs.balanceAreaRemainig = plotData.totalArea!!
                        mPrefs.unitNameUtilized =
                            MyApplication.dbUnitName.getUnitName().name.toString()

                        // Replaces the request model, so the surveyMode and flexibleSurveyReasonId
                        // set on the previous instance above are set again further down on this
                        // new one.
                        addCropSurveyRequestModel = AddCropSurveyRequestModel()
                        addCropSurveyRequestModel?.farmlandPlotRegisterId =
                            plotData.farmlandPlotRegistryId
                        addCropSurveyRequestModel?.landParcelSurveyMasterId =
                            plotData.landParcelSurveyId
                        addCropSurveyRequestModel?.area = plotData.totalArea!!
                        if (plotData.owners != null && plotData.owners!!.size > 0) {
                            addCropSurveyRequestModel!!.ownerId =
                                plotData.owners!![0].ownerId
                        }
                        addCropSurveyRequestModel?.startYear = plotData.startYear
                        addCropSurveyRequestModel?.endYear = plotData.endYear
                        addCropSurveyRequestModel?.seasonId = plotData.season
                        addCropSurveyRequestModel?.unit = plotData.totalAreaUnit
                        addCropSurveyRequestModel?.balancedAreaUnit =
                            plotData.totalAreaUnit
                        addCropSurveyRequestModel?.reviewNo = plotData.reviewNo

                        addCropSurveyRequestModel?.landParcelSurveyMasterId =
                            plotData.landParcelSurveyId
                        addCropSurveyRequestModel?.unit = plotData.totalAreaUnit
                        addCropSurveyRequestModel?.surveyMode = plotData.surveyModeId
                        addCropSurveyRequestModel?.flexibleSurveyReasonId =
                            plotData.flexibleSurveyReasonId

                        Const.SELECTED_VILLAGE_CODE = plotData.villageLgdCode!!
                        // These globals are read by the following survey screens, so they must be
                        // set before navigating; each !! throws if the plot lacks the value.
                        Const.START_YEAER = plotData.startYear!!
                        Const.END_YEAER = plotData.endYear!!
                        Const.SESSION_ID = plotData.season!!
                        Const.SURVEY_NO = plotData.surveyNumber!!
                        Const.SUB_SURVEY_NO = plotData.subSurveyNumber!!

                        addCropSurveyRequestModel?.balancedAreaUnit =
                            plotData.totalAreaUnit
                        totalBalance = plotData.totalArea!!
                        mPrefs.survey_number = plotData.surveyNumber!!
                        subSurveyNumber =
                            plotData.subSurveyNumber!!

                        // The reassign and start flags are set together right before navigation,
                        // so the map screen opens as a new survey start.
                        mPrefs.reassign = false
                        mPrefs.startSurvey = true
                        // Clears stored camera paths so photos from an earlier survey are not
                        // reused for this plot.
                        mPrefs.unutilized_camera1 = ""
                        mPrefs.unutilized_camera2 = ""
                        mPrefs.unutilized_camera3 = ""
                        mPrefs.vacant_details_camera1 = ""
                        mPrefs.vacant_details_camera2 = ""
                        mPrefs.vacant_details_camera3 = ""
                        Const.fromSurveyPending = false
                        Const.fromMyTaskFragment = false

                        navigateTo(
                            MyTaskFragmentDirections
                                .actionMyTaskFragmentToCropSurveyMap()
                        )
                    }

                    R.id.btnUploadPendingView -> {
                        mPrefs.allPlotreviewNo = plotData.reviewNo!!
                        mPrefs.rejectedRemarks = "Reassign View"
                        allPlotData!!.farmlandPlotRegistryId =
                            plotData.farmlandPlotRegistryId
                        Const.fromMyTaskFragment = false

                        // Passes the adapter position, not a plot id, so the target depends on the
                        // list order built here.
                        navigateTo(
                            MyTaskFragmentDirections
                                .actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(
                                    position
                                )
                        )
                    }
                }
            }
        }

        val adapter = ReassignAdapter(plotaData, onItemClickListener)
        // An empty result shows the no-data text and hides it otherwise.
        binding.txtNoDataFound.visibility =
            if (adapter.farmerPlotData.size == 0) View.VISIBLE else View.GONE
        binding.rcvData.adapter = adapter
        binding.rcvData.layoutManager = LinearLayoutManager(mContext)
    }
}
