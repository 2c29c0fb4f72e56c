/*
 * Builds one row per SegmentOwnersRequest, each with a check box and an owner spinner added in
 * code. The check box writes straight into its request's isChecked. The MultiSelectionSpinner gets
 * the whole owners and requests lists plus the row's position, so owner choices are stored in the
 * shared requests list rather than in the views. selectedItems returns a copy of that list.
 * Because requests is held by reference, the caller's list sees every change.
 */
package com.pelvoria.agristack.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelvoria.agristack.data.apimodel.SegmentOwners
import com.pelvoria.agristack.data.apimodel.SegmentOwnersRequest
import com.pelvoria.agristack.data.viewmodel.SplashViewModel
import com.pelvoria.agristack.databinding.RowLayoutSegmentOwnerListBinding
import com.pelvoria.agristack.utils.MultiSelectionSpinner

/**
 * One row per plot request of the segment mapping: its box (the survey number) says whether the
 * plot takes part, and its owner spinner lists the survey number's owners with check boxes; the
 * owners checked there go on that row's request (MultiSelectionSpinner).
 */
class SegmentOwnerDetailsListAdapter(
    private val context: Context,
    private val owners: ArrayList<SegmentOwners>,
    splashViewModel: SplashViewModel,
    activity: FragmentActivity,
    private val requests: ArrayList<SegmentOwnersRequest>
) : RecyclerView.Adapter<SegmentOwnerDetailsListAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RowLayoutSegmentOwnerListBinding, val spnOwner: Spinner) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowLayoutSegmentOwnerListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * The Spinner is made once per holder and appended to llMyTaskList; later binds reuse it
         * and only swap its adapter.
         */
        val spnOwner = Spinner(parent.context)
        binding.llMyTaskList.addView(spnOwner)
        return ViewHolder(binding, spnOwner)
    }

    override fun getItemCount(): Int = requests.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val request = requests[position]
        // The old listener is cleared before isChecked is set; otherwise setting the box for the
        // new row would fire the listener of the row this holder showed before and write into that
        // request.
        holder.binding.cbOwner.setOnCheckedChangeListener(null)
        holder.binding.cbOwner.text = request.surveyNumber
        holder.binding.cbOwner.isChecked = request.isChecked
        holder.binding.cbOwner.setOnCheckedChangeListener { _, isChecked -> request.isChecked = isChecked }
        // A new MultiSelectionSpinner is made on every bind so that it carries this row's
        // position.
        holder.spnOwner.adapter =
            MultiSelectionSpinner(context, android.R.layout.simple_spinner_item, owners, requests, position)
    }

    /** The requests with the owners checked on them, as a new ArrayList. */
    val selectedItems: List<SegmentOwnersRequest>
        get() = ArrayList(requests)
}
