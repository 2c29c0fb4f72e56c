/*
 * A single-choice list of reasons drawn as radio buttons. selectedPosition is the only state, and
 * each bind checks the button whose position matches it. A tap stores the holder's current
 * position, sends that reason's name to itemClickListener and rebinds every row so the previous
 * choice is unchecked.
 */
package com.pelvoria.agristack.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvoria.agristack.data.apimodel.FlexibleData
import com.pelvoria.agristack.databinding.ItemReasonsBinding

/**
 * The disaster reasons as radio buttons; one can be chosen, and its name goes to the listener.
 */
class ReasonListAdapter(
    context: Context,
    private val values: ArrayList<FlexibleData>,
    val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<ReasonListAdapter.ViewHolder>() {

    /**
     * -1 matches no row, so nothing is checked until the first tap.
     */
    private var selectedPosition = -1

    interface ItemClickListener {
        fun onClick(item: String)
    }

    inner class ViewHolder(val binding: ItemReasonsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemReasonsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.radioButton.text = values[position].reasonName
        holder.binding.radioButton.isChecked = position == selectedPosition
        holder.binding.radioButton.setOnClickListener {
            // bindingAdapterPosition rather than the captured position, so a row that moved since
            // it was bound still reports its own item.
            selectedPosition = holder.bindingAdapterPosition
            itemClickListener.onClick(values[selectedPosition].reasonName.toString())
            // Rebinding every row is what unchecks the previously chosen button.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = values.size
}
