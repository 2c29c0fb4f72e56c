/*
 * Binds each UserDetailsModel's settingMenuName into a row. Taps go through an ItemClickDispatcher
 * built with the position, kind 1 and this adapter. The static onItemClick looks the row up again
 * and passes its name and position to the listener.
 */
package com.pelvoria.agristack.ui.main.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvoria.agristack.databinding.AdapterUserAccountdetailsBinding
import com.pelvoria.agristack.ui.Adapter.ItemClickDispatcher
import com.pelvoria.agristack.ui.custom_model.UserDetailsModel

/**
 * The rows of the account settings list; a tapped row's name goes to the listener.
 */
class AdapterAccountDetails(
    var activity: Activity,
    private val items: ArrayList<UserDetailsModel>,
    private val listener: OnListItemClickListener
) : RecyclerView.Adapter<AdapterAccountDetails.ViewHolder>() {

    interface OnListItemClickListener {
        fun onListItemClicked(selItem: String, position: Int)
    }

    class ViewHolder(val binding: AdapterUserAccountdetailsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AdapterUserAccountdetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvUserName.text = items[position].settingMenuName
        // Kind 1 is this adapter's tag for ItemClickDispatcher; the other adapters here use 2, 3
        // and 4. The position is fixed when the row is bound.
        holder.binding.root.setOnClickListener(ItemClickDispatcher(position, 1, this))
    }

    companion object {
        /**
         * Static, so it is reachable from Java as AdapterAccountDetails.onItemClick. It reads
         * items at tap time, so the bound position must still be in range.
         */
        @JvmStatic
        fun onItemClick(adapter: AdapterAccountDetails, position: Int, v: View) =
            adapter.listener.onListItemClicked(adapter.items[position].settingMenuName.toString(), position)
    }
}
