/*
 * Sends a multipart profile update to the API and hands the caller a LiveData that is filled in
 * later by the asynchronous Retrofit callback. The callback first dismisses the progress dialog,
 * then acts on the HTTP status code. Only a 200 response fills the LiveData; 500, 401 and other
 * codes show messages instead. On 401 the session is also marked as expired and the app restarts
 * at MainActivity with a fresh task. The context passed to the constructor must be a BaseActivity,
 * since every path casts it.
 */
package com.pelvoria.agristack.data.repository

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.api.ApiService
import com.pelvoria.agristack.data.api.RetrofitBuilderNew
import com.pelvoria.agristack.data.apimodel.LoginResponse
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.base.BaseActivity
import helper.ApiCallHelper
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserUpdateProfileRepository(var context: Context) {

    /**
     * One ApiService is fetched when the repository is built and reused for every call it makes.
     */
    var client: ApiService = RetrofitBuilderNew.getApiService()

    fun getUpdateProfileRepository(
        request: MultipartBody.Part, requestModelMultiPart: MultipartBody.Part?
    ): MutableLiveData<LoginResponse> {
        // Created before the request goes out; observers receive a value only when the callback
        // sets one.
        val resp: MutableLiveData<LoginResponse> = ApiCallHelper.createLiveData(context as BaseActivity)
        client.userUpdateUserProfileApi(request, requestModelMultiPart).enqueue(object :
            Callback<LoginResponse?> {
            override fun onResponse(
                call: Call<LoginResponse?>, response: Response<LoginResponse?>
            ) {
                ApiCallHelper.checkCallResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                // Only exactly 200 fills the LiveData, so another success code such as 204 falls
                // through to the generic error branch.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // The body can be null, in which case observers are given null.
                        resp.value = response.body()
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    val activity = context as BaseActivity
                    ApiCallHelper.showStringMessage(
                        context.resources, R.string.sessionExpire, "getString(...)", activity, false
                    ).setRegister(false)
                    // The session-out flag is saved before MainActivity is launched.
                    mPrefs.setSessionOut(true)
                    val intent = Intent(context, MainActivity::class.java)
                    // CLEAR_TASK only works together with NEW_TASK; the two flags remove the
                    // existing back stack so the user cannot go back to the expired screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    // shows the status code of any other response
                    val activity = context as BaseActivity
                    ApiCallHelper.showResponseError(response, StringBuilder(), ':', activity)
                }
            }

            // Runs when no HTTP response arrives, such as on a network error; the dialog is
            // dismissed here too so it never stays open.
            override fun onFailure(call: Call<LoginResponse?>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()

                ApiCallHelper.showFailure(t, context as BaseActivity)
            }
        })

        // Returned at once, before the request finishes.
        return resp
    }
}
