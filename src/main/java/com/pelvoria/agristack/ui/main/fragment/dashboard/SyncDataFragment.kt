/*
 * Downloads the app's master lookup tables from the server in a fixed chain of requests and
 * replaces each local database table with the fresh rows. A download click shows a progress dialog
 * and starts the crop list request. Each handler then stores its rows and calls the next request,
 * whether the response code was 200 or not. The order is: crops, crop varieties, crop categories,
 * seasons, irrigation types, years, crop statuses, irrigation sources, crop types, NA types,
 * unable-to-survey reasons, unit types, and the current season. The current-season handler ends
 * the chain: it writes a download record, dismisses the dialog, shows the completion text and
 * resets the running size count.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.CropCategoryResponse
import com.pelvoria.agristack.data.apimodel.CropResponse
import com.pelvoria.agristack.data.apimodel.CropStatusResponse
import com.pelvoria.agristack.data.apimodel.CropTypeResponse
import com.pelvoria.agristack.data.apimodel.CropVarietyResponse
import com.pelvoria.agristack.data.apimodel.CurrentSeasonResponse
import com.pelvoria.agristack.data.apimodel.IrrigationResponse
import com.pelvoria.agristack.data.apimodel.IrrigationSourceResponse
import com.pelvoria.agristack.data.apimodel.NATypeResponse
import com.pelvoria.agristack.data.apimodel.SeasonResponse
import com.pelvoria.agristack.data.apimodel.UnableToSurveyReasonResponse
import com.pelvoria.agristack.data.apimodel.UnitTypeResponse
import com.pelvoria.agristack.data.apimodel.YearResponse
import com.pelvoria.agristack.data.apimodel.CropCategoryList
import com.pelvoria.agristack.data.apimodel.CropListId
import com.pelvoria.agristack.data.apimodel.CropStatusListModel
import com.pelvoria.agristack.data.apimodel.CropTypeListModel
import com.pelvoria.agristack.data.apimodel.CropVarietyListId
import com.pelvoria.agristack.data.apimodel.CurrentSeasonModel
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.data.apimodel.IrrigatedDataId
import com.pelvoria.agristack.data.apimodel.IrrigationSourceListModel
import com.pelvoria.agristack.data.apimodel.NATypeListModel
import com.pelvoria.agristack.data.apimodel.UnableToSurveyReasonModel
import com.pelvoria.agristack.data.apimodel.UnitTypeListModel
import com.pelvoria.agristack.data.apimodel.YearListModel
import com.pelvoria.agristack.data.apimodel.seasonDataId
import com.pelvoria.agristack.data.viewmodel.LoginViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentSyncDataBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.DownLoadDataModel
import com.pelvoria.agristack.ui.main.adapter.FragmentClickDispatcher
import com.pelvoria.agristack.utils.CustomProgressDialogClass
import com.pelvoria.agristack.utils.MyUtilsManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import java.io.File
import java.util.Calendar

/**
 * Keeps one in-memory list per master table, used as a buffer between each response and its
 * database insert, and a running byte count shared by all steps of one download run.
 */
class SyncDataFragment : BaseFragment() {
    lateinit var binding : FragmentSyncDataBinding
    lateinit var loginViewModel: LoginViewModel
    lateinit var customProgressDialogClass: CustomProgressDialogClass
    lateinit var cropListId : ArrayList<CropListId>
    lateinit var ownerDetailList : ArrayList<FarmerPlotData>
    lateinit var cropVarietyList : ArrayList<CropVarietyListId>
    lateinit var cropCategoryList : ArrayList<CropCategoryList>

    lateinit var seasonDataList : ArrayList<seasonDataId>
    lateinit var irrigationDataList : ArrayList<IrrigatedDataId>
    lateinit var yearList : ArrayList<YearListModel>
    lateinit var cropStatusList: ArrayList<CropStatusListModel>
    lateinit var irrigationSourceList: ArrayList<IrrigationSourceListModel>
    lateinit var naTypeList : ArrayList<NATypeListModel>
    lateinit var unableToSurveyList : ArrayList<UnableToSurveyReasonModel>
    lateinit var unitTypeList : ArrayList<UnitTypeListModel>
    lateinit var downloadDataModelList : ArrayList<DownLoadDataModel>
    lateinit var cropTypeList : ArrayList<CropTypeListModel>

