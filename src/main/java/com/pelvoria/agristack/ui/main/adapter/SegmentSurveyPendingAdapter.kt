/*
 * Lists pending segments by survey number and village. Only the Start survey button is clickable:
 * its ItemClickDispatcher, made with kind 9, calls the static onItemClick. That function forwards
 * the view, position and segment to mListeners, with null as the last argument.
 */
package com.pelvoria.agristack.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvoria.agristack.data.apimodel.SegmentDataResponseData
import com.pelvoria.agristack.databinding.RowLayoutSegmentListBinding
import com.pelvoria.agristack.ui.Adapter.ItemClickDispatcher
import com.pelvoria.agristack.utils.AdapterClickListener

/**
 * Segments still to survey, by survey number and village; Start survey reports the row's segment.
 */
class SegmentSurveyPendingAdapter(
    var segmentData: ArrayList<SegmentDataResponseData>,
    private var mListeners: AdapterClickListener
) : RecyclerView.Adapter<SegmentSurveyPendingAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RowLayoutSegmentListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowLayoutSegmentListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = segmentData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtSurveyNo.text = segmentData[position].surveyNumber
        holder.binding.txtVillageName.text = segmentData[position].villageName
        // position is fixed when the row is bound, so segmentData must be rebound after any
        // change, or a tap can report the wrong segment or index past the end.
        holder.binding.btnSurveyPendingStartSurvey.setOnClickListener(ItemClickDispatcher(position, 9, this))
    }

    companion object {
        @JvmStatic
        fun onItemClick(adapter: SegmentSurveyPendingAdapter, position: Int, v: View) {
            // segmentData is a public var; this reads whatever list it holds at the moment of the
            // tap.
            adapter.mListeners.onItemClick(v, position, adapter.segmentData[position], null)
        }
    }
}
