/*
 * Fills a RecyclerView with dashboard tiles from taskList, showing each tile's name, details and
 * icon, and hands a tapped tile to the OnTaskClickListener given by the screen. Each holder keeps
 * its inflated item binding, so binding only sets values. Only the tile whose name equals the
 * localized my_task string gets a count badge.
 */
package com.pelvoria.agristack.ui.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.databinding.AdapterDashboardTasklistItemBinding
import com.pelvoria.agristack.ui.custom_model.ModelDashboardTask

/**
 * The dashboard's tiles. The "My task" tile shows how many plots are stored, which is why the
 * dashboard refreshes this adapter after plots are inserted.
 */
class AdapterDashboardTaskList(
    private val activity: AppCompatActivity,
    val taskList: ArrayList<ModelDashboardTask>,
    private val listener: OnTaskClickListener
) : RecyclerView.Adapter<AdapterDashboardTaskList.ViewHolder>() {

    fun interface OnTaskClickListener {
        fun onTaskClick(task: ModelDashboardTask)
    }

    class ViewHolder(val binding: AdapterDashboardTasklistItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AdapterDashboardTasklistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = taskList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val task = taskList[position]
        holder.binding.tvTaskName.text = task.name
        holder.binding.tvTaskDetails.text = task.details
        holder.binding.ivTaskImage.setImageResource(task.icon)
        // Matching is by displayed text, so the tile must be named with
        // getString(R.string.my_task) in the same locale; any other name leaves the badge hidden.
        if (task.name == activity.getString(R.string.my_task)) {
            holder.binding.tvCount.visibility = View.VISIBLE
            holder.binding.tvCount.text = MyApplication.dbAllPlotData.allPlotDetail.size.toString()
        } else {
            // Holders are recycled, so the badge must be hidden again here; otherwise a row that
            // once showed My task would keep its count.
            holder.binding.tvCount.visibility = View.GONE
        }
        holder.binding.llTaskDetails.setOnClickListener(ItemClickDispatcher(position, 0, this))
    }

    companion object {
        @JvmStatic
        fun onItemClick(adapter: AdapterDashboardTaskList, position: Int, v: View) =
            adapter.listener.onTaskClick(adapter.taskList[position])
    }
}
