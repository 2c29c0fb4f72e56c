package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.AddCropSurveyModel
import com.pelvoria.agristack.data.apimodel.AddCropSurveyRequestModel
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.data.apimodel.UnitTypeListModel
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.main.adapter.UploadedAdapter
import com.pelvoria.agristack.utils.Const
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.OnMapReadyCallback

// This file is an excerpt of a larger class: it holds the map-dialog click handlers and the
// uploaded-survey list setup. Members used here but declared in other parts:
//   private fun setTimeDifference()
//   val binding: FragmentMyTaskBinding
//   val commonMapDialog: MapDataAlertDialog
//   fun setAdapter(adapter1: StatusAdapter)
//   private fun setAdapter()
//   mContext (companion object)
class MyTaskFragment : BaseFragment(), OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private var surveyType = ""

    companion object {
        private var selectedVillageId = 0
        private var totalBalance = 0f
        /**
         * Companion state outlives any single fragment instance, so values written by one survey
         * click stay visible to later views and navigations until overwritten.
         */
        private var addCropSurveyRequestModel = AddCropSurveyRequestModel()
        private var unitTypeListModelList = ArrayList<UnitTypeListModel>()
        var allPlotData = AddCropSurveyModel()
        private var subSurveyNumber = ""
    }

    private fun mapSurveyClick(farmerData: FarmerPlotData?, view: View) {
        if (farmerData != null) {
            allPlotData.farmlandPlotRegistryId = farmerData.farmlandPlotRegistryId
            // totalArea, isBoundarySurvey and the first owner's presence are assumed here; a null
            // totalArea or isBoundarySurvey throws, while an empty owners list just leaves the
            // previous ownerId in place.
            allPlotData.area = farmerData.totalArea!!
            // The owner guard skips the assignment, so ownerId keeps whatever value an earlier
            // plot left in the shared model.
            if (farmerData.owners != null && farmerData.owners!!.size > 0)
                allPlotData.ownerId = farmerData.owners!![0].ownerId
            allPlotData.startYear = farmerData.startYear
            allPlotData.endYear = farmerData.endYear
            allPlotData.seasonId = farmerData.season
            allPlotData.unit = farmerData.totalAreaUnit
            allPlotData.balancedAreaUnit = farmerData.totalAreaUnit
            allPlotData.landParcelSurveyMasterId = farmerData.landParcelSurveyId

            val unitTypeListModel = UnitTypeListModel()
            unitTypeListModel.unitTypeId = farmerData.totalAreaUnit
            unitTypeListModel.unitType = farmerData.plot_area_unit
            // Appends rather than replaces, so each survey click adds another entry and the list
            // keeps growing across clicks, holding duplicates when the same plot is opened again.
            unitTypeListModelList.add(unitTypeListModel)
            mPrefs.drawBoundry = farmerData.isBoundarySurvey!!
            mPrefs.reviewNo = 2
            mPrefs.balanceAreaRemainig = farmerData.totalArea!!
            mPrefs.unitNameUtilized = MyApplication.dbUnitName.unitName.name.toString()
            addCropSurveyRequestModel.farmlandPlotRegisterId = farmerData.farmlandPlotRegistryId
            addCropSurveyRequestModel.landParcelSurveyMasterId = farmerData.landParcelSurveyId
            addCropSurveyRequestModel.area = farmerData.totalArea!!
            if (farmerData.owners != null && farmerData.owners!!.size > 0)
                addCropSurveyRequestModel.ownerId = farmerData.owners!![0].ownerId
            addCropSurveyRequestModel.startYear = farmerData.startYear
            addCropSurveyRequestModel.endYear = farmerData.endYear
            addCropSurveyRequestModel.seasonId = farmerData.season
            addCropSurveyRequestModel.unit = farmerData.totalAreaUnit
            addCropSurveyRequestModel.balancedAreaUnit = farmerData.totalAreaUnit
            // The request model mirrors allPlotData field by field; both carry review number 2,
            // matching mPrefs.reviewNo set above, so keep the three in step when changing it.
            addCropSurveyRequestModel.reviewNo = 2

            totalBalance = farmerData.totalArea!!
        }
        // Runs even when farmerData is null, so a null argument fails here with a
        // NullPointerException after the block above has been skipped; subSurveyNumber and
        // surveyNumber must also be non-null.
        subSurveyNumber = farmerData!!.subSurveyNumber!!
        mPrefs.survey_number = farmerData.surveyNumber!!
        mPrefs.reassign = false
        mPrefs.startSurvey = true
        // These flags are cleared before navigating so the crop survey map does not treat this
        // entry as coming from the pending list or this fragment.
        Const.fromSurveyPending = false
        Const.fromMyTaskFragment = false
        navigateTo(MyTaskFragmentDirections.actionMyTaskFragmentToCropSurveyMap())
    }

    private fun mapRejectFirstClick(farmerData: FarmerPlotData?, view: View) {
        commonMapDialog.dismiss()
        // The "First"/"Second" value in rejectedRemarks is the only thing that distinguishes the
        // two rejection paths besides the title string.
        mPrefs.rejectedRemarks = "First"
        Const.fromMyTaskFragment = false
        // reason and rejectedRemark are force-unwrapped, so a rejected plot without either field
        // crashes instead of opening the remarks screen.
        val action = MyTaskFragmentDirections.actionMyTaskFragmentToRejectionRemarkFragment(farmerData!!.reason!!, farmerData.rejectedRemark!!, mContext.resources.getString(R.string.first_rejection_remarks))
        navigateTo(action)
    }

    private fun mapDismissClick(view: View) {
        commonMapDialog.dismiss()
    }

    private fun mapComplaintClick(farmerData: FarmerPlotData?, view: View) {
        commonMapDialog.dismiss()
        allPlotData.farmlandPlotRegistryId = farmerData!!.farmlandPlotRegistryId
        Const.fromMyTaskFragment = false
        navigateTo(MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(0))
    }

    private fun mapRejectSecondClick(farmerData: FarmerPlotData?, view: View) {
        commonMapDialog.dismiss()
        mPrefs.rejectedRemarks = "Second"
        Const.fromMyTaskFragment = false
        val action = MyTaskFragmentDirections.actionMyTaskFragmentToRejectionRemarkFragment(farmerData!!.reason!!, farmerData.rejectedRemark!!, mContext.resources.getString(R.string.second_rejection_remark))
        navigateTo(action)
    }

    private fun mapDismissSecondClick(view: View) {
        commonMapDialog.dismiss()
    }

    private fun setUploadedAdapter(isFromSearch: Boolean, surveyNo: String, subSurveyNO: String) {

        // Login type is compared against localized resource strings; anything that matches neither
        // verifier nor inspection officer is treated as a surveyor.
        if (mPrefs.login_type == mContext.resources.getString(R.string.verifier)) {
            surveyType = "Verifier"
        } else if (mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer)) {
            surveyType = "Inspection_officer"
        } else {
            surveyType = "Surveyor"
        }
        val unSurveyedPlotData = ArrayList<FarmerPlotData>()

        // Only the search query is narrowed by survey number, sub-survey number and
        // selectedVillageId; the plain listing ignores the village.
        if (isFromSearch) {
            unSurveyedPlotData.addAll(
                MyApplication.dbAllPlotData.getSearchUploadedData(
                    Const.UPLOADED, Const.APPROVED, surveyType, surveyNo, subSurveyNO, selectedVillageId
                ))
        } else {
            unSurveyedPlotData.addAll(
                MyApplication.dbAllPlotData.getUploadedData(
                    Const.UPLOADED, Const.APPROVED, surveyType
                ))
        }

        val unSurveyedAdapter = UploadedAdapter(mContext, unSurveyedPlotData, object : UploadedAdapter.SurveyPendingClickListener {
            override fun onItemClick(v: View?, position: Int, data: FarmerPlotData?) {
                setTimeDifference()
                // data is assumed non-null with a reviewNo; a null item or review number throws
                // before any navigation happens.
                mPrefs.allPlotreviewNo = data?.reviewNo!!
                mPrefs.rejectedRemarks = "Uploaded"
                allPlotData.farmlandPlotRegistryId = data?.farmlandPlotRegistryId
                Const.fromMyTaskFragment = false
                // The clicked position is passed on, so the detail screen relies on the same
                // ordering as this list.
                navigateTo(MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(position))
            }
        })

        binding.run {
            // The empty-state text is shown exactly when the query returned no rows.
            txtNoDataFound.visibility = if (unSurveyedAdapter.farmerPlotData.size == 0) View.VISIBLE else View.GONE
            rcvData.adapter = unSurveyedAdapter
            rcvData.layoutManager = LinearLayoutManager(mContext)
        }
    }

}
