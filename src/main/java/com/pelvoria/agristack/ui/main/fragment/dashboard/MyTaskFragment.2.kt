package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.annotation.SuppressLint
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.Toast
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.CultiVatorResponse
import com.pelvoria.agristack.data.apimodel.TokenRequestModel
import com.pelvoria.agristack.data.apimodel.TokenResponse
import com.pelvoria.agristack.data.apimodel.VillageData
import com.pelvoria.agristack.data.permission.PermissionResult
import com.pelvoria.agristack.data.repository.DialogClickRouter
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.UploadPendingSelectedModel
import com.pelvoria.agristack.ui.main.adapter.VillageSpinnerAdapter
import com.pelvoria.agristack.utils.Const
import com.pelvoria.agristack.utils.MyUtilsManager
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyTaskFragment : BaseFragment(), OnMapReadyCallback,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    private var isMApViewClick = false
    private lateinit var mMap: GoogleMap
    private var selectedPos = 0
    private val coroutineScope = CoroutineScope(parentJob + Dispatchers.Default)
    private var surveyType = ""
    private var farmIdList = ArrayList<UploadPendingSelectedModel>()

    private fun getToken(deviceToken: String, secretKey: String, isFirstTimeLoaded: Boolean) {
        // With no connection the request is not sent and nothing is cached, so the next upload tap
        // tries again.
        if (!MyUtilsManager.isNetworkConnected(requireActivity())) {
            showNetworkIssue()
            return
        }
        var body: TokenRequestModel = TokenRequestModel()
        body.deviceToken = deviceToken
        body.secretKey = secretKey

        loginViewModel.requestToken(body, isFirstTimeLoaded)
            .observe(requireActivity()) { response ->
                onTokenResponse(response)
            }


    }

    /**
     * A null response is ignored. Any code other than 200 wipes the cached integrity token, so the
     * next upload tap asks for a new one instead of reusing a bad value.
     */
    private fun onTokenResponse(response: TokenResponse?) {
        if (response != null) {
            if (response.code == 200) {
                // The server reply is only an intermediate value; it is handed on to
                // getIntegratedToken, and the integrity token itself arrives later through
                // GetTokenCallback.
                val callback = GetTokenCallback(this)
                getIntegratedToken(response.data.toString(), callback)
            } else {
                mPrefs.playIntegrityToken = ""
                Toast.makeText(requireContext(), response.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The caller is assumed to have already checked the location permission before the API client
     * is built.
     */
    @SuppressLint("MissingPermission")
    fun handleResult(result: PermissionResult) {
        when (result) {
            is PermissionResult.PermissionGranted -> {
                // Permission is granted. Continue the action or workflow
                // in your app.
                if(result.requestCode == 1) {
                    buildGoogleApiClient()
                    if (!MyUtilsManager.isNetworkConnected(mActivity))
                        showNetworkIssue()
                }

            }

            is PermissionResult.PermissionDenied -> Unit
            is PermissionResult.ShowRational -> {
                // Show the rationale on the main thread.
                coroutineScope.launch {
                    // The coroutine scope runs on Dispatchers.Default, so the rationale dialog has
                    // to switch to Main.
                    withContext(Dispatchers.Main) {

                        showLocationRationale(this@MyTaskFragment)

                    }
                }
            }
            is PermissionResult.PermissionDeniedPermanently -> {
                // DialogClickRouter(12) identifies this dialog so that its button clicks can be
                // routed back.
                showAlertDialog(
                    mContext.resources.getString(R.string.location_permission),
                    mContext.resources.getString(R.string.ok),
                    mContext.resources.getString(R.string.cancel),
                    "", DialogClickRouter(12)
                )
            }
        }
    }


    /**
     * This loads cultivator records whose offline status is 2; a null result from the database
     * throws here.
     */
    private fun onCultivatorButtonClick(view: View) {
        val list: ArrayList<CultiVatorResponse> =
            MyApplication.dbCultiVator.getAllListByOfflineStatus(2)!!
        viewCultivatorDialog(list)
    }


    private fun myTaskList() {
        mPrefs.set_check(false)
        setAdapter()
        when (index) {
            0 -> {
                farmIdList = ArrayList()
                setUploadedPendingAdapter(false, false, "", "", selectedVillageId)
            }
        }
    }

    private fun onClick() {

        binding.imgBack.setOnClickListener {
            onBackClick(it)
        }

        binding.layoutPendingUploadedData.checkBoxItem.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChanged(buttonView, isChecked)
        }
        binding.layoutPendingUploadedData.imgClose.setOnClickListener {
            onPendingUploadClose(it)
        }
        binding.imgSearch.setOnClickListener {
            onSearchClick(it)
        }
        binding.layoutTaskListGreen.setOnClickListener {
            onRestoreListView(it)
        }

        // Upload needs a Play Integrity token when the check is enabled; fetch one if none is cached.
        binding.layoutPendingUploadedData.linUpload.setOnClickListener {
            // With the integrity check on, a cached token is reused; otherwise a new one is
            // fetched and the upload continues through the token callback. With the check off,
            // upload runs with an empty token.
            if (mPrefs.checkplayintegritymobile) {
                if(mPrefs.playIntegrityToken.isBlank()) {
                    getToken(Const.getDeviceId(requireContext()).toString(), Const.secretKey.toString(), false)
                }else {
                    setAllData(mPrefs.playIntegrityToken)
                }
            } else {
                setAllData("")
            }
        }
    }

    private fun onSearchClick(view: View) {
        searchAlertDialog?.let {
            if (!searchAlertDialog!!.isShowing) {
                searchAlertDialog?.show()
                searchAlertDialog!!.edtSurveyNo.setText(mPrefs.searchsurveyNo)
                searchAlertDialog!!.edtSubSurveyNo.setText(mPrefs.searchSubsurveyNo)
                searchAlertDialog!!.txtClear.setOnClickListener {
                    onSearchClearClick(it)
                }
                var villages: ArrayList<VillageData> = ArrayList()
                villages = MyApplication.dbAllPlotData.getAllVillageData()
                if (villages != null && villages.isNotEmpty()) {
                    val selectVillage =
                        VillageData(
                            -1,
                            "Select village name"
                        )
                    // The placeholder goes in at position 0 with code -1, so spinner positions
                    // line up with list indexes and the selection listener can skip it by that
                    // code.
                    villages.add(0, selectVillage)
                    val villageAdapter = VillageSpinnerAdapter(
                        mContext, villages
                    )
                    searchAlertDialog!!.spVillages.adapter = villageAdapter
                    // When the saved village is no longer in the list, the spinner keeps its
                    // default position, which is the placeholder.
                    val index =
                        villages.indexOfFirst { village -> village.villageLgdCode == selectedVillageId }
                    if (index != -1) {
                        searchAlertDialog!!.spVillages.setSelection(index)
                    }
                }
                searchAlertDialog!!.spVillages.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View,
                            position: Int,
                            id: Long
                        ) {
                            // Picking the placeholder leaves selectedVillageId unchanged; only
                            // clearing the search sets it back to 0.
                            if (villages?.get(position)!!.villageLgdCode!! != -1) {
                                selectedVillageId = villages[position].villageLgdCode!!
                            }

                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                            // Handle when nothing is selected (optional)
                        }
                    }

                searchAlertDialog!!.txtOk.setOnClickListener {
                    onSearchOkClick(it)
                }

            }
        }
    }

    /**
     * A search is accepted when at least one of survey number, sub survey number or village is
     * given; only the two text fields are saved to prefs.
     */
    private fun onSearchOkClick(view: View) {
        if (searchAlertDialog!!.edtSurveyNo.text.toString().trim() == ""
            && searchAlertDialog!!.edtSubSurveyNo.text.toString().trim() == ""
            && selectedVillageId == 0
        ) {
            Toast.makeText(
                mActivity,
                mContext.resources.getString(R.string.please_enter_survey_number) + " Or village name",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            searchAlertDialog!!.dismiss()
            mPrefs.searchsurveyNo = searchAlertDialog!!.edtSurveyNo.text.toString().trim()
            mPrefs.searchSubsurveyNo = searchAlertDialog!!.edtSubSurveyNo.text.toString().trim()
            showSearchData(false)

        }
    }

    /**
     * Clearing resets the prefs, the shared village id and the spinner before showSearchData(true)
     * reloads the unfiltered data.
     */
    private fun onSearchClearClick(view: View) {
        searchAlertDialog!!.edtSurveyNo.setText("")
        searchAlertDialog!!.edtSubSurveyNo.setText("")
        mPrefs.searchsurveyNo = ""
        mPrefs.searchSubsurveyNo = ""
        selectedVillageId = 0
        searchAlertDialog!!.spVillages.setSelection(0)
        showSearchData(true)
        searchAlertDialog!!.dismiss()
    }

    /**
     * Switching back from the map shows the list views and hides the map ones; each tab index maps
     * to its own adapter, and tab 0 starts with an empty selection.
     */
    private fun onRestoreListView(view: View) {
        isMApViewClick = false
        binding.layoutMap.visibility = View.GONE
        binding.rcvData.visibility = View.VISIBLE
        binding.layoutTaskList.visibility = View.VISIBLE
        binding.layoutTaskListGreen.visibility = View.GONE
        binding.layoutTaskListMapViewGreen.visibility = View.VISIBLE
        binding.layoutTaskListMapView.visibility = View.GONE
        // mMap is lateinit; this throws if the map was never ready before the list button was
        // tapped.
        mMap.clear()
        when (selectedPos) {
            0 -> {
                farmIdList = ArrayList()
                setUploadedPendingAdapter(false, false, "", "", selectedVillageId)
            }

            1 -> {
                setSurveyPendingAdapter(false, "", "", selectedVillageId)
            }

            2 -> {
                setUploadedAdapter(false, "", "")
            }

            3 -> {
                setReassignAdapter(false, "", "")
            }

            4 -> {
                setSurveyRejectedAdapter(false, "", "")
            }
        }
    }

    private fun onBackClick(view: View) {
        mPrefs.rejectedRemarks = ""
        navigateUp()
        index = 0
    }

    /**
     * Selecting all stores the flag in prefs before the adapter rebuilds, then refills farmIdList
     * from the database rather than from the rows on screen, so plots not currently listed are
     * selected as well.
     */
    private fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        mPrefs.set_check(isChecked)
        if (isChecked) {
            setUploadedPendingAdapter(isChecked, false, "", "", selectedVillageId)
            farmIdList = ArrayList()
            // Select every plot that is still pending upload.
            if ((MyApplication.dbAllPlotData.getSurveyPendingData(
                    Const.UPLOAD_PENDING,
                    surveyType
                )) != null
            ) {
                val list =
                    (MyApplication.dbAllPlotData.getSurveyPendingData(
                        Const.UPLOAD_PENDING,
                        surveyType
                    ))
                if (list != null && list.size > 0) {
                    for (i in 0 until list.size) {
                        // Each pending row must have a registry id and review number; a missing
                        // one throws here.
                        val farmlandPlotRegistryId = list[i].farmlandPlotRegistryId!!
                        val reviewNo = list[i].reviewNo!!
                        farmIdList.add(
                            UploadPendingSelectedModel(
                                farmlandPlotRegistryId,
                                reviewNo
                            )
                        )
                    }

                }
            }
        } else {
            // Clearing happens before the adapter rebuild so that no row reports itself as still
            // selected.
            farmIdList.clear()
            setUploadedPendingAdapter(isChecked, false, "", "", selectedVillageId)
        }
    }

    /**
     * Closing the pending upload panel resets the count label, the select-all flag, the checkbox
     * and the selection together, so none of them is left out of step with the others.
     */
    private fun onPendingUploadClose(view: View) {
        binding.constrainPendingUploadedData.visibility = View.GONE
        binding.rcvStatus.visibility = View.VISIBLE
        binding.layoutPendingUploadedData.txtCount.text = "0"
        mPrefs.set_check(false)
        binding.layoutPendingUploadedData.checkBoxItem.isChecked = false
        farmIdList.clear()
        setUploadedPendingAdapter(false, false, "", "", selectedVillageId)
    }

    companion object {

        /**
         * Shared across instances like selectedVillageId; onBackClick resets it to 0 after
         * navigating up, and myTaskList only rebuilds the upload-pending list when it is 0.
         */
        private var index = 0

        /**
         * Kept in the companion object, so the chosen village outlives this fragment instance and
         * carries over to the next one; 0 means no village filter, and the search OK check and the
         * clear action both rely on that.
         */
        private var selectedVillageId = 0
    }
}
