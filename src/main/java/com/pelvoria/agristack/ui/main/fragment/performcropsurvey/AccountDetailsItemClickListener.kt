/*
 * Implements the survey summary item click callback with an empty body, so clicks do nothing.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import com.pelvoria.agristack.ui.main.adapter.AdapterSurveySummary

class AccountDetailsItemClickListener  : AdapterSurveySummary.OnListItemClickListener {
    override fun onListItemClicked(selItem: String, position: Int) {

    }
}
