/*
 * Posts two request models, a SurveyorSeasoncustomDataModel and a YearModel, and returns each
 * reply as LiveData that the Retrofit callback fills later. Both methods create the LiveData
 * through ApiCallHelper, enqueue the call and return at once. On a reply they log it, call
 * dissmissDialog and branch on the exact HTTP code. Only 200 sets a value: 500 shows a toast, 401
 * stores sessionOut and restarts at MainActivity in a cleared task, and any other code goes to
 * logErrorResponse. The context must be a BaseActivity, because every step casts it.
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
import com.pelvoria.agristack.data.apimodel.SurveyorSeasoncustomDataModel
import com.pelvoria.agristack.data.apimodel.UserAvailabilityForSeasonModel
import com.pelvoria.agristack.data.apimodel.UserAvailabilitySeasonResopnseModel
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.base.BaseActivity
import com.pelvoria.agristack.ui.custom_model.YearModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserAvailabilityForSeasonRepository(var context: Context) {
    /**
     * Assigned in init, so it is ready before either method runs.
     */
    lateinit var client:ApiService

    init {
        client= RetrofitBuilderNew.getApiService()
    }

    /**
     * requestModel is passed unchanged to client.userAvailabilityForSeason, and nothing is
     * validated here. The result is set only if the server replies 200.
     */
    fun userAvailabilityForSeason(requestModel: SurveyorSeasoncustomDataModel): MutableLiveData<UserAvailabilityForSeasonModel> {
        val result = ApiCallHelper.createLiveData<UserAvailabilityForSeasonModel>(context as BaseActivity)
        // The callback runs later on Retrofit's callback thread, the main thread by default on
        // Android, where setValue is allowed.
        client.userAvailabilityForSeason(requestModel).enqueue(object :
            Callback<UserAvailabilityForSeasonModel> {
            override fun onFailure(call: Call<UserAvailabilityForSeasonModel?>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCallHelper.handleFailure<UserAvailabilityForSeasonModel>(t, context as BaseActivity)
            }

            override fun onResponse(
                call: Call<UserAvailabilityForSeasonModel?>,
                response: Response<UserAvailabilityForSeasonModel?>
            ) {
                ApiCallHelper.logResponse<UserAvailabilityForSeasonModel>(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                if(response.code() == 200){
                    if (response.isSuccessful) {
                        // A 200 reply with no body publishes null to observers.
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
                    // Stored before MainActivity starts, so the flag is already set when it
                    // launches.
                    mPrefs.sessionOut = true
                    val intent = Intent(context, MainActivity::class.java)
                    // NEW_TASK is required for CLEAR_TASK to take effect. Together they drop the
                    // current activities so Back cannot reach the expired session.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }else{
                    // Codes other than 200, 500 and 401 end here, for example 201 or 404, and
                    // leave the LiveData unset.
                    ApiCallHelper.logErrorResponse(response, StringBuilder(), ':', context as BaseActivity)
                }
            }
        })
        // Returned before the server has answered.
        return result
    }



    /**
     * Sends the YearModel through client.getUserAvailbaility, which returns a different reply type
     * from userAvailabilityForSeason. Status handling is identical.
     */
    fun userAvailabilityForSeasonYear(requestModel: YearModel): MutableLiveData<UserAvailabilitySeasonResopnseModel> {
        val result = ApiCallHelper.createLiveData<UserAvailabilitySeasonResopnseModel>(context as BaseActivity)
        client.getUserAvailbaility(requestModel).enqueue(object :
            Callback<UserAvailabilitySeasonResopnseModel> {
            override fun onFailure(call: Call<UserAvailabilitySeasonResopnseModel?>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCallHelper.handleFailure<UserAvailabilitySeasonResopnseModel>(t, context as BaseActivity)
            }

            override fun onResponse(
                call: Call<UserAvailabilitySeasonResopnseModel?>,
                response: Response<UserAvailabilitySeasonResopnseModel?>
            ) {
                ApiCallHelper.logResponse<UserAvailabilitySeasonResopnseModel>(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                if(response.code() == 200){
                    if (response.isSuccessful) {
                        // Only an exact 200 reaches here. A 204, for example, goes to the final
                        // else.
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
                    // Stored before MainActivity starts, as in the method above.
                    mPrefs.sessionOut = true
                    val intent = Intent(context, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }else{
                    // Unmatched codes such as 404 leave this LiveData without a value.
                    ApiCallHelper.logErrorResponse(response, StringBuilder(), ':', context as BaseActivity)
                }
            }
        })
        return result
    }

}
