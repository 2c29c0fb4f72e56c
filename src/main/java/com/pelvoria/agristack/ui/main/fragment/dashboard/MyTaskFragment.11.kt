package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.AddCropSurveyModel
import com.pelvoria.agristack.data.apimodel.AddCropSurveyRequestModel
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.UploadPendingSelectedModel
import com.pelvoria.agristack.ui.main.adapter.UploadPendingAdapter
import com.pelvoria.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment
import com.pelvoria.agristack.utils.Const
import com.pelvoria.agristack.utils.Const.Companion.UPLOAD_PENDING
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.OnMapReadyCallback

// This part of MyTaskFragment fills the upload-pending list from the local database,
// sets its adapter, and handles the row, view and edit clicks.
// Members used here and declared in other parts:
//   private fun alertUpdateVersion(): Boolean
//   private fun setTimeDifference()
//   val binding: FragmentMyTaskBinding
//   val cropList: ArrayList<CropDataModel>
//   companion object members mContext and totalBalance
class MyTaskFragment : BaseFragment(), OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {
    private var surveyType = ""

    var farmIdList: ArrayList<UploadPendingSelectedModel> = ArrayList()

    companion object {
        var addCropSurveyRequestModel: AddCropSurveyRequestModel? = AddCropSurveyRequestModel()
        var allPlotData = AddCropSurveyModel()
        var subSurveyNumber = ""
    }

