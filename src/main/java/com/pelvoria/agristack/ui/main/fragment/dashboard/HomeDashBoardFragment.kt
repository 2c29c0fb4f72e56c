/*
 * Runs the home dashboard: it builds a task list that depends on the user's role and a three-slide
 * pager, wires the drawer and toolbar clicks, and keeps the local plot, cultivator, segment,
 * config and pending-submission tables in step with the server. Many handlers live in the
 * companion object as static functions that take the fragment, so listener and observer objects
 * built with `this` and an index call back into private fragment methods. The binding, task
 * adapter, progress dialog, splash view model and host activity are also kept there and shared by
 * those handlers and by the nested AsyncTask classes. onCreate must run before onCreateView,
 * because currentMActivity is set there and used by the view-model and dialog setup. Server
 * answers arrive through LiveData observers tied to the activity, while the progress dialog from
 * showMessageInProgress stays up until an answer cancels it.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.viewpager.widget.ViewPager

import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.api.RetrofitBuilderNew
import com.pelvoria.agristack.data.apimodel.BaseApiResponse
import com.pelvoria.agristack.data.apimodel.ConfigResponse
import com.pelvoria.agristack.data.apimodel.CultiVatorListResponse
import com.pelvoria.agristack.data.apimodel.ExceptionLogModel
import com.pelvoria.agristack.data.apimodel.FarmOwnerDetail
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.data.apimodel.FlexibleSurveyResponse
import com.pelvoria.agristack.data.apimodel.GetAllPlotDataRequestModel
import com.pelvoria.agristack.data.apimodel.LogOutApiResponse
import com.pelvoria.agristack.data.apimodel.MarkUnableToSurveyRequestModel
import com.pelvoria.agristack.data.apimodel.SegmentDataResponseData
import com.pelvoria.agristack.data.apimodel.UsePlotStatusResponse
import com.pelvoria.agristack.data.viewmodel.LoginViewModel
import com.pelvoria.agristack.data.viewmodel.LogoutApiViewModel
import com.pelvoria.agristack.data.viewmodel.SplashViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentHomeDashBoardBinding
import com.pelvoria.agristack.ui.Adapter.AdapterDashboardTaskList
import com.pelvoria.agristack.ui.activity.LanguageSelectionActivity
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.CropSurveyConfigBySurveyorModel
import com.pelvoria.agristack.ui.custom_model.ModelDashboardTask
import com.pelvoria.agristack.ui.custom_model.UserLogoutModel
import com.pelvoria.agristack.ui.main.adapter.DashboardViewPagerAdapter
import com.pelvoria.agristack.ui.main.fragment.auth.MultiFragmentObserver
import com.pelvoria.agristack.ui.main.fragment.auth.StaticResponseObserver
import com.pelvoria.agristack.utils.Const
import com.pelvoria.agristack.utils.CustomProgressDialogClass
import com.pelvoria.agristack.utils.DateUtils
import com.pelvoria.agristack.utils.FileUtil
import com.pelvoria.agristack.utils.MyUtilsManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

import java.util.ArrayList

/**
 * The fragment implements View.OnClickListener, but its onClick(View) is empty; the real clicks go
 * through listener objects created in onClick(). The suppression covers the deprecated AsyncTask,
 * ProgressDialog and Resources.getColor calls used below.
 */
