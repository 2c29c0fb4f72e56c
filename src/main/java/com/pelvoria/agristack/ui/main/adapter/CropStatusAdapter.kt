/*
 * Feeds a spinner with crop status rows: each row view is inflated once from row_spinner_view, its
 * label is cached in an ItemHolder kept in the view's tag, and every bind writes the item's
 * cropStatusType into it. Position 0 is drawn gray and every other position black, so the first
 * entry of dataSource acts as the hint.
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
import com.pelvoria.agristack.data.apimodel.CropStatusListModel

class CropStatusAdapter(
    val context: Context,
    var dataSource: ArrayList<CropStatusListModel>
) : BaseAdapter() {

    /**
     * Looked up once at construction, so the given context must be able to supply a LayoutInflater
     * service.
     */
    private val inflater: LayoutInflater
            = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


    override fun getCount(): Int {
        return dataSource.size
    }

    /**
     * Returns the model typed as Any, so callers must cast it to CropStatusListModel.
     */
    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder:ItemHolder

        if (convertView == null) {

            view = inflater.inflate(R.layout.row_spinner_view, parent, false)

            holder = ItemHolder(view)

            view.tag = holder

        } else {

            view = convertView

            // Recycled views always carry the ItemHolder set when this adapter inflated them,
            // which is what makes this cast hold.
            holder = convertView.tag as ItemHolder

        }
        try {
            // The first entry is the hint row and is shown in gray
            if(position == 0){
                holder.label.setTextColor(Color.GRAY)
                holder.label.text = dataSource[position].cropStatusType
            }else{
                // The color is set on every bind because a recycled view may still be gray from
                // having shown the hint row.
                holder.label.setTextColor(Color.BLACK)
                holder.label.text = dataSource[position].cropStatusType
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view
    }

    class ItemHolder(row: View?) {
        var label:TextView = row!!.findViewById<View>(R.id.text) as TextView
    }
}
