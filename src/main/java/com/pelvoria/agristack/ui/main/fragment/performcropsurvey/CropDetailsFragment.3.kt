package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.Manifest
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.pelvoria.agristack.BuildConfig
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.AddCropSurveyModel
import com.pelvoria.agristack.databinding.FragmentAddCropPerformSurveyBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.CropNameModel
import com.pelvoria.agristack.ui.custom_model.MediaLocalModel
import com.pelvoria.agristack.ui.main.fragment.dashboard.MyTaskFragment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.UUID

class CropDetailsFragment : BaseFragment()  {
    /**
     * This is the request code for the camera capture and must differ from the 200 used for the
     * permission request.
     */
    private val REQUEST_CODE_CAMERA: Int = 900
    private var IMAGE_KEY_photo1: String = "image_1"
    private var IMAGE_KEY_photo2: String = "image_2"
    private var IMAGE_KEY_photo3: String = "image_3"
    private var camera1 :Boolean = false
    private var camera2 :Boolean = false
    private var camera3 :Boolean = false
    private var camRequest = 0
    private var mCameraImageFileName: String? = null
    private var mImageFilePath: String? = null
    private var imageArrayPerennial = arrayListOf<String>()
    private var imageArrayDense = arrayListOf<String>()
    private var imageArraySeasonal = arrayListOf<String>()
    private var uniqueIdCropPerennial = ""
    private var uniqueIdCropDensely = ""
    private var uniqueIdCropSeasonal = ""


    private var lastClickTime: Long = 0
    private var dialog: Dialog? = null
    /**
     * Reading this before a date is picked throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedDate : String


    private var irrigationList = arrayListOf<CropNameModel>()
    private var irrigationTypeList = arrayListOf<CropNameModel>()
    private var addCropbinding : FragmentAddCropPerformSurveyBinding ?= null
    /**
     * Each tap replaces dialog with a new Dialog, so ivBack dismisses only the latest one.
     */
    private var onListnerClickMediaPath = OnRecyclerViewListnersImagePath { model, classType , position->
        // Dialog to view images
        dialog = Dialog(mActivity)
        listingLogic(position , model , classType ,  keyData  = 3)

    }

    /**
     * These lists live in the companion object, so they outlive any one fragment instance and are
     * shared by every instance.
     */
    companion object{
        var imageArraySummuryPerennialsCropDetails = arrayListOf<ByteArray>()
        var imageArraySummuryDenselyCropDetails = arrayListOf<ByteArray>()
        var imageArraySummurySeasonalCropDetails = arrayListOf<ByteArray>()

        var mediaLocalModelCropPerennial = MediaLocalModel()
        var mediaLocalModelCropDensely = MediaLocalModel()
        var mediaLocalModelCropSeasonal = MediaLocalModel()

        var mediaLocalModelListCropPerennial = arrayListOf<MediaLocalModel>()
        var mediaLocalModelListCropDensely = arrayListOf<MediaLocalModel>()
        var mediaLocalModelListCropSeasonal = arrayListOf<MediaLocalModel>()


    }

    /**
     * Index 0 is the "Select" placeholder with id 0, and each id equals its list position; for
     * example, "Canal" is id 1 at index 1. The list is not cleared here, so a second call appends
     * duplicates.
     */
    private fun addIrrigationSourceType(){
        val irrigationListModelTemp = CropNameModel()
        irrigationListModelTemp.cropName = "Select Irrigation Source"
        irrigationListModelTemp.cropNameId = 0
        irrigationList.add(irrigationListModelTemp)

        val irrigationIrrigationList = CropNameModel()
        irrigationIrrigationList.cropName = "Canal"
        irrigationIrrigationList.cropNameId = 1
        irrigationList.add(irrigationIrrigationList)

        val canalIrrigationList = CropNameModel()
        canalIrrigationList.cropName = "Groundwater"
        canalIrrigationList.cropNameId = 2
        irrigationList.add(canalIrrigationList)

        val groundwaterIrrigationList = CropNameModel()
        groundwaterIrrigationList.cropName = "rivers"
        groundwaterIrrigationList.cropNameId = 3
        irrigationList.add(groundwaterIrrigationList)

        val riversLakesIrrigationList = CropNameModel()
        riversLakesIrrigationList.cropName = "reservoirs and lakes"
        riversLakesIrrigationList.cropNameId = 4
        irrigationList.add(riversLakesIrrigationList)
    }

