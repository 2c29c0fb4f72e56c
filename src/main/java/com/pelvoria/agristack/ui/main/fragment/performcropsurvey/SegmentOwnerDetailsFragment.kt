/*
 * Shows the owners of the current survey's segment in a list, lets the user pick owners, and
 * passes the picked set to the crop segment survey map screen. onCreateView inflates the binding
 * and runs init. init prepares the progress dialog pieces and the shared SplashViewModel, fills
 * the season header, and builds the adapter from local owner and segment data keyed by the survey
 * number and farm land ID in mPrefs. The Next button runs validation, which stores the adapter's
 * selection in the companion segmentSelectedList before navigating. villageLgdCode is also kept in
 * the companion, so both values outlive this fragment instance.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.GetSegmentBySurveyRequestModel
import com.pelvoria.agristack.data.apimodel.SegmentBySurveyResponse
import com.pelvoria.agristack.data.apimodel.SegmentBySurveyResponseData
import com.pelvoria.agristack.data.apimodel.SegmentDataResponseData
import com.pelvoria.agristack.data.apimodel.SegmentOwners
import com.pelvoria.agristack.data.apimodel.SegmentOwnersRequest
import com.pelvoria.agristack.data.viewmodel.SplashViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentSegmentOwnerDetailsBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.main.adapter.SegmentOwnerDetailsListAdapter
import com.pelvoria.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.pelvoria.agristack.utils.MyUtilsManager

class SegmentOwnerDetailsFragment : BaseFragment() {

    lateinit var binding : FragmentSegmentOwnerDetailsBinding
    lateinit var dialogView: View
    lateinit var alertDialogBuilder: AlertDialog.Builder
    lateinit var splashViewModel: SplashViewModel
    lateinit var alertDialog: AlertDialog
    var cropSurveyOwnerId = 0
    var cropSurveyOwnerArea = 0
    var adapter: SegmentOwnerDetailsListAdapter? = null
    var segmentDetailsList: ArrayList<SegmentDataResponseData> = ArrayList()
    var segmentOwnersList: ArrayList<SegmentOwners> = ArrayList()
    /**
     * Filled only by onSegmentDataReceived from a non-empty server response; until then it stays
     * an empty list.
     */
    var segmentBySurveyNoData: ArrayList<SegmentBySurveyResponseData> = ArrayList()


    /**
     * Order matters: proGressDialog and setupViewModel must run first, because the lateinit dialog
     * fields and splashViewModel are read afterwards, and splashViewModel is handed to the adapter
     * below.
     */
    private fun init() {
        proGressDialog()
        setupViewModel()
        binding.linSeason.tvSeason.text = MyApplication.dbCurrentSeason.getCurrentSeason().getCurrentSeason()
        binding.linSeason.tvYear.text = MyApplication.dbCurrentSeason.getCurrentSeason().getCurrentYear()
        binding.linSeason.ttTravelBoldTextView.text = getString(R.string.modify_mapping)
        segmentDetailsList = java.util.ArrayList()
        // A null result here makes the adapter construction below throw at listSegmentOwnerName!!.
        val listSegmentOwnerName: ArrayList<SegmentOwners>? =
            MyApplication.dbAllPlotData.getSurveySegmentOwnerData(mPrefs.survey_number)
        binding.recyclerMainOwner.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val segmentDataresponseData = MyApplication.dbAllPlotData.getAllSegmentInfoByFarmID(mPrefs.farmLandID)

        // Only the first segment for the farm land is used. An empty result makes get(0) throw,
        // and a null village code throws at !!.
        villageLgdCode = segmentDataresponseData.get(0).villageLgdCode!!

        // Builds a single request entry from the first segment, with the boolean argument set to
        // true, and gives it to the adapter as its starting request list.
        val segmentOwnersRequestList: ArrayList<SegmentOwnersRequest> = ArrayList()

        segmentOwnersRequestList.add(
            SegmentOwnersRequest(
                segmentDataresponseData.get(0).farmlandPlotRegistryId, segmentDataresponseData.get(0).surveyNumber,
                true, segmentDataresponseData.get(0).villageLgdCode
            )
        )
        adapter = SegmentOwnerDetailsListAdapter(
            requireContext(),
            listSegmentOwnerName!!,
            splashViewModel, requireActivity(), segmentOwnersRequestList
        )
        binding.recyclerMainOwner.adapter = adapter
        binding.layoutBottom.btnNext.setOnClickListener { validation() }
        binding.layoutBottom.btnBack.setOnClickListener { navigateUp() }

        // For logins other than farmer, and only when no survey has been started, setData copies
        // the task's owner name into mPrefs.farmer_name.
        if (mPrefs.login_type != getString(R.string.farmer) && !mPrefs.isStartSurvey) {
            setData()
        }
    }

    private fun hideMessageInProgress() {
        if (alertDialog != null) {
            alertDialog.cancel()
        }
    }

    /**
     * Does nothing when there is no network. When online, it shows a non-cancellable progress
     * dialog and sends the village code and coordinates through the view model. It observes the
     * result with the activity as owner, and onSegmentDataReceived then stores the data and closes
     * the dialog.
     */
    private fun requestDownloadSegmentData(villagelgdCode: Int?, currentLat : Double? , currentLong : Double?) {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            showMessageInProgress(
                dialogView,
                alertDialogBuilder,
                "Getting segment data from Server, Please wait.."
            )
            val getSegmentBySurveyRequestModel = GetSegmentBySurveyRequestModel()
            getSegmentBySurveyRequestModel.currentLat = currentLat
            getSegmentBySurveyRequestModel.currentLong = currentLong
            getSegmentBySurveyRequestModel.villageLgdCode = villagelgdCode

            splashViewModel.requestSegemtnBySurveyNO(getSegmentBySurveyRequestModel, false).observe(
                requireActivity()
            ) { response -> onSegmentDataReceived(response) }
        }
    }

    /**
     * A null response, null data or empty data all show the "No data found!!" toast and leave
     * segmentBySurveyNoData unchanged. The progress dialog is cancelled in every case.
     */
    private fun onSegmentDataReceived(jsonResponse: SegmentBySurveyResponse?) {
        if (jsonResponse != null && jsonResponse.data != null && !jsonResponse.data!!.isEmpty()) {
            segmentBySurveyNoData = jsonResponse.data as ArrayList<SegmentBySurveyResponseData>
        } else {
            Toast.makeText(requireActivity(), "No data found!!", Toast.LENGTH_SHORT).show()
        }
        hideMessageInProgress()
    }

    private fun setData() {
        if (MyTaskFragment.allPlotData.ownerName != null) {
            mPrefs.farmer_name = MyTaskFragment.allPlotData.ownerName!!
        }
    }


    private fun setupViewModel() {
        splashViewModel =
            ViewModelProvider(requireActivity(), ViewmodelFactory(requireActivity())).get(
                SplashViewModel::class.java
            )
    }

    /**
     * The one inflated dialogView is reused for every dialog. It is first detached from any
     * previous parent, because Android throws IllegalStateException when a view that already has a
     * parent is added again. Each call creates a new AlertDialog and replaces alertDialog, so
     * hideMessageInProgress cancels only the most recent one.
     */
    private fun showMessageInProgress(
        dialogView: View,
        alertDialogBuilder: AlertDialog.Builder,
        message: String,
    ) {
        val messageTextView = dialogView.findViewById<TextView>(R.id.messageTextView)
        messageTextView.text = message
        if (dialogView.parent != null) {
            (dialogView.parent as ViewGroup).removeView(dialogView)
        }

        alertDialogBuilder.setView(dialogView)
        alertDialogBuilder.setCancelable(false)

        alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Blocks navigation with a toast when nothing is selected or when the first selected entry has
     * no owners; owners of later entries are not checked.
     */
    private fun validation() {
        println("checked all list:" + adapter?.selectedItems)
        // Reads element 0 before checking for emptiness; getOrNull makes an empty list give
        // null, which counts as empty, so an empty selection still shows the toast.
        if (adapter?.selectedItems?.getOrNull(0)?.owners.isNullOrEmpty() || adapter?.selectedItems?.isEmpty() == true) {
            Toast.makeText(
                requireContext(),
                resources.getString(R.string.select_owner), Toast.LENGTH_LONG
            )
                .show()
        } else {
            // The cast needs the adapter's selectedItems to be an ArrayList at runtime. The
            // companion list then carries the selection to the map screen.
            segmentSelectedList = adapter?.selectedItems as ArrayList<SegmentOwnersRequest>
            navigateTo(SegmentOwnerDetailsFragmentDirections.actionSegmentOwnerDetailsFragmentToCropSegmentSurveyMap())
        }
    }

    /**
     * Returns false after showing a toast for the first check that fails, otherwise true; for
     * example, an area of 0 gives the owner_area toast and false.
     */
    private fun validationforField(): Boolean {
        when {
            cropSurveyOwnerId.equals("0") -> {
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.select_owner), Toast.LENGTH_LONG
                ).show()
                return false
            }
            cropSurveyOwnerArea == 0 -> {
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.owner_area), Toast.LENGTH_LONG
                )
                    .show()
                return false
            }
        }
        return true
    }

    /**
     * Companion values are shared by all instances. villageLgdCode is overwritten by each init,
     * and segmentSelectedList by each successful validation.
     */
    companion object {
        var segmentSelectedList: ArrayList<SegmentOwnersRequest> = ArrayList()
        var villageLgdCode = 0

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSegmentOwnerDetailsBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    /**
     * Only inflates the view and creates the builder; no dialog exists until showMessageInProgress
     * is called.
     */
    fun proGressDialog() {
        dialogView = layoutInflater.inflate(R.layout.progress_dialog_layout, null)
        alertDialogBuilder = AlertDialog.Builder(requireActivity())
    }

}
