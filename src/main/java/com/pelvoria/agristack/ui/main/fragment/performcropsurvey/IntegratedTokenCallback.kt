/*
 * Adapts a Play Integrity token response into a plain function, passing the token string on to the
 * fragment's TokenCallback.onSuccess.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import com.google.android.play.core.integrity.IntegrityTokenResponse

class IntegratedTokenCallback(private val callback: SurveySummaryFragment.TokenCallback) :
    Function1<IntegrityTokenResponse, Unit> {

    override fun invoke(response: IntegrityTokenResponse) {
        val token = response.token()
        callback.onSuccess(token!!)
    }
}
