/*
 * Wraps the backend's survey endpoints so that each public method enqueues one asynchronous
 * Retrofit call and returns a LiveData right away, which gets its value only when the response
 * arrives. Every callback handles status codes the same way. On 200 it publishes the body. On 500
 * it shows a toast. On 401 it marks the session out and restarts MainActivity in a fresh task. Any
 * other code goes to logUnexpectedResponse, and transport failures go to handleFailure. All
 * methods share one client and one context, and that context must be a BaseActivity because every
 * callback casts it.
 */
package com.pelvoria.agristack.data.repository

import helper.ApiCallHelper.createDialog
import helper.ApiCallHelper.createLiveData
import helper.ApiCallHelper.handleFailure
import helper.ApiCallHelper.logAndGetCode
import helper.ApiCallHelper.logResponse
import helper.ApiCallHelper.logUnexpectedResponse
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.api.RetrofitBuilderNew
import com.pelvoria.agristack.data.apimodel.AllPlotDataResponse
import com.pelvoria.agristack.data.apimodel.ConfigResponse
import com.pelvoria.agristack.data.apimodel.FlexibleSurveyResponse
import com.pelvoria.agristack.data.apimodel.GetAllPlotDataRequestModel
import com.pelvoria.agristack.data.apimodel.GetSegmentBySurveyRequestModel
import com.pelvoria.agristack.data.apimodel.GetSegmentDataByNearByModel
import com.pelvoria.agristack.data.apimodel.MarkUnableToSurveyResponse
import com.pelvoria.agristack.data.apimodel.SegmentBySurveyResponse
import com.pelvoria.agristack.data.apimodel.SegmentDataResponse
import com.pelvoria.agristack.data.apimodel.SegmentOwnersRequest
import com.pelvoria.agristack.data.apimodel.UsePlotStatusResponse
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.base.BaseActivity
import com.pelvoria.agristack.ui.custom_model.CropSurveyConfigBySurveyorModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context is cast to BaseActivity only inside the methods and callbacks, so passing another
 * Context type fails with a ClassCastException at the first call or response, not here; the
 * context is also held until every enqueued callback has run.
 */
class SplashFragmentRepository(var context: Context) {

    /**
     * Every method builds a fresh Call from this shared service and enqueues it, so requests from
     * different methods run independently and their callbacks may finish in any order.
     */
    var client = RetrofitBuilderNew.apiService
    private fun alertWarningDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Alert")
        builder.setMessage(context.resources.getString(R.string.segment_dialog))
        builder.setPositiveButton("Ok"){ dialog, _ ->
            dialog.dismiss()
        }

