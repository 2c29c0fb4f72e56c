/*
 * Lists the crops on the crop details screen, showing a dash for any missing value. A remove tap
 * goes through ItemClickDispatcher kind 4 to onItemClick, which passes the position, the uniqueId
 * as text and the crop to the listener, then redraws the whole list. values is the caller's own
 * list, so a removal the listener makes in that list shows after the redraw.
 */
package com.pelvoria.agristack.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.databinding.AdapterCropDetailsBinding
import com.pelvoria.agristack.ui.Adapter.ItemClickDispatcher

/**
 * The crops of one class on the crop details screen: name, variety, type and area, with a remove
 * icon that reports the row to the listener.
 */
class CropDetailsAdapterList(
    context: Context,
    private val values: ArrayList<CropDataModel>,
    val listItemClickListener: OnListItemClickListener
) : RecyclerView.Adapter<CropDetailsAdapterList.ViewHolder>() {

    interface OnListItemClickListener {
        fun onListItemClicked(position: Int, uniqueId: String, cropDataModel: CropDataModel)
    }

    inner class ViewHolder(val binding: AdapterCropDetailsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterCropDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val crop = values[position]
        holder.binding.tvCropName.text = crop.cropName ?: "-"
        holder.binding.tvCropVarietyname.text = crop.cropVariety ?: "-"
        holder.binding.tvCroptype.text = crop.cropCategory ?: "-"
        /**
         * area is written with four decimals in the default locale, then the unit name from
         * mPrefs; for example, 1.5 becomes 1.5000 followed by that unit.
         */
        holder.binding.tvCropArea.text =
            if (crop.area != null) String.format("%.4f", crop.area) + " " + mPrefs.unitNameUtilized else "-"
        holder.binding.ivRemovecrop.setOnClickListener(ItemClickDispatcher(position, 4, this))
    }

    override fun getItemCount(): Int = values.size

    companion object {
        /** The remove icon of a row (ItemClickDispatcher kind 4). */
        @JvmStatic
        fun onItemClick(adapter: CropDetailsAdapterList, position: Int, v: View) {
            // Read at tap time with the position bound earlier, so that position must still be in
            // range.
            val crop = adapter.values[position]
            adapter.listItemClickListener.onListItemClicked(position, crop.uniqueId.toString(), crop)
            // Runs after the listener, so any change it made to values is redrawn.
            adapter.notifyDataSetChanged()
        }
    }
}
