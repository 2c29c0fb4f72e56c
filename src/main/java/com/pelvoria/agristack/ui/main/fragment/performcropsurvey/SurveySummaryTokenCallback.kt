/*
 * On a successful integrity token, stores the token and the current time formatted as "yyyy-MM-dd
 * HH:mm" in mPrefs. It then asks the fragment to submit the single crop survey with that token.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.utils.DateUtils

class SurveySummaryTokenCallback(private val fragment: SurveySummaryFragment) :
    SurveySummaryFragment.TokenCallback {

    override fun onSuccess(token: String?) {
        mPrefs.playIntegrityToken = token
        val currentDateTime: String = DateUtils.getCurrentDateTime("yyyy-MM-dd HH:mm")!!
        mPrefs.lastCapturedTimeForIntegrityToken = currentDateTime
        fragment.requestAddSingleCropSurvey(token)
    }
}
