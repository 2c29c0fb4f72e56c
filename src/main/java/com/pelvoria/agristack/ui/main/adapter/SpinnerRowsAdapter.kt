/*
 * A generic BaseAdapter for spinners; subclasses such as IrrigationSourceAdapter and
 * UnitTypeAdapter supply only the list and a label function. getView reuses convertView when one
 * is given and shows the item's label. Row 0 is coloured gray and every other row black.
 */
package com.pelvoria.agristack.ui.main.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.pelvoria.agristack.R

/**
 * Spinner adapter over a master list, one text row each (row_spinner_view); row 0 is drawn gray as
 * a hint, the others black, as CropStatusAdapter draws them.
 */
open class SpinnerRowsAdapter<T>(
    val context: Context,
    var dataSource: ArrayList<T>,
    private val label: (T) -> String?
) : BaseAdapter() {

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int = dataSource.size

    override fun getItem(position: Int): T = dataSource[position]

    /**
     * Ids are just positions, so they do not stay with an item when the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: inflater.inflate(R.layout.row_spinner_view, parent, false)
        val text = view.findViewById<TextView>(R.id.text)
        // The colour is set on every call because a recycled view may have been row 0 before.
        text.setTextColor(if (position == 0) Color.GRAY else Color.BLACK)
        // A null label leaves the row blank.
        text.text = label(dataSource[position])
        return view
    }
}
