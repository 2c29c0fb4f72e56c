/*
 * Shows the farmer home tiles, each with a name, a details text in the count view and an icon
 * resource. A tap goes through ItemClickDispatcher, with the bound position and kind 2, to the
 * static onItemClick. onItemClick hands the whole ModelDashboardTask to the listener.
 */
package com.pelvoria.agristack.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvoria.agristack.databinding.AdapterFarmerTasklistItemBinding
import com.pelvoria.agristack.ui.Adapter.ItemClickDispatcher
import com.pelvoria.agristack.ui.custom_model.ModelDashboardTask

/**
 * The farmer home's tiles; a tapped tile goes to the listener.
 */
class AdapterFarmerTypeTaskList(
    val taskList: ArrayList<ModelDashboardTask>,
    private val listener: OnTaskClickListener
) : RecyclerView.Adapter<AdapterFarmerTypeTaskList.ViewHolder>() {

    /**
     * A fun interface, so Kotlin callers can pass a lambda.
     */
    fun interface OnTaskClickListener {
        fun onTaskClick(task: ModelDashboardTask)
    }

    class ViewHolder(val binding: AdapterFarmerTasklistItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AdapterFarmerTasklistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = taskList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvTaskName.text = taskList[position].name
        holder.binding.tvCount.text = taskList[position].details
        // icon must be a drawable resource id.
        holder.binding.ivTaskImage.setImageResource(taskList[position].icon)
        // Only the details container takes the tap, not the whole row. The position is fixed at
        // bind time, so the list must be rebound after it changes.
        holder.binding.llFarmerTaskDetails.setOnClickListener(ItemClickDispatcher(position, 2, this))
    }

    companion object {
        @JvmStatic
        fun onItemClick(adapter: AdapterFarmerTypeTaskList, position: Int, v: View) =
            adapter.listener.onTaskClick(adapter.taskList[position])
    }
}
