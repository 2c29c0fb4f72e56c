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
import com.pelvoria.agristack.ui.main.adapter.SurveyPendingAdapter
import com.pelvoria.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment
import com.pelvoria.agristack.utils.Const
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.OnMapReadyCallback

class MyTaskFragment : BaseFragment(), OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    var surveyType = ""

    companion object {
        var subSurveyNumber = ""
        var addCropSurveyRequestModel : AddCropSurveyRequestModel? =   AddCropSurveyRequestModel()
    }




    // Fills the list with the pending surveys of the logged-in role; a tap prepares and starts the survey.
    private fun setSurveyPendingAdapter(
        isFromSearch: Boolean,
        surveyNo: String,
        subSurveyNO: String,
        villageCode: Int
    ) {
        // The mapped value is passed to the pending-data queries, and "Verifier" later selects
        // review number 3 for the request model.
        surveyType = when {
            mPrefs.login_type == mContext.resources.getString(R.string.verifier) -> {
                "Verifier"
            }
            mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer) -> {
                "Inspection_officer"
            }
            else ->{
                "Surveyor"
            }
        }


        val surveyPendingList = ArrayList<FarmerPlotData>()
        if (isFromSearch) {
            surveyPendingList.addAll(
                MyApplication.dbAllPlotData.getSurveySearchPendingData(
                    Const.SURVEY_PENDING,surveyType,
                    surveyNo,
                    subSurveyNO,
                    villageCode
                )
            )
        } else {
            surveyPendingList.addAll(MyApplication.dbAllPlotData.getSurveyPendingData(Const.SURVEY_PENDING,surveyType))
        }

        val adapter = SurveyPendingAdapter(surveyPendingList,object : SurveyPendingAdapter.SurveyPendingClickListener{
            override fun onItemClick(view: View, position: Int, farmData:FarmerPlotData?) {
                if (alertUpdateVersion()) {
                    return
                }

                // farmData is force-unwrapped here, so a null item throws before any survey state
                // is touched; the later null check on farmData cannot be reached with null.
                val unableToSurveyList = MyApplication.dbUnableToSurveyReason.getAllUnableToSurveyDataFromParcelID(
                    farmData?.farmlandPlotRegistryId!!,
                    1
                )
                val unableToSurveyList2 =
                    MyApplication.dbUnableToSurveyReason.getAllUnableToSurveyDataFromParcelID(
                        farmData.farmlandPlotRegistryId!!,
                        0
                    )

                // Status 1 is checked before status 0, so a plot with stored reasons of both kinds
                // opens only the status 1 confirm dialog and the survey does not start.
                if (unableToSurveyList.size > 0) {
                    alertConfirmDialogUnableToSurvey(farmData.farmlandPlotRegistryId!!, 1)
                } else if (unableToSurveyList2.size > 0) {
                    alertConfirmDialogUnableToSurvey(farmData.farmlandPlotRegistryId!!, 0)
                } else {
                    setTimeDifference()

                    mPrefs.rejectedRemarks = "Start Survey"
                    // Crop lists from any previous survey are cleared so the new survey starts
                    // empty.
                    CropDetailsFragment.cropModelDBListPerennials = ArrayList()
                    CropDetailsFragment.cropModelDBListDensely = ArrayList()
                    CropDetailsFragment.cropModelDBListSeasonal = ArrayList()


                    if (farmData != null) {
                        allPlotData = AddCropSurveyModel()
                        // A fresh request model is created for each tap, so fields from an earlier
                        // plot never carry into this one; the companion object keeps it for the
                        // screens that follow.
                        addCropSurveyRequestModel = AddCropSurveyRequestModel()
                        addCropSurveyRequestModel?.farmlandPlotRegisterId =
                            farmData.farmlandPlotRegistryId
                        addCropSurveyRequestModel?.landParcelSurveyMasterId =
                            farmData.landParcelSurveyId
                        addCropSurveyRequestModel?.area = farmData.totalArea!!
                        // Only the first owner supplies the owner id and farmer name; with no
                        // owners both keep their previous values.
                        if (farmData.owners != null && farmData.owners!!.size > 0) {
                            addCropSurveyRequestModel?.ownerId = farmData.owners!![0].ownerId
                        }
                        addCropSurveyRequestModel?.startYear = farmData.startYear
                        addCropSurveyRequestModel?.endYear = farmData.endYear
                        addCropSurveyRequestModel?.seasonId = farmData.season
                        addCropSurveyRequestModel?.unit = farmData.totalAreaUnit
                        addCropSurveyRequestModel?.balancedAreaUnit = farmData.totalAreaUnit
                        // These force-unwraps throw if the plot lacks village code, years, season
                        // or survey number, after part of the global state has already been
                        // overwritten.
                        Const.SELECTED_VILLAGE_CODE = farmData.villageLgdCode!!
                        Const.START_YEAER = farmData.startYear!!
                        Const.END_YEAER = farmData.endYear!!
                        Const.SESSION_ID = farmData.season!!
                        Const.SURVEY_NO = farmData.surveyNumber!!
                        try {
                            if (farmData.subSurveyNumber != null) {
                                Const.SUB_SURVEY_NO = farmData.subSurveyNumber!!
                            } else {
                                Const.SUB_SURVEY_NO = ""
                            }
                        }catch (e: Exception){
                            e.printStackTrace()
                        }

                        // The request model gets 3 only for a verifier and 1 for every other role,
                        // including inspection officer, while mPrefs.reviewNo below gives that
                        // role 5.
                        if(surveyType == "Verifier"){
                            addCropSurveyRequestModel?.reviewNo = 3
                        }else{
                            addCropSurveyRequestModel?.reviewNo = 1
                        }


                        totalBalance = farmData.totalArea!!
                        if (farmData.owners != null && farmData.owners!!.size > 0) {
                            mPrefs.farmer_name = "${farmData.owners!![0].mainOwner}"
                        }

                        val model = UnitTypeListModel()
                        model.unitTypeId = farmData.totalAreaUnit
                        model.unitType = farmData.plot_area_unit
                        // The model is appended, not replacing earlier entries, so each started
                        // survey adds one more unit entry to the shared list.
                        unitTypeListModelList.add(model)
                        mPrefs.drawBoundry = farmData.isBoundarySurvey!!

                        // Anything that does not match one of the three role strings stores review
                        // number 0.
                        if(mPrefs.login_type == mContext.resources.getString(R.string.surveyor)){
                            mPrefs.reviewNo = 1
                        }
                        else if(mPrefs.login_type == mContext.resources.getString(R.string.verifier)){
                            mPrefs.reviewNo = 3
                        }
                        else if(mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer)) {
                            mPrefs.reviewNo = 5
                        }
                        else {
                            mPrefs.reviewNo = 0
                        }

                        mPrefs.allPlotreviewNo = farmData.reviewNo!!

                        // Rounds to four decimals before storing as Float, e.g. 2.345678 becomes
                        // "2.3457" and then 2.3457f. String.format uses the default locale, so a
                        // locale with a comma decimal separator makes toFloat throw.
                        val formatTotalBalanceValue: String = String.format("%.4f", farmData.totalArea!!)
                        mPrefs.balanceAreaRemainig = formatTotalBalanceValue.toFloat()


                        mPrefs.unitNameUtilized = MyApplication.dbUnitName.unitName.name.toString()

                    }
                    mPrefs.survey_number = farmData.surveyNumber!!

                    // The subsurvey number shown on later screens is "-" when absent, while
                    // Const.SUB_SURVEY_NO gets "" in the same case.
                    if (farmData.subSurveyNumber != null) {
                        subSurveyNumber = farmData.subSurveyNumber!!
                    } else {
                        subSurveyNumber = "-"
                    }

                    mPrefs.reassign = true
                    mPrefs.startSurvey = true
                    Const.fromSurveyPending = true
                    Const.fromMyTaskFragment = false
                    // The camera path preferences are cleared after navigate is called, but they
                    // still run within this same click handler.
                    navigateTo(MyTaskFragmentDirections.actionMyTaskFragmentToCropSurveyMap())

                    mPrefs.unutilized_camera1 = ""
                    mPrefs.unutilized_camera2 = ""
                    mPrefs.unutilized_camera3 = ""
                    mPrefs.vacant_details_camera1 = ""
                    mPrefs.vacant_details_camera2 = ""
                    mPrefs.vacant_details_camera3 = ""
                }

            }

        })

        // The empty-data label is shown only when neither query returned a row.
        binding.txtNoDataFound.visibility = if (adapter.farmerPlotData.size == 0) View.VISIBLE else View.GONE
        binding.rcvData.adapter = adapter
        binding.rcvData.layoutManager = LinearLayoutManager(mContext)

    }





}
