/*
 * Handles the surveyor-availability response from Retrofit by setting a successful body on the
 * given MutableLiveData, or by giving feedback on the repository's context. That context is cast
 * to BaseActivity in both callbacks. onFailure closes the progress dialog, while onResponse leaves
 * it as it is for every status code. A 500 shows a toast, a 401 records the session as out and
 * relaunches MainActivity, and other codes go to showErrorToast.
 */
package com.pelvoria.agristack.data.repository

import helper.ApiCallHelper
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.SurveyorAvailabilityResponse
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.base.BaseActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SurveyorAvailabilityCallback(
    private val liveData: MutableLiveData<SurveyorAvailabilityResponse?>,
    private val repository: LoginFragmentRepository
) :
    Callback<SurveyorAvailabilityResponse> {


    override fun onFailure(call: Call<SurveyorAvailabilityResponse>, t: Throwable) {

        (repository.context as BaseActivity).dissmissDialog()

        ApiCallHelper.handleFailure(t, repository.context as BaseActivity)

    }

    /**
     * Unlike onFailure, this method never calls dissmissDialog, whatever the status code.
     */
    override fun onResponse(
        call: Call<SurveyorAvailabilityResponse>,
        response: Response<SurveyorAvailabilityResponse>
    ) {

        if (ApiCallHelper.logResponse(call,"call",response,"response","get response") == 200) {
            if (response.isSuccessful) {
                // body() may be null and is stored unchanged.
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
            // The flag is saved before MainActivity is started.
            mPrefs.setSessionOut(true)
            val mIntent = Intent(repository.context, MainActivity::class.java)
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // Only with NEW_TASK does CLEAR_TASK empty the current task before MainActivity
            // starts.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            repository.context.startActivity(mIntent)
        } else {
            // A 404 lands here when logResponse does not return 200, with an empty StringBuilder
            // for the message.
            ApiCallHelper.showErrorToast(response, StringBuilder(), ':', repository.context as BaseActivity)
        }

    }


}