    /**
     * surveyType is derived from the login type so that only pending plots of the current role are
     * listed; any login type other than verifier or inspection officer is treated as "Surveyor".
     */
    private fun setUploadedPendingAdapter(isChecked: Boolean, isFromSearch: Boolean, surveyNo: String, subSurveyNO: String, villageCode: Int) {
        if (mPrefs.login_type == mContext.resources.getString(R.string.verifier)){
            surveyType="Verifier"
        } else if (mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer)){
            surveyType="Inspection_officer"
        } else {
            surveyType="Surveyor"
        }
            val list = java.util.ArrayList<FarmerPlotData>()
            if (isFromSearch) {
                list.addAll(MyApplication.dbAllPlotData.getSurveySearchPendingData(UPLOAD_PENDING, surveyType, surveyNo, subSurveyNO, villageCode))
                // The search query is run up to three times (list, null check, count); the count
                // shown can differ from the list if the data changes between calls.
                if (isChecked && MyApplication.dbAllPlotData.getSurveySearchPendingData(UPLOAD_PENDING, surveyType, surveyNo, subSurveyNO, villageCode)!=null) {
                    binding.layoutPendingUploadedData.txtCount.text = MyApplication.dbAllPlotData.getSurveySearchPendingData(UPLOAD_PENDING, surveyType, surveyNo, subSurveyNO, villageCode).size.toString()
                }
            } else {
                list.addAll(MyApplication.dbAllPlotData.getSurveyPendingData(UPLOAD_PENDING, surveyType))
                if (isChecked && MyApplication.dbAllPlotData.getSurveyPendingData(UPLOAD_PENDING, surveyType)!=null) {
                    binding.layoutPendingUploadedData.txtCount.text=MyApplication.dbAllPlotData.getSurveyPendingData(UPLOAD_PENDING, surveyType).size.toString()
                }
            }
            val adapter = UploadPendingAdapter(mContext, list, object :
                UploadPendingAdapter.UploadPendingListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onItemClick(view: View?, position: Int, value: Any?, farmerPlotData: FarmerPlotData?, isSelected: Boolean) {
                    setTimeDifference()
                    // The three crop lists on CropDetailsFragment are reset on every click,
                    // including a plain row selection, so crop data from a previously opened plot
                    // is never shown for the next one.
                    CropDetailsFragment.cropModelDBListPerennials = java.util.ArrayList()
                    CropDetailsFragment.cropModelDBListDensely = java.util.ArrayList()
                    CropDetailsFragment.cropModelDBListSeasonal = java.util.ArrayList()
                    setTimeDifference()
                    // view must not be null; each branch also forces reviewNo, which throws when
                    // farmerPlotData or its review number is null.
                    when (view!!.id) {
                        R.id.rowLayoutMyTaskList -> {
                            mPrefs.allPlotreviewNo = farmerPlotData?.reviewNo!!
                            binding.rcvStatus.visibility=View.GONE
                            binding.constrainPendingUploadedData.visibility=View.VISIBLE
                            // The count shown comes from the value passed by the adapter, not from
                            // the size of farmIdList.
                            binding.layoutPendingUploadedData.txtCount.text = value.toString()
                            if (isSelected) {
                                farmIdList.add(
                                    UploadPendingSelectedModel(
                                        farmerPlotData!!.farmlandPlotRegistryId!!,
                                        farmerPlotData.reviewNo!!
                                    )
                                )
                            } else {
                                // Deselecting any row empties cropList entirely, not only the
                                // entries for that plot.
                                cropList.clear()
                                // Removal relies on UploadPendingSelectedModel equality; an
                                // instance built from the same registry id and review number must
                                // match the added one, or the entry stays in farmIdList.
                                farmIdList.remove(
                                    UploadPendingSelectedModel(
                                        farmerPlotData!!.farmlandPlotRegistryId!!,
                                        farmerPlotData.reviewNo!!
                                    )
                                )
                            }
                        }
                        R.id.cardUploadPendingView -> {
                            mPrefs.allPlotreviewNo = farmerPlotData?.reviewNo!!
                            mPrefs.rejectedRemarks = "Upload Pending View"
                            allPlotData.farmlandPlotRegistryId =
                                farmerPlotData!!.farmlandPlotRegistryId
                            // Const.fromMyTaskFragment is cleared before leaving this screen; the
                            // destination reads it to tell where it was opened from.
                            Const.fromMyTaskFragment = false
                            navigateTo(
                                MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(
                                    position
                                )
                            )
                        }
                        R.id.btnUploadPendingEdit -> {
                            // When alertUpdateVersion() returns true the edit is abandoned before
                            // any preference or shared model is changed.
                            if (alertUpdateVersion())
                                return
                            mPrefs.allPlotreviewNo = farmerPlotData?.reviewNo!!
                            Const.SELECTED_VILLAGE_CODE = farmerPlotData!!.villageLgdCode!!
                            mPrefs.rejectedRemarks = "Upload Pending Edit"
                            // Both shared models are rebuilt here so that fields left over from a
                            // previously edited plot are not carried into this survey; only the
                            // fields set below come from the chosen row.
                            allPlotData = AddCropSurveyModel()
                            addCropSurveyRequestModel = AddCropSurveyRequestModel()
                            allPlotData.farmlandPlotRegistryId =
                                farmerPlotData.farmlandPlotRegistryId
                            allPlotData.area= farmerPlotData.totalArea!!
                            allPlotData.unitName=farmerPlotData.plot_area_unit
                            allPlotData.ownerId=farmerPlotData.ownerId
                            allPlotData.ownerName = farmerPlotData.ownerName

                            // The stored review number is used only when a crop survey exists
                            // locally for this registry id; otherwise allPlotData and the request
                            // keep no review number from the local database.
                            val cropSurvey = farmerPlotData.farmlandPlotRegistryId?.toInt()
                                ?.let { MyApplication.dbCropSurveyDetail.getCropSurvey(it) }
                            if (cropSurvey != null) {
                                allPlotData.reviewNo=cropSurvey.reviewNo
                            }

                            // Only the first owner is used for the farmer name and the owner id;
                            // an empty or null owners list leaves both unchanged.
                            if (farmerPlotData.owners != null){
                                if (farmerPlotData.owners!!.size > 0){
                                    mPrefs.farmer_name = farmerPlotData.owners!![0].mainOwner.toString()
                                }
                            }
                            mPrefs.balanceAreaRemainig=farmerPlotData.totalArea!!
                            addCropSurveyRequestModel?.farmlandPlotRegisterId =
                                farmerPlotData.farmlandPlotRegistryId
                            addCropSurveyRequestModel?.landParcelSurveyMasterId =
                                farmerPlotData.landParcelSurveyId
                            addCropSurveyRequestModel?.area = farmerPlotData.totalArea
                            if (farmerPlotData.owners != null) {
                                if (farmerPlotData.owners!!.size > 0) {
                                    addCropSurveyRequestModel?.ownerId =
                                        farmerPlotData.owners!![0].ownerId
                                }
                            }
                            addCropSurveyRequestModel?.startYear = farmerPlotData.startYear
                            addCropSurveyRequestModel?.endYear = farmerPlotData.endYear
                            addCropSurveyRequestModel?.seasonId = farmerPlotData.season
                            addCropSurveyRequestModel?.surveyMode = farmerPlotData.surveyModeId
                            addCropSurveyRequestModel?.flexibleSurveyReasonId =
                                farmerPlotData.flexibleSurveyReasonId
                            // The area unit is copied both as unit and as balancedAreaUnit, so the
                            // balance starts in the same unit as the full plot area.
                            addCropSurveyRequestModel?.unit = farmerPlotData.totalAreaUnit
                            addCropSurveyRequestModel?.surveyMode = farmerPlotData.surveyModeId
                            addCropSurveyRequestModel?.flexibleSurveyReasonId =
                                farmerPlotData.flexibleSurveyReasonId
                            addCropSurveyRequestModel!!.balancedAreaUnit =
                                farmerPlotData.totalAreaUnit
                            if (cropSurvey != null) {
                                addCropSurveyRequestModel!!.reviewNo = cropSurvey.reviewNo
                            }

                            // totalBalance, subSurveyNumber and the survey number are taken from
                            // the row before navigating; the !! calls throw if the plot has no
                            // total area, sub survey number or survey number.
                            totalBalance = farmerPlotData.totalArea!!
                            subSurveyNumber = farmerPlotData.subSurveyNumber!!
                            mPrefs.survey_number = farmerPlotData.surveyNumber!!
                            // reassign is set and startSurvey is cleared before opening the map,
                            // marking this as an edit of an existing pending survey.
                            mPrefs.reassign = true
                            mPrefs.startSurvey = false
                            // The unutilized and vacant photo slots are emptied so that the map
                            // screen starts this edit without photos from an earlier survey.
                            mPrefs.unutilized_camera1 = ""
                            mPrefs.unutilized_camera2 = ""
                            mPrefs.unutilized_camera3 = ""
                            mPrefs.vacant_details_camera1 = ""
                            mPrefs.vacant_details_camera2 = ""
                            mPrefs.vacant_details_camera3 = ""
                            Const.fromSurveyPending = false
                            Const.fromMyTaskFragment = false
                            navigateTo(MyTaskFragmentDirections.actionMyTaskFragmentToCropSurveyMap())
                        }
                    }
                }
            })
        // The empty message depends on the list held by the adapter, so it covers both the search
        // and the full pending query.
        if (adapter.getFarmerPlotData().size == 0) binding.txtNoDataFound.visibility = View.VISIBLE else binding.txtNoDataFound.visibility = View.GONE
        binding.rcvData.adapter = adapter
        binding.rcvData.layoutManager = LinearLayoutManager(mContext)
    }
}
