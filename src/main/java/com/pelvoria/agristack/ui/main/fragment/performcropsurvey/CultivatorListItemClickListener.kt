/*
 * Handles a click on a cultivator row by setting that cultivator's isOffline value to 0 in the
 * local database, asking the list to redraw, and closing the fragment's dialog.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.content.ContentValues
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.data.apimodel.CultiVatorResponse
import com.pelvoria.agristack.databinding.FragmentViewCultivatorBinding
import com.pelvoria.agristack.ui.main.adapter.CultiVatorDetailsList

class CultivatorListItemClickListener(
    private val listCultiVator: ArrayList<CultiVatorResponse>,
    private val binding: FragmentViewCultivatorBinding,
    private val fragment: SurveySummaryFragment
) : CultiVatorDetailsList.OnListItemClickListener{
    override fun onListItemClicked(position: Int) {
        val cv = ContentValues()
        cv.put("isOffline", 0)
        // The clicked position indexes listCultiVator, so it must be a valid row; that row's
        // cultivatorId selects the database record to update.
        MyApplication.dbCultiVator.updateData(cv, listCultiVator[position].cultivatorId)
        binding.rvCultiVatorType.adapter?.notifyDataSetChanged()
        // Uses !!, so this throws if the fragment's dialog is null when a row is clicked.
        fragment.dialog!!.dismiss();
    }
}
