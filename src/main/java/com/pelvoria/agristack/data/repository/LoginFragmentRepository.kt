/*
 * Wraps each backend call of the ApiService in a new MutableLiveData that the caller observes: a
 * method enqueues a Retrofit call and returns the holder at once, and the callback fills it later.
 * The list fetchers post quietly on HTTP 200. The user-facing calls cast the context to
 * BaseActivity, dismiss its progress dialog, show toasts or messages, and branch on the code
 * inside the response body as well as on the HTTP code. In those calls an HTTP 401 marks the
 * session as out in mPrefs and restarts MainActivity on a cleared task. Several lists hand the
 * holder and this repository to separate callback classes. Nothing is cached, so every call sends
 * a new request and returns a new holder.
 */
package com.pelvoria.agristack.data.repository

import helper.ApiCallHelper
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.api.ApiService
import com.pelvoria.agristack.data.api.RetrofitBuilderNew
import com.pelvoria.agristack.data.apimodel.AllPlotDataResponse
import com.pelvoria.agristack.data.apimodel.BaseApiResponse
import com.pelvoria.agristack.data.apimodel.ConfigResponse
import com.pelvoria.agristack.data.apimodel.CropCategoryResponse
import com.pelvoria.agristack.data.apimodel.CropResponse
import com.pelvoria.agristack.data.apimodel.CropStatusResponse
import com.pelvoria.agristack.data.apimodel.CropTypeResponse
import com.pelvoria.agristack.data.apimodel.CropVarietyResponse
import com.pelvoria.agristack.data.apimodel.CultiVatorListResponse
import com.pelvoria.agristack.data.apimodel.CurrentSeasonResponse
import com.pelvoria.agristack.data.apimodel.ExceptionLogModel
import com.pelvoria.agristack.data.apimodel.GetAllPlotDataRequestModel
import com.pelvoria.agristack.data.apimodel.IrrigationResponse
import com.pelvoria.agristack.data.apimodel.IrrigationSourceResponse
import com.pelvoria.agristack.data.apimodel.LoginRequestModel
import com.pelvoria.agristack.data.apimodel.LoginResponse
import com.pelvoria.agristack.data.apimodel.MarkUnableToSurveyRequestModel
import com.pelvoria.agristack.data.apimodel.MarkUnableToSurveyResponse
import com.pelvoria.agristack.data.apimodel.NATypeResponse
import com.pelvoria.agristack.data.apimodel.NewIMEILoginRequestModel
import com.pelvoria.agristack.data.apimodel.RequestCultivatorBodyModel
import com.pelvoria.agristack.data.apimodel.SeasonResponse
import com.pelvoria.agristack.data.apimodel.SurveyAvailabilityModel
import com.pelvoria.agristack.data.apimodel.SurveyorAvailabilityResponse
import com.pelvoria.agristack.data.apimodel.TokenRequestModel
import com.pelvoria.agristack.data.apimodel.TokenResponse
import com.pelvoria.agristack.data.apimodel.UnableToSurveyReasonResponse
import com.pelvoria.agristack.data.apimodel.UnitNameByVillageResponse
import com.pelvoria.agristack.data.apimodel.UnitTypeResponse
import com.pelvoria.agristack.data.apimodel.UsePlotStatusResponse
import com.pelvoria.agristack.data.apimodel.YearResponse
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.base.BaseActivity
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each method that shows UI casts the context with `context as BaseActivity`, which throws
 * ClassCastException for any other Context. The inline fetchers that only post on HTTP 200 never
 * cast, so they work with any Context.
 */
class LoginFragmentRepository(var context: Context) {
    /**
     * Read each time a method enqueues. Replacing this var affects only requests started
     * afterwards, because calls already enqueued keep the ApiService they were created on.
     */
    var client: ApiService = RetrofitBuilderNew.apiService
    /**
     * Builds and shows an AlertDialog with a fixed title and the given message. Like any dialog
     * show, it must be called on the main thread.
     */
    private fun alertWarningDialogInvalidIMEI(message: String, loginRequestModel: NewIMEILoginRequestModel) {
        // AlertDialog.Builder needs an activity to attach its window to, so the cast fails for an
        // application or service context.
        val builder = AlertDialog.Builder(context as BaseActivity)
        builder.setTitle("Alert")
        //set message for alert dialog//
        builder.setMessage(message)

        //positive button has no action//
        builder.setPositiveButton("Login request", DialogInterface.OnClickListener { dialogInterface, which ->

        })

        //performing cancel action//
        builder.setNegativeButton("Cancel", DialogInterface.OnClickListener { dialogInterface, which ->
            dialogInterface.dismiss()
        })
        // show() creates and displays the dialog in one step. No reference to the dialog is kept,
        // so nothing in this class can close it later.
        builder.show()
    }

