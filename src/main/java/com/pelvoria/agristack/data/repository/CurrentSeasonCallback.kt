/*
 * Handles the Retrofit result of a current-season request made for LoginFragmentRepository. A
 * successful body goes into the shared MutableLiveData, and any other outcome becomes feedback on
 * the repository's context. Both callbacks cast that context to BaseActivity, so it must be one or
 * the cast throws ClassCastException. A failure or a non-200 code closes the progress dialog, and
 * a 401 also marks the session as out and relaunches MainActivity.
 */
package com.pelvoria.agristack.data.repository

import helper.ApiCallHelper
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.CurrentSeasonResponse
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.base.BaseActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CurrentSeasonCallback(
    private val liveData: MutableLiveData<CurrentSeasonResponse?>,
    private val repository: LoginFragmentRepository
) :
    Callback<CurrentSeasonResponse> {


    override fun onFailure(call: Call<CurrentSeasonResponse>, t: Throwable) {

        (repository.context as BaseActivity).dissmissDialog()

        ApiCallHelper.handleFailure(t, repository.context as BaseActivity)

    }

    override fun onResponse(
        call: Call<CurrentSeasonResponse>,
        response: Response<CurrentSeasonResponse>
    ) {

        // A 200 goes on to the next download, which keeps the dialog; any other answer ends here.
        if (response.code() != 200) (repository.context as BaseActivity).dissmissDialog()

        // The branch is picked from the value logResponse returns, while the 500 and 401 tests
        // below read response.code() directly.
        if (ApiCallHelper.logResponse(call,"call",response,"response","get response") == 200) {
            if (response.isSuccessful) {
                // body() may be null here, and the nullable LiveData type passes that null on to
                // observers.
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
            mPrefs.setSessionOut(true)
            val mIntent = Intent(repository.context, MainActivity::class.java)
            // CLEAR_TASK only works together with NEW_TASK, so both flags are needed to replace
            // the existing task.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            repository.context.startActivity(mIntent)
        } else {
            // A 404, when logResponse does not return 200, matches neither 500 nor 401 and ends
            // here. The new StringBuilder keeps text from earlier responses out of the message.
            ApiCallHelper.showErrorToast(response, StringBuilder(), ':', repository.context as BaseActivity)
        }

    }


}
