/*
 * Drives the five status tabs. The titles array fixes both their order and their number.
 * onBindViewHolder reads each tab's count through count(), underlines selectedPos and hooks the
 * row to ItemClickDispatcher kind 10. onStatusItemClick moves selectedPos, rebinds all tabs so
 * every count is read again, and reports only the view and position to mListeners. selectedPos
 * defaults to 0, the first tab.
 */
package com.pelvoria.agristack.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.databinding.RowLayoutDataStatusBinding
import com.pelvoria.agristack.ui.Adapter.ItemClickDispatcher
import com.pelvoria.agristack.utils.AdapterClickListener
import com.pelvoria.agristack.utils.Const

/**
 * The five status tabs of My task, in the order the fragment's loaders use: upload pending, survey
 * pending, uploaded, reassigned, rejected. Each shows how many plots of the logged-in role it holds,
 * read on every bind, so notifyDataSetChanged() refreshes the counts; the tapped tab is underlined.
 */
class StatusAdapter(var context: AppCompatActivity, private var mListeners: AdapterClickListener,
                    private var selectedPos: Int = 0) :
    RecyclerView.Adapter<StatusAdapter.ViewHolder>() {

    /**
     * The index into this array is the tab position that count() and the listener use, so adding
     * or reordering a title needs the same change in count().
     */
    private val titles = intArrayOf(
        R.string.upload_pending, R.string.survey_pending, R.string.uploaded,
        R.string.reassigned, R.string.rejected
    )

    inner class ViewHolder(val binding: RowLayoutDataStatusBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowLayoutDataStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = titles.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtTitle.text = context.getString(titles[position])
        holder.binding.txtCount.text = count(position).toString()
        // INVISIBLE keeps the underline's space, so every tab has the same height.
        holder.binding.view.visibility = if (position == selectedPos) View.VISIBLE else View.INVISIBLE
        holder.binding.llDataStatus.setOnClickListener(ItemClickDispatcher(position, 10, this))
    }

    private fun count(position: Int): Int {
        // login_type is matched against the role names in string resources; any other value, null
        // included, counts as Surveyor.
        val role = when (mPrefs.login_type) {
            context.getString(R.string.verifier) -> "Verifier"
            context.getString(R.string.inspection_officer) -> "Inspection_officer"
            else -> "Surveyor"
        }
        // Each bind runs one lookup per tab, so a full rebind runs five.
        val plots = MyApplication.dbAllPlotData
        return when (position) {
            0 -> plots.getSurveyPendingData(Const.UPLOAD_PENDING, role).size
            1 -> plots.getSurveyPendingData(Const.SURVEY_PENDING, role).size
            // The uploaded tab passes both UPLOADED and APPROVED to getUploadedData and shows the
            // size of the one list it returns.
            2 -> plots.getUploadedData(Const.UPLOADED, Const.APPROVED, role).size
            // Position 4, and anything above it, falls to the else branch, the rejected count.
            3 -> plots.getSurveyPendingData(Const.REASSINED, role).size
            else -> plots.getSurveyPendingData(Const.REJECTED, role).size
        }
    }

    companion object {
        @JvmStatic
        fun onStatusItemClick(adapter: StatusAdapter, position: Int, v: View) {
            adapter.selectedPos = position
            adapter.notifyDataSetChanged()
            adapter.mListeners.onItemClick(v, position, null, null)
        }
    }
}
