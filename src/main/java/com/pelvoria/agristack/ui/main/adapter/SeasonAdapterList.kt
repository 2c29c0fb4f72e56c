/*
 * Shows seasons with check boxes whose checked state lives in selectedSeasonIds, not in the views.
 * select replaces that set with the given ids and rebinds, and onBindViewHolder checks a box when
 * its season id is in the set. A tap goes through SeasonUploadClickListener kind 0 to
 * onSeasonClick, which adds or removes the id to match the box. No rebind is needed there because
 * the box already shows its new state.
 */
package com.pelvoria.agristack.ui.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvoria.agristack.data.apimodel.seasonDataId
import com.pelvoria.agristack.databinding.TaskSeasonAdapterlistBinding

/**
 * The seasons of the availability screen, each with a check box; the checked ones are the seasons
 * the surveyor is available for.
 */
class SeasonAdapterList(private val seasons: ArrayList<seasonDataId>) : RecyclerView.Adapter<SeasonAdapterList.ViewHolder>() {

    /**
     * Keeps each id once, in the order added; callers read this set to get the chosen seasons.
     */
    val selectedSeasonIds = LinkedHashSet<Int>()

    class ViewHolder(val binding: TaskSeasonAdapterlistBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(TaskSeasonAdapterlistBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = seasons.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvSelectSeason.text = seasons[position].seasonName
        holder.binding.cbSeason.isChecked = seasons[position].seasonId in selectedSeasonIds
        holder.binding.cbSeason.setOnClickListener(SeasonUploadClickListener(holder, this, position, 0))
    }

    /** Checks exactly the given seasons (what the server holds for the chosen year). */
    @SuppressLint("NotifyDataSetChanged")
    fun select(seasonIds: List<Int?>) {
        selectedSeasonIds.clear()
        // Null ids are dropped, so a season without an id is never checked by select.
        seasonIds.forEach { if (it != null) selectedSeasonIds.add(it) }
        notifyDataSetChanged()
    }

    companion object {
        /** A check box tap (SeasonUploadClickListener kind 0). */
        @JvmStatic
        fun onSeasonClick(holder: ViewHolder, adapter: SeasonAdapterList, position: Int, v: View) {
            // A season without an id is ignored here; its box toggles on screen, but nothing is
            // recorded and the next bind unchecks it.
            val id = adapter.seasons[position].seasonId ?: return
            // isChecked is read after the tap, when the check box has already toggled itself.
            if (holder.binding.cbSeason.isChecked) adapter.selectedSeasonIds.add(id) else adapter.selectedSeasonIds.remove(id)
        }
    }
}
