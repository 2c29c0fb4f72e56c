package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.content.ContentValues
import android.graphics.Bitmap
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.AddCropSurveyModel
import com.pelvoria.agristack.data.apimodel.AddCropSurveyRequestModel
import com.pelvoria.agristack.data.apimodel.AddCropSurveyResponse
import com.pelvoria.agristack.data.apimodel.CropData
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.data.apimodel.CultiVatorApiRequest
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.data.apimodel.ImagesModel
import com.pelvoria.agristack.data.apimodel.MarkUnableToSurveyRequestModel
import com.pelvoria.agristack.data.apimodel.MarkUnableToSurveyResponse
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.utils.Const
import com.pelvoria.agristack.utils.DateUtils
import com.pelvoria.agristack.utils.MyUtilsManager
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.gson.Gson
import java.util.ArrayList
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

// Selected village, shared by all fragment instances
private var selectedVillageId = 0

class MyTaskFragment : BaseFragment(), OnMapReadyCallback,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private var surveyType = ""
    private var cropList: ArrayList<CropDataModel> = arrayListOf()
    private var cropDataList = ArrayList<CropData>()
    private var dataFromSurvey: AddCropSurveyModel = AddCropSurveyModel()

    private var finalImageListFromDB: ArrayList<String> = ArrayList()

    private fun requestAddCropSurvey(
        farmlandPlotRegisterId: Int,
        filteredList: FarmerPlotData,
        token: String
    ) {
        if (MyUtilsManager.isNetworkConnected(mActivity)) {//Network Connected

            var addCropSurveyRequestModel: AddCropSurveyRequestModel = AddCropSurveyRequestModel()
            addCropSurveyRequestModel.farmlandPlotRegisterId = farmlandPlotRegisterId
            when {
                // A verifier always submits review number 3, and every other role resends the
                // stored review number unchanged.
                surveyType == "Verifier" -> {
                    addCropSurveyRequestModel.reviewNo = 3
                }
                else -> {
                    addCropSurveyRequestModel.reviewNo = dataFromSurvey?.reviewNo
                }
            }
            addCropSurveyRequestModel.ownerMobile = ""
            addCropSurveyRequestModel.startYear = dataFromSurvey.startYear
            addCropSurveyRequestModel.endYear = dataFromSurvey.endYear
            addCropSurveyRequestModel.crops = cropDataList
            addCropSurveyRequestModel.geom = dataFromSurvey.surveyedGeom
            addCropSurveyRequestModel.surveyBy = mPrefs.userId
            addCropSurveyRequestModel.ownerId = dataFromSurvey.ownerId
            addCropSurveyRequestModel.surveyDate = dataFromSurvey?.surveyDate
            addCropSurveyRequestModel.balancedAreaUnit = filteredList?.totalAreaUnit
            addCropSurveyRequestModel.surveyMode = dataFromSurvey?.surveyMode
            addCropSurveyRequestModel.surveyorLat = dataFromSurvey?.surveyorLat
            addCropSurveyRequestModel.surveyorLong = dataFromSurvey?.surveyorLong
            addCropSurveyRequestModel.flexibleSurveyReasonId = dataFromSurvey.flexibleSurveyReasonId
            addCropSurveyRequestModel.appVersion = "1.2"
            addCropSurveyRequestModel.signed = "SignedApkIsTrue"
            addCropSurveyRequestModel?.isOnline = false
            addCropSurveyRequestModel?.area = filteredList.totalArea
            // The integrity token is sent only when the preference enables the check. Otherwise
            // the token field keeps its default.
            if (mPrefs.checkplayintegritymobile) {
                addCropSurveyRequestModel?.token = token

            }
            addCropSurveyRequestModel?.landParcelSurveyMasterId = filteredList.landParcelSurveyId
            addCropSurveyRequestModel?.seasonId = dataFromSurvey?.seasonId
            // Only cultivator rows stored with flag 1 for this parcel survey are sent, and when
            // there are none the cultivators field keeps its default.
            val cultivatorList = MyApplication.dbCultiVator.getAllListBySurveyData(1, filteredList?.landParcelSurveyId!!)
            val cultiVatorApiRequestData: ArrayList<CultiVatorApiRequest> = ArrayList()
            if (cultivatorList!!.isNotEmpty()) {
                cultiVatorApiRequestData.clear()
                for (i in 0 until cultivatorList.size) {
                    cultiVatorApiRequestData.add(
                        CultiVatorApiRequest(
                            cultivatorList.get(i).cultivatorId!!,
                            cultivatorList.get(i).cultivatorTypeID!!
                        )
                    )
                }
                addCropSurveyRequestModel?.cultivators = cultiVatorApiRequestData
            }

            // Give each crop photo a unique name and record those names on the crop
            var imagesModelArrayList: ArrayList<ImagesModel> = ArrayList()
            for (i in 0 until addCropSurveyRequestModel?.crops!!.size) {
                if (addCropSurveyRequestModel?.crops!![i].mediaData != null) {
                    val imagesModelList = addCropSurveyRequestModel?.crops!![i].mediaData!!.map {

                        // A random UUID suffix keeps names distinct across crops and repeat
                        // uploads, so two photos never share a part name. For example, a crop with
                        // 2 photos gets two different "IMG_" names.
                        ImagesModel(it, "IMG_" + UUID.randomUUID())
                    }
                    imagesModelArrayList.addAll(imagesModelList)
                    // The mapped list is cast to ArrayList, so this relies on map returning an
                    // ArrayList.
                    addCropSurveyRequestModel?.crops!![i].mediaName = imagesModelList.map {
                        it.mediaName
                    } as ArrayList<String?>?
                }
            }

            val gson: Gson = Gson()
            val json: String = gson.toJson(addCropSurveyRequestModel)
            // The image list is cleared before sending, so a later success callback works from a
            // fresh list.
            finalImageListFromDB= arrayListOf()
            val data = MultipartBody.Part.createFormData("data", json)

            // Sized to the flattened photo list across all crops; every slot is filled below, so
            // an empty list sends no media parts and the array has no null entries.
            val images = arrayOfNulls<MultipartBody.Part>(imagesModelArrayList.size)

            if (imagesModelArrayList.size > 0) {
                for (i in imagesModelArrayList.indices) {
                    val profileMedia =
                        imagesModelArrayList[i].mediaByteArray?.let { RequestBody.create("image/*".toMediaTypeOrNull(), it) }
                    val vMedia = MultipartBody.Part.createFormData(
                        "media",
                        imagesModelArrayList[i].mediaName,
                        profileMedia!!
                    )
                    images[i] = vMedia
                }
            }
            // Each crop photo goes out as its own "media" part whose file name equals the name
            // recorded in that crop's mediaName, so the server can match the two. The "data" part
            // carries the JSON built before this loop, so the names must already be assigned.
            addCropSurveyViewModel.getCropSurveyData(data, images)
                .observe(mActivity) { response ->
                    onAddCropSurveyResponse(this, addCropSurveyRequestModel, response)
                }
        } else {
            showNetworkIssue()
        }
    }

    /**
     * The upload counts as done only on code 200 with a non-null survey list. A null response is
     * ignored, and any other code only shows the server message.
     */
    private fun onAddCropSurveyResponse(
        fragment: MyTaskFragment,
        addCropSurveyRequestModel: AddCropSurveyRequestModel,
        response: AddCropSurveyResponse?
    ) {
        if (response != null) {
            when (response.code) {
                200 -> {
                    if (response.addSurevyList!=null) {
                        fragment.finalImageListFromDB.clear()
                        fragment.cropList.clear()
                        fragment.cropDataList.clear()
                        fragment.binding.constrainPendingUploadedData.visibility = View.GONE
                        with(fragment.binding){
                            rcvStatus.visibility = View.VISIBLE
                            layoutPendingUploadedData.checkBoxItem.isChecked=false
                            layoutPendingUploadedData.txtCount.text = "0"
                            // The pending count is read back from the database, which replaces the
                            // "0" set just above. It can stay non-zero when other parcels are
                            // still pending.
                            layoutPendingUploadedData.txtCount.text = MyApplication.dbAllPlotData.getSurveyPendingData(Const.UPLOAD_PENDING, fragment.surveyType).size.toString()
                        }
                        Toast.makeText(mContext, "Data uploaded successfully", Toast.LENGTH_SHORT).show()

                        // The status column that gets updated depends on the login role. Any other
                        // role updates no plot status at all, though the screen is still reset.
                        if (mPrefs.login_type == mContext.resources.getString(R.string.verifier)) {
                            MyApplication.dbAllPlotData.verifierStatus(Const.UPLOADED, "Uploaded", addCropSurveyRequestModel.farmlandPlotRegisterId, addCropSurveyRequestModel.landParcelSurveyMasterId!!)
                        } else if (mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer)) {
                            MyApplication.dbAllPlotData.inpectiontatus(Const.UPLOADED, "Uploaded", addCropSurveyRequestModel.farmlandPlotRegisterId, addCropSurveyRequestModel.landParcelSurveyMasterId!!)
                        } else if (mPrefs.login_type == mContext.resources.getString(R.string.surveyor)) {
                            MyApplication.dbAllPlotData.surveyStatus(Const.UPLOADED, "Uploaded", addCropSurveyRequestModel.farmlandPlotRegisterId, addCropSurveyRequestModel.landParcelSurveyMasterId!!)
                        }
                        mPrefs.lastCapturedTime=DateUtils.getCurrentDateTime("yyyy-MM-dd HH:mm")!!
                        // The list is refreshed for the village kept in the file-level
                        // selectedVillageId, which every instance of this fragment shares.
                        fragment.setUploadedPendingAdapter(false, false, "", "", selectedVillageId)

                        val values = ContentValues()
                        // After a successful upload, cultivator rows with flag 1 are rewritten to
                        // isOffline 2, so the next upload no longer selects them.
                        values.put("isOffline", 2)
                        MyApplication.dbCultiVator.updateDataOnline(values, 1)
                        fragment.adapter?.notifyDataSetChanged()
                    }
                }
                else -> {
                    Toast.makeText(mContext, response.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Each stored reason for the parcel is submitted as its own request. Network state is checked
     * again for each one, so a lost connection shows the network message for every remaining
     * entry.
     */
    private fun requestUnableToSurveySubmit(parcelID: Int) {
        if (MyUtilsManager.isNetworkConnected(mActivity)) {
            // Stored rows with flag 1 are the ones still to submit, and any null field in a row
            // throws at its non-null assertion.
            var unableToSurveyRequestModel = MyApplication.dbUnableToSurveyReason.getAllUnableToSurveyDataFromParcelID(parcelID, 1) as ArrayList<MarkUnableToSurveyRequestModel>
            for (i in 0 until unableToSurveyRequestModel.size) {
                val mark_unable_to_survey_request = MarkUnableToSurveyRequestModel()
                mark_unable_to_survey_request.parcelId = unableToSurveyRequestModel[i].parcelId!!
                mark_unable_to_survey_request.surveyBy = unableToSurveyRequestModel[i].surveyBy!!
                mark_unable_to_survey_request.seasonId = unableToSurveyRequestModel[i].seasonId!!
                mark_unable_to_survey_request.startYear = unableToSurveyRequestModel[i].startYear!!
                mark_unable_to_survey_request.endYear = unableToSurveyRequestModel[i].endYear!!
                mark_unable_to_survey_request.reasonId = unableToSurveyRequestModel[i].reasonId!!
                mark_unable_to_survey_request.surveyorLat = unableToSurveyRequestModel[i].surveyorLat!!
                mark_unable_to_survey_request.surveyorLong = unableToSurveyRequestModel[i].surveyorLong!!
                if (MyUtilsManager.isNetworkConnected(mActivity)) {//Network Connected
                    loginViewModel.requestMarkUnableToSurvey(mark_unable_to_survey_request)
                        .observe(mActivity) { response ->
                            onMarkUnableToSurveyResponse(unableToSurveyRequestModel, i, response)
                        }
                } else {
                    showNetworkIssue()
                }
            }
        }
    }

    /**
     * On any non-null response, including error codes, the parcel's stored reason is deleted. It
     * is then replaced by a placeholder row with flag 0 for the current season, reason 0 and zero
     * coordinates, which the flag 1 query skips.
     */
    private fun onMarkUnableToSurveyResponse(
        unableToSurveyRequestModel: ArrayList<MarkUnableToSurveyRequestModel>,
        i: Int,
        response: MarkUnableToSurveyResponse?
    ) {
        if (response != null) {

            MyApplication.dbUnableToSurveyReason.deleteData(unableToSurveyRequestModel[i].parcelId!!)
            val mark_unable_to_survey_request1 = MarkUnableToSurveyRequestModel()
            mark_unable_to_survey_request1.parcelId = unableToSurveyRequestModel[i].parcelId!!
            mark_unable_to_survey_request1.surveyBy = mPrefs.userId
            // The current season is read three times; the values stay consistent only if the
            // season does not change between those reads.
            mark_unable_to_survey_request1.seasonId = MyApplication.dbCurrentSeason.getCurrentSeason().seasonId
            mark_unable_to_survey_request1.startYear = MyApplication.dbCurrentSeason.getCurrentSeason().startingYear
            mark_unable_to_survey_request1.endYear = MyApplication.dbCurrentSeason.getCurrentSeason().endingYear
            mark_unable_to_survey_request1.reasonId = 0
            mark_unable_to_survey_request1.surveyorLat = 0.0
            mark_unable_to_survey_request1.surveyorLong = 0.0
            MyApplication.dbUnableToSurveyReason.insertUnableToSurveyRequestData(mark_unable_to_survey_request1, 0)
            Toast.makeText(mActivity, response.message, Toast.LENGTH_SHORT).show()

        }
    }

    private fun resizeMapIcons(): Bitmap {
        val imageBitmap = getBitmapFromDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_baseline_location_on_24)!!)!!
        // The marker is scaled to 35×35 pixels with no filtering, whatever the screen density.
        return Bitmap.createScaledBitmap(imageBitmap, 35, 35, false)
    }


}
