/*
 * Submits a password change and reports the server's reply through LiveData. getChangePassword
 * enqueues the request on the shared ApiService and returns at once; the callback dismisses the
 * hosting BaseActivity's progress dialog, then sets the body only on a 200 and otherwise shows a
 * toast for 500, a session-expiry dialog with a restart of MainActivity for 401, or hands off to
 * ApiCallHelper.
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
import com.pelvoria.agristack.data.apimodel.BaseApiResponse
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.base.BaseActivity
import com.pelvoria.agristack.ui.custom_model.ChangePasswodModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePasswordRepository(var context: Context) {
    var client: ApiService = RetrofitBuilderNew.apiService
    /**
     * The ChangePasswodModel is sent as the request body; observers should treat an unset LiveData
     * as no result, because failures and non-200 replies never assign a value.
     */
    fun getChangePassword(request: ChangePasswodModel): MutableLiveData<BaseApiResponse> {
        val liveData = ApiCallHelper.createLiveData<BaseApiResponse>(context as BaseActivity)
        client.userChangePassword(request).enqueue(object : Callback<BaseApiResponse> {
            override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCallHelper.handleFailure(
                    t, context as BaseActivity
                )
            }

            override fun onResponse(call: Call<BaseApiResponse>, response: Response<BaseApiResponse>) {
                // Runs before the dialog is dismissed, so the helper sees the call and response
                // before any UI change.
                ApiCallHelper.checkResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        liveData.value = response.body()
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    // The object returned by showSessionDialog gets register set to false, and
                    // then mPrefs.sessionOut is set to true.
                    ApiCallHelper.showSessionDialog(
                        context.resources,
                        R.string.sessionExpire,
                        "getString(...)",
                        context as BaseActivity,
                        false
                    ).register = false
                    mPrefs.sessionOut = true
                    // The combined flags clear the current task and start MainActivity in it, so
                    // the user cannot navigate back to the password screen.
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
}
