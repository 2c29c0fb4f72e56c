/*
 * Lists uploaded surveys and marks each as awaiting review or uploaded. The status code read
 * depends on the logged-in role: verifier, inspection officer, or surveyor for any other login
 * type. A code equal to Const.UPLOADED shows the review-pending icon and text; any other code,
 * null included, shows the uploaded ones. Only the uploaded view card is clickable:
 * ItemClickDispatcher kind 13 calls onUploadedItemClick, which passes the view, position and plot
 * to the SurveyPendingClickListener.
 */
package com.pelvoria.agristack.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.databinding.RowLayoutMyTaskListBinding
import com.pelvoria.agristack.ui.Adapter.ItemClickDispatcher
import com.pelvoria.agristack.utils.Const

/**
 * Uploaded surveys of the logged-in role: awaiting review (uploaded) or approved; View reports the
 * row's plot.
 */
class UploadedAdapter(
    var context: AppCompatActivity,
    var farmerPlotData: ArrayList<FarmerPlotData>,
    private var mListeners: SurveyPendingClickListener
) : RecyclerView.Adapter<UploadedAdapter.ViewHolder>() {

    interface SurveyPendingClickListener {
        fun onItemClick(v: View?, position: Int, data: FarmerPlotData?)
    }

    inner class ViewHolder(val binding: RowLayoutMyTaskListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowLayoutMyTaskListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = farmerPlotData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val plot = farmerPlotData[position]
        // login_type is matched against the role names in string resources, as in StatusAdapter.
        val statusCode = when (mPrefs.login_type) {
            context.getString(R.string.verifier) -> plot.verifierStatusCode
            context.getString(R.string.inspection_officer) -> plot.inspectionOfficerStatusCode
            else -> plot.surveyStatusCode
        }
        // Example: a verifier's row whose verifierStatusCode equals UPLOADED shows review pending,
        // whatever its surveyStatusCode holds.
        val reviewPending = statusCode == Const.UPLOADED
        with(holder.binding) {
            // All row parts are set on each bind because the layout is shared with
            // UploadPendingAdapter and recycled rows keep their old visibility.
            imgUploadPending.visibility = View.GONE
            txtUploadPending.visibility = View.GONE
            imgSurveyPending.visibility = View.GONE
            txtSurveyPending.visibility = View.GONE
            imgReviewPending.visibility = if (reviewPending) View.VISIBLE else View.GONE
            txtReviewPending.visibility = if (reviewPending) View.VISIBLE else View.GONE
            imgUploaded.visibility = if (reviewPending) View.GONE else View.VISIBLE
            txtUploaded.visibility = if (reviewPending) View.GONE else View.VISIBLE
            cardUploadPendingView.visibility = View.GONE
            btnUploadPendingEdit.visibility = View.GONE
            btnSurveyPendingStartSurvey.visibility = View.GONE
            cardUploadedView.visibility = View.VISIBLE
            showPlotTexts(plot, txtVillageName, txtSurveyNo, txtsubSurveyNo, txtFarmerLandID, txtArea, txtFarmerName)
            cardUploadedView.setOnClickListener(ItemClickDispatcher(position, 13, this@UploadedAdapter))
        }
    }

    companion object {
        @JvmStatic
        fun onUploadedItemClick(adapter: UploadedAdapter, position: Int, v: View) {
            // The plot is looked up by the position captured at bind time.
            adapter.mListeners.onItemClick(v, position, adapter.farmerPlotData[position])
        }
    }
}
