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
 * The languages of the language screen; the chosen row is marked, starting with the stored
 * language (rows are in the order of MyUtilsManager.getShortLangInPrefPosition).
 */
class LanguageAdapter(
    var context: Context,
    var languages: ArrayList<LanguageModel>,
    private var listener: OnListItemClickListener
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    interface OnListItemClickListener {
        fun onListItemClicked(selItem: String, position: Int)
    }

    class ViewHolder(val binding: RowLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    private var selectedPosition = MyUtilsManager.getShortLangInPrefPosition(context, mPrefs.selectedLang)

    fun addUsers(list: ArrayList<LanguageModel>) {
        languages = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = languages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtLangTitle.text = languages[position].name
        holder.binding.langSelect.visibility = if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
        holder.binding.relLangRow.setOnClickListener(ItemClickDispatcher(position, this))
    }

    companion object {
        @JvmStatic
        fun onItemClick(position: Int, adapter: LanguageAdapter, v: View) {
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
            adapter.listener.onListItemClicked(adapter.languages[position].name.toString(), position)
        }
    }
}
