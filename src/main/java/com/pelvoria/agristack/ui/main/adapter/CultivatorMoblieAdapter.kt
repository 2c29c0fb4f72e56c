/*
 * Feeds an autocomplete field with cultivator records that are matched and shown by mobile number.
 * It keeps two copies of the constructor list. allcropName stays whole and is the list the filter
 * searches. mobileNumberList holds the current matches and drives getCount, getItem and getView.
 * Typing runs performFiltering on a background thread, then publishResults refills
 * mobileNumberList and notifies the view. When a suggestion is picked, convertResultToString puts
 * that record's mobile number into the field.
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
import com.pelvoria.agristack.data.apimodel.CultiVatorResponse
import java.util.ArrayList
import java.util.Locale

class CultivatorMoblieAdapter(private val mContext: Context, // Layout XML file
    private val mLayoutResourceId: Int, // Listview Objects
    cultiVatorResponse: ArrayList<CultiVatorResponse>
) :
    ArrayAdapter<CultiVatorResponse?>(mContext, mLayoutResourceId, cultiVatorResponse) {
    // Temp Objects
    private val mobileNumberList: MutableList<CultiVatorResponse>
    private var allcropName: List<CultiVatorResponse>

    // Initialize Objects & Temp Objects
    init {
        // Both lists are copies, so clearing mobileNumberList in publishResults leaves allcropName
        // and the caller's list untouched.
        mobileNumberList = ArrayList(cultiVatorResponse)
        this.allcropName = ArrayList(cultiVatorResponse)
    }

    // Get Object Count
    override fun getCount(): Int {
        // The count follows the filtered list, not the list held by the ArrayAdapter superclass.
        return mobileNumberList.size
    }

    // For setting up Filter
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any): String {
                return "${(resultValue as CultiVatorResponse).cultivatorMobileNo}"
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                val suggestionList = ArrayList<CultiVatorResponse>()
                // With a null constraint, values stay unset and count stays 0, which
                // publishResults treats as restoring the whole list.
                if (constraint != null) {
                    for (cropsName in allcropName) {
                        // The match is a case-insensitive substring test. For example, "98"
                        // matches both "9876543210" and "1298000000". Records whose
                        // cultivatorMobileNo is null never match.
                        if (cropsName.cultivatorMobileNo?.lowercase(Locale.ROOT)
                                ?.contains(constraint.toString().lowercase(Locale.ROOT)) == true
                        ) suggestionList.add(cropsName)
                    }
                    filterResults.values = suggestionList
                    filterResults.count = suggestionList.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                mobileNumberList.clear()
                // When a non-null constraint finds no matches, mobileNumberList is left empty and
                // no notify call is made.
                if (results.count > 0) {
                    for (`object` in results.values as List<*>) {
                        if (`object` is CultiVatorResponse) mobileNumberList.add(`object`)
                    }
                    notifyDataSetChanged()
                } else if (constraint == null) {  // no filter, add entire original list back in
                    mobileNumberList.addAll(allcropName)
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            // This cast requires the adapter to be built with an Activity context; any other
            // context throws ClassCastException here.
            val layoutInflater = (mContext as Activity).layoutInflater
            convertView = layoutInflater.inflate(mLayoutResourceId, parent, false)
        }
        // Any exception while filling the row is printed, and the row is still returned as
        // inflated or recycled.
        try {
            val objects = getItem(position)
            convertView!!.findViewById<TextView>(R.id.autoCompleteTextView)!!.text = objects!!.cultivatorMobileNo
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return convertView!!
    }


    override fun getItem(position: Int): CultiVatorResponse {
        // Positions refer to the current matches, not to allcropName.
        return mobileNumberList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