    /**
     * Running total of the bytes counted so far across the chain's responses. It is only set back
     * to 0.0 when the current-season step finishes, so a run that stops partway carries its count
     * into the next run.
     */
    var total_size = 0.0
    /**
     * Assigned in onCreateView before init() runs, because init() may read the last known location
     * from it.
     */
    private lateinit var  fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Latitude and longitude of the last known location, filled in by init(). They stay 0.0 when
     * permission is missing or the device has no known location.
     */
    var lat = 0.0
    var lon = 0.0
    lateinit var file: File

    /**
     * Builds the view, the dialog, the shared ViewModel and the empty lists, then calls init().
     * init() must come last because it uses the binding and the location client set up here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The lists are created empty on every view creation, and each step clears its list
        // before refilling it, so a second tap within the same view stores no row twice.
        binding = FragmentSyncDataBinding.inflate(inflater,container,false)
        customProgressDialogClass = CustomProgressDialogClass(requireActivity())
        // The provider is keyed to the activity, so this fragment gets the same LoginViewModel
        // instance as other fragments of that activity.
        loginViewModel = ViewModelProvider(requireActivity(),ViewmodelFactory(requireActivity())).get(LoginViewModel::class.java)
        cropListId = ArrayList()

        cropVarietyList = ArrayList()
        cropCategoryList = ArrayList()
        seasonDataList = ArrayList()
        irrigationDataList = ArrayList()
        yearList = ArrayList()
        cropStatusList = ArrayList()
        irrigationSourceList = ArrayList()
        naTypeList = ArrayList()
        unableToSurveyList = ArrayList()
        cropTypeList = ArrayList()
        unitTypeList = ArrayList()
        ownerDetailList = ArrayList()
        downloadDataModelList = ArrayList()
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        init()
        return binding.root
    }

    /**
     * Wires the download button and, if fine location is already granted, reads the last known
     * position into lat and lon.
     */
    fun init(){

        binding.btnDownloadMasterData.setOnClickListener(FragmentClickDispatcher(this, 7))
        // Without the grant, this only raises the system permission request under
        // REQUEST_ACCESS_LOCATION (100) and reads no location on this pass.
        if (ContextCompat.checkSelfPermission(requireContext(), ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity() , arrayOf(ACCESS_FINE_LOCATION), REQUEST_ACCESS_LOCATION)
        } else {
            // The success result can be null when the device has no cached fix, so the null check
            // keeps lat and lon at their previous values.
            fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
                if (location != null) {
                    lat = location.latitude
                    lon = location.longitude

                }

            }
        }
    }

    /**
     * First request of the chain, started from handleDownloadClick. Its result goes to
     * SyncDataObserver with this fragment and the number 8.
     */
    private fun requestCropList(){

        if (MyUtilsManager.isNetworkConnected(requireActivity())){
            // The observer is bound to the fragment view's lifecycle, so it is removed when the
            // view is destroyed.
            loginViewModel.requestCropList().observe(viewLifecycleOwner, SyncDataObserver(this, 8))
        }else{
            dissmissDialog()
            showNetworkIssue()
        }
    }


    /**
     * Seventh request, made after the year step, whether or not the year response succeeded.
     */
    private fun requestCropStatusList(){

        if (MyUtilsManager.isNetworkConnected(requireActivity())){
            loginViewModel.requestCropStatusList().observe(viewLifecycleOwner, SyncDataObserver(this, 2))
        }else{
            dissmissDialog()
            showNetworkIssue()
        }


    }

    /**
     * Ninth request, made after the irrigation source step.
     */
    private fun requestCropTypeList(){
        if (MyUtilsManager.isNetworkConnected(requireActivity())){
            loginViewModel.requestCropTypeList().observe(viewLifecycleOwner, SyncDataObserver(this, 1))
        }else{
            dissmissDialog()
            showNetworkIssue()
        }
    }

    /**
     * Eighth request, made after the crop status step.
     */
    private fun requestIrrigationSourceList(){
        if (MyUtilsManager.isNetworkConnected(requireActivity())){
            loginViewModel.requestIrrigationSourceList().observe(viewLifecycleOwner, SyncDataObserver(this, 11))
        }else{
            dissmissDialog()
            showNetworkIssue()
        }
    }

    /**
     * Tenth request, made after the crop type step.
     */
    private fun requestNATypeList(){
        if (MyUtilsManager.isNetworkConnected(requireActivity())){
            loginViewModel.requestNATypeList().observe(viewLifecycleOwner, SyncDataObserver(this, 9))
        }else{
            dissmissDialog()
            showNetworkIssue()
        }
    }
    /**
     * Eleventh request, made after the NA type step.
     */
    private fun requestUnableToSurveyReasonList(){
        if (MyUtilsManager.isNetworkConnected(requireActivity())){
            loginViewModel.requestUnableToSurveyReasonList().observe(viewLifecycleOwner, SyncDataObserver(this, 6))
        }else{
            dissmissDialog()
            showNetworkIssue()
        }
    }

    /**
     * Twelfth request, made after the unable-to-survey reason step.
     */
    private fun requestUnitTypeList(){
        if (MyUtilsManager.isNetworkConnected(requireActivity())){
            loginViewModel.requestUnitTypeList().observe(viewLifecycleOwner, SyncDataObserver(this, 5))
        }else{
            dissmissDialog()
            showNetworkIssue()
        }
    }

    /**
     * Fifth request, made after the season step. It fetches irrigation types through
     * requestIrrigationType().
     */
    private fun requestIrrigationList(){

        if (MyUtilsManager.isNetworkConnected(requireActivity())){
            loginViewModel.requestIrrigationType().observe(viewLifecycleOwner, SyncDataObserver(this, 7))
        }else{
            dissmissDialog()
            showNetworkIssue()
        }
    }


    /**
     * Sixth request, made after the irrigation type step.
     */
    private fun requestYearList(){

        if (MyUtilsManager.isNetworkConnected(requireActivity())){
            loginViewModel.requestYearList().observe(viewLifecycleOwner, SyncDataObserver(this, 10))
        }else{
            dissmissDialog()
            showNetworkIssue()
        }


    }

    /**
     * Second request, made after the crop list step.
     */
    private fun requestCropVarietyList(){
        if (MyUtilsManager.isNetworkConnected(requireActivity())){
            loginViewModel.requestCropVarietyList().observe(viewLifecycleOwner, SyncDataObserver(this, 0))
        }else{
            dissmissDialog()
            showNetworkIssue()
        }
    }


    /**
     * Fourth request, made after the crop category step.
     */
    private fun requestSeasonList(){
        if (MyUtilsManager.isNetworkConnected(requireActivity())){
             loginViewModel.requestSeason().observe(viewLifecycleOwner, SyncDataObserver(this, 12))
        }else{
            dissmissDialog()
            showNetworkIssue()
        }
    }

    /**
     * Third request, made after the crop variety step.
     */
    private fun requestCropCategoryList(){
        if (MyUtilsManager.isNetworkConnected(requireActivity())){
            loginViewModel.requestCropCategoryList().observe(viewLifecycleOwner, SyncDataObserver(this, 4))
        }else{
            dissmissDialog()
            showNetworkIssue()
        }
    }

    /**
     * Last request of the chain, made after the unit type step. Its handler writes the download
     * record and closes the dialog.
     */
    private fun requestCurrentSeason(){

        if (MyUtilsManager.isNetworkConnected(requireActivity())){
            loginViewModel.requestCurrentSeason().observe(viewLifecycleOwner, SyncDataObserver(this, 3))
        }else{
            dissmissDialog()
            showNetworkIssue()
        }


    }


    /**
     * Checks isShowing first so that a second tap during a run does not show the same dialog
     * twice.
     */
    fun showDialog() {
        if (customProgressDialogClass != null) {
            if (!customProgressDialogClass.isShowing)
                customProgressDialogClass.show()
        }
    }

     /**
      * Any exception from dismiss is swallowed, so a dialog whose window is already gone cannot
      * crash a network or response path.
      */
     fun dissmissDialog() {
        try {
            if (customProgressDialogClass != null) if (customProgressDialogClass.isShowing) customProgressDialogClass.dismiss()
        } catch (e: Exception) {
        }
    }


    /**
     * Static handlers take the fragment as a parameter and run inside with(f), so they can use its
     * private request methods and lists as if they were members.
     */
    companion object {

        /**
         * Request code passed with the location permission request in init().
         */
        private const val REQUEST_ACCESS_LOCATION = 100

        /**
         * Opens the progress dialog and hides the completion text left from an earlier run before
         * starting the chain.
         */
        @JvmStatic
        fun handleDownloadClick(f: SyncDataFragment, v: View) = with(f) {
            showDialog()
            binding.ttTravelBoldTextView10.visibility = View.GONE
            if (MyUtilsManager.isNetworkConnected(requireActivity())){
                requestCropList()
            }else{
                // Every step checks the network again before its request. If the connection drops
                // partway through, that step dismisses the dialog opened here and calls
                // showNetworkIssue().
                dissmissDialog()
                showNetworkIssue()
            }
        }

        /**
         * Replaces the crop table with the received list. Unlike most later steps, it adds no
         * placeholder row.
         */
        @JvmStatic
        fun handleCropListResponse(f: SyncDataFragment, it: CropResponse?) = with(f) {
            // A 200 response with a null list leaves the table as it was, and the chain still
            // moves on to crop varieties. Any other code skips storage and moves on as well.
            if (it != null){
                if (it.code == 200){
                    // Size is measured as the UTF-8 byte length of the response object's
                    // toString() text. For example, a 1,500-character ASCII string adds 1500.0 to
                    // total_size.
                    total_size = total_size + it.toString().toByteArray().size
                    if (it.cropList != null){

                        cropListId.clear()

                        cropListId.addAll(it.cropList!!)
                        // The table is cleared before the insert, so it holds only this response's
                        // rows and never a mix with an earlier download.
                        MyApplication.dbCropName.deleteAllTablesData()
                        MyApplication.dbCropName.insertData(cropListId)

                    }

                    requestCropVarietyList()
                }else{
                    requestCropVarietyList()
                }
            }
        }

        /**
         * Stores crop statuses and then requests irrigation sources.
         */
        @JvmStatic
        fun handleCropStatusResponse(f: SyncDataFragment, it: CropStatusResponse?) = with(f) {
            if (it != null){
                if (it.code == 200){
                    total_size = total_size + it.toString().toByteArray().size
                    if (it.data != null){

                        // Index 0 is a prompt row with id 0 and a "select" string. For example, 4
                        // statuses from the server become 5 stored rows. This row is written to
                        // the database along with the server rows.
                        val seasonModel = CropStatusListModel()
                        seasonModel.cropStatusId = 0
                        seasonModel.cropStatusType = getString(R.string.select_crop_status)
                        cropStatusList.clear()
                        cropStatusList.add(seasonModel)

                        cropStatusList.addAll(it.data!!)

                        MyApplication.dbCropStatus.deleteAllTablesData()
                        MyApplication.dbCropStatus.insertData(cropStatusList)
                    }

                    requestIrrigationSourceList()
                }else{
                    requestIrrigationSourceList()

                }
            }
        }

        /**
         * Stores crop types behind a prompt row with id 0, then requests NA types.
         */
        @JvmStatic
        fun handleCropTypeResponse(f: SyncDataFragment, it: CropTypeResponse?) = with(f) {
            if (it != null){
                if (it.code == 200){
                    total_size = total_size + it.toString().toByteArray().size
                    if (it.data != null){

                        val cropTypeModel = CropTypeListModel()
                        cropTypeModel.cropTypeId = 0
                        cropTypeModel.cropType = getString(R.string.select_crop_type)
                        cropTypeList.clear()
                        cropTypeList.add(cropTypeModel)

                        cropTypeList.addAll(it.data!!)

                        MyApplication.dbCropType.deleteAllTablesData()
                        MyApplication.dbCropType.insertData(cropTypeList)
                    }

                    requestNATypeList()
                }else{
                    requestNATypeList()

                }
            }
        }

        /**
         * Stores irrigation sources behind a prompt row with id 0, then requests crop types.
         */
        @JvmStatic
        fun handleIrrigationSourceResponse(f: SyncDataFragment, it: IrrigationSourceResponse?) = with(f) {
            if (it != null){
                if (it.code == 200){
                    total_size = total_size + it.toString().toByteArray().size

                    if (it.data != null){

                        val irrigationSourceModel = IrrigationSourceListModel()
                        irrigationSourceModel.irrigationId = 0
                        irrigationSourceModel.irrigationType = getString(R.string.select_irrigation_source)
                        irrigationSourceList.clear()
                        irrigationSourceList.add(irrigationSourceModel)


                        irrigationSourceList.addAll(it.data!!)

                        MyApplication.dbIrrigationSourceData.deleteAllTablesData()
                        MyApplication.dbIrrigationSourceData.insertData(irrigationSourceList)
                    }

                    requestCropTypeList()
                }else{
                    requestCropTypeList()

                }
            }
        }

        /**
         * Stores NA types behind a prompt row with id 0, then requests unable-to-survey reasons.
         */
        @JvmStatic
        fun handleNaTypeResponse(f: SyncDataFragment, it: NATypeResponse?) = with(f) {
            if (it != null){
                if (it.code == 200){
                    total_size = total_size + it.toString().toByteArray().size
                    if (it.data != null){

                        val naTypeModel = NATypeListModel()
                        naTypeModel.naTypeId = 0
                        naTypeModel.naType = getString(R.string.select_crop_type)
                        naTypeList.clear()
                        naTypeList.add(naTypeModel)

                        naTypeList.addAll(it.data!!)

                        MyApplication.dbNAType.deleteAllTablesData()
                        MyApplication.dbNAType.insertData(naTypeList)
                    }

                    requestUnableToSurveyReasonList()
                }else{
                    requestUnableToSurveyReasonList()

                }
            }
        }

        /**
         * Stores the reasons behind a prompt row with id 0, then requests unit types. Unlike the
         * other steps, this one adds nothing to total_size.
         */
        @JvmStatic
        fun handleUnableToSurveyReasonResponse(f: SyncDataFragment, it: UnableToSurveyReasonResponse?) = with(f) {
            if (it != null){
                if (it.code == 200){

                    if (it.data != null){

                        val unableToSurveyModel = UnableToSurveyReasonModel()
                        unableToSurveyModel.reasonId = 0
                        unableToSurveyModel.reasonName = getString(R.string.select_unable_to_survey_reason)
                        unableToSurveyList.clear()
                        unableToSurveyList.add(unableToSurveyModel)

                        unableToSurveyList.addAll(it.data!!)

                        MyApplication.dbUnableToSurveyReason.deleteAllTablesData()
                        MyApplication.dbUnableToSurveyReason.insertData(unableToSurveyList)
                    }

                    requestUnitTypeList()
                }else{
                    requestUnitTypeList()

                }
            }
        }

        /**
         * Stores unit types behind a prompt row with id 0 labelled with the unit string, then
         * requests the current season.
         */
        @JvmStatic
        fun handleUnitTypeResponse(f: SyncDataFragment, it: UnitTypeResponse?) = with(f) {
            if (it != null){
                if (it.code == 200){
                    total_size = total_size + it.toString().toByteArray().size

                    if (it.data != null){


                        val unitTypeListModel = UnitTypeListModel()
                        unitTypeListModel.unitTypeId = 0
                        unitTypeListModel.unitType = getString(R.string.unit)
                        unitTypeList.clear()
                        unitTypeList.add(unitTypeListModel)


                        unitTypeList.addAll(it.data!!)

                        MyApplication.dbUnitType.deleteAllTablesData()
                        MyApplication.dbUnitType.insertData(unitTypeList)
                    }

                    requestCurrentSeason()
                }else{
                    requestCurrentSeason()

                }
            }
        }

        /**
         * Stores irrigation types behind a prompt row with id 0, then requests years.
         */
        @JvmStatic
        fun handleIrrigationResponse(f: SyncDataFragment, it: IrrigationResponse?) = with(f) {
            if (it != null){
                if (it.code == 200){
                    total_size = total_size + it.toString().toByteArray().size
                    if (it.irrigatedList != null){

                        val irrigationModel = IrrigatedDataId()
                        irrigationModel.irrigationId = 0
                        irrigationModel.irrigationType = getString(R.string.select_irrigation_type)
                        irrigationDataList.clear()
                        irrigationDataList.add(irrigationModel)

                        irrigationDataList.addAll(it.irrigatedList!!)

                        MyApplication.dbIrrigatedData.deleteAllTablesData()
                        MyApplication.dbIrrigatedData.insertData(irrigationDataList)
                    }

                    requestYearList()
                }else{
                    requestYearList()
                }
            }
        }

        /**
         * Stores years with no prompt row, then requests crop statuses.
         */
        @JvmStatic
        fun handleYearResponse(f: SyncDataFragment, it: YearResponse?) = with(f) {
            if (it != null){
                if (it.code == 200){
                    total_size = total_size + it.toString().toByteArray().size
                    if (it.data != null){

                        yearList.clear()
                        yearList.addAll(it.data!!)
                        MyApplication.dbYear.deleteAllTablesData()
                        MyApplication.dbYear.insertData(yearList)
                    }

                    requestCropStatusList()
                }else{
                    requestCropStatusList()
                }
            }
        }

        /**
         * Replaces the crop variety table, with no prompt row, then requests crop categories.
         */
        @JvmStatic
        fun handleCropVarietyResponse(f: SyncDataFragment, it: CropVarietyResponse?) = with(f) {
            if (it != null){
                if (it.code == 200){
                    total_size = total_size + it.toString().toByteArray().size
                    if (it.cropVarietyList != null){

                        cropVarietyList.clear()

                        cropVarietyList.addAll(it.cropVarietyList!!)
                        MyApplication.dbCropVariety.deleteAllTablesData()
                        MyApplication.dbCropVariety.insertData(cropVarietyList)
                    }

                    requestCropCategoryList()
                }else{
                    requestCropCategoryList()

                }
            }
        }

        /**
         * Replaces the season table, with no prompt row, then requests irrigation types.
         */
        @JvmStatic
        fun handleSeasonResponse(f: SyncDataFragment, it: SeasonResponse?) = with(f) {
            if (it != null){
                if (it.code == 200){
                    total_size = total_size + it.toString().toByteArray().size
                    if (it.seasonList != null){
                        seasonDataList.clear()
                        seasonDataList.addAll(it.seasonList!!)
                        MyApplication.dbSeason.deleteAllTablesData()
                        MyApplication.dbSeason.insertData(seasonDataList)
                    }

                   requestIrrigationList()
               }else{
                   requestIrrigationList()
               }
            }
        }

        /**
         * Replaces the crop category table, with no prompt row, then requests seasons.
         */
        @JvmStatic
        fun handleCropCategoryResponse(f: SyncDataFragment, it: CropCategoryResponse?) = with(f) {
            if (it != null){
                if (it.code == 200){
                    total_size = total_size + it.toString().toByteArray().size
                    if (it.cropCategoryList != null){

                        cropCategoryList.clear()

                        cropCategoryList.addAll(it.cropCategoryList!!)
                        MyApplication.dbCropCategory.deleteAllTablesData()
                        MyApplication.dbCropCategory.insertData(cropCategoryList)
                    }

                    requestSeasonList()
                }else{
                    requestSeasonList()

                }
            }
        }

        /**
         * Final step. It stores the current season, writes a download record and ends the run. It
         * calls no further request.
         */
        @JvmStatic
        fun handleCurrentSeasonResponse(f: SyncDataFragment, it: CurrentSeasonResponse?) = with(f) {
            if (it != null){
                if (it.code == 200){
                    total_size = total_size + it.toString().toByteArray().size

                    if (it.data != null){

                        val currentSeasonModel = CurrentSeasonModel()
                        // The single returned season is copied into a new CurrentSeasonModel,
                        // which is the row stored in the current-season table.
                        currentSeasonModel.seasonId = it.data!!.seasonId
                        currentSeasonModel.seasonName = it.data!!.seasonName
                        currentSeasonModel.startingYear = it.data!!.startingYear
                        currentSeasonModel.endingYear = it.data!!.endingYear
                        // Also saves the season id, years and months in preferences. The !! throws
                        // if a 200 response carries data with a null seasonId.
                        mPrefs.seasonID = it.data!!.seasonId!!
                        mPrefs.startYear = it.data!!.startingYear.toString()
                        mPrefs.endYear = it.data!!.endingYear.toString()
                        // toString() turns each month into text, so a null value becomes the text
                        // "null".
                        mPrefs.startMonth = it.data!!.startingMonth.toString()
                        mPrefs.endMonth = it.data!!.endingMonth.toString()


                        MyApplication.dbCurrentSeason.deleteAllTablesData()
                        MyApplication.dbCurrentSeason.insertData(currentSeasonModel)
                    }

                    // Calendar.getInstance() is set to the current time, so downloadDate is the
                    // moment this step finishes.
                    val c: Calendar = Calendar.getInstance()
                    val systemTime: Long = System.currentTimeMillis()

                    val downLoadDataModel = DownLoadDataModel()
                    downLoadDataModel.downloadDate = c.timeInMillis
                    // The table is cleared before the insert, so it holds exactly one download
                    // record, always with id 2, and a new run overwrites it.
                    downLoadDataModel.id = 2
                    downLoadDataModel.downloadStatus = "Complete"
                    // toLong() drops any fraction. For example, 48,213.0 bytes are stored as
                    // 48213.
                    downLoadDataModel.downloadSize = total_size.toLong()

                    downloadDataModelList.add(downLoadDataModel)
                    MyApplication.dbMasterDownLoadDetailData.deleteAllTablesData()
                    MyApplication.dbMasterDownLoadDetailData.insertData(downLoadDataModel)


                    // Closing the dialog and showing the completion text happen only here, once
                    // every earlier step has run.
                    dissmissDialog()
                    binding.ttTravelBoldTextView10.visibility = View.VISIBLE
                    // Resets the counter so the next run starts from zero.
                    total_size = 0.0
                }else{

                    // A non-200 current-season response still writes a "Complete" record with the
                    // size counted so far, closes the dialog and shows the completion text. The
                    // stored season and the preferences keep their previous values.
                    val c: Calendar = Calendar.getInstance()
                    val systemTime: Long = System.currentTimeMillis()

                    val downLoadDataModel = DownLoadDataModel()
                    downLoadDataModel.downloadDate = c.timeInMillis
                    downLoadDataModel.id = 2
                    downLoadDataModel.downloadStatus = "Complete"
                    downLoadDataModel.downloadSize = total_size.toLong()

                    downloadDataModelList.add(downLoadDataModel)
                    MyApplication.dbMasterDownLoadDetailData.deleteAllTablesData()
                    MyApplication.dbMasterDownLoadDetailData.insertData(downLoadDataModel)

                    dissmissDialog()
                    binding.ttTravelBoldTextView10.visibility = View.VISIBLE
                    total_size = 0.0
                }
            }
        }
    }
}
