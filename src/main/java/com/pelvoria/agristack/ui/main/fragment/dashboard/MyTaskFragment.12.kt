package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.CultiVatorResponse
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.data.viewmodel.AddCropSurveyViewModel
import com.pelvoria.agristack.data.viewmodel.LoginViewModel
import com.pelvoria.agristack.databinding.FragmentMyTaskBinding
import com.pelvoria.agristack.databinding.FragmentViewCultivatorBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.UploadPendingSelectedModel
import com.pelvoria.agristack.ui.main.adapter.CultiVatorDetailsList
import com.pelvoria.agristack.ui.main.adapter.CultiVatorItemListener
import com.pelvoria.agristack.ui.main.adapter.StatusAdapter
import com.pelvoria.agristack.ui.main.fragment.customDialog.MapDataAlertDialog
import com.pelvoria.agristack.ui.main.fragment.customDialog.MapDataAlertListDataDialog
import com.pelvoria.agristack.ui.main.fragment.customDialog.SearchAlertDialog
import com.pelvoria.agristack.ui.main.fragment.farmer.FarmerComplaintStatusDetailFragment
import com.pelvoria.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment
import com.pelvoria.agristack.ui.main.fragment.performcropsurvey.CropSurveyUtilizedAreaDetailsFragment
import com.pelvoria.agristack.ui.main.fragment.performcropsurvey.CropSurveyVacantAreadetails
import com.pelvoria.agristack.utils.AppConstants
import com.pelvoria.agristack.utils.CustomProgressDialogClass
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions

