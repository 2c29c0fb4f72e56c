package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.AddCropSurveyModel
import com.pelvoria.agristack.data.apimodel.CropData
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.data.viewmodel.AddCropSurveyViewModel
import com.pelvoria.agristack.data.viewmodel.LoginViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentMyTaskBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.MediaLocalModel
import com.pelvoria.agristack.ui.custom_model.SubSurveyModel
import com.pelvoria.agristack.ui.custom_model.UploadPendingSelectedModel
import com.pelvoria.agristack.ui.main.adapter.StatusAdapter
import com.pelvoria.agristack.ui.main.fragment.customDialog.MapDataAlertDialog
import com.pelvoria.agristack.ui.main.fragment.customDialog.MapDataAlertListDataDialog
import com.pelvoria.agristack.ui.main.fragment.customDialog.SearchAlertDialog
import com.pelvoria.agristack.utils.AdapterClickListener
import com.pelvoria.agristack.utils.Const
import com.pelvoria.agristack.utils.CustomProgressDialogClass
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Polygon

class MyTaskFragment : BaseFragment(), OnMapReadyCallback,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    private lateinit var mMap: GoogleMap
    var selectedPos = 0
    var statusCode = 0
    var polygonListDb = ArrayList<FarmerPlotData>()
    var surveyModelList = ArrayList<SubSurveyModel>()
    var isMApViewClick = false
    lateinit var commonMapDialog: MapDataAlertDialog
    var polygonList: List<Polygon> = ArrayList()

    var surveyType = ""
    var farmIdList = ArrayList<UploadPendingSelectedModel>()
    var cropList = ArrayList<CropDataModel>()
    var cropDataList = ArrayList<CropData>()
    var subSurveyDataList: ArrayList<FarmerPlotData>? = null
    var dataFromSurvey = AddCropSurveyModel()
    var dataFromVacant = CropDataModel()
    var dataFromHarvested = CropDataModel()
    var dataFromCrop = ArrayList<CropDataModel>()
    var dataFromUtilized = ArrayList<CropDataModel>()
    var dataFromMedia = ArrayList<MediaLocalModel>()
    var finalImageListFromDB = ArrayList<String>()
    var dialog: Dialog? = null
    var mGoogleApiClient: GoogleApiClient? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyTaskBinding.inflate(inflater, container, false)
        addCropSurveyViewModel = ViewModelProvider(
            mActivity,
            ViewmodelFactory(mActivity)
        )[AddCropSurveyViewModel::class.java]
        loginViewModel =
            ViewModelProvider(mActivity, ViewmodelFactory(mActivity))[LoginViewModel::class.java]
        progressDialog = ProgressDialog(mActivity)
        commonMapDialog = MapDataAlertDialog(mActivity)
        mapListDialog = MapDataAlertListDataDialog(mActivity)
        // A new list on each view creation keeps survey groups from a destroyed view from being
        // reused.
        surveyModelList = ArrayList()
        searchAlertDialog = SearchAlertDialog(mContext, true)


        // The order matters: permissions are checked first, then the map is set up, then init()
        // runs, which uses the view models and dialogs created above.
        checkLocationPermission()
        setMyTaskMap()
        init()


        return binding.root
    }

    lateinit var binding: FragmentMyTaskBinding
    lateinit var customProgressDialogClass: CustomProgressDialogClass
    lateinit var addCropSurveyViewModel: AddCropSurveyViewModel
    lateinit var adapter: StatusAdapter


    // Tapping a status tab switches the list (or the map, when map view is on) to that status.
    private fun setAdapter() {
        adapter = StatusAdapter(mContext, object : AdapterClickListener {
            override fun onItemClick(view: View?, position: Int, item: Any?, extra: Any?) {
                // Clearing the saved search terms means the new tab loads unfiltered, which
                // matches the empty strings passed to the loaders below.
                mPrefs.searchsurveyNo = ""
                mPrefs.searchSubsurveyNo = ""
                setTimeDifference()
                // Positions 0–4 match the status tabs in StatusAdapter: upload pending, survey
                // pending, uploaded, reassigned and rejected. Any other position only clears the
                // search and scrolls.
                when (position) {

                    0 -> {
                        // Changing to the upload-pending tab discards any earlier upload
                        // selection.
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
                        // The uploaded-cultivator link is hidden on tabs 1, 3 and 4. Tabs 0 and 2
                        // leave its visibility to their own loaders.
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
                // Scrolls the horizontal tab strip so the tapped tab is brought into view.
                binding.rcvStatus.smoothScrollToPosition(position)
            }
        })
        binding.rcvStatus.adapter = adapter
        // The status tabs are laid out as a single horizontal row.
        binding.rcvStatus.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Hybrid shows satellite imagery with labels on top, so plot polygons can be matched
        // against what is on the ground.
        mMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        mMap.uiSettings.isZoomControlsEnabled = true
    }

    override fun onConnected(p0: Bundle?) {

    }

    override fun onConnectionFailed(p0: ConnectionResult) {

    }

    override fun onConnectionSuspended(p0: Int) {

    }

    /**
     * Reloads the list for the tab that was selected when the fragment was left, so returning from
     * another screen shows fresh data. Unlike a tab tap, these calls always pass 0 as the village
     * id instead of selectedVillageId, and they always use the list even when map view is on.
     */
    override fun onResume() {
        // The flag is set before super.onResume(), so anything that runs during the base class's
        // resume already sees it as true.
        Const.fromMyTaskFragment = true
        super.onResume()
        when (selectedPos) {
            0 -> {
                // A fresh list drops any plots that were selected for upload before leaving the
                // screen.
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


    /**
     * Resets the flag on every start, so a nearby-plot update recorded earlier is not carried into
     * this visit.
     */
    override fun onStart() {
        super.onStart()
        Const.nearByPlotUpdated = false
        setPlayIntegrity()

    }

    /**
     * Reloads the plots for the current tab (selectedPos 0–4) and redraws the map. The map is
     * cleared in every branch, so an empty result leaves a blank map rather than the previous
     * tab's polygons. statusCode is updated only when plots were found, so after an empty result
     * it still holds the last non-empty status.
     */
    fun showMapView() {
        when (selectedPos) {
            0 -> {
                polygonListDb = ArrayList()
                polygonListDb =
                    MyApplication.dbAllPlotData.getSurveyPendingData(Const.UPLOAD_PENDING,surveyType)
                // The null check is kept alongside the size check so that a null result is handled
                // the same way as an empty list: the map is cleared and setUpMap is not called.
                if (polygonListDb != null && polygonListDb.size > 0) {
                    // mMap is lateinit and is set only in onMapReady, so calling this before the
                    // map is ready throws UninitializedPropertyAccessException.
                    mMap.clear()
                    setUpMap()
                    statusCode = Const.UPLOAD_PENDING
                } else {
                    mMap.clear()
                }
            }

            // Survey-pending plots are also grouped by survey number into SubSurveyModel entries.
            // surveyModelList is only reset in onCreateView and never cleared here, so each call
            // appends another full set of entries.
            1 -> {
                polygonListDb = ArrayList<FarmerPlotData>()
                polygonListDb =
                    MyApplication.dbAllPlotData.getSurveyPendingData(Const.SURVEY_PENDING,surveyType)
                if (polygonListDb != null && polygonListDb.size > 0) {
                    // One query runs per plot, so a survey number shared by several plots produces
                    // one SubSurveyModel per plot, each with the same sub-survey collection.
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

                    // This loop walks every collection but its body is empty, so it changes
                    // nothing.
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


}
