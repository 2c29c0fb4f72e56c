/*
 * Turns the Retrofit answer to an irrigation-list request into either a LiveData update or a
 * message on the repository's context. That context is cast to BaseActivity in every path, so
 * LoginFragmentRepository must hold a BaseActivity. onFailure and any non-200 code close the
 * progress dialog. A 500 gets a fixed toast, and a 401 sets the session-out preference and
 * restarts MainActivity as a new task, clearing the old one.
 */
package com.pelvoria.agristack.data.repository

import helper.ApiCallHelper
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.IrrigationResponse
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.base.BaseActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IrrigationListCallback(
    private val liveData: MutableLiveData<IrrigationResponse?>,
    private val repository: LoginFragmentRepository
) :
    Callback<IrrigationResponse> {


    override fun onFailure(call: Call<IrrigationResponse>, t: Throwable) {

        (repository.context as BaseActivity).dissmissDialog()

        // dissmissDialog runs before handleFailure, so the dialog is closed whatever handleFailure
        // then reports for the throwable.
        ApiCallHelper.handleFailure(t, repository.context as BaseActivity)

    }

    override fun onResponse(
        call: Call<IrrigationResponse>,
        response: Response<IrrigationResponse>
    ) {
        // A 200 goes on to the next download, which keeps the dialog; any other answer ends here.
        if (response.code() != 200) (repository.context as BaseActivity).dissmissDialog()

        if (ApiCallHelper.logResponse(call,"call",response,"response","get response") == 200) {
            // isSuccessful is true for any 2xx code, so inside this branch it only guards the body
            // read. body() can still be null and is stored as is.
            if (response.isSuccessful) {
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
            // The flag is stored before startActivity, so it is already set when MainActivity
            // starts.
            mPrefs.setSessionOut(true)
            val mIntent = Intent(repository.context, MainActivity::class.java)
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            repository.context.startActivity(mIntent)
        } else {
            // Any code other than 500 or 401 that logResponse does not map to 200 reaches this
            // call, each time with an empty StringBuilder.
            ApiCallHelper.showErrorToast(response, StringBuilder(), ':', repository.context as BaseActivity)
        }

    }


}
