/*
 * Delivers the plot-status answer for LoginFragmentRepository into the caller's LiveData when the
 * status code is 200. A failure closes the progress dialog and goes to the shared failure handler,
 * but onResponse leaves the dialog untouched for every status code. A 401 marks the session as
 * ended and restarts the app at MainActivity on a fresh task. A 500 shows a toast, and any other
 * code is reported through the error helper.
 */
package com.pelvoria.agristack.data.repository

import helper.ApiCallHelper
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.UsePlotStatusResponse
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.base.BaseActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Both constructor values are kept for the callback's lifetime, and the repository is used only
 * for its context.
 */
class UserPlotStatusCallback (private val liveData: MutableLiveData<UsePlotStatusResponse>, private val repository: LoginFragmentRepository): Callback<UsePlotStatusResponse> {
    override fun onFailure(call: Call<UsePlotStatusResponse>, t: Throwable) {
        (repository.context as BaseActivity).dissmissDialog()
        ApiCallHelper.handleFailure(t,repository.context as BaseActivity)
    }

    override fun onResponse(call: Call<UsePlotStatusResponse>, response: Response<UsePlotStatusResponse>) {
        var responseCode = ApiCallHelper.getResponseCode(call,"call",response,"response","get response")
        // Example: a 201 fails this test and matches neither 500 nor 401, so it falls through to
        // reportError.
        if (responseCode == 200) {
            if (response.isSuccessful) {
                liveData.value = response.body()
            }
        }
        else if(response.code() == 500){
            (repository.context as BaseActivity).showToast("something went wrong please try again late")
        }
        else if(response.code() == 401) {
            ApiCallHelper.createDialog(
                repository.context.resources,
                R.string.sessionExpire, "getString(...)",
                repository.context as BaseActivity, false).register = false
            mPrefs.sessionOut = true
            val intent = Intent(
                repository.context,
                MainActivity::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            repository.context.startActivity(intent)
        }
        else{
            ApiCallHelper.reportError(response, StringBuilder(),':',repository.context as BaseActivity)
        }
    }
}
