/*
 * Handles the answer to a unit-by-village download made for LoginFragmentRepository, using that
 * repository's context, cast to BaseActivity, for dialogs, toasts and navigation. Only a 200 puts
 * the body into the LiveData the caller passed in. A 401 ends the session, a 500 shows a toast,
 * and any other code goes to the error reporter. The progress dialog is closed on failure and on
 * every non-200 answer.
 */
package com.pelvoria.agristack.data.repository

import helper.ApiCallHelper
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.UnitNameByVillageResponse
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.base.BaseActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UnitByVillageCallback(private val liveData: MutableLiveData<UnitNameByVillageResponse>, private val repository: LoginFragmentRepository): Callback<UnitNameByVillageResponse> {
    override fun onFailure(call: Call<UnitNameByVillageResponse>, t: Throwable) {
        (repository.context as BaseActivity).dissmissDialog()
        ApiCallHelper.handleFailure(t,repository.context as BaseActivity)
    }

    override fun onResponse(call: Call<UnitNameByVillageResponse>, response: Response<UnitNameByVillageResponse>) {
        // A 200 goes on to the next download, which keeps the dialog; any other answer ends here.
        if (response.code() != 200) (repository.context as BaseActivity).dissmissDialog()
        // The 200 test uses the value that getResponseCode returns, while the later branches read
        // response.code() directly.
        var responseCode = ApiCallHelper.getResponseCode(call,"call",response,"response","get response")
        if (responseCode == 200) {
            if (response.isSuccessful) {
                liveData.value = response.body()
            }
        }else if(response.code() == 401) {
            ApiCallHelper.createDialog(
                repository.context.resources,
                R.string.sessionExpire, "getString(...)",
                repository.context as BaseActivity, false).register = false
            // Marks the session as ended, then restarts at MainActivity with CLEAR_TASK plus
            // NEW_TASK, so the current task's activities are dropped and Back cannot return to
            // them.
            mPrefs.sessionOut = true
            val intent = Intent(
                repository.context,
                MainActivity::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            repository.context.startActivity(intent)
        }else if(response.code() == 500){
            (repository.context as BaseActivity).showToast("something went wrong please try again late")
        }else{
            ApiCallHelper.reportError(response, StringBuilder(),':',repository.context as BaseActivity)
        }
    }
}
