/*
 * Sends a logout request through the shared API client and returns LiveData at once; the value is
 * filled in later, when Retrofit's enqueued callback runs on the main thread. Both callback paths
 * close the progress dialog first. A failure goes to the shared failure handler. A response is
 * then sorted by status code: 200 fills the LiveData, 500 shows a toast, and any other code goes
 * to the error reporter.
 */
package com.pelvoria.agristack.data.repository

import helper.ApiCallHelper
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.pelvoria.agristack.data.api.ApiService
import com.pelvoria.agristack.data.api.RetrofitBuilderNew
import com.pelvoria.agristack.data.apimodel.LogOutApiResponse
import com.pelvoria.agristack.ui.base.BaseActivity
import com.pelvoria.agristack.ui.custom_model.UserLogoutModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LogoutRepository(var context: Context) {
    var client: ApiService = RetrofitBuilderNew.getApiService()
    fun getLogout(request: UserLogoutModel): MutableLiveData<LogOutApiResponse> {
        // The context must be a BaseActivity, because every cast here throws ClassCastException
        // for any other Context.
        val createLiveData = ApiCallHelper.createLiveData<LogOutApiResponse>(context as BaseActivity)
        client.userLogout(request).enqueue(object : Callback<LogOutApiResponse> {
            override fun onFailure(call: Call<LogOutApiResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCallHelper.handleFailure(t,context as BaseActivity)
            }

            override fun onResponse(
                call: Call<LogOutApiResponse>,
                response: Response<LogOutApiResponse>
            ) {
                ApiCallHelper.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                // Only an exact 200 publishes a body; a 204, for example, skips this branch and
                // the 500 branch, and ends in reportError.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        createLiveData.value = response.body()
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else {
                    ApiCallHelper.reportError(response, StringBuilder(), ':',context as BaseActivity)
                }
            }


        })
        return createLiveData
    }
}
