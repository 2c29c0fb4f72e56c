/*
 * Wraps six server checks and one-time-code calls on the shared ApiService so that an activity can
 * observe their results. Each method makes a fresh LiveData through ApiCallHelper, enqueues its
 * Retrofit call and returns the LiveData at once, before any reply arrives. Both callbacks close
 * the activity's dialog first. The response callback then publishes the body only for HTTP 200,
 * shows a toast for 500, and sends a 401 to a session-expired restart of MainActivity that also
 * sets the global mPrefs.sessionOut flag. Every other code goes to ApiCallHelper. The methods
 * share only the client and the context, which every path casts to BaseActivity.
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
import com.pelvoria.agristack.data.apimodel.AadhaarVerificationResponse
import com.pelvoria.agristack.data.apimodel.EmailVerificationReq
import com.pelvoria.agristack.data.apimodel.GetOTPModel
import com.pelvoria.agristack.data.apimodel.GetOTPResponse
import com.pelvoria.agristack.data.apimodel.MobileVerificationReq
import com.pelvoria.agristack.data.apimodel.MobileVerificationResponse
import com.pelvoria.agristack.data.apimodel.VerifyOTPResponse
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.base.BaseActivity
import com.pelvoria.agristack.ui.custom_model.AdharCardInputModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context must be a BaseActivity for as long as any call is in flight, because both callbacks
 * cast it again when the reply arrives. Any other Context makes the cast passed to
 * ApiCallHelper.liveData throw ClassCastException before the request is even enqueued.
 */
class OTPRepository(var context: Context) {
    /**
     * This is read once when the repository is built, and every method enqueues on this same
     * instance, so several calls can be in flight at the same time, each with its own callback and
     * LiveData.
     */
    var client: ApiService = RetrofitBuilderNew.apiService

    /**
     * The caller must observe the returned LiveData. It gets a value only on an HTTP 200; failures
     * and other codes are reported through the activity and leave it unset.
     */
    fun getOTP(request: GetOTPModel): MutableLiveData<GetOTPResponse?> {
        // A new holder is made on each call, so two getOTP calls give two separate LiveData
        // objects, and an observer on the first never sees the second result.
        val liveData: MutableLiveData<GetOTPResponse?> = ApiCallHelper.liveData(context as BaseActivity)


        // enqueue runs the request off the calling thread, and the result reaches the code only
        // through the two overrides below.
        client.getOTP(request).enqueue(object : Callback<GetOTPResponse?> {
            // This runs when no HTTP response was obtained at all. The LiveData is never set on
            // this path, so the error report in handleFailure is the user's only feedback.
            override fun onFailure(call: Call<GetOTPResponse?>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCallHelper.handleFailure(t, context as BaseActivity)

            }

            override fun onResponse(
                call: Call<GetOTPResponse?>,
                response: Response<GetOTPResponse?>
            ) {
                // The call is logged before the dialog closes and before any branch runs, so every
                // reply, whatever its status, is logged once.
                ApiCallHelper.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                // Only the exact code 200 reaches the body. Another success code, such as 201 or
                // 204, skips this branch and the 500 and 401 checks, and ends in
                // handleUnexpectedResponse.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // body() may be null even on a 200, so observers must handle a null value
                        // as well as a parsed response.
                        liveData.value = response.body()
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    // The session-expired dialog is shown with the false flag, and the view it
                    // returns is then set up before the restart.
                    val dialogView =
                        ApiCallHelper.showSessionExpired(context.resources, R.string.sessionExpire, "getString(...)", context as BaseActivity, false)

                    dialogView.register = false
                    // This flag is global preference state and outlives this activity; it is set
                    // before MainActivity starts so the new screen can read it.
                    mPrefs.sessionOut = true
                    val mainIntent = Intent(context, MainActivity::class.java)
                    // CLEAR_TASK works only together with NEW_TASK. The two together drop every
                    // activity in the current task, so Back cannot return to the screen whose
                    // session expired.
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(mainIntent)
                }

                else {
                    // A fresh StringBuilder and the ':' separator are passed on each call, so no
                    // text carries over from one unexpected reply to the next.
                    ApiCallHelper.handleUnexpectedResponse(response, StringBuilder(), ':', context as BaseActivity)
                }
            }
        })