    /**
     * The list fetchers with no callback class share one pattern. They show no dialog, have an
     * empty onFailure and post only on HTTP 200. On any failure the returned LiveData never gets a
     * value, so observers must not wait on it to close UI.
     */
    fun getAllPlotData(requestModel: GetAllPlotDataRequestModel): MutableLiveData<AllPlotDataResponse?> {
        // Created without a value, so an observer attached now is not called until the callback
        // posts.
        val userList = MutableLiveData<AllPlotDataResponse?>()
        client.getAllPlotData(requestModel).enqueue(object : Callback<AllPlotDataResponse> {
            // Retrofit calls this for network errors and for bodies it could not convert. The
            // error is dropped here and the holder stays unset.
            override fun onFailure(call: Call<AllPlotDataResponse>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<AllPlotDataResponse>,
                response: Response<AllPlotDataResponse>
            ) {
                // Only exactly 200 posts. For example, a 204 counts as successful but fails this
                // test, so the holder stays unset.
                if (response.code() == 200) {
                    // Retrofit treats every 2xx code as successful, so this check always passes
                    // once the code is 200.
                    if (response.isSuccessful) {
                        // postValue may be called from any thread and delivers the value to
                        // observers on the main thread.
                        userList.postValue(response.body())
                    }
                }
            }
        })
        return userList
    }

