/*
 * Supplies the language screen with its list of choices and forwards a language change to
 * LanguageRepository. The list is built on the spot from string resources, so it needs no network,
 * while updateLanguage returns whatever the repository gives back.
 */
package com.pelvoria.agristack.data.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelvoria.agristack.R
import com.pelvoria.agristack.data.apimodel.LanguageModel
import com.pelvoria.agristack.data.apimodel.UpdateLanguageReqModel
import com.pelvoria.agristack.data.repository.LanguageRepository

class LanguageSelectionViewModel(var context: Context) : ViewModel() {

    var activity: Context? = null
    val repository: LanguageRepository = LanguageRepository(context)

    /**
     * The languages the app offers, in the order of MyUtilsManager.getShortLangInPrefPosition;
     * English is the name MyUtilsManager.setShortLangInPref maps to "en" by default.
     */
    fun getListOfLang(context: Context): LiveData<Resource<ArrayList<LanguageModel>>> {
        // English is a literal, not a resource, so it keeps the same name whatever locale is
        // active.
        val names = arrayListOf(LanguageModel("English"))
        for (id in intArrayOf(R.string.gujarati, R.string.hindi, R.string.marathi, R.string.kannad, R.string.telugu,
                R.string.tamil, R.string.odisa, R.string.malayalam, R.string.assamese)) {
            names.add(LanguageModel(context.getString(id)))
        }
        // The LiveData already holds its value when returned, so an observer receives the list at
        // once.
        return MutableLiveData(Resource(names))
    }

    fun updateLanguage(request: UpdateLanguageReqModel) = repository.updateLanguage(request)
}
