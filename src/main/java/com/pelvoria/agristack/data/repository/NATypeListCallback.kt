/*
 * Completes an NA-type list request: on success the body is placed in the given MutableLiveData,
 * otherwise the user is told through the repository's context. That context is cast to
 * BaseActivity in both callbacks, so it must be one. Non-200 codes and transport failures close
 * the progress dialog. A 401 also sets the session-out preference and starts MainActivity in a
 * fresh task.
 */
package com.pelvoria.agristack.data.repository

import helper.ApiCallHelper
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.NATypeResponse
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.base.BaseActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NATypeListCallback(
    private val liveData: MutableLiveData<NATypeResponse?>,
    private val repository: LoginFragmentRepository
) :
    Callback<NATypeResponse> {


    /**
     * Called for transport-level errors where no HTTP response arrived. It closes the dialog and
     * leaves the LiveData untouched.
     */
    override fun onFailure(call: Call<NATypeResponse>, t: Throwable) {

        (repository.context as BaseActivity).dissmissDialog()

        ApiCallHelper.handleFailure(t, repository.context as BaseActivity)

    }

    override fun onResponse(
        call: Call<NATypeResponse>,
        response: Response<NATypeResponse>
    ) {

        // A 200 goes on to the next download, which keeps the dialog; any other answer ends here.
        if (response.code() != 200) (repository.context as BaseActivity).dissmissDialog()

        if (ApiCallHelper.logResponse(call,"call",response,"response","get response") == 200) {
            if (response.isSuccessful) {
                // Only reached when logResponse returns 200 and the code is 2xx. The possibly null
                // body replaces the LiveData's current value.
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
            // The preference is written first, so it is already saved when the new MainActivity
            // starts.
            mPrefs.setSessionOut(true)
            val mIntent = Intent(repository.context, MainActivity::class.java)
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            repository.context.startActivity(mIntent)
        } else {
            // Codes such as 400 or 404 end here, provided logResponse does not return 200. Each
            // call builds its message in a new StringBuilder.
            ApiCallHelper.showErrorToast(response, StringBuilder(), ':', repository.context as BaseActivity)
        }

    }


}
