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
import com.pelvoria.agristack.data.apimodel.AgristackConfig
import com.pelvoria.agristack.data.apimodel.BaseApiResponse
import com.pelvoria.agristack.data.apimodel.CropCategoryModel
import com.pelvoria.agristack.data.apimodel.CropListModel
import com.pelvoria.agristack.data.apimodel.CropStatusListModel
import com.pelvoria.agristack.data.apimodel.CropTypeListModel
import com.pelvoria.agristack.data.apimodel.CropVerityListModel
import com.pelvoria.agristack.data.apimodel.CultiVatorListResponse
import com.pelvoria.agristack.data.apimodel.CurrentSeasonListModel
import com.pelvoria.agristack.data.apimodel.ExceptionLogModel
import com.pelvoria.agristack.data.apimodel.GetAllPlotDataRequestModel
import com.pelvoria.agristack.data.apimodel.IrrigationListModel
import com.pelvoria.agristack.data.apimodel.IrrigationSourceModel
import com.pelvoria.agristack.data.apimodel.LoginRequestModel
import com.pelvoria.agristack.data.apimodel.LoginResponse
import com.pelvoria.agristack.data.apimodel.MarkUnableToSurveyRequestModel
import com.pelvoria.agristack.data.apimodel.MarkUnableToSurveyResponse
import com.pelvoria.agristack.data.apimodel.NATypeListModel
import com.pelvoria.agristack.data.apimodel.NewIMEILoginRequestModel
import com.pelvoria.agristack.data.apimodel.RequestCultivatorBodyModel
import com.pelvoria.agristack.data.apimodel.SeasonListModel
import com.pelvoria.agristack.data.apimodel.SurveyAvailabilityModel
import com.pelvoria.agristack.data.apimodel.SurveyorAvailabilityDataModel
import com.pelvoria.agristack.data.apimodel.TokenRequestModel
import com.pelvoria.agristack.data.apimodel.TokenResponse
import com.pelvoria.agristack.data.apimodel.UnableToSurveyReasonListModel
import com.pelvoria.agristack.data.apimodel.UnitByVillageModel
import com.pelvoria.agristack.data.apimodel.UnitTypeListModel
import com.pelvoria.agristack.data.apimodel.User
import com.pelvoria.agristack.data.apimodel.UserPlotStatusResponse
import com.pelvoria.agristack.data.apimodel.YearModel
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.base.BaseActivity
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every method casts context to BaseActivity for dialogs, toasts and lifecycle, so the context
 * passed in must be a BaseActivity or those calls throw ClassCastException. Each call returns its
 * LiveData at once; the value, if any, arrives later from the Retrofit callback.
 */
class LoginFragmentRepository(var context: Context) {
    var client: ApiService = RetrofitBuilderNew.apiService
    /**
     * Shows a two-button alert with the given message. The loginRequestModel parameter is not read
     * in the body.
     */
    private fun alertWarningDialogInvalidIMEI(message: String, loginRequestModel: NewIMEILoginRequestModel) {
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
        builder.show()
    }

