/*
 * Passes a crop survey request part and its image parts to an AddCropSurveyRepository built from
 * this context, and returns the repository's result unchanged.
 */
package com.pelvoria.agristack.data.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.pelvoria.agristack.data.repository.AddCropSurveyRepository
import okhttp3.MultipartBody

class AddCropSurveyViewModel (var context: Context) : ViewModel() {

    var activity: Context? = null
    val repository : AddCropSurveyRepository = AddCropSurveyRepository(context)
    fun getCropSurveyData(
        requestModel: MultipartBody.Part,
        imageData: Array<MultipartBody.Part>,
    ) = repository.getAddCropSurveyData(requestModel, imageData)
}
