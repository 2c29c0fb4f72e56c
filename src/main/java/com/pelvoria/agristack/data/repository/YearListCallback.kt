/*
 * Routes the year-list answer for LoginFragmentRepository: a 200 puts the body into the given
 * LiveData, a 401 ends the session, a 500 shows a toast, and any remaining code goes to the shared
 * error reporter. The progress dialog stays open only after a 200; it closes on failure and on any
 * other code. All UI work goes through the repository's context cast to BaseActivity.
 */
package com.pelvoria.agristack.data.repository

import helper.ApiCallHelper
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.YearResponse
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.base.BaseActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class YearListCallback(
    private val liveData: MutableLiveData<YearResponse>,
    private val repository: LoginFragmentRepository
):Callback<YearResponse> {
    override fun onFailure(call: Call<YearResponse>, t: Throwable) {
        (repository.context as BaseActivity).dissmissDialog()
        ApiCallHelper.handleFailure(t,repository.context as BaseActivity)
    }

    override fun onResponse(call: Call<YearResponse>, response: Response<YearResponse>) {
        // A 200 goes on to the next download, which keeps the dialog; any other answer ends here.
        if (response.code() != 200) (repository.context as BaseActivity).dissmissDialog()
        // getResponseCode receives the call and response along with fixed strings, and the code it
        // returns is all that decides the 200 branch.
        var responseCode = ApiCallHelper.getResponseCode(call,"call",response,"response","get response")
        if (responseCode == 200) {
            if (response.isSuccessful) {
                liveData.value = response.body()
            }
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
            // With NEW_TASK, CLEAR_TASK removes every activity in the existing task, so after the
            // session ends Back cannot reach the screen that made this request.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            repository.context.startActivity(intent)
        }
        else if(response.code() == 500){
            (repository.context as BaseActivity).showToast("something went wrong please try again late")
        }
        else{
            ApiCallHelper.reportError(response, StringBuilder(),':',repository.context as BaseActivity)
        }
    }
}
