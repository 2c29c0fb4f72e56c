/*
 * Lists the segments stored in dbAllPlotData and lets the surveyor filter them or start a survey
 * on one. showSegments is the single place the list is drawn: it sets a fresh row adapter and
 * toggles the no-data text. The search, OK and Clear buttons are wired through
 * PerformSegmentClickListener indexes 1 to 3. OK filters the full stored list each time rather
 * than the list on screen. A row's Start survey writes its survey number and farmland id to mPrefs
 * before navigating, and a tap on the status strip brings back the whole list.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.SegmentDataResponseData
import com.pelvoria.agristack.databinding.FragmentMySegmentBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.main.adapter.SegmentSurveyPendingAdapter
import com.pelvoria.agristack.ui.main.adapter.StatusSegmentAdapter
import com.pelvoria.agristack.ui.main.fragment.customDialog.SearchAlertDialog
import com.pelvoria.agristack.utils.AdapterClickListener

/**
 * The segments the dashboard downloaded, by survey number and village. Start survey on a row keeps
 * its survey number and farmland id and opens the owner details of that survey number; the search
 * narrows the list by survey and sub-survey number, the status tab shows it whole again.
 */
class PerformSegmentFragment : BaseFragment(), AdapterClickListener {

    lateinit var binding: FragmentMySegmentBinding
    private lateinit var searchAlertDialog: SearchAlertDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMySegmentBinding.inflate(inflater, container, false)
        // The dialog is built once per view and reused, so its fields keep the last search between
        // openings until Clear empties them.
        searchAlertDialog = SearchAlertDialog(mActivity, true)
        // The village spinner is hidden, so this search narrows only by survey and sub-survey
        // number.
        searchAlertDialog.spVillages.visibility = View.GONE
        binding.rcvStatus.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        // The status strip reports taps to this fragment with no segment object, and onItemClick
        // treats that as a request to show every segment.
        binding.rcvStatus.adapter = StatusSegmentAdapter(mActivity, this)
        binding.rcvData.layoutManager = LinearLayoutManager(mActivity)
        // The first list drawn is the full stored list, with no filter applied.
        showSegments(MyApplication.dbAllPlotData.allSegmentInfo)
        binding.imgBack.setOnClickListener(PerformSegmentClickListener(this, 0))
        binding.imgSearch.setOnClickListener(PerformSegmentClickListener(this, 1))
        searchAlertDialog.txtOk.setOnClickListener(PerformSegmentClickListener(this, 2))
        searchAlertDialog.txtClear.setOnClickListener(PerformSegmentClickListener(this, 3))
        return binding.root
    }

    private fun showSegments(segments: ArrayList<SegmentDataResponseData>) {
        // A new adapter is set on every call rather than the old one being updated, so the view
        // always shows exactly the list passed in.
        binding.rcvData.adapter = SegmentSurveyPendingAdapter(segments, this)
        binding.txtNoDataFound.visibility = if (segments.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun onSearchOk() {
        val surveyNo = searchAlertDialog.edtSurveyNo.text.toString().trim()
        val subSurveyNo = searchAlertDialog.edtSubSurveyNo.text.toString().trim()
        // An empty field matches every row, and a filled field must equal the stored value
        // exactly; only the typed text is trimmed. For example, survey "12" with an empty
        // sub-survey keeps every row numbered "12", "12" and "3" keeps only rows with both, and
        // "12" does not match "012".
        showSegments(MyApplication.dbAllPlotData.allSegmentInfo.filterTo(ArrayList()) {
            (surveyNo.isEmpty() || it.surveyNumber == surveyNo) && (subSurveyNo.isEmpty() || it.subSurveyNumber == subSurveyNo)
        })
        searchAlertDialog.dismiss()
    }

    private fun onSearchClear() {
        // Emptying both fields means the next opening starts without a filter, matching the full
        // list drawn below.
        searchAlertDialog.edtSurveyNo.setText("")
        searchAlertDialog.edtSubSurveyNo.setText("")
        showSegments(MyApplication.dbAllPlotData.allSegmentInfo)
        searchAlertDialog.dismiss()
    }

    /** A row's Start survey (obj = its segment row), or the status tab (no obj). */
    override fun onItemClick(view: View?, position: Int, obj: Any?, secondObj: Any?) {
        // The safe cast turns any object that is not a segment row, or no object at all, into the
        // reset path instead of a crash.
        val segment = obj as? SegmentDataResponseData
        if (segment == null) {
            showSegments(MyApplication.dbAllPlotData.allSegmentInfo)
            return
        }
        // Both values are written to mPrefs before the navigation; the next screen receives no
        // navigation arguments from here.
        mPrefs.survey_number = segment.surveyNumber
        mPrefs.farmLandID = segment.farmlandId
        // This navigates by destination id rather than by an action, so no argument bundle is
        // passed.
        findNavController().navigate(R.id.segmentOwnerDetailsFragment)
    }

    companion object {
        @JvmStatic fun onBackClick(fragment: PerformSegmentFragment, v: View) = fragment.navigateUp()
        @JvmStatic fun onSearchClick(fragment: PerformSegmentFragment, v: View) = fragment.searchAlertDialog.show()
        @JvmStatic fun onSearchOkClick(fragment: PerformSegmentFragment, v: View) = fragment.onSearchOk()
        @JvmStatic fun onSearchClearClick(fragment: PerformSegmentFragment, v: View) = fragment.onSearchClear()

        // DialogClickRouter 14 and 15.
        @JvmStatic fun dismissSegmentAlert(dialog: DialogInterface, which: Int) = dialog.dismiss()
        /**
         * Both alert callbacks only dismiss the dialog that calls them.
         */
        @JvmStatic fun dismissSegmentErrorAlert(dialog: DialogInterface, which: Int) = dialog.dismiss()
    }
}
