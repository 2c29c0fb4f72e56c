/*
 * Receives the list of unable-to-survey reasons from Retrofit and hands it to a caller-owned
 * MutableLiveData. Failures are shown on the repository's context, which both callbacks cast to
 * BaseActivity. A transport failure or any non-200 code closes the progress dialog. A 500 shows a
 * fixed toast, and a 401 sets the session-out preference and restarts MainActivity in a new task
 * with the old task cleared.
 */
package com.pelvoria.agristack.data.repository

import helper.ApiCallHelper
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.UnableToSurveyReasonResponse
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.base.BaseActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each instance feeds a single LiveData, so a later successful call on the same instance
 * overwrites the earlier value.
 */
class UnableToSurveyReasonListCallback(
    private val liveData: MutableLiveData<UnableToSurveyReasonResponse?>,
    private val repository: LoginFragmentRepository
) :
    Callback<UnableToSurveyReasonResponse> {


    override fun onFailure(call: Call<UnableToSurveyReasonResponse>, t: Throwable) {

        (repository.context as BaseActivity).dissmissDialog()

        // Closing the dialog first means it is gone before handleFailure reports the throwable.
        ApiCallHelper.handleFailure(t, repository.context as BaseActivity)

    }

    override fun onResponse(
        call: Call<UnableToSurveyReasonResponse>,
        response: Response<UnableToSurveyReasonResponse>
    ) {
        // A 200 goes on to the next download, which keeps the dialog; any other answer ends here.
        if (response.code() != 200) (repository.context as BaseActivity).dissmissDialog()

        if (ApiCallHelper.logResponse(call,"call",response,"response","get response") == 200) {
            if (response.isSuccessful) {
                // Runs only when logResponse returns 200 and the code is 2xx. A null body is still
                // assigned.
                liveData.value = response.body()

            }
        } else if (response.code() == 500) {
            (repository.context as BaseActivity).showToast("something went wrong please try again late")

        } else if (response.code() == 401) {
            // Session expired: mark it and restart from MainActivity in a fresh task
            val activity = repository.context as BaseActivity
            ApiCallHelper.showDialog(
                repository.context.resources,
                R.string.sessionExpire,
                "getString(...)",
                activity,
                false
            ).setRegister(false)
            // Storing the flag before startActivity means it is already set when MainActivity
            // starts.
            mPrefs.setSessionOut(true)
            val mIntent = Intent(repository.context, MainActivity::class.java)
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // CLEAR_TASK works only together with NEW_TASK, so both are added.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            repository.context.startActivity(mIntent)
        } else {
            // Any code other than 500 or 401 that logResponse does not map to 200, such as 404,
            // ends here. Each call builds its text in a fresh StringBuilder.
            ApiCallHelper.showErrorToast(response, StringBuilder(), ':', repository.context as BaseActivity)
        }

    }


}
