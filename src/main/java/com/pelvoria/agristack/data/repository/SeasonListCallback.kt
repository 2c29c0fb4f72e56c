/*
 * Delivers the season list from a Retrofit call to a caller-owned MutableLiveData, or reports what
 * went wrong on the repository's context. Both callbacks cast that context to BaseActivity. Any
 * network failure or non-200 code closes the progress dialog. A 500 shows a fixed toast, a 401
 * flags the session as out and restarts MainActivity with its task cleared, and other codes use
 * showErrorToast.
 */
package com.pelvoria.agristack.data.repository

import helper.ApiCallHelper
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.SeasonResponse
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.base.BaseActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SeasonListCallback(
    private val liveData: MutableLiveData<SeasonResponse?>,
    private val repository: LoginFragmentRepository
) :
    Callback<SeasonResponse> {


    override fun onFailure(call: Call<SeasonResponse>, t: Throwable) {

        (repository.context as BaseActivity).dissmissDialog()

        ApiCallHelper.handleFailure(t, repository.context as BaseActivity)

    }

    override fun onResponse(
        call: Call<SeasonResponse>,
        response: Response<SeasonResponse>
    ) {
        // A 200 goes on to the next download, which keeps the dialog; any other answer ends here.
        if (response.code() != 200) (repository.context as BaseActivity).dissmissDialog()

        // The outer test uses logResponse's return value, while the else-if tests below check
        // response.code().
        if (ApiCallHelper.logResponse(call,"call",response,"response","get response") == 200) {
            if (response.isSuccessful) {
                // The body is set as it arrives, including null.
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
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // CLEAR_TASK needs NEW_TASK to clear the existing task, so the two flags are added
            // together.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            repository.context.startActivity(mIntent)
        } else {
            // Reached by a code that is neither 500 nor 401 when logResponse does not return 200;
            // a new StringBuilder is passed each time.
            ApiCallHelper.showErrorToast(response, StringBuilder(), ':', repository.context as BaseActivity)
        }

    }


}
