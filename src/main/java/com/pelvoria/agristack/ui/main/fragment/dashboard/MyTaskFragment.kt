/*
 * Shows the logged-in user's crop-survey plots in five status tabs as a list or as polygons on a
 * Google map, and uploads the pending surveys the user selects. The tab index selectedPos is 0
 * upload pending, 1 survey pending, 2 uploaded, 3 reassigned and 4 rejected, and one of the
 * set*Adapter methods rebuilds that tab from the local MyApplication databases. This happens on
 * view creation, on resume, on tab taps, on search and after each upload. An upload runs from
 * onUploadClick, through an optional server token and Play Integrity request, into setAllData,
 * which gathers each selected plot's rows on a background coroutine. requestAddCropSurvey then
 * posts them as multipart data, and onAddCropSurveyResponse marks the plot uploaded. Starting or
 * editing a survey writes the plot into companion fields, preferences and Const before navigating
 * to the survey map, and the companion mActivity and mContext must be set in onCreate before
 * onCreateView and any dialog code runs.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.google.gson.Gson
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.MyApplication.Companion.dbAllPlotData
import com.pelvoria.agristack.application.MyApplication.Companion.dbCropDetail
import com.pelvoria.agristack.application.MyApplication.Companion.dbCropSurveyDetail
import com.pelvoria.agristack.application.MyApplication.Companion.dbMedia
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.api.RetrofitBuilderNew
import com.pelvoria.agristack.data.apimodel.AddCropSurveyModel
import com.pelvoria.agristack.data.apimodel.AddCropSurveyRequestModel
import com.pelvoria.agristack.data.apimodel.AddCropSurveyResponse
import com.pelvoria.agristack.data.apimodel.CropData
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.data.apimodel.CultiVatorApiRequest
import com.pelvoria.agristack.data.apimodel.CultiVatorResponse
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.data.apimodel.ImagesModel
import com.pelvoria.agristack.data.apimodel.MarkUnableToSurveyRequestModel
import com.pelvoria.agristack.data.apimodel.MarkUnableToSurveyResponse
import com.pelvoria.agristack.data.apimodel.TokenRequestModel
import com.pelvoria.agristack.data.apimodel.TokenResponse
import com.pelvoria.agristack.data.apimodel.UnitTypeListModel
import com.pelvoria.agristack.data.apimodel.VillageData
import com.pelvoria.agristack.data.permission.PermissionResult
import com.pelvoria.agristack.data.repository.DialogClickRouter
import com.pelvoria.agristack.data.viewmodel.AddCropSurveyViewModel
import com.pelvoria.agristack.data.viewmodel.LoginViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentMyTaskBinding
import com.pelvoria.agristack.databinding.FragmentViewCultivatorBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.CropNameModel
import com.pelvoria.agristack.ui.custom_model.MediaLocalModel
import com.pelvoria.agristack.ui.custom_model.SubSurveyModel
import com.pelvoria.agristack.ui.custom_model.UploadPendingSelectedModel
import com.pelvoria.agristack.ui.main.adapter.CultiVatorDetailsList
import com.pelvoria.agristack.ui.main.adapter.ReassignAdapter
import com.pelvoria.agristack.ui.main.adapter.StatusAdapter
import com.pelvoria.agristack.ui.main.adapter.SurveyPendingAdapter
import com.pelvoria.agristack.ui.main.adapter.SurveyRejectedAdapter
import com.pelvoria.agristack.ui.main.adapter.UploadPendingAdapter
import com.pelvoria.agristack.ui.main.adapter.UploadedAdapter
import com.pelvoria.agristack.ui.main.adapter.VillageSpinnerAdapter
import com.pelvoria.agristack.ui.main.fragment.customDialog.MapDataAlertDialog
import com.pelvoria.agristack.ui.main.fragment.customDialog.MapDataAlertListDataDialog
import com.pelvoria.agristack.ui.main.fragment.customDialog.SearchAlertDialog
import com.pelvoria.agristack.ui.main.fragment.farmer.FarmerComplaintStatusDetailFragment
import com.pelvoria.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment
import com.pelvoria.agristack.ui.main.fragment.performcropsurvey.CropSurveyUtilizedAreaDetailsFragment
import com.pelvoria.agristack.ui.main.fragment.performcropsurvey.CropSurveyVacantAreadetails
import com.pelvoria.agristack.utils.AdapterClickListener
import com.pelvoria.agristack.utils.Const
import com.pelvoria.agristack.utils.Const.Companion.UPLOAD_PENDING
import com.pelvoria.agristack.utils.CustomProgressDialogClass
import com.pelvoria.agristack.utils.DateUtils
import com.pelvoria.agristack.utils.MyUtilsManager
import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * OnMapReadyCallback lets setMyTaskMap hand the fragment to getMapAsync so onMapReady receives the
 * map. The GoogleApiClient callback interfaces are required by buildGoogleApiClient, which
 * registers this fragment for both.
 */
