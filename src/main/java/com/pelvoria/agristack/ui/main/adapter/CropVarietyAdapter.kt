/*
 * Backs an autocomplete field of crop varieties, matching typed text anywhere in cropVarietyName
 * without regard to case. It keeps two copies of the input. allcropName stays the full source, and
 * cropNameList is the shown subset that getCount, getItem and getView read instead of
 * ArrayAdapter's own list. The filter builds matches from allcropName, and publishResults rewrites
 * cropNameList before notifying. Picking a suggestion puts its cropVarietyName into the field
 * through convertResultToString.
 */
package com.pelvoria.agristack.ui.main.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.pelvoria.agristack.R
import com.pelvoria.agristack.data.apimodel.CropVarietyListId
import java.util.Locale

class CropVarietyAdapter(
    private val mContext: Context,
    private val mLayoutResourceId: Int,
    cropNameCons: List<CropVarietyListId>
) :
    ArrayAdapter<CropVarietyListId?>(mContext, mLayoutResourceId, cropNameCons) {
    /**
     * Shown subset; filled in init, which the !! reads elsewhere rely on.
     */
    private var cropNameList: MutableList<CropVarietyListId>? = null
    /**
     * Unfiltered search source; not changed after init.
     */
    private var allcropName: List<CropVarietyListId>? = null
    override fun getCount(): Int {
        return cropNameList!!.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any): String {
                return (resultValue as CropVarietyListId).cropVarietyName.toString()
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                val suggestion: MutableList<CropVarietyListId> = ArrayList()
                // A null constraint leaves count at 0, which publishResults treats as a reset to
                // the full list.
                if (constraint != null) {
                    for (States in allcropName!!) {
                        // Both sides are lowercased with the default locale, so "Rice" matches the
                        // typed text "IC".
                        if (States.cropVarietyName?.lowercase(Locale.getDefault())!!
                                .contains(constraint.toString().lowercase(Locale.getDefault()))
                        )
                            suggestion.add(States)
                    }
                    filterResults.values = suggestion
                    filterResults.count = suggestion.size
                }
                return filterResults
            }

            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults
            ) {
                cropNameList!!.clear()
                // With a non-null constraint and no matches, the list stays cleared and neither
                // notify call runs.
                if (results.count > 0) {
                    for (o in results.values as List<*>) {
                        if (o is CropVarietyListId) {
                            cropNameList!!.add(o)
                        }
                    }
                    notifyDataSetChanged()
                } else if (constraint == null) {
                    cropNameList!!.addAll(allcropName!!)
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var mainView: View? = convertView
        if (mainView == null) {
            // The context must be an Activity, or this cast throws.
            val layoutInflater = (mContext as Activity).layoutInflater
            mainView = layoutInflater.inflate(mLayoutResourceId, parent, false)
        }
        try {
            // Goes through the overridden getItem, so positions refer to the filtered list.
            val countryList_pojo = getItem(position)
            val cityName = mainView!!.findViewById<View>(R.id.autoCompleteTextView) as TextView
            cityName.text = countryList_pojo.cropVarietyName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mainView!!
    }

    override fun getItem(position: Int): CropVarietyListId {
        return cropNameList!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    init {
        // Both are copies, so filtering never alters the caller's list, and the two lists are
        // independent of each other.
        cropNameList = ArrayList(cropNameCons)
        allcropName = ArrayList(cropNameCons)
    }
}
