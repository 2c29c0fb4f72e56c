/*
 * Backs a spinner-style list of cultivator records. It inflates one row layout per item and reuses
 * rows through an ItemHolder kept in the view tag. The constructor value selectedList picks which
 * field every row shows: 1 shows the mobile number, and any other value shows the Aadhar number.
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
import com.pelvoria.agristack.data.apimodel.CultiVatorResponse
import java.util.ArrayList

class CultiVatorListAdapter(
    val context: Context,
    var dataSource: ArrayList<CultiVatorResponse>,
    var selectedList: Int
) : BaseAdapter() {
    /**
     * The inflater is fetched once from the context's system service and reused for every new row.
     */
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so ids shift whenever entries in dataSource are added or
        // removed.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rowView: View
        val holder: ItemHolder
        // A null convertView means no row can be reused, so a new one is inflated and its holder
        // is stored in the tag. Otherwise the stored holder avoids another findViewById.
        if (convertView == null) {
            rowView = inflater.inflate(R.layout.row_spinner_view, parent, false)
            holder = ItemHolder(rowView)
            rowView.tag = holder
        } else {
            rowView = convertView
            holder = rowView.tag as ItemHolder
        }
        // The first row is drawn greyed out, the others in black
        if (position == 0) {
            holder.label.setTextColor(Color.GRAY)
            // The text choice is the same in both colour branches. For example, selectedList 1
            // shows cultivatorMobileNo, while 0 or 2 shows cultivatorAadharNo.
            if (selectedList == 1) {
                holder.label.text = dataSource[position].cultivatorMobileNo
            } else {
                holder.label.text = dataSource[position].cultivatorAadharNo
            }

       } else {
            holder.label.setTextColor(Color.BLACK)
            if (selectedList == 1) {
                holder.label.text = dataSource[position].cultivatorMobileNo
            } else {
                holder.label.text = dataSource[position].cultivatorAadharNo
            }
        }


        return rowView
    }

    class ItemHolder(row: View?) {
        /**
         * The row must be non-null, since row!! throws on null.
         */
        var label: TextView = row!!.findViewById(R.id.text) as TextView
    }
}
