package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Location
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.api.RetrofitBuilderNew
import com.pelvoria.agristack.data.apimodel.AddCropSurveyModel
import com.pelvoria.agristack.data.apimodel.AddCropSurveyRequestModel
import com.pelvoria.agristack.data.apimodel.CropData
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.data.apimodel.UnitTypeListModel
import com.pelvoria.agristack.data.viewmodel.AddCropSurveyViewModel
import com.pelvoria.agristack.data.viewmodel.LoginViewModel
import com.pelvoria.agristack.databinding.FragmentMyTaskBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.MediaLocalModel
import com.pelvoria.agristack.ui.custom_model.SubSurveyModel
import com.pelvoria.agristack.ui.custom_model.UploadPendingSelectedModel
import com.pelvoria.agristack.ui.main.adapter.StatusAdapter
import com.pelvoria.agristack.ui.main.fragment.customDialog.MapDataAlertDialog
import com.pelvoria.agristack.ui.main.fragment.customDialog.MapDataAlertListDataDialog
import com.pelvoria.agristack.ui.main.fragment.customDialog.SearchAlertDialog
import com.pelvoria.agristack.utils.Const
import com.pelvoria.agristack.utils.CustomProgressDialogClass
import com.pelvoria.agristack.utils.MyUtilsManager
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyTaskFragment : BaseFragment(), OnMapReadyCallback,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    lateinit var binding: FragmentMyTaskBinding
    lateinit var polygon: Polygon
    lateinit var polygonOptions: PolygonOptions
    lateinit var addCropSurveyViewModel: AddCropSurveyViewModel
    lateinit var commonMapDialog: MapDataAlertDialog
    lateinit var mapListDialog: MapDataAlertListDataDialog
    lateinit var searchAlertDialog: SearchAlertDialog
    lateinit var adapter: StatusAdapter
    lateinit var customProgressDialogClass: CustomProgressDialogClass
    lateinit var progressDialog: ProgressDialog
    lateinit var textView: TextView
    private var polygonListDb = ArrayList<FarmerPlotData>()
    private var surveyModelList = ArrayList<SubSurveyModel>()
    private var polygonList: List<Polygon> = ArrayList<Polygon>()
    private val parentJob: CompletableJob = Job()
    /**
     * This scope runs on Dispatchers.Default and is tied to parentJob. Work that touches views
     * must switch to Main, as checkLocationPermission does.
     */
    private val coroutineScope = CoroutineScope(parentJob + Dispatchers.Default)
    private var surveyType = ""
    private var farmIdList = ArrayList<UploadPendingSelectedModel>()
    private var cropList = ArrayList<CropDataModel>()
    private var cropDataList = ArrayList<CropData>()
    private var dataFromSurvey = AddCropSurveyModel()
    private var dataFromVacant = CropDataModel()
    private var dataFromHarvested = CropDataModel()
    private var dataFromCrop = ArrayList<CropDataModel>()
    private var dataFromUtilized = ArrayList<CropDataModel>()
    private var dataFromMedia = ArrayList<MediaLocalModel>()
    private var finalImageListFromDB = ArrayList<String>()
    private var isMApViewClick: Boolean = false
    private var subSurveyDataList: ArrayList<FarmerPlotData>? = null
    lateinit var loginViewModel: LoginViewModel
    private var dialog: Dialog? = null
    private var statusCode = 0
    private var selectedPos = 0
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    private var lastLocationMyTask: Location? = null
    private var mMap: GoogleMap? = null

    private fun alertConfirmDialogUnableToSurvey(parcelID: Int, isOffline: Int) {
        // Only isOffline == 1 offers a submit action. Every other value shows a refresh message
        // whose OK button only dismisses the dialog.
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

    private fun alertUpdateVersion(): Boolean {
        val version = mPrefs.apkVersion
        val isForceUpdate = mPrefs.forceUpdate

        // The update prompt shows only when both conditions hold: the stored version differs from
        // the literal "1.2" and force update is set. If force update is false, a newer stored
        // version is ignored and false is returned.
        if (version != "1.2" && isForceUpdate) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(mContext)
            builder.setTitle("Update Version")
            builder.setMessage("Please download/update latest apk version : $version")
            builder.setPositiveButton(
                mContext.resources.getString(R.string.ok)
            ) { dialogInterface, i -> onUpdateVersionDialogClick(this, dialogInterface, i) }
            builder.setNegativeButton(
                mContext.resources.getString(R.string.cancel)
            ) { dialogInterface, i -> dismissUpdateVersionDialog(dialogInterface, i) }
            builder.show()
            // Returns true only when the dialog was shown, so the caller can hold back further
            // work while the update prompt is open.
            return true
        } else
            return false

    }

    private fun checkPendingUploadData(): Int {
        val surveyRole: String

        // The role string passed to the pending-data query depends on matching the login type
        // against localized resource strings. Any login type that matches neither verifier nor
        // inspection officer falls back to "Surveyor".
        if (mPrefs.login_type == mContext.resources.getString(R.string.verifier)) {
            surveyRole = "Verifier"

        } else {
            if (mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer)) {
                surveyRole = "INSPECTION_OFFICER"
            } else {
                surveyRole = "Surveyor"
            }
        }
        val allPlotData =
            MyApplication.dbAllPlotData.getSurveyPendingData(Const.UPLOAD_PENDING, surveyRole)

        // Only the row count is used. Callers treat any value above zero as meaning pending
        // uploads exist.
        return allPlotData.size
    }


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
        val size = arr.size
        var previousIndex = size - 1
        var sum = 0.0
        for (i in 0 until size) {
            val point = arr[i]
            val previous = arr[previousIndex]
            // Accumulates the cross product of each vertex with the one before it, using latitude
            // as x and longitude as y. The first pass pairs arr[0] with the last vertex, so the
            // ring closes without repeating the first point. For the square
            // (0,0),(0,1),(1,1),(1,0) the terms come to -2, so the result is -1.0.
            sum = point.latitude * previous.longitude + sum - point.longitude * previous.latitude
            previousIndex = i
        }
        // The sign depends on vertex order: one winding direction gives a positive value and the
        // other a negative one. The unit is squared degrees, not a ground area. An empty or
        // single-point list returns 0.0.
        return sum / 2.0
    }

    private fun checkLocationPermission() {
        // The check and the request are switched onto the main thread. The result arrives through
        // the activity's permission callback, which is why LOCATION_REQUEST_CODE is passed.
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

    private fun getApkLink(selectIp: String?): String {
        var APKBaseUrl = RetrofitBuilderNew.APKBASEURL
        // The first matching token wins, in this fixed order. A null selectIp, or one containing
        // none of the tokens, falls back to "updcs".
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

    private fun getBitmapFromDrawable(drawable: Drawable): Bitmap {
        // Both intrinsic sizes must be positive. Drawables that report -1, such as solid colors,
        // make createBitmap throw.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The drawable is stretched to the full canvas, so the bitmap reproduces it at its
        // intrinsic size.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    private fun confirmUnableToSurveySubmit(
        parcelID: Int,
        dialogInterface: DialogInterface,
        i: Int
    ) {
        // The network is checked before the request is sent. The dialog is dismissed in both
        // cases, so when offline the user sees only the network notice.
        if (MyUtilsManager.isNetworkConnected(mActivity)) {
            requestUnableToSurveySubmit(parcelID)
        } else {
            showNetworkIssue()
        }
        dialogInterface.dismiss()
    }

    fun interface TokenCallback {
        fun onSuccess(token: String)
    }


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

        // The response is force-unwrapped, so a null response on success throws instead of calling
        // the callback.
        integrityTokenResponse.addOnSuccessListener(OnSuccessListener<IntegrityTokenResponse> { response: IntegrityTokenResponse? ->
            callback.onSuccess(response!!.token())

        })

        integrityTokenResponse.addOnFailureListener(object : OnFailureListener {

            // Failures are reported through this listener rather than by throwing, so
            // getIntegratedToken itself returns normally.
            override fun onFailure(e: Exception) {
                // On failure the callback is never invoked. The only feedback the user gets is a
                // toast.
                showIntegrityError(this@MyTaskFragment, e)
            }

        })
    }

    /**
     * The dialog handlers live here as static functions. Any of them that needs fragment state
     * receives the fragment explicitly as a parameter.
     */
    companion object {
        private const val LOCATION_REQUEST_CODE = 1
        private var index = 0
        /**
         * Both activity references are static and lateinit. They must be assigned before any
         * dialog or permission method runs, or access throws UninitializedPropertyAccessException.
         */
        lateinit var mActivity: AppCompatActivity
        lateinit var mContext: AppCompatActivity
        private var selectedVillageId = 0
        private var totalBalance = 0F
        private var unit = 0F
        private var addCropSurveyRequestModel = AddCropSurveyRequestModel()
        private var unitTypeListModelList = ArrayList<UnitTypeListModel>()
        private var surveyDataFromDB = AddCropSurveyModel()
        private var allPlotData = AddCropSurveyModel()

        private var subSurveyNumber = ""

        private fun dismissUnableToSurveyDialog(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }

        private fun onUpdateVersionDialogClick(
            fragment: MyTaskFragment,
            dialogInterface: DialogInterface,
            i: Int
        ) {
            // Pressing OK on the update prompt does not dismiss it while surveys still wait to be
            // uploaded. The time-limit warning is shown on top instead.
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

        private fun showIntegrityError(fragment: MyTaskFragment, e: Exception) {
            // Prefers the app's mapped error text and falls back to the exception's own localized
            // message. That message may be null, in which case "null" is printed.
            val message = Const.getErrorText(e) ?: e.localizedMessage
            Toast.makeText(
                fragment.activity,
                "App side error : $message",
                Toast.LENGTH_LONG
            ).show()
        }
    }

}
