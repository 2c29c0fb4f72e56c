/*
 * Sends the two forgot-password requests, a mobile-number check and the password request itself,
 * through the shared Retrofit ApiService, and hands each result back as LiveData. Each method
 * builds its LiveData with ApiCallHelper, enqueues the call and returns at once. The callback
 * later closes the progress dialog and acts on the HTTP status: 200 fills the LiveData, 500 shows
 * a toast, 401 flags the session as expired and restarts at MainActivity, and any other code goes
 * to ApiCallHelper.handleErrorResponse. The context must be a BaseActivity, because every path
 * casts it.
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
import com.pelvoria.agristack.data.apimodel.CheckMobileExistResponse
import com.pelvoria.agristack.data.apimodel.ForgotPasswordApiResponse
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.base.BaseActivity
import com.pelvoria.agristack.ui.custom_model.ForgotPaaswordModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Passing any Context that is not a BaseActivity throws ClassCastException at the first cast in
 * either method.
 */
class ForgotPasswordRepository(var context: Context) {
    var client: ApiService

    init {
        // Set once when the repository is built and shared by both request methods.
        client = RetrofitBuilderNew.apiService
    }

    fun getCheckMobilleexistRepository(request: ForgotPaaswordModel): MutableLiveData<CheckMobileExistResponse?> {
        // Returned before the request finishes; it gets a value only on a 200 response, so
        // observers see nothing after a failure or any other status code.
        val data: MutableLiveData<CheckMobileExistResponse?> =
            ApiCallHelper.createLiveData((context as BaseActivity))

        // The call runs asynchronously; on Android, Retrofit delivers callbacks on the main
        // thread, which is why onResponse can assign data.value directly.
        client.usercheckMobileExist(request)
            .enqueue(object : Callback<CheckMobileExistResponse?> {
                // Covers network errors and response-conversion errors; the LiveData is left
                // unset.
                override fun onFailure(call: Call<CheckMobileExistResponse?>, t: Throwable) {
                    (context as BaseActivity).dissmissDialog()

                    ApiCallHelper.handleFailure(t, context as BaseActivity)
                }

                override fun onResponse(
                    call: Call<CheckMobileExistResponse?>,
                    response: Response<CheckMobileExistResponse?>
                ) {
                    ApiCallHelper.logResponse(call, "call", response, "response", "get response")
                    (context as BaseActivity).dissmissDialog()

                    // Only 200 reaches the LiveData; isSuccessful is then always true, so other
                    // 2xx codes such as 201 or 204 fall through to the final else and are handled
                    // as errors.
                    if (response.code() == 200) {
                        if (response.isSuccessful) {
                            // The body type is nullable, so observers may receive null when a 200
                            // response has no body.
                            data.value = response.body()
                        }
                    } else if (response.code() == 500) {
                        (context as BaseActivity).showToast("something went wrong please try again late")
                    } else if (response.code() == 401) {
                        // Session expired: flag it and restart at the main screen
                        val dialog = ApiCallHelper.getErrorDialog(
                            context.resources,
                            R.string.sessionExpire,
                            "getString(...)",
                            (context as BaseActivity),
                            false
                        )
                        dialog.setRegister(false)


                        // The session-out flag is written to preferences before MainActivity is
                        // started.
                        mPrefs.setSessionOut(true)


                        val logoutIntent = Intent(context, MainActivity::class.java)
                        // CLEAR_TASK has effect only together with NEW_TASK; together they remove
                        // the current task so MainActivity becomes its only screen and Back cannot
                        // return here.
                        logoutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        logoutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(logoutIntent)
                    } else {
                        // Starts empty and is passed with ':' to handleErrorResponse.
                        val errorMsg = StringBuilder()
                        ApiCallHelper.handleErrorResponse(response, errorMsg, ':', (context as BaseActivity))
                    }
                }
            })

        return data
    }

    /**
     * Same request and status flow as the mobile check, but it calls userForgotPassword and yields
     * ForgotPasswordApiResponse.
     */
    fun getForgotPassword(request: ForgotPaaswordModel): MutableLiveData<ForgotPasswordApiResponse?> {
        val data: MutableLiveData<ForgotPasswordApiResponse?> =
            ApiCallHelper.createLiveData((context as BaseActivity))

        client.userForgotPassword(request)
            .enqueue(object : Callback<ForgotPasswordApiResponse?> {
                override fun onFailure(call: Call<ForgotPasswordApiResponse?>, t: Throwable) {
                    (context as BaseActivity).dissmissDialog()

                    ApiCallHelper.handleFailure(t, context as BaseActivity)
                }

                override fun onResponse(
                    call: Call<ForgotPasswordApiResponse?>,
                    response: Response<ForgotPasswordApiResponse?>
                ) {
                    ApiCallHelper.logResponse(call, "call", response, "response", "get response")
                    (context as BaseActivity).dissmissDialog()

                    // Same 200, 500, 401, other split as the mobile check; non-200 success codes
                    // also end in the error branch here.
                    if (response.code() == 200) {
                        if (response.isSuccessful) {
                            data.value = response.body()
                        }
                    } else if (response.code() == 500) {
                        (context as BaseActivity).showToast("something went wrong please try again late")
                    } else if (response.code() == 401) {
                        // Session expired: flag it and restart at the main screen
                        val dialog = ApiCallHelper.getErrorDialog(
                            context.resources,
                            R.string.sessionExpire,
                            "getString(...)",
                            (context as BaseActivity),
                            false
                        )
                        dialog.setRegister(false)


                        mPrefs.setSessionOut(true)


                        // Same restart as the mobile check: the task is cleared and MainActivity
                        // becomes the new root.
                        val logoutIntent = Intent(context, MainActivity::class.java)
                        logoutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        logoutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(logoutIntent)
                    } else {
                        val errorMsg = StringBuilder()
                        ApiCallHelper.handleErrorResponse(response, errorMsg, ':', (context as BaseActivity))
                    }
                }
            })

        return data
    }
}
