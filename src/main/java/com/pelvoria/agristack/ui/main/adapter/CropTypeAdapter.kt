/*
 * Feeds a spinner with crop type rows: each row view is inflated once, its label cached via an
 * ItemHolder in the view's tag, and each bind writes cropType into it. Position 0 is the gray hint
 * and shows empty text when its cropType is null. Other rows are black, and if binding one of them
 * throws, the label falls back to the first entry's text.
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
import com.pelvoria.agristack.data.apimodel.CropTypeListModel

class CropTypeAdapter(
    val context: Context,
    var dataSource: ArrayList<CropTypeListModel>
) : BaseAdapter() {

    private val inflater: LayoutInflater
            = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


    override fun getCount(): Int {
        return dataSource.size
    }

    /**
     * Returns the typed model, so callers can read cropType without a cast.
     */
    override fun getItem(position: Int): CropTypeListModel {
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

            holder = convertView.tag as ItemHolder

        }

        // The first entry is the hint row and is shown in gray
        if(position == 0){
            holder.label.setTextColor(Color.GRAY)
            if (dataSource[position].cropType != null)
                holder.label.text = dataSource[position].cropType
            else
                holder.label.text = ""
        }else{
            try {
                // Black is set on every non-hint bind to undo the gray a recycled hint row may
                // still carry.
                holder.label.setTextColor(Color.BLACK)
                holder.label.text = dataSource[position].cropType
            } catch (e: Exception) {
                e.printStackTrace()
                // For example, if binding position 3 fails, the row shows dataSource[0].cropType.
                holder.label.text = dataSource[0].cropType
            }

        }



        return view
    }

    class ItemHolder(row: View?) {
        var label:TextView = row!!.findViewById<View>(R.id.text) as TextView
    }


}
