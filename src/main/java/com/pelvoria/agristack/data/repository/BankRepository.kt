/*
 * Wraps two server calls, loading the bank list and adding a surveyor, and each returns a LiveData
 * that the enqueued Retrofit callback fills later. Both methods follow the same steps: create the
 * LiveData via ApiCallHelper against the hosting BaseActivity, enqueue, then in the callback check
 * the response, dismiss the progress dialog and branch on the HTTP code. Only a 200 assigns the
 * LiveData; 500 shows a toast, 401 shows the session-expiry dialog and restarts MainActivity on a
 * new task, and other codes go to the error helper. Network failures never touch the LiveData.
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
import com.pelvoria.agristack.data.apimodel.BankResponse
import com.pelvoria.agristack.data.apimodel.SurveyDetailResponse
import com.pelvoria.agristack.data.apimodel.addSurveyor.AddSurveyorReq
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.base.BaseActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context must be a BaseActivity, since both methods cast it for dialogs, toasts and the
 * helper calls.
 */
class BankRepository (var context: Context) {
    /**
     * Read from RetrofitBuilderNew when the repository is constructed, so all requests made here
     * go through that ApiService.
     */
    var client: ApiService = RetrofitBuilderNew.apiService
    /**
     * Callers observe the returned LiveData; it has no value until a 200 response arrives and
     * stays empty on failure.
     */
    fun getBankList(): MutableLiveData<BankResponse> {
        val liveData = ApiCallHelper.createLiveData<BankResponse>(context as BaseActivity)
        client.getBankDetails().enqueue(object : Callback<BankResponse> {
            override fun onFailure(call: Call<BankResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCallHelper.handleFailure(
                    t, context as BaseActivity
                )
            }

            override fun onResponse(call: Call<BankResponse>, response: Response<BankResponse>) {
                ApiCallHelper.checkResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                // For example, a 404 or a 204 matches none of these branches and is passed to
                // handleUnexpectedResponse with a new StringBuilder and ':' as arguments.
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
                    ).register = false
                    // mPrefs.sessionOut is set before MainActivity is launched with CLEAR_TASK and
                    // NEW_TASK, so the new activity starts on an emptied task.
                    mPrefs.sessionOut = true
                    val i = Intent(context, MainActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(i)
                } else {
                    ApiCallHelper.handleUnexpectedResponse(
                        response,
                        java.lang.StringBuilder(),
                        ':',
                        context as BaseActivity
                    )
                }
            }

        })
        return liveData
    }

    /**
     * The AddSurveyorReq is passed to ApiService.addSurveyor as given, and the reply is parsed as
     * a SurveyDetailResponse.
     */
    fun addSurveyor(request: AddSurveyorReq): MutableLiveData<SurveyDetailResponse> {
        val liveData = ApiCallHelper.createLiveData<SurveyDetailResponse>(context as BaseActivity)
        client.addSurveyor(request).enqueue(object : Callback<SurveyDetailResponse> {
            override fun onFailure(call: Call<SurveyDetailResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCallHelper.handleFailure(
                    t, context as BaseActivity
                )
            }

            override fun onResponse(call: Call<SurveyDetailResponse>, response: Response<SurveyDetailResponse>) {
                ApiCallHelper.checkResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                // Within the 200 branch the body is assigned whether or not isSuccessful holds, so
                // observers receive whatever body was parsed, which may be null.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        liveData.value = response.body()
                    }else{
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
                    ).register = false
                    mPrefs.sessionOut = true
                    val i = Intent(context, MainActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(i)
                } else {
                    // Handles every remaining status code, including 404, which has no branch of
                    // its own in this file.
                    ApiCallHelper.handleUnexpectedResponse(
                        response,
                        java.lang.StringBuilder(),
                        ':',
                        context as BaseActivity
                    )
                }
            }

        })
        return liveData
    }
}
