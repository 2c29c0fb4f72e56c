/*
 * A BaseAdapter for the village spinner. It draws row_spinner_view rows with the village name, row
 * 0 gray and the rest black. It does the same work as SpinnerRowsAdapter, but inflates through
 * LayoutInflater.from and returns Any from getItem.
 */
package com.pelvoria.agristack.ui.main.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pelvoria.agristack.R
import com.pelvoria.agristack.data.apimodel.VillageData

/**
 * Spinner of the villages of the assigned plots by name; row 0 is the "Select village name" hint,
 * drawn in gray.
 */
class VillageSpinnerAdapter(val context: AppCompatActivity, var dataSource: ArrayList<VillageData>) : BaseAdapter() {

    override fun getCount(): Int = dataSource.size

    override fun getItem(position: Int): Any = dataSource[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.row_spinner_view, parent, false)
        // The !! makes a layout without R.id.text fail here at once.
        val label = view.findViewById<TextView>(R.id.text)!!
        // The colour is reset on every call because a recycled view may have been row 0.
        label.setTextColor(if (position == 0) Color.GRAY else Color.BLACK)
        label.text = dataSource[position].villageName
        return view
    }
}
