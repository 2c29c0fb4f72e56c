/*
 * Sends a crop-survey submission as multipart parts through the shared Retrofit ApiService and
 * hands the result back through LiveData. The call is enqueued asynchronously, so the returned
 * LiveData has no value when the method returns and is filled later, only when a 200 response
 * arrives. Every other outcome is handled as a side effect on the hosting BaseActivity: the
 * progress dialog is dismissed, then a toast, a session dialog with a restart of MainActivity, or
 * a helper-handled error follows.
 */
package com.pelvoria.agristack.data.repository

import helper.ApiCallHelper
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.api.ApiService
import com.pelvoria.agristack.data.api.RetrofitBuilderNew
import com.pelvoria.agristack.data.apimodel.AddCropSurveyResponse
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.base.BaseActivity
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context is cast to BaseActivity throughout the callbacks, so it must be a BaseActivity
 * instance or the cast throws ClassCastException.
 */
class AddCropSurveyRepository(var context: Context) {

    var client: ApiService = RetrofitBuilderNew.apiService

    /**
     * Returns at once with the LiveData built by ApiCallHelper; observers see a value only if the
     * server answers 200.
     */
    fun getAddCropSurveyData(requestModel: MultipartBody.Part?,imageData : Array<MultipartBody.Part>): MutableLiveData<AddCropSurveyResponse> {
        val liveData = ApiCallHelper.createLiveData<AddCropSurveyResponse>(context as BaseActivity)

        val call = client.addCropSurveyData(requestModel,imageData)
        call.enqueue(object : Callback<AddCropSurveyResponse> {
            override fun onResponse(
                call: Call<AddCropSurveyResponse>,
                response: Response<AddCropSurveyResponse>
            ) {
                (context as BaseActivity).dissmissDialog()

                // Only a 200 reaches the LiveData, and a null body would be set as null; other 2xx
                // codes such as 201 match no branch and fall to the final else.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        liveData.value = response.body()
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    ApiCallHelper.showSessionDialog(
                        context.resources,
                        R.string.sessionExpire,
                        "getString(...)",
                        context as BaseActivity,
                        false
                    ).sessionOut = true
                    // On 401, mPrefs.register is cleared and MainActivity is started with
                    // CLEAR_TASK plus NEW_TASK, which removes the current task's activities so
                    // Back cannot return to this screen.
                    mPrefs.register = false
                    val i = Intent(context, MainActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(i)
                } else if(response.code() == 404){
                    (context as BaseActivity).showToast(response.message().toString())
                } else {
                    ApiCallHelper.handleUnexpectedResponse(
                        response,
                        java.lang.StringBuilder(),
                        ':',
                        context as BaseActivity
                    )
                }
            }

            // Reached on network or conversion errors rather than HTTP error codes; the dialog is
            // dismissed first so it does not stay on screen, and the LiveData is never set.
            override fun onFailure(call: Call<AddCropSurveyResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCallHelper.handleFailure(
                    t, context as BaseActivity
                )
            }
        })

        return liveData
    }



}
