/*
 * Shows cultivator records in a RecyclerView as four labelled text lines per row: name, mobile,
 * Aadhaar number and village LGD code. isDeleteVisible is checked on each bind to show or hide a
 * row's delete icon, so a change to it appears as rows rebind. Tapping the icon, or calling
 * handleDeleteClick, gives only the row position to the listener. The adapter never changes values
 * itself, so any removal must happen in the listener's code.
 */
package com.pelvoria.agristack.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvoria.agristack.data.apimodel.CultiVatorResponse
import com.pelvoria.agristack.databinding.RowCultivatorListBinding

class CultiVatorDetailsList (
    context: Context,
    var isDeleteVisible:Boolean,
    private val values: ArrayList<CultiVatorResponse>,
    private var mListeners: OnListItemClickListener
) : RecyclerView.Adapter<CultiVatorDetailsList.ViewHolder>() {

    interface OnListItemClickListener {
        fun onListItemClicked(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowCultivatorListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: RowCultivatorListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val textName = binding.textOwner
        val textMobile = binding.textMobile
        val textAadhaar = binding.textAadhar
        val textVillageLGD = binding.textVillageLGD
        val btnDelete = binding.ivDelete
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        if(isDeleteVisible)  holder.btnDelete.visibility = View.VISIBLE
        else holder.btnDelete.visibility = View.GONE

        // Concatenation prints a null field as the text "null".
        holder.textName.text = "Name : "+values[position].cultivatorName
        holder.textMobile.text = "Mobile : "+values[position].cultivatorMobileNo
        holder.textAadhaar.text = "Aadhaar : "+values[position].cultivatorAadharNo
        holder.textVillageLGD.text = "Village LGD : "+values[position].villageLgdCode

        // The lambda keeps the position from this bind, so it stays correct only if rows are
        // rebound after the list changes.
        holder.btnDelete.setOnClickListener {
            mListeners.onListItemClicked(position)
        }
    }

    override fun getItemCount(): Int {
        return values.size
    }

    companion object {
        @JvmStatic
        fun handleDeleteClick(adapter: CultiVatorDetailsList, position: Int, v: View) {
            // Has the same effect as tapping the delete icon and does not check isDeleteVisible.
            adapter.mListeners.onListItemClicked(position)
        }
    }
}
