/*
 * Receives clicks from ReasonListAdapter; the tapped reason's string is accepted and not acted on.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import com.pelvoria.agristack.ui.main.adapter.ReasonListAdapter

class ReasonItemClickListener : ReasonListAdapter.ItemClickListener {
    override fun onClick(item: String) {}
}