    /**
     * This follows the same layout as the irrigation sources: a placeholder with id 0, then ids 1
     * to 8 equal to their positions.
     */
    private fun addIrrigationType(){
        val irrigationTypeTemp = CropNameModel()
        irrigationTypeTemp.cropName = "Select Irrigation Type "
        irrigationTypeTemp.cropNameId = 0
        irrigationTypeList.add(irrigationTypeTemp)

        val surfaceIrrigation = CropNameModel()
        surfaceIrrigation.cropName = "Surface irrigation"
        surfaceIrrigation.cropNameId = 1
        irrigationTypeList.add(surfaceIrrigation)

        val localizedIrrigation = CropNameModel()
        localizedIrrigation.cropName = "Localized irrigation"
        localizedIrrigation.cropNameId = 2
        irrigationTypeList.add(localizedIrrigation)

        val dripIrrigation = CropNameModel()
        dripIrrigation.cropName = "Drip irrigation"
        dripIrrigation.cropNameId = 3
        irrigationTypeList.add(dripIrrigation)

        val sprinklerIrrigation = CropNameModel()
        sprinklerIrrigation.cropName = "Sprinkler irrigation"
        sprinklerIrrigation.cropNameId = 4
        irrigationTypeList.add(sprinklerIrrigation)


        val pivotIrrigation = CropNameModel()
        pivotIrrigation.cropName = "Center pivot irrigation"
        pivotIrrigation.cropNameId = 5
        irrigationTypeList.add(pivotIrrigation)

        val lateralIrrigation = CropNameModel()
        lateralIrrigation.cropName = "Lateral move irrigation"
        lateralIrrigation.cropNameId = 6
        irrigationTypeList.add(lateralIrrigation)

        val subIrrigation = CropNameModel()
        subIrrigation.cropName = "Sub-irrigation"
        subIrrigation.cropNameId = 7
        irrigationTypeList.add(subIrrigation)

        val manualIrrigation = CropNameModel()
        manualIrrigation.cropName = "Manual irrigation"
        manualIrrigation.cropNameId = 8
        irrigationTypeList.add(manualIrrigation)

    }

    private fun addMediaDense(position: Int, file: File?, stream: ByteArrayOutputStream) {
        // A null file throws here, before anything is added, so the three lists stay in step.
        imageArrayDense.add(file!!.name)
        // toByteArray returns a new copy on each call, so the summary list and media_name hold
        // separate arrays of the same bytes.
        imageArraySummuryDenselyCropDetails.add(stream.toByteArray())
        // A fresh MediaLocalModel is needed because the previous one was already added to
        // mediaLocalModelListCropDensely; filling that same instance again would overwrite the
        // earlier entry.
        mediaLocalModelCropDensely = MediaLocalModel()
        mediaLocalModelCropDensely.media_url = file.name
        mediaLocalModelCropDensely.media_name = stream.toByteArray()
        // The plot id source depends on the flags. Reassign with the survey started reads the
        // request model, and the other two combinations read allPlotData. With both flags false,
        // plot_id keeps the MediaLocalModel default. The !! throws if the chosen source or its id
        // is null.
        if (mPrefs.reassign && mPrefs.isStartSurvey) {
            mediaLocalModelCropDensely.plot_id = MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId!!
        } else if (mPrefs.reassign && !mPrefs.isStartSurvey) {
            mediaLocalModelCropDensely.plot_id = MyTaskFragment.allPlotData!!.farmlandPlotRegistryId!!
        } else if (!mPrefs.reassign && mPrefs.isStartSurvey) {
            mediaLocalModelCropDensely.plot_id = MyTaskFragment.allPlotData!!.farmlandPlotRegistryId!!
        }
        mediaLocalModelCropDensely.cropUniqueId = uniqueIdCropDensely
        mediaLocalModelListCropDensely.add(mediaLocalModelCropDensely)
        // The new image is added before the old one at position is dropped, and only then is the
        // draft saved. Here 1, 2 and 3 stand for perennial, dense and seasonal, as in
        // openDatePickerDialog.
        deleteOldImageFromArrayList(position, 2)
        imageSaveInDraft(2)
    }

