package com.pelvoria.agristack.ui.main.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.pelvoria.agristack.R
import com.pelvoria.agristack.data.apimodel.IrrigatedDataId

/**
 * Spinner adapter over the irrigation types of the local master list. Row 0 is drawn as a gray
 * hint and every other row in black.
 */
class IrrigationAdapter(
    val context: Context,
    var dataSource: ArrayList<IrrigatedDataId>
) : BaseAdapter() {

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int = dataSource.size

    override fun getItem(position: Int): IrrigatedDataId = dataSource[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: inflater.inflate(R.layout.row_spinner_view, parent, false)
        val label = view.findViewById<TextView>(R.id.text)
        label.setTextColor(if (position == 0) Color.GRAY else Color.BLACK)
        label.text = dataSource[position].irrigationType
        return view
    }
}
