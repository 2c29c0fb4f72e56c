/*
 * Supplies a spinner with one text row per FarmOwnerDetail, showing its ownerName. Rows are
 * recycled through an ItemHolder kept in each row's tag. Position 0 is drawn gray and the rest
 * black.
 */
package com.pelvoria.agristack.custom_spinner

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.pelvoria.agristack.R
import com.pelvoria.agristack.data.apimodel.FarmOwnerDetail

/**
 * getCount and getView read dataSource directly, so changes to it show only after the adapter is
 * notified.
 */
class CropSurveyOwnerNameAdapter(
    val context: Context,
    var dataSource: ArrayList<FarmOwnerDetail>
) : BaseAdapter() {

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int =  dataSource.size //returns total item in the list

    override fun getItem(position: Int): Any = dataSource[position] //returns list item at the specified position

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // inflate the layout for each list row
        var view = convertView
        var holder: ItemHolder
            // Only newly inflated rows get a holder; attachToRoot is false because the spinner
            // attaches rows itself.
            if (view == null) {
                view = inflater.inflate(R.layout.row_spinner_view, parent, false)
                holder = ItemHolder(view)
                view?.tag = holder
            } else {
                // Every row this adapter inflates is tagged with an ItemHolder, so a recycled
                // convertView can be cast back.
                holder = view.tag as ItemHolder
            }
        // set the views

        if(position == 0){
            // The color is set in both branches because a reused row would otherwise keep the gray
            // or black from its last position.
            holder.label.setTextColor(Color.GRAY)
            holder.label.text = dataSource[position].ownerName
        } else{
            holder.label.setTextColor(Color.BLACK)
            holder.label.text = dataSource[position].ownerName
        }

        // return the view
        return view
    }
    class ItemHolder(row: View?) {
        /**
         * Throws if row is null or the layout lacks a TextView with id text.
         */
        var label: TextView = row?.findViewById(R.id.text) as TextView
    }
}