    private fun addMediaPerenial(position: Int, file: File?, stream: ByteArrayOutputStream) {
        imageArrayPerennial.add(file!!.name)
        imageArraySummuryPerennialsCropDetails.add(stream.toByteArray())
        mediaLocalModelCropPerennial = MediaLocalModel()
        mediaLocalModelCropPerennial.media_url = file.name
        mediaLocalModelCropPerennial.media_name = stream.toByteArray()
        if (mPrefs.reassign && mPrefs.isStartSurvey) {
            mediaLocalModelCropPerennial.plot_id = MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId!!
        } else if (mPrefs.reassign && !mPrefs.isStartSurvey) {
            mediaLocalModelCropPerennial.plot_id = MyTaskFragment.allPlotData!!.farmlandPlotRegistryId!!
        } else if (!mPrefs.reassign && mPrefs.isStartSurvey) {
            mediaLocalModelCropPerennial.plot_id = MyTaskFragment.allPlotData!!.farmlandPlotRegistryId!!
        }
        mediaLocalModelCropPerennial.cropUniqueId = uniqueIdCropPerennial
        mediaLocalModelListCropPerennial.add(mediaLocalModelCropPerennial)
        deleteOldImageFromArrayList(position, 1)
        imageSaveInDraft(1)
    }

    private fun addMediaSeasonal(position: Int, file: File?, stream: ByteArrayOutputStream) {
        imageArraySeasonal.add(file!!.name)
        imageArraySummurySeasonalCropDetails.add(stream.toByteArray())
        mediaLocalModelCropSeasonal = MediaLocalModel()
        mediaLocalModelCropSeasonal.media_url = file.name
        mediaLocalModelCropSeasonal.media_name = stream.toByteArray()
        if (mPrefs.reassign && mPrefs.isStartSurvey) {
            mediaLocalModelCropSeasonal.plot_id = MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId!!
        } else if (mPrefs.reassign && !mPrefs.isStartSurvey) {
            mediaLocalModelCropSeasonal.plot_id = MyTaskFragment.allPlotData!!.farmlandPlotRegistryId!!
        } else if (!mPrefs.reassign && mPrefs.isStartSurvey) {
            mediaLocalModelCropSeasonal.plot_id = MyTaskFragment.allPlotData!!.farmlandPlotRegistryId!!
        }
        mediaLocalModelCropSeasonal.cropUniqueId = uniqueIdCropSeasonal
        mediaLocalModelListCropSeasonal.add(mediaLocalModelCropSeasonal)
        deleteOldImageFromArrayList(position, 3)
        imageSaveInDraft(3)
    }

    // Wires the crop dialog's camera, remove, date, area and close controls
    private fun addCropDialogBox(classTypeID: Int) {
        addCropbinding?.apply {
            ivCamera1.setOnClickListener {
                if (checkPermission(Manifest.permission.CAMERA)) {
                    // The capture result arrives asynchronously, so the target slot (1 to 3) is
                    // stored in camRequest before the camera opens.
                    camRequest = 1
                    IMAGE_KEY_photo1 = "image_1"
                    takePic()
                } else {
                    notpermission()
                }
            }
            ivCamera2.setOnClickListener {
                if (checkPermission(Manifest.permission.CAMERA)) {
                    camRequest = 2
                    IMAGE_KEY_photo2 = "image_2"
                    takePic()
                } else {
                    notpermission()
                }
            }
            ivCamera3.setOnClickListener {
                if (checkPermission(Manifest.permission.CAMERA)) {
                    camRequest = 3
                    IMAGE_KEY_photo3 = "image_3"
                    takePic()
                } else {
                    notpermission()
                }
            }
            ivRemoveimage.setOnClickListener {
                // Removing only resets the views and the camera flag; the image lists, companion
                // lists and draft are left unchanged.
                addCropbinding?.ivRemoveimage?.visibility = View.GONE
                addCropbinding?.rlSubcamera1?.visibility = View.VISIBLE
                addCropbinding?.ivCamera1?.visibility = View.GONE
                camera1 = false
            }
            ivRemoveimage2.setOnClickListener {
                addCropbinding?.ivRemoveimage2?.visibility = View.GONE
                addCropbinding?.rlSubcamera2?.visibility = View.VISIBLE
                addCropbinding?.ivCamera2?.visibility = View.GONE
                camera2 = false
            }
            ivRemoveimage3.setOnClickListener {
                addCropbinding?.ivRemoveimage3?.visibility = View.GONE
                addCropbinding?.rlSubcamera3?.visibility = View.VISIBLE
                addCropbinding?.ivCamera3?.visibility = View.GONE
                camera3 = false
            }
            tvDateOfPlantingPerennial.setOnClickListener {
                openDatePickerDialog(classTypeID, addCropbinding!!)
            }
            tvArea.setOnFocusChangeListener { v, _ ->
                if (!v.isFocused) {
                    val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    manager.hideSoftInputFromWindow(addCropbinding?.tvArea?.windowToken, 0)
                }
            }
            ivBack.setOnClickListener {
                // Resetting to 0 means the next back press in onClick is never swallowed by its
                // 1500 ms guard.
                lastClickTime = 0L
                dialog!!.dismiss()
            }
        }
    }

