package com.pelvoria.agristack.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.pelvoria.agristack.R
import com.pelvoria.agristack.ui.custom_model.CropNameModel

/**
 * Spinner adapter over crop entries (name and id).
 */
class AddCropDetailsAdapter(
    val context: Context,
    var dataSource: ArrayList<CropNameModel>
) : BaseAdapter() {

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int = dataSource.size

    override fun getItem(position: Int): CropNameModel = dataSource[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: inflater.inflate(R.layout.row_spinner_view, parent, false)
        view.findViewById<TextView>(R.id.text).text = dataSource[position].cropName
        return view
    }
}
