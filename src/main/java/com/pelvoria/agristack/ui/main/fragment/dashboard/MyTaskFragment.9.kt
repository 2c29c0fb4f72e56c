package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.view.View
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.AddCropSurveyModel
import com.pelvoria.agristack.data.apimodel.AddCropSurveyRequestModel
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.data.apimodel.UnitTypeListModel
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.utils.Const
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.OnMapReadyCallback
import kotlin.jvm.internal.Ref

class MyTaskFragment : BaseFragment(), OnMapReadyCallback,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    private var surveyType: String = ""


    companion object {
        /**
         * Companion state is shared by every instance of this fragment and outlives each one, so
         * values set on one confirm remain for the next.
         */
        private var totalBalance: Float = 0f
        private var addCropSurveyRequestModel: AddCropSurveyRequestModel? = AddCropSurveyRequestModel()
        private var unitTypeListModelList = ArrayList<UnitTypeListModel>()
        private var allPlotData = AddCropSurveyModel()
        private var subSurveyNumber: String = ""

        private fun onPlotConfirmClick(
            fragment: MyTaskFragment,
            farmerPlotData: Ref.ObjectRef<FarmerPlotData>,
            view: View,
        ) {

            // The dialog is closed before navigating, so it is not left open over the next screen.
            fragment.commonMapDialog.dismiss()
            if (farmerPlotData.element != null) {

                addCropSurveyRequestModel!!.farmlandPlotRegisterId =
                    farmerPlotData.element!!.farmlandPlotRegistryId

                addCropSurveyRequestModel!!.landParcelSurveyMasterId =
                    farmerPlotData.element!!.landParcelSurveyId

                // A null total area throws here, because the value is unwrapped with the not-null
                // assertion.
                addCropSurveyRequestModel!!.area =
                    farmerPlotData.element!!.totalArea!!

                // Only the first owner is recorded; with a null or empty owner list the earlier
                // owner id is kept.
                if (farmerPlotData.element!!.owners != null && farmerPlotData.element!!.owners!!.size > 0)
                    addCropSurveyRequestModel!!.ownerId =
                        farmerPlotData.element!!.owners!![0].ownerId

                addCropSurveyRequestModel!!.startYear =
                    farmerPlotData.element!!.startYear

                addCropSurveyRequestModel!!.endYear =
                    farmerPlotData.element!!.endYear

                addCropSurveyRequestModel!!.seasonId =
                    farmerPlotData.element!!.season

                addCropSurveyRequestModel!!.unit =
                    farmerPlotData.element!!.totalAreaUnit

                addCropSurveyRequestModel!!.balancedAreaUnit =
                    farmerPlotData.element!!.totalAreaUnit

                // Verifier surveys are sent with review number 3 and all other survey types with
                // 1.
                if (fragment.surveyType.equals("Verifier")) {
                    addCropSurveyRequestModel!!.reviewNo = 3
                } else
                    addCropSurveyRequestModel!!.reviewNo = 1

                // The balance starts as the whole plot area, since nothing has been surveyed yet;
                // an area of 2.5 gives a balance of 2.5.
                totalBalance = farmerPlotData.element!!.totalArea!!

                val unitId = UnitTypeListModel()
                unitId.unitTypeId = farmerPlotData.element!!.totalAreaUnit
                unitId.unitType = farmerPlotData.element!!.plot_area_unit
                // The list only grows; each confirm appends another unit entry and earlier ones
                // are never cleared here.
                unitTypeListModelList.add(unitId)

                mPrefs.drawBoundry =
                    farmerPlotData.element!!.isBoundarySurvey!!

                // The stored review number is always 1, even when the request above was given 3.
                mPrefs.reviewNo = 1


                mPrefs.balanceAreaRemainig =
                    farmerPlotData.element!!.totalArea!!

                mPrefs.unitNameUtilized =
                    MyApplication.dbUnitName.unitName.name.toString()

            }

            // This runs even when the element is null, so a null plot throws here instead of being
            // skipped by the check above.
            mPrefs.survey_number = farmerPlotData.element!!.surveyNumber!!
            subSurveyNumber = farmerPlotData.element!!.subSurveyNumber!!
            mPrefs.reassign = true


            mPrefs.startSurvey = true
            Const.fromSurveyPending = true
            Const.fromMyTaskFragment = false
            fragment.navigateTo(MyTaskFragmentDirections.actionMyTaskFragmentToCropSurveyMap())

        }

        private fun onDialogCloseClick(
            fragment: MyTaskFragment,
            view: View,
        ) {
            fragment.commonMapDialog.dismiss()
        }

        private fun onComplaintDetailClick(
            fragment: MyTaskFragment,
            farmerPlotData: Ref.ObjectRef<FarmerPlotData>,
            view: View,
        ) {
            fragment.commonMapDialog.dismiss()
            allPlotData.farmlandPlotRegistryId = farmerPlotData.element!!.farmlandPlotRegistryId
            Const.fromMyTaskFragment = false
            // The complaint detail screen is given 0 as its argument.
            val action=
                MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(
                    0
                )
            fragment.navigateTo(action)
        }
    }

}