    private fun takePic() {
        // If the image file can't be created, the IOException is swallowed and no camera is
        // opened.
        try {
            val file: File = ImageUtils.getImageFile(mActivity)
            // With EXTRA_OUTPUT the camera writes straight into this file and returns no image
            // data. The path and name are kept in fields for use once the capture returns.
            mImageFilePath = file.absolutePath
            mCameraImageFileName = file.name
            val intentCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val uri: Uri =
                FileProvider.getUriForFile(requireContext(), BuildConfig.APPLICATION_ID + ".provider", file)
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            intentCamera.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            startActivityForResult(intentCamera, REQUEST_CODE_CAMERA)
        } catch (e: IOException) {
        }

    }

    /**
     * This works like takePic but reuses the given file; a null file does nothing.
     */
    private fun takePicAfter(file:File?) {
        try {
            if(file != null){
                mImageFilePath = file.absolutePath
                mCameraImageFileName = file.name
                val intentCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val uri: Uri =
                    FileProvider.getUriForFile(requireContext(), BuildConfig.APPLICATION_ID + ".provider", file)
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                intentCamera.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                startActivityForResult(intentCamera, REQUEST_CODE_CAMERA)
            }
        } catch (e: IOException) {
        }

    }

    /**
     * Returns true only when the permission is granted at the moment of the call.
     */
    private fun checkPermission(permission: String): Boolean {

        val check = ActivityCompat.checkSelfPermission(mActivity, permission)
        return check == PackageManager.PERMISSION_GRANTED

    }

    /**
     * Camera and storage permissions are requested together under request code 200, which is kept
     * apart from the camera's 900.
     */
    private fun notpermission() {

        ActivityCompat.requestPermissions(
            mActivity,
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            200
        )

    }

    private  fun openDatePickerDialog(classTypeID: Int,addCropbinding : FragmentAddCropPerformSurveyBinding ) {
        val cal: Calendar = Calendar.getInstance()
        val year: Int = cal.get(Calendar.YEAR)
        val month: Int = cal.get(Calendar.MONTH)
        val day: Int = cal.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog =
            DatePickerDialog(mActivity, R.style.TimePickerTheme, { view, year, monthOfYear, dayOfMonth ->
                val monthString = setZeroPrefixIfSingleDigit(monthOfYear + 1)
                val dayString = setZeroPrefixIfSingleDigit(dayOfMonth)
                selectedDate = "$year-$monthString-$dayString"
                // Any other classTypeID still sets selectedDate but writes to no field.
                when(classTypeID){
                    1 ->{
                     addCropbinding.tvDateOfPlantingPerennial.setText(selectedDate)
                    }
                    2 ->{
                        addCropbinding.tvDateOfPlantingDense.setText(selectedDate)
                    }
                    3 ->{
                        addCropbinding.tvDateOfPlantingSeasonal.setText(selectedDate)
                    }
                }
            }, year, month, day)
        datePickerDialog.show()
        // Taps outside the dialog don't cancel it.
        datePickerDialog.setCanceledOnTouchOutside(false)
        // Picking is limited to today or earlier, so a future planting date can't be selected.
        datePickerDialog.datePicker.maxDate = Date().time
    }