@Suppress("DEPRECATION")
class HomeDashBoardFragment : BaseFragment(),
    View.OnClickListener  {
    /**
     * Created in onCreateView before init runs, because init reads the last known location from
     * it.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Both stay 0.0 until the last-location callback delivers a non-null fix. requestAllPlotData
     * sends whatever values they hold at call time, and onUserPlotStatusReceived copies the
     * current pair into RequestAllPlotStatusTask.
     */
    var lat = 0.0
    var lon = 0.0
    /**
     * Set by proGressDialog at the start of init and reused by every showMessageInProgress call. A
     * download triggered before init has run would therefore hit an uninitialized lateinit
     * property.
     */
    lateinit var alertDialogBuilder:AlertDialog.Builder
    lateinit var dialogView:View
    /**
     * Built in onCreateView only after init has returned.
     */
    lateinit var customProgressDialogClass:CustomProgressDialogClass

    companion object {
        /**
         * Identifies the fine-location permission request that init raises.
         */
        private const val REQUEST_ACCESS_LOCATION = 100
        /**
         * Kept static so that companion handlers such as toggleOnlineMode can reach the views.
         * Each onCreateView replaces it with the newest inflation.
         */
        lateinit var binding: FragmentHomeDashBoardBinding
        /**
         * Starts as a bare AppCompatActivity instance and is replaced by the hosting activity in
         * onCreate, so anything that reads it earlier gets that placeholder.
         */
        var currentMActivity: AppCompatActivity = AppCompatActivity()
        /**
         * Assigned in setupViewModel with activity scope. RequestAllPlotStatusTask receives it as
         * a constructor argument.
         */
        lateinit var splashViewModel: SplashViewModel
        /**
         * Scratch list that RequestAllPlotStatusTask clears and refills with the ids of new plots
         * before joining them.
         */
        var commaList: MutableList<String> = ArrayList()
        /**
         * Snapshot of every locally stored plot. It is rebuilt on the background thread on each
         * RequestAllPlotStatusTask run.
         */
        var list: ArrayList<FarmerPlotData>? = null
        /**
         * Set by setAdapter. InsertAllPloats and requestAllPlotData notify it after plot rows
         * change.
         */
        lateinit var adapter: AdapterDashboardTaskList
        /**
         * Holds the dialog most recently created by showMessageInProgress. Because it is lateinit,
         * a dialog must have been shown once before hideMessageInProgress or the status task can
         * cancel it.
         */
        lateinit var alertDialog: AlertDialog

        /** Drawer and toolbar clicks (HomeDashBoardClickListener kinds 0-9). */
        @JvmStatic
        fun onMenuButtonClicked(f: HomeDashBoardFragment, v: View) = f.openCloseDrawer()

        /**
         * Opens the language screen, then toggles the drawer; since this is reached from a drawer
         * entry, the toggle closes it.
         */
        @JvmStatic
        fun onLanguageClicked(f: HomeDashBoardFragment, v: View) {
            f.startActivity(Intent(currentMActivity, LanguageSelectionActivity::class.java))
            f.openCloseDrawer()
        }

        /**
         * Shows the memory, storage and build details dialog without touching the drawer.
         */
        @JvmStatic
        fun onDeviceInfoClicked(f: HomeDashBoardFragment, v: View) = f.getDeviceConfigarionDetails()

        @JvmStatic
        fun onDrawerToggleClicked(f: HomeDashBoardFragment, v: View) = f.openCloseDrawer()

        /**
         * Navigates first, then toggles the drawer so that it is closed on return.
         */
        @JvmStatic
        fun navigateToProfile(f: HomeDashBoardFragment, v: View) {
            f.navigateTo(HomeDashBoardFragmentDirections.actionHomeDashBoardFragmentToProfileFragment())
            f.openCloseDrawer()
        }

        /**
         * Starts the cultivator download for the villages of the stored plots, then toggles the
         * drawer.
         */
        @JvmStatic
        fun onDownloadCultivatorClicked(f: HomeDashBoardFragment, v: View) {
            f.downloadCultivatorData()
            f.openCloseDrawer()
        }

        @JvmStatic
        fun navigateToChangePassword(f: HomeDashBoardFragment, v: View) {
            f.navigateTo(HomeDashBoardFragmentDirections.actionHomeDashBoardFragmentToChnagePasswordFragment())
            f.openCloseDrawer()
        }

        /**
         * Passes true, so requestDownloadSegment only stores the segments and does not move to the
         * segment screen.
         */
        @JvmStatic
        fun onDownloadSegmentClicked(f: HomeDashBoardFragment, v: View) {
            f.requestDownloadSegment(true)
            f.openCloseDrawer()
        }

        /**
         * Empties the stored play-integrity token first. It then fires the same requests as the
         * timed auto refresh, plus deleteUnableToSurveyOnlineData, which the auto refresh does not
         * run. Each request is asynchronous, so their answers can arrive in any order.
         */
        @JvmStatic
        fun onRefreshClicked(f: HomeDashBoardFragment, v: View) {
            mPrefs.playIntegrityToken = ""
            f.requestUserPlotStatus()
            f.requestCropSurveyConfigBySurveyor()
            f.requestUnableToSurveySubmit()
            f.deleteUnableToSurveyOnlineData()
            f.requestFakeGPSSubmit()
        }

        /**
         * Only asks for confirmation; the photos are deleted in onPurgeConfirmed once the user
         * agrees.
         */
        @JvmStatic
        fun onPurgeButtonClicked(f: HomeDashBoardFragment, v: View) = f.alertWarningDialogPurge()

        /** Dialog buttons (HomeDashBoardDialogListener kinds 0-3). */
        @JvmStatic
        fun onUpdateVersionConfirmed(f: HomeDashBoardFragment, dialog: DialogInterface, which: Int) =
            f.onUpdateVersionConfirmed(dialog, which)

        @JvmStatic
        fun onPurgeConfirmed(f: HomeDashBoardFragment, dialog: DialogInterface, which: Int) =
            f.onPurgeConfirmed(dialog, which)

        /**
         * Opens the task list and ignores both the dialog and the button that was pressed.
         */
        @JvmStatic
        fun navigateToMyTask(f: HomeDashBoardFragment, dialog: DialogInterface, which: Int) =
            f.navigateTo(HomeDashBoardFragmentDirections.actionHomeDashBoardFragmentToMyTaskFragment())

        /** No tile raises a dialog of its own: the button only closes it. */
        @JvmStatic
        fun onDialogClick(f: HomeDashBoardFragment, dialog: DialogInterface, which: Int) = dialog.dismiss()

        /** The OK / No buttons that only close their alert (DialogClickRouter 4-9). */
        @JvmStatic
        fun dismissUpdateVersionAlert(dialog: DialogInterface, which: Int) = dialog.dismiss()

        @JvmStatic
        fun dismissPurgeSuccessAlert(dialog: DialogInterface, which: Int) = dialog.dismiss()

        @JvmStatic
        fun dismissPurgeErrorAlert(dialog: DialogInterface, which: Int) = dialog.dismiss()

        @JvmStatic
        fun dismissWarningAlert(dialog: DialogInterface, which: Int) = dialog.dismiss()

        @JvmStatic
        fun dismissPurgeWarningAlert(dialog: DialogInterface, which: Int) = dialog.dismiss()

        @JvmStatic
        fun dismissPendingUploadAlert(dialog: DialogInterface, which: Int) = dialog.dismiss()

        /**
         * Saves the chosen mode, shows a toast and recolours the header of the navigation bar:
         * green2 when online, dark_gray when offline.
         */
        @JvmStatic
        fun toggleOnlineMode(f: HomeDashBoardFragment, view: CompoundButton, isChecked: Boolean) = with(f) {
            if (isChecked) {
                mPrefs.setOnline(true)
                Toast.makeText(
                    currentMActivity,
                    currentMActivity.getString(R.string.now_you_can_do_online_survey),
                    Toast.LENGTH_SHORT
                ).show()
                binding.navBar.navTop.setBackgroundColor(resources.getColor(R.color.green2))
            } else {
                mPrefs.setOnline(false)
                Toast.makeText(
                    currentMActivity,
                    currentMActivity.getString(R.string.now_you_can_do_offline_survey),
                    Toast.LENGTH_SHORT
                ).show()
                binding.navBar.navTop.setBackgroundColor(resources.getColor(R.color.dark_gray))
            }
        }

        /** Server answers (HomeDashBoardObserver kinds 0-4, MultiFragmentObserver 3, StaticResponseObserver). */
        @JvmStatic
        fun onLogoutResponse(f: HomeDashBoardFragment, response: LogOutApiResponse) = f.logoutSuccess(response)

        /**
         * When the server sends status rows, RequestAllPlotStatusTask compares them with the local
         * plots and cancels the progress dialog in its onPostExecute. A null response or one
         * without data cancels the dialog here instead. In both cases the time is stamped so the
         * auto-refresh interval starts again.
         */
        @JvmStatic
        fun onUserPlotStatusReceived(f: HomeDashBoardFragment, response: UsePlotStatusResponse?) = with(f) {
            if (response != null && response.data != null) {
                try {
                    // The response list is handed to the task as is, together with the progress
                    // dialog that is current at this moment.
                    RequestAllPlotStatusTask(
                        this,
                        currentMActivity,
                        response.data!!,
                        alertDialog,
                        lat,
                        lon,
                        splashViewModel
                    ).execute()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, "status api failed", Toast.LENGTH_LONG).show()
                }
            } else {
                hideMessageInProgress()
            }
            // Minute precision, for example "2024-01-05 09:30". This is the same preference that
            // setAutoRefresh seeds when it is blank.
            mPrefs.lastCapturedTimeAutoRefreshStatus =
                DateUtils.getCurrentDateTime("yyyy-MM-dd HH:mm")!!
        }

        /**
         * Acts only on code 200. It walks every key/value pair and copies five known keys into
         * preferences; any other key is only printed. If a key appears twice, the later pair
         * overwrites the earlier one.
         */
        @JvmStatic
        fun onConfigDataReceived(f: HomeDashBoardFragment, response: ConfigResponse?) = with(f) {
            if (response != null && response.code == 200) {
                if (response.configData != null && response.configData!!.size > 0) {
                    val configData = response.configData!!
                    for (i in 0 until configData.size) {
                        println("System config " + i + " key " + configData[i].configKey + " Value " + configData[i].configValue)
                        if (configData[i].configKey == "VERSION_CODE") {
                            mPrefs.apkVersion = configData[i].configValue.toString()
                        }
                        if (configData[i].configKey == "AREA") {
                            mPrefs.distance = configData[i].configValue.toString()
                        }
                        if (configData[i].configKey == "ACCURACY") {
                            mPrefs.accuracy = configData[i].configValue.toString()
                        }
                        if (configData[i].configKey == "FORCE_UPDATE") {
                            // String.toBoolean yields true only for "true" in any letter case; "1"
                            // or "yes" give false.
                            mPrefs.forceUpdate = configData[i].configValue.toBoolean()
                        }
                        if (configData[i].configKey == "MAX_UPLOAD_PENDING_COUNT") {
                            // A null value throws at !! and a non-numeric one throws
                            // NumberFormatException. Neither is caught here, so the remaining keys
                            // are skipped.
                            mPrefs.maxUploadCount = configData[i].configValue?.toInt()!!
                        }
                    }
                }
                // Set even when the config list is empty. onResume then skips requestConfigData
                // for as long as the process lives, and init shows the update check directly.
                Const.isVersionApiCall = true
                alertUpdateVersion()
            }
        }

        /**
         * Stores the reasons and then chains to the crop-survey config request. Any answer other
         * than 200 ends the chain silently.
         */
        @JvmStatic
        fun onFlexibleSurveyReasonsReceived(f: HomeDashBoardFragment, response: FlexibleSurveyResponse?) = with(f) {
            if (response != null && response.code == 200) {
                MyApplication.dbCropDetail.insertDataIntoFlexibleSurveyReasons(response.flexibleSurveyData)
                requestCropSurveyConfigBySurveyor()
            }
        }

        /**
         * On code 200 with data, the cultivator table is replaced completely; on any other code
         * the server message is shown. The progress dialog is cancelled on every path, including a
         * null response.
         */
        @JvmStatic
        fun onCultivatorListReceived(f: HomeDashBoardFragment, response: CultiVatorListResponse?) = with(f) {
            if (response != null) {
                if (response.code == 200) {
                    if (response.data != null) {
                        // Delete before insert, so the table holds only the latest download and
                        // never a mix with older rows.
                        MyApplication.dbCultiVator.deleteAllTablesData()
                        MyApplication.dbCultiVator.insertData(response.data)
                        hideMessageInProgress()
                    }
                } else {
                    Toast.makeText(requireContext(), response.message, Toast.LENGTH_LONG).show()
                }
            }
            hideMessageInProgress()
        }

        /**
         * Any non-null answer, whatever its code, removes the stored fake-location row that has
         * this model's actionName.
         */
        @JvmStatic
        fun onFakeGpsSubmitted(model: ExceptionLogModel, response: BaseApiResponse?) {
            if (response != null) {
                MyApplication.dbFakeGPSLocation.deleteData(model.actionName)
            }
        }

        /**
         * Code 200 with a non-empty list replaces the stored config for the surveyor. A 200 answer
         * with an empty list keeps the old rows, and a null response does nothing.
         */
        @JvmStatic
        fun onCropSurveyConfigReceived(response: ConfigResponse?) {
            if (response != null) {
                if (response.code == 200) {
                    if (!response.configData.isNullOrEmpty()) {
                        val allCropSurveyConfigBySurveyor =
                            MyApplication.dbCropDetail.allCropSurveyConfigBySurveyor
                        // Existing rows are cleared only when some exist, and the new list is then
                        // inserted.
                        if (!allCropSurveyConfigBySurveyor.isNullOrEmpty()) {
                            MyApplication.dbCropDetail.deleteAllTablesDataOfCropSurveyConfigBySurveyor()
                        }
                        MyApplication.dbCropDetail.insertDataIntoCropSurveyConfigBySurveyor(response.configData)
                    }
                } else {
                    Toast.makeText(currentMActivity, "Data CropSurveyConfigBySurveyor Not Successfully upload", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Logout is scoped to this fragment, while loginViewModel and splashViewModel are scoped to
     * the activity and shared with its other fragments.
     */
    lateinit var logoutApiViewModel: LogoutApiViewModel
    private var appBarConfiguration: AppBarConfiguration? = null
    lateinit var loginViewModel: LoginViewModel
    var viewAdapter: DashboardViewPagerAdapter? = null
    /**
     * Rebuilt by addHomeList. The ArrayList cast in setAdapter holds because mutableListOf()
     * returns a java.util.ArrayList on the JVM.
     */
    private var taskList: MutableList<ModelDashboardTask> = ArrayList()
    lateinit var dashboardViewPagerAdapter: DashboardViewPagerAdapter
    var viewPagerPageChangeListener: ViewPager.OnPageChangeListener = ViewPagerPageChangeListener()
    lateinit var fileUtil: FileUtil
    /**
     * Filled with each successful all-plot response in requestAllPlotData.
     */
    lateinit var farmPlotList: ArrayList<FarmerPlotData>
    lateinit var dbFarmPlotList: ArrayList<FarmerPlotData>




    /**
     * The order matters. The binding comes first because every later step uses it; the location
     * client and both view-model setups come before init, because init may fire server requests
     * through setAutoRefresh. The binding root is returned even when init stopped early for the
     * permission.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeDashBoardBinding.inflate(inflater, container, false)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(currentMActivity)
        setupViewModelForLogin()
        setupViewModel()
        init()
        customProgressDialogClass = CustomProgressDialogClass(currentMActivity)
        return binding.root
    }

    /**
     * The host activity is captured here, which runs before onCreateView, so the view models and
     * dialogs built there use the real activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentMActivity = requireActivity() as AppCompatActivity
    }

    /**
     * The rejected remarks are cleared on every return to the dashboard. Config is fetched on each
     * resume only until an answer has set isVersionApiCall.
     */
    override fun onResume() {
        super.onResume()
        mPrefs.rejectedRemarks = ""
        if (!Const.isVersionApiCall) {
            requestConfigData()
        }
    }

    override fun onClick(v: View?) {}

    /**
     * Keyed to the activity, so it returns the same LoginViewModel instance the activity's other
     * fragments get.
     */
    private fun setupViewModelForLogin() {
        loginViewModel = ViewModelProvider(
            currentMActivity,
            ViewmodelFactory(currentMActivity)
        )[LoginViewModel::class.java]
    }

    //in this init method the dashboard UI is initialised: viewpager, task list and listeners
    @SuppressLint("AutoNotify", "NotifyDataSetChanged")
    fun init() {
        //based on permission fused location provider client give lat and lon
        proGressDialog()
        // Without the location permission the request is raised and init stops here, so the file
        // helper, adapters and click handlers below are not set up on this pass (DashboardActivity runs
        // init again when the user grants it).
        if (ContextCompat.checkSelfPermission(currentMActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(currentMActivity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_ACCESS_LOCATION)
            return
        } else {

            // The fix arrives asynchronously. The requests that setAutoRefresh fires at the end of
            // this same init can therefore still carry 0.0 for lat and lon.
            fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
                if (location != null) {
                    lat = location.latitude
                    lon = location.longitude
                }
            }
        }
        fileUtil = FileUtil(currentMActivity)
        //set string in string preferences on time of new entry
        mPrefs.unutilized_camera1 = ""
        mPrefs.unutilized_camera2 = ""
        mPrefs.unutilized_camera3 = ""
        mPrefs.vacant_details_camera1 = ""
        mPrefs.vacant_details_camera2 = ""
        mPrefs.vacant_details_camera3 = ""
        // Clears the reassign flag together with the camera preferences.
        mPrefs.reassign = false

        //add text for home screen viewpager slides
        val dashboardData = arrayListOf<String>()
        // Three identical slides fill the pager, so the tab layout shows three indicator dots.
        dashboardData.add(currentMActivity.getString(R.string.new_survey_task_assign))
        dashboardData.add(currentMActivity.getString(R.string.new_survey_task_assign))
        dashboardData.add(currentMActivity.getString(R.string.new_survey_task_assign))


        // activity!! throws if the fragment is no longer attached.
        dashboardViewPagerAdapter = DashboardViewPagerAdapter(activity!!, dashboardData)
        binding.taskViewpager.adapter = dashboardViewPagerAdapter
        binding.tabLayout.setupWithViewPager(binding.taskViewpager, true)
        binding.tabLayout.isEnabled = false
        // The second assignment below wins, so pages are 25 px apart. With 50 px of side padding
        // and clipToPadding off, the neighbouring slides show at the edges.
        binding.taskViewpager.pageMargin = 15
        binding.taskViewpager.setPadding(50, 0, 50, 0)
        binding.taskViewpager.clipToPadding = false
        binding.taskViewpager.pageMargin = 25
        binding.taskViewpager.addOnPageChangeListener(viewPagerPageChangeListener)

        // A fresh list is assigned, and addHomeList then clears it again and refills it.
        taskList = mutableListOf()
        addHomeList()
        //show the update dialog when the version config was already fetched
        if (Const.isVersionApiCall) {
            alertUpdateVersion()
        }

        // With plots stored but no cultivators, the user is asked whether to download the cultivators
        // of the plots' villages (the drawer entry for it is hidden).
        if (MyApplication.dbCultiVator.allData.isEmpty() && MyApplication.dbAllPlotData.allPlotDistictVillageLGD.isNotEmpty()) {
            AlertDialog.Builder(currentMActivity)
                .setMessage(getString(R.string.download_cultivator_data))
                .setPositiveButton(getString(R.string.yes)) { dialog, which -> onCultivatorDownloadDialogClick(dialog, which) }
                .setNegativeButton(getString(R.string.no)) { dialog, which -> onCultivatorDownloadDialogClick(dialog, which) }
                .show()
        }

        // Attaches the click listeners and finally runs the auto-refresh check.
        onClick()
    }

    // resets the cultivator download flag and downloads the data when the positive button is pressed
    private fun onCultivatorDownloadDialogClick(dialog: DialogInterface, which: Int) {
        // The flag is reset whichever button is pressed; only the positive button starts the
        // download.
        mPrefs.setCultivatorDataDownloaded(false)
        if (which == DialogInterface.BUTTON_POSITIVE) {
            downloadCultivatorData()
        }
    }

    /**
     * Inflates the progress layout once, with no parent, and makes the builder.
     * showMessageInProgress reuses this same view for every progress dialog.
     */
    fun proGressDialog(){
        val inflater = layoutInflater
        dialogView = inflater.inflate(R.layout.progress_dialog_layout, null)
         alertDialogBuilder = AlertDialog.Builder(currentMActivity)
    }

    //init method finish
    //shows the pending upload alert and opens the task list on confirm
    private fun alertUploadPendingDialog() {
        // Uses the logoutMessage text. OK goes to the shared dialog listener with index 2, and No
        // only closes the dialog.
        val alertDialogBuilder = AlertDialog.Builder(currentMActivity)
        alertDialogBuilder.setTitle("Alert")
        alertDialogBuilder.setMessage(resources.getString(R.string.logoutMessage))
        alertDialogBuilder.setPositiveButton(android.R.string.ok, HomeDashBoardDialogListener(this, 2))
        alertDialogBuilder.setNegativeButton(
            android.R.string.no
        ) { dialog, _ -> dialog.dismiss() }
        alertDialogBuilder.show()
    }

    /**
     * The adapter is stored in the companion so that the static insert task can notify it. Its
     * listener holds this fragment for tile clicks.
     */
    private fun setAdapter() {
        adapter = AdapterDashboardTaskList(currentMActivity, taskList as ArrayList<ModelDashboardTask>,
            HomeDashBoardFragmentAdapterListener(
                this
            )
        )
        binding.rvTaskList.adapter = adapter
    }

    //    **** Below Method add Home Task List in Array list ****
    private fun addHomeList() {
        taskList.clear()
        // Verifier and inspection-officer logins get two tiles (my task, master data). Every other
        // login type gets four, with supervisor remarks and set availability between them. The
        // list is cleared first, so repeated calls never duplicate tiles.
        if (mPrefs.login_type == currentMActivity.getString(R.string.verifier) ||
            mPrefs.login_type == currentMActivity.getString(R.string.inspection_officer)
        ) {
            taskList.add(
                ModelDashboardTask(
                    currentMActivity.getString(R.string.my_task), currentMActivity.getString(R.string.check_task_list),
                    R.drawable.icon_my_tasks
                )
            )

            taskList.add(
                ModelDashboardTask(
                    currentMActivity.getString(R.string.master_data),
                    currentMActivity.getString(R.string.download_sync_data),
                    R.drawable.ic_master_data
                )
            )
        } else {
            taskList.add(
                ModelDashboardTask(
                    currentMActivity.getString(R.string.my_task), currentMActivity.getString(R.string.check_task_list),
                    R.drawable.icon_my_tasks
                )
            )
            taskList.add(
                ModelDashboardTask(
                    currentMActivity.getString(R.string.supervisor_remarks),
                    currentMActivity.getString(R.string.review_remarks),
                    R.drawable.ic_surveyor_remarks
                )
            )
            taskList.add(
                ModelDashboardTask(
                    currentMActivity.getString(R.string.set_availability),
                    currentMActivity.getString(R.string.review_remarks),
                    R.drawable.ic_availability_for_survey
                )
            )
            taskList.add(
                ModelDashboardTask(
                    currentMActivity.getString(R.string.master_data),
                    currentMActivity.getString(R.string.download_sync_data),
                    R.drawable.ic_master_data
                )
            )
        }
        setAdapter()
    }

    /**
     * Makes the drawer open without a dimmed scrim or a shadow.
     */
    private fun setupDrawer() {
        binding.drawerLayout.setScrimColor(
            ContextCompat.getColor(currentMActivity, android.R.color.transparent)
        )
        binding.drawerLayout.setDrawerElevation(0f)
    }

    private fun setupViewModel() {
        logoutApiViewModel = ViewModelProvider(
            this,
            ViewmodelFactory(currentMActivity)
        )[LogoutApiViewModel::class.java]
        // Activity scope, so the plot and segment data requests share one SplashViewModel with the
        // activity's other fragments.
        splashViewModel = ViewModelProvider(
            currentMActivity,
            ViewmodelFactory(currentMActivity)
        )[SplashViewModel::class.java]

    }

    fun onClick() {
        // Each listener holds this fragment and an index. The index selects which companion
        // handler runs.
        binding.imgMenu.setOnClickListener(HomeDashBoardClickListener(this, 0))

        binding.navBar.txtVersion.setOnClickListener(HomeDashBoardClickListener(this, 2))
        binding.navBar.imgCancel.setOnClickListener(HomeDashBoardClickListener(this, 3))
        binding.navBar.layoutProfile.setOnClickListener(HomeDashBoardClickListener(this, 4))
        // The cultivator and segment entries are hidden but still get listeners. The cultivator
        // download can still start from the prompt in init.
        binding.navBar.layoutDownLoadCultiVator.visibility = View.GONE
        binding.navBar.layoutDownloadSegment.visibility = View.GONE
        binding.navBar.view8.visibility = View.GONE
        binding.navBar.layoutDownLoadCultiVator.setOnClickListener(HomeDashBoardClickListener(this, 5))
        // Passes the base URL and the version label to Const.checkState; any exception it throws
        // is only printed.
        try {
            Const.checkState(
                RetrofitBuilderNew.commonURl,
                binding.navBar.txtVersion
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.navBar.layoutChangePassword.setOnClickListener(HomeDashBoardClickListener(this, 6))
        binding.navBar.layoutDownloadSegment.setOnClickListener(HomeDashBoardClickListener(this, 7))
        // Logging out with surveys still waiting for upload first points to My task; otherwise the
        // server logout runs and, on success, clears the local tables.
        binding.navBar.btnLogout.setOnClickListener {
            // This listener is a lambda, unlike the index-based ones around it.
            if (checkPendingUploadData() > 0) alertUploadPendingDialog() else logoutApi()
        }

        binding.navBar.swOnOff.setOnCheckedChangeListener(CheckedChangeListener(this, 0))

        binding.ivRefresh.setOnClickListener(HomeDashBoardClickListener(this, 8))
        binding.ivPurge.setOnClickListener(HomeDashBoardClickListener(this, 9))
        binding.navBar.layoutLanguage.setOnClickListener(HomeDashBoardClickListener(this, 1))

        // Runs last, after every listener is attached, so that the refresh requests it may fire
        // start from a fully wired screen.
        setAutoRefresh()

    }


    /**
     * Writes the plot list on a background thread, then notifies the static adapter on the main
     * thread. An exception makes doInBackground return false, but onPostExecute notifies the
     * adapter whatever the result.
     */
    class InsertAllPloats(
        var context: Context, var fieldDetails: ArrayList<FarmerPlotData>,
    ) :
        AsyncTask<String, Void, Boolean>() {

        var progressDialog: ProgressDialog? = null
        override fun onPreExecute() {
            super.onPreExecute()

        }

        override fun doInBackground(vararg params: String): Boolean {
            try {
                MyApplication.dbAllPlotData.insertData(fieldDetails)
                return true
            } catch (e: Exception) {
                if (e.message != null) {
                    e.printStackTrace()
                }
                return false
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            if (progressDialog != null) {
                if (progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
            }
            adapter.notifyDataSetChanged()

        }
    }

    /**
     * Stores the owner rows of one plot under its registry id on a background thread; failures are
     * printed and give false.
     */
    class InsertOwnerPloatDataTask(
        var context: Context,
        var owners: ArrayList<FarmOwnerDetail>?,
        var farmlandPlotRegistryId: Int
    ) :
        AsyncTask<String, Void, Boolean>() {

        var progressDialog: ProgressDialog? = null
        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg params: String): Boolean {
            try {
                MyApplication.dbOwnerDetail.insertData(owners, farmlandPlotRegistryId)
                return true
            } catch (e: Exception) {
                if (e.message != null) {
                    e.printStackTrace()
                }
                return false
            }
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            if (progressDialog != null) {
                if (progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
            }

        }
    }

    /**
     * Inserts the downloaded segments in the background. isFromTab is kept as a field, and
     * requestDownloadSegment reads the list back from the returned task.
     */
    class InsertAllSegmentData(
        var context: Context, var fieldDetails: ArrayList<SegmentDataResponseData>,
        var isFromTab: Boolean
    ) :
        AsyncTask<String, Void, Boolean>() {

        var progressDialog: ProgressDialog? = null
        override fun onPreExecute() {
            super.onPreExecute()

        }

        override fun doInBackground(vararg params: String): Boolean {
            try {
                MyApplication.dbAllPlotData.insertSegment(fieldDetails)
                return true
            } catch (e: Exception) {
                if (e.message != null) {
                    e.printStackTrace()
                }
                return false
            }
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            if (progressDialog != null) {
                if (progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
            }
        }
    }

    /**
     * Updates the stored status of one plot in the background with dbAllPlotData.updateStatus.
     */
    class UpdatePloatDataTask(
        var context: Context,
        var cropData: FarmerPlotData
    ) : AsyncTask<String, Void, Boolean>() {

        var progressDialog: ProgressDialog? = null
        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg params: String): Boolean {
            try {
                MyApplication.dbAllPlotData.updateStatus(cropData)
                return true
            } catch (e: Exception) {
                if (e.message != null) {
                    e.printStackTrace()
                }
                return false
            }
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            if (progressDialog != null) {
                if (progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
            }

        }
    }

    /**
     * Compares server status rows with local plots by farmlandPlotRegistryId. For example, server
     * ids {1,2,3} against local {2,3,4} give new {1}, removed {4} and existing {2,3}: 4 is
     * deleted, and requestAllPlotData("1") fetches plot 1. Server rows matching local plots that
     * are not upload-pending are then written with updateStatus. With no local plots it requests
     * "0". Finally it cancels the progress dialog it was given.
     */
    class RequestAllPlotStatusTask(
        var fragment: HomeDashBoardFragment,
        var context: Context,
        var fieldDetails: ArrayList<FarmerPlotData>,
        var alertDialog: AlertDialog,
        var lat: Double,
        var lon: Double,
        var splashViewModel: SplashViewModel
    ) : AsyncTask<String, Void, Boolean>() {

        var progressDialog: ProgressDialog? = null
        var plotIds = ""

        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg params: String): Boolean {
            try {
                if (fieldDetails != null) {
                    // The companion list is replaced on every run, so it always reflects the table
                    // as read at this moment.
                    list = ArrayList()
                    list?.addAll(MyApplication.dbAllPlotData.allPlotDetail)
                    if (list != null && list!!.size != 0) {
                        // plots sent by the server that are not stored locally yet
                        val newPlots = fieldDetails.filter { plot ->
                            list!!.none { it.farmlandPlotRegistryId == plot.farmlandPlotRegistryId }
                        }
                        // local plots that the server no longer assigns
                        val removedPlots = list!!.filter { plot ->
                            fieldDetails.none { it.farmlandPlotRegistryId == plot.farmlandPlotRegistryId }
                        }
                        val removedPlotIds = removedPlots.map { it.farmlandPlotRegistryId }
                        for (plotId in removedPlotIds) {
                            if (plotId != null) {
                                MyApplication.dbAllPlotData.deleteAssignData(plotId)
                            }
                        }
                        // plots known both locally and on the server
                        val existingPlots = fieldDetails.filter { plot ->
                            list!!.any { it.farmlandPlotRegistryId == plot.farmlandPlotRegistryId }
                        }
                        if (newPlots.isNotEmpty()) {
                            // Cleared before filling, so the ids are those of this run only; two
                            // new plots 7 and 9 give "7, 9".
                            commaList.clear()
                            for (plot in newPlots) {
                                commaList.add(plot.farmlandPlotRegistryId.toString())
                            }
                            val joinedIds = TextUtils.join(", ", commaList)
                            plotIds = joinedIds
                            if (joinedIds != "") {
                                (context as AppCompatActivity).runOnUiThread {
                                    fragment.requestAllPlotData(plotIds)
                                }
                            }
                        }
                        for (plot in existingPlots) {
                            // first() cannot fail here, because existingPlots holds only ids
                            // already found in list.
                            val localPlot = list?.first { it.farmlandPlotRegistryId == plot.farmlandPlotRegistryId }
                            // Plots awaiting upload are skipped, so a server status never
                            // overwrites edits not yet sent.
                            if (localPlot != null && localPlot.surveyStatusCode == Const.UPLOAD_PENDING) {
                                continue
                            }
                            (context as AppCompatActivity).runOnUiThread {
                                UpdatePloatDataTask(context, plot)
                            }
                        }
                        // Reads the local rows that are not upload-pending for the current login
                        // type. A null result throws at !! and lands in the catch below, so no
                        // status is written.
                        val withoutUploadPendingData = MyApplication.dbAllPlotData.getWithoutUploadPendingData(
                            Const.UPLOAD_PENDING,
                            mPrefs.login_type
                        )
                        val plotsToUpdate = fieldDetails.filter { plot ->
                            withoutUploadPendingData!!.any { it.farmlandPlotRegistryId == plot.farmlandPlotRegistryId }
                        }
                        for (plot in plotsToUpdate) {
                            // Runs on this background thread, one database update per matching
                            // server row.
                            MyApplication.dbAllPlotData.updateStatus(plot)
                        }
                    } else {
                        (context as AppCompatActivity).runOnUiThread {
                            fragment.requestAllPlotData("0")
                        }
                    }
                }
            } catch (e: Exception) {
                // Errors are only printed, and true is returned either way, so onPostExecute still
                // cancels the dialog.
                if (e.message != null) {
                    e.printStackTrace()
                }
            }
            return true
        }

        /**
         * Cancels the dialog captured at construction, which may be older than the one the
         * companion currently holds.
         */
        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
            if (alertDialog != null) {
                alertDialog.cancel()
            }
        }
    }

    /**
     * A View can have only one parent, so the shared view is first removed from the previous
     * dialog's window before it is set again. Each call creates a new non-cancelable dialog and
     * stores it in the companion alertDialog, replacing the earlier reference.
     */
    private fun showMessageInProgress(
        dialogView: View,
        alertDialogBuilder: AlertDialog.Builder,
        message: String
    ) {
        val textView: TextView = dialogView.findViewById(R.id.messageTextView)
        textView.text = message
        if (dialogView.parent != null) {
            (dialogView.parent as ViewGroup).removeView(dialogView)
        }
        alertDialogBuilder.setView(dialogView)
        alertDialogBuilder.setCancelable(false)
        alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Cancels only the dialog currently held in the companion; earlier dialogs that were replaced
     * are not reached here.
     */
    private fun hideMessageInProgress() {
        if (alertDialog!=null){
            alertDialog!!.cancel()
        }

    }

    /**
     * Takes the village LGD codes. Its answer goes to the shared observer with index 4, which
     * replaces the cultivator table.
     */
    private fun downloadCultiVatorData(cultiVatorData: MutableList<Int>) {

        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            showMessageInProgress(dialogView, alertDialogBuilder, "Downloading  cultivator data from Server, Please wait..")
            loginViewModel.requestcultivatorData(cultiVatorData)
                    .observe(requireActivity(), HomeDashBoardObserver(this, 4))
        }else{
            showNetworkIssue()
        }
    }

    /**
     * Sends only the stored user id. The observer with index 0 receives the answer, and
     * logoutSuccess decides from its code.
     */
    private fun logoutApi() {
        val userLogoutModel = UserLogoutModel()
        userLogoutModel.userId = mPrefs.userId
        logoutApiViewModel.requestLogout(userLogoutModel)
            .observe(currentMActivity, HomeDashBoardObserver(this, 0))
    }

    private fun downloadCultivatorData() {

        // These are the distinct village codes of the stored plots; an empty list only shows a
        // toast.
        val villageLgdCode = MyApplication.dbAllPlotData.allPlotDistictVillageLGD

        if (villageLgdCode.size > 0)
            downloadCultiVatorData(villageLgdCode)
        else Toast.makeText(requireContext(), "village LGD code not found", Toast.LENGTH_LONG)
            .show()
    }

    /**
     * Opens the drawer from the start edge when it is closed and closes it when it is open.
     */
    private fun openCloseDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }

    }

    /**
     * Checks the substrings in the listed order and takes the first match. For example, a URL
     * containing "gjdcs" gives APKBASEURL + "gjdcs&fileName=Agristack.apk". A null URL, or one
     * with no match, falls back to the "updcs" path.
     */
    private fun getApkLink(url: String?): String {
        return when {
            url?.contains("updcs") == true -> RetrofitBuilderNew.APKBASEURL + "updcs&fileName=Agristack.apk"
            url?.contains("oddcs") == true -> RetrofitBuilderNew.APKBASEURL + "oddcs&fileName=Agristack.apk"
            url?.contains("gjdcs") == true -> RetrofitBuilderNew.APKBASEURL + "gjdcs&fileName=Agristack.apk"
            url?.contains("asdcs") == true -> RetrofitBuilderNew.APKBASEURL + "asdcs&fileName=Agristack.apk"
            url?.contains("brdcs") == true -> RetrofitBuilderNew.APKBASEURL + "brdcs&fileName=Agristack.apk"
            url?.contains("kldcs") == true -> RetrofitBuilderNew.APKBASEURL + "kldcs&fileName=Agristack.apk"
            else -> RetrofitBuilderNew.APKBASEURL + "updcs&fileName=Agristack.apk"
        }
    }

    /**
     * Posts the session filters, the ids and the current location. On code 200 it queues the plot
     * insert, then one owner insert per plot that has owners. AsyncTask.execute runs tasks one
     * after another on the serial executor, so the plot rows are written before their owners.
     */
    fun requestAllPlotData(plotIds: String) {
            if (MyUtilsManager.isNetworkConnected(currentMActivity)) {
                    val model = GetAllPlotDataRequestModel()
                    model.userId = mPrefs.userId
                    model.seasonId = mPrefs.seasonID
                    model.startYear = mPrefs.startYear
                    model.endYear = mPrefs.endYear
                    model.plotIds = plotIds
                    model.lat = lat
                    model.lon = lon

                    splashViewModel.requestAllPlotData(model)
                        .observe(currentMActivity) { response ->
                            if (response != null && response.data != null) {
                                if (response.code == 200) {
                                    InsertAllPloats(currentMActivity, response.data!!).execute()
                                    farmPlotList = ArrayList()
                                    farmPlotList.addAll(response.data!!)
                                    if (farmPlotList != null && farmPlotList.size > 0) {
                                        for (i in 0 until farmPlotList.size) {
                                            if (farmPlotList[i].owners != null) {
                                                if (farmPlotList[i].owners!!.size > 0) {
                                                    InsertOwnerPloatDataTask(
                                                        currentMActivity,
                                                        farmPlotList[i].owners,
                                                        farmPlotList[i].farmlandPlotRegistryId!!
                                                    ).execute()
                                                }
                                            }
                                        }
                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                            // The progress dialog is cancelled only when plotIds is "0" or does
                            // not parse as an integer. "0" and "7, 9" both cancel it, while a
                            // single id such as "7" leaves it open for RequestAllPlotStatusTask to
                            // cancel.
                            try {
                                if (plotIds.trim().toInt() == 0) {
                                    hideMessageInProgress()
                                }
                            } catch (e: Exception) {
                                hideMessageInProgress()
                            }
                        }

            }else{
                showNetworkIssue()
            }
        }

    /**
     * With no network nothing happens and no message is shown. Every answer, null or not, cancels
     * the progress dialog. A non-empty segment list opens the segment screen only when isFromTab
     * is false.
     */
    fun requestDownloadSegment(isFromTab: Boolean) {
        if (MyUtilsManager.isNetworkConnected(currentMActivity)) {
            showMessageInProgress(dialogView, alertDialogBuilder, "Downloading segment information data from Server, Please wait..")
            splashViewModel.requestDownloadSegments(mPrefs.userId)
                .observe(currentMActivity) { response ->
                    if (response != null) {
                        hideMessageInProgress()
                        if (response.data != null) {
                            // execute() returns the task itself, so the cast holds. fieldDetails
                            // is the response list, so the size check does not wait for the insert
                            // to finish.
                            val task = InsertAllSegmentData(currentMActivity, response.data!!, isFromTab)
                                .execute() as InsertAllSegmentData
                            if (task.fieldDetails.size > 0 && !isFromTab) {
                                navigateTo(HomeDashBoardFragmentDirections.actionHomeDashBoardFragmentToPerformSegment())
                            }
                        }
                    } else {
                        hideMessageInProgress()
                    }
                }
        }
    }

    /**
     * Pops the current destination inclusively and navigates to it again, so the screen is
     * rebuilt. id!! throws when there is no current destination.
     */
    fun refreshCurrentFragment() {
        val navcontroller = findNavController()
        val currentDestination = navcontroller.currentDestination
        val id = currentDestination?.id
        navcontroller.popBackStack(id!!, true)
        navcontroller.navigate(id)
    }

    /**
     * When reasons are already stored, it skips the download and asks for the crop-survey config
     * directly. Otherwise the observer with index 3 stores the reasons and then makes that
     * request. Nothing happens offline.
     */
    private fun requestFlexibleSurveyReasons() {
        if (MyUtilsManager.isNetworkConnected(currentMActivity)) {
            val allFlexibleReasonData = MyApplication.dbCropDetail.allFlexibleReasonData
            if (allFlexibleReasonData != null && allFlexibleReasonData.isNotEmpty()) {
                requestCropSurveyConfigBySurveyor()
            } else {
                if (MyUtilsManager.isNetworkConnected(currentMActivity)) {
                    splashViewModel.requestFlexibleSurveyReasons()
                        .observe(currentMActivity, HomeDashBoardObserver(this, 3))
                }else{
                    showNetworkIssue()
                }

            }
        }
    }

    /**
     * The first run seeds a timestamp so the due check has a baseline. When DateUtils reports a
     * refresh is due, four requests fire; unlike the manual refresh, the flag-0 unable-to-survey
     * rows are not deleted.
     */
    private fun setAutoRefresh() {
        if (mPrefs.lastCapturedTimeAutoRefreshStatus == null || mPrefs.lastCapturedTimeAutoRefreshStatus!!.isBlank()) {
            mPrefs.lastCapturedTimeAutoRefreshStatus =
                DateUtils.getCurrentDateTime("yyyy-MM-dd HH:mm")!!
        }
        if (DateUtils.checkAutoRefreshStatus()) {
            requestUserPlotStatus()
            requestCropSurveyConfigBySurveyor()
            requestUnableToSurveySubmit()
            requestFakeGPSSubmit()
        }
    }
    /**
     * The progress dialog is shown before the request, and onUserPlotStatusReceived cancels it
     * later. With no network nothing is requested and no message is shown.
     */
    private fun requestUserPlotStatus() {
        if (MyUtilsManager.isNetworkConnected(currentMActivity)) {
                val model = GetAllPlotDataRequestModel()
                model.userId = mPrefs.userId
                model.seasonId = mPrefs.seasonID
                model.startYear = mPrefs.startYear
                model.endYear = mPrefs.endYear
            showMessageInProgress(dialogView, alertDialogBuilder, "Downloading All-Plots data from Server, Please wait..")
            splashViewModel.requestUserPlotStatus(model)
                    .observe(currentMActivity, HomeDashBoardObserver(this, 1))
            }

        }


    /**
     * Only code 200 logs the user out: the flags are cleared, three tables are emptied, every
     * activity in the task is finished and MainActivity starts with message_key "isLogin". Any
     * other code only shows the server message.
     */
    private fun logoutSuccess(baseApiResponse: LogOutApiResponse) {
        if (baseApiResponse.code != null && baseApiResponse.code == 200) {
            mPrefs.setLogin(false)
            mPrefs.setRegister(false)
            MyApplication.dbSurveyDetail.deleteAllTablesData()
            MyApplication.dbAllPlotData.deleteAllTablesData()
            MyApplication.dbCropSurveyDetail.deleteAllTablesData()
            val intent = Intent(currentMActivity, MainActivity::class.java)
            currentMActivity.finishAffinity()
            intent.putExtra("message_key", "isLogin")
            startActivity(intent)

        } else {
            Toast.makeText(currentMActivity, baseApiResponse.message, Toast.LENGTH_LONG).show()
        }
    }

    //This method is use to check all condition for force update
    private fun alertUpdateVersion() {
        val currentApkVersion = mPrefs.apkVersion
        val forceUpdate = mPrefs.forceUpdate
        // Shown only when both hold. A stored version of "1.3" with FORCE_UPDATE true shows the
        // dialog, while "1.2", or a false flag, shows nothing.
        if (currentApkVersion != "1.2" && forceUpdate) {
            val alertDialogBuilder = AlertDialog.Builder(currentMActivity)
            alertDialogBuilder.setTitle("Update Version")
            alertDialogBuilder.setMessage("Please download/update latest apk version : $currentApkVersion")
            alertDialogBuilder.setPositiveButton(
                currentMActivity.resources.getString(R.string.ok), HomeDashBoardDialogListener(this, 0)
            )
            alertDialogBuilder.setNegativeButton(
                currentMActivity.resources.getString(R.string.cancel)
            ) { dialog, _ -> dialog.dismiss() }
            alertDialogBuilder.show()
        }
    }

    //this dialog use to check before update new version
    private fun alertWarningDialog() {
        val alertDialogBuilder = AlertDialog.Builder(currentMActivity)
        alertDialogBuilder.setTitle("Alert")
        // Non-cancelable, so only the OK button closes it.
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setMessage(resources.getString(R.string.morethan_time_limit_dialog))
        alertDialogBuilder.setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
        alertDialogBuilder.show()
    }

    @SuppressLint("TimberArgCount")
    private fun checkPendingUploadData(): Int {
        var usertype = ""
        usertype = when {
            mPrefs.login_type == getString(R.string.verifier) -> {
                "Verifier"
            }
            mPrefs.login_type == getString(R.string.inspection_officer) -> {
                "Inspection_officer"
            }
            else -> {
                "Surveyor"
            }
        }

        var uploadPendingData = 0
        val allPlotData = MyApplication.dbAllPlotData.getSurveyPendingData(
            Const.UPLOAD_PENDING,
            usertype
        )
        uploadPendingData = allPlotData.size
        return uploadPendingData
    }

    private fun requestConfigData() {

        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            // The observer with index 2 hands the answer to onConfigDataReceived, which sets
            // isVersionApiCall.
            loginViewModel.getConfigData().observe(requireActivity(), HomeDashBoardObserver(this, 2))
        }else{
            showNetworkIssue()
        }
    }

    private fun getDeviceConfigarionDetails() {
        try {
            // totalMem is in bytes. The value labelled "Available Memory" is free space on
            // external storage, computed as block size times available blocks divided by 1048576;
            // for example, 4096 × 2,621,440 gives 10240 MB. Any exception is only printed and no
            // dialog appears.
            val em = currentMActivity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val mi = ActivityManager.MemoryInfo()
            em.getMemoryInfo(mi)
            val statFs = StatFs(Environment.getExternalStorageDirectory().path)
            val availableMegs = statFs.blockSizeLong * statFs.availableBlocksLong / 1048576
            val message = """
                Total Memory : ${mi.totalMem}
                Available Memory : $availableMegs MB
                Model : ${Build.MODEL}
                Brand :  ${Build.BRAND}
                OS Version:  ${Build.VERSION.RELEASE}
            """.trimIndent()
            val alertDialogBuilder = AlertDialog.Builder(currentMActivity)
            alertDialogBuilder.setTitle("Your device Configuration")
            alertDialogBuilder.setMessage(message + "")
                .setCancelable(false)
                .setPositiveButton("OK", null)
            val alert11 = alertDialogBuilder.create()
            alert11.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * A positive count shows how many photos were removed; zero shows the purge error message.
     */
    private fun alertDeletedSuccessDialogPurge(isSuccess: Int) {
        if (isSuccess > 0) {
            val alertDialogBuilder = AlertDialog.Builder(
                currentMActivity
            )
            alertDialogBuilder.setTitle("Alert")
            alertDialogBuilder.setMessage("Total $isSuccess Photo of " + currentMActivity.getString(R.string.purge_success))
            alertDialogBuilder.setPositiveButton(currentMActivity.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
            alertDialogBuilder.show()
        } else {
            val alertDialogBuilder = AlertDialog.Builder(
                currentMActivity
            )
            alertDialogBuilder.setTitle("Alert")
            alertDialogBuilder.setMessage(currentMActivity.getString(R.string.purge_error))
            alertDialogBuilder.setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            alertDialogBuilder.show()
        }
    }

    //    **** asks for confirmation before purging the photos of uploaded plots ****
    private fun alertWarningDialogPurge(
    ) {

        val alertDialogBuilder = AlertDialog.Builder(
            currentMActivity
        )
        alertDialogBuilder.setTitle("Alert")
        alertDialogBuilder.setMessage(currentMActivity.getString(R.string.purge_sure))
        // Yes goes to the shared dialog listener with index 1, which runs onPurgeConfirmed; No
        // only closes the dialog.
        alertDialogBuilder.setPositiveButton(currentMActivity.getString(R.string.yes), HomeDashBoardDialogListener(this, 1))
        alertDialogBuilder.setNegativeButton(
            currentMActivity.getString(R.string.no)
        ) { dialog, _ -> dialog.dismiss() }
        alertDialogBuilder.show()
    }


    @SuppressLint("TimberArgCount")
    private fun deleteUnableToSurveyOnlineData() {
        if (MyUtilsManager.isNetworkConnected(currentMActivity)) {
            val allUnableToSurveyRequestList = MyApplication.dbUnableToSurveyReason.getAllUnableToSurveyRequestList(0)
            allUnableToSurveyRequestList.forEachIndexed { index, _ ->
                MyApplication.dbUnableToSurveyReason.deleteData(allUnableToSurveyRequestList[index].parcelId!!)
            }

        }
    }

    /**
     * Each observer captures its row index, so an answer deletes only its own parcel. Every
     * non-null answer shows its message, and a null parcelId or any other null field throws at !!
     * before the request is sent.
     */
    private fun requestUnableToSurveySubmit() {
        if (MyUtilsManager.isNetworkConnected(currentMActivity)) {
            // Rows stored with flag 1 are sent one request each; a row is deleted only when its
            // own response arrives with code 200.
            val allUnableToSurveyRequestList=MyApplication.dbUnableToSurveyReason.getAllUnableToSurveyRequestList(1)
            allUnableToSurveyRequestList.forEachIndexed { index, _ ->
                val model = MarkUnableToSurveyRequestModel()
                model.parcelId = allUnableToSurveyRequestList[index].parcelId!!
                model.surveyBy = allUnableToSurveyRequestList[index].surveyBy!!
                model.seasonId = allUnableToSurveyRequestList[index].seasonId!!
                model.startYear = allUnableToSurveyRequestList[index].startYear!!
                model.endYear = allUnableToSurveyRequestList[index].endYear!!
                model.reasonId = allUnableToSurveyRequestList[index].reasonId!!
                model.surveyorLat = allUnableToSurveyRequestList[index].surveyorLat!!
                model.surveyorLong = allUnableToSurveyRequestList[index].surveyorLong!!
                if (MyUtilsManager.isNetworkConnected(currentMActivity)) {
                    loginViewModel.requestMarkUnableToSurvey(model)
                        .observe(currentMActivity) { response ->
                            if (response != null) {
                                if (response.code == 200) MyApplication.dbUnableToSurveyReason.deleteData(allUnableToSurveyRequestList[index].parcelId!!)
                                Toast.makeText(currentMActivity, response.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                }else{
                    showNetworkIssue()
                }
            }
        }
    }

    /**
     * Sends each stored fake-location record as an ExceptionLogModel. The observer gets the model,
     * so onFakeGpsSubmitted can delete the matching row by its actionName once an answer arrives.
     */
    private fun requestFakeGPSSubmit() {
        if (MyUtilsManager.isNetworkConnected(currentMActivity)) {
            val allFakeGPSDataList = MyApplication.dbFakeGPSLocation.allFakeGPSDataList
            if (!allFakeGPSDataList.isNullOrEmpty()) {
                allFakeGPSDataList.forEachIndexed { index, _ ->
                    val model = ExceptionLogModel(
                        allFakeGPSDataList[index].exceptionCode,
                        allFakeGPSDataList[index].userId,
                        allFakeGPSDataList[index].exceptionDescription,
                        allFakeGPSDataList[index].exceptionType,
                        allFakeGPSDataList[index].exceptionOriginDetails,
                        allFakeGPSDataList[index].actionName
                    )

                    if (MyUtilsManager.isNetworkConnected(currentMActivity)) {
                        loginViewModel.requestExceptions(model)
                            .observe(currentMActivity, MultiFragmentObserver(model, 3))
                    } else {
                        showNetworkIssue()
                    }


                }
            }
        }
    }

    /**
     * The start and end years are read from preferences as integers. A blank or non-numeric value
     * throws NumberFormatException, which shows a toast with the start year instead of making the
     * request. No network check is made here.
     */
    private fun requestCropSurveyConfigBySurveyor() {
        try{
            val model= CropSurveyConfigBySurveyorModel()
            model.startingYear = mPrefs.startYear.toInt()
            model.endingYear = mPrefs.endYear.toInt()
            model.userId = mPrefs.userId
            model.seasonId = mPrefs.seasonID
            splashViewModel.requestCropSurveyConfigBySurveyor(model)
                    .observe(currentMActivity, StaticResponseObserver(2))
        }catch (e:Exception){
            Toast.makeText(currentMActivity,"CropSurveyConfigBySurveyor Pref data not getting please try again" + mPrefs?.startYear, Toast.LENGTH_SHORT).show()

        }
    }

    private fun onUpdateVersionConfirmed(dialog: DialogInterface, which: Int) {
        val pendingUploadData = checkPendingUploadData()
        // With uploads still pending, only the time-limit warning is shown. Otherwise the dialog
        // closes and the APK link opens through an ACTION_VIEW intent.
        if (pendingUploadData > 0) alertWarningDialog() else {
            dialog.dismiss()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getApkLink(RetrofitBuilderNew.commonURl))))
        }
    }

    /**
     * Goes through the uploaded plots returned by farmerPlotUploadedAproveData and their
     * unutilized-land records, deleting each record's media item. For example, two plots with 3
     * and 1 records, where 3 deletions return a positive value, report "Total 3 Photo of …".
     */
    private fun onPurgeConfirmed(dialog: DialogInterface, which: Int) {
        var totalPhotoDelete = 0
        val photoRegIdList = MyApplication.dbAllPlotData.farmerPlotUploadedAproveData
        photoRegIdList.forEachIndexed { index1, _ ->
            val unutilizedDataUsingFarmPlotID = MyApplication.dbCropDetail.getUnutilizedDataUsingFarmPlotIDForPurge(photoRegIdList[index1].farmlandPlotRegistryId!!)
            unutilizedDataUsingFarmPlotID.forEachIndexed { index, _ ->
                val isDeleted = MyApplication.dbMedia.deleteParticularItem(unutilizedDataUsingFarmPlotID[index].uniqueId, unutilizedDataUsingFarmPlotID[index].farmlandPlotRegisterId!!)
                // Only a positive result from deleteParticularItem counts toward the total.
                if (isDeleted!!.toInt() > 0) {
                    totalPhotoDelete++
                }
            }
        }

        alertDeletedSuccessDialogPurge(totalPhotoDelete)

}

}
