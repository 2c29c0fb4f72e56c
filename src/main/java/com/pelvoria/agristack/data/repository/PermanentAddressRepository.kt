/*
 * Fetches location lists from the server through the ApiService built by RetrofitBuilderNew: one
 * list needs no codes, then each later call takes one more code (state; state and district; state,
 * district and sub-district). Every method follows the same path. It creates a LiveData through
 * ApiCallHelper.createLiveData, enqueues the Retrofit call and returns the LiveData at once, and
 * the callback fills it later. Callbacks branch on the exact HTTP status code, and only a 200
 * reply publishes a body. The constructor's context is shared by all calls and is cast to
 * BaseActivity throughout, so it must be a BaseActivity.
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
import com.pelvoria.agristack.data.apimodel.DistrictResponse
import com.pelvoria.agristack.data.apimodel.StateResponse
import com.pelvoria.agristack.data.apimodel.TalukaResponse
import com.pelvoria.agristack.data.apimodel.VillageResponse
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.base.BaseActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PermanentAddressRepository(var context: Context) {
    /**
     * Assigned in init before any method can run, so the fetch methods never touch it
     * uninitialized.
     */
    lateinit var client:ApiService

    init {
        client= RetrofitBuilderNew.getApiService()
    }

    /**
     * Requests the district list for stateLgdCode. The LiveData is returned before the reply
     * arrives, so callers must observe it rather than read its value right away.
     */
    fun getDistrict(stateLgdCode: Int): MutableLiveData<DistrictResponse> {
        // The cast throws ClassCastException here, before any request is sent, if the repository
        // was built with a context that is not a BaseActivity.
        val result = ApiCallHelper.createLiveData<DistrictResponse>(context as BaseActivity)
        // enqueue runs the request off the calling thread. Retrofit on Android delivers both
        // callbacks on the main thread by default, and LiveData.setValue below requires that
        // thread.
        client.getDistrict(stateLgdCode).enqueue(object : Callback<DistrictResponse> {
            // Connection or conversion errors arrive here instead of onResponse. dissmissDialog is
            // called on this path and on onResponse, so every finished call reaches it whether it
            // failed or not.
            override fun onFailure(call: Call<DistrictResponse?>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCallHelper.handleFailure<DistrictResponse>(t, context as BaseActivity)
            }

            override fun onResponse(
                call: Call<DistrictResponse?>,
                response: Response<DistrictResponse?>
            ) {
                // Logging happens before any status check, so every HTTP reply is logged,
                // including 401 and 500.
                ApiCallHelper.logResponse<DistrictResponse>(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                // The status is matched by exact value. A 201 or 204 reply skips this branch and
                // falls to the final else, so result stays unset.
                if(response.code() == 200){
                    if (response.isSuccessful) {
                        // body() can be null on a 200 with an empty body, and observers then
                        // receive null.
                        result.value = response.body()
                    }
                }else if(response.code() == 500){
                    (context as BaseActivity).showToast( "something went wrong please try again late")
                }else if (response.code() == 401) {
                    // On 401 the session is treated as expired. A message dialog built from
                    // R.string.sessionExpire is shown, the sessionOut flag is stored, and
                    // MainActivity is started.
                    ApiCallHelper.showMessageDialog(
                        context.resources,
                        R.string.sessionExpire,
                        "getString(...)",
                        context as BaseActivity,
                        false
                    ).setRegister(false)
                    // Set before startActivity, so the flag is already stored when MainActivity is
                    // launched.
                    mPrefs.sessionOut = true
                    val intent = Intent(context, MainActivity::class.java)
                    // FLAG_ACTIVITY_CLEAR_TASK only works together with FLAG_ACTIVITY_NEW_TASK.
                    // The pair removes the current task's activities, so Back cannot return to
                    // screens from the expired session.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }else{
                    // Any status other than 200, 500 and 401 ends here, for example 400, 403 or
                    // 404, and result is left unset.
                    ApiCallHelper.logErrorResponse(response, StringBuilder(), ':', context as BaseActivity)
                }
            }
        })
        // Returned while the request is still in flight.
        return result
    }



    /**
     * Same flow as getDistrict but with no parameters. Its handling of 200, 500, 401 and other
     * codes is identical.
     */
    fun getState(): MutableLiveData<StateResponse> {
        val result = ApiCallHelper.createLiveData<StateResponse>(context as BaseActivity)
        client.getState().enqueue(object : Callback<StateResponse> {
            override fun onFailure(call: Call<StateResponse?>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCallHelper.handleFailure<StateResponse>(t, context as BaseActivity)
            }

            override fun onResponse(
                call: Call<StateResponse?>,
                response: Response<StateResponse?>
            ) {
                ApiCallHelper.logResponse<StateResponse>(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                if(response.code() == 200){
                    if (response.isSuccessful) {
                        // As with districts, a 200 with an empty body publishes null.
                        result.value = response.body()
                    }
                }else if(response.code() == 500){
                    (context as BaseActivity).showToast( "something went wrong please try again late")
                }else if (response.code() == 401) {
                    ApiCallHelper.showMessageDialog(
                        context.resources,
                        R.string.sessionExpire,
                        "getString(...)",
                        context as BaseActivity,
                        false
                    ).setRegister(false)
                    mPrefs.sessionOut = true
                    val intent = Intent(context, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }else{
                    ApiCallHelper.logErrorResponse(response, StringBuilder(), ':', context as BaseActivity)
                }
            }
        })
        return result
    }


    /**
     * Both codes are passed to the API in the order state, then district. This code does not check
     * that the district belongs to the state.
     */
    fun getTaluka(stateLgdCode: Int,districtLgdCode: Int): MutableLiveData<TalukaResponse> {
        val result = ApiCallHelper.createLiveData<TalukaResponse>(context as BaseActivity)
        client.getTaluka(stateLgdCode,districtLgdCode).enqueue(object : Callback<TalukaResponse> {
            override fun onFailure(call: Call<TalukaResponse?>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCallHelper.handleFailure<TalukaResponse>(t, context as BaseActivity)
            }

            override fun onResponse(
                call: Call<TalukaResponse?>,
                response: Response<TalukaResponse?>
            ) {
                ApiCallHelper.logResponse<TalukaResponse>(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                if(response.code() == 200){
                    if (response.isSuccessful) {
                        // Only this exact-200 branch sets the value, so a failed taluka call
                        // leaves observers without an update.
                        result.value = response.body()
                    }
                }else if(response.code() == 500){
                    (context as BaseActivity).showToast( "something went wrong please try again late")
                }else if (response.code() == 401) {
                    ApiCallHelper.showMessageDialog(
                        context.resources,
                        R.string.sessionExpire,
                        "getString(...)",
                        context as BaseActivity,
                        false
                    ).setRegister(false)
                    mPrefs.sessionOut = true
                    val intent = Intent(context, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }else{
                    ApiCallHelper.logErrorResponse(response, StringBuilder(), ':', context as BaseActivity)
                }
            }
        })
        return result
    }




    /**
     * Adds the sub-district code as a third argument. The callbacks keep the same order as above:
     * log, dismiss, then branch on the status code.
     */
    fun getVillage(stateLgdCode: Int, districtLgdCode: Int, subDistrictLgdCode: Int): MutableLiveData<VillageResponse> {
        val result = ApiCallHelper.createLiveData<VillageResponse>(context as BaseActivity)
        client.getVillage(stateLgdCode,districtLgdCode,subDistrictLgdCode).enqueue(object : Callback<VillageResponse> {
            override fun onFailure(call: Call<VillageResponse?>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCallHelper.handleFailure<VillageResponse>(t, context as BaseActivity)
            }

            override fun onResponse(
                call: Call<VillageResponse?>,
                response: Response<VillageResponse?>
            ) {
                ApiCallHelper.logResponse<VillageResponse>(call, "call", response, "response", "get response")

                (context as BaseActivity).dissmissDialog()
                if(response.code() == 200){
                    if (response.isSuccessful) {
                        // Observers receive the village body here, or null if the 200 reply had no
                        // body.
                        result.value = response.body()
                    }
                }else if(response.code() == 500){
                    (context as BaseActivity).showToast( "something went wrong please try again late")
                }else if (response.code() == 401) {
                    ApiCallHelper.showMessageDialog(
                        context.resources,
                        R.string.sessionExpire,
                        "getString(...)",
                        context as BaseActivity,
                        false
                    ).setRegister(false)
                    // Stored before MainActivity is launched, matching the other 401 branches.
                    mPrefs.sessionOut = true
                    val intent = Intent(context, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }else{
                    // Unmatched codes such as 404 reach only this logging call and publish no
                    // value.
                    ApiCallHelper.logErrorResponse(response, StringBuilder(), ':', context as BaseActivity)
                }
            }
        })
        // The caller gets this before any village data exists.
        return result
    }

}
