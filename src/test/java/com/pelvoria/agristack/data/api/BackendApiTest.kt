package com.pelvoria.agristack.data.api

import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.AddCropSurveyRequestModel
import com.pelvoria.agristack.data.apimodel.CropData
import com.pelvoria.agristack.data.apimodel.GetAllPlotDataRequestModel
import com.pelvoria.agristack.data.apimodel.LoginRequestModel
import android.provider.Settings
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.pelvoria.agristack.TestSupport

/** The app's ApiService, through RetrofitBuilderNew, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendApiTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestSupport.freshBackend()
        }
    }

    private val api get() = RetrofitBuilderNew.apiService
    private val deviceId get() = Settings.Secure.getString(ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver, Settings.Secure.ANDROID_ID)

    private fun logIn(mobile: String, password: String) {
        val login = api.loginAgri(LoginRequestModel(mobile, password, deviceId)).execute().body()!!
        assertEquals(login.message, 200, login.code)
        mPrefs.loginToken = login.data!!.userToken!!
        mPrefs.userId = login.data!!.userId!!
    }

    @Test
    fun surveyorUploadsASurveyAndThePlotIsUploaded() {
        logIn("9876500001", "Survey@101")

        val crops = api.getCropListDetails().execute().body()!!
        assertEquals(200, crops.code)
        assertTrue(crops.cropList!!.any { it.cropName == "Wheat" && it.cropClassId == 3 })

        val request = GetAllPlotDataRequestModel(mPrefs.userId, 2, "2026", "2027", "0")
        val plots = api.getAllPlotData(request).execute().body()!!.data!!
        val plot = plots.single { it.farmlandPlotRegistryId == 1003 }
        assertEquals(105, plot.surveyStatusCode)  // Const.SURVEY_PENDING
        assertTrue(plot.plotGeom!!.startsWith("POLYGON(("))

        val survey = AddCropSurveyRequestModel(farmlandPlotRegisterId = 1003, reviewNo = 1, startYear = 2026, endYear = 2027,
            seasonId = 2, geom = plot.plotGeom, surveyBy = mPrefs.userId, online = true,
            crops = arrayListOf(CropData(cropId = 31, cropClassId = 3, area = 0.18f, unit = 1, mediaName = listOf("IMG_1.jpeg"))))
        val data = MultipartBody.Part.createFormData("data", Gson().toJson(survey))
        val photo = MultipartBody.Part.createFormData("media", "IMG_1.jpeg",
            byteArrayOf(1, 2, 3).toRequestBody("image/*".toMediaTypeOrNull()))
        val upload = api.addCropSurveyData(data, arrayOf(photo)).execute().body()!!
        assertEquals(upload.message, 200, upload.code)
        assertEquals(1003, upload.addSurevyList!![0].farmlandPlotRegistryId)

        val status = api.getUserPlotStatus(request).execute().body()!!.data!!
        assertEquals(103, status.single { it.farmlandPlotRegistryId == 1003 }.surveyStatusCode)  // Const.UPLOADED
    }

    @Test
    fun wrongPasswordIsRefusedInTheBody() {
        val response = api.loginAgri(LoginRequestModel("9876500001", "wrong", deviceId)).execute()
        assertEquals(200, response.code())
        assertEquals(400, response.body()!!.code)
    }

    @Test
    fun badTokenIsASessionExpiry() {
        mPrefs.loginToken = "not-a-session"
        assertEquals(401, api.getCropListDetails().execute().code())
    }
}
