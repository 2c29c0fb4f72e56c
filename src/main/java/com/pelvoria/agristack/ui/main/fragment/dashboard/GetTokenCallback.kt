package com.pelvoria.agristack.ui.main.fragment.dashboard

import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.utils.DateUtils

/**
 * Receives the Play Integrity token for an upload from My task: stores it with the time it was
 * captured, then uploads the selected surveys with it.
 */
class GetTokenCallback(private val fragment: MyTaskFragment) : MyTaskFragment.TokenCallback {

    override fun onSuccess(token: String) {
        mPrefs.playIntegrityToken = token
        mPrefs.lastCapturedTimeForIntegrityToken = DateUtils.getCurrentDateTime("yyyy-MM-dd HH:mm")!!
        fragment.setAllData(token)
    }
}
