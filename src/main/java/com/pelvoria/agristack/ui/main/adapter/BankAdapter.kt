/*
 * Backs an auto-complete of banks. getView writes each bank's name into the row's TextView. The
 * filter matches the typed text anywhere in the name, ignoring case, and searches the full banks
 * list. It then replaces the shown items with the matches. The adapter shows a copy of banks, so
 * clear and addAll change only that copy, and banks keeps every bank for the next filtering.
 */
package com.pelvoria.agristack.ui.main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.pelvoria.agristack.data.apimodel.bankDataId

/**
 * The bank names of the profile's auto-complete field; typing narrows the list to the names that
 * contain the text, and a picked row puts its bank name in the field.
 */
class BankAdapter(context: Context, resource: Int, private val banks: ArrayList<bankDataId>) :
    ArrayAdapter<bankDataId>(context, resource, ArrayList(banks)) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The row layout must be a bare TextView, because the view is cast to one.
        val view = super.getView(position, convertView, parent) as TextView
        view.text = getItem(position)?.bankName
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun convertResultToString(resultValue: Any?): CharSequence = (resultValue as bankDataId).bankName ?: ""

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint keeps every bank, and a null name counts as empty text. For
            // example, typing sta keeps any name containing Sta or STA.
            val found = banks.filter { constraint == null || it.bankName.orEmpty().contains(constraint, ignoreCase = true) }
            return FilterResults().apply { values = found; count = found.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            clear()
            // The adapter's shown list becomes exactly the matches, which may be empty.
            addAll(results.values as List<bankDataId>)
            notifyDataSetChanged()
        }
    }
}
