package com.pelvoria.agristack.data.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.pelvoria.agristack.data.repository.AvailableRepository

class AvailableViewModel (var context: Context) : ViewModel() {

    var activity: Context? = null
    val repository : AvailableRepository = AvailableRepository(context)
    /**
     * The season list is requested again on every call, and no result is cached here.
     */
    fun requestSeason() = repository.getSeasonList()
}
