/*
 * Lists crop entries in a RecyclerView, showing each row's NA type name and its area with four
 * decimals plus the unit name from mPrefs. Type names are looked up in naTypeList, which is read
 * from MyApplication.dbNAType when the adapter is built. The remove icon goes through
 * ItemClickDispatcher with kind 5 to handleItemClick. That method passes the row's position,
 * uniqueId and model to the listener and then refreshes the list. getSelectedCropList is set to
 * values on every bind, and handleItemClick reads rows from it.
 */
package com.pelvoria.agristack.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.data.apimodel.NATypeListModel
import com.pelvoria.agristack.databinding.AdapterNaListBinding
import com.pelvoria.agristack.ui.Adapter.ItemClickDispatcher

class CropUtilizeAdapterList(
    context: Context,
    private val values: ArrayList<CropDataModel>,
    val listItemClickListener: OnListItemClickListener
) : RecyclerView.Adapter<CropUtilizeAdapterList.ViewHolder>() {

    /**
     * Read once at construction; returnSelectPosition searches it by naTypeId.
     */
    val naTypeList = MyApplication.dbNAType.allNATypeList
    /**
     * Set to the same list object as values in onBindViewHolder; handleItemClick indexes it by the
     * clicked position.
     */
    var getSelectedCropList = arrayListOf<CropDataModel>()

    public interface OnListItemClickListener {
        fun onListItemClicked(position: Int, uniqueID: String, cropDataModel: CropDataModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterNaListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: AdapterNaListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tvCroptype: TextView = binding.tvCroptype
        val tvCropArea: TextView = binding.tvCropArea
        val iv_removecrop: ImageView = binding.ivRemovecrop
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        getSelectedCropList = values

        holder.tvCroptype.setText(returnSelectPosition(getSelectedCropList[position].naTypeId))

        if (getSelectedCropList[position].area != null) {
            try {
                val area = getSelectedCropList[position].area!!
                // Uses the default locale, so 1.5 becomes 1.5000, followed by a space and the unit
                // name.
                val valueDecimal = String.format("%.4f", area)
                holder.tvCropArea.setText(valueDecimal + " " + mPrefs.unitNameUtilized)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            holder.tvCropArea.text = "-"
        }

        // The dispatcher keeps the position from this bind, so it reports the row's index as it
        // was when last bound.
        holder.iv_removecrop.setOnClickListener(ItemClickDispatcher(position, 5, this))
    }

    /**
     * Linear search that returns the first matching naType as text; no match, a null list or an
     * exception all give an empty string.
     */
    private fun returnSelectPosition(naTypeId: Int?): String {
        try {
            for (i in 0 until naTypeList?.size!!) {
                if (naTypeId == naTypeList?.get(i)?.naTypeId) {
                    return naTypeList?.get(i)?.naType.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    override fun getItemCount(): Int {
        return values.size
    }

    companion object {
        /** The remove icon of a row (ItemClickDispatcher kind 5). */
        @JvmStatic
        fun handleItemClick(adapter: CropUtilizeAdapterList, position: Int, v: View) {
            adapter.apply {
                try {
                    // If uniqueId is null, the !! throws and the exception is printed. The
                    // listener is then not called, but the list is still refreshed below.
                    listItemClickListener.onListItemClicked(
                        position,
                        getSelectedCropList[position].uniqueId!!,
                        getSelectedCropList[position]
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                notifyDataSetChanged()
                notifyItemChanged(position)
            }
        }
    }
}
