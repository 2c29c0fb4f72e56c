package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.util.Log
import android.view.View
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.AddCropSurveyModel
import com.pelvoria.agristack.data.apimodel.AddCropSurveyRequestModel
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.utils.Const
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Polygon

class MyTaskFragment : BaseFragment(), OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    /**
     * Companion values are shared by every instance of this fragment and outlive its view. What
     * handleStartSurvey stores in them is later read by handleViewStatus, even from a new
     * instance.
     */
    companion object {
        private var addCropSurveyRequestModel: AddCropSurveyRequestModel? = AddCropSurveyRequestModel()
        private var allPlotData = AddCropSurveyModel()
        private var subSurveyNumber = ""
    }

    /**
     * Selects which dialog layout a tap shows, compared against the Const status values.
     */
    private var statusCode: Int = 0
    /**
     * Plots drawn on the map. The tap handler maps a polygon back to its plot by registry id
     * through this list.
     */
    private var polygonListDb = ArrayList<FarmerPlotData>()

    // Shows the details dialog of the tapped plot, laid out for the current status code
    private fun handlePolygonTap(fragment: MyTaskFragment, it: Polygon) {
        // Holds the database record of the tapped plot. It stays null when no list entry matches
        // the tag, and then no dialog is shown.
        var farmerDataDb: FarmerPlotData? = null
        // The body runs once for every list entry whose registry id matches the tag. Duplicate ids
        // therefore repeat the lookup, but the isShowing checks stop the dialog from being set up
        // twice.
        fragment.polygonListDb?.let { plotList ->
            for (i in 0 until plotList.size) {
                // The polygon tag must hold the plot registry id as a decimal string. A null or
                // non-numeric tag makes toInt throw here, before the try below is entered.
                if (plotList[i].farmlandPlotRegistryId == it.tag.toString().toInt()) {
                    farmerDataDb =
                        MyApplication.dbAllPlotData.getFarmerPlotData(plotList[i].farmlandPlotRegistryId!!)

                    try {
                        // Each status block re-checks isShowing. Once one block has shown the
                        // dialog, the later blocks are skipped, so a single tap applies at most
                        // one layout. The dialog is shown before its fields are filled.
                        if (fragment.statusCode == Const.UPLOAD_PENDING && fragment.commonMapDialog != null && !fragment.commonMapDialog.isShowing()) {
                            fragment.commonMapDialog.show()
                            // The upload-pending layout changes no visibility, so it relies on the
                            // dialog's current view states. Views hidden or shown by another
                            // status block stay that way on the same dialog instance, because no
                            // block restores them.
                            fragment.commonMapDialog.mBinding_dialog.txtSurveyNo.text =
                                farmerDataDb!!.surveyNumber.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtVillageName.text =
                                farmerDataDb!!.villageName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtTalukaName.text =
                                farmerDataDb!!.subDistrictName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtDistrictName.text =
                                farmerDataDb!!.districtName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtStateName.text =
                                farmerDataDb!!.stateName.toString()
                            fragment.commonMapDialog.mBinding_dialog.btnSurveyPendingEdit.setOnClickListener { view ->
                                handleStartSurvey(fragment, farmerDataDb, view)
                            }
                            fragment.commonMapDialog.mBinding_dialog.btnSurveyPendingView.setOnClickListener { view ->
                                handleViewStatus(fragment, view)
                            }
                            fragment.commonMapDialog.mBinding_dialog.imgClose.setOnClickListener { view ->
                                handleDismiss(fragment, view)
                            }
                        }

                        if (fragment.statusCode == Const.SURVEY_PENDING && fragment.commonMapDialog != null && !fragment.commonMapDialog.isShowing()) {
                            fragment.commonMapDialog.show()
                            fragment.commonMapDialog.mBinding_dialog.txtSurveyNo.text =
                                farmerDataDb!!.surveyNumber.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtVillageName.text =
                                farmerDataDb!!.villageName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtTalukaName.text =
                                farmerDataDb!!.subDistrictName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtDistrictName.text =
                                farmerDataDb!!.districtName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtStateName.text =
                                farmerDataDb!!.stateName.toString()
                            // In survey-pending state the edit button is hidden, and the view
                            // button is relabelled to start the survey instead.
                            fragment.commonMapDialog.mBinding_dialog.imgUploadPending.visibility =
                                View.GONE
                            fragment.commonMapDialog.mBinding_dialog.imgSurveyPending.visibility =
                                View.VISIBLE
                            fragment.commonMapDialog.mBinding_dialog.txtUploadPending.visibility =
                                View.GONE
                            fragment.commonMapDialog.mBinding_dialog.txtSurveyPending.visibility =
                                View.VISIBLE
                            fragment.commonMapDialog.mBinding_dialog.btnSurveyPendingEdit.visibility =
                                View.GONE
                            fragment.commonMapDialog.mBinding_dialog.btnSurveyPendingView.text =
                                mContext.resources.getString(R.string.start_survey)
                            fragment.commonMapDialog.mBinding_dialog.btnSurveyPendingView.setOnClickListener { view ->
                                handleSurveyPendingStart(fragment, farmerDataDb, view)
                            }
                            fragment.commonMapDialog.mBinding_dialog.imgClose.setOnClickListener { view ->
                                handleSurveyPendingDismiss(fragment, view)
                            }
                        }

                        if (fragment.statusCode == Const.UPLOADED && fragment.commonMapDialog != null && !fragment.commonMapDialog.isShowing()) {
                            fragment.commonMapDialog.show()
                            fragment.commonMapDialog.mBinding_dialog.txtSurveyNo.text =
                                farmerDataDb!!.surveyNumber.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtVillageName.text =
                                farmerDataDb!!.villageName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtTalukaName.text =
                                farmerDataDb!!.subDistrictName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtDistrictName.text =
                                farmerDataDb!!.districtName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtStateName.text =
                                farmerDataDb!!.stateName.toString()
                            // The uploaded status is shown to the user as review pending. Both the
                            // upload-pending and uploaded markers are hidden here.
                            fragment.commonMapDialog.mBinding_dialog.imgUploadPending.visibility =
                                View.GONE
                            fragment.commonMapDialog.mBinding_dialog.imgUploaded.visibility =
                                View.GONE
                            fragment.commonMapDialog.mBinding_dialog.txtUploadPending.visibility =
                                View.GONE
                            fragment.commonMapDialog.mBinding_dialog.txtUploaded.visibility =
                                View.GONE
                            fragment.commonMapDialog.mBinding_dialog.imgReviewPending.visibility =
                                View.VISIBLE
                            fragment.commonMapDialog.mBinding_dialog.txtReviewPending.visibility =
                                View.VISIBLE
                            fragment.commonMapDialog.mBinding_dialog.btnSurveyPendingEdit.visibility =
                                View.GONE
                            fragment.commonMapDialog.mBinding_dialog.btnSurveyPendingView.setOnClickListener { view ->
                                handleUploadedView(fragment, farmerDataDb, view)
                            }
                            fragment.commonMapDialog.mBinding_dialog.imgClose.setOnClickListener { view ->
                                handleUploadedDismiss(fragment, view)
                            }
                        }

                        if (fragment.statusCode == Const.REASSINED && fragment.commonMapDialog != null && !fragment.commonMapDialog.isShowing()) {
                            fragment.commonMapDialog.show()
                            fragment.commonMapDialog.mBinding_dialog.txtSurveyNo.text =
                                farmerDataDb!!.surveyNumber.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtVillageName.text =
                                farmerDataDb!!.villageName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtTalukaName.text =
                                farmerDataDb!!.subDistrictName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtDistrictName.text =
                                farmerDataDb!!.districtName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtStateName.text =
                                farmerDataDb!!.stateName.toString()
                            fragment.commonMapDialog.mBinding_dialog.imgUploadPending.visibility =
                                View.GONE
                            // Reassigned is the only state that shows both the edit button and the
                            // remarks link, so it wires three actions plus close.
                            fragment.commonMapDialog.mBinding_dialog.imgReassign.visibility =
                                View.VISIBLE
                            fragment.commonMapDialog.mBinding_dialog.txtUploadPending.visibility =
                                View.GONE
                            fragment.commonMapDialog.mBinding_dialog.txtReassign.visibility =
                                View.VISIBLE
                            fragment.commonMapDialog.mBinding_dialog.txtViewRemarks.visibility =
                                View.VISIBLE
                            fragment.commonMapDialog.mBinding_dialog.btnSurveyPendingView.setOnClickListener { view ->
                                handleReassignedView(fragment, farmerDataDb, view)
                            }
                            fragment.commonMapDialog.mBinding_dialog.btnSurveyPendingEdit.setOnClickListener { view ->
                                handleReassignedEdit(farmerDataDb, fragment, view)
                            }
                            fragment.commonMapDialog.mBinding_dialog.txtViewRemarks.setOnClickListener { view ->
                                handleReassignedRemarks(fragment, farmerDataDb, view)
                            }
                            fragment.commonMapDialog.mBinding_dialog.imgClose.setOnClickListener { view ->
                                handleReassignedDismiss(fragment, view)
                            }
                        }

                        if (fragment.statusCode == Const.REJECTED && fragment.commonMapDialog != null && !fragment.commonMapDialog.isShowing()) {
                            fragment.commonMapDialog.show()
                            fragment.commonMapDialog.mBinding_dialog.txtSurveyNo.text =
                                farmerDataDb!!.surveyNumber.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtVillageName.text =
                                farmerDataDb!!.villageName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtTalukaName.text =
                                farmerDataDb!!.subDistrictName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtDistrictName.text =
                                farmerDataDb!!.districtName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtStateName.text =
                                farmerDataDb!!.stateName.toString()
                            fragment.commonMapDialog.mBinding_dialog.imgUploadPending.visibility =
                                View.GONE
                            fragment.commonMapDialog.mBinding_dialog.imgRejected.visibility =
                                View.VISIBLE
                            fragment.commonMapDialog.mBinding_dialog.txtUploadPending.visibility =
                                View.GONE
                            fragment.commonMapDialog.mBinding_dialog.txtRejected.visibility =
                                View.VISIBLE
                            fragment.commonMapDialog.mBinding_dialog.btnSurveyPendingEdit.visibility =
                                View.GONE
                            fragment.commonMapDialog.mBinding_dialog.txtViewRemarks.visibility =
                                View.VISIBLE
                            fragment.commonMapDialog.mBinding_dialog.btnSurveyPendingView.setOnClickListener { view ->
                                handleRejectedView(fragment, farmerDataDb, view)
                            }
                            fragment.commonMapDialog.mBinding_dialog.txtViewRemarks.setOnClickListener { view ->
                                handleRejectedRemarks(fragment, farmerDataDb, view)
                            }
                            fragment.commonMapDialog.mBinding_dialog.imgClose.setOnClickListener { view ->
                                handleRejectedDismiss(fragment, view)
                            }
                        }

                    } catch (e: java.lang.Exception) {
                        Log.e("EXCEPTION", e.toString())
                    }
                }
            }
        }
    }

    private fun handleStartSurvey(
        fragment: MyTaskFragment,
        farmerData: FarmerPlotData?,
        it: android.view.View
    ) {
        // Dismiss first so the dialog does not stay attached while navigation replaces this
        // fragment.
        fragment.commonMapDialog.dismiss()
        // The null check covers only the copy into allPlotData. The !! on the next lines still
        // throws for a null plot, after the dialog is already dismissed.
        if (farmerData != null) {
            allPlotData.apply {
                farmlandPlotRegistryId = farmerData.farmlandPlotRegistryId
                // totalArea must not be null, or the !! throws partway through the apply block and
                // leaves allPlotData half updated.
                area = farmerData.totalArea!!
                unitName = farmerData.plot_area_unit
                ownerId = farmerData.ownerId
                ownerName = farmerData.ownerName
                // A survey started from this dialog always begins at review number 1.
                reviewNo = 1
            }
        }
        // The survey number goes into persistent preferences, while the sub-survey number only
        // goes into the companion field. So only the first survives a process restart.
        mPrefs.survey_number = farmerData!!.surveyNumber!!
        subSurveyNumber = farmerData.subSurveyNumber!!
        // These flags must be set before navigating, because they are read by the crop survey
        // screen to decide how it was opened.
        mPrefs.reassign = true
        mPrefs.startSurvey = false
        Const.fromSurveyPending = false
        // Clearing this marks that the next screen was not opened through the my-task path.
        Const.fromMyTaskFragment = false

        val action =
            MyTaskFragmentDirections.actionMyTaskFragmentToCropSurveyMap()
        fragment.navigateTo(action)
    }

    private fun handleViewStatus(
        fragment: MyTaskFragment,
        it: android.view.View
    ) {
        fragment.commonMapDialog.dismiss()
        // The id comes from allPlotData, which holds the plot last passed to handleStartSurvey,
        // not the plot behind the tapped polygon. If no survey was started yet, it keeps whatever
        // AddCropSurveyModel starts with.
        addCropSurveyRequestModel!!.farmlandPlotRegisterId = allPlotData.farmlandPlotRegistryId

        // Cleared for the same reason before opening the status detail screen.
        Const.fromMyTaskFragment = false

        val action =
            MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(0)
        fragment.navigateTo(action)
    }

    private fun handleDismiss(
        fragment: MyTaskFragment,
        it: android.view.View
    ) {
        // Closing only dismisses the dialog. The companion state and preference flags are left as
        // they are.
        fragment.commonMapDialog.dismiss()
    }
}
