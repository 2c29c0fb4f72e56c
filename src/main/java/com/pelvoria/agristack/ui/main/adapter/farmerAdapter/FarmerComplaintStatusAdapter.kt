/*
 * Shows a fixed set of 20 complaint status rows that carry no data. A click on any row reaches the
 * AdapterClickListener given at construction as onItemClick, with the view, the row position and
 * two null arguments. The static onFarmerItemClick goes through the same private method, so both
 * entry points report a click in the same way.
 */
package com.pelvoria.agristack.ui.main.adapter.farmerAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.pelvoria.agristack.databinding.RowLayoutFarmerComplaintStatusBinding
import com.pelvoria.agristack.utils.AdapterClickListener

class FarmerComplaintStatusAdapter(private var mListeners: AdapterClickListener) :
    RecyclerView.Adapter<FarmerComplaintStatusAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowLayoutFarmerComplaintStatusBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The count is fixed at 20 and does not depend on any data, so positions run from 0 to 19.
        return 20
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A new listener is set on every bind and captures this position, so a reused holder
        // reports the position it was last bound to.
        holder.root.setOnClickListener { view ->
            onRowClick(view, position)
        }
    }


    private fun onRowClick(view: View, position: Int) {
        mListeners.onItemClick(view, position, null, null)
    }

    companion object {
        @JvmStatic
        fun onFarmerItemClick(adapter: FarmerComplaintStatusAdapter, position: Int, v: View) =
            adapter.onRowClick(v, position)
    }

    inner class ViewHolder constructor(binding: RowLayoutFarmerComplaintStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The row's root ConstraintLayout, which receives the click.
         */
        val root: ConstraintLayout = binding.farmerComplaintStatus

    }
}
