/*
 * Supplies a spinner with one text row per CropSurveyOwnerAreaModel, showing its measureType.
 * getView reuses recycled rows through an ItemHolder stored in the row's tag, so findViewById runs
 * only when a row is first inflated. The entry at position 0 is drawn gray and every later entry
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
import com.pelvoria.agristack.ui.custom_model.CropSurveyOwnerAreaModel

/**
 * dataSource is read on every call, so a caller that edits or replaces it must call
 * notifyDataSetChanged for the spinner to redraw.
 */
class CropSurveyOwnerAreaAdapter(
    val context: Context,
    var dataSource: ArrayList<CropSurveyOwnerAreaModel>
) : BaseAdapter() {

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int =  dataSource.size //returns total item in the list

    override fun getItem(position: Int): Any = dataSource[position] //returns list item at the specified position

    /**
     * Ids are just positions, so an item's id shifts if the list is reordered.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // inflate the layout for each list row
        var view = convertView
        var holder: ItemHolder
            // A null convertView means there is no row to recycle; inflating with attachToRoot
            // false leaves attaching the row to the parent.
            if (view == null) {
                view = inflater.inflate(R.layout.row_spinner_view, parent, false)
                holder = ItemHolder(view)
                view?.tag = holder
            } else {
                holder = view.tag as ItemHolder
            }
        // set the views

        holder.label.text = dataSource[position].measureType

        // Both branches set the color because a recycled row keeps whatever color it had at its
        // previous position.
        if(position == 0){
            holder.label.setTextColor(Color.GRAY)
            holder.label.text = dataSource[position].measureType
        } else{
            holder.label.setTextColor(Color.BLACK)
            holder.label.text = dataSource[position].measureType
        }

        // return the view
        return view
    }
    class ItemHolder(row: View?) {
        /**
         * The cast throws if row is null or the inflated layout has no TextView with id text.
         */
        var label: TextView = row?.findViewById(R.id.text) as TextView
    }
}
