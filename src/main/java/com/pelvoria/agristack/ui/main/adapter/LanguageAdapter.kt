/*
 * Shows the language list and keeps exactly one ticked row. selectedPos starts at the position
 * MyUtilsManager finds for the language saved in mPrefs, and onBindViewHolder shows the tick only
 * on that row. Each row's click goes through ItemClickDispatcher to the static onItemClick. That
 * handler moves selectedPos, rebinds every row so the old tick disappears, and passes the row's
 * name and position to the listener. addUsers swaps in a whole new list and rebinds.
 */
package com.pelvoria.agristack.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.LanguageModel
import com.pelvoria.agristack.databinding.RowLanguageBinding
import com.pelvoria.agristack.ui.Adapter.ItemClickDispatcher
import com.pelvoria.agristack.utils.MyUtilsManager

/**
 * The language list. The row of the saved language is ticked at first; a tapped row takes the
 * tick and its name goes to the listener.
 */
class LanguageAdapter(
    var context: Context,
    private var langList: ArrayList<LanguageModel>,
    private var listener: OnListItemClickListener
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    /**
     * Index into langList; if it falls outside the list, no row matches and no tick shows until a
     * row is tapped.
     */
    private var selectedPos = MyUtilsManager.getShortLangInPrefPosition(context, mPrefs.selectedLang)

    interface OnListItemClickListener {
        fun onListItemClicked(selItem: String, position: Int)
    }

    inner class ViewHolder(val binding: RowLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = langList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtLangTitle.text = langList[position].name
        // INVISIBLE rather than GONE keeps the tick's space, so ticked and unticked rows line up.
        holder.binding.langSelect.visibility = if (position == selectedPos) View.VISIBLE else View.INVISIBLE
        holder.binding.relLangRow.setOnClickListener(ItemClickDispatcher(position, this))
    }

    /**
     * Replaces the list reference rather than its contents, and keeps selectedPos, so the tick
     * stays on the same index even if a different language now sits there.
     */
    fun addUsers(list: ArrayList<LanguageModel>) {
        langList = list
        notifyDataSetChanged()
    }

    companion object {
        /** The row (ItemClickDispatcher kind 8, which passes the position first). */
        @JvmStatic
        fun onItemClick(position: Int, adapter: LanguageAdapter, v: View) {
            // The full rebind below is needed because two rows change: the one losing the tick and
            // the one gaining it.
            adapter.selectedPos = position
            adapter.notifyDataSetChanged()
            adapter.listener.onListItemClicked(adapter.langList[position].name.toString(), position)
        }
    }
}