    /**
     * The plain list fetchers share one pattern. They show no dialog and have an empty onFailure,
     * and they post only on HTTP 200. On any failure the returned LiveData never gets a value, so
     * observers must not wait on it to close UI.
     */
    fun getAllPlotData(requestModel: GetAllPlotDataRequestModel): MutableLiveData<Any?> {
        val userList = MutableLiveData<Any?>()
        client.getAllPlotData(requestModel).enqueue(object : Callback<List<User>> {
            override fun onFailure(call: Call<List<User>>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<List<User>>,
                response: Response<List<User>>
            ) {
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // postValue is used rather than setValue, so delivery is queued to the
                        // main thread. A null body on a 200 is posted as null.
                        userList.postValue(response.body())
                    }
                }
            }
        })
        return userList
    }

    /**
     * Same pattern as getAllPlotData: the value is posted only on HTTP 200 and otherwise stays
     * unset.
     */
    fun getConfigData(): MutableLiveData<Any?> {
        val userList = MutableLiveData<Any?>()
        client.getConfig().enqueue(object : Callback<List<AgristackConfig>> {
            override fun onFailure(call: Call<List<AgristackConfig>>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<List<AgristackConfig>>,
                response: Response<List<AgristackConfig>>,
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
     * Silent on error; only a 200 posts a value, which may be null.
     */
    fun getCropCategoryList(): MutableLiveData<Any?> {
        val userList = MutableLiveData<Any?>()
        client.getCropCategoryDetail().enqueue(object : Callback<List<CropCategoryModel>> {
            override fun onFailure(call: Call<List<CropCategoryModel>>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<List<CropCategoryModel>>,
                response: Response<List<CropCategoryModel>>,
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
     * Unlike the plain list fetchers, this call opens the progress dialog itself before
     * enqueueing, so every exit path below must close it again.
     */
    fun getCultVatorData(cultivatorRequest: List<Int>): MutableLiveData<Any?> {
        (context as BaseActivity).showDialog()

        val requestModel = RequestCultivatorBodyModel(cultivatorRequest)
        val mutableDataModel = MutableLiveData<Any?>()
        // Logs the raw id list as JSON before sending.
        Log.e("cultivator request", Gson().toJson(cultivatorRequest))
        client.getCultiVatorData(requestModel).enqueue(object : Callback<CultiVatorListResponse> {
            override fun onFailure(call: Call<CultiVatorListResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCallHelper.showFailureMessage(t, context as BaseActivity)
            }

            override fun onResponse(
                call: Call<CultiVatorListResponse>,
                response: Response<CultiVatorListResponse>,
            ) {
                // The helper both logs the exchange and returns the HTTP status, so logging
                // happens once, whichever branch follows.
                if (ApiCallHelper.logAndGetResponseCode(call, "call", response, "response", "get response") == 200) {
                    if (response.isSuccessful) {
                        // The body carries its own code besides the HTTP status. On a 200 the body
                        // must be non-null, because it is dereferenced with !! here. 400 and 503
                        // show the server message and leave the LiveData without a value; 201 and
                        // any other code deliver the body.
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
                            (context as BaseActivity).dissmissDialog()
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
                    // The session-out flag is set before MainActivity starts so that the new
                    // screen can see it on launch.
                    mPrefs.sessionOut = true
                    val intent = Intent(context, MainActivity::class.java)
                    // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
                    // FLAG_ACTIVITY_NEW_TASK. Together they drop the whole back stack, so Back
                    // cannot return to screens of the expired session.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    (context as BaseActivity).dissmissDialog()
                    // Any other status, for example 403 or 404, is handed to the helper with an
                    // empty builder and ':' as separator, and nothing is posted.
                    ApiCallHelper.showErrorResponse(response, StringBuilder(), ':', context as BaseActivity)
                }
            }
        })
        return mutableDataModel
    }

    /**
     * Silent on error; only a 200 posts a value.
     */
    fun getCropList(): MutableLiveData<Any?> {
        val userList = MutableLiveData<Any?>()
        client.getCropListDetails().enqueue(object : Callback<List<CropListModel>> {
            override fun onFailure(call: Call<List<CropListModel>>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<List<CropListModel>>,
                response: Response<List<CropListModel>>,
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
     * Silent on error; only a 200 posts a value.
     */
    fun getCropStatusList(): MutableLiveData<Any?> {
        val userList = MutableLiveData<Any?>()
        client.getCropStatusList().enqueue(object : Callback<List<CropStatusListModel>> {
            override fun onFailure(call: Call<List<CropStatusListModel>>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<List<CropStatusListModel>>,
                response: Response<List<CropStatusListModel>>,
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
     * Silent on error; only a 200 posts a value.
     */
    fun getCropTypeList(): MutableLiveData<Any?> {
        val userList = MutableLiveData<Any?>()
        client.getCropTypeList().enqueue(object : Callback<List<CropTypeListModel>> {
            override fun onFailure(call: Call<List<CropTypeListModel>>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<List<CropTypeListModel>>,
                response: Response<List<CropTypeListModel>>,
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
     * Silent on error; only a 200 posts a value.
     */
    fun getCropVarietyList(): MutableLiveData<Any?> {
        val userList = MutableLiveData<Any?>()
        client.getCropVarietyDetails().enqueue(object : Callback<List<CropVerityListModel>> {
            override fun onFailure(call: Call<List<CropVerityListModel>>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<List<CropVerityListModel>>,
                response: Response<List<CropVerityListModel>>,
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
     * Silent on error; only a 200 posts a value.
     */
    fun getCurrentSeason(): MutableLiveData<Any?> {
        val userList = MutableLiveData<Any?>()
        client.getCurrentSeason().enqueue(object : Callback<List<CurrentSeasonListModel>> {
            override fun onFailure(call: Call<List<CurrentSeasonListModel>>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<List<CurrentSeasonListModel>>,
                response: Response<List<CurrentSeasonListModel>>,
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

    fun getDeActiveUser(): MutableLiveData<Any?> {
        // The dialog is dismissed once, before any status check, so every HTTP outcome closes it.
        // Only onFailure needs its own dismiss.
        val mutableDataModel = ApiCallHelper.createLiveData(context as BaseActivity)
        client.getDeActiveUser().enqueue(object : Callback<BaseApiResponse> {
            override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCallHelper.showFailureMessage(t, context as BaseActivity)
            }

            override fun onResponse(
                call: Call<BaseApiResponse>,
                response: Response<BaseApiResponse>,
            ) {
                ApiCallHelper.logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                // Only a 200 reaches the caller. 500, 401 and other codes are shown to the user
                // and the LiveData keeps whatever the helper set it to.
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
                    // Same session-expiry sequence as the other authenticated calls: flag first,
                    // then restart MainActivity in a cleared task.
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
     * Sends an exception log entry. The response is treated like any other authenticated call, so
     * a 401 here also ends the session.
     */
    fun getExceptions(exceptionLogmodel: ExceptionLogModel): MutableLiveData<Any?> {
        val mutableDataModel = ApiCallHelper.createLiveData(context as BaseActivity)
        client.addException(exceptionLogmodel).enqueue(object : Callback<BaseApiResponse> {
            override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCallHelper.showFailureMessage(t, context as BaseActivity)
            }

            override fun onResponse(
                call: Call<BaseApiResponse>,
                response: Response<BaseApiResponse>,
            ) {
                // The call is logged before the dialog closes and before branching, so failed
                // statuses are logged too.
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
     * Silent on error; only a 200 posts a value.
     */
    fun getIrrigationList(): MutableLiveData<Any?> {
        val userList = MutableLiveData<Any?>()
        client.getIrrigation().enqueue(object : Callback<List<IrrigationListModel>> {
            override fun onFailure(call: Call<List<IrrigationListModel>>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<List<IrrigationListModel>>,
                response: Response<List<IrrigationListModel>>,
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
     * Silent on error; only a 200 posts a value.
     */
    fun getIrrigationSourceList(): MutableLiveData<Any?> {
        val userList = MutableLiveData<Any?>()
        client.getIrrigationSourceList().enqueue(object : Callback<List<IrrigationSourceModel>> {
            override fun onFailure(call: Call<List<IrrigationSourceModel>>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<List<IrrigationSourceModel>>,
                response: Response<List<IrrigationSourceModel>>,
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
     * The caller is expected to have shown the progress dialog. Each branch decides whether to
     * close it.
     */
    fun getLogInData(loginRequestModel: LoginRequestModel): MutableLiveData<Any?> {
        val mutableDataModel = ApiCallHelper.createLiveData(context as BaseActivity)
        client.loginAgri(loginRequestModel).enqueue(object : Callback<LoginResponse> {
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCallHelper.showFailureMessage(t, context as BaseActivity)
            }

            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // The body must be non-null on a 200, because !! is used. 400 and 503 only
                        // toast; 201 delivers the body after closing the dialog.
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
                            // The dialog is closed here only when isPasswordChanged is exactly
                            // false. When it is true or null the dialog stays open, and the
                            // observer of the delivered body has to close it.
                            if (response.body()?.data?.isPasswordChanged == false) {
                                (context as BaseActivity).dissmissDialog()
                            }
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
     * Dismissal happens before branching, so the dialog always closes once a response arrives,
     * whatever its status.
     */
    fun getMarkUnableToSurvey(markUnableToSurveyRequestModel: MarkUnableToSurveyRequestModel): MutableLiveData<Any?> {
        val mutableDataModel = ApiCallHelper.createLiveData(context as BaseActivity)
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
     * Silent on error; only a 200 posts a value.
     */
    fun getNATypeList(): MutableLiveData<Any?> {
        val userList = MutableLiveData<Any?>()
        client.getNATypeList().enqueue(object : Callback<List<NATypeListModel>> {
            override fun onFailure(call: Call<List<NATypeListModel>>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<List<NATypeListModel>>,
                response: Response<List<NATypeListModel>>,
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
     * Differs from getLogInData in how codes are read: HTTP 201 is a separate status meaning an
     * invalid IMEI, while a body code of 201 or 503 falls into the delivering branch.
     */
    fun getNewlogInIMEIData(loginRequestModel: NewIMEILoginRequestModel): MutableLiveData<Any?> {
        val mutableDataModel = ApiCallHelper.createLiveData(context as BaseActivity)
        client.newLoginIMEI(loginRequestModel).enqueue(object : Callback<LoginResponse> {
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                ApiCallHelper.showFailureMessage(t, context as BaseActivity)
            }

            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                // The helper returns the HTTP status after logging, so the 201 branch below
                // compares against response.code() of the same response.
                if (ApiCallHelper.logAndGetResponseCode(call, "call", response, "response", "get response") == 200) {
                    if (response.isSuccessful) {
                        // Only a body code of 400 stops delivery. As in getLogInData, the dialog
                        // stays open unless isPasswordChanged is exactly false.
                        if (response.body()!!.code == 400) {
                            (context as BaseActivity).dissmissDialog()
                            (context as BaseActivity).showToast(response.body()!!.message.toString())

                        } else {
                            if (response.body()?.data?.isPasswordChanged == false) {
                                (context as BaseActivity).dissmissDialog()
                            }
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
     * Silent on error; only a 200 posts a value.
     */
    fun getSeasonList(): MutableLiveData<Any?> {
        val userList = MutableLiveData<Any?>()
        client.getSeason().enqueue(object : Callback<List<SeasonListModel>> {
            override fun onFailure(call: Call<List<SeasonListModel>>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<List<SeasonListModel>>,
                response: Response<List<SeasonListModel>>,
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
     * Posts a single availability object rather than a list. A failure or a non-200 status leaves
     * the LiveData unset.
     */
    fun getSurveyorAvailabilityData(surveyAvailabilityModel: SurveyAvailabilityModel): MutableLiveData<Any?> {
        val userList = MutableLiveData<Any?>()
        client.surveyorAvailability(surveyAvailabilityModel)
            .enqueue(object : Callback<SurveyorAvailabilityDataModel> {
                override fun onFailure(call: Call<SurveyorAvailabilityDataModel>, t: Throwable) {
                }

                override fun onResponse(
                    call: Call<SurveyorAvailabilityDataModel>,
                    response: Response<SurveyorAvailabilityDataModel>,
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

    //get token

    fun getTokenData(
        tokenRequestModel: TokenRequestModel,
        isFirstTimeLoaded: Boolean,
    ): MutableLiveData<Any?> {
        // Only a 200 with body code 201 both delivers the body and shows the server message. A
        // body code of 201 closes the dialog, but the final else branch delivers without closing
        // it, leaving that to the observer.
        val mutableDataModel = ApiCallHelper.createLiveData(context as BaseActivity)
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
                        // On a 200 the body must be non-null, since !! is applied before any code
                        // is read.
                        if (response.body()!!.code == 400) {
                            (context as BaseActivity).dissmissDialog()
                            (context as BaseActivity).showToast(response.body()!!.message.toString())

                        } else if (response.body()!!.code == 201) {

                            (context as BaseActivity).dissmissDialog()
                            // The body is posted before the toast, so observers receive it even if
                            // showing the toast fails.
                            mutableDataModel.value = response.body()
                            (context as BaseActivity).showToast(response.body()!!.message.toString())
                        } else if (response.body()!!.code == 503) {
                            (context as BaseActivity).dissmissDialog()
                            (context as BaseActivity).showToast(response.body()?.message.toString())
                        } else {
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
                    // A 401 during token fetch ends the session the same way as the other calls.
                    // The flag is set before MainActivity is restarted.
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
     * Silent on error; only a 200 posts a value.
     */
    fun getUnableToSurveyReasonList(): MutableLiveData<Any?> {
        val userList = MutableLiveData<Any?>()
        client.getUnableToSurveyReasonList()
            .enqueue(object : Callback<List<UnableToSurveyReasonListModel>> {
                override fun onFailure(call: Call<List<UnableToSurveyReasonListModel>>, t: Throwable) {
                }

                override fun onResponse(
                    call: Call<List<UnableToSurveyReasonListModel>>,
                    response: Response<List<UnableToSurveyReasonListModel>>,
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
     * villageCode is passed to the API unchanged. A failure or a non-200 status leaves the result
     * unset.
     */
    fun getUnitByVillage(villageCode: Int): MutableLiveData<Any?> {
        val userList = MutableLiveData<Any?>()
        client.getUnit(villageCode).enqueue(object : Callback<List<UnitByVillageModel>> {
            override fun onFailure(call: Call<List<UnitByVillageModel>>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<List<UnitByVillageModel>>,
                response: Response<List<UnitByVillageModel>>,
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
     * Silent on error; only a 200 posts a value.
     */
    fun getUnitTypeList(): MutableLiveData<Any?> {
        val userList = MutableLiveData<Any?>()
        client.getUnitTypeList().enqueue(object : Callback<List<UnitTypeListModel>> {
            override fun onFailure(call: Call<List<UnitTypeListModel>>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<List<UnitTypeListModel>>,
                response: Response<List<UnitTypeListModel>>,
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
     * Uses the same request model as getAllPlotData but returns plot status entries. The value is
     * posted only on HTTP 200.
     */
    fun getUserPlotStatus(requestModel: GetAllPlotDataRequestModel): MutableLiveData<Any?> {
        val userList = MutableLiveData<Any?>()
        client.getUserPlotStatus(requestModel)
            .enqueue(object : Callback<List<UserPlotStatusResponse>> {
                override fun onFailure(call: Call<List<UserPlotStatusResponse>>, t: Throwable) {
                }

                override fun onResponse(
                    call: Call<List<UserPlotStatusResponse>>,
                    response: Response<List<UserPlotStatusResponse>>,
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
     * Silent on error; only a 200 posts a value.
     */
    fun getYearList(): MutableLiveData<Any?> {
        val userList = MutableLiveData<Any?>()
        client.getYearList().enqueue(object : Callback<List<YearModel>> {
            override fun onFailure(call: Call<List<YearModel>>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<List<YearModel>>,
                response: Response<List<YearModel>>,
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
}
