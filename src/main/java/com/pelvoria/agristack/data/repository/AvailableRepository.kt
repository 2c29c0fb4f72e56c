/*
 * Fetches the season list from the shared ApiService and exposes it through LiveData that is
 * filled asynchronously. getSeasonList enqueues the call and returns at once; the callback
 * dismisses the hosting BaseActivity's progress dialog and either sets the LiveData from a 200
 * body or reacts to 500, 401 and other codes with a toast, a session-expiry dialog plus restart,
 * or the shared error helper.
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
import com.pelvoria.agristack.data.apimodel.SeasonResponse
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.base.BaseActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AvailableRepository (var context: Context) {
    var client: ApiService = RetrofitBuilderNew.apiService
    fun getSeasonList(): MutableLiveData<SeasonResponse>{
        // Retrofit on Android delivers callbacks on the main thread, which is why liveData.value
        // can be assigned directly in onResponse.
        val liveData = ApiCallHelper.createLiveData<SeasonResponse>(context as BaseActivity)
        client.getSeason().enqueue(object :Callback<SeasonResponse>{
            override fun onFailure(call: Call<SeasonResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCallHelper.handleFailure(
                    t, context as BaseActivity
                )
            }

            override fun onResponse(
                call: Call<SeasonResponse>,
                response: Response<SeasonResponse>
            ) {
                // The response goes through the helper check before the dialog is dismissed and
                // the status code is inspected.
                ApiCallHelper.checkResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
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
                    // After the session dialog, mPrefs.sessionOut is set and MainActivity is
                    // started on a fresh task, replacing the existing activity stack.
                    mPrefs.sessionOut = true
                    val i = Intent(context, MainActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(i)
                } else {
                    // Covers every status not matched above, including 404 and any 2xx code other
                    // than 200.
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
