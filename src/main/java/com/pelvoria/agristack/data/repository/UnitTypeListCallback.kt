/*
 * Receives the unit-type list for LoginFragmentRepository and puts the body into the supplied
 * LiveData when the status is 200. Its branches follow the same plan as the other download
 * callbacks: failure and every non-200 answer close the progress dialog, a 401 logs the user out
 * to MainActivity, a 500 shows a toast, and all other codes are reported as errors. Each cast of
 * the repository's context to BaseActivity throws if it is some other Context.
 */
package com.pelvoria.agristack.data.repository

import helper.ApiCallHelper
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.UnitTypeResponse
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.base.BaseActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UnitTypeListCallback (private val liveData: MutableLiveData<UnitTypeResponse>, private val repository: LoginFragmentRepository): Callback<UnitTypeResponse> {
    override fun onFailure(call: Call<UnitTypeResponse>, t: Throwable) {
        (repository.context as BaseActivity).dissmissDialog()
        ApiCallHelper.handleFailure(t,repository.context as BaseActivity)
    }

    override fun onResponse(call: Call<UnitTypeResponse>, response: Response<UnitTypeResponse>) {
        // A 200 goes on to the next download, which keeps the dialog; any other answer ends here.
        if (response.code() != 200) (repository.context as BaseActivity).dissmissDialog()
       var responseCode = ApiCallHelper.getResponseCode(call, "call", response, "response", "get response")
        if (responseCode == 200) {
            if (response.isSuccessful) {
                liveData.value = response.body()
            }
        }
        else if(response.code() == 500){
            (repository.context as BaseActivity).showToast("something went wrong please try again late")
        }
        else if(response.code() == 401) {
            // Shows the session-expired dialog and sets its register flag to false before the
            // session flag is set and navigation starts.
            ApiCallHelper.createDialog(
                repository.context.resources,
                R.string.sessionExpire, "getString(...)",
                repository.context as BaseActivity, false).register = false
            mPrefs.sessionOut = true
            val intent = Intent(
                repository.context,
                MainActivity::class.java
            )
            // CLEAR_TASK only takes effect together with NEW_TASK; both are needed to empty the
            // back stack before MainActivity opens.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            repository.context.startActivity(intent)
        }
        else{
            ApiCallHelper.reportError(response, StringBuilder(),':',repository.context as BaseActivity)
        }
    }
}
