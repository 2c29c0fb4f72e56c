/*
 * Suggests crops in an auto-complete. allcropName is the full list and cropNameList the shown one,
 * and getCount, getItem and getView read only the shown list. The filter lowercases both the typed
 * text and each crop name, then matches the text anywhere in the name against the full list.
 * publishResults refills the shown list from the result.
 */
package com.pelvoria.agristack.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.pelvoria.agristack.R
import com.pelvoria.agristack.data.apimodel.CropListId
import java.util.Locale

/**
 * Crop name suggestions of the add-crop dialog, filtered by the typed text as CropVarietyAdapter
 * filters the varieties; getItem gives the shown crop.
 */
class CropNameAdapter(
    private val mContext: Context,
    private val mLayoutResourceId: Int,
    cropNameCons: List<CropListId>
) : ArrayAdapter<CropListId?>(mContext, mLayoutResourceId, cropNameCons) {
    /**
     * Starts equal to the full list, and is emptied and refilled on each filter result.
     */
    private val cropNameList: MutableList<CropListId> = ArrayList(cropNameCons)
    /**
     * Never changed after construction; the source that every filter searches.
     */
    private val allcropName: List<CropListId> = ArrayList(cropNameCons)

    override fun getCount(): Int = cropNameList.size

    override fun getItem(position: Int): CropListId = cropNameList[position]

    /**
     * The position serves as the id, so ids shift whenever filtering changes the shown list.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any): String =
                (resultValue as CropListId).cropName.toString()

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // A null constraint leaves count 0 and values null, which publishResults treats as
                // a request to show every crop.
                if (constraint != null) {
                    val suggestion = allcropName.filter {
                        // Both sides are lowercased in the default locale, so typing whe matches
                        // Wheat.
                        it.cropName.toString().lowercase(Locale.getDefault())
                            .contains(constraint.toString().lowercase(Locale.getDefault()))
                    }
                    filterResults.values = suggestion
                    filterResults.count = suggestion.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                cropNameList.clear()
                // Typed text with no match leaves the shown list empty.
                if (results.count > 0) {
                    for (o in results.values as List<*>) {
                        if (o is CropListId) cropNameList.add(o)
                    }
                    notifyDataSetChanged()
                } else if (constraint == null) {
                    cropNameList.addAll(allcropName)
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses convertView when one is given; the layout must contain a TextView with the id
        // autoCompleteTextView.
        val mainView = convertView ?: LayoutInflater.from(mContext).inflate(mLayoutResourceId, parent, false)
        mainView.findViewById<TextView>(R.id.autoCompleteTextView).text = getItem(position).cropName
        return mainView
    }
}