        // This runs before either callback, so the holder is still empty when the caller first
        // receives it.
        return liveData


    }
    /**
     * Follows the same flow as getOTP but sends the Aadhaar input model to checkAadhaarExist and
     * publishes an AadhaarVerificationResponse.
     */
    fun checkAadhaarExist(request: AdharCardInputModel): MutableLiveData<AadhaarVerificationResponse?> {
        val liveData: MutableLiveData<AadhaarVerificationResponse?> = ApiCallHelper.liveData(context as BaseActivity)


        // The callback is typed to AadhaarVerificationResponse, so this is the type the body is
        // parsed into on a 200.
        client.checkAadhaarExist(request).enqueue(object : Callback<AadhaarVerificationResponse?> {
            override fun onFailure(call: Call<AadhaarVerificationResponse?>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCallHelper.handleFailure(t, context as BaseActivity)

            }

            override fun onResponse(
                call: Call<AadhaarVerificationResponse?>,
                response: Response<AadhaarVerificationResponse?>
            ) {
                // This logs and closes the dialog before any status check, as getOTP does.
                ApiCallHelper.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                // Any code other than 200, 500 or 401 falls to the final branch, for example a 404
                // or a 422.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        liveData.value = response.body()
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    // A 401 here clears the task just as getOTP does, so an Aadhaar check started
                    // mid-flow ends that flow completely.
                    val dialogView =
                        ApiCallHelper.showSessionExpired(context.resources, R.string.sessionExpire, "getString(...)", context as BaseActivity, false)

                    dialogView.register = false
                    mPrefs.sessionOut = true
                    val mainIntent = Intent(context, MainActivity::class.java)
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(mainIntent)
                }

                else {
                    // The LiveData stays unset here, so an observer waiting on this check gets no
                    // value for these codes.
                    ApiCallHelper.handleUnexpectedResponse(response, StringBuilder(), ':', context as BaseActivity)
                }
            }
        })


        return liveData


    }

    /**
     * Sends the mobile request to checkMobileExist. Only a 200 publishes a
     * MobileVerificationResponse; every other outcome is handled inside the callback.
     */
    fun verificationMobile(request: MobileVerificationReq): MutableLiveData<MobileVerificationResponse?> {
        val liveData: MutableLiveData<MobileVerificationResponse?> = ApiCallHelper.liveData(context as BaseActivity)


        // A second tap starts a second, separate request and a second LiveData; nothing here
        // cancels or merges them.
        client.checkMobileExist(request).enqueue(object : Callback<MobileVerificationResponse?> {
            override fun onFailure(call: Call<MobileVerificationResponse?>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCallHelper.handleFailure(t, context as BaseActivity)

            }

            override fun onResponse(
                call: Call<MobileVerificationResponse?>,
                response: Response<MobileVerificationResponse?>
            ) {
                ApiCallHelper.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                // The isSuccessful test inside is true whenever the code is exactly 200, so the
                // body is published on every 200.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        liveData.value = response.body()
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    // A 401 from any of these methods triggers the same sequence: the dialog,
                    // sessionOut set to true, and the task cleared.
                    val dialogView =
                        ApiCallHelper.showSessionExpired(context.resources, R.string.sessionExpire, "getString(...)", context as BaseActivity, false)

                    dialogView.register = false
                    mPrefs.sessionOut = true
                    val mainIntent = Intent(context, MainActivity::class.java)
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(mainIntent)
                }

                else {
                    ApiCallHelper.handleUnexpectedResponse(response, StringBuilder(), ':', context as BaseActivity)
                }
            }
        })


        return liveData


    }
    /**
     * Sends the email request to checkEmailExist but parses the reply into
     * MobileVerificationResponse, the same type verificationMobile uses, so both can feed the same
     * observer code.
     */
    fun verificationEmail(request: EmailVerificationReq): MutableLiveData<MobileVerificationResponse?>
    {
        val liveData: MutableLiveData<MobileVerificationResponse?> = ApiCallHelper.liveData(context as BaseActivity)


        client.checkEmailExist(request).enqueue(object : Callback<MobileVerificationResponse?> {
            override fun onFailure(call: Call<MobileVerificationResponse?>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                // This dismisses the dialog and reports the failure with no retry; calling the
                // method again starts a new request.
                ApiCallHelper.handleFailure(t, context as BaseActivity)

            }

            override fun onResponse(
                call: Call<MobileVerificationResponse?>,
                response: Response<MobileVerificationResponse?>
            ) {
                ApiCallHelper.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // A null body is posted as null, so observers must not treat a null value
                        // as "email not found".
                        liveData.value = response.body()
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    val dialogView =
                        ApiCallHelper.showSessionExpired(context.resources, R.string.sessionExpire, "getString(...)", context as BaseActivity, false)

                    dialogView.register = false
                    mPrefs.sessionOut = true
                    val mainIntent = Intent(context, MainActivity::class.java)
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(mainIntent)
                }

                else {
                    ApiCallHelper.handleUnexpectedResponse(response, StringBuilder(), ':', context as BaseActivity)
                }
            }
        })


        return liveData

    }

    /**
     * Unlike checkAadhaarExist, this passes the raw number string straight to
     * validateAadhaarNumber without building a model, and publishes the same response type.
     */
    fun verificationAadhaar(aadhaarNumber: String): MutableLiveData<AadhaarVerificationResponse?> {
        val liveData: MutableLiveData<AadhaarVerificationResponse?> = ApiCallHelper.liveData(context as BaseActivity)


        client.validateAadhaarNumber(aadhaarNumber).enqueue(object : Callback<AadhaarVerificationResponse?> {
            override fun onFailure(call: Call<AadhaarVerificationResponse?>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                // On a transport failure the observer receives nothing, so a screen waiting on
                // this result must not block on it.
                ApiCallHelper.handleFailure(t, context as BaseActivity)

            }

            override fun onResponse(
                call: Call<AadhaarVerificationResponse?>,
                response: Response<AadhaarVerificationResponse?>
            ) {
                ApiCallHelper.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // Only this line publishes a value, so an observer on this method's
                        // LiveData fires at most once per call.
                        liveData.value = response.body()
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    val dialogView =
                        ApiCallHelper.showSessionExpired(context.resources, R.string.sessionExpire, "getString(...)", context as BaseActivity, false)

                    dialogView.register = false
                    mPrefs.sessionOut = true
                    val mainIntent = Intent(context, MainActivity::class.java)
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(mainIntent)
                }

                else {
                    // The failed response goes to the shared helper with the same ':' separator
                    // used by the other five methods.
                    ApiCallHelper.handleUnexpectedResponse(response, StringBuilder(), ':', context as BaseActivity)
                }
            }
        })


        return liveData


    }

    /**
     * Takes the same GetOTPModel type as getOTP but calls verifyOTP and publishes a
     * VerifyOTPResponse.
     */
    fun verifyOTP(request: GetOTPModel): MutableLiveData<VerifyOTPResponse?> {
        val liveData: MutableLiveData<VerifyOTPResponse?> = ApiCallHelper.liveData(context as BaseActivity)


        client.verifyOTP(request).enqueue(object : Callback<VerifyOTPResponse?> {
            override fun onFailure(call: Call<VerifyOTPResponse?>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCallHelper.handleFailure(t, context as BaseActivity)

            }

            override fun onResponse(
                call: Call<VerifyOTPResponse?>,
                response: Response<VerifyOTPResponse?>
            ) {
                ApiCallHelper.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // This is the only way a VerifyOTPResponse reaches the caller; a 401 here
                        // restarts MainActivity instead of reporting the code result.
                        liveData.value = response.body()
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    val dialogView =
                        ApiCallHelper.showSessionExpired(context.resources, R.string.sessionExpire, "getString(...)", context as BaseActivity, false)

                    dialogView.register = false
                    mPrefs.sessionOut = true
                    val mainIntent = Intent(context, MainActivity::class.java)
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The restart starts only after sessionOut is saved, so MainActivity reads the
                    // flag as true.
                    context.startActivity(mainIntent)
                }

                else {
                    ApiCallHelper.handleUnexpectedResponse(response, StringBuilder(), ':', context as BaseActivity)
                }
            }
        })


        // As in the other five methods, the caller gets the holder right away and the result, if
        // any, arrives later on it.
        return liveData


    }

}
