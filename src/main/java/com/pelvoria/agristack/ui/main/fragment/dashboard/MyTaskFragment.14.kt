package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import com.pelvoria.agristack.R
import com.pelvoria.agristack.data.apimodel.AddCropSurveyModel
import com.pelvoria.agristack.data.apimodel.AddCropSurveyRequestModel
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.data.apimodel.UnitTypeListModel
import com.pelvoria.agristack.data.viewmodel.LoginViewModel
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.MediaLocalModel
import com.pelvoria.agristack.ui.custom_model.SubSurveyModel
import com.pelvoria.agristack.ui.custom_model.UploadPendingSelectedModel
import com.pelvoria.agristack.ui.main.fragment.customDialog.MapDataAlertListDataDialog
import com.pelvoria.agristack.ui.main.fragment.customDialog.SearchAlertDialog
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions

import java.util.ArrayList

class MyTaskFragment : BaseFragment(), OnMapReadyCallback,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {
    /**
     * Stays null until a client is built; the connection callbacks below belong to this fragment.
     */
    var mGoogleApiClient: GoogleApiClient? = null
    lateinit var textView: TextView
    lateinit var polygon: Polygon
    var isMApViewClick: Boolean = false
    var polygonList: MutableList<Polygon> = mutableListOf()
    var surveyModelList: ArrayList<SubSurveyModel> = ArrayList()
    lateinit var polygonOptions: PolygonOptions
    lateinit var searchAlertDialog: SearchAlertDialog
    lateinit var mapListDialog: MapDataAlertListDataDialog
    lateinit var progressDialog: ProgressDialog
    var dialog: Dialog? = null
    /**
     * Zero until a selection is made, so it also points at the first item by default.
     */
    var selectedPos: Int = 0
    lateinit var loginViewModel: LoginViewModel
    var surveyType: String = ""
    var dataFromVacant: CropDataModel = CropDataModel()
    var dataFromHarvested: CropDataModel = CropDataModel()
    var dataFromUtilized: ArrayList<CropDataModel> = arrayListOf()
    var dataFromMedia: ArrayList<MediaLocalModel> = arrayListOf()
    var dataFromSurvey: AddCropSurveyModel = AddCropSurveyModel()
    var finalImageListFromDB: ArrayList<String> = arrayListOf()
    var farmIdList: ArrayList<UploadPendingSelectedModel> = arrayListOf()
    var subSurveyDataList: ArrayList<FarmerPlotData>? = null
    var polygonListDb: ArrayList<FarmerPlotData> = ArrayList()
    var statusCode: Int = 0

    /**
     * These fields are shared by every instance of the fragment and outlive it, so values set by
     * one survey stay until overwritten.
     */
    companion object {
        /**
         * Reading either context before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mContext: AppCompatActivity
        lateinit var mActivity: AppCompatActivity
        var addCropSurveyRequestModel: AddCropSurveyRequestModel? = AddCropSurveyRequestModel()
        var unitTypeListModelList: ArrayList<UnitTypeListModel> = ArrayList()
        var surveyDataFromDB = AddCropSurveyModel()
        var allPlotData = AddCropSurveyModel()
        var subSurveyNumber: String = ""
        var index: Int = 0
        var selectedVillageId: Int = 0
        var totalBalance = 0.00f
        var unit = 0.00f

    }

    /**
     * Info window for map markers: it inflates one view per adapter and reuses it for every
     * marker, so only the last rendered marker's title is ever shown in it.
     */
    class CustomInfoWindowForGoogleMap(context: Context) : GoogleMap.InfoWindowAdapter {

        var mContext = context
        /**
         * The context must be an Activity, or this cast throws when the adapter is built; the
         * layout is inflated with a null parent, so its root layout params are not applied.
         */
        var mWindow: View? = (context as Activity).layoutInflater.inflate(
            R.layout.layout_triangle_textview,
            null
        )

        private fun rendowWindowText(marker: Marker, view: View?) {

            // Throws if the view is null or lacks a text_message child; the marker title may be
            // null, which leaves the text empty.
            val textView = view!!.findViewById<View>(R.id.text_message) as TextView
            textView.text = marker.title

        }

        override fun getInfoContents(marker: Marker): View {

            rendowWindowText(marker, mWindow!!)
            return mWindow!!
        }

        /**
         * Returning a non-null view here makes the map use it as the whole window, so
         * getInfoContents is not used for these markers.
         */
        override fun getInfoWindow(marker: Marker): View? {

            rendowWindowText(marker, mWindow!!)
            return mWindow
        }
    }

    interface TokenCallback {
        fun onSuccess(token: String)
    }
}
