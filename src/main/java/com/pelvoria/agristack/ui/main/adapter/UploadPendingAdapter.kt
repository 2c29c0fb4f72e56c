/*
 * Lists surveys waiting for upload and tracks which are picked for upload in selected, one flag
 * per row, all starting from mPrefs.get_check(). Each bind shows the upload-pending parts of the
 * shared my-task row, fills the plot texts, tints the card by its flag and sets three listeners.
 * The row uses SeasonUploadClickListener kind 1; the view card and Edit use
 * UploadPendingClickListener kinds 1 and 0. Every handler ends in report(), which passes the view,
 * position, a value, the plot and the row's flag. showPlotTexts, shared by the my-task adapters,
 * also lives here.
 */
package com.pelvoria.agristack.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.databinding.RowLayoutMyTaskListBinding

/**
 * Surveys saved offline and waiting for upload. A tap on a row selects or deselects it for upload
 * (all rows start selected while the select-all flag is set) and reports the selected count; View
 * and Edit are reported with the row's plot.
 */
class UploadPendingAdapter(
    var context: AppCompatActivity,
    var farmerPlotData: ArrayList<FarmerPlotData>,
    private var mListeners: UploadPendingListener
) : RecyclerView.Adapter<UploadPendingAdapter.ViewHolder>() {

    interface UploadPendingListener {
        fun onItemClick(view: View?, position: Int, value: Any?, farmerPlotData: FarmerPlotData?, isSelected: Boolean)
    }

    /**
     * Sized once from the list given at construction, so farmerPlotData must keep that size: with
     * 3 plots the flags cover 0 to 2, and binding a position 3 would throw.
     */
    private val selected = BooleanArray(farmerPlotData.size) { mPrefs.get_check() }

    class ViewHolder(val binding: RowLayoutMyTaskListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowLayoutMyTaskListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = farmerPlotData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val plot = farmerPlotData[position]
        with(holder.binding) {
            // Every visibility is set on each bind because the layout is shared with
            // UploadedAdapter and recycled rows keep their old state.
            imgUploadPending.visibility = View.VISIBLE
            txtUploadPending.visibility = View.VISIBLE
            imgSurveyPending.visibility = View.GONE
            txtSurveyPending.visibility = View.GONE
            cardUploadPendingView.visibility = View.VISIBLE
            btnUploadPendingEdit.visibility = View.VISIBLE
            btnSurveyPendingStartSurvey.visibility = View.GONE
            cardUploadedView.visibility = View.GONE
            showPlotTexts(plot, txtVillageName, txtSurveyNo, txtsubSurveyNo, txtFarmerLandID, txtArea, txtFarmerName)
            showSelection(holder, position)
            // A row tap toggles selection; the card and Edit taps only report.
            rowLayoutMyTaskList.setOnClickListener(SeasonUploadClickListener(holder, this@UploadPendingAdapter, position, 1))
            cardUploadPendingView.setOnClickListener(UploadPendingClickListener(this@UploadPendingAdapter, position, 1))
            btnUploadPendingEdit.setOnClickListener(UploadPendingClickListener(this@UploadPendingAdapter, position, 0))
        }
    }

    private fun showSelection(holder: ViewHolder, position: Int) {
        // Gray for a selected row, white otherwise; this runs on bind and right after a tap, so
        // the change shows without a rebind.
        val colour = if (selected[position]) R.color.light_grey_trans else R.color.white
        holder.binding.cardMyTaskList.setCardBackgroundColor(ContextCompat.getColor(context, colour))
    }

    /**
     * value is null for View and Edit, and the count of selected rows for row taps.
     */
    private fun report(v: View, position: Int, value: Any?) =
        mListeners.onItemClick(v, position, value, farmerPlotData[position], selected[position])

    companion object {
        /** Edit of the row's survey. */
        @JvmStatic
        fun onUploadClick(adapter: UploadPendingAdapter, position: Int, v: View) = adapter.report(v, position, null)

        /** View of the row's survey status. */
        @JvmStatic
        fun onItemClick(adapter: UploadPendingAdapter, position: Int, v: View) = adapter.report(v, position, null)

        /** Selects or deselects the row for upload; value is the number now selected. */
        @JvmStatic
        fun onHolderClick(holder: ViewHolder, adapter: UploadPendingAdapter, position: Int, v: View) {
            // Example: with 3 rows all selected, tapping row 1 sets it to false, turns its card
            // white and reports value 2.
            adapter.selected[position] = !adapter.selected[position]
            adapter.showSelection(holder, position)
            adapter.report(v, position, adapter.selected.count { it })
        }
    }
}

/**
 * The texts of a My task plot row: village, survey and sub-survey numbers ("-" when none), land id,
 * area with four decimals and the first owner's name ("-" when none is stored).
 */
internal fun showPlotTexts(
    plot: FarmerPlotData, village: TextView, surveyNo: TextView, subSurveyNo: TextView,
    landId: TextView, area: TextView, farmerName: TextView
) {
    village.text = plot.villageName
    // toString turns a null survey number into the text null.
    surveyNo.text = plot.surveyNumber.toString()
    // A null sub-survey number shows as -.
    subSurveyNo.text = plot.subSurveyNumber ?: "-"
    landId.text = plot.farmlandId.toString()
    // The area is formatted through its string form with the default locale, so 1.5 shows as
    // 1.5000; a null area becomes the text null, and toFloat throws on it.
    area.text = String.format("%.04f", plot.totalArea.toString().toFloat())
    // Without a registry id the owner lookup is skipped and the name shows -.
    val owners = plot.farmlandPlotRegistryId?.let { MyApplication.dbOwnerDetail.getOwnerDetailWithPlotId(it) }
    // Only the first owner returned is shown, by its mainOwner.
    farmerName.text = if (owners != null && owners.size > 0) owners[0].mainOwner else "-"
}