class MyTaskFragment : BaseFragment(), OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    lateinit var adapter: StatusAdapter
    lateinit var addCropSurveyViewModel: AddCropSurveyViewModel
    lateinit var binding: FragmentMyTaskBinding
    lateinit var commonMapDialog: MapDataAlertDialog
    lateinit var customProgressDialogClass: CustomProgressDialogClass
    private var dialog: Dialog? = null
    lateinit var loginViewModel: LoginViewModel
    private var mGoogleApiClient: GoogleApiClient? = null
    lateinit var mapListDialog: MapDataAlertListDataDialog
    lateinit var polygon: Polygon
    lateinit var polygonOptions: PolygonOptions
    lateinit var progressDialog: ProgressDialog
    lateinit var searchAlertDialog: SearchAlertDialog
    private var selectedPos = 0
    lateinit var textView: TextView
    private var polygonListDb = ArrayList<FarmerPlotData>()
    private var polygonList: MutableList<Polygon> = ArrayList()
    private var farmIdList = ArrayList<UploadPendingSelectedModel>()

    @SuppressLint("SetTextI18n")
    private fun showSearchData(isClear: Boolean) {

        // The fields are refilled from the saved search first, so a search with isClear false
        // reads the saved values unless they are edited.
        searchAlertDialog.edtSurveyNo.setText(mPrefs.searchsurveyNo)
        searchAlertDialog.edtSubSurveyNo.setText(mPrefs.searchSubsurveyNo)

        // selectedPos picks the list being searched: 0 and 1 also filter by selectedVillageId,
        // while 2, 3 and 4 filter only by the survey numbers. Any other value does nothing.
        when (selectedPos) {
            0 -> {
                // Position 0 starts with a fresh selection, so farm ids picked before a search or
                // clear are dropped.
                farmIdList = ArrayList()

                when {
                    // Clearing reloads the full list with empty survey numbers and isFromSearch
                    // false.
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
        // Not cancelable, so only imgClose dismisses this dialog.
        dialog?.setCancelable(false)

        dialog?.setContentView(binding.root)

        binding.tvAddCrop?.setText(getString(R.string.view_cultiVator))

        val window = dialog!!.window
        val wlp = window!!.attributes
        wlp.gravity = Gravity.CENTER
        // Clears the blur-behind flag and leaves the other window flags as they were.
        wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
        window.attributes = wlp

        dialog!!.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // An empty list shows the no-data text in place of the list.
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
                    CultiVatorItemListener.CultiVatorItemOnclickListener {
                    // Tapping a cultivator row does nothing here.
                    override fun getCultiVatorItemOnclickListener(
                        notificationResponse: CultiVatorResponse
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
        var ptsSum = pts.size - 1
        var cx = 0.0
        var cy = 0.0
        for (i in 0 until ptsLen) {
            val pi = pts[i]
            // On the first pass this is the last point, which closes the ring; after that ptsSum
            // trails i by one.
            val pj = pts[ptsSum]
            val f = pi.latitude * pj.longitude - pj.latitude * pi.longitude
            cx += (pi.latitude + pj.latitude) * f // if bugs, check order of longitude, latitude
            cy += (pi.longitude + pj.longitude) * f
            // Moves the trailing index so the next pair is (i + 1, i).
            ptsSum = i
        }
        val p = area(pts)
        val f = p * 6
        cx /= f
        cy /= f
        return LatLng(cx, cy)
    }

    fun addPolygon(arg: ArrayList<LatLng>): PolygonOptions {
        if (arg.size >= 0) {
            polygonOptions = PolygonOptions()
            polygonOptions.add(arg[0], arg[1], arg[2]).strokeColor(Color.RED)
                .strokeWidth(2f)
        }
        return polygonOptions
    }

    fun addText(
        context: Context?,
        map: GoogleMap?,
        location: LatLng?,
        text: String?,
        padding: Int,
        fontSize: Int
    ): Marker? {
        // Any missing input or a non-positive font size returns null and adds no marker.
        if (context == null || map == null || location == null || text == null || fontSize <= 0) {
            return null
        }
        val textView = TextView(context)
        textView.text = text
        textView.textSize = fontSize.toFloat()
        val paintText: Paint = textView.paint
        val boundsText = Rect()
        // Text bounds are measured before the centre alignment is set. The bitmap is sized from
        // these bounds plus padding on every side.
        paintText.getTextBounds(text, 0, textView.length(), boundsText)
        paintText.textAlign = Paint.Align.CENTER
        val conf = Bitmap.Config.ARGB_8888
        // Width and height are the measured text plus 2 * padding. For a 40 x 12 pixel text with
        // padding 4 this makes a 48 x 20 bitmap.
        val bmpText = Bitmap.createBitmap(
            boundsText.width() + 2 * padding,
            boundsText.height() + 2 * padding, conf
        )

        val canvasText = Canvas(bmpText)
        paintText.color = Color.WHITE

        // With centre alignment the x position is the middle of the bitmap. The baseline is lifted
        // by the padding and by the part of the text that falls below the baseline, so descenders
        // stay inside the bitmap.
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

    /**
     * Synchronized on the fragment so two callers cannot both build and connect a client at the
     * same time.
     */
    @Synchronized
    fun buildGoogleApiClient() {
        mGoogleApiClient = GoogleApiClient.Builder(mActivity).addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this).addApi(LocationServices.API).build()
        // Connection results come back to this fragment's callbacks, which were registered above.
        mGoogleApiClient!!.connect()
    }

    /**
     * Plain average of the vertices, not an area-weighted centroid. With (0,0), (0,2) and (2,0) it
     * gives (0.667, 0.667). An empty list divides by zero and yields NaN coordinates.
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

        // Runs on each init, before the task list loads.
        setTimeDifference()

        alertUpdateVersion()

        // Fresh lists here drop polygons and plot data from an earlier view of this fragment.
        polygonList = ArrayList()
        polygonListDb = ArrayList()
        unitTypeListModelList = ArrayList()
        // These image and crop lists are shared companion state of other fragments. They are
        // cleared here so a new survey does not carry over data from the last one.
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


        // Loads the task list before the click handlers are attached.
        myTaskList()


        val spinnerArray = ArrayList<String>()
        spinnerArray.add(mContext.resources.getString(R.string.sync_data))
        spinnerArray.add(mContext.resources.getString(R.string.download_data))

        onClick()

        binding.tvViewUploadedCultivator.setOnClickListener {
            // Shows whatever AppConstants.cultiVatorModels holds when the button is tapped.
            viewCultivatorDialog(AppConstants.cultiVatorModels)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both fields hold the host activity, cast to AppCompatActivity. Hosting this fragment in
        // any other activity type throws here.
        mContext = requireActivity() as AppCompatActivity
        mActivity = requireActivity() as AppCompatActivity
    }
}
