/*
 * A single status tab for segments. The count shown is the size of allSegmentInfo, read on each
 * bind, so notifyDataSetChanged refreshes it. A tap goes through ItemClickDispatcher kind 11 to
 * onStatusItemClick, which passes the view and position to mListeners with no data. Unlike
 * StatusAdapter, it keeps no selection and never touches the underline.
 */
package com.pelvoria.agristack.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.databinding.RowLayoutDataStatusBinding
import com.pelvoria.agristack.ui.Adapter.ItemClickDispatcher
import com.pelvoria.agristack.utils.AdapterClickListener

/**
 * The status tab of the segment list: the downloaded segments still to survey, with their count,
 * read on every bind. A tap reports the tab with no row.
 */
class StatusSegmentAdapter(var context: AppCompatActivity, private var mListeners: AdapterClickListener) :
    RecyclerView.Adapter<StatusSegmentAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RowLayoutDataStatusBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowLayoutDataStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * With one tab, position is always 0.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtTitle.text = context.getString(R.string.survey_pending)
        holder.binding.txtCount.text = MyApplication.dbAllPlotData.allSegmentInfo.size.toString()
        holder.binding.llDataStatus.setOnClickListener(ItemClickDispatcher(position, 11, this))
    }

    companion object {
        @JvmStatic
        fun onStatusItemClick(adapter: StatusSegmentAdapter, position: Int, v: View) {
            adapter.mListeners.onItemClick(v, position, null, null)
        }
    }
}
