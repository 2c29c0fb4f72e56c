/*
 * Builds a LiveData for a language-update request, tied to the hosting BaseActivity through
 * ApiCallHelper.
 */
package com.pelvoria.agristack.data.repository

import helper.ApiCallHelper
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.pelvoria.agristack.data.api.ApiService
import com.pelvoria.agristack.data.api.RetrofitBuilderNew
import com.pelvoria.agristack.data.apimodel.BaseApiResponse
import com.pelvoria.agristack.data.apimodel.UpdateLanguageReqModel
import com.pelvoria.agristack.ui.base.BaseActivity

/**
 * The context must be a BaseActivity; updateLanguage casts it.
 */
class LanguageRepository(var context: Context) {
    var client: ApiService

    init {
        client = RetrofitBuilderNew.apiService
    }

    /**
     * Returns the LiveData built by ApiCallHelper.createLiveData; any other Context type throws
     * ClassCastException.
     */
    fun updateLanguage(updateLanguageReqModel: UpdateLanguageReqModel): MutableLiveData<BaseApiResponse> {
        val data: MutableLiveData<BaseApiResponse> =
            ApiCallHelper.createLiveData((context as BaseActivity))

        return data
    }

}
