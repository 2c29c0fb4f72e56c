/*
 * Receives the irrigation-source list from Retrofit and publishes it through a MutableLiveData
 * owned by the caller. LoginFragmentRepository supplies the context, which both callbacks cast to
 * BaseActivity for dialogs and toasts. Failures and non-200 codes close the progress dialog. A 500
 * shows a fixed toast, a 401 records the session as out and relaunches MainActivity, and the
 * remaining codes go to showErrorToast.
 */
package com.pelvoria.agristack.data.repository

import helper.ApiCallHelper
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.IrrigationSourceResponse
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.base.BaseActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One instance writes into one LiveData, so reusing it for several calls lets each later success
 * replace the earlier value.
 */
class IrrigationSourceListCallback(
    private val liveData: MutableLiveData<IrrigationSourceResponse?>,
    private val repository: LoginFragmentRepository
) :
    Callback<IrrigationSourceResponse> {


    override fun onFailure(call: Call<IrrigationSourceResponse>, t: Throwable) {

        (repository.context as BaseActivity).dissmissDialog()

        ApiCallHelper.handleFailure(t, repository.context as BaseActivity)

    }

    override fun onResponse(
        call: Call<IrrigationSourceResponse>,
        response: Response<IrrigationSourceResponse>
    ) {
        // A 200 goes on to the next download, which keeps the dialog; any other answer ends here.
        if (response.code() != 200) (repository.context as BaseActivity).dissmissDialog()

        if (ApiCallHelper.logResponse(call,"call",response,"response","get response") == 200) {
            if (response.isSuccessful) {
                // A null body() is assigned unchanged, so observers must accept null.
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
            // Without NEW_TASK the CLEAR_TASK flag has no effect. Together they start MainActivity
            // with the old task cleared.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            repository.context.startActivity(mIntent)
        } else {
            // For example a 403, if logResponse does not return 200, falls past the 500 and 401
            // tests into this call.
            ApiCallHelper.showErrorToast(response, StringBuilder(), ':', repository.context as BaseActivity)
        }

    }


}