class MyTaskFragment : BaseFragment(), OnMapReadyCallback,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Assigned in onCreateView. Every list, map and dialog method writes through it, so none of
     * them may run before the view is created.
     */
    lateinit var binding: FragmentMyTaskBinding
    /**
     * setUpMap reassigns it for each plot it draws, so after drawing it holds the last polygon
     * added; it stays uninitialized until at least one plot with geometry is drawn.
     */
    lateinit var polygon: Polygon
    /**
     * Only addPolygon assigns it, and it returns the same instance it has just built.
     */
    lateinit var polygonOptions: PolygonOptions
    lateinit var addCropSurveyViewModel: AddCropSurveyViewModel
    /**
     * Created in onCreateView. handlePolygonTap replaces it with a fresh dialog whenever it is not
     * showing, and the map-dialog click handlers dismiss it before navigating.
     */
    lateinit var commonMapDialog: MapDataAlertDialog
    lateinit var mapListDialog: MapDataAlertListDataDialog
    lateinit var searchAlertDialog: SearchAlertDialog
    /**
     * The horizontal status-tab strip. setAdapter builds it, and onAddCropSurveyResponse notifies
     * it after an upload so the tabs redraw.
     */
    lateinit var adapter: StatusAdapter
    lateinit var customProgressDialogClass: CustomProgressDialogClass
    /**
     * setUpMap shows and dismisses it around each pass over the plots it draws.
     */
    lateinit var progressDialog: ProgressDialog
    lateinit var textView: TextView
    /**
     * Plots drawn on the map for the current tab. showMapView reloads it from the database,
     * setUpMap draws it and handlePolygonTap searches it for the plot behind a tapped polygon.
     */
    var polygonListDb = ArrayList<FarmerPlotData>()
    /**
     * Reset to an empty list in onCreateView. For the survey-pending tab, showMapView appends one
     * entry per plot, each holding the plots that share that plot's survey number.
     */
    var surveyModelList = ArrayList<SubSurveyModel>()
    /**
     * setUpMap appends every polygon it adds, and init resets the list when the view is built.
     */
    var polygonList: MutableList<Polygon> = mutableListOf()
    /**
     * Parent job of coroutineScope. The scope runs on Dispatchers.Default, so the permission code
     * launched on it switches to Main before it touches views or dialogs.
     */
    private val parentJob: CompletableJob = Job()
    private val coroutineScope = CoroutineScope(parentJob + Dispatchers.Default)
    /**
     * Role filter for the database queries, one of "Verifier", "Inspection_officer" or "Surveyor".
     * It is derived from login_type by setSurveyPendingAdapter, setUploadedAdapter and
     * setUploadedPendingAdapter, and the other list and map methods use whatever value was set
     * last.
     */
    var surveyType = ""
    /**
     * Plots ticked for upload, each holding a registry id and a review number. Row taps and the
     * select-all checkbox fill it, tab changes and refreshes replace it with an empty list, and
     * setAllData works on a copy of it.
     */
    var farmIdList : ArrayList<UploadPendingSelectedModel> = ArrayList()
    /**
     * Rows gathered for the plot being uploaded. setAllData rebuilds it for each plot in the order
     * utilized, vacant, harvested, trees, crop.
     */
    var cropList = ArrayList<CropDataModel>()
    /**
     * Crops of the request, built from cropList for one plot at a time. requestAddCropSurvey reads
     * it while setAllData is suspended in withContext(Main), so each request carries its own
     * plot's list.
     */
    var cropDataList = ArrayList<CropData>()
    /**
     * Survey header of the plot being uploaded, loaded in setAllData and read by
     * requestAddCropSurvey for the years, geometry, owner, mode, coordinates and review number.
     */
    var dataFromSurvey = AddCropSurveyModel()
    var dataFromVacant = CropDataModel()
    var dataFromHarvested = CropDataModel()
    var dataFromCrop = ArrayList<CropDataModel>()
    var dataFromUtilized = ArrayList<CropDataModel>()
    /**
     * Filled per plot in setAllData.
     */
    var dataFromMedia = ArrayList<MediaLocalModel>()
    /**
     * Reset before each multipart request is built and cleared again after a successful upload.
     */
    var finalImageListFromDB = ArrayList<String>()
    /**
     * True while the map is shown instead of the list. Tab taps then redraw the map through
     * showMapView instead of rebuilding a list.
     */
    var isMApViewClick: Boolean = false
    var subSurveyDataList: ArrayList<FarmerPlotData>? = null
    lateinit var loginViewModel: LoginViewModel
    var dialog: Dialog? = null
    /**
     * Status constant of the tab last drawn on the map, set by showMapView only when that tab had
     * plots. handlePolygonTap chooses the dialog layout from it.
     */
    var statusCode: Int = 0
    /**
     * Current tab index, 0 to 4 in the order given by onRestoreListView and showMapView. It is an
     * instance field, so a new fragment starts on tab 0.
     */
    var selectedPos: Int = 0
    /**
     * Created in setMyTaskMap. setUpMap reads the last known location from it.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Built and connected by buildGoogleApiClient once location permission is granted with request
     * code 1.
     */
    var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Filled asynchronously in setUpMap from the fused provider's last known location, when one
     * exists.
     */
    private var lastLocationMyTask: Location? = null
    /**
     * Assigned only in onMapReady. onRestoreListView, showMapView and setUpMap use it, so calling
     * them before the map is ready throws UninitializedPropertyAccessException.
     */
    private lateinit var mMap: GoogleMap

    /**
     * Builds the binding, the view models and the dialogs, then asks for location permission,
     * requests the map and runs init. init fills the list and wires clicks through binding, so the
     * binding must exist first; the companion mActivity and mContext are read here and come from
     * onCreate, which the fragment lifecycle runs earlier.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyTaskBinding.inflate(inflater, container, false)
        // Keyed on mActivity, so fragments that ask the same provider for this class get the same
        // view-model instance.
        addCropSurveyViewModel = ViewModelProvider(
            mActivity,
            ViewmodelFactory(mActivity)
        )[AddCropSurveyViewModel::class.java]
        loginViewModel =
            ViewModelProvider(mActivity, ViewmodelFactory(mActivity))[LoginViewModel::class.java]
        progressDialog = ProgressDialog(mActivity)
        commonMapDialog = MapDataAlertDialog(mActivity)
        mapListDialog = MapDataAlertListDataDialog(mActivity)
        surveyModelList = ArrayList()
        searchAlertDialog = SearchAlertDialog(mContext, true)


        checkLocationPermission()
        setMyTaskMap()
        init()


        return binding.root
    }

    /**
     * isOffline 1 means the parcel has a stored unable-to-survey reason with flag 1, and the
     * dialog offers Submit, which sends it through confirmUnableToSurveySubmit. Any other value
     * only shows a message with OK. setSurveyPendingAdapter chooses the value from its two flag
     * queries, and both dialogs are non-cancelable, so they can only be left through their button.
     */
    private fun alertConfirmDialogUnableToSurvey(parcelID: Int, isOffline: Int) {
        if (isOffline == 1) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(mContext)
            builder.setTitle("Alert")
            builder.setCancelable(false)
            builder.setMessage(
                mContext.resources.getString(
                    R.string.unable_to_survey_pending_dialog
                )
            )
            builder.setPositiveButton(
                mContext.resources.getString(R.string.submit)
            ) { dialogInterface, i -> confirmUnableToSurveySubmit(parcelID, dialogInterface, i) }
            builder.show()
        } else {
            val builder: AlertDialog.Builder = AlertDialog.Builder(mContext)
            builder.setTitle("Alert")
            builder.setCancelable(false)
            builder.setMessage(
                mContext.resources.getString(
                    R.string.unable_to_survey_pending_dialog_refresh
                )
            )
            builder.setPositiveButton(
                mContext.resources.getString(R.string.ok)
            ) { dialogInterface, i -> dismissUnableToSurveyDialog(dialogInterface, i) }
            builder.show()
        }
    }

    /**
     * Returns true after showing the update dialog, and callers that start or edit a survey return
     * at once in that case. For example, apkVersion "1.3" with forceUpdate true shows the dialog
     * and returns true; apkVersion "1.2" returns false whatever forceUpdate holds. The literal
     * matches the appVersion that requestAddCropSurvey sends.
     */
    private fun alertUpdateVersion(): Boolean {
        val version = mPrefs.apkVersion
        val isForceUpdate = mPrefs.forceUpdate

        if (version != "1.2" && isForceUpdate) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(mContext)
            builder.setTitle("Update Version")
            builder.setMessage("Please download/update latest apk version : $version")
            // OK goes through onUpdateVersionDialogClick, which shows the pending-upload warning
            // instead when there are surveys still to upload.
            builder.setPositiveButton(
                mContext.resources.getString(R.string.ok)
            ) { dialogInterface, i -> onUpdateVersionDialogClick(this, dialogInterface, i) }
            builder.setNegativeButton(
                mContext.resources.getString(R.string.cancel)
            ) { dialogInterface, i -> dismissUpdateVersionDialog(dialogInterface, i) }
            builder.show()
            return true
        } else
            return false

    }

    /**
     * Maps login_type to the role string used by the database and returns how many upload-pending
     * plots that role has. Any login type that is neither verifier nor inspection officer counts
     * as Surveyor, and a count above zero is what makes setTimeDifference and the update dialog
     * show the warning.
     */
    private fun checkPendingUploadData(): Int {
        val surveyRole: String

        if (mPrefs.login_type == mContext.resources.getString(R.string.verifier)) {
            surveyRole = "Verifier"

        } else {
            if (mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer)) {
                surveyRole = "Inspection_officer"
            } else {
                surveyRole = "Surveyor"
            }
        }
        val allPlotData =
            MyApplication.dbAllPlotData.getSurveyPendingData(Const.UPLOAD_PENDING, surveyRole)

        return allPlotData.size
    }


    /**
     * Non-cancelable notice. setTimeDifference shows it when the time limit is over and uploads
     * are pending, and onUpdateVersionDialogClick shows it when OK is pressed while uploads are
     * pending.
     */
    private fun alertWarningDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(mContext)
        builder.setTitle("Alert")
        builder.setCancelable(false)
        builder.setMessage(
            mContext.resources.getString(
                R.string.morethan_time_limit_dialog
            )
        )
        builder.setPositiveButton(
            mContext.resources.getString(R.string.ok)
        ) { dialogInterface, i -> dismissWarningDialog(dialogInterface, i) }
        builder.show()
    }

    // Signed polygon area by the shoelace formula over lat/lng values.
    private fun area(arr: ArrayList<LatLng>): Double {
        // Worked example: the points (0,0), (0,1), (1,1), (1,0) add the terms 0, 0, 1 and 1, so
        // the sum is 2 and the result is 1.0. An empty list skips the loop and returns 0.0, and
        // Centroid divides by six times this value.
        val size = arr.size
        // The first point pairs with the last one, which closes the ring without the caller
        // repeating the first vertex.
        var previousIndex = size - 1
        var sum = 0.0
        for (i in 0 until size) {
            val point = arr[i]
            val previous = arr[previousIndex]
            sum = point.latitude * previous.longitude + sum - point.longitude * previous.latitude
            previousIndex = i
        }
        return sum / 2.0
    }

    /**
     * Runs the check on the main thread through the Default scope. The request uses
     * LOCATION_REQUEST_CODE, which is 1, the code handleResult reacts to.
     */
    private fun checkLocationPermission() {
        coroutineScope.launch {
            withContext(Dispatchers.Main) {
                if (ContextCompat.checkSelfPermission(
                        mContext,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        mActivity,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        LOCATION_REQUEST_CODE
                    )
                }
            }
        }
    }

    /**
     * Appends one of the server keys and the file-name query to the base URL. The first key found
     * as a substring of selectIp wins, and null or no match falls back to "updcs". For example, a
     * selectIp containing "gjdcs" gives APKBASEURL + "gjdcs&fileName=Agristack.apk".
     */
    private fun getApkLink(selectIp: String?): String {
        var APKBaseUrl = RetrofitBuilderNew.APKBASEURL
        if (selectIp != null && selectIp.contains("updcs")) {
            APKBaseUrl = APKBaseUrl + "updcs" + "&fileName=Agristack.apk"
        } else if (selectIp != null && selectIp.contains("oddcs")) {
            APKBaseUrl = APKBaseUrl + "oddcs" + "&fileName=Agristack.apk"
        } else if (selectIp != null && selectIp.contains("gjdcs")) {
            APKBaseUrl = APKBaseUrl + "gjdcs" + "&fileName=Agristack.apk"
        } else if (selectIp != null && selectIp.contains("asdcs")) {
            APKBaseUrl = APKBaseUrl + "asdcs" + "&fileName=Agristack.apk"
        } else if (selectIp != null && selectIp.contains("brdcs")) {
            APKBaseUrl = APKBaseUrl + "brdcs" + "&fileName=Agristack.apk"
        } else if (selectIp != null && selectIp.contains("kldcs")) {
            APKBaseUrl = APKBaseUrl + "kldcs" + "&fileName=Agristack.apk"
        } else {
            APKBaseUrl = APKBaseUrl + "updcs" + "&fileName=Agristack.apk"
        }
        return APKBaseUrl
    }

    /**
     * Draws the drawable at its intrinsic size into a new ARGB_8888 bitmap. A drawable that
     * reports no intrinsic size, such as -1, makes Bitmap.createBitmap throw
     * IllegalArgumentException.
     */
    private fun getBitmapFromDrawable(drawable: Drawable): Bitmap {
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * The dialog is dismissed whether or not the request is sent. When offline, the user gets only
     * the network message and the stored reason stays for a later attempt.
     */
    private fun confirmUnableToSurveySubmit(
        parcelID: Int,
        dialogInterface: DialogInterface,
        i: Int
    ) {
        if (MyUtilsManager.isNetworkConnected(mActivity)) {
            requestUnableToSurveySubmit(parcelID)
        } else {
            showNetworkIssue()
        }
        dialogInterface.dismiss()
    }

    /**
     * A fun interface, so a lambda could also serve as the callback; GetTokenCallback is the
     * implementation onTokenResponse passes.
     */
    fun interface TokenCallback {
        fun onSuccess(token: String)
    }

    /**
     * Receives the Play Integrity token for an upload: stores it with the time it was captured,
     * then uploads the selected surveys with it.
     */
    class GetTokenCallback(private val fragment: MyTaskFragment) : TokenCallback {
        override fun onSuccess(token: String) {
            mPrefs.playIntegrityToken = token
            // The token is cached so later uploads reuse it without a new request, and
            // setTimeDifference clears it once DateUtils reports the integrity time limit as over.
            mPrefs.lastCapturedTimeForIntegrityToken = DateUtils.getCurrentDateTime("yyyy-MM-dd HH:mm")!!
            // Continues the upload the user started, with the fresh token.
            fragment.setAllData(token)
        }
    }


    /**
     * The string from the server token call becomes the nonce of the Play Integrity request. The
     * request is asynchronous: on success the signed token goes to callback, and on failure
     * showIntegrityError shows a toast and the upload is not started.
     */
    private fun getIntegratedToken(token: String, callback: TokenCallback) {
        // Create an integrity manager.
        val integrityManager: IntegrityManager =
            IntegrityManagerFactory.create(mActivity)

        // Request the integrity token by providing a nonce.
        val integrityTokenRequest: IntegrityTokenRequest =
            IntegrityTokenRequest.builder()
                .setNonce(token)
                .build()

        val integrityTokenResponse: Task<IntegrityTokenResponse> =
            integrityManager.requestIntegrityToken(integrityTokenRequest)

        integrityTokenResponse.addOnSuccessListener(OnSuccessListener<IntegrityTokenResponse> { response: IntegrityTokenResponse? ->
            callback.onSuccess(response!!.token())

        })

        integrityTokenResponse.addOnFailureListener(object : OnFailureListener {

            override fun onFailure(e: Exception) {
                showIntegrityError(this@MyTaskFragment, e)
            }

        })
    }

    /**
     * Needs a network connection; offline it shows the network message and returns. The view
     * model's response is observed with the activity as lifecycle owner and handed to
     * onTokenResponse, which starts the integrity request.
     */
    private fun getToken(deviceToken: String, secretKey: String, isFirstTimeLoaded: Boolean) {
        if (!MyUtilsManager.isNetworkConnected(requireActivity())) {
            showNetworkIssue()
            return
        }
        var body: TokenRequestModel = TokenRequestModel()
        body.deviceToken = deviceToken
        body.secretKey = secretKey

        // isFirstTimeLoaded is passed through to the view model unchanged; onUploadClick passes
        // false.
        loginViewModel.requestToken(body, isFirstTimeLoaded)
            .observe(requireActivity()) { response ->
                onTokenResponse(response)
            }


    }

    /**
     * Code 200 uses response.data as the nonce for Play Integrity. Any other code clears the
     * cached token, so the next upload asks the server again, and a null response does nothing.
     */
    private fun onTokenResponse(response: TokenResponse?) {
        if (response != null) {
            if (response.code == 200) {
                val callback = GetTokenCallback(this)
                getIntegratedToken(response.data.toString(), callback)
            } else {
                mPrefs.playIntegrityToken = ""
                Toast.makeText(requireContext(), response.message, Toast.LENGTH_LONG).show()
            }
        }
    }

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
                    withContext(Dispatchers.Main) {

                        showLocationRationale(this@MyTaskFragment)

                    }
                }
            }
            is PermissionResult.PermissionDeniedPermanently -> {
                // Permanent denial can only be undone in system settings, so an alert explains it;
                // the click is routed through DialogClickRouter with the value 12.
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
     * Loads the cultivators stored with offline status 2, the value onAddCropSurveyResponse writes
     * after an upload, and shows them in a dialog.
     */
    private fun onCultivatorButtonClick(view: View) {
        val list: ArrayList<CultiVatorResponse> =
            MyApplication.dbCultiVator.getAllListByOfflineStatus(2)!!
        viewCultivatorDialog(list)
    }


    /**
     * Clears the select-all preference and builds the status strip. Only companion index 0 loads a
     * list here, the upload-pending one; onBackClick resets index to 0, and onResume fills the
     * list for the tab in every case.
     */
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
        binding.layoutTaskListMapViewGreen.setOnClickListener {
            onMapViewClick(it)
        }

        // Upload needs a Play Integrity token when the check is enabled; fetch one if none is cached.
        binding.layoutPendingUploadedData.linUpload.setOnClickListener {
            onUploadClick(it)
        }
    }

    /**
     * Example: with the integrity check on and no cached token, the upload waits for getToken,
     * then Play Integrity, then GetTokenCallback calls setAllData. With a cached token setAllData
     * runs at once. With the check off it gets "" and requestAddCropSurvey leaves the request
     * token unset.
     */
    private fun onUploadClick(view: View) {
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

    /**
     * Does nothing while the dialog is already showing. It prefills the saved survey and
     * sub-survey numbers, builds the village spinner from the database with a placeholder first
     * and restores the selection from selectedVillageId.
     */
    private fun onSearchClick(view: View) {
        searchAlertDialog?.let {
            if (!searchAlertDialog!!.isShowing) {
                searchAlertDialog?.show()
                searchAlertDialog!!.edtSurveyNo.setText(mPrefs.searchsurveyNo)
                searchAlertDialog!!.edtSubSurveyNo.setText(mPrefs.searchSubsurveyNo)
                searchAlertDialog!!.txtClear.setOnClickListener {
                    onSearchClearClick(it)
                }
                // Replaced by the database list on the next line; its contents are what the
                // spinner and its listener index into.
                var villages: ArrayList<VillageData> = ArrayList()
                villages = MyApplication.dbAllPlotData.getAllVillageData()
                if (villages != null && villages.isNotEmpty()) {
                    val selectVillage =
                        VillageData(
                            -1,
                            "Select village name"
                        )
                    // The placeholder shifts every village one position down. That works because
                    // the adapter, indexOfFirst and the listener all read this same list.
                    villages.add(0, selectVillage)
                    val villageAdapter = VillageSpinnerAdapter(
                        mContext, villages
                    )
                    searchAlertDialog!!.spVillages.adapter = villageAdapter
                    // If selectedVillageId is 0 or not among the villages, nothing is selected
                    // here and the spinner shows its default first row, the placeholder.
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
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            // The placeholder id -1 is ignored, so picking it keeps the village
                            // chosen before; only the Clear button resets selectedVillageId to 0.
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
     * The search needs at least one criterion: a survey number, a sub-survey number or a village
     * (selectedVillageId not 0). The trimmed numbers are saved to preferences before
     * showSearchData reads them back into the fields and reruns the current tab's query.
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
     * Resets both fields, the saved search and the village, then reloads the current tab without a
     * filter.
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
     * Returns to the list, clears everything drawn on the map and rebuilds the list for the
     * current tab. The upload-pending tab also drops its selection, because its rebuilt rows start
     * unticked.
     */
    private fun onRestoreListView(view: View) {
        isMApViewClick = false
        binding.layoutMap.visibility = View.GONE
        binding.rcvData.visibility = View.VISIBLE
        binding.layoutTaskList.visibility = View.VISIBLE
        binding.layoutTaskListGreen.visibility = View.GONE
        binding.layoutTaskListMapViewGreen.visibility = View.VISIBLE
        binding.layoutTaskListMapView.visibility = View.GONE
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

    /**
     * Switching to the map hides the list and shows the plots of the current tab as polygons.
     */
    private fun onMapViewClick(view: View) {
        isMApViewClick = true
        binding.layoutMap.visibility = View.VISIBLE
        binding.rcvData.visibility = View.GONE
        binding.layoutTaskList.visibility = View.GONE
        binding.layoutTaskListGreen.visibility = View.VISIBLE
        binding.layoutTaskListMapViewGreen.visibility = View.GONE
        binding.layoutTaskListMapView.visibility = View.VISIBLE
        showMapView()
    }

    /**
     * Clears the remarks mode so the next screen does not inherit it, and resets companion index
     * so the next myTaskList loads the upload-pending list.
     */
    private fun onBackClick(view: View) {
        mPrefs.rejectedRemarks = ""
        navigateUp()
        index = 0
    }

    /**
     * Select-all for the upload-pending list. Checked rebuilds the list with every row shown
     * selected and the count set to the database total, then refills farmIdList from the database.
     * For example, three pending plots give the count "3" and three selection entries. Unchecked
     * empties the selection and rebuilds the list unticked.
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
                        // Each pending plot must carry a registry id and a review number; a null
                        // in either throws here.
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
            farmIdList.clear()
            setUploadedPendingAdapter(isChecked, false, "", "", selectedVillageId)
        }
    }

    /**
     * Closes the selection bar and resets the count, the preference, the checkbox and the
     * selection. Setting the checkbox to false calls onCheckedChanged when it was ticked, which
     * clears and rebuilds the list a second time.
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

    /**
     * Builds one upload for a single plot from dataFromSurvey, cropDataList and the plot row, then
     * posts it as a "data" JSON part plus one "media" part per photo. The response is observed
     * with the activity as owner and handled by onAddCropSurveyResponse. Offline it only shows the
     * network message.
     */
    private fun requestAddCropSurvey(
        farmlandPlotRegisterId: Int,
        filteredList: FarmerPlotData,
        token: String
    ) {
        if (MyUtilsManager.isNetworkConnected(mActivity)) {//Network Connected

            var addCropSurveyRequestModel: AddCropSurveyRequestModel = AddCropSurveyRequestModel()
            addCropSurveyRequestModel.farmlandPlotRegisterId = farmlandPlotRegisterId
            when {
                // A verifier always uploads review number 3; every other role sends the review
                // number stored with its survey.
                surveyType == "Verifier" -> {
                    addCropSurveyRequestModel.reviewNo = 3
                }
                else -> {
                    addCropSurveyRequestModel.reviewNo = dataFromSurvey?.reviewNo
                }
            }
            addCropSurveyRequestModel.ownerMobile = ""
            addCropSurveyRequestModel.startYear = dataFromSurvey.startYear
            addCropSurveyRequestModel.endYear = dataFromSurvey.endYear
            addCropSurveyRequestModel.crops = cropDataList
            addCropSurveyRequestModel.geom = dataFromSurvey.surveyedGeom
            addCropSurveyRequestModel.surveyBy = mPrefs.userId
            addCropSurveyRequestModel.ownerId = dataFromSurvey.ownerId
            addCropSurveyRequestModel.surveyDate = dataFromSurvey?.surveyDate
            addCropSurveyRequestModel.balancedAreaUnit = filteredList?.totalAreaUnit
            addCropSurveyRequestModel.surveyMode = dataFromSurvey?.surveyMode
            addCropSurveyRequestModel.surveyorLat = dataFromSurvey?.surveyorLat
            addCropSurveyRequestModel.surveyorLong = dataFromSurvey?.surveyorLong
            addCropSurveyRequestModel.flexibleSurveyReasonId = dataFromSurvey.flexibleSurveyReasonId
            // The same literal alertUpdateVersion compares the stored version against.
            addCropSurveyRequestModel.appVersion = "1.2"
            addCropSurveyRequestModel.signed = "SignedApkIsTrue"
            addCropSurveyRequestModel?.online = false
            addCropSurveyRequestModel?.area = filteredList.totalArea
            // The token is attached only while the integrity check is enabled, so with the check
            // off an empty token is never sent.
            if (mPrefs.checkplayintegritymobile) {
                addCropSurveyRequestModel?.token = token

            }
            addCropSurveyRequestModel?.landParcelSurveyMasterId = filteredList.landParcelSurveyId
            addCropSurveyRequestModel?.seasonId = dataFromSurvey?.seasonId
            // Cultivators stored with flag 1 for this land parcel survey. When there are none,
            // cultivators keeps whatever value the new request model starts with.
            val cultivatorList = MyApplication.dbCultiVator.getAllListBySurveyData(1, filteredList?.landParcelSurveyId!!)
            val cultiVatorApiRequestData: ArrayList<CultiVatorApiRequest> = ArrayList()
            if (cultivatorList!!.isNotEmpty()) {
                cultiVatorApiRequestData.clear()
                for (i in 0 until cultivatorList.size) {
                    cultiVatorApiRequestData.add(
                        CultiVatorApiRequest(
                            cultivatorList.get(i).cultivatorId!!,
                            cultivatorList.get(i).cultivatorTypeID!!
                        )
                    )
                }
                addCropSurveyRequestModel?.cultivators = cultiVatorApiRequestData
            }

            // Give each crop photo a unique name and record those names on the crop
            var imagesModelArrayList: ArrayList<ImagesModel> = ArrayList()
            // Example: a crop with two photos gets two ImagesModel entries named "IMG_" plus a
            // random UUID, and its mediaName becomes those two names, so the JSON names match the
            // file names of the parts. setAllData gives every crop a non-null mediaData, so each
            // crop's mediaName is replaced, with an empty list when it has no photos.
            for (i in 0 until addCropSurveyRequestModel?.crops!!.size) {
                if (addCropSurveyRequestModel?.crops!![i].mediaData != null) {
                    val imagesModelList = addCropSurveyRequestModel?.crops!![i].mediaData!!.map {

                        ImagesModel(it, "IMG_" + UUID.randomUUID())
                    }
                    imagesModelArrayList.addAll(imagesModelList)
                    addCropSurveyRequestModel?.crops!![i].mediaName = imagesModelList.map {
                        it.mediaName
                    } as ArrayList<String?>?
                }
            }

            val gson: Gson = Gson()
            // Serialized after the renaming loop so the JSON carries the generated media names.
            val json: String = gson.toJson(addCropSurveyRequestModel)
            finalImageListFromDB= arrayListOf()
            val data = MultipartBody.Part.createFormData("data", json)

            // One slot per image. The loop fills every slot, which is what lets requireNoNulls
            // pass; an image whose byte array is null throws at profileMedia!! instead.
            val images = arrayOfNulls<MultipartBody.Part>(imagesModelArrayList.size)

            if (imagesModelArrayList.size > 0) {
                for (i in imagesModelArrayList.indices) {
                    val profileMedia =
                        imagesModelArrayList[i].mediaByteArray?.let { RequestBody.create("image/*".toMediaTypeOrNull(), it) }
                    val vMedia = MultipartBody.Part.createFormData(
                        "media",
                        imagesModelArrayList[i].mediaName,
                        profileMedia!!
                    )
                    images[i] = vMedia
                }
            }
            addCropSurveyViewModel.getCropSurveyData(data, images.requireNoNulls())
                .observe(mActivity) { response ->
                    onAddCropSurveyResponse(this, addCropSurveyRequestModel, response)
                }
        } else {
            showNetworkIssue()
        }
    }

    /**
     * Handles one plot's upload response. Code 200 with a non-null list hides the selection bar,
     * marks the plot uploaded for the user's role, restarts the upload timer, clears the
     * selection, rebuilds the list and updates the cultivators. Any other code shows the server
     * message, while a null response, or 200 with a null list, changes nothing.
     */
    private fun onAddCropSurveyResponse(
        fragment: MyTaskFragment,
        addCropSurveyRequestModel: AddCropSurveyRequestModel,
        response: AddCropSurveyResponse?
    ) {
        if (response != null) {
            when (response.code) {
                200 -> {
                    if (response.addSurevyList!=null) {
                        fragment.finalImageListFromDB.clear()
                        fragment.binding.constrainPendingUploadedData.visibility = View.GONE
                        with(fragment.binding){
                            rcvStatus.visibility = View.VISIBLE
                            layoutPendingUploadedData.checkBoxItem.isChecked=false
                            layoutPendingUploadedData.txtCount.text = "0"
                            layoutPendingUploadedData.txtCount.text = MyApplication.dbAllPlotData.getSurveyPendingData(Const.UPLOAD_PENDING, fragment.surveyType).size.toString()
                        }
                        Toast.makeText(mContext, "Data uploaded successfully", Toast.LENGTH_SHORT).show()

                        // The role picks which status update runs; a login type that matches none
                        // of the three leaves the plot's stored status as it was.
                        if (mPrefs.login_type == mContext.resources.getString(R.string.verifier)) {
                            MyApplication.dbAllPlotData.verifierStatus(Const.UPLOADED, "Uploaded", addCropSurveyRequestModel.farmlandPlotRegisterId, addCropSurveyRequestModel.landParcelSurveyMasterId!!)
                        } else if (mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer)) {
                            MyApplication.dbAllPlotData.inpectiontatus(Const.UPLOADED, "Uploaded", addCropSurveyRequestModel.farmlandPlotRegisterId, addCropSurveyRequestModel.landParcelSurveyMasterId!!)
                        } else if (mPrefs.login_type == mContext.resources.getString(R.string.surveyor)) {
                            MyApplication.dbAllPlotData.surveyStatus(Const.UPLOADED, "Uploaded", addCropSurveyRequestModel.farmlandPlotRegisterId, addCropSurveyRequestModel.landParcelSurveyMasterId!!)
                        }
                        // lastCapturedTime is the value setTimeDifference seeds when blank before
                        // asking DateUtils whether the time limit is over, so a successful upload
                        // starts that window again.
                        mPrefs.lastCapturedTime=DateUtils.getCurrentDateTime("yyyy-MM-dd HH:mm")!!
                        // The rebuilt list shows nothing selected, so nothing stays selected.
                        fragment.farmIdList = ArrayList()
                        fragment.setUploadedPendingAdapter(false, false, "", "", selectedVillageId)

                        val values = ContentValues()
                        // Writes isOffline 2, the status onCultivatorButtonClick lists as
                        // uploaded.
                        values.put("isOffline", 2)
                        MyApplication.dbCultiVator.updateDataOnline(values, 1)
                        fragment.adapter?.notifyDataSetChanged()
                    }
                }
                else -> {
                    Toast.makeText(mContext, response.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Sends every stored flag 1 unable-to-survey row of the parcel, one request per row. Each
     * response is handled with the list and that row's index, so onMarkUnableToSurveyResponse can
     * read the parcel id. Offline at the start, nothing is sent and no message is shown, since
     * confirmUnableToSurveySubmit has already checked.
     */
    private fun requestUnableToSurveySubmit(parcelID: Int) {
        if (MyUtilsManager.isNetworkConnected(mActivity)) {
            var unableToSurveyRequestModel = MyApplication.dbUnableToSurveyReason.getAllUnableToSurveyDataFromParcelID(parcelID, 1) as ArrayList<MarkUnableToSurveyRequestModel>
            for (i in 0 until unableToSurveyRequestModel.size) {
                val mark_unable_to_survey_request = MarkUnableToSurveyRequestModel()
                // Every stored field is required; a row with any of them null throws before its
                // request is sent.
                mark_unable_to_survey_request.parcelId = unableToSurveyRequestModel[i].parcelId!!
                mark_unable_to_survey_request.surveyBy = unableToSurveyRequestModel[i].surveyBy!!
                mark_unable_to_survey_request.seasonId = unableToSurveyRequestModel[i].seasonId!!
                mark_unable_to_survey_request.startYear = unableToSurveyRequestModel[i].startYear!!
                mark_unable_to_survey_request.endYear = unableToSurveyRequestModel[i].endYear!!
                mark_unable_to_survey_request.reasonId = unableToSurveyRequestModel[i].reasonId!!
                mark_unable_to_survey_request.surveyorLat = unableToSurveyRequestModel[i].surveyorLat!!
                mark_unable_to_survey_request.surveyorLong = unableToSurveyRequestModel[i].surveyorLong!!
                if (MyUtilsManager.isNetworkConnected(mActivity)) {//Network Connected
                    loginViewModel.requestMarkUnableToSurvey(mark_unable_to_survey_request)
                        .observe(mActivity) { response ->
                            onMarkUnableToSurveyResponse(unableToSurveyRequestModel, i, response)
                        }
                } else {
                    showNetworkIssue()
                }
            }
        }
    }

    /**
     * Scales the location icon to 35 by 35 pixels without filtering, so the pixels are sampled
     * rather than smoothed.
     */
    private fun resizeMapIcons(): Bitmap {
        val imageBitmap = getBitmapFromDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_baseline_location_on_24)!!)!!
        return Bitmap.createScaledBitmap(imageBitmap, 35, 35, false)
    }


    // Rebuilds the survey, crop, vacant, harvested, utilized and media data of each farm plot
    // in the farm list on a background coroutine, fills the crop data list from it and then
    // hands each plot over to the main thread.
    fun setAllData(token: String) {
        var plotDataPending = FarmerPlotData()
        // The plots selected now: a successful upload empties the selection while later plots
        // are still being sent.
        val farmIdList = ArrayList(this.farmIdList)
        if (farmIdList != null && farmIdList.size > 0) {
            // A standalone scope on Dispatchers.Default, not the fragment's coroutineScope. Plots
            // are handled in selection order, and each withContext(Main) suspends the loop until
            // that plot's request is built, so the shared fields are not overwritten while a
            // request reads them.
            CoroutineScope(Dispatchers.Default).launch {
                for (i in farmIdList.indices) {
                    // Every per-plot field is reset so rows of the previous plot cannot leak into
                    // this one.
                    dataFromSurvey = AddCropSurveyModel()
                    dataFromVacant = CropDataModel()
                    dataFromHarvested = CropDataModel()
                    dataFromCrop = ArrayList()
                    dataFromUtilized = ArrayList()
                    plotDataPending = FarmerPlotData()
                    cropList = ArrayList()
                    dataFromMedia = ArrayList()

                    val responsePlotStatus: FarmerPlotData? =
                        dbAllPlotData.getAllPlotDetailView(farmIdList[i].farmPlotId)
                    // A selected plot missing from the database throws here and ends the loop for
                    // the remaining plots.
                    plotDataPending = responsePlotStatus!!

                    dataFromSurvey = dbCropSurveyDetail.getCropSurvey(farmIdList[i].farmPlotId)!!

                    // The review number of each lookup follows the role: verifier 3, inspection
                    // officer 5, surveyor the review number stored with the selection. For
                    // example, a surveyor plot selected with review number 2 reads area type 1
                    // rows with review 2. A login type matching none of the three adds no rows in
                    // these blocks.
                    if (mPrefs.login_type == (getString(R.string.verifier))) {
                        // Each lookup runs its query twice, once to test for null and once to take
                        // the rows.
                        if (dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                1,
                                3
                            ) != null
                        ) {
                            dataFromUtilized =
                                dbCropDetail.getCropDetail(
                                    farmIdList[i].farmPlotId,
                                    1,
                                    3
                                )!!
                            if (!dataFromUtilized.isEmpty()) cropList.addAll(dataFromUtilized)
                        }
                    } else if (mPrefs.login_type == (mContext.resources.getString(R.string.inspection_officer))) {
                        if (dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                1,
                                5
                            ) != null
                        ) {
                            dataFromUtilized =
                                dbCropDetail.getCropDetail(
                                    farmIdList[i].farmPlotId,
                                    1,
                                    5
                                )!!
                            if (!dataFromUtilized.isEmpty()) cropList.addAll(dataFromUtilized)
                        }
                    } else if (mPrefs.login_type == (getString(R.string.surveyor))) {
                        if (dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                1,
                                farmIdList[i].reviewNo
                            ) != null
                        ) {
                            dataFromUtilized =
                                dbCropDetail.getCropDetail(
                                    farmIdList[i].farmPlotId,
                                    1,
                                    farmIdList[i].reviewNo
                                )!!
                            if (!dataFromUtilized.isEmpty()) cropList.addAll(dataFromUtilized)
                        }
                    }
                    if (mPrefs.login_type == (getString(R.string.verifier))) {
                        // Area type 2 rows go to dataFromVacant; the last argument 0 is passed as
                        // it stands in every one of these lookups.
                        if (dbCropDetail.getUnutilizedDataWithRevieNum(
                                farmIdList[i].farmPlotId,
                                2,
                                3,
                                0
                            ) != null
                        ) {
                            dataFromVacant =
                                dbCropDetail.getUnutilizedDataWithRevieNum(
                                    farmIdList[i].farmPlotId,
                                    2,
                                    3,
                                    0
                                )!!
                            cropList.add(dataFromVacant)
                        }
                    } else if (mPrefs.login_type == (mContext.resources.getString(R.string.inspection_officer))) {
                        if (dbCropDetail.getUnutilizedDataWithRevieNum(
                                farmIdList[i].farmPlotId,
                                2,
                                5,
                                0
                            ) != null
                        ) {
                            dataFromVacant = dbCropDetail.getUnutilizedDataWithRevieNum(
                                farmIdList[i].farmPlotId,
                                2,
                                5,
                                0
                            )!!
                            cropList.add(dataFromVacant)
                        }
                    } else if (mPrefs.login_type == (getString(R.string.surveyor))) {
                        if (dbCropDetail.getUnutilizedDataWithRevieNum(
                                farmIdList[i].farmPlotId,
                                2,
                                farmIdList[i].reviewNo,
                                0
                            ) != null
                        ) {
                            dataFromVacant =
                                dbCropDetail.getUnutilizedDataWithRevieNum(
                                    farmIdList[i].farmPlotId,
                                    2,
                                    farmIdList[i].reviewNo,
                                    0
                                )!!
                            cropList.add(dataFromVacant)
                        }
                    }
                    if (mPrefs.login_type == (getString(R.string.verifier))) {
                        // Area type 4 rows go to dataFromHarvested, under the same role rule.
                        if (dbCropDetail.getUnutilizedDataWithRevieNum(
                                farmIdList[i].farmPlotId,
                                4,
                                3,
                                0
                            ) != null
                        ) {
                            dataFromHarvested =
                                dbCropDetail.getUnutilizedDataWithRevieNum(
                                    farmIdList[i].farmPlotId,
                                    4,
                                    3,
                                    0
                                )!!
                            cropList.add(dataFromHarvested)
                        }
                    } else if (mPrefs.login_type == (mContext.resources.getString(R.string.inspection_officer))) {
                        if (dbCropDetail.getUnutilizedDataWithRevieNum(
                                farmIdList[i].farmPlotId,
                                4,
                                5,
                                0
                            ) != null
                        ) {
                            dataFromHarvested =
                                dbCropDetail.getUnutilizedDataWithRevieNum(
                                    farmIdList[i].farmPlotId,
                                    4,
                                    5,
                                    0
                                )!!
                            cropList.add(dataFromHarvested)
                        }
                    } else if (mPrefs.login_type == (getString(R.string.surveyor))) {
                        if (dbCropDetail.getUnutilizedDataWithRevieNum(
                                farmIdList[i].farmPlotId,
                                4,
                                farmIdList[i].reviewNo,
                                0
                            ) != null
                        ) {
                            dataFromHarvested =
                                dbCropDetail.getUnutilizedDataWithRevieNum(
                                    farmIdList[i].farmPlotId,
                                    4,
                                    farmIdList[i].reviewNo,
                                    0
                                )!!
                            cropList.add(dataFromHarvested)
                        }
                    }
                    // The trees row, under the review number of the role as above.
                    val treesReviewNo = when (mPrefs.login_type) {
                        getString(R.string.verifier) -> 3
                        getString(R.string.inspection_officer) -> 5
                        else -> farmIdList[i].reviewNo
                    }
                    dbCropDetail.getUnutilizedDataWithRevieNum(farmIdList[i].farmPlotId, Const.AREA_TYPE_TREES, treesReviewNo, 0)
                        ?.let { cropList.add(it) }
                    // Rows are gathered in a fixed order: utilized, then vacant, then harvested,
                    // then trees, then crop. cropDataList keeps that order.
                    if (mPrefs.login_type == (getString(R.string.verifier))) {
                        // Area type 3 rows, the crop entries, come last, after the trees row.
                        if (dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                3,
                                3
                            ) != null
                        ) {
                            dataFromCrop =
                                dbCropDetail.getCropDetail(
                                    farmIdList[i].farmPlotId,
                                    3,
                                    3
                                )!!
                            if (!dataFromCrop.isEmpty()) cropList.addAll(dataFromCrop)
                        }
                    } else if (mPrefs.login_type == (mContext.resources.getString(R.string.inspection_officer))) {
                        if (dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                3,
                                5
                            ) != null
                        ) {
                            dataFromCrop =
                                dbCropDetail.getCropDetail(
                                    farmIdList[i].farmPlotId,
                                    3,
                                    5
                                )!!
                            if (!dataFromCrop.isEmpty()) cropList.addAll(dataFromCrop)
                        }
                    } else if (mPrefs.login_type == (getString(R.string.surveyor))) {
                        if (dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                3,
                                farmIdList[i].reviewNo
                            ) != null
                        ) {
                            dataFromCrop =
                                dbCropDetail.getCropDetail(
                                    farmIdList[i].farmPlotId,
                                    3,
                                    farmIdList[i].reviewNo
                                )!!
                            if (!dataFromCrop.isEmpty()) cropList.addAll(dataFromCrop)
                        }
                    }

                    dataFromMedia = dbMedia.getMedia(farmIdList[i].farmPlotId)

                    // A new list per plot, so each request carries only its own crops.
                    cropDataList = ArrayList()
                    if (cropList != null && cropList.size > 0) {
                        // This i shadows the plot index inside the loop; after it ends, the i
                        // passed to setAllDataStep3 is the outer plot index again.
                        for (i in cropList.indices) {

                            val cropData = CropData()
                            cropData.cropId = cropList[i].cropId
                            cropData.unutilizedArea = cropList[i].isUnutilizedArea
                            cropData.harvestedArea = cropList[i].isHarvestedArea
                            cropData.wasteArea = cropList[i].isWasteArea
                            cropData.areaTypeId = cropList[i].areaTypeId
                            cropData.cropVarietyId = cropList[i].cropVarietyId

                            // A crop type of 0 is sent as 3. For example, a row with cropTypeId 0
                            // uploads 3, and a row with 2 uploads 2.
                            if (cropList[i].cropTypeId == 0) cropData.cropTypeId =
                                3 else cropData.cropTypeId = cropList[i].cropTypeId
                            // The NA type is kept only for rows flagged as unutilized area; rows
                            // with false or null send 0.
                            if (cropList[i].isUnutilizedArea == true)
                                cropData.naTypeId = (cropList[i]?.naTypeId)
                            else cropData.naTypeId = 0
                            cropData.area = cropList[i].area
                            cropData.noOfTrees = cropList[i].noOfTrees
                            cropData.cropClassId = cropList[i].cropClassId

                            // The media rows of a crop row are found by its uniqueId. Their
                            // media_name field holds the image bytes, and a row with null bytes
                            // throws at the !!.
                            val mediaLocalModelArrayList: ArrayList<MediaLocalModel> =
                                dbMedia.getMediaFromUniqueId((cropList[i].uniqueId))
                            val urlArrayList = ArrayList<ByteArray>()
                            for (mediaLocalModel in mediaLocalModelArrayList) {
                                urlArrayList.add(mediaLocalModel.media_name!!)
                            }
                            cropData.mediaData = urlArrayList

                            // The same rows queried again for their URLs. These names are replaced
                            // by generated ones in requestAddCropSurvey, because mediaData is
                            // never null here.
                            val mediaLocalModelArrayList1: ArrayList<MediaLocalModel> =
                                dbMedia.getMediaFromUniqueId((cropList[i].uniqueId))
                            val urlArrayList1 = ArrayList<String>()
                            for (mediaLocalModel in mediaLocalModelArrayList1) {
                                urlArrayList1.add(mediaLocalModel.media_url)
                            }
                            cropData.mediaName = urlArrayList1

                            cropData.unit = cropList[i].unit
                            cropData.cropStatusId = cropList[i].cropStatusId
                            cropData.irrigationTypeId = cropList[i].irrigationTypeId
                            cropData.irrigationSourceId = cropList[i].irrigationSourceId
                            cropData.remark = cropList[i].remark
                            cropData.sowingDate = cropList[i].sowingDate
                            cropData.cropCategory = cropList[i].cropCategoryId

                            cropDataList.add(cropData)
                        }
                    }

                    withContext(Dispatchers.Main) {
                        setAllDataStep3(i, plotDataPending, token)
                    }
                }
            }
        }
    }

    // Uploads the gathered survey of the i-th selected plot.
    private fun setAllDataStep3(i: Int, plotDataPending: FarmerPlotData, token: String) {
        // The plot row must carry its registry id, which becomes the request's farmland plot id.
        requestAddCropSurvey(plotDataPending.farmlandPlotRegistryId!!, plotDataPending, token)
    }

    /**
     * Builds a status strip whose taps only scroll it to the tapped tab, without changing the
     * list.
     */
    private fun setMapAdapter() {
        val clickListener = object : AdapterClickListener {
            override fun onItemClick(v: View?, position: Int, data: Any?, subPosition: Any?) {
                binding.rcvStatus.smoothScrollToPosition(position)
            }
        }

        adapter = StatusAdapter(mContext, clickListener)
        binding.rcvStatus.adapter = adapter
        binding.rcvStatus.layoutManager = LinearLayoutManager(
            mContext,
            LinearLayoutManager.HORIZONTAL,
            false
        )
    }

    /**
     * The map is a SupportMapFragment with id map among the child fragments; the cast throws if it
     * is absent. getMapAsync delivers the map later to onMapReady, which assigns mMap.
     */
    private fun setMyTaskMap() {
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(mActivity)
        val mapFragment =
            childFragmentManager?.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    /**
     * Shows the reassigned plots for surveyType. surveyType itself is not set here and comes from
     * the last list method that set it. The search path filters by the survey numbers given and by
     * the companion selectedVillageId.
     */
    private fun setReassignAdapter(
        isFromSearch: Boolean,
        surveyNo: String,
        subSurveyNO: String
    ) {
        val plotaData = ArrayList<FarmerPlotData>()

        if (isFromSearch) {
            plotaData.addAll(MyApplication.dbAllPlotData.getSurveySearchPendingData(
                Const.REASSINED, surveyType, surveyNo, subSurveyNO, selectedVillageId
            ))
        } else {
            plotaData.addAll(MyApplication.dbAllPlotData.getSurveyPendingData(Const.REASSINED, surveyType))
        }

        val onItemClickListener = object : AdapterClickListener {
            override fun onItemClick(v: View?, position: Int, data: Any?, subPosition: Any?) {
                // Runs the time-limit check first: it may show the pending-upload warning and drop
                // a stale integrity token before the tap is handled.
                setTimeDifference()
                // These static lists of CropDetailsFragment are emptied so the survey screens
                // start without crops from an earlier plot.
                CropDetailsFragment.cropModelDBListPerennials = ArrayList()
                CropDetailsFragment.cropModelDBListDensely = ArrayList()
                CropDetailsFragment.cropModelDBListSeasonal = ArrayList()
                val plotData = data as FarmerPlotData
                when (v!!.id) {
                    R.id.txtViewRemarks -> {
                        mPrefs.rejectedRemarks = "First"
                        Const.fromMyTaskFragment = false

                        // Either value being null makes the !! throw, and the catch turns that
                        // into a toast instead of navigating.
                        try {
                            navigateTo(MyTaskFragmentDirections
                                .actionMyTaskFragmentToRejectionRemarkFragment(
                                    plotData.reason!!, plotData.rejectedRemark!!,
                                    mContext.resources.getString(
                                        R.string.first_rejection_remarks
                                    )
                                )
                            )
                        } catch (e: Exception) {
                            Toast.makeText(
                                mActivity,
                                "Reason or rejectedRemark getting null",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    R.id.btnUploadPendingEdit -> {
                        // A forced update blocks the edit before any shared state is touched.
                        val versionAlert = alertUpdateVersion()
                        if (versionAlert) return

                        // Copy the reassigned plot into the survey models before opening the map
                        plotData.reviewNo = 2
                        // Review number 2 is stored for the reassigned edit, both on the plot row
                        // and in the preferences the survey screens read.
                        mPrefs.allPlotreviewNo = plotData.reviewNo!!
                        Const.SELECTED_VILLAGE_CODE = plotData.villageLgdCode!!
                        mPrefs.rejectedRemarks = "Reassign Edit"
                        // allPlotData is not replaced on this path, unlike the Start survey path,
                        // so fields not written here keep their values from an earlier survey.
                        allPlotData?.farmlandPlotRegistryId =
                            plotData.farmlandPlotRegistryId
                        allPlotData?.area = plotData.totalArea!!.toFloat()
                        if (plotData.owners != null && plotData.owners!!.size > 0) {
                            allPlotData?.ownerId = plotData.owners!![0].ownerId
                        }
                        allPlotData?.startYear = plotData.startYear
                        allPlotData?.endYear = plotData.endYear
                        allPlotData?.seasonId = plotData.season
                        allPlotData?.unit = plotData.totalAreaUnit
                        allPlotData?.balancedAreaUnit = plotData.totalAreaUnit
                        addCropSurveyRequestModel?.surveyMode = plotData.surveyModeId
                        addCropSurveyRequestModel?.flexibleSurveyReasonId =
                            plotData.flexibleSurveyReasonId
                        allPlotData!!.landParcelSurveyMasterId =
                            plotData.landParcelSurveyId

                        if (plotData.owners != null && plotData.owners!!.size > 0) {
                            mPrefs.farmer_name =
                                plotData.owners!![0].mainOwner.toString()
                        }
                        val unitTypeListModel =
                            UnitTypeListModel()
                        unitTypeListModel.unitTypeId = plotData.totalAreaUnit
                        unitTypeListModel.unitType = plotData.plot_area_unit
                        // Each start or edit appends the plot's unit; init empties the list when
                        // the view is built.
                        unitTypeListModelList.add(unitTypeListModel)

                        mPrefs.drawBoundry = plotData.isBoundarySurvey!!
                        mPrefs.reviewNo = 2

                        mPrefs.balanceAreaRemainig = plotData.totalArea!!
                        mPrefs.unitNameUtilized =
                            MyApplication.dbUnitName.getUnitName().name.toString()

                        // A new request model replaces the companion one here, so the survey map
                        // starts from only the fields set below.
                        addCropSurveyRequestModel = AddCropSurveyRequestModel()
                        addCropSurveyRequestModel?.farmlandPlotRegisterId =
                            plotData.farmlandPlotRegistryId
                        addCropSurveyRequestModel?.landParcelSurveyMasterId =
                            plotData.landParcelSurveyId
                        addCropSurveyRequestModel?.area = plotData.totalArea!!
                        if (plotData.owners != null && plotData.owners!!.size > 0) {
                            addCropSurveyRequestModel!!.ownerId =
                                plotData.owners!![0].ownerId
                        }
                        addCropSurveyRequestModel?.startYear = plotData.startYear
                        addCropSurveyRequestModel?.endYear = plotData.endYear
                        addCropSurveyRequestModel?.seasonId = plotData.season
                        addCropSurveyRequestModel?.unit = plotData.totalAreaUnit
                        addCropSurveyRequestModel?.balancedAreaUnit =
                            plotData.totalAreaUnit
                        addCropSurveyRequestModel?.reviewNo = plotData.reviewNo

                        addCropSurveyRequestModel?.landParcelSurveyMasterId =
                            plotData.landParcelSurveyId
                        addCropSurveyRequestModel?.unit = plotData.totalAreaUnit
                        addCropSurveyRequestModel?.surveyMode = plotData.surveyModeId
                        addCropSurveyRequestModel?.flexibleSurveyReasonId =
                            plotData.flexibleSurveyReasonId

                        // Const holds the plot's village, years, season and numbers for the survey
                        // screens. Each value is required, and a null one throws before
                        // navigating.
                        Const.SELECTED_VILLAGE_CODE = plotData.villageLgdCode!!
                        Const.START_YEAER = plotData.startYear!!
                        Const.END_YEAER = plotData.endYear!!
                        Const.SESSION_ID = plotData.season!!
                        Const.SURVEY_NO = plotData.surveyNumber!!
                        Const.SUB_SURVEY_NO = plotData.subSurveyNumber!!

                        addCropSurveyRequestModel?.balancedAreaUnit =
                            plotData.totalAreaUnit
                        totalBalance = plotData.totalArea!!
                        mPrefs.survey_number = plotData.surveyNumber!!
                        subSurveyNumber =
                            plotData.subSurveyNumber!!

                        // The three paths leave different flags. Reassigned edit sets reassign
                        // false and startSurvey true. Start survey sets reassign true, startSurvey
                        // true and fromSurveyPending true. Upload-pending edit sets reassign true,
                        // startSurvey false and fromSurveyPending false.
                        mPrefs.reassign = false
                        mPrefs.startSurvey = true
                        // Photos taken for an earlier plot are forgotten before this survey opens.
                        mPrefs.unutilized_camera1 = ""
                        mPrefs.unutilized_camera2 = ""
                        mPrefs.unutilized_camera3 = ""
                        mPrefs.vacant_details_camera1 = ""
                        mPrefs.vacant_details_camera2 = ""
                        mPrefs.vacant_details_camera3 = ""
                        Const.fromSurveyPending = false
                        Const.fromMyTaskFragment = false

                        navigateTo(
                            MyTaskFragmentDirections
                                .actionMyTaskFragmentToCropSurveyMap()
                        )
                    }

                    R.id.btnUploadPendingView -> {
                        // The detail screen finds the plot through allPlotData and the stored
                        // review number, and also gets the row position.
                        mPrefs.allPlotreviewNo = plotData.reviewNo!!
                        mPrefs.rejectedRemarks = "Reassign View"
                        allPlotData!!.farmlandPlotRegistryId =
                            plotData.farmlandPlotRegistryId
                        Const.fromMyTaskFragment = false

                        navigateTo(
                            MyTaskFragmentDirections
                                .actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(
                                    position
                                )
                        )
                    }
                }
            }
        }

        val adapter = ReassignAdapter(plotaData, onItemClickListener)
        // The empty-state text shows only when the query returned no rows.
        binding.txtNoDataFound.visibility =
            if (adapter.farmerPlotData.size == 0) View.VISIBLE else View.GONE
        binding.rcvData.adapter = adapter
        binding.rcvData.layoutManager = LinearLayoutManager(mContext)
    }

    // Fills the list with the pending surveys of the logged-in role; a tap prepares and starts the survey.
    private fun setSurveyPendingAdapter(
        isFromSearch: Boolean,
        surveyNo: String,
        subSurveyNO: String,
        villageCode: Int
    ) {
        // Sets the role filter for this and later queries; a login type that is neither verifier
        // nor inspection officer counts as Surveyor.
        surveyType = when {
            mPrefs.login_type == mContext.resources.getString(R.string.verifier) -> {
                "Verifier"
            }
            mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer) -> {
                "Inspection_officer"
            }
            else ->{
                "Surveyor"
            }
        }


        val surveyPendingList = ArrayList<FarmerPlotData>()
        if (isFromSearch) {
            surveyPendingList.addAll(
                MyApplication.dbAllPlotData.getSurveySearchPendingData(
                    Const.SURVEY_PENDING,surveyType,
                    surveyNo,
                    subSurveyNO,
                    villageCode
                )
            )
        } else {
            surveyPendingList.addAll(MyApplication.dbAllPlotData.getSurveyPendingData(Const.SURVEY_PENDING,surveyType))
        }

        val adapter = SurveyPendingAdapter(surveyPendingList,object : SurveyPendingAdapter.SurveyPendingClickListener{
            override fun onItemClick(view: View, position: Int, farmData:FarmerPlotData) {
                // A forced update blocks the start.
                if (alertUpdateVersion()) {
                    return
                }

                // Flag 1 rows are reasons waiting to be submitted, and they open the Submit
                // dialog. Flag 0 rows, such as the placeholder onMarkUnableToSurveyResponse stores
                // after a successful submit, open the refresh message. Only a plot with neither
                // starts the survey; for example, one flag 0 row and no flag 1 row gives the
                // refresh message.
                val unableToSurveyList = MyApplication.dbUnableToSurveyReason.getAllUnableToSurveyDataFromParcelID(
                    farmData?.farmlandPlotRegistryId!!,
                    1
                )
                val unableToSurveyList2 =
                    MyApplication.dbUnableToSurveyReason.getAllUnableToSurveyDataFromParcelID(
                        farmData.farmlandPlotRegistryId!!,
                        0
                    )

                if (unableToSurveyList.size > 0) {
                    alertConfirmDialogUnableToSurvey(farmData.farmlandPlotRegistryId!!, 1)
                } else if (unableToSurveyList2.size > 0) {
                    alertConfirmDialogUnableToSurvey(farmData.farmlandPlotRegistryId!!, 0)
                } else {
                    setTimeDifference()

                    mPrefs.rejectedRemarks = "Start Survey"
                    CropDetailsFragment.cropModelDBListPerennials = ArrayList()
                    CropDetailsFragment.cropModelDBListDensely = ArrayList()
                    CropDetailsFragment.cropModelDBListSeasonal = ArrayList()


                    if (farmData != null) {
                        // New shared models, so nothing from an earlier plot carries into this
                        // survey.
                        allPlotData = AddCropSurveyModel()
                        addCropSurveyRequestModel = AddCropSurveyRequestModel()
                        addCropSurveyRequestModel?.farmlandPlotRegisterId =
                            farmData.farmlandPlotRegistryId
                        addCropSurveyRequestModel?.landParcelSurveyMasterId =
                            farmData.landParcelSurveyId
                        addCropSurveyRequestModel?.area = farmData.totalArea!!
                        if (farmData.owners != null && farmData.owners!!.size > 0) {
                            addCropSurveyRequestModel?.ownerId = farmData.owners!![0].ownerId
                        }
                        addCropSurveyRequestModel?.startYear = farmData.startYear
                        addCropSurveyRequestModel?.endYear = farmData.endYear
                        addCropSurveyRequestModel?.seasonId = farmData.season
                        addCropSurveyRequestModel?.unit = farmData.totalAreaUnit
                        addCropSurveyRequestModel?.balancedAreaUnit = farmData.totalAreaUnit
                        Const.SELECTED_VILLAGE_CODE = farmData.villageLgdCode!!
                        Const.START_YEAER = farmData.startYear!!
                        Const.END_YEAER = farmData.endYear!!
                        Const.SESSION_ID = farmData.season!!
                        Const.SURVEY_NO = farmData.surveyNumber!!
                        try {
                            if (farmData.subSurveyNumber != null) {
                                Const.SUB_SURVEY_NO = farmData.subSurveyNumber!!
                            } else {
                                Const.SUB_SURVEY_NO = ""
                            }
                        }catch (e: Exception){
                            e.printStackTrace()
                        }

                        // The request's review number is 3 for a verifier and 1 for other roles.
                        // The preference set below follows the login type instead: 1, 3, 5, or 0
                        // for an unknown type.
                        if(surveyType == "Verifier"){
                            addCropSurveyRequestModel?.reviewNo = 3
                        }else{
                            addCropSurveyRequestModel?.reviewNo = 1
                        }


                        totalBalance = farmData.totalArea!!
                        if (farmData.owners != null && farmData.owners!!.size > 0) {
                            mPrefs.farmer_name = "${farmData.owners!![0].mainOwner}"
                        }

                        val model = UnitTypeListModel()
                        model.unitTypeId = farmData.totalAreaUnit
                        model.unitType = farmData.plot_area_unit
                        unitTypeListModelList.add(model)
                        mPrefs.drawBoundry = farmData.isBoundarySurvey!!

                        if(mPrefs.login_type == mContext.resources.getString(R.string.surveyor)){
                            mPrefs.reviewNo = 1
                        }
                        else if(mPrefs.login_type == mContext.resources.getString(R.string.verifier)){
                            mPrefs.reviewNo = 3
                        }
                        else if(mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer)) {
                            mPrefs.reviewNo = 5
                        }
                        else {
                            mPrefs.reviewNo = 0
                        }

                        mPrefs.allPlotreviewNo = farmData.reviewNo!!

                        // Rounds to four decimals before storing as Float, e.g. 2.345678 becomes
                        // "2.3457" and then 2.3457f. The root locale keeps a dot separator and
                        // plain digits, so toFloat can parse it.
                        val formatTotalBalanceValue: String = String.format(Locale.ROOT, "%.4f", farmData.totalArea!!)
                        mPrefs.balanceAreaRemainig = formatTotalBalanceValue.toFloat()


                        mPrefs.unitNameUtilized = MyApplication.dbUnitName.unitName.name.toString()

                    }
                    // The survey number is required, and a null one throws here.
                    mPrefs.survey_number = farmData.surveyNumber!!

                    // A plot without a sub-survey number shows "-" on the survey screens.
                    if (farmData.subSurveyNumber != null) {
                        subSurveyNumber = farmData.subSurveyNumber!!
                    } else {
                        subSurveyNumber = "-"
                    }

                    // Marks a fresh start from the pending list; the edit paths set these flags
                    // differently.
                    mPrefs.reassign = true
                    mPrefs.startSurvey = true
                    Const.fromSurveyPending = true
                    Const.fromMyTaskFragment = false
                    navigateTo(MyTaskFragmentDirections.actionMyTaskFragmentToCropSurveyMap())

                    mPrefs.unutilized_camera1 = ""
                    mPrefs.unutilized_camera2 = ""
                    mPrefs.unutilized_camera3 = ""
                    mPrefs.vacant_details_camera1 = ""
                    mPrefs.vacant_details_camera2 = ""
                    mPrefs.vacant_details_camera3 = ""
                }

            }

        })

        binding.txtNoDataFound.visibility = if (adapter.farmerPlotData.size == 0) View.VISIBLE else View.GONE
        binding.rcvData.adapter = adapter
        binding.rcvData.layoutManager = LinearLayoutManager(mContext)

    }

    /**
     * Shows the rejected plots for the current role. The search path filters by the survey numbers
     * given and by the companion selectedVillageId.
     */
    private fun setSurveyRejectedAdapter(
        isFromSearch: Boolean = false,
        surveyNo: String?,
        subSurveyNO: String?
    ) {
        val rejectedPlotList = ArrayList<FarmerPlotData>()
        if (isFromSearch) {
            rejectedPlotList.addAll(
                MyApplication.dbAllPlotData.getSurveySearchPendingData(
                    Const.REJECTED, surveyType, surveyNo, subSurveyNO, selectedVillageId
                )
            )
        } else {
            rejectedPlotList.addAll(MyApplication.dbAllPlotData.getSurveyPendingData(Const.REJECTED, surveyType))
        }
        val surveyRejectedAdapter = SurveyRejectedAdapter(
            rejectedPlotList,
            object : AdapterClickListener {
                // The tapped row's plot arrives as the third argument.
                override fun onItemClick(view: View?, position: Int, `object`: Any?, secondObjec: Any?) {
                    val farmerPlotDetail = `object` as FarmerPlotData

                    setTimeDifference()
                    when (view!!.id) {
                        R.id.btnSurveyRejected -> {
                            // The detail screen reads the plot id from allPlotData and the review
                            // number from the preferences.
                            mPrefs.allPlotreviewNo = farmerPlotDetail.reviewNo!!
                            mPrefs.rejectedRemarks = "Rejected View"
                            allPlotData.farmlandPlotRegistryId = farmerPlotDetail.farmlandPlotRegistryId
                            Const.fromMyTaskFragment = false
                            val action =
                                MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(
                                    position
                                )
                            navigateTo(action)
                        }
                        R.id.txtViewRemarks -> {
                            mPrefs.rejectedRemarks = "Second"
                            Const.fromMyTaskFragment = false
                            // A plot without reason or remarks only gets a message, as on the
                            // reassigned tab.
                            if (!hasRemarks(farmerPlotDetail)) return
                            val action = MyTaskFragmentDirections.actionMyTaskFragmentToRejectionRemarkFragment(
                                farmerPlotDetail.reason!!,
                                farmerPlotDetail.rejectedRemark!!,
                                mContext.resources.getString(R.string.second_rejection_remark)
                            )
                            navigateTo(action)
                        }
                    }
                }
            }
        )
        binding.txtNoDataFound.visibility =
            if (surveyRejectedAdapter.farmerPlotData.size == 0) View.VISIBLE else View.GONE
        binding.rcvData.adapter = surveyRejectedAdapter
        binding.rcvData.layoutManager = LinearLayoutManager(mContext)
    }
    /**
     * Seeds the upload timer on first use, shows the warning only when DateUtils reports the limit
     * over and at least one upload is pending, and drops the integrity token once its own limit is
     * over. For example, an expired limit with zero pending plots shows nothing.
     */
    private fun setTimeDifference() {
        if (mPrefs.lastCapturedTime == null || mPrefs.lastCapturedTime!!.isBlank()) {
            mPrefs.lastCapturedTime = DateUtils.getCurrentDateTime("yyyy-MM-dd HH:mm")!!
        }
        if (DateUtils.checkTimeLimitIsOver()){
            if (checkPendingUploadData() > 0){
                alertWarningDialog()
            }
        }
        if (DateUtils.checkTimeLimitIsOverPlayIntegrity()){
            mPrefs.playIntegrityToken = ""
        }
    }
    /**
     * Without fine location permission it asks for it with request code 1 and returns without
     * drawing. Otherwise it enables the location layer, draws every plot that has geometry, moves
     * the camera and adds a survey-number label at each plot's centroid.
     */
    private fun setUpMap() {
        if (ContextCompat.checkSelfPermission(
                mContext,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mActivity,
                arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )
            return
        }
        mMap.isMyLocationEnabled = true
        val lastLocation = fusedLocationProviderClient.lastLocation
        // The last known location arrives asynchronously and is kept in lastLocationMyTask; a null
        // location leaves the field as it was.
        lastLocation.addOnSuccessListener { location: Location? ->
            if (location != null) {
                lastLocationMyTask = location
                LatLng(location.latitude, location.longitude)
            }
        }
        if (polygonListDb.size>0){
            progressDialog.show()
            for (x in  0 until polygonListDb.size){
                if (polygonListDb[x].plotGeom != null) {
                    // plotGeom is parsed as text into the ring of points; the !! throws if parsing
                    // returns null.
                    val polyLatLngList: Array<LatLng> =
                        MyUtilsManager.GetPolygonPoints12(polygonListDb[x].plotGeom.toString())!!
                    val pointList: MutableList<LatLng> = polyLatLngList.toMutableList()

                    val plotCenter: LatLng? = MyUtilsManager.computeCentroid(pointList)
                    if (pointList.size > 0) {
                        var zoomLatLng: CameraUpdate? = null
                        var rectOptions = PolygonOptions()
                        rectOptions.addAll(pointList)
                        polygon = mMap.addPolygon(rectOptions)
                        if (polygon != null) {
                            polygon!!.isClickable = true
                        }
                        // The tag is how a tap maps back to a plot: handlePolygonTap compares its
                        // string form, read as an Int, with each plot's registry id.
                        polygon!!.tag = polygonListDb[x].farmlandPlotRegistryId
                        polygon!!.strokeColor =
                            ContextCompat.getColor(mActivity, R.color.black)
                        polygon!!.fillColor =
                            ContextCompat.getColor(mActivity, R.color.polygon_opacity)
                        polygon!!.strokeWidth = mActivity.resources.getDimension(R.dimen.polygon_stroke_width)
                        if (plotCenter != null) {
                            // Each drawn plot moves the camera to its centroid at zoom 18, so the
                            // view ends on the last plot with geometry.
                            zoomLatLng = CameraUpdateFactory.newLatLngZoom(
                                plotCenter, 18.0f
                            )
                        }
                        if (plotCenter != null) {
                            val zoomLatLng = CameraUpdateFactory.newLatLngZoom(
                                plotCenter, 18.0f
                            )
                            zoomLatLng?.let { mMap.moveCamera(it) }
                        }
                        zoomLatLng?.let { mMap.animateCamera(it) }
                        polygon!!.id
                        polygonList.add(polygon!!)
                    }
                }
                if (x<=polygonListDb.size-1){
                    progressDialog.dismiss()
                }
            }
            // Labels are added in a second pass over the same plots, after all the polygons are
            // drawn.
            for (x in  0 until polygonListDb.size){
                progressDialog.show()
                if (polygonListDb[x].plotGeom != null) {
                    val polyLatLngList: Array<LatLng> =
                        MyUtilsManager.GetPolygonPoints12(polygonListDb[x].plotGeom.toString())!!
                    val pointList: MutableList<LatLng> = polyLatLngList.toMutableList()

                    val plotCenter: LatLng? = MyUtilsManager.computeCentroid(pointList)
                    // The label reads survey number, slash, sub-survey number, for example "12/3",
                    // in white at size 12 with no padding; a null sub-survey number is written as
                    // null.
                    addText(mContext,mMap,plotCenter!!,polygonListDb[x].surveyNumber+"/"+ polygonListDb[x].subSurveyNumber,0,12)
                }
                if (x<=polygonListDb.size-1){
                    progressDialog.dismiss()
                }
            }
        }
        // The polygon is only touched once one has been assigned, which is not the case when no
        // plot has usable geometry.
        if (::polygon.isInitialized) polygon.isClickable = true
        // MyTaskMapListener takes polygon taps; the companion exposes handlePolygonTap to it as
        // onPolygonClicked.
        mMap.setOnPolygonClickListener(MyTaskMapListener(this))
    }

    // Shows the details dialog of the tapped plot, laid out for the current status code
    private fun handlePolygonTap(fragment: MyTaskFragment, it: Polygon) {
        // Looks up the plot whose registry id equals the polygon's tag, reloads its full row from
        // the database and fills the dialog layout chosen by statusCode. Any exception while
        // filling the dialog is only logged, which can leave the dialog open and partly filled.
        var farmerDataDb: FarmerPlotData? = null
        fragment.polygonListDb?.let { plotList ->
            for (i in 0 until plotList.size) {
                if (plotList[i].farmlandPlotRegistryId == it.tag.toString().toInt()) {
                    farmerDataDb =
                        MyApplication.dbAllPlotData.getFarmerPlotData(plotList[i].farmlandPlotRegistryId!!)

                    try {
                        // Each status block re-checks isShowing. Once one block has shown the
                        // dialog, the later blocks are skipped, so a single tap applies at most
                        // one layout. The dialog is shown before its fields are filled. A tap
                        // starts from a new dialog, so views hidden or relabelled for another
                        // status do not carry over.
                        if (!fragment.commonMapDialog.isShowing()) fragment.commonMapDialog = MapDataAlertDialog(mActivity)
                        if (fragment.statusCode == Const.UPLOAD_PENDING && fragment.commonMapDialog != null && !fragment.commonMapDialog.isShowing()) {
                            fragment.commonMapDialog.show()
                            // The upload-pending layout changes no visibility, so it relies on the
                            // dialog's default view states.
                            fragment.commonMapDialog.mBinding_dialog.txtSurveyNo.text =
                                farmerDataDb!!.surveyNumber.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtVillageName.text =
                                farmerDataDb!!.villageName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtTalukaName.text =
                                farmerDataDb!!.subDistrictName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtDistrictName.text =
                                farmerDataDb!!.districtName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtStateName.text =
                                farmerDataDb!!.stateName.toString()
                            // Upload-pending plots keep both buttons: Edit opens the survey map
                            // and View opens the status detail.
                            fragment.commonMapDialog.mBinding_dialog.btnSurveyPendingEdit.setOnClickListener { view ->
                                handleStartSurvey(fragment, farmerDataDb, view)
                            }
                            fragment.commonMapDialog.mBinding_dialog.btnSurveyPendingView.setOnClickListener { view ->
                                handleViewStatus(fragment, farmerDataDb, view)
                            }
                            fragment.commonMapDialog.mBinding_dialog.imgClose.setOnClickListener { view ->
                                handleDismiss(fragment, view)
                            }
                        }

                        if (fragment.statusCode == Const.SURVEY_PENDING && fragment.commonMapDialog != null && !fragment.commonMapDialog.isShowing()) {
                            fragment.commonMapDialog.show()
                            fragment.commonMapDialog.mBinding_dialog.txtSurveyNo.text =
                                farmerDataDb!!.surveyNumber.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtVillageName.text =
                                farmerDataDb!!.villageName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtTalukaName.text =
                                farmerDataDb!!.subDistrictName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtDistrictName.text =
                                farmerDataDb!!.districtName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtStateName.text =
                                farmerDataDb!!.stateName.toString()
                            fragment.commonMapDialog.mBinding_dialog.imgUploadPending.visibility =
                                View.GONE
                            fragment.commonMapDialog.mBinding_dialog.imgSurveyPending.visibility =
                                View.VISIBLE
                            fragment.commonMapDialog.mBinding_dialog.txtUploadPending.visibility =
                                View.GONE
                            fragment.commonMapDialog.mBinding_dialog.txtSurveyPending.visibility =
                                View.VISIBLE
                            fragment.commonMapDialog.mBinding_dialog.btnSurveyPendingEdit.visibility =
                                View.GONE
                            // On the survey-pending layout, the View button is relabelled as the
                            // start button and routes to handleSurveyPendingStart, which checks
                            // for a forced update first.
                            fragment.commonMapDialog.mBinding_dialog.btnSurveyPendingView.text =
                                mContext.resources.getString(R.string.start_survey)
                            fragment.commonMapDialog.mBinding_dialog.btnSurveyPendingView.setOnClickListener { view ->
                                handleSurveyPendingStart(fragment, farmerDataDb, view)
                            }
                            fragment.commonMapDialog.mBinding_dialog.imgClose.setOnClickListener { view ->
                                handleSurveyPendingDismiss(fragment, view)
                            }
                        }

                        if (fragment.statusCode == Const.UPLOADED && fragment.commonMapDialog != null && !fragment.commonMapDialog.isShowing()) {
                            fragment.commonMapDialog.show()
                            fragment.commonMapDialog.mBinding_dialog.txtSurveyNo.text =
                                farmerDataDb!!.surveyNumber.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtVillageName.text =
                                farmerDataDb!!.villageName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtTalukaName.text =
                                farmerDataDb!!.subDistrictName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtDistrictName.text =
                                farmerDataDb!!.districtName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtStateName.text =
                                farmerDataDb!!.stateName.toString()
                            fragment.commonMapDialog.mBinding_dialog.imgUploadPending.visibility =
                                View.GONE
                            fragment.commonMapDialog.mBinding_dialog.imgUploaded.visibility =
                                View.GONE
                            fragment.commonMapDialog.mBinding_dialog.txtUploadPending.visibility =
                                View.GONE
                            fragment.commonMapDialog.mBinding_dialog.txtUploaded.visibility =
                                View.GONE
                            fragment.commonMapDialog.mBinding_dialog.imgReviewPending.visibility =
                                View.VISIBLE
                            fragment.commonMapDialog.mBinding_dialog.txtReviewPending.visibility =
                                View.VISIBLE
                            fragment.commonMapDialog.mBinding_dialog.btnSurveyPendingEdit.visibility =
                                View.GONE
                            // Uploaded plots only offer the detail view.
                            fragment.commonMapDialog.mBinding_dialog.btnSurveyPendingView.setOnClickListener { view ->
                                handleUploadedView(fragment, farmerDataDb, view)
                            }
                            fragment.commonMapDialog.mBinding_dialog.imgClose.setOnClickListener { view ->
                                handleUploadedDismiss(fragment, view)
                            }
                        }

                        if (fragment.statusCode == Const.REASSINED && fragment.commonMapDialog != null && !fragment.commonMapDialog.isShowing()) {
                            fragment.commonMapDialog.show()
                            fragment.commonMapDialog.mBinding_dialog.txtSurveyNo.text =
                                farmerDataDb!!.surveyNumber.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtVillageName.text =
                                farmerDataDb!!.villageName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtTalukaName.text =
                                farmerDataDb!!.subDistrictName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtDistrictName.text =
                                farmerDataDb!!.districtName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtStateName.text =
                                farmerDataDb!!.stateName.toString()
                            fragment.commonMapDialog.mBinding_dialog.imgUploadPending.visibility =
                                View.GONE
                            fragment.commonMapDialog.mBinding_dialog.imgReassign.visibility =
                                View.VISIBLE
                            fragment.commonMapDialog.mBinding_dialog.txtUploadPending.visibility =
                                View.GONE
                            fragment.commonMapDialog.mBinding_dialog.txtReassign.visibility =
                                View.VISIBLE
                            fragment.commonMapDialog.mBinding_dialog.txtViewRemarks.visibility =
                                View.VISIBLE
                            fragment.commonMapDialog.mBinding_dialog.btnSurveyPendingView.setOnClickListener { view ->
                                handleReassignedView(fragment, farmerDataDb, view)
                            }
                            // Reassigned plots keep the Edit button, which reopens the survey with
                            // review number 2 through handleReassignedEdit; their remarks are the
                            // first-rejection remarks.
                            fragment.commonMapDialog.mBinding_dialog.btnSurveyPendingEdit.setOnClickListener { view ->
                                handleReassignedEdit(farmerDataDb, fragment, view)
                            }
                            fragment.commonMapDialog.mBinding_dialog.txtViewRemarks.setOnClickListener { view ->
                                handleReassignedRemarks(fragment, farmerDataDb, view)
                            }
                            fragment.commonMapDialog.mBinding_dialog.imgClose.setOnClickListener { view ->
                                handleReassignedDismiss(fragment, view)
                            }
                        }

                        if (fragment.statusCode == Const.REJECTED && fragment.commonMapDialog != null && !fragment.commonMapDialog.isShowing()) {
                            fragment.commonMapDialog.show()
                            fragment.commonMapDialog.mBinding_dialog.txtSurveyNo.text =
                                farmerDataDb!!.surveyNumber.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtVillageName.text =
                                farmerDataDb!!.villageName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtTalukaName.text =
                                farmerDataDb!!.subDistrictName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtDistrictName.text =
                                farmerDataDb!!.districtName.toString()
                            fragment.commonMapDialog.mBinding_dialog.txtStateName.text =
                                farmerDataDb!!.stateName.toString()
                            fragment.commonMapDialog.mBinding_dialog.imgUploadPending.visibility =
                                View.GONE
                            fragment.commonMapDialog.mBinding_dialog.imgRejected.visibility =
                                View.VISIBLE
                            fragment.commonMapDialog.mBinding_dialog.txtUploadPending.visibility =
                                View.GONE
                            fragment.commonMapDialog.mBinding_dialog.txtRejected.visibility =
                                View.VISIBLE
                            fragment.commonMapDialog.mBinding_dialog.btnSurveyPendingEdit.visibility =
                                View.GONE
                            fragment.commonMapDialog.mBinding_dialog.txtViewRemarks.visibility =
                                View.VISIBLE
                            fragment.commonMapDialog.mBinding_dialog.btnSurveyPendingView.setOnClickListener { view ->
                                handleRejectedView(fragment, farmerDataDb, view)
                            }
                            // Rejected plots show the second-rejection remarks.
                            fragment.commonMapDialog.mBinding_dialog.txtViewRemarks.setOnClickListener { view ->
                                handleRejectedRemarks(fragment, farmerDataDb, view)
                            }
                            fragment.commonMapDialog.mBinding_dialog.imgClose.setOnClickListener { view ->
                                handleRejectedDismiss(fragment, view)
                            }
                        }

                    } catch (e: java.lang.Exception) {
                        Log.e("EXCEPTION", e.toString())
                    }
                }
            }
        }
    }

    /**
     * Edit from the upload-pending map dialog. It writes the plot into allPlotData with review
     * number 1 and the same flags as the list's upload-pending edit. A null plot skips the writes
     * but then throws at the survey number.
     */
    private fun handleStartSurvey(
        fragment: MyTaskFragment,
        farmerData: FarmerPlotData?,
        it: android.view.View
    ) {
        fragment.commonMapDialog.dismiss()
        if (farmerData != null) {
            allPlotData.apply {
                farmlandPlotRegistryId = farmerData.farmlandPlotRegistryId
                area = farmerData.totalArea!!
                unitName = farmerData.plot_area_unit
                ownerId = farmerData.ownerId
                ownerName = farmerData.ownerName
                reviewNo = 1
            }
        }
        // A plot without a survey or sub-survey number throws here, after the dialog has already
        // closed.
        mPrefs.survey_number = farmerData!!.surveyNumber!!
        subSurveyNumber = farmerData.subSurveyNumber!!
        mPrefs.reassign = true
        mPrefs.startSurvey = false
        Const.fromSurveyPending = false
        Const.fromMyTaskFragment = false

        val action =
            MyTaskFragmentDirections.actionMyTaskFragmentToCropSurveyMap()
        fragment.navigateTo(action)
    }

    private fun handleViewStatus(
        fragment: MyTaskFragment,
        farmerData: FarmerPlotData?,
        it: android.view.View
    ) {
        fragment.commonMapDialog.dismiss()
        // The id is the one of the plot behind the tapped polygon, as on every other view path.
        allPlotData.farmlandPlotRegistryId = farmerData!!.farmlandPlotRegistryId
        // The request model copies the same id, so screens that read either one see the tapped
        // plot.
        addCropSurveyRequestModel!!.farmlandPlotRegisterId = allPlotData.farmlandPlotRegistryId

        Const.fromMyTaskFragment = false

        val action =
            MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(0)
        fragment.navigateTo(action)
    }

    private fun handleDismiss(
        fragment: MyTaskFragment,
        it: android.view.View
    ) {
        // Only closes the dialog; no shared state changes.
        fragment.commonMapDialog.dismiss()
    }

    // This part of the class holds the map-dialog click handlers and the
    // uploaded-survey list setup.
    private fun mapSurveyClick(farmerData: FarmerPlotData?, view: View) {
        if (farmerData != null) {
            allPlotData.farmlandPlotRegistryId = farmerData.farmlandPlotRegistryId
            allPlotData.area = farmerData.totalArea!!
            if (farmerData.owners != null && farmerData.owners!!.size > 0)
                allPlotData.ownerId = farmerData.owners!![0].ownerId
            allPlotData.startYear = farmerData.startYear
            allPlotData.endYear = farmerData.endYear
            allPlotData.seasonId = farmerData.season
            allPlotData.unit = farmerData.totalAreaUnit
            allPlotData.balancedAreaUnit = farmerData.totalAreaUnit
            allPlotData.landParcelSurveyMasterId = farmerData.landParcelSurveyId

            val unitTypeListModel = UnitTypeListModel()
            unitTypeListModel.unitTypeId = farmerData.totalAreaUnit
            unitTypeListModel.unitType = farmerData.plot_area_unit
            unitTypeListModelList.add(unitTypeListModel)
            mPrefs.drawBoundry = farmerData.isBoundarySurvey!!
            mPrefs.reviewNo = 2
            mPrefs.balanceAreaRemainig = farmerData.totalArea!!
            // The unit name comes from the database's stored unit, not from the plot.
            mPrefs.unitNameUtilized = MyApplication.dbUnitName.unitName.name.toString()
            addCropSurveyRequestModel?.farmlandPlotRegisterId = farmerData.farmlandPlotRegistryId
            addCropSurveyRequestModel?.landParcelSurveyMasterId = farmerData.landParcelSurveyId
            addCropSurveyRequestModel?.area = farmerData.totalArea!!
            if (farmerData.owners != null && farmerData.owners!!.size > 0)
                addCropSurveyRequestModel?.ownerId = farmerData.owners!![0].ownerId
            addCropSurveyRequestModel?.startYear = farmerData.startYear
            addCropSurveyRequestModel?.endYear = farmerData.endYear
            addCropSurveyRequestModel?.seasonId = farmerData.season
            addCropSurveyRequestModel?.unit = farmerData.totalAreaUnit
            addCropSurveyRequestModel?.balancedAreaUnit = farmerData.totalAreaUnit
            addCropSurveyRequestModel?.reviewNo = 2

            totalBalance = farmerData.totalArea!!
        }
        // Runs outside the null check, so a null plot throws here.
        subSurveyNumber = farmerData!!.subSurveyNumber!!
        mPrefs.survey_number = farmerData.surveyNumber!!
        mPrefs.reassign = false
        mPrefs.startSurvey = true
        Const.fromSurveyPending = false
        Const.fromMyTaskFragment = false
        navigateTo(MyTaskFragmentDirections.actionMyTaskFragmentToCropSurveyMap())
    }

    private fun mapRejectFirstClick(farmerData: FarmerPlotData?, view: View) {
        // The dialog closes before the remarks check, so a plot without remarks leaves only the
        // toast.
        commonMapDialog.dismiss()
        mPrefs.rejectedRemarks = "First"
        Const.fromMyTaskFragment = false
        // A plot without reason or remarks only gets a message, as on the reassigned tab.
        if (!hasRemarks(farmerData!!)) return
        val action = MyTaskFragmentDirections.actionMyTaskFragmentToRejectionRemarkFragment(farmerData!!.reason!!, farmerData.rejectedRemark!!, mContext.resources.getString(R.string.first_rejection_remarks))
        navigateTo(action)
    }

    private fun mapDismissClick(view: View) {
        commonMapDialog.dismiss()
    }

    private fun mapComplaintClick(farmerData: FarmerPlotData?, view: View) {
        commonMapDialog.dismiss()
        // The detail screen opens at position 0 and finds the plot through allPlotData.
        allPlotData.farmlandPlotRegistryId = farmerData!!.farmlandPlotRegistryId
        Const.fromMyTaskFragment = false
        navigateTo(MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(0))
    }

    private fun mapRejectSecondClick(farmerData: FarmerPlotData?, view: View) {
        commonMapDialog.dismiss()
        mPrefs.rejectedRemarks = "Second"
        Const.fromMyTaskFragment = false
        if (!hasRemarks(farmerData!!)) return
        val action = MyTaskFragmentDirections.actionMyTaskFragmentToRejectionRemarkFragment(farmerData!!.reason!!, farmerData.rejectedRemark!!, mContext.resources.getString(R.string.second_rejection_remark))
        navigateTo(action)
    }

    private fun mapDismissSecondClick(view: View) {
        commonMapDialog.dismiss()
    }

    /** Whether the plot has the reason and remarks its remarks screen shows; if not, a message says so. */
    private fun hasRemarks(plot: FarmerPlotData): Boolean {
        if (plot.reason != null && plot.rejectedRemark != null) return true
        Toast.makeText(mActivity, "Reason or rejectedRemark getting null", Toast.LENGTH_SHORT).show()
        return false
    }

    /**
     * Shows the uploaded plots for the current role. Both the UPLOADED and the APPROVED status
     * constants are passed, so the query can return plots in either state, and the search path
     * also filters by the companion selectedVillageId.
     */
    private fun setUploadedAdapter(isFromSearch: Boolean, surveyNo: String, subSurveyNO: String) {

        if (mPrefs.login_type == mContext.resources.getString(R.string.verifier)) {
            surveyType = "Verifier"
        } else if (mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer)) {
            surveyType = "Inspection_officer"
        } else {
            surveyType = "Surveyor"
        }
        val unSurveyedPlotData = ArrayList<FarmerPlotData>()

        if (isFromSearch) {
            unSurveyedPlotData.addAll(
                MyApplication.dbAllPlotData.getSearchUploadedData(
                    Const.UPLOADED, Const.APPROVED, surveyType, surveyNo, subSurveyNO, selectedVillageId
                ))
        } else {
            unSurveyedPlotData.addAll(
                MyApplication.dbAllPlotData.getUploadedData(
                    Const.UPLOADED, Const.APPROVED, surveyType
                ))
        }

        val unSurveyedAdapter = UploadedAdapter(mContext, unSurveyedPlotData, object : UploadedAdapter.SurveyPendingClickListener {
            override fun onItemClick(v: View?, position: Int, data: FarmerPlotData?) {
                setTimeDifference()
                // A row without a review number throws before any navigation.
                mPrefs.allPlotreviewNo = data?.reviewNo!!
                mPrefs.rejectedRemarks = "Uploaded"
                allPlotData.farmlandPlotRegistryId = data?.farmlandPlotRegistryId
                Const.fromMyTaskFragment = false
                navigateTo(MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(position))
            }
        })

        binding.run {
            txtNoDataFound.visibility = if (unSurveyedAdapter.farmerPlotData.size == 0) View.VISIBLE else View.GONE
            rcvData.adapter = unSurveyedAdapter
            rcvData.layoutManager = LinearLayoutManager(mContext)
        }
    }

    // This part of MyTaskFragment fills the upload-pending list from the local database,
    // sets its adapter, and handles the row, view and edit clicks.
    private fun setUploadedPendingAdapter(isChecked: Boolean, isFromSearch: Boolean, surveyNo: String, subSurveyNO: String, villageCode: Int) {
        // Sets the role filter, with Surveyor for any login type that is neither verifier nor
        // inspection officer.
        if (mPrefs.login_type == mContext.resources.getString(R.string.verifier)){
            surveyType="Verifier"
        } else if (mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer)){
            surveyType="Inspection_officer"
        } else {
            surveyType="Surveyor"
        }
            val list = java.util.ArrayList<FarmerPlotData>()
            // When the list is built ticked, the count shows the total number of rows returned by
            // the same query. villageCode is used only on the search path.
            if (isFromSearch) {
                list.addAll(MyApplication.dbAllPlotData.getSurveySearchPendingData(UPLOAD_PENDING, surveyType, surveyNo, subSurveyNO, villageCode))
                if (isChecked && MyApplication.dbAllPlotData.getSurveySearchPendingData(UPLOAD_PENDING, surveyType, surveyNo, subSurveyNO, villageCode)!=null) {
                    binding.layoutPendingUploadedData.txtCount.text = MyApplication.dbAllPlotData.getSurveySearchPendingData(UPLOAD_PENDING, surveyType, surveyNo, subSurveyNO, villageCode).size.toString()
                }
            } else {
                list.addAll(MyApplication.dbAllPlotData.getSurveyPendingData(UPLOAD_PENDING, surveyType))
                if (isChecked && MyApplication.dbAllPlotData.getSurveyPendingData(UPLOAD_PENDING, surveyType)!=null) {
                    binding.layoutPendingUploadedData.txtCount.text=MyApplication.dbAllPlotData.getSurveyPendingData(UPLOAD_PENDING, surveyType).size.toString()
                }
            }
            val adapter = UploadPendingAdapter(mContext, list, object :
                UploadPendingAdapter.UploadPendingListener {
                // value is written as the count text, and isSelected tells whether the tapped row
                // became selected or unselected.
                @SuppressLint("NotifyDataSetChanged")
                override fun onItemClick(view: View?, position: Int, value: Any?, farmerPlotData: FarmerPlotData?, isSelected: Boolean) {
                    setTimeDifference()
                    CropDetailsFragment.cropModelDBListPerennials = java.util.ArrayList()
                    CropDetailsFragment.cropModelDBListDensely = java.util.ArrayList()
                    CropDetailsFragment.cropModelDBListSeasonal = java.util.ArrayList()
                    setTimeDifference()
                    when (view!!.id) {
                        // A row tap swaps the status strip for the selection bar and adds or
                        // removes the plot from farmIdList. Removal passes a new
                        // UploadPendingSelectedModel built from the same id and review number, so
                        // it finds the entry through equals.
                        R.id.rowLayoutMyTaskList -> {
                            mPrefs.allPlotreviewNo = farmerPlotData?.reviewNo!!
                            binding.rcvStatus.visibility=View.GONE
                            binding.constrainPendingUploadedData.visibility=View.VISIBLE
                            binding.layoutPendingUploadedData.txtCount.text = value.toString()
                            if (isSelected) {
                                farmIdList.add(
                                    UploadPendingSelectedModel(
                                        farmerPlotData!!.farmlandPlotRegistryId!!,
                                        farmerPlotData.reviewNo!!
                                    )
                                )
                            } else {
                                cropList.clear()
                                farmIdList.remove(
                                    UploadPendingSelectedModel(
                                        farmerPlotData!!.farmlandPlotRegistryId!!,
                                        farmerPlotData.reviewNo!!
                                    )
                                )
                            }
                        }
                        R.id.cardUploadPendingView -> {
                            mPrefs.allPlotreviewNo = farmerPlotData?.reviewNo!!
                            mPrefs.rejectedRemarks = "Upload Pending View"
                            allPlotData.farmlandPlotRegistryId =
                                farmerPlotData!!.farmlandPlotRegistryId
                            Const.fromMyTaskFragment = false
                            navigateTo(
                                MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(
                                    position
                                )
                            )
                        }
                        // A forced update blocks the edit. Otherwise the shared models are rebuilt
                        // from the plot, and the review number and owner come from its stored
                        // survey when one exists.
                        R.id.btnUploadPendingEdit -> {
                            if (alertUpdateVersion())
                                return
                            mPrefs.allPlotreviewNo = farmerPlotData?.reviewNo!!
                            Const.SELECTED_VILLAGE_CODE = farmerPlotData!!.villageLgdCode!!
                            mPrefs.rejectedRemarks = "Upload Pending Edit"
                            allPlotData = AddCropSurveyModel()
                            addCropSurveyRequestModel = AddCropSurveyRequestModel()
                            allPlotData.farmlandPlotRegistryId =
                                farmerPlotData.farmlandPlotRegistryId
                            allPlotData.area= farmerPlotData.totalArea!!
                            allPlotData.unitName=farmerPlotData.plot_area_unit
                            allPlotData.ownerId=farmerPlotData.ownerId
                            allPlotData.ownerName = farmerPlotData.ownerName

                            val cropSurvey = farmerPlotData.farmlandPlotRegistryId?.toInt()
                                ?.let { MyApplication.dbCropSurveyDetail.getCropSurvey(it) }
                            if (cropSurvey != null) {
                                allPlotData.reviewNo=cropSurvey.reviewNo
                            }

                            if (farmerPlotData.owners != null){
                                if (farmerPlotData.owners!!.size > 0){
                                    mPrefs.farmer_name = farmerPlotData.owners!![0].mainOwner.toString()
                                }
                            }
                            mPrefs.balanceAreaRemainig=farmerPlotData.totalArea!!
                            addCropSurveyRequestModel?.farmlandPlotRegisterId =
                                farmerPlotData.farmlandPlotRegistryId
                            addCropSurveyRequestModel?.landParcelSurveyMasterId =
                                farmerPlotData.landParcelSurveyId
                            addCropSurveyRequestModel?.area = farmerPlotData.totalArea
                            if (farmerPlotData.owners != null) {
                                if (farmerPlotData.owners!!.size > 0) {
                                    addCropSurveyRequestModel?.ownerId =
                                        farmerPlotData.owners!![0].ownerId
                                }
                            }
                            addCropSurveyRequestModel?.startYear = farmerPlotData.startYear
                            addCropSurveyRequestModel?.endYear = farmerPlotData.endYear
                            addCropSurveyRequestModel?.seasonId = farmerPlotData.season
                            addCropSurveyRequestModel?.surveyMode = farmerPlotData.surveyModeId
                            addCropSurveyRequestModel?.flexibleSurveyReasonId =
                                farmerPlotData.flexibleSurveyReasonId
                            addCropSurveyRequestModel?.unit = farmerPlotData.totalAreaUnit
                            addCropSurveyRequestModel?.surveyMode = farmerPlotData.surveyModeId
                            addCropSurveyRequestModel?.flexibleSurveyReasonId =
                                farmerPlotData.flexibleSurveyReasonId
                            addCropSurveyRequestModel!!.balancedAreaUnit =
                                farmerPlotData.totalAreaUnit
                            // The stored survey wins over the plot row for the review number and
                            // the owner.
                            if (cropSurvey != null) {
                                addCropSurveyRequestModel!!.reviewNo = cropSurvey.reviewNo
                                addCropSurveyRequestModel!!.ownerId = cropSurvey.ownerId
                            }

                            totalBalance = farmerPlotData.totalArea!!
                            subSurveyNumber = farmerPlotData.subSurveyNumber!!
                            mPrefs.survey_number = farmerPlotData.surveyNumber!!
                            mPrefs.reassign = true
                            mPrefs.startSurvey = false
                            mPrefs.unutilized_camera1 = ""
                            mPrefs.unutilized_camera2 = ""
                            mPrefs.unutilized_camera3 = ""
                            mPrefs.vacant_details_camera1 = ""
                            mPrefs.vacant_details_camera2 = ""
                            mPrefs.vacant_details_camera3 = ""
                            Const.fromSurveyPending = false
                            Const.fromMyTaskFragment = false
                            navigateTo(MyTaskFragmentDirections.actionMyTaskFragmentToCropSurveyMap())
                        }
                    }
                }
            })
        if (adapter.farmerPlotData.size == 0) binding.txtNoDataFound.visibility = View.VISIBLE else binding.txtNoDataFound.visibility = View.GONE
        binding.rcvData.adapter = adapter
        binding.rcvData.layoutManager = LinearLayoutManager(mContext)
    }

    @SuppressLint("SetTextI18n")
    private fun showSearchData(isClear: Boolean) {

        searchAlertDialog.edtSurveyNo.setText(mPrefs.searchsurveyNo)
        searchAlertDialog.edtSubSurveyNo.setText(mPrefs.searchSubsurveyNo)

        when (selectedPos) {
            0 -> {
                // The upload-pending rows are rebuilt unticked, so the selection is dropped with
                // them.
                farmIdList = ArrayList()

                when {
                    isClear -> setUploadedPendingAdapter(
                        isChecked = false,
                        isFromSearch = false,
                        surveyNo = "",
                        subSurveyNO = "",
                        villageCode = selectedVillageId
                    )

                    else -> setUploadedPendingAdapter(
                        isChecked = false,
                        isFromSearch = true,
                        surveyNo = searchAlertDialog.edtSurveyNo.text.toString().trim(),
                        subSurveyNO = searchAlertDialog.edtSubSurveyNo.text.toString().trim(),
                        villageCode = selectedVillageId
                    )
                }
            }

            3 -> {

                when {
                    isClear -> setReassignAdapter(false, "", "")
                    else -> setReassignAdapter(
                        isFromSearch = true,
                        surveyNo = searchAlertDialog.edtSurveyNo.text.toString().trim(),
                        subSurveyNO = searchAlertDialog.edtSubSurveyNo.text.toString().trim()
                    )
                }

            }

            2 -> {
                when {
                    isClear -> setUploadedAdapter(false, "", "")

                    else -> {
                        setUploadedAdapter(
                            isFromSearch = true,
                            surveyNo = searchAlertDialog.edtSurveyNo.text.toString().trim(),
                            subSurveyNO = searchAlertDialog.edtSubSurveyNo.text.toString().trim()
                        )
                    }
                }
            }

            4 -> {
                when {
                    isClear -> setSurveyRejectedAdapter(false, "", "")

                    else -> {
                        setSurveyRejectedAdapter(
                            isFromSearch = true,
                            surveyNo = searchAlertDialog.edtSurveyNo.text.toString().trim(),
                            subSurveyNO = searchAlertDialog.edtSubSurveyNo.text.toString().trim()
                        )
                    }
                }
            }

            1 -> {
                when {
                    isClear -> setSurveyPendingAdapter(
                        isFromSearch = false,
                        surveyNo = "",
                        subSurveyNO = "",
                        villageCode = selectedVillageId
                    )

                    else -> {
                        setSurveyPendingAdapter(
                            isFromSearch = true,
                            surveyNo = searchAlertDialog.edtSurveyNo.text.toString().trim(),
                            subSurveyNO = searchAlertDialog.edtSubSurveyNo.text.toString().trim(),
                            villageCode = selectedVillageId
                        )
                    }
                }
            }

        }

    }

    @SuppressLint("SetTextI18n")
    private fun viewCultivatorDialog(listCultiVator: ArrayList<CultiVatorResponse>) {

        dialog = Dialog(mContext)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val binding: FragmentViewCultivatorBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.fragment_view_cultivator, null, false
        )
        dialog?.setCancelable(false)

        dialog?.setContentView(binding.root)

        // The layout comes from DataBindingUtil and is reached through this local binding, not the
        // fragment's.
        binding.tvAddCrop?.setText(getString(R.string.view_cultiVator))

        val window = dialog!!.window
        val wlp = window!!.attributes
        wlp.gravity = Gravity.CENTER
        wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
        window.attributes = wlp

        dialog!!.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // An empty list shows the no-data text instead of the recycler.
        if (listCultiVator.isNotEmpty()) {

            binding.rvCultiVatorType.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.GONE

            binding.rvCultiVatorType.layoutManager = LinearLayoutManager(
                activity, LinearLayoutManager.VERTICAL, false
            )

            val adapter = CultiVatorDetailsList(mContext,
                false,
                listCultiVator,
                object :
                    CultiVatorDetailsList.OnListItemClickListener {
                    override fun onListItemClicked(
                        position: Int
                    ) {

                    }

                })

            binding.rvCultiVatorType.adapter = adapter
        } else {
            binding.tvNoData.visibility = View.VISIBLE
            binding.rvCultiVatorType.visibility = View.GONE
        }

        binding.imgClose.setOnClickListener {
            dialog!!.dismiss()
        }

        dialog!!.show()
    }


    // find the "center of mass" for a set of points.
    fun Centroid(pts: ArrayList<LatLng>): LatLng {
        var ptsLen = pts.size
        // Starts on the last point so the first pair closes the ring, the same pairing area uses.
        var ptsSum = pts.size - 1
        var cx = 0.0
        var cy = 0.0
        for (i in 0 until ptsLen) {
            val pi = pts[i]
            val pj = pts[ptsSum]
            val f = pi.latitude * pj.longitude - pj.latitude * pi.longitude
            cx += (pi.latitude + pj.latitude) * f // if bugs, check order of longitude, latitude
            cy += (pi.longitude + pj.longitude) * f
            ptsSum = i
        }
        val p = area(pts)
        val f = p * 6
        cx /= f
        cy /= f
        return LatLng(cx, cy)
    }

    /**
     * Builds a red outline with a stroke width of 2 from the first three points only. A list of
     * fewer than three points throws IndexOutOfBoundsException.
     */
    fun addPolygon(arg: ArrayList<LatLng>): PolygonOptions {
        if (arg.size >= 0) {
            polygonOptions = PolygonOptions()
            polygonOptions.add(arg[0], arg[1], arg[2]).strokeColor(Color.RED)
                .strokeWidth(2f)
        }
        return polygonOptions
    }

    /**
     * Renders text into a bitmap and places it as a marker whose bottom center sits on location.
     * Returns null for any null argument or a font size of 0 or less.
     */
    fun addText(
        context: Context?,
        map: GoogleMap?,
        location: LatLng?,
        text: String?,
        padding: Int,
        fontSize: Int
    ): Marker? {
        if (context == null || map == null || location == null || text == null || fontSize <= 0) {
            return null
        }
        val textView = TextView(context)
        textView.text = text
        // TextView.setTextSize takes scaled pixels, so the label follows the user's font scale.
        textView.textSize = fontSize.toFloat()
        val paintText: Paint = textView.paint
        val boundsText = Rect()
        paintText.getTextBounds(text, 0, textView.length(), boundsText)
        paintText.textAlign = Paint.Align.CENTER
        val conf = Bitmap.Config.ARGB_8888
        // The bitmap is the measured text plus padding on each side; with padding 0 it fits the
        // text exactly, and empty text gives a width of 0, which createBitmap rejects.
        val bmpText = Bitmap.createBitmap(
            boundsText.width() + 2 * padding,
            boundsText.height() + 2 * padding, conf
        )

        val canvasText = Canvas(bmpText)
        paintText.color = Color.WHITE

        // The baseline sits bounds.bottom above the lower padding, so descenders stay inside the
        // bitmap.
        canvasText.drawText(
            text,
            (canvasText.width / 2).toFloat(),
            (canvasText.height - padding - boundsText.bottom).toFloat(),
            paintText
        )

        val markerOptions: MarkerOptions =
            MarkerOptions().position(location).icon(BitmapDescriptorFactory.fromBitmap(bmpText))
                .anchor(0.5f, 1.0f)
        return map.addMarker(markerOptions)
    }

    @Synchronized
    fun buildGoogleApiClient() {
        mGoogleApiClient = GoogleApiClient.Builder(mActivity).addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this).addApi(LocationServices.API).build()
        mGoogleApiClient!!.connect()
    }

    /**
     * Plain mean of the vertices, not the area centroid. For example, (0,0), (0,2), (2,2), (2,0)
     * gives (1,1); an empty list divides by zero and gives NaN.
     */
    fun getCentroid(points: ArrayList<LatLng>): LatLng {
        val centroid = doubleArrayOf(0.0, 0.0)
        for (i in points.indices) {
            centroid[0] += points[i].latitude
            centroid[1] += points[i].longitude
        }
        val totalPoints = points.size
        centroid[0] = centroid[0] / totalPoints
        centroid[1] = centroid[1] / totalPoints
        return LatLng(centroid[0], centroid[1])
    }

    @SuppressLint("SetTextI18n")
    fun init() {

        setTimeDifference()

        alertUpdateVersion()

        // A new view shows the list, not the map.
        isMApViewClick = false
        polygonList = ArrayList()
        polygonListDb = ArrayList()
        unitTypeListModelList = ArrayList()
        // These static image and crop lists belong to other screens and would otherwise still hold
        // the last plot's data.
        FarmerComplaintStatusDetailFragment.utilizedImages.clear()
        FarmerComplaintStatusDetailFragment.vacantImages.clear()
        FarmerComplaintStatusDetailFragment.harvestedImages.clear()
        FarmerComplaintStatusDetailFragment.cropDetailImages.clear()

        textView = TextView(context)
        CropDetailsFragment.cropModelDBListPerennials.clear()
        CropDetailsFragment.cropModelDBListDensely.clear()
        CropDetailsFragment.cropModelDBListSeasonal.clear()
        CropSurveyUtilizedAreaDetailsFragment.mediaLocalModelList.clear()
        CropSurveyVacantAreadetails.mediaLocalModelListVacant.clear()


        myTaskList()


        val spinnerArray = ArrayList<String>()
        spinnerArray.add(mContext.resources.getString(R.string.sync_data))
        spinnerArray.add(mContext.resources.getString(R.string.download_data))

        onClick()

        binding.tvViewUploadedCultivator.setOnClickListener {
            // Shows the cultivators stored as uploaded (isOffline 2).
            onCultivatorButtonClick(it)
        }
    }

    /**
     * Fills the companion activity references before onCreateView reads them. The cast throws if
     * the host activity is not an AppCompatActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireActivity() as AppCompatActivity
        mActivity = requireActivity() as AppCompatActivity
    }


    // Tapping a status tab switches the list (or the map, when map view is on) to that status.
    private fun setAdapter() {
        adapter = StatusAdapter(mContext, object : AdapterClickListener {
            override fun onItemClick(view: View?, position: Int, item: Any?, extra: Any?) {
                // A tab switch drops the saved search, so the new tab opens unfiltered.
                mPrefs.searchsurveyNo = ""
                mPrefs.searchSubsurveyNo = ""
                setTimeDifference()
                when (position) {

                    0 -> {
                        // The upload-pending tab drops its selection, since its rows are rebuilt
                        // unticked.
                        farmIdList = ArrayList()
                        selectedPos = 0
                        if (isMApViewClick) {
                            showMapView()
                        } else {
                            setUploadedPendingAdapter(
                                false,
                                false,
                                "",
                                "",
                                selectedVillageId
                            )
                        }

                    }

                    1 -> {
                        // Tabs 1, 3 and 4 hide the uploaded-cultivator button; tabs 0 and 2 leave
                        // its visibility as it is.
                        binding.tvViewUploadedCultivator.visibility = View.GONE
                        selectedPos = 1
                        if (isMApViewClick) {
                            showMapView()
                        } else {
                            setSurveyPendingAdapter(false, "", "", selectedVillageId)
                        }

                    }

                    2 -> {
                        selectedPos = 2
                        if (isMApViewClick) {
                            showMapView()
                        } else {
                            setUploadedAdapter(false, "", "")
                        }

                    }

                    3 -> {
                        binding.tvViewUploadedCultivator.visibility = View.GONE
                        selectedPos = 3
                        if (isMApViewClick) {
                            showMapView()
                        } else {
                            setReassignAdapter(false, "", "")
                        }

                    }

                    4 -> {
                        binding.tvViewUploadedCultivator.visibility = View.GONE
                        selectedPos = 4
                        if (isMApViewClick) {
                            showMapView()
                        } else {
                            setSurveyRejectedAdapter(false, "", "")
                        }

                    }
                }
                binding.rcvStatus.smoothScrollToPosition(position)
            }
        }, selectedPos)
        binding.rcvStatus.adapter = adapter
        binding.rcvStatus.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Stores the map for the other map methods, then turns on the hybrid view and the zoom
     * controls.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        mMap.uiSettings.isZoomControlsEnabled = true
    }

    /**
     * The client is only connected; connection success, failure and suspension are not acted on.
     */
    override fun onConnected(p0: Bundle?) {

    }

    override fun onConnectionFailed(p0: ConnectionResult) {

    }

    override fun onConnectionSuspended(p0: Int) {

    }

    override fun onResume() {
        // Set to true while this screen is in front; every navigation away from it sets the flag
        // to false first.
        Const.fromMyTaskFragment = true
        super.onResume()
        // Rebuilds the current tab so changes made on other screens appear. The village argument
        // is 0 here, but only the search path of these methods uses it.
        when (selectedPos) {
            0 -> {
                farmIdList = ArrayList()
                setUploadedPendingAdapter(
                    false,
                    false,
                    "",
                    "",
                    0
                )
            }


            1 -> {
                setSurveyPendingAdapter(false, "", "", 0)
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


    override fun onStart() {
        super.onStart()
        // Reset each time the screen becomes visible, before setPlayIntegrity runs.
        Const.nearByPlotUpdated = false
        setPlayIntegrity()

    }

    /**
     * Loads the current tab's plots for surveyType and redraws the map when there are any;
     * otherwise it only clears the map. statusCode changes only when plots were drawn, so an empty
     * tab keeps the previous tab's code.
     */
    fun showMapView() {
        when (selectedPos) {
            0 -> {
                polygonListDb = ArrayList()
                polygonListDb =
                    MyApplication.dbAllPlotData.getSurveyPendingData(Const.UPLOAD_PENDING,surveyType)
                if (polygonListDb != null && polygonListDb.size > 0) {
                    mMap.clear()
                    setUpMap()
                    statusCode = Const.UPLOAD_PENDING
                } else {
                    mMap.clear()
                }
            }

            1 -> {
                polygonListDb = ArrayList<FarmerPlotData>()
                polygonListDb =
                    MyApplication.dbAllPlotData.getSurveyPendingData(Const.SURVEY_PENDING,surveyType)
                if (polygonListDb != null && polygonListDb.size > 0) {
                    // For each survey-pending plot, gathers the plots with the same survey number
                    // into a SubSurveyModel appended to surveyModelList.
                    for (i in polygonListDb.indices) {
                        subSurveyDataList = ArrayList<FarmerPlotData>()
                        subSurveyDataList!!.addAll(
                            MyApplication.dbAllPlotData.getSurveyPendingDataForSubSurvey(
                                Const.SURVEY_PENDING,
                                surveyType,
                                polygonListDb[i].surveyNumber,
                                false
                            )
                        )
                        val subSurveyModel = SubSurveyModel()
                        subSurveyModel.surveyNumber = polygonListDb.get(i).surveyNumber
                        subSurveyModel.collectionList = ArrayList()
                        subSurveyModel.collectionList!!.addAll(subSurveyDataList!!)
                        surveyModelList.add(subSurveyModel)
                    }

                    if (surveyModelList.size > 0) {
                        for (k in surveyModelList.indices) {
                            if (surveyModelList[k].collectionList != null) {
                                for (l in surveyModelList[k].collectionList!!.indices) {

                                }
                            }
                        }
                    }
                    mMap.clear()
                    setUpMap()
                    statusCode = Const.SURVEY_PENDING
                } else {
                    mMap.clear()
                }
            }

            2 -> {
                polygonListDb = ArrayList<FarmerPlotData>()
                polygonListDb =
                    MyApplication.dbAllPlotData.getSurveyPendingData(Const.UPLOADED,surveyType)
                if (polygonListDb != null && polygonListDb.size > 0) {
                    mMap.clear()
                    setUpMap()
                    statusCode = Const.UPLOADED
                } else {
                    mMap.clear()
                }
            }
            3 -> {
                polygonListDb = ArrayList<FarmerPlotData>()
                polygonListDb =
                    MyApplication.dbAllPlotData.getSurveyPendingData(Const.REASSINED,surveyType)
                if (polygonListDb != null && polygonListDb.size > 0) {
                    mMap.clear()
                    setUpMap()
                    statusCode = Const.REASSINED
                } else {
                    mMap.clear()
                }
            }
            4 -> {
                polygonListDb = ArrayList<FarmerPlotData>()
                polygonListDb =
                    MyApplication.dbAllPlotData.getSurveyPendingData(Const.REJECTED,surveyType)
                if (polygonListDb != null && polygonListDb.size > 0) {
                    mMap.clear()
                    setUpMap()
                    statusCode = Const.REJECTED

                } else {
                    mMap.clear()
                }
            }
        }
    }

    /**
     * Info-window adapter that reuses one inflated view for every marker and writes the marker
     * title into it. getInfoWindow returns that view, so the map uses it as the whole window and
     * does not ask for getInfoContents.
     */
    class CustomInfoWindowForGoogleMap(context: Context) : GoogleMap.InfoWindowAdapter {

        var mContext = context
        var mWindow: View? = (context as Activity).layoutInflater.inflate(
            R.layout.layout_triangle_textview,
            null
        )

        private fun rendowWindowText(marker: Marker, view: View?) {

            val textView = view!!.findViewById<View>(R.id.text_message) as TextView
            textView.text = marker.title

        }

        override fun getInfoContents(marker: Marker): View {

            rendowWindowText(marker, mWindow!!)
            return mWindow!!
        }

        override fun getInfoWindow(marker: Marker): View? {

            rendowWindowText(marker, mWindow!!)
            return mWindow
        }
    }

    /**
     * The dialog handlers live here as static functions. Any of them that needs fragment state
     * receives the fragment explicitly as a parameter.
     *
     * These fields are shared by every instance of the fragment and outlive it, so values set by
     * one survey stay until overwritten.
     *
     * Held in the companion so the values outlive this fragment instance and stay shared with the
     * screens it opens.
     *
     * Companion values are shared by every instance of this fragment and outlive its view.
     */
    companion object {
        /**
         * The same value setUpMap passes as a literal and handleResult tests for.
         */
        private const val LOCATION_REQUEST_CODE = 1
        /**
         * Tab hint read by myTaskList; only 0 loads a list there, and onBackClick resets it.
         */
        var index: Int = 0
        /**
         * Both activity references are static and lateinit. They must be assigned before any
         * dialog or permission method runs, or access throws UninitializedPropertyAccessException.
         *
         * Reading either context before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mActivity: AppCompatActivity
        lateinit var mContext: AppCompatActivity
        // Selected village, shared by all fragment instances
        var selectedVillageId: Int = 0
        /**
         * The plot's total area, set by every start and edit path before the survey map opens.
         */
        var totalBalance = 0.00f
        var unit = 0.00f
        /**
         * Companion state is shared by every instance of this fragment and outlives each one, so
         * values set on one confirm remain for the next.
         *
         * Companion state outlives any single fragment instance, so values written by one survey
         * click stay visible to later views and navigations until overwritten.
         */
        var addCropSurveyRequestModel: AddCropSurveyRequestModel? = AddCropSurveyRequestModel()
        /**
         * Gains one entry per start or edit; init empties it.
         */
        var unitTypeListModelList: ArrayList<UnitTypeListModel> = ArrayList()
        var surveyDataFromDB = AddCropSurveyModel()
        /**
         * The plot being surveyed or viewed; the detail and survey screens read its registry id.
         */
        var allPlotData = AddCropSurveyModel()
        /**
         * The sub-survey number of the current plot; the start paths write "-" when the plot has
         * none.
         */
        var subSurveyNumber: String = ""
        /** The registry id of the plot being surveyed, as the crop screens read it. */
        val farmlandPlotRegisterId: Int
            get() = addCropSurveyRequestModel?.farmlandPlotRegisterId ?: 0
        var screenType = ""
        var editSelect = false
        var cropNameModelSeasonal: ArrayList<CropNameModel>? = ArrayList()

        /**
         * On a non-null response with code 200, the parcel's stored reason is deleted. It
         * is then replaced by a placeholder row with flag 0 for the current season, reason 0 and zero
         * coordinates, which the flag 1 query skips. Other codes keep the stored reason.
         */
        fun onMarkUnableToSurveyResponse(
            unableToSurveyRequestModel: ArrayList<MarkUnableToSurveyRequestModel>,
            i: Int,
            response: MarkUnableToSurveyResponse?
        ) {
            // A null response changes nothing. On code 200 the index i picks the row whose parcel
            // id is deleted and stored again as the placeholder, and the server message is shown
            // on both outcomes.
            if (response != null) {
                if (response.code != 200) {
                    Toast.makeText(mContext, response.message, Toast.LENGTH_SHORT).show()
                    return
                }

                MyApplication.dbUnableToSurveyReason.deleteData(unableToSurveyRequestModel[i].parcelId!!)
                val mark_unable_to_survey_request1 = MarkUnableToSurveyRequestModel()
                mark_unable_to_survey_request1.parcelId = unableToSurveyRequestModel[i].parcelId!!
                mark_unable_to_survey_request1.surveyBy = mPrefs.userId
                // The placeholder carries the current season from the database; it is read three
                // times, once per field.
                mark_unable_to_survey_request1.seasonId = MyApplication.dbCurrentSeason.getCurrentSeason().seasonId
                mark_unable_to_survey_request1.startYear = MyApplication.dbCurrentSeason.getCurrentSeason().startingYear
                mark_unable_to_survey_request1.endYear = MyApplication.dbCurrentSeason.getCurrentSeason().endingYear
                mark_unable_to_survey_request1.reasonId = 0
                mark_unable_to_survey_request1.surveyorLat = 0.0
                mark_unable_to_survey_request1.surveyorLong = 0.0
                MyApplication.dbUnableToSurveyReason.insertUnableToSurveyRequestData(mark_unable_to_survey_request1, 0)
                Toast.makeText(mContext, response.message, Toast.LENGTH_SHORT).show()

            }
        }

        private fun dismissUnableToSurveyDialog(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }

        /**
         * With uploads pending, OK shows the warning instead of closing. The update dialog itself
         * still closes, because AlertDialog buttons dismiss it by default.
         */
        private fun onUpdateVersionDialogClick(
            fragment: MyTaskFragment,
            dialogInterface: DialogInterface,
            i: Int
        ) {
            if (fragment.checkPendingUploadData() > 0) {
                fragment.alertWarningDialog()
            } else {
                dialogInterface.dismiss()
            }
        }

        private fun dismissUpdateVersionDialog(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }


        private fun dismissWarningDialog(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }

        /**
         * Prefers the message Const.getErrorText gives for the exception and falls back to its
         * localized message.
         */
        private fun showIntegrityError(fragment: MyTaskFragment, e: Exception) {
            val message = Const.getErrorText(e) ?: e.localizedMessage
            Toast.makeText(
                fragment.activity,
                "App side error : $message",
                Toast.LENGTH_LONG
            ).show()
        }

        /**
         * Start from the survey-pending map dialog. It fills the existing companion request model
         * with review number 3 for a verifier and 1 otherwise, stores the role's review number and
         * sets the same flags as the list's Start survey. allPlotData is not touched here.
         */
        private fun onPlotConfirmClick(
            fragment: MyTaskFragment,
            farmerPlotData: FarmerPlotData?,
            view: View,
        ) {

            fragment.commonMapDialog.dismiss()
            if (farmerPlotData != null) {

                addCropSurveyRequestModel!!.farmlandPlotRegisterId =
                    farmerPlotData!!.farmlandPlotRegistryId

                addCropSurveyRequestModel!!.landParcelSurveyMasterId =
                    farmerPlotData!!.landParcelSurveyId

                addCropSurveyRequestModel!!.area =
                    farmerPlotData!!.totalArea!!

                if (farmerPlotData!!.owners != null && farmerPlotData!!.owners!!.size > 0)
                    addCropSurveyRequestModel!!.ownerId =
                        farmerPlotData!!.owners!![0].ownerId

                addCropSurveyRequestModel!!.startYear =
                    farmerPlotData!!.startYear

                addCropSurveyRequestModel!!.endYear =
                    farmerPlotData!!.endYear

                addCropSurveyRequestModel!!.seasonId =
                    farmerPlotData!!.season

                addCropSurveyRequestModel!!.unit =
                    farmerPlotData!!.totalAreaUnit

                addCropSurveyRequestModel!!.balancedAreaUnit =
                    farmerPlotData!!.totalAreaUnit

                // surveyType here is the value set by the last list method that ran.
                if (fragment.surveyType.equals("Verifier")) {
                    addCropSurveyRequestModel!!.reviewNo = 3
                } else
                    addCropSurveyRequestModel!!.reviewNo = 1

                totalBalance = farmerPlotData!!.totalArea!!

                val unitId = UnitTypeListModel()
                unitId.unitTypeId = farmerPlotData!!.totalAreaUnit
                unitId.unitType = farmerPlotData!!.plot_area_unit
                unitTypeListModelList.add(unitId)

                mPrefs.drawBoundry =
                    farmerPlotData!!.isBoundarySurvey!!

                // The stored review number follows the role, as on the list's Start survey.
                mPrefs.reviewNo = when (mPrefs.login_type) {
                    mContext.resources.getString(R.string.surveyor) -> 1
                    mContext.resources.getString(R.string.verifier) -> 3
                    mContext.resources.getString(R.string.inspection_officer) -> 5
                    else -> 0
                }


                mPrefs.balanceAreaRemainig =
                    farmerPlotData!!.totalArea!!

                mPrefs.unitNameUtilized =
                    MyApplication.dbUnitName.unitName.name.toString()

            }

            // This runs even when the plot is null, so a null plot throws here instead of being
            // skipped by the check above.
            mPrefs.survey_number = farmerPlotData!!.surveyNumber!!
            subSurveyNumber = farmerPlotData!!.subSurveyNumber!!
            mPrefs.reassign = true


            mPrefs.startSurvey = true
            Const.fromSurveyPending = true
            Const.fromMyTaskFragment = false
            fragment.navigateTo(MyTaskFragmentDirections.actionMyTaskFragmentToCropSurveyMap())

        }

        private fun onDialogCloseClick(
            fragment: MyTaskFragment,
            view: View,
        ) {
            // Only closes the dialog.
            fragment.commonMapDialog.dismiss()
        }

        private fun onComplaintDetailClick(
            fragment: MyTaskFragment,
            farmerPlotData: FarmerPlotData?,
            view: View,
        ) {
            // Opens the detail at position 0, with the plot passed through allPlotData.
            fragment.commonMapDialog.dismiss()
            allPlotData.farmlandPlotRegistryId = farmerPlotData!!.farmlandPlotRegistryId
            Const.fromMyTaskFragment = false
            val action=
                MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(
                    0
                )
            fragment.navigateTo(action)
        }

        // The buttons of the plot dialog on the map, by the plot's status. Start and Edit are held
        // back by the update prompt, as on the list.
        private fun handleSurveyPendingStart(fragment: MyTaskFragment, farmerData: FarmerPlotData?, view: View) {
            if (fragment.alertUpdateVersion()) return
            onPlotConfirmClick(fragment, farmerData, view)
        }

        private fun handleSurveyPendingDismiss(fragment: MyTaskFragment, view: View) = onDialogCloseClick(fragment, view)

        private fun handleUploadedView(fragment: MyTaskFragment, farmerData: FarmerPlotData?, view: View) =
            onComplaintDetailClick(fragment, farmerData, view)

        private fun handleUploadedDismiss(fragment: MyTaskFragment, view: View) = onDialogCloseClick(fragment, view)

        private fun handleReassignedView(fragment: MyTaskFragment, farmerData: FarmerPlotData?, view: View) =
            fragment.mapComplaintClick(farmerData, view)

        private fun handleReassignedEdit(farmerData: FarmerPlotData?, fragment: MyTaskFragment, view: View) {
            if (fragment.alertUpdateVersion()) return
            fragment.commonMapDialog.dismiss()
            fragment.mapSurveyClick(farmerData, view)
        }

        private fun handleReassignedRemarks(fragment: MyTaskFragment, farmerData: FarmerPlotData?, view: View) =
            fragment.mapRejectFirstClick(farmerData, view)

        private fun handleReassignedDismiss(fragment: MyTaskFragment, view: View) = fragment.mapDismissClick(view)

        private fun handleRejectedView(fragment: MyTaskFragment, farmerData: FarmerPlotData?, view: View) =
            fragment.mapComplaintClick(farmerData, view)

        private fun handleRejectedRemarks(fragment: MyTaskFragment, farmerData: FarmerPlotData?, view: View) =
            fragment.mapRejectSecondClick(farmerData, view)

        private fun handleRejectedDismiss(fragment: MyTaskFragment, view: View) = fragment.mapDismissSecondClick(view)

        // What the Java listeners (MyTaskClickListener, MyTaskMapListener, CheckedChangeListener,
        // TaskProfileDialogListener, MultiFragmentObserver, DialogClickRouter) call.
        @JvmStatic fun onBackButtonClick(fragment: MyTaskFragment, view: View) = fragment.onBackClick(view)
        @JvmStatic fun onPendingUploadCloseClick(fragment: MyTaskFragment, view: View) = fragment.onPendingUploadClose(view)
        @JvmStatic fun onSearchButtonClick(fragment: MyTaskFragment, view: View) = fragment.onSearchClick(view)
        @JvmStatic fun onListViewClick(fragment: MyTaskFragment, view: View) = fragment.onRestoreListView(view)
        @JvmStatic fun onMapButtonClick(fragment: MyTaskFragment, view: View) = fragment.onMapViewClick(view)
        @JvmStatic fun onUploadButtonClick(fragment: MyTaskFragment, view: View) = fragment.onUploadClick(view)
        @JvmStatic fun onSearchClearButtonClick(fragment: MyTaskFragment, view: View) = fragment.onSearchClearClick(view)
        @JvmStatic fun onSearchOkButtonClick(fragment: MyTaskFragment, view: View) = fragment.onSearchOkClick(view)
        @JvmStatic fun onCultivatorClick(fragment: MyTaskFragment, view: View) = fragment.onCultivatorButtonClick(view)
        /**
         * dialog is the cultivator dialog built by viewCultivatorDialog; the safe call makes this
         * a no-op before it exists.
         */
        @JvmStatic fun onDialogDismissClick(fragment: MyTaskFragment, view: View) { fragment.dialog?.dismiss() }
        @JvmStatic fun onDismissClick(fragment: MyTaskFragment, view: View) = fragment.handleDismiss(fragment, view)
        @JvmStatic fun onMapDismissClick(fragment: MyTaskFragment, view: View) = fragment.mapDismissClick(view)
        @JvmStatic fun onMapDismissSecondClick(fragment: MyTaskFragment, view: View) = fragment.mapDismissSecondClick(view)
        @JvmStatic fun onMapDialogCloseClick(fragment: MyTaskFragment, view: View) = onDialogCloseClick(fragment, view)

        /**
         * The polygon is looked up by its tag among the fragment's current polygonListDb.
         */
        @JvmStatic fun onPolygonClicked(fragment: MyTaskFragment, polygon: Polygon) = fragment.handlePolygonTap(fragment, polygon)
        @JvmStatic fun onTaskFailure(fragment: MyTaskFragment, e: Exception) = showIntegrityError(fragment, e)
        @JvmStatic fun onSwitchCheckedChanged(fragment: MyTaskFragment, buttonView: CompoundButton, isChecked: Boolean) =
            fragment.onCheckedChanged(buttonView, isChecked)
        /**
         * Used by the Submit button of the unable-to-survey dialog.
         */
        @JvmStatic fun onAlertConfirmUnableToSurvey(fragment: MyTaskFragment, parcelID: Int, dialogInterface: DialogInterface, i: Int) =
            fragment.confirmUnableToSurveySubmit(parcelID, dialogInterface, i)
        @JvmStatic fun onTokenResponse(fragment: MyTaskFragment, response: TokenResponse?) = fragment.onTokenResponse(response)
        @JvmStatic fun dismissDownloadAlert(dialogInterface: DialogInterface, i: Int) = dismissUpdateVersionDialog(dialogInterface, i)
        @JvmStatic fun dismissCropSurveyAlert(dialogInterface: DialogInterface, i: Int) = dismissUnableToSurveyDialog(dialogInterface, i)
        @JvmStatic fun dismissTaskAlert(dialogInterface: DialogInterface, i: Int) = dialogInterface.dismiss()
        @JvmStatic fun dismissSubmitAlert(dialogInterface: DialogInterface, i: Int) = dismissWarningDialog(dialogInterface, i)
    }
}