        builder.show()
    }

    /**
     * Downloads segment information; the endpoint takes no arguments, and the result reaches
     * observers only through the returned LiveData after a 200 response.
     */
    fun getSegmentInformationData(requestModel: Int): MutableLiveData<SegmentDataResponse> {
        // Starts empty; observers see nothing until onResponse assigns a value, and they see
        // nothing at all on failure or on a non-200 code.
        val data = MutableLiveData<SegmentDataResponse>()
        // enqueue returns at once, and Retrofit on Android delivers both callbacks on the main
        // thread, which is what makes the direct data.value assignments below legal.
        client.getSegmentInfoData().enqueue(object : Callback<SegmentDataResponse> {
            // A network error, timeout or conversion error lands here; the progress dialog is
            // closed first so the UI is not left blocked, and the error is then passed to the
            // shared failure handler.
            override fun onFailure(call: Call<SegmentDataResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                handleFailure(t, context as BaseActivity)
            }

            override fun onResponse(
                call: Call<SegmentDataResponse>,
                response: Response<SegmentDataResponse>) {
                var code = response.code()
                // Logs the exchange before branching, and the next statement closes the progress
                // dialog on every status code, so no branch below has to close it again.
                logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                // isSuccessful accepts 200–299, so the inner check always passes in this branch;
                // body() is published as it is and can be null.
                if(code == 200){
                    (context as BaseActivity).showToast(
                        "Successfully downloaded")
                    if (response.isSuccessful) {
                        data.value = response.body()
                    }
                }else if(code == 500){
                    (context as BaseActivity).showToast(
                        "something went wrong please try again late")
                }else if(code == 401){
                    // 401 Un Authorized
                    val dialog =
                        createDialog(context.resources, R.string.sessionExpire, "getString(...)", context as BaseActivity, false)
                    // The dialog object is adjusted before the session flag is set and the
                    // activity is restarted.
                    dialog.setRegister(false)
                    // Persists the session-out state in shared preferences before navigation, so
                    // MainActivity can read it once it starts.
                    mPrefs.setSessionOut( true)
                    // CLEAR_TASK only takes effect together with NEW_TASK; the pair finishes every
                    // activity in the current task, so Back cannot return to a screen that needed
                    // the expired session.
                    val mainIntent = Intent(context,MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    }
                    // Started from the repository's context; the flags above mean the caller's
                    // activity is finished as part of the cleared task.
                    context.startActivity(mainIntent)

                }else{
                    // Catches every code not matched above, for example 403, 404 or 502, and also
                    // 2xx codes other than 200, such as 204, which leave the LiveData unset even
                    // though the request succeeded.
                    logUnexpectedResponse(response, StringBuilder(), ':', context as BaseActivity)
                }

            }
        })
        // Returned before the request finishes; callers must observe it rather than read value
        // right away, because value is still null at this point.
        return data
    }

    /**
     * Fetches segments near a location; the branch logic matches getSegmentInformationData but
     * without the success toast.
     */
    fun getSegmentInformationByLocation(
        requestModel: GetSegmentDataByNearByModel, isFromAdapter: Boolean,
    ): MutableLiveData<SegmentBySurveyResponse> {
        // The dialog is shown only for adapter-initiated calls, yet both callbacks dismiss it on
        // every path without checking isFromAdapter.
        if (isFromAdapter) (context as BaseActivity).showDialog()
        val data = MutableLiveData<SegmentBySurveyResponse>()
        // The request model is passed straight to the endpoint, and the response type is the same
        // one used for the survey-number lookup below.
        client.getSegmentsByLocation(requestModel).enqueue(object : Callback<SegmentBySurveyResponse> {
            override fun onFailure(call: Call<SegmentBySurveyResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                handleFailure(t, context as BaseActivity)
            }

            override fun onResponse(call: Call<SegmentBySurveyResponse>, response: Response<SegmentBySurveyResponse>) {
                var code = response.code()
                logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                if(code == 200){
                    if (response.isSuccessful) {
                        data.value = response.body()
                    }
                }else if(code == 500){
                    (context as BaseActivity).showToast(
                        "something went wrong please try again late")
                }else if(code == 401){
                    // 401 Un Authorized
                    val dialog =
                        createDialog(context.resources, R.string.sessionExpire, "getString(...)", context as BaseActivity, false)
                    dialog.setRegister(false)
                    mPrefs.setSessionOut( true)
                    val mainIntent = Intent(context,MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    }
                    context.startActivity(mainIntent)

                }else{
                    logUnexpectedResponse(response, StringBuilder(), ':', context as BaseActivity)
                }

            }


        })
        return data
    }

    /**
     * Fetches segments by survey number; its flow matches getSegmentInformationByLocation,
     * including the conditional progress dialog.
     */
    fun getSegmentInformationBySurveyData(
        requestModel: GetSegmentBySurveyRequestModel,
        isFromAdapter: Boolean,
    ): MutableLiveData<SegmentBySurveyResponse> {
        // The same rule as in the location lookup applies: the dialog is shown only when
        // isFromAdapter is true, but it is always dismissed in the callbacks.
        if (isFromAdapter) (context as BaseActivity).showDialog()
        val data = MutableLiveData<SegmentBySurveyResponse>()
        var dd = MutableLiveData<SegmentBySurveyResponse>();
        // Only the LiveData named data is filled by this callback and returned to the caller.
        client.getSegmentsBySurveyNumber(requestModel).enqueue(object : Callback<SegmentBySurveyResponse> {
            override fun onFailure(call: Call<SegmentBySurveyResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                handleFailure(t, context as BaseActivity)
            }

            override fun onResponse(call: Call<SegmentBySurveyResponse>, response: Response<SegmentBySurveyResponse>) {
                var code = response.code()
                logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()

                if(code == 200){
                    if (response.isSuccessful) {
                        data.value = response.body()
                    }
                }else if(code == 500){
                    (context as BaseActivity).showToast(
                        "something went wrong please try again late")
                }else if(code == 401){
                    // 401 Un Authorized
                    val dialog =
                        createDialog(context.resources, R.string.sessionExpire, "getString(...)", context as BaseActivity, false)
                    dialog.setRegister(false)
                    mPrefs.setSessionOut( true)
                    val mainIntent = Intent(context,MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    }
                    context.startActivity(mainIntent)

                }else{
                    logUnexpectedResponse(response, StringBuilder(), ':', context as BaseActivity)
                }



            }
        })
        return data
    }

    /**
     * Submits the whole list of segment owner records in one call; a single response describes the
     * result for all of them.
     */
    fun addSegmentInformationData(requestModel: List<SegmentOwnersRequest>): MutableLiveData<MarkUnableToSurveyResponse> {
        // Built through createLiveData with the activity instead of a plain constructor; the
        // callbacks below assign its value in the same way as a plain MutableLiveData.
        val data = createLiveData<MarkUnableToSurveyResponse>((context as BaseActivity))
        // No dialog is shown here, yet the callbacks still dismiss one, which closes any dialog
        // the caller opened before calling this.
        client.addSegmentsDetails(requestModel).enqueue(object : Callback<MarkUnableToSurveyResponse> {
            override fun onFailure(call: Call<MarkUnableToSurveyResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                handleFailure(t, context as BaseActivity)
            }

            override fun onResponse(
                call: Call<MarkUnableToSurveyResponse>,
                response: Response<MarkUnableToSurveyResponse>,
            ) {
                var code = response.code()
                logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()

                if(code == 200){
                    if (response.isSuccessful) {
                        data.value = response.body()
                    }
                }else if(code == 500){
                    (context as BaseActivity).showToast(
                        "something went wrong please try again late")
                }else if(code == 401){
                    // 401 Un Authorized
                    val dialog =
                        createDialog(context.resources, R.string.sessionExpire, "getString(...)", context as BaseActivity, false)
                    dialog.setRegister(false)
                    mPrefs.setSessionOut( true)
                    val mainIntent = Intent(context,MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    }
                    context.startActivity(mainIntent)

                }else{
                    logUnexpectedResponse(response, StringBuilder(), ':', context as BaseActivity)
                }

            }


        })
        return data
    }

    /**
     * Fetches the user's plot status; it uses the same request model type as getAllPlotData, so
     * one built model can serve both calls.
     */
    fun getUserPlotStatus(requestModel: GetAllPlotDataRequestModel): MutableLiveData<UsePlotStatusResponse> {
        // As in addSegmentInformationData, the LiveData comes from createLiveData, and it holds a
        // value only after a 200 response.
        val data = createLiveData<UsePlotStatusResponse>((context as BaseActivity))
        client.getUserPlotStatus(requestModel).enqueue(object : Callback<UsePlotStatusResponse> {
            override fun onFailure(call: Call<UsePlotStatusResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                handleFailure(t, context as BaseActivity)
            }

            override fun onResponse(
                call: Call<UsePlotStatusResponse>,
                response: Response<UsePlotStatusResponse>,
            ) {
                var code = response.code()
                logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                if(code == 200){
                    if (response.isSuccessful) {
                        data.value = response.body()
                    }
                }else if(code == 500){
                    (context as BaseActivity).showToast(
                        "something went wrong please try again late")
                }else if(code == 401){
                    // 401 Un Authorized
                    val dialog =
                        createDialog(context.resources, R.string.sessionExpire, "getString(...)", context as BaseActivity, false)
                    dialog.setRegister(false)
                    mPrefs.setSessionOut( true)
                    val mainIntent = Intent(context,MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    }
                    context.startActivity(mainIntent)

                }else{
                    logUnexpectedResponse(response, StringBuilder(), ':', context as BaseActivity)
                }

            }


        })
        return data
    }

    /**
     * Fetches all plot data for the given request; observers get the body only when the status is
     * exactly 200.
     */
    fun getAllPlotData(requestModel: GetAllPlotDataRequestModel): MutableLiveData<AllPlotDataResponse> {
        val data = createLiveData<AllPlotDataResponse>((context as BaseActivity))
        // The request model is handed unchanged to the endpoint, and the response is handled by
        // the same code branches as every other method.
        client.getAllPlotData(requestModel).enqueue(object : Callback<AllPlotDataResponse> {
            override fun onFailure(call: Call<AllPlotDataResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                handleFailure(t, context as BaseActivity)
            }

            override fun onResponse(
                call: Call<AllPlotDataResponse>,
                response: Response<AllPlotDataResponse>,
            ) {
                var code = response.code()
                logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                if(code == 200){
                    if (response.isSuccessful) {
                        data.value = response.body()
                    }
                }else if(code == 500){
                    (context as BaseActivity).showToast(
                        "something went wrong please try again late")
                }else if(code == 401){
                    // 401 Un Authorized
                    val dialog =
                        createDialog(context.resources, R.string.sessionExpire, "getString(...)", context as BaseActivity, false)
                    dialog.setRegister(false)
                    mPrefs.setSessionOut( true)
                    val mainIntent = Intent(context,MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    }
                    context.startActivity(mainIntent)

                }else{
                    logUnexpectedResponse(response, StringBuilder(), ':', context as BaseActivity)
                }


            }


        })
        return data
    }

    /**
     * Loads the crop survey configuration for a surveyor; a 401 here restarts the app in
     * MainActivity just like every other call.
     */
    fun getCropSurveyConfigBySurveyor(requestModel: CropSurveyConfigBySurveyorModel): MutableLiveData<ConfigResponse> {
        val data = createLiveData<ConfigResponse>((context as BaseActivity))
        // The callbacks dismiss a progress dialog that this method never opens, so the caller
        // decides whether a dialog is visible while the request runs.
        client.getCropSurveyConfigBySurveyor(requestModel).enqueue(object : Callback<ConfigResponse> {
            override fun onFailure(call: Call<ConfigResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                handleFailure(t, context as BaseActivity)
            }

            override fun onResponse(
                call: Call<ConfigResponse>,
                response: Response<ConfigResponse>,
            ) {
                var code = response.code()
                logResponse(call, "call", response, "response", "get response")
                (context as BaseActivity).dissmissDialog()
                if(code == 200){
                    if (response.isSuccessful) {
                        data.value = response.body()
                    }
                }else if(code == 500){
                    (context as BaseActivity).showToast(
                        "something went wrong please try again late")
                }else if(code == 401){
                    // 401 Un Authorized
                    val dialog =
                        createDialog(context.resources, R.string.sessionExpire, "getString(...)", context as BaseActivity, false)
                    dialog.setRegister(false)
                    mPrefs.setSessionOut( true)
                    val mainIntent = Intent(context,MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    }
                    context.startActivity(mainIntent)

                }else{
                    logUnexpectedResponse(response, StringBuilder(), ':', context as BaseActivity)
                }


            }


        })
        return data
    }


    /**
     * Loads the flexible survey reasons; it takes no request model and returns a plain
     * MutableLiveData.
     */
    fun getFlexibleSurveyReasons(): MutableLiveData<FlexibleSurveyResponse> {
        val data = MutableLiveData<FlexibleSurveyResponse>()
        client.getFlexibleSurveyReasons().enqueue(object : retrofit2.Callback<FlexibleSurveyResponse> {
            override fun onResponse(
                call: retrofit2.Call<FlexibleSurveyResponse>,
                response: retrofit2.Response<FlexibleSurveyResponse>,
            ) {
                // logAndGetCode logs and returns the status in one step; unlike the other methods,
                // onResponse here never dismisses the progress dialog, so a dialog opened by the
                // caller stays visible after a response.
                var code = logAndGetCode(call, "call", response, "response", "get response")
                // On 200 the body is published, which can be null; the 500, 401 and fallback
                // branches match those in the other methods.
                if(code == 200){
                    if (response.isSuccessful) {
                        data.value = response.body()
                    }
                }else if(code == 500){
                    (context as BaseActivity).showToast(
                        "something went wrong please try again late")
                }else if(code == 401){
                    // 401 Un Authorized
                    val dialog =
                        createDialog(context.resources, R.string.sessionExpire, "getString(...)", context as BaseActivity, false)
                    dialog.setRegister(false)
                    mPrefs.setSessionOut( true)
                    val mainIntent = Intent(context,MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    }
                    context.startActivity(mainIntent)

                }else{
                    logUnexpectedResponse(response, StringBuilder(), ':', context as BaseActivity)
                }

            }

            // Only the failure path dismisses the dialog in this method, before passing the
            // throwable to handleFailure.
            override fun onFailure(call: retrofit2.Call<FlexibleSurveyResponse>, t: Throwable) {
                (context as BaseActivity).dissmissDialog()
                handleFailure(t, context as BaseActivity)
            }


        })
        return data
    }

    /**
     * The companion's function has the same parameters as DialogInterface.OnClickListener's
     * onClick, so a reference to it can be passed wherever that listener is expected; it only
     * dismisses the dialog and ignores which.
     */
    companion object {
        /** DialogClickRouter 2: the "Ok" button of alertWarningDialog. */
        @JvmStatic
        fun dismissAlertDialog(dialog: DialogInterface, which: Int) = dialog.dismiss()
    }
}
