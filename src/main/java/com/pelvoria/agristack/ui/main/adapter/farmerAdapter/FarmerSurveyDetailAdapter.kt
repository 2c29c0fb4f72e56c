/*
 * Shows 20 survey detail rows that carry no data. Binding only changes the visibility of one child
 * view, on the final row.
 */
package com.pelvoria.agristack.ui.main.adapter.farmerAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvoria.agristack.databinding.RowLayoutFarmerSurveyDetailBinding

class FarmerSurveyDetailAdapter :
    RecyclerView.Adapter<FarmerSurveyDetailAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowLayoutFarmerSurveyDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // onBindViewHolder treats 19 as the last index, so changing this count also means changing
        // that check.
        return 20
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Hide the view on the last of the fixed rows
        if (position == 19) {
            holder.view.visibility = View.GONE
        }

    }


    inner class ViewHolder constructor(binding: RowLayoutFarmerSurveyDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The child view that is hidden on the final row.
         */
        val view: View = binding.view

    }
}
