/*
 * Adapts a list of SegmentOwners to a spinner whose dropdown rows are checkboxes, and records the
 * checked owners in the owners list of the request at mainPosition in valuesMain. getDropDownView
 * restores each box from that list and writes changes back to it. getView shows only the owner
 * name in the closed spinner. selectedItems hands back the requests, so the selection lives in
 * valuesMain, not in the adapter.
 */
package com.pelvoria.agristack.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.TextView
import com.pelvoria.agristack.R
import com.pelvoria.agristack.data.apimodel.OwnerListRequest
import com.pelvoria.agristack.data.apimodel.SegmentOwners
import com.pelvoria.agristack.data.apimodel.SegmentOwnersRequest

class MultiSelectionSpinner(context: Context, resource: Int, private val items: MutableList<SegmentOwners>, val valuesMain:ArrayList<SegmentOwnersRequest>, var mainPosition:Int) : ArrayAdapter<SegmentOwners>(context, resource, items) {
    /**
     * One object is reused for every checked row: its fields are overwritten on each check, and
     * copy() of it is what gets stored.
     */
    var segment=OwnerListRequest()
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val checkBox: CheckBox

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.row_ownername_checkbox, parent, false)
        }

        checkBox = view!!.findViewById(R.id.textOwner)

        var owner = items[position]
        var name = owner.ownerName
        var id=owner.ownerId

        checkBox.text = name
        checkBox.tag = id
        // Detaches the listener a recycled row still holds, so setting isChecked below does not
        // fire it and edit the owners list for the row's previous owner.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = valuesMain[mainPosition].owners.orEmpty().any { it.ownerId == owner.ownerId }

        // Keep the owner of the row on the request of this spinner only while its box is checked
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            val others = valuesMain[mainPosition].owners.orEmpty().filter { it.ownerId != owner.ownerId }
            // The filter above drops every entry with this owner's id, so checking adds exactly
            // one entry at the end and unchecking removes them all; with owners [A, B], unchecking
            // A and checking it again gives [B] and then [B, A].
            if (isChecked) {
                segment.isChecked=isChecked
                segment.ownerId=owner.ownerId
                segment.ownerName=owner.ownerName
                valuesMain[mainPosition].owners = others + segment.copy()
            } else {
                valuesMain[mainPosition].owners = others
            }
        }

        return view
    }

    val selectedItems: List<SegmentOwnersRequest>
        get() {
            // A fresh list is built on every read from the requests the checked owners were added to.
            val selectedItems = ArrayList<SegmentOwnersRequest>()
            // Every request in valuesMain is returned, whether or not it has owners, and callers
            // read the owners list of each one.
            selectedItems.addAll(valuesMain)
            System.out.println("SegmentMain3:"+selectedItems)

            return selectedItems
        }

    fun clearSelectedItems() {
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_item, parent, false)
        }

        val textView = view!!.findViewById<TextView>(android.R.id.text1)
        textView.text = items[position].ownerName

        return view
    }
}