    open fun onImageClick(position: Int,cropModel: AddCropSurveyModel.CropArray){
    }

    open fun addSeasonalCrop(position : Int , cropModel: AddCropSurveyModel.CropArray){
        when(MyTaskFragment.screenType){
            "photoTaken" -> {
                // In edit mode the existing cropId is reused so new images attach to that crop;
                // otherwise each call makes a fresh UUID.
                uniqueIdCropSeasonal = if(MyTaskFragment.editSelect) cropModel?.cropId.toString() else  UUID.randomUUID().toString()
                addCropbinding?.apply {
                    ivRemoveimageSeasonal1.visibility = View.GONE
                    ivRemoveimageSeasonal2.visibility = View.GONE
                    ivRemoveimageSeasonal3.visibility = View.GONE
                    rlSubSeasonal1.visibility = View.VISIBLE
                    rlSubSeasonal2.visibility = View.VISIBLE
                    rlSubSeasonal3.visibility = View.VISIBLE

                    // In photoTaken mode the three camera buttons are re-enabled and all remove
                    // icons are hidden, so each slot starts empty.
                    ivCameraSeasonal1.isEnabled = true
                    ivCameraSeasonal2.isEnabled = true
                    ivCameraSeasonal3.isEnabled = true
                    if(mPrefs.reassign){
                        // Visibility follows the crop's existing images at position. get throws if
                        // position is out of range, and the !! throws if imagelist is null. In
                        // this mode an empty list hides both views.
                        MyTaskFragment.addCropSurveyRequestModel?.cropArraySeasonal?.get(position)?.let {

                            if(it?.imagelist?.size!! <=0){
                                txtAddMedia.visibility = View.GONE
                                rlGreen.visibility = View.GONE

                            }
                            else {
                                txtAddMedia.visibility = View.VISIBLE
                                rlGreen.visibility = View.VISIBLE

                            }
                        }
                    }
                }
            }

            "singleClick" -> {
                uniqueIdCropSeasonal = if(MyTaskFragment.editSelect) cropModel?.cropId.toString() else  UUID.randomUUID().toString()
                val cropNameModel = CropNameModel()
                cropNameModel.cropName = "Select Crop Type "
                cropNameModel.cropNameId = 0
                // The placeholder with id 0 goes in at index 0 of the shared list, so it is the
                // spinner's first and default entry. Each run of this branch inserts another one.
                MyTaskFragment.cropNameModelSeasonal!!.add(0, cropNameModel)
                var cropAdapterDensity = ArrayAdapter<CropNameModel>(mActivity,R.layout.spinner_item_black_color, MyTaskFragment.cropNameModelSeasonal!!)
                addCropbinding?.apply {
                    // This fragment is the click listener, and onClick dispatches by view id.
                    btnSaveSeasonal.setOnClickListener(this@CropDetailsFragment)
                    tvDateOfPlantingSeasonal.setOnClickListener(this@CropDetailsFragment)
                    ivRemoveimageSeasonal1.setOnClickListener(this@CropDetailsFragment)
                    ivRemoveimageSeasonal2.setOnClickListener(this@CropDetailsFragment)
                    ivRemoveimageSeasonal3.setOnClickListener(this@CropDetailsFragment)
                    ivCameraSeasonal1.setOnClickListener(this@CropDetailsFragment)
                    ivCameraSeasonal2.setOnClickListener(this@CropDetailsFragment)
                    ivCameraSeasonal3.setOnClickListener(this@CropDetailsFragment)
                    rlSubSeasonal1.setOnClickListener(this@CropDetailsFragment)
                    rlSubSeasonal2.setOnClickListener(this@CropDetailsFragment)
                    rlSubSeasonal3.setOnClickListener(this@CropDetailsFragment)
                    cropAdapterDensity.notifyDataSetChanged()
                    spinnerSeasonal.adapter=cropAdapterDensity

                    if(mPrefs.reassign){
                        MyTaskFragment.addCropSurveyRequestModel?.cropArraySeasonal!!.get(position)?.let {
                            // Unlike photoTaken mode, an empty image list shows txtAddMedia here.
                            if(it?.imagelist?.size!!<=0){
                                txtAddMedia.visibility = View.VISIBLE
                                rlGreen.visibility = View.GONE

                            }
                            else {
                                txtAddMedia.visibility = View.GONE
                                rlGreen.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
            "editClick" -> {
                uniqueIdCropSeasonal = if(MyTaskFragment.editSelect) cropModel?.cropId.toString() else  UUID.randomUUID().toString()
                addCropbinding?.apply {
                    btnSaveSeasonal.setOnClickListener(this@CropDetailsFragment)
                    tvDateOfPlantingSeasonal.setOnClickListener(this@CropDetailsFragment)
                    ivRemoveimageSeasonal1.setOnClickListener(this@CropDetailsFragment)
                    ivRemoveimageSeasonal2.setOnClickListener(this@CropDetailsFragment)
                    ivRemoveimageSeasonal3.setOnClickListener(this@CropDetailsFragment)
                    ivCameraSeasonal1.setOnClickListener(this@CropDetailsFragment)
                    ivCameraSeasonal2.setOnClickListener(this@CropDetailsFragment)
                    ivCameraSeasonal3.setOnClickListener(this@CropDetailsFragment)
                    rlSubSeasonal1.setOnClickListener(this@CropDetailsFragment)
                    rlSubSeasonal2.setOnClickListener(this@CropDetailsFragment)
                    rlSubSeasonal3.setOnClickListener(this@CropDetailsFragment)
                    // Edit mode turns the seasonal fields back on.
                    enableDisableEdittextSeasonalCrop(binding = addCropbinding, updateEnabled = true)

                }
            }
        }
    }




    /**
     * With no binding, clicks do nothing.
     */
    override fun onClick(v: View?) {
        addCropbinding?.let {
            when (v?.id) {
                it.ivCamera1.id -> {
                    if (checkPermission(Manifest.permission.CAMERA)) {

                        camRequest = 1
                        IMAGE_KEY_photo1 = "image_1"
                        takePic()
                    } else {
                        notpermission()
                    }
                }

                it.ivCamera2.id -> {
                    if (checkPermission(Manifest.permission.CAMERA)) {

                        camRequest = 2
                        IMAGE_KEY_photo2 = "image_2"
                        takePic()
                    } else {
                        notpermission()
                    }
                }

                it.ivCamera3.id -> {
                    if (checkPermission(Manifest.permission.CAMERA)) {

                        camRequest = 3
                        IMAGE_KEY_photo3 = "image_3"
                        takePic()
                    } else {
                        notpermission()
                    }
                }
                it.ivRemoveimage.id ->{
                    it.apply {
                        ivRemoveimage.visibility = View.GONE
                        rlSubcamera1.visibility = View.VISIBLE
                        ivCamera1.visibility = View.GONE
                    }

                    camera1 = false
                }

                it.ivRemoveimage2.id ->{
                    it.apply {
                        ivRemoveimage2.visibility = View.GONE
                        rlSubcamera2.visibility = View.VISIBLE
                        ivCamera2.visibility = View.GONE

                    }
                    camera2 = false

                }

                it.ivRemoveimage3.id ->{
                    it.apply {
                        ivRemoveimage3.visibility = View.GONE
                        rlSubcamera3.visibility = View.VISIBLE
                        ivCamera3.visibility = View.GONE
                    }
                    camera3 = false

                }

                it.ivBack.id ->  {
                    // elapsedRealtime is monotonic, so a wall-clock change can't break this guard.
                    // A tap within 1500 ms of the last dismiss is ignored. For example, with the
                    // last dismiss at 10000, a tap at 11200 returns early and a tap at 11500
                    // dismisses.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
                        return
                    }
                    dialog!!.dismiss()

                    // The time is stamped only after a dismiss, so ignored taps don't extend the
                    // window.
                    lastClickTime = SystemClock.elapsedRealtime()
                }


            }

        }

    }














}
