/*
 * Lists plots sent back by the supervisor. Rows from getReassignData(Const.REASSINED) come first,
 * then rows from getSurveyRejectedData(Const.REJECTED), and a ConcatAdapter joins them so they
 * scroll as one list. Each adapter gets its own listener from remarksListener, holding the title
 * for that kind, and the title travels to RejectionRemarkFragment with the plot's reason and
 * remarks. Both lists are read once, when the view is created.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.databinding.FragmentReassignBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.main.adapter.FragmentClickDispatcher
import com.pelvoria.agristack.ui.main.adapter.ReassignAdapter
import com.pelvoria.agristack.ui.main.adapter.SurveyRejectedAdapter
import com.pelvoria.agristack.utils.AdapterClickListener
import com.pelvoria.agristack.utils.Const

/**
 * The "Supervisor remarks" tile: the plots sent back with remarks, reassigned ones (first
 * rejection) then rejected ones (second rejection); a row's remarks link opens the remarks.
 */
class ReaasignFragment : BaseFragment() {
    lateinit var binding: FragmentReassignBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReassignBinding.inflate(inflater, container, false)
        binding.toolbar.txtTitle.text = getString(R.string.supervisor_remarks)
        binding.toolbar.imgBack.setOnClickListener(FragmentClickDispatcher(this, 5))
        val reassigned = MyApplication.dbAllPlotData.getReassignData(Const.REASSINED)
        val rejected = MyApplication.dbAllPlotData.getSurveyRejectedData(Const.REJECTED)
        binding.rcvData.layoutManager = LinearLayoutManager(requireContext())
        // Positions reported to each listener are local to that adapter's own list, not to the
        // combined list.
        binding.rcvData.adapter = ConcatAdapter(
            ReassignAdapter(reassigned, remarksListener(R.string.first_rejection_remarks)),
            SurveyRejectedAdapter(rejected, remarksListener(R.string.second_rejection_remark))
        )
        // The no-data text shows only when both lists are empty.
        binding.txtNoDataFound.visibility = if (reassigned.isEmpty() && rejected.isEmpty()) View.VISIBLE else View.GONE
        return binding.root
    }

    /**
     * The listener keeps the title's resource id, and getString resolves it at tap time in the
     * current locale.
     */
    private fun remarksListener(title: Int) = object : AdapterClickListener {
        override fun onItemClick(view: View?, position: Int, obj: Any?, secondObj: Any?) {
            // Taps on any other view in a row are ignored.
            if (view?.id != R.id.txtViewRemarks) return
            // obj is the tapped row's FarmerPlotData, passed by either adapter.
            val plot = obj as FarmerPlotData
            // As in My task, a plot without reason or remarks only gets a message.
            try {
                navigateTo(
                    ReaasignFragmentDirections.actionReaasignFragmentToRejectionRemarkFragment(
                        plot.reason!!, plot.rejectedRemark!!, getString(title)
                    )
                )
            } catch (e: Exception) {
                // A null reason or remark throws a NullPointerException at the !! assertions and
                // ends here. Any exception from navigateTo also ends here, with the same message.
                Toast.makeText(mActivity, "Reason or rejectedRemark getting null", Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        /** Toolbar back (FragmentClickDispatcher type 5). */
        @JvmStatic
        fun onViewClick(f: ReaasignFragment, v: View) = f.navigateUp()
    }
}
