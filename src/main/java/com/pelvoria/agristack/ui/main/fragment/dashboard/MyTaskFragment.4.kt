package com.pelvoria.agristack.ui.main.fragment.dashboard

import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication.Companion.dbAllPlotData
import com.pelvoria.agristack.application.MyApplication.Companion.dbCropDetail
import com.pelvoria.agristack.application.MyApplication.Companion.dbCropSurveyDetail
import com.pelvoria.agristack.application.MyApplication.Companion.dbMedia
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.AddCropSurveyModel
import com.pelvoria.agristack.data.apimodel.CropData
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.MediaLocalModel
import com.pelvoria.agristack.ui.custom_model.UploadPendingSelectedModel
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.OnMapReadyCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment that also acts as a map-ready callback and as the connection and failure listener for a
 * Google API client.
 */
class MyTaskFragment : BaseFragment(), OnMapReadyCallback,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    /**
     * Plots picked for the pending-upload work; setAllData walks this list in order and does
     * nothing while it is empty.
     */
    var farmIdList : ArrayList<UploadPendingSelectedModel> = ArrayList()


    companion object


    // Rebuilds the survey, crop, vacant, harvested, utilized and media data of each farm plot
    // in the farm list on a background coroutine, fills the crop data list from it and then
    // hands each plot over to the main thread.
    private fun setAllData(token: String) {
        // This is reassigned for each plot inside the loop. The value set here is replaced before
        // it is ever used.
        var plotDataPending = FarmerPlotData()
        if (farmIdList != null && farmIdList.size > 0) {
            // The work runs on Dispatchers.Default so the many database reads stay off the main
            // thread. The scope is made on the spot and is not tied to the fragment's lifecycle.
            CoroutineScope(Dispatchers.Default).launch {
                for (i in farmIdList.indices) {
                    // The survey, crop, media and list fields are shared by the whole fragment, so
                    // they are reset for each plot so that no rows from the previous plot leak
                    // into this one.
                    dataFromSurvey = AddCropSurveyModel()
                    dataFromVacant = CropDataModel()
                    dataFromHarvested = CropDataModel()
                    dataFromCrop = ArrayList()
                    dataFromUtilized = ArrayList()
                    plotDataPending = FarmerPlotData()
                    cropList = ArrayList()
                    dataFromMedia = ArrayList()

                    val responsePlotStatus: FarmerPlotData? =
                        dbAllPlotData.getAllPlotDetailView(farmIdList[i].farmPlotId)
                    // The !! throws if the plot has no detail row, which ends the coroutine and
                    // skips every later plot in the list.
                    plotDataPending = responsePlotStatus!!

                    // The same rule holds here: a plot without a stored crop survey stops the
                    // whole run.
                    dataFromSurvey = dbCropSurveyDetail.getCropSurvey(farmIdList[i].farmPlotId)!!

                    // The role picks the review number used in every lookup below. The verifier
                    // uses 3, the inspection officer uses 5, and the surveyor uses the plot's own
                    // reviewNo. If the login type matches none of these three strings, no lookup
                    // runs and the plot goes on with an empty crop list.
                    if (mPrefs.login_type == (getString(R.string.verifier))) {
                        // The query runs twice, once for the null check and once for the value, so
                        // any change to its arguments has to be made in both calls.
                        if (dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                1,
                                3
                            ) != null
                        ) {
                            dataFromUtilized =
                                dbCropDetail.getCropDetail(
                                    farmIdList[i].farmPlotId,
                                    1,
                                    3
                                )!!
                            if (!dataFromUtilized.isEmpty()) cropList.addAll(dataFromUtilized)
                        }
                    } else if (mPrefs.login_type == (mContext.resources.getString(R.string.inspection_officer))) {
                        if (dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                1,
                                5
                            ) != null
                        ) {
                            dataFromUtilized =
                                dbCropDetail.getCropDetail(
                                    farmIdList[i].farmPlotId,
                                    1,
                                    5
                                )!!
                            if (!dataFromUtilized.isEmpty()) cropList.addAll(dataFromUtilized)
                        }
                    } else if (mPrefs.login_type == (getString(R.string.surveyor))) {
                        if (dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                1,
                                farmIdList[i].reviewNo
                            ) != null
                        ) {
                            dataFromUtilized =
                                dbCropDetail.getCropDetail(
                                    farmIdList[i].farmPlotId,
                                    1,
                                    farmIdList[i].reviewNo
                                )!!
                            if (!dataFromUtilized.isEmpty()) cropList.addAll(dataFromUtilized)
                        }
                    }
                    if (mPrefs.login_type == (getString(R.string.verifier))) {
                        // A vacant entry is one record, not a list, so it is added with add rather
                        // than addAll. The trailing 0 is passed the same way for every role.
                        if (dbCropDetail.getUnutilizedDataWithRevieNum(
                                farmIdList[i].farmPlotId,
                                2,
                                3,
                                0
                            ) != null
                        ) {
                            dataFromVacant =
                                dbCropDetail.getUnutilizedDataWithRevieNum(
                                    farmIdList[i].farmPlotId,
                                    2,
                                    3,
                                    0
                                )!!
                            cropList.add(dataFromVacant)
                        }
                    } else if (mPrefs.login_type == (mContext.resources.getString(R.string.inspection_officer))) {
                        if (dbCropDetail.getUnutilizedDataWithRevieNum(
                                farmIdList[i].farmPlotId,
                                2,
                                5,
                                0
                            ) != null
                        ) {
                            dataFromVacant = dbCropDetail.getUnutilizedDataWithRevieNum(
                                farmIdList[i].farmPlotId,
                                2,
                                5,
                                0
                            )!!
                            cropList.add(dataFromVacant)
                        }
                    } else if (mPrefs.login_type == (getString(R.string.surveyor))) {
                        if (dbCropDetail.getUnutilizedDataWithRevieNum(
                                farmIdList[i].farmPlotId,
                                2,
                                farmIdList[i].reviewNo,
                                0
                            ) != null
                        ) {
                            dataFromVacant =
                                dbCropDetail.getUnutilizedDataWithRevieNum(
                                    farmIdList[i].farmPlotId,
                                    2,
                                    farmIdList[i].reviewNo,
                                    0
                                )!!
                            cropList.add(dataFromVacant)
                        }
                    }
                    if (mPrefs.login_type == (getString(R.string.verifier))) {
                        // The harvested lookup mirrors the vacant one with the first argument set
                        // to 4.
                        if (dbCropDetail.getUnutilizedDataWithRevieNum(
                                farmIdList[i].farmPlotId,
                                4,
                                3,
                                0
                            ) != null
                        ) {
                            dataFromHarvested =
                                dbCropDetail.getUnutilizedDataWithRevieNum(
                                    farmIdList[i].farmPlotId,
                                    4,
                                    3,
                                    0
                                )!!
                            cropList.add(dataFromHarvested)
                        }
                    } else if (mPrefs.login_type == (mContext.resources.getString(R.string.inspection_officer))) {
                        if (dbCropDetail.getUnutilizedDataWithRevieNum(
                                farmIdList[i].farmPlotId,
                                4,
                                5,
                                0
                            ) != null
                        ) {
                            dataFromHarvested =
                                dbCropDetail.getUnutilizedDataWithRevieNum(
                                    farmIdList[i].farmPlotId,
                                    4,
                                    5,
                                    0
                                )!!
                            cropList.add(dataFromHarvested)
                        }
                    } else if (mPrefs.login_type == (getString(R.string.surveyor))) {
                        if (dbCropDetail.getUnutilizedDataWithRevieNum(
                                farmIdList[i].farmPlotId,
                                4,
                                farmIdList[i].reviewNo,
                                0
                            ) != null
                        ) {
                            dataFromHarvested =
                                dbCropDetail.getUnutilizedDataWithRevieNum(
                                    farmIdList[i].farmPlotId,
                                    4,
                                    farmIdList[i].reviewNo,
                                    0
                                )!!
                            cropList.add(dataFromHarvested)
                        }
                    }
                    // Rows are gathered in a fixed order: utilized, then vacant, then harvested,
                    // then crop. cropDataList keeps that order.
                    if (mPrefs.login_type == (getString(R.string.verifier))) {
                        if (dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                3,
                                3
                            ) != null
                        ) {
                            dataFromCrop =
                                dbCropDetail.getCropDetail(
                                    farmIdList[i].farmPlotId,
                                    3,
                                    3
                                )!!
                            if (!dataFromCrop.isEmpty()) cropList.addAll(dataFromCrop)
                        }
                    } else if (mPrefs.login_type == (mContext.resources.getString(R.string.inspection_officer))) {
                        if (dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                3,
                                5
                            ) != null
                        ) {
                            dataFromCrop =
                                dbCropDetail.getCropDetail(
                                    farmIdList[i].farmPlotId,
                                    3,
                                    5
                                )!!
                            if (!dataFromCrop.isEmpty()) cropList.addAll(dataFromCrop)
                        }
                    } else if (mPrefs.login_type == (getString(R.string.surveyor))) {
                        if (dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                3,
                                farmIdList[i].reviewNo
                            ) != null
                        ) {
                            dataFromCrop =
                                dbCropDetail.getCropDetail(
                                    farmIdList[i].farmPlotId,
                                    3,
                                    farmIdList[i].reviewNo
                                )!!
                            if (!dataFromCrop.isEmpty()) cropList.addAll(dataFromCrop)
                        }
                    }

                    // Media for the whole plot is read here. Each crop row's own media is read
                    // separately below by its uniqueId.
                    dataFromMedia = dbMedia.getMedia(farmIdList[i].farmPlotId)

                    // A fresh list is made for each plot, so step 3 receives only this plot's
                    // rows.
                    cropDataList = ArrayList()
                    if (cropList != null && cropList.size > 0) {
                        for (i in cropList.indices) {

                            val cropData = CropData()
                            cropData.cropId = cropList[i].cropId
                            cropData.unutilizedArea = cropList[i].isUnutilizedArea
                            cropData.harvestedArea = cropList[i].isHarvestedArea
                            cropData.wasteArea = cropList[i].isWasteArea
                            cropData.areaTypeId = cropList[i].areaTypeId
                            cropData.cropVarietyId = cropList[i].cropVarietyId

                            // A crop type of 0 is sent as type 3. Any other value passes through
                            // unchanged.
                            if (cropList[i].cropTypeId == 0) cropData.cropTypeId =
                                3 else cropData.cropTypeId = cropList[i].cropTypeId
                            // The NA type is kept only for rows flagged as unutilized. For every
                            // other row it is forced to 0, even if a value is stored.
                            if (cropList[i].isUnutilizedArea == true)
                                cropData.naTypeId = (cropList[i]?.naTypeId)
                            else cropData.naTypeId = 0
                            cropData.area = cropList[i].area
                            cropData.cropClassId = cropList[i].cropClassId

                            // The media rows for this crop are read twice with the same uniqueId.
                            // The first pass collects media_name values into mediaData.
                            val mediaLocalModelArrayList: ArrayList<MediaLocalModel> =
                                dbMedia.getMediaFromUniqueId((cropList[i].uniqueId))
                            val urlArrayList = ArrayList<String>()
                            for (mediaLocalModel in mediaLocalModelArrayList) {
                                urlArrayList.add(mediaLocalModel.media_name)
                            }
                            cropData.mediaData = urlArrayList

                            // The second pass collects media_url values into mediaName. Both lists
                            // therefore line up one to one, in the order returned by
                            // getMediaFromUniqueId.
                            val mediaLocalModelArrayList1: ArrayList<MediaLocalModel> =
                                dbMedia.getMediaFromUniqueId((cropList[i].uniqueId))
                            val urlArrayList1 = ArrayList<String>()
                            for (mediaLocalModel in mediaLocalModelArrayList1) {
                                urlArrayList1.add(mediaLocalModel.media_url)
                            }
                            cropData.mediaName = urlArrayList1

                            cropData.unit = cropList[i].unit
                            cropData.cropStatusId = cropList[i].cropStatusId
                            cropData.irrigationTypeId = cropList[i].irrigationTypeId
                            cropData.irrigationSourceId = cropList[i].irrigationSourceId
                            cropData.remark = cropList[i].remark
                            cropData.sowingDate = cropList[i].sowingDate
                            // The source field is cropCategoryId, while the target field is
                            // cropCategory.
                            cropData.cropCategory = cropList[i].cropCategoryId

                            // Each plot gets one CropData for each gathered row. For example, one
                            // utilized row, one vacant row and two crop rows give four entries.
                            cropDataList.add(cropData)
                        }
                    }

                    // withContext suspends the background loop until setAllDataStep3 returns on
                    // the main thread, so plots are handed over one at a time in farm-list order,
                    // never overlapping.
                    withContext(Dispatchers.Main) {
                        // The outer farm-list index goes here, not the inner crop loop's index,
                        // because the inner i is scoped to its own loop and has ended by this
                        // point.
                        setAllDataStep3(i, plotDataPending, token)
                    }
                }
            }
        }
    }

}