    /**
     * Posts the body on HTTP 200, and null on a failure or any other code, so an observer waiting
     * on the answer (the splash's route) goes on when the server does not answer.
     */
    fun getConfigData(): MutableLiveData<ConfigResponse?> {
        // Unlike the other list fetchers, this holder gets exactly one post per call, either the
        // body or null.
        val userList = MutableLiveData<ConfigResponse?>()
        client.getConfig().enqueue(object : Callback<ConfigResponse> {
            override fun onFailure(call: Call<ConfigResponse>, t: Throwable) {
                // Posting null here is what lets the waiting observer go on after a network error,
                // instead of waiting forever.
                userList.postValue(null)
            }

            override fun onResponse(
                call: Call<ConfigResponse>,
                response: Response<ConfigResponse>,
            ) {
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        userList.postValue(response.body())
                    }
                }
                // This is a separate test rather than an else, yet the two tests exclude each
                // other, so each response posts once. A 200 posts the body; any other code, such
                // as a 503 or 404, posts null.
                if (response.code() != 200) userList.postValue(null)
            }
        })
        return userList
    }

    fun getCropCategoryList(): MutableLiveData<CropCategoryResponse?> {
        // Each call creates its own holder and request. Two calls give two holders, and their
        // answers may arrive in either order.
        val userList = MutableLiveData<CropCategoryResponse?>()
        client.getCropCategoryDetail().enqueue(object : Callback<CropCategoryResponse> {
            override fun onFailure(call: Call<CropCategoryResponse>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<CropCategoryResponse>,
                response: Response<CropCategoryResponse>,
            ) {
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        userList.postValue(response.body())
                    }
                }
            }
        })
        return userList
    }

    /**
     * Unlike the other inline calls, this one shows the progress dialog itself before sending.
     * Every path through both callbacks dismisses it exactly once.
     */
    fun getCultVatorData(cultivatorRequest: List<Int>): MutableLiveData<CultiVatorListResponse?> {
        (context as BaseActivity).showDialog()

        // The id list is wrapped into the request body unchanged. An empty list is sent as it is,
        // with no check here.
        val requestModel = RequestCultivatorBodyModel(cultivatorRequest)
        val mutableDataModel = MutableLiveData<CultiVatorListResponse?>()
        // Logs the ids as JSON at error level. For example, ids 3 and 7 are logged as [3,7].
        Log.e("cultivator request", Gson().toJson(cultivatorRequest))
        client.getCultiVatorData(requestModel).enqueue(object : Callback<CultiVatorListResponse> {
            override fun onFailure(call: Call<CultiVatorListResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                // ApiCallHelper builds the message from the throwable. No value is set, so
                // observers of this holder see nothing.
                ApiCallHelper.showFailureMessage(t, context as BaseActivity)
            }

            override fun onResponse(
                call: Call<CultiVatorListResponse>,
                response: Response<CultiVatorListResponse>,
            ) {
                // The code returned by the helper is compared with 200. The other branches below
                // read response.code() directly.
                if (ApiCallHelper.logAndGetResponseCode(call, "call", response, "response", "get response") == 200) {
                    if (response.isSuccessful) {
                        // From here the code inside the body decides, and the body must be
                        // non-null because the !! would throw. Body codes 400 and 503 only show
                        // the server message as a toast. Code 201 and any other code deliver the
                        // body.
                        if (response.body()!!.code == 400) {
                            (context as BaseActivity).dissmissDialog()
                            (context as BaseActivity).showToast(response.body()!!.message.toString())
                        } else if (response.body()!!.code == 201) {
                            (context as BaseActivity).dissmissDialog()
                            // Setting value directly is valid only on the main thread. That holds
                            // because Retrofit on Android runs callbacks there; setValue from
                            // another thread throws.
                            mutableDataModel.value = response.body()
                        } else if (response.body()!!.code == 503) {
                            (context as BaseActivity).dissmissDialog()
                            (context as BaseActivity).showToast(response.body()?.message.toString())
                        } else {
                            (context as BaseActivity).dissmissDialog()
                            // Other body codes, such as 200, also reach the observer. The observer
                            // must check the code itself if it needs to tell these apart.
                            mutableDataModel.value = response.body()
                        }
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).dissmissDialog()
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    (context as BaseActivity).dissmissDialog()
                    // The session-expired message is shown first, then the task is reset below. No
                    // value is set on this path.
                    ApiCallHelper.showResourceMessageDialog(
                        context.resources,
                        R.string.sessionExpire,
                        "getString(...)",
                        context as BaseActivity,
                        false
                    ).setRegister(false)
                    // Records in mPrefs that the session ended before MainActivity is launched
                    // again.
                    mPrefs.sessionOut = true
                    val intent = Intent(context, MainActivity::class.java)
                    // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with
                    // FLAG_ACTIVITY_NEW_TASK. Together they empty the task, so Back cannot return
                    // to screens of the expired session.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The activity is started from the repository's context. The holder returned
                    // to the caller never receives a value on this path.
                    context.startActivity(intent)
                } else {
                    (context as BaseActivity).dissmissDialog()
                    // Any other HTTP code, for example 403 or 404, goes to showErrorResponse with
                    // a new StringBuilder and ':' as arguments. No value is set.
                    ApiCallHelper.showErrorResponse(response, StringBuilder(), ':', context as BaseActivity)
                }
            }
        })
        return mutableDataModel
    }

    fun getCropList(): MutableLiveData<CropResponse?> {
        // Same shape as getCropCategoryList, with its own response type and endpoint.
        val userList = MutableLiveData<CropResponse?>()
        client.getCropListDetails().enqueue(object : Callback<CropResponse> {
            override fun onFailure(call: Call<CropResponse>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<CropResponse>,
                response: Response<CropResponse>,
            ) {
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        userList.postValue(response.body())
                    }
                }
            }
        })
        return userList
    }

    fun getCropStatusList(): MutableLiveData<CropStatusResponse?> {
        val userList = MutableLiveData<CropStatusResponse?>()
        client.getCropStatusList().enqueue(object : Callback<CropStatusResponse> {
            override fun onFailure(call: Call<CropStatusResponse>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<CropStatusResponse>,
                response: Response<CropStatusResponse>,
            ) {
                // For example, a 401 here shows no toast and does not restart anything. The holder
                // just stays unset, unlike in the dialog-driven calls below.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        userList.postValue(response.body())
                    }
                }
            }
        })
        return userList
    }

    fun getCropTypeList(): MutableLiveData<CropTypeResponse?> {
        val userList = MutableLiveData<CropTypeResponse?>()
        client.getCropTypeList().enqueue(object : Callback<CropTypeResponse> {
            override fun onFailure(call: Call<CropTypeResponse>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<CropTypeResponse>,
                response: Response<CropTypeResponse>,
            ) {
                // A 500 is ignored in the same way. This fetcher gives no sign of server errors to
                // the user.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        userList.postValue(response.body())
                    }
                }
            }
        })
        return userList
    }

    fun getCropVarietyList(): MutableLiveData<CropVarietyResponse?> {
        val userList = MutableLiveData<CropVarietyResponse?>()
        client.getCropVarietyDetails().enqueue(object : Callback<CropVarietyResponse> {
            override fun onFailure(call: Call<CropVarietyResponse>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<CropVarietyResponse>,
                response: Response<CropVarietyResponse>,
            ) {
                // Only the code is tested, not the body's content. An empty variety list in a 200
                // response is still posted.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        userList.postValue(response.body())
                    }
                }
            }
        })
        return userList
    }

    /**
     * CurrentSeasonCallback reports failures and error codes; only a 200 posts a value.
     */
    fun getCurrentSeason(): MutableLiveData<CurrentSeasonResponse?> {
        val userList = MutableLiveData<CurrentSeasonResponse?>()
        // Both the holder and this repository go to the callback. This method does not touch the
        // holder after enqueueing it.
        client.getCurrentSeason().enqueue(CurrentSeasonCallback(userList, this))
        return userList
    }

    fun getDeActiveUser(): MutableLiveData<BaseApiResponse?> {
        // The holder is created through ApiCallHelper.createLiveData with the activity, so the
        // context must be a BaseActivity here too.
        val mutableDataModel = ApiCallHelper.createLiveData<BaseApiResponse?>(context as BaseActivity)
        client.getDeActiveUser().enqueue(object : Callback<BaseApiResponse> {
            override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                // A request that fails at the network level is only reported to the user. It is
                // not retried or queued.
                ApiCallHelper.showFailureMessage(t, context as BaseActivity)
            }

            override fun onResponse(
                call: Call<BaseApiResponse>,
                response: Response<BaseApiResponse>,
            ) {
                // Logging runs before any branch, so every HTTP answer is logged, including
                // errors.
                ApiCallHelper.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // Only HTTP 200 fills the holder. The body's own code is not inspected, so
                        // a body-level error still reaches the observer as a normal value.
                        mutableDataModel.value = response.body()
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    ApiCallHelper.showResourceMessageDialog(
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
                } else {
                    ApiCallHelper.showErrorResponse(response, StringBuilder(), ':', context as BaseActivity)
                }
            }
        })
        return mutableDataModel
    }

    fun getExceptions(exceptionLogmodel: ExceptionLogModel): MutableLiveData<BaseApiResponse?> {
        val mutableDataModel = ApiCallHelper.createLiveData<BaseApiResponse?>(context as BaseActivity)
        // Sends the given ExceptionLogModel as it is. The holder receives the server's
        // BaseApiResponse on HTTP 200 only.
        client.addException(exceptionLogmodel).enqueue(object : Callback<BaseApiResponse> {
            override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                // If the network send fails, the log entry is not kept or re-sent by this method.
                // The user only sees the failure message.
                ApiCallHelper.showFailureMessage(t, context as BaseActivity)
            }

            override fun onResponse(
                call: Call<BaseApiResponse>,
                response: Response<BaseApiResponse>,
            ) {
                ApiCallHelper.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        mutableDataModel.value = response.body()
                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    ApiCallHelper.showResourceMessageDialog(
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
                } else {
                    ApiCallHelper.showErrorResponse(response, StringBuilder(), ':', context as BaseActivity)
                }
            }
        })
        return mutableDataModel
    }

    /**
     * IrrigationListCallback reports failures and error codes; only a 200 posts a value.
     */
    fun getIrrigationList(): MutableLiveData<IrrigationResponse?> {
        val userList = MutableLiveData<IrrigationResponse?>()
        // The inline callback pattern is replaced by IrrigationListCallback, which receives the
        // holder and this repository.
        client.getIrrigation().enqueue(IrrigationListCallback(userList, this))
        return userList
    }

    /**
     * IrrigationSourceListCallback reports failures and error codes; only a 200 posts a value.
     */
    fun getIrrigationSourceList(): MutableLiveData<IrrigationSourceResponse?> {
        val userList = MutableLiveData<IrrigationSourceResponse?>()
        client.getIrrigationSourceList().enqueue(IrrigationSourceListCallback(userList, this))
        return userList
    }

    fun getLogInData(loginRequestModel: LoginRequestModel): MutableLiveData<LoginResponse?> {
        val mutableDataModel = ApiCallHelper.createLiveData<LoginResponse?>(context as BaseActivity)
        // The login request model is passed straight to loginAgri. No field is checked before
        // sending.
        client.loginAgri(loginRequestModel).enqueue(object : Callback<LoginResponse> {
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCallHelper.showFailureMessage(t, context as BaseActivity)
            }

            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // The body code decides the outcome. Codes 400 and 503 show a toast and
                        // set nothing. Code 201 dismisses the dialog and sets the body. Any other
                        // code sets the body but may leave the dialog up.
                        if (response.body()!!.code == 400) {
                            (context as BaseActivity).dissmissDialog()
                            (context as BaseActivity).showToast(response.body()!!.message.toString())

                        } else if (response.body()!!.code == 201) {
                            (context as BaseActivity).dissmissDialog()
                            mutableDataModel.value = response.body()

                        } else if (response.body()!!.code == 503) {
                            (context as BaseActivity).dissmissDialog()
                            (context as BaseActivity).showToast(response.body()?.message.toString())

                        } else {
                            // The dialog is dismissed only when isPasswordChanged is exactly
                            // false. If it is true, or null because data is missing, the dialog
                            // stays showing while the body is delivered.
                            if (response.body()?.data?.isPasswordChanged == false) {
                                (context as BaseActivity).dissmissDialog()
                            }
                            // setValue notifies active observers at once. In the false case the
                            // dialog is already gone when they run.
                            mutableDataModel.value = response.body()

                        }

                    }
                } else if (response.code() == 500) {
                    (context as BaseActivity).dissmissDialog()
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    (context as BaseActivity).dissmissDialog()
                    ApiCallHelper.showResourceMessageDialog(
                        context.resources,
                        R.string.sessionExpire,
                        "getString(...)",
                        context as BaseActivity,
                        false
                    ).setRegister(false)
                    // The session is flagged before the restart, as in getCultVatorData. The login
                    // holder stays unset.
                    mPrefs.sessionOut = true
                    val intent = Intent(context, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    (context as BaseActivity).dissmissDialog()
                    ApiCallHelper.showErrorResponse(response, StringBuilder(), ':', context as BaseActivity)
                }
            }
        })
        return mutableDataModel
    }

    fun getMarkUnableToSurvey(markUnableToSurveyRequestModel: MarkUnableToSurveyRequestModel): MutableLiveData<MarkUnableToSurveyResponse?> {
        val mutableDataModel = ApiCallHelper.createLiveData<MarkUnableToSurveyResponse?>(context as BaseActivity)
        // Sends the request model unchanged. The server's answer type is
        // MarkUnableToSurveyResponse.
        client.markUnableToSurvey(markUnableToSurveyRequestModel)
            .enqueue(object : Callback<MarkUnableToSurveyResponse> {
                override fun onFailure(call: Call<MarkUnableToSurveyResponse>, t: Throwable) {
                    (context as BaseActivity).dissmissDialog()
                    ApiCallHelper.showFailureMessage(t, context as BaseActivity)
                }

                override fun onResponse(
                    call: Call<MarkUnableToSurveyResponse>,
                    response: Response<MarkUnableToSurveyResponse>,
                ) {
                    ApiCallHelper.logResponse(call, "call", response, "response", "get response")

                    (context as BaseActivity).dissmissDialog()
                    if (response.code() == 200) {
                        if (response.isSuccessful) {
                            // Only HTTP 200 sets a value. The body's own code is not checked here,
                            // so the observer must read it.
                            mutableDataModel.value = response.body()
                        }

                    } else if (response.code() == 500) {
                        (context as BaseActivity).showToast("something went wrong please try again late")
                    } else if (response.code() == 401) {

                        ApiCallHelper.showResourceMessageDialog(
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
                    } else {
                        ApiCallHelper.showErrorResponse(response, StringBuilder(), ':', context as BaseActivity)
                    }
                }
            })
        return mutableDataModel
    }

    /**
     * NATypeListCallback reports failures and error codes; only a 200 posts a value.
     */
    fun getNATypeList(): MutableLiveData<NATypeResponse?> {
        val userList = MutableLiveData<NATypeResponse?>()
        // NATypeListCallback gets the holder and this repository. This method only enqueues.
        client.getNATypeList().enqueue(NATypeListCallback(userList, this))
        return userList
    }

    fun getNewlogInIMEIData(loginRequestModel: NewIMEILoginRequestModel): MutableLiveData<LoginResponse?> {
        val mutableDataModel = ApiCallHelper.createLiveData<LoginResponse?>(context as BaseActivity)
        client.newLoginIMEI(loginRequestModel).enqueue(object : Callback<LoginResponse> {
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCallHelper.showFailureMessage(t, context as BaseActivity)
            }

            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                // Only HTTP 200 goes on to the body checks. An HTTP 201 is 2xx but not 200, so it
                // falls to the chain below, which shows the invalid-IMEI toast and sets no value.
                if (ApiCallHelper.logAndGetResponseCode(call, "call", response, "response", "get response") == 200) {
                    if (response.isSuccessful) {
                        // Only body code 400 is handled separately here. Body codes 201 and 503
                        // fall into the else branch and are delivered, unlike in getLogInData.
                        if (response.body()!!.code == 400) {
                            (context as BaseActivity).dissmissDialog()
                            (context as BaseActivity).showToast(response.body()!!.message.toString())

                        } else {
                            // This is the same exactly-false test as in getLogInData. A null data
                            // field leaves the dialog showing.
                            if (response.body()?.data?.isPasswordChanged == false) {
                                (context as BaseActivity).dissmissDialog()
                            }
                            // The body is delivered for every body code except 400, whether or not
                            // the dialog was dismissed.
                            mutableDataModel.value = response.body()

                        }
                    }
                } else if (response.code() == 201) {
                    (context as BaseActivity).dissmissDialog()
                    (context as BaseActivity).showToast("Invalid IMEI number!!")
                } else if (response.code() == 500) {
                    (context as BaseActivity).dissmissDialog()
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    (context as BaseActivity).dissmissDialog()
                    ApiCallHelper.showResourceMessageDialog(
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
                } else {
                    (context as BaseActivity).dissmissDialog()
                    ApiCallHelper.showErrorResponse(response, StringBuilder(), ':', context as BaseActivity)
                }
            }
        })
        return mutableDataModel

    }

    /**
     * SeasonListCallback reports failures and error codes; only a 200 posts a value.
     */
    fun getSeasonList(): MutableLiveData<SeasonResponse?> {
        val userList = MutableLiveData<SeasonResponse?>()
        // SeasonListCallback decides what is posted. This method creates the holder and enqueues
        // only.
        client.getSeason().enqueue(SeasonListCallback(userList, this))
        return userList
    }

    fun getSurveyorAvailabilityData(surveyAvailabilityModel: SurveyAvailabilityModel): MutableLiveData<SurveyorAvailabilityResponse?> {
        val userList = MutableLiveData<SurveyorAvailabilityResponse?>()
        // There is no inline handling here. How failures and codes are treated rests with
        // SurveyorAvailabilityCallback, which gets the holder and this repository.
        client.surveyorAvailability(surveyAvailabilityModel).enqueue(SurveyorAvailabilityCallback(userList, this))
        return userList
    }

    //get token

    fun getTokenData(
        tokenRequestModel: TokenRequestModel,
        isFirstTimeLoaded: Boolean,
    ): MutableLiveData<TokenResponse?> {
        // The holder comes from ApiCallHelper.createLiveData with the activity, the same as in the
        // login calls.
        val mutableDataModel = ApiCallHelper.createLiveData<TokenResponse?>(context as BaseActivity)
        client.getToken(tokenRequestModel).enqueue(object : Callback<TokenResponse> {
            override fun onFailure(call: Call<TokenResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCallHelper.showFailureMessage(t, context as BaseActivity)
            }

            override fun onResponse(
                call: Call<TokenResponse>,
                response: Response<TokenResponse>,
            ) {
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // The body code decides. Codes 400 and 503 only show the server message.
                        // Code 201 delivers the body and then shows its message as a toast. Any
                        // other code delivers the body without dismissing the dialog.
                        if (response.body()!!.code == 400) {
                            (context as BaseActivity).dissmissDialog()
                            (context as BaseActivity).showToast(response.body()!!.message.toString())

                        } else if (response.body()!!.code == 201) {

                            (context as BaseActivity).dissmissDialog()
                            // The value is set before the toast, so any active observer has
                            // already run when the toast appears.
                            mutableDataModel.value = response.body()
                            (context as BaseActivity).showToast(response.body()!!.message.toString())
                        } else if (response.body()!!.code == 503) {
                            (context as BaseActivity).dissmissDialog()
                            (context as BaseActivity).showToast(response.body()?.message.toString())
                        } else {
                            // This path does not dismiss the progress dialog. It stays up after
                            // the body is delivered unless something else closes it.
                            mutableDataModel.value = response.body()
                        }
                    } else {
                        (context as BaseActivity).dissmissDialog()
                        (context as BaseActivity).showToast(response.body()!!.message + " Not success ")
                    }

                } else if (response.code() == 500) {
                    (context as BaseActivity).dissmissDialog()
                    (context as BaseActivity).showToast("something went wrong please try again late")
                } else if (response.code() == 401) {
                    (context as BaseActivity).dissmissDialog()
                    ApiCallHelper.showResourceMessageDialog(
                        context.resources,
                        R.string.sessionExpire,
                        "getString(...)",
                        context as BaseActivity,
                        false
                    ).setRegister(false)
                    // As in the other 401 branches, the session flag is set and the task is
                    // cleared. The token holder gets no value.
                    mPrefs.sessionOut = true
                    val intent = Intent(context, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    (context as BaseActivity).dissmissDialog()
                    ApiCallHelper.showErrorResponse(response, StringBuilder(), ':', context as BaseActivity)
                }
            }
        })
        return mutableDataModel
    }


    /**
     * UnableToSurveyReasonListCallback reports failures and error codes; only a 200 posts a value.
     */
    fun getUnableToSurveyReasonList(): MutableLiveData<UnableToSurveyReasonResponse?> {
        val userList = MutableLiveData<UnableToSurveyReasonResponse?>()
        // UnableToSurveyReasonListCallback receives the holder and this repository. Nothing else
        // happens after the enqueue.
        client.getUnableToSurveyReasonList().enqueue(UnableToSurveyReasonListCallback(userList, this))
        return userList
    }

    fun getUnitByVillage(villageCode: Int): MutableLiveData<UnitNameByVillageResponse> {
        val userList = MutableLiveData<UnitNameByVillageResponse>()
        // villageCode is passed to getUnit unchanged, with no range or sign check here.
        client.getUnit(villageCode).enqueue(UnitByVillageCallback(userList, this))
        return userList
    }

    /**
     * UnitTypeListCallback reports failures and error codes; only a 200 posts a value.
     */
    fun getUnitTypeList(): MutableLiveData<UnitTypeResponse> {
        val userList = MutableLiveData<UnitTypeResponse>()
        // Like getUnitByVillage and the methods after it, this holder is declared without a
        // nullable type argument.
        client.getUnitTypeList().enqueue(UnitTypeListCallback(userList, this))
        return userList
    }

    fun getUserPlotStatus(requestModel: GetAllPlotDataRequestModel): MutableLiveData<UsePlotStatusResponse> {
        val userList = MutableLiveData<UsePlotStatusResponse>()
        // Uses the same GetAllPlotDataRequestModel type as getAllPlotData, so the same request
        // object can feed both calls.
        client.getUserPlotStatus(requestModel).enqueue(UserPlotStatusCallback(userList, this))
        return userList
    }

    /**
     * YearListCallback reports failures and error codes; only a 200 posts a value.
     */
    fun getYearList(): MutableLiveData<YearResponse> {
        val userList = MutableLiveData<YearResponse>()
        // YearListCallback receives the holder and this repository. This method returns the holder
        // before any answer arrives.
        client.getYearList().enqueue(YearListCallback(userList, this))
        return userList
    }

    companion object {
        /** DialogClickRouter 0: the "Login request" button of alertWarningDialogInvalidIMEI, which does nothing. */
        @JvmStatic
        fun ignoreAlertClick(dialog: DialogInterface, which: Int) {
        }

        /** DialogClickRouter 1: its "Cancel" button. */
        @JvmStatic
        fun dismissAlertDialog(dialog: DialogInterface, which: Int) = dialog.dismiss()
    }
}
