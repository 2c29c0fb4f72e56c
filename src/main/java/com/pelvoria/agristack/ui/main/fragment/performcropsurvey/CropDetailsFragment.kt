/*
 * Records the crops grown on one farmland plot in three classes: perennial, biennial (called
 * densely in the code) and seasonal. Each class is added through its own dialog, and its entry is
 * kept as a draft row plus photo rows in the local database. init wires the tabs, yes/no groups
 * and add buttons, reads the vacant area from the arguments, loads the saved rows for the login
 * type and works out the balances. The largest perennial area and then every densely area come off
 * the whole area, while seasonal areas keep a separate balance against the whole area. Every
 * change in a dialog calls saveInDraft, which rebuilds the class's lists from the per-class
 * fields, inserts or updates the row keyed by that class's unique id and rewrites its photos. Much
 * of this state sits in the companion object and in
 * CropSurveyUtilizedAreaDetailsFragment.cropDetailList, so it outlives the view and other screens
 * read it.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.Manifest
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.pelvoria.agristack.BuildConfig
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.CropData
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.data.apimodel.CropListId
import com.pelvoria.agristack.data.apimodel.CropStatusListModel
import com.pelvoria.agristack.data.apimodel.CropTypeListModel
import com.pelvoria.agristack.data.apimodel.CropVarietyListId
import com.pelvoria.agristack.data.apimodel.FarmOwnerDetail
import com.pelvoria.agristack.data.apimodel.UnitNameModel
import com.pelvoria.agristack.databinding.FragmentAddCropPerformSurveyBinding
import com.pelvoria.agristack.databinding.FragmentCropDetailsBinding
import com.pelvoria.agristack.databinding.SpinnerViewGreenBinding
import com.pelvoria.agristack.ui.Adapter.ItemClickDispatcher
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.CropNameModel
import com.pelvoria.agristack.ui.custom_model.CropSurveyOwnerAreaModel
import com.pelvoria.agristack.ui.custom_model.MediaLocalModel
import com.pelvoria.agristack.ui.custom_model.SurveySummaryModel
import com.pelvoria.agristack.ui.main.adapter.AddCropDetailsAdapter
import com.pelvoria.agristack.ui.main.adapter.CropDetailsAdapterList
import com.pelvoria.agristack.ui.main.adapter.CropNameAdapter
import com.pelvoria.agristack.ui.main.adapter.CropStatusAdapter
import com.pelvoria.agristack.ui.main.adapter.CropTypeAdapter
import com.pelvoria.agristack.ui.main.adapter.CropVarietyAdapter
import com.pelvoria.agristack.ui.main.adapter.IrrigationAdapter
import com.pelvoria.agristack.ui.main.adapter.IrrigationSourceAdapter
import com.pelvoria.agristack.ui.main.adapter.UnitTypeAdapter
import com.pelvoria.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.pelvoria.agristack.utils.Const
import com.pelvoria.agristack.utils.DateUtils
import com.pelvoria.agristack.utils.FileUtil
import com.pelvoria.agristack.utils.MyUtilsManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * Survey screen for adding crop entries in three categories: perennial (dialog type 1), densely
 * (type 2) and seasonal (type 3). Most per-entry state is kept as parallel triples, one field for
 * each category. Crop class ids are 1 = perennial, 2 = densely, 3 = seasonal, matching the
 * saveInDraft calls and the when branches.
 */
@SuppressLint("SuspiciousIndentation")
class CropDetailsFragment : BaseFragment(), View.OnClickListener {
    /**
     * Registered in onCreate through onPermissionResult. A result that grants the camera runs
     * cameraPermission again, which reaches takePic once the remaining checks pass.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Registered in onCreate with onCameraResult as its callback, and launched by takePic.
     * registerForActivityResult has to be called before the fragment reaches the started state,
     * which is why this is not set up in init.
     */
    lateinit var captureImageHandling: ActivityResultLauncher<Intent>

    /**
     * Built in onCreate from mActivity. It decodes stored photo bytes in imagesLoadInImageView and
     * resolves gallery Uris to file paths in onCameraResult.
     */
    lateinit var fileUtil: FileUtil
    /**
     * Inflated in onCreateView just before init runs. Every method that touches the main screen
     * reads it, so none of them may run before onCreateView.
     */
    lateinit var binding: FragmentCropDetailsBinding
    /**
     * Replaced each time addCropDialogBox opens a dialog. Camera results, remove taps and onClick
     * all act on whichever dialog binding was inflated last, and onClick does nothing while this
     * is null.
     */
    var addCropbinding: FragmentAddCropPerformSurveyBinding? = null
    /**
     * Set by setupUi from the activity's fragment with id nav_host_fragment_dashboard; the cast
     * there throws if that fragment is not a NavHostFragment.
     */
    private lateinit var navHostFragment: NavHostFragment
    private var navController: NavController? = null

    // Dialog instance to manage the crop survey popup
    var dialog: Dialog? = null
        private set

    // Photo capture states
    // Whether each of the three crop photos has been captured
    /**
     * One flag, one Uri and one key for each of the three photo slots.
     * Each flag becomes true once its slot shows a stored photo.
     * Set true only after that slot's photo has been decoded, scaled, stamped and compressed.
     * Save needs at least one of these three photo flags to be true.
     */
    private var camera1 = false
    private var camera2 = false
    private var camera3 = false

    /**
     * Where the camera writes the photo for each slot. takePic stores the Uri here before
     * launching, and onCameraResult reads the same slot's Uri back, so camRequest must not change
     * while the camera is open.
     */
    private var filePath1: Uri? = null
    private var filePath2: Uri? = null
    private var filePath3: Uri? = null
    /**
     * Category id of each class's crop, filled from the draft in setData or when a crop name is
     * picked. Zero means none chosen and fails the category check in every Next validation.
     */
    var selectedCropCategorySeasonal = 0
    var selectedCropCategoryDensely = 0
    var selectedCropCategoryPerennial = 0
    /**
     * onCameraResult handles a slot only while its key holds this text. onCameraSlot and onClick
     * write the same text before each capture, so the check passes for every capture they start.
     */
    private var IMAGE_KEY_photo1 = "image_1"
    private var IMAGE_KEY_photo2 = "image_2"
    private var IMAGE_KEY_photo3 = "image_3"

    /**
     * Slot (1 to 3) of the photo being taken. It chooses which filePath takePic fills and which
     * branch of onCameraResult runs; 0 or any other value matches no branch, so that result is
     * ignored.
     */
    var camRequest = 0

    // Variables for tracking crop-related data like type, area, IDs, etc.
    var selectedCropIdSeasonal = 0

    var selectedCropIdDensely = 0

    var selectedCropIdPerennial = 0
    /**
     * Variety id per class, set when a variety is picked from the list or restored by setData;
     * zero fails the variety check in all three dialogs.
     */
    var selectedCropVaritySeasonal = 0
    var selectedCropVarityDensely = 0
    var selectedCropVarityPerennial = 0

    /**
     * Unit id and name per class are taken from the first entry of unitNameList each time a dialog
     * opens, and from the draft row when setData finds a unit name there.
     */
    var selectedUnitIdSeasonal = 0
        private set

    var selectedUnitIdDensely = 0
        private set

    // Selected unit IDs
    var selectedUnitIdPerennial = 0
        private set

    /**
     * Irrigation type id per class, set by the irrigation spinner or by setData. Zero fails the
     * Next check, and the value 2 is the one type for which a zero irrigation source is accepted.
     */
    var irrigationTypeIdPerennial = 0
        private set

    var irrigationTypeIdSeasonal = 0
        private set

    var irrigationTypeIdDensely = 0
        private set

    /**
     * Irrigation source id per class. The Next checks refuse zero unless the irrigation type id of
     * the same class is 2.
     */
    var sourceIrrigationTypeIdPerennial = 0
        private set

    var sourceIrrigationTypeIdSeasonal = 0
        private set

    var sourceIrrigationTypeIdDensely = 0
        private set

    /**
     * Crop status id per class. The perennial and densely checks refuse zero; the seasonal dialog
     * hides the status row and does not check it.
     */
    var cropStatusIdPerennial = 0
    var cropStatusIdSeasonal = 0
    var cropStatusIdDensely = 0

    /**
     * Crop type id per class. A value of 3 stores the area as 0, skips the area checks and hides
     * the area rows in setData. Zero fails only the perennial check, since only the perennial
     * dialog shows the type spinner.
     */
    var cropTypeIdPerennial = 0
    var cropTypeIdSeasonal = 0
    var cropTypeIdDensely = 0

    var cropTypeListWithoutBoundary = arrayListOf<CropTypeListModel>()
        private set

    /**
     * Replaced with MyApplication.dbCropType.allCropTypeList each time a dialog opens. The clear()
     * run just before that empties whichever list object this held at the time.
     */
    var cropTypeListAll = arrayListOf<CropTypeListModel>()

    /**
     * Filtered from cropTypeListAll per class in addCropDialogBox. It backs the crop type spinner
     * and returnSelectPosition, so a position found there matches the spinner's rows.
     * ifCountableFalse and ifCountableTrue empty it for seasonal crops.
     */
    var cropTypeListDefault = arrayListOf<CropTypeListModel>()
        private set

    private val cropAreaModelList = arrayListOf<CropNameModel>()
    /**
     * Filled once in init by cropStatusList() with a placeholder at id 0 and six stages with ids 1
     * to 6, so each entry's position equals its id.
     */
    var cropStatusList = arrayListOf<CropNameModel>()

    /**
     * Irrigation sources built by addIrrigationSourceType with the placeholder first, so an
     * entry's position equals its id (0 to 4).
     */
    var irrigationList = arrayListOf<CropNameModel>()
        private set

    /**
     * Irrigation types built by addIrrigationType with ids 0 to 8 in order, so position and id
     * match.
     */
    var irrigationTypeList = arrayListOf<CropNameModel>()
        private set

    /**
     * Working list for each class, cleared and refilled with one entry on every saveInDraft.
     * checkValidation* assigns the class's companion cropDataFromDB list to it. After that both
     * names refer to one list object, so clearing this one also empties that list until the next
     * reload.
     */
    private var cropdetailsModelListPerennial = arrayListOf<CropDataModel>()
    private var cropdetailsModelListDensely = arrayListOf<CropDataModel>()
    private var cropdetailsModelListSeasonal = arrayListOf<CropDataModel>()

    lateinit var cropVarietyList: ArrayList<CropVarietyListId>

    /**
     * Rebuilt in every addCropDialogBox to hold just the unit returned by
     * MyApplication.dbUnitName.unitName.
     */
    var unitNameList = arrayListOf<UnitNameModel>()
        private set

    private var cropListId: ArrayList<CropListId>? = null

    /**
     * Crop status name per class, filled from the draft's cropStage in setData and written to the
     * cropStage column when the class is saved.
     */
    var cropStatusNamePerennial = ""
    var cropStatusNameDensely = ""
    var cropStatusNameSeasonal = ""

    // Unit names
    var unitNamePerennial = ""
        private set

    var unitNameDensely = ""
        private set

    var unitNameSeasonal = ""
        private set

    /**
     * Irrigation type names per class, set together with the ids by the spinner listener or by
     * setData, and stored in the irrigationType column.
     */
    var irrigationTypeNamePerennial = ""
        private set

    var irrigationTypeNameDensely = ""
        private set

    var irrigationTypeNameSeasonal = ""
        private set

    /**
     * Irrigation source names per class, stored in the irrigationSource column. setData restores
     * them only when the saved source text is present.
     */
    var sourceIrrigationTypeNamePerennial = ""
        private set

    var sourceIrrigationTypeNameDensely = ""
        private set

    var sourceIrrigationTypeNameSeasonal = ""
        private set

    /**
     * Crop name per class, restored from the draft in setData and written to the cropName column;
     * the summary entry built in startSurveyAddArray takes it too.
     */
    var cropNamePerennial = ""
    var cropNameDensely = ""
    var cropNameSeasonal = ""

    /**
     * Variety names per class, set with the id when a variety is picked from the list or restored
     * from the draft.
     */
    var cropVarietyPerennial = ""
        private set

    var cropVarietyDensely = ""
        private set

    var cropVarietySeasonal = ""
        private set

    /**
     * Crop type names. The perennial one is set by the type spinner or the draft; the others are
     * set only from the draft or through their setters.
     */
    var cropTypePerennial = ""
        private set

    // Crop areas
    var cropAreaPerennial = ""
    var cropTypeDensely = ""
    var cropAreaDensely = ""

    var cropTypeSeasonal = ""
        private set

    var cropAreaSeasonal = ""
    /**
     * Category names per class, restored in setData and stored in the cropCategory column.
     */
    var selectedCropCategoryNamePerennial = ""
    var selectedCropCategoryNameDensely = ""
    var selectedCropCategoryNameSeasonal = ""

    /**
     * Sowing date per class as picked, written as day/month/year by openDatePickerDialog.
     * convertStringToData turns it into the form that is stored.
     */
    var selectedDatePerennial = ""
        private set

    var selectedDateDensely = ""
        private set

    var selectedDateSeasonal = ""
        private set

    /**
     * Set to 1 in init and then read from the "reason_id" argument. It is only passed on unchanged
     * in the bundle for the summary screen.
     */
    private var reasonID = 0

    /**
     * Last date picked in the date picker, whichever class the dialog was for.
     */
    var strDate = ""
        private set

    /**
     * When this is 2, densely crop rows in cropDetailList use the same index as the densely list.
     * Only the values 1 and 2 change validation below, so the default 0 turns on neither the
     * locked area nor the zero-area check.
     */
    private var modeID = 0

    /**
     * Photo bytes of the perennial draft in stored order. setImagesInArrayListPerennial assigns a
     * fresh list just before imagesLoadInImageView reads it, and indices 0, 1 and 2 feed slots 1,
     * 2 and 3.
     */
    lateinit var mediaNameListPerennial: ArrayList<ByteArray>
    /**
     * The same for densely photos, assigned by setImagesInArrayListDensely before they are shown.
     */
    lateinit var mediaNameListDense: ArrayList<ByteArray>

    /**
     * These lateinit lists throw on read until assigned.
     * The three media lists have no setter here and are lateinit. Each must be assigned from
     * outside before its first read, or that read throws.
     */
    lateinit var mediaNameListSessonal: ArrayList<ByteArray>

    // Image arrays
    private var imageArrayPerennial: ArrayList<String?> = ArrayList()
    /**
     * File names (media_url) of each class's photos. Opening a dialog resets all three, and
     * checkValidation* clears and refills them for each saved crop.
     */
    private var imageArrayDense: ArrayList<String?> = ArrayList()
    private var imageArraySeasonal: ArrayList<String?> = ArrayList()

    // Unique crop IDs
    //Variable to store added crop record in DB
    var uniqueIdCropPerennial = ""
        private set

    /**
     * Key of each class's draft row and of its photo rows. addCropDialogBox blanks all three;
     * getLocalData* then takes the saved draft's id, or makes a random UUID if there is no draft
     * and the key is blank, so reopening a class continues its draft.
     */
    var uniqueIdCropDensely = ""
        private set

    var uniqueIdCropSeasonal = ""
        private set

    /**
     * Date picker state. The month is kept 1-based here and turned back to 0-based when passed to
     * DatePickerDialog.
     */
    var year = 0
        private set

    var month = 0
        private set

    var day = 0
        private set

    /**
     * Shared by the three add buttons, so an accepted tap on any add button also blocks the other
     * two for clickInterval.
     */
    private var lastClickTime: Long = 0

    /**
     * Milliseconds between accepted add-button taps. A tap less than five seconds after the last
     * accepted one only shows a wait message.
     */
    private val clickInterval: Long = 5000

    /**
     * Scratch holder for the media rows of one saved crop while checkValidation* copies them; it
     * is overwritten for each crop.
     */
    var mediaData: ArrayList<MediaLocalModel>? = null
        private set

    /**
     * The largest non-zero perennial area. It stays null until the recomputation loop sets it.
     * This stays null until setMaxArea runs, and the setter also accepts null to clear it.
     * BigDecimal holds the area as an exact decimal, so a value such as 0.1 keeps no binary
     * rounding error.
     */
    var maxArea: BigDecimal? = null
        private set

    /**
     * Vacant area read from the "vacant" argument. The Next button compares it with zero and with
     * the sum of all crop areas. checkValidationDensely and checkValidationPerennial compute with
     * a local of the same name instead.
     */
    var totalVacantArea = BigDecimal(0.0)
    /**
     * Four measure entries rebuilt in every dialog, with cropArea values 0 to 3 in list order.
     */
    val cropSurveyOwnerAreaModelList = ArrayList<CropSurveyOwnerAreaModel>()

    /**
     * Densely crops may be added only when the whole area is not zero, the densely question is not
     * answered No, and perennial rows exist whenever perennial is answered Yes. The media lists
     * are reset before the interval check, so a tap turned away as too soon still drops the
     * densely photos gathered so far.
     */
    private fun addButtonClickDensely() {
        binding.btnAddCropDens.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            mediaLocalModelListCropDensely = ArrayList()
            imageArraySummuryDenselyCropDetails = arrayListOf()
            imageArrayDense = arrayListOf()
            // Ignore repeated taps within the click interval
            if (currentTimeMillis - lastClickTime > clickInterval) {
                lastClickTime = currentTimeMillis
                // compareTo treats any scale of zero as zero, so 0 and 0.0000 both stop the add
                // here.
                if (totalVacantAreaFinal.compareTo(BigDecimal(0.0)) == 0) {
                    Toast.makeText(requireActivity(), getString(R.string.avaiable_zero_area), Toast.LENGTH_LONG).show()
                } else if (binding.rbNoBiennial.isChecked) {
                    Toast.makeText(requireActivity(), getString(R.string.select_yes), Toast.LENGTH_LONG).show()
                } else if (isPerennials && cropDataFromDBPerennials.isEmpty()) {
                    Toast.makeText(requireActivity(), getString(R.string.no_perennial_validation), Toast.LENGTH_LONG).show()
                } else {
                    addCropDialogBox(2)
                }
            } else {
                Toast.makeText(requireActivity(), "Please wait..", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Perennial crops cannot be added while any densely row exists. Unlike the other two buttons,
     * this one resets the media lists only after a tap passes the interval check.
     */
    private fun addButtonClickPerennial() {
        binding.btnAddCropPerennial.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated taps within the click interval
            if (currentTimeMillis - lastClickTime > clickInterval) {
                lastClickTime = currentTimeMillis
                if (cropDataFromDBDensely.isEmpty()) {
                    mediaLocalModelListCropPerennial = ArrayList()
                    imageArraySummuryPerennialsCropDetails = arrayListOf()
                    imageArrayPerennial = arrayListOf()
                    if (totalVacantAreaFinal == BigDecimal(0.0)) {
                        Toast.makeText(requireActivity(), getString(R.string.avaiable_zero_area), Toast.LENGTH_LONG).show()
                    } else if (binding.rbNoPerennial.isChecked) {
                        Toast.makeText(requireActivity(), getString(R.string.select_yes), Toast.LENGTH_LONG).show()
                    } else {
                        addCropDialogBox(1)
                    }
                } else {
                    Toast.makeText(requireActivity(), getString(R.string.select_already_bianial), Toast.LENGTH_LONG).show()
                }
            } else {
                Toast.makeText(requireActivity(), "Please wait..", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Seasonal adds need a non-zero whole area, a Yes to the seasonal question, and existing rows
     * for each of the perennial and densely classes that is answered Yes.
     */
    private fun addButtonClickSeasonal() {
        binding.btnAddCropSeasonal.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            mediaLocalModelListCropSeasonal = ArrayList()
            imageArraySummurySeasonalCropDetails = arrayListOf()
            imageArraySeasonal = arrayListOf()
            // Ignore repeated taps within the click interval
            if (currentTimeMillis - lastClickTime > clickInterval) {
                lastClickTime = currentTimeMillis
                if (totalVacantAreaFinal == BigDecimal(0.0)) {
                    Toast.makeText(requireActivity(), getString(R.string.avaiable_zero_area), Toast.LENGTH_LONG).show()
                } else if (binding.rbNoSessional.isChecked) {
                    Toast.makeText(requireActivity(), getString(R.string.select_yes), Toast.LENGTH_LONG).show()
                } else if (isPerennials && cropDataFromDBPerennials.isEmpty()) {
                    Toast.makeText(requireActivity(), getString(R.string.no_perennial_validation), Toast.LENGTH_LONG).show()
                } else if (isDensely && cropDataFromDBDensely.isEmpty()) {
                    Toast.makeText(requireActivity(), getString(R.string.no_biennial_validation), Toast.LENGTH_LONG).show()
                } else {
                    addCropDialogBox(3)
                }
            } else {
                Toast.makeText(requireActivity(), "Please wait..", Toast.LENGTH_LONG).show()
            }
        }
    }


    // Builds the add-crop dialog for the given crop class (1 perennial, 2 biennial, 3 seasonal) and shows it
    private fun addCropDialogBox(classTypeID: Int) {
        // Clearing the three keys first makes setData's getLocalData* call look the draft up
        // again. With a draft, the dialog continues it under the draft's id; without one, a new
        // UUID is made.
        imageArrayPerennial = ArrayList()
        imageArrayDense = ArrayList()
        imageArraySeasonal = ArrayList()
        uniqueIdCropPerennial = ""
        uniqueIdCropDensely = ""
        uniqueIdCropSeasonal = ""
        dialog = Dialog(requireContext())
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
        // The root of the previous dialog's binding is taken out of its parent, if it still has
        // one, before a new binding replaces it.
        if (addCropbinding?.root?.parent != null) {
            (addCropbinding?.root?.parent as ViewGroup).removeView(addCropbinding?.root)
        }
        addCropbinding = FragmentAddCropPerformSurveyBinding.inflate(layoutInflater)
        dialog?.setContentView(addCropbinding!!.root)

        // Photo flags start false for each dialog. imagesLoadInImageView, reached through setData
        // below, sets a flag back to true for each stored photo it finds.
        camera1 = false
        camera2 = false
        camera3 = false

        // Rows hidden per class: perennial hides sowing date and unit; densely also hides crop
        // type and tree count; seasonal hides crop type, status, unit and tree count but keeps the
        // sowing date. onAddCropSurveyClick later tells the class from exactly these visibilities.
        when (classTypeID) {
            1 -> {
                //Add perennial crops
                addCropbinding?.tvAddCrop?.text = resources?.getString(R.string.add_crop_perinial)
                addCropbinding?.etSowingDate?.visibility = View.GONE
                addCropbinding?.llSowingDate?.visibility = View.GONE
                addCropbinding?.llUnit?.visibility = View.GONE
                addCropbinding?.rlUnit?.visibility = View.GONE
                // totalVacantArea is put in as text as it stands.
                addCropbinding?.tvAvailableAreaHint?.text = "Max available area: (" + totalVacantArea + ")"
                imageArrayPerennial = ArrayList()
            }
            2 -> {
                //Add densly crops
                addCropbinding?.tvAddCrop?.text = resources?.getString(R.string.add_crop_densely)
                addCropbinding?.etSowingDate?.visibility = View.GONE
                addCropbinding?.llSowingDate?.visibility = View.GONE
                addCropbinding?.llCropType?.visibility = View.GONE
                addCropbinding?.spnCropType?.clMain?.visibility = View.GONE
                addCropbinding?.llUnit?.visibility = View.GONE
                addCropbinding?.rlUnit?.visibility = View.GONE
                addCropbinding?.etNoTrees?.visibility = View.GONE
                addCropbinding?.llNoOfTree?.visibility = View.GONE
                // The densely hint shows the main screen's available-area text. After
                // checkValidationDensely, that text is the whole area minus the largest perennial
                // area and minus every densely area.
                addCropbinding?.tvAvailableAreaHint?.text = "Available Biennial area: (" + binding.tvAvailableArea.text + ")"
                imageArrayDense = ArrayList()
            }
            3 -> {
                addCropbinding?.tvAddCrop?.text = resources?.getString(R.string.add_crop_seasonal)
                addCropbinding?.llCropType?.visibility = View.GONE
                addCropbinding?.spnCropType?.clMain?.visibility = View.GONE
                addCropbinding?.llCropStatus?.visibility = View.GONE
                addCropbinding?.spnCropStatus?.clMain?.visibility = View.GONE
                addCropbinding?.llUnit?.visibility = View.GONE
                addCropbinding?.rlUnit?.visibility = View.GONE
                addCropbinding?.llNoOfTree?.visibility = View.GONE
                addCropbinding?.etNoTrees?.visibility = View.GONE
                imageArraySeasonal = ArrayList()
                addCropbinding?.tvAvailableAreaHint?.text = "Available Seasonal area: (" + binding.tvSeasonalArea.text + ")"
            }
        }

        // The window is centred, the blur-behind flag is cleared, and the layout fills the screen
        // in both directions.
        val window = dialog!!.window!!
        val attributes = window.attributes
        attributes.gravity = Gravity.CENTER
        attributes.flags =
            attributes.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
        window.attributes = attributes
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // The clear on cropTypeListAll runs on the list object held before it is replaced with the
        // database list a few lines below.
        cropTypeListAll.clear()
        cropTypeListDefault.clear()
        cropTypeListWithoutBoundary.clear()
        cropTypeListAll = MyApplication.dbCropType.allCropTypeList

        //get the crop type wrt to class
        when (classTypeID) {
            // Perennial keeps every type whose id is null or not 1; densely keeps ids 2 and 0;
            // seasonal keeps none. With ids 0, 1, 2 and 3 in the database, perennial gets 0, 2, 3
            // and densely gets 0, 2.
            1 -> for (i in cropTypeListAll.indices) {
                if (cropTypeListAll[i].cropTypeId == null || cropTypeListAll[i].cropTypeId != 1) {
                    cropTypeListDefault.add(cropTypeListAll!![i])
                }
            }
            2 -> for (i in cropTypeListAll.indices) {
                if (cropTypeListAll!![i].cropTypeId == 2 || cropTypeListAll!![i].cropTypeId == 0) {
                    cropTypeListDefault.add(cropTypeListAll!![i])
                }
            }
        }


        // Only the rows each class shows get their adapters and listeners: crop type only for
        // perennial, crop status for perennial and densely. All of this runs before setData,
        // because setData selects spinner positions and reads the status adapter's items.
        when (classTypeID) {
            1 -> {
                cropNameData(dialog!!, classTypeID, addCropbinding!!)
                cropType(dialog!!, classTypeID, addCropbinding!!)
                cropArea(dialog!!, classTypeID, addCropbinding!!)
                cropStatus(dialog!!, classTypeID, addCropbinding!!)
                irrigationType(dialog!!, classTypeID, addCropbinding!!)
                sourceIrrigationType(dialog!!, classTypeID, addCropbinding!!)
            }
            2 -> {
                cropNameData(dialog!!, classTypeID, addCropbinding!!)
                cropArea(dialog!!, classTypeID, addCropbinding!!)
                cropStatus(dialog!!, classTypeID, addCropbinding!!)
                irrigationType(dialog!!, classTypeID, addCropbinding!!)
                sourceIrrigationType(dialog!!, classTypeID, addCropbinding!!)
            }
            3 -> {
                cropNameData(dialog!!, classTypeID, addCropbinding!!)
                cropArea(dialog!!, classTypeID, addCropbinding!!)
                irrigationType(dialog!!, classTypeID, addCropbinding!!)
                sourceIrrigationType(dialog!!, classTypeID, addCropbinding!!)
            }
        }
        // Fills the fields from the class's saved draft, if there is one, and loads its stored
        // photos into the three slots.
        setData(dialog!!, classTypeID, addCropbinding!!)
        addCropbinding?.cropVarietyAutoCompleteView?.setDropDownBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources, R.drawable.bg_spinner_dropdown, null
            )
        )

        // The Next text starts disabled. The remark watcher set up in cropNameData turns it on
        // once the remark holds non-blank text.
        if (activity != null) {
            addCropbinding?.txtNext?.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.btn_bg_green)
            )
            addCropbinding?.txtNext?.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.black
                )
            )
            addCropbinding?.txtNext?.isEnabled = false

        }

        addCropbinding?.rlCamera1?.setOnClickListener(OnClickDispatcher(4, this))
        addCropbinding?.rlCamera2?.setOnClickListener(OnClickDispatcher(5, this))
        addCropbinding?.rlCamera3?.setOnClickListener(OnClickDispatcher(6, this))


        addCropbinding?.ivRemoveimage?.setOnClickListener(OnClickDispatcher(7, this))
        addCropbinding?.ivRemoveimage2?.setOnClickListener(OnClickDispatcher(8, this))
        addCropbinding?.ivRemoveimage3?.setOnClickListener(OnClickDispatcher(9, this))

        // The measure list is emptied and refilled with the same four entries at every opening, so
        // repeated openings do not grow it.
        cropSurveyOwnerAreaModelList.clear()

            //Adding a default crop area
            val model = CropSurveyOwnerAreaModel()
            model.measureType = "Unit"
            model.cropArea = 0
            cropSurveyOwnerAreaModelList.add(model)
            val model1 = CropSurveyOwnerAreaModel()
            model1.measureType = "Ha"
            model1.cropArea = 1
            cropSurveyOwnerAreaModelList.add(model1)
            val model2 = CropSurveyOwnerAreaModel()
            model2.measureType = "sqr"
            model2.cropArea = 2
            cropSurveyOwnerAreaModelList.add(model2)
            val model3 = CropSurveyOwnerAreaModel()
            model3.measureType = "mtr"
            model3.cropArea = 3
            cropSurveyOwnerAreaModelList.add(model3)

            // Area edits are tracked per class through CropDetailsFragmentAddCropDialogBox7.
            addCropbinding?.tvArea?.addTextChangedListener(CropDetailsFragmentAddCropDialogBox7(classTypeID, this))

            // The list holds exactly the one unit from the database, so the size check below
            // passes and the first entry is that unit.
            unitNameList = ArrayList()
            unitNameList.add(MyApplication.dbUnitName.unitName)
        if (unitNameList.size > 0) {
            when (classTypeID) {
                1 -> {
                    selectedUnitIdPerennial = unitNameList[0].id ?: 0
                    unitNamePerennial = unitNameList[0].name.toString()
                }
                2 -> {
                    selectedUnitIdDensely = unitNameList[0].id ?: 0
                    unitNameDensely = unitNameList[0].name.toString()
                }
                3 -> {
                    selectedUnitIdSeasonal = unitNameList[0].id ?: 0
                    unitNameSeasonal = unitNameList[0].name.toString()
                }
            }
        }

        // The unit adapter is built over that list; the unit rows are hidden for all three
        // classes.
        UnitTypeAdapter(requireContext(), unitNameList)

        // A tap on the sowing date goes through ItemClickDispatcher with the class id, which the
        // companion's onAddCropDialogItemClick uses to open the date picker for this class.
        addCropbinding?.etSowingDate?.setOnClickListener(ItemClickDispatcher(classTypeID,18,this))
        // Snapshot of the area text after setData has filled it. It holds the draft's area to four
        // places, or empty text when there is no draft area.
        when (classTypeID) {
            1 -> cropAreaPerennial = addCropbinding?.tvArea?.text.toString()
            2 -> cropAreaDensely = addCropbinding?.tvArea?.text.toString()
            3 -> cropAreaSeasonal = addCropbinding?.tvArea?.text.toString()
        }
        addCropbinding?.tvArea?.onFocusChangeListener = RemarkFocusListener(this,2 )
        addCropbinding?.btnNext?.setOnClickListener(CropDetailsFragmentAddCropDialogBox10(classTypeID, this))
        addCropbinding?.imgClose?.setOnClickListener(OnClickDispatcher(10,this))

        // show() comes last, after every field, adapter and listener is in place.
        dialog!!.show()
    }

    // The crop dialog's camera, remove and area controls, reached through OnClickDispatcher and
    // RemarkFocusListener
    fun onCameraSlot(slot: Int) {
        camRequest = slot
        when (slot) {
            1 -> IMAGE_KEY_photo1 = "image_1"
            2 -> IMAGE_KEY_photo2 = "image_2"
            3 -> IMAGE_KEY_photo3 = "image_3"
        }
        cameraPermission()
    }

    fun onRemoveImage(slot: Int) {
        when (slot) {
            1 -> {
                // Removing resets the views and the camera flag; the photo is then dropped from
                // the image lists and the draft after this when.
                addCropbinding?.ivRemoveimage?.visibility = View.GONE
                addCropbinding?.rlSubcamera1?.visibility = View.VISIBLE
                addCropbinding?.ivCamera1?.visibility = View.GONE
                camera1 = false
            }
            2 -> {
                addCropbinding?.ivRemoveimage2?.visibility = View.GONE
                addCropbinding?.rlSubcamera2?.visibility = View.VISIBLE
                addCropbinding?.ivCamera2?.visibility = View.GONE
                camera2 = false
            }
            3 -> {
                addCropbinding?.ivRemoveimage3?.visibility = View.GONE
                addCropbinding?.rlSubcamera3?.visibility = View.VISIBLE
                addCropbinding?.ivCamera3?.visibility = View.GONE
                camera3 = false
            }
        }
        // The class is taken from whichever add button the main screen shows, that is, the current
        // tab. With no add button visible, the method returns before touching the image lists or
        // the database.
        val classType = when {
            binding.btnAddCropPerennial.isVisible -> 1
            binding.btnAddCropDens.isVisible -> 2
            binding.btnAddCropSeasonal.isVisible -> 3
            else -> return
        }
        // slot - 1 turns the slot into a list index: removing slot 2 drops index 1, but only when
        // the class's stored media rows number more than 1. imageSaveInDraft then rewrites that
        // class's media rows from the trimmed list.
        deleteOldImageFromArrayList(slot - 1, classType)
        imageSaveInDraft(classType)
    }

    /**
     * Hides the keyboard when the area field loses focus, using the area field's window token for
     * the request.
     */
    fun onAreaFocusChange(v: View) {
        if (!v.isFocused) {
            val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(addCropbinding?.tvArea?.windowToken, 0)
        }
    }

    /**
     * Request code used only by takePicAfter's startActivityForResult. Photos started that way do
     * not come back through captureImageHandling.
     */
    private val REQUEST_CODE_CAMERA: Int = 900
    /**
     * Path and name of the file handed to the camera by takePicAfter.
     */
    private var mCameraImageFileName: String? = null
    private var mImageFilePath: String? = null

    private lateinit var selectedDate : String

    /**
     * Appends five sources with the placeholder at id 0, so position equals id. The list is not
     * cleared here; init assigns an empty list just before calling this.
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
     * Appends nine types with ids 0 to 8 in order. Like the source list, it relies on init having
     * emptied the list first.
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

    /**
     * Records one captured densely photo: its file name, its JPEG bytes in the summary list, and a
     * MediaLocalModel tagged with the plot id and the class's unique id. The plot id comes from
     * the request model when reassign and start survey are both set, from allPlotData when only
     * one is set, and keeps the model's default when neither is.
     */
    private fun addMediaDense(position: Int, file: File?, stream: ByteArrayOutputStream) {
        imageArrayDense.add(file!!.name)
        imageArraySummuryDenselyCropDetails.add(stream.toByteArray())
        mediaLocalModelCropDensely = MediaLocalModel()
        mediaLocalModelCropDensely.media_url = file.name
        mediaLocalModelCropDensely.media_name = stream.toByteArray()
        if (mPrefs.reassign && mPrefs.isStartSurvey) {
            mediaLocalModelCropDensely.plot_id = MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId!!
        } else if (mPrefs.reassign && !mPrefs.isStartSurvey) {
            mediaLocalModelCropDensely.plot_id = MyTaskFragment.allPlotData!!.farmlandPlotRegistryId!!
        } else if (!mPrefs.reassign && mPrefs.isStartSurvey) {
            mediaLocalModelCropDensely.plot_id = MyTaskFragment.allPlotData!!.farmlandPlotRegistryId!!
        }
        mediaLocalModelCropDensely.cropUniqueId = uniqueIdCropDensely
        mediaLocalModelListCropDensely.add(mediaLocalModelCropDensely)
        // The new photo is appended before the entry at the slot's index is dropped. With entries
        // [A, B] and a retake of slot 1 (index 0), the list becomes [B, C]. Nothing is dropped
        // while the stored rows number no more than the index, so a first photo leaves just [C].
        deleteOldImageFromArrayList(position, 2)
        // Rewrites the class's media rows from the updated list straight away, so the photo is
        // kept even if the dialog is later closed without saving.
        imageSaveInDraft(2)
    }

    /**
     * Perennial counterpart of addMediaDense, keyed with uniqueIdCropPerennial and writing the
     * perennial lists.
     */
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

    /**
     * Seasonal counterpart of addMediaDense, keyed with uniqueIdCropSeasonal and writing the
     * seasonal lists.
     */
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

    private fun takePic() {
        val imgfile = Const.createImageFile(mActivity)
        // The timestamp names the pre-N file as <yyyyMMdd_HHmmss>_.jpg inside DCIM/agristack.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imgfile1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            .toString() + "/agristack/" + timeStamp + "_" + ".jpg"

        // The DCIM/agristack folder is created when missing; the result of mkdirs is not checked.
        val createDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "agristack")
        if (!createDir.exists()) {
            createDir.mkdirs()
        }

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            // Any camRequest other than 1, 2 or 3 adds no EXTRA_OUTPUT and leaves every filePath
            // as it was.
            when (camRequest) {
                1 -> {
                    filePath1 = FileProvider.getUriForFile(
                        mActivity?.applicationContext!!,
                        mActivity.packageName + ".fileprovider", imgfile)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath1)
                }
                2 -> {
                    filePath2 = FileProvider.getUriForFile(
                        mActivity?.applicationContext!!,
                        mActivity.packageName + ".fileprovider", imgfile)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath2)
                }
                3 -> {
                    filePath3 = FileProvider.getUriForFile(
                        mActivity?.applicationContext!!,
                        mActivity.packageName + ".fileprovider", imgfile)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath3)
                }
            }
        } else {
            when (camRequest) {
                1 -> {
                    filePath1 = Uri.fromFile(File(imgfile1))
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath1!!)
                }
                2 -> {
                    filePath2 = Uri.fromFile(File(imgfile1))
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath2!!)
                }
                3 -> {
                    filePath3 = Uri.fromFile(File(imgfile1))
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath3!!)
                }
            }
        }
        // The result arrives in onCameraResult, which reads the photo from the filePath set above.
        captureImageHandling.launch(takePictureIntent)
    }

    /**
     * Starts the camera with a FileProvider Uri under the authority APPLICATION_ID + ".provider"
     * and request code REQUEST_CODE_CAMERA. A null file does nothing, and an IOException is
     * ignored.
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
     * True only when the permission is currently granted to the activity.
     */
    private fun checkPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            permission
        ) == PackageManager.PERMISSION_GRANTED

    }

    /**
     * Asks for camera access through the activity with request code 201, so the answer goes to the
     * activity's permission callback, not to requestPermissionLauncher. When the system says a
     * rationale should be shown, a dialog explains first and OK requests the camera alone;
     * otherwise camera and storage read are requested together.
     */
    private fun notpermission() {
        if (shouldShowRequestPermissionRationale(CAMERA)) {
            AlertDialog.Builder(context)
                .setMessage("Need camera permission to capture image. Please provide permission to access your camera.")
                .setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf<String>(CAMERA), 201
                    )
                }
                .setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf<String>(
                    CAMERA,
                    READ_EXTERNAL_STORAGE
                ), 201
            )
        }
    }

    /**
     * Opens a date picker whose chosen date becomes the class's sowing date and is saved as a
     * draft at once. Without the tree-count field, the range runs from 18 months before yesterday
     * up to yesterday. With it, the range runs from the time DateUtils makes of mPrefs.startMonth
     * up to yesterday. Any exception while building the picker is swallowed and no picker appears.
     */
    private fun openDatePickerDialog(
        classTypeID: Int,
        addCropbinding: FragmentAddCropPerformSurveyBinding
    ) {
        // isTree is true only when the tree-count field exists and is visible; a null status
        // counts as not visible.
        val status = addCropbinding.etNoTrees?.isVisible;

        var isTree = false;
        if(status!=null)
        {
            if(status)
            {
                isTree = true;
            }
        }

        try {
            // Get the current date
            val cal = Calendar.getInstance()
            // The fields are seeded with today and the month is made 1-based. The picker gets
            // month - 1 back because DatePickerDialog counts months from 0.
            day = cal.get(Calendar.DAY_OF_MONTH)
            month = cal.get(Calendar.MONTH) + 1
            year = cal.get(Calendar.YEAR)


            // Create the DatePickerDialog
            val datePickerDialog = DatePickerDialog(
                requireActivity()!!, { view, year, monthOfYear, dayOfMonth ->
                    // Handle the selected date here
                    this.year = year
                    this.month = monthOfYear + 1
                    this.day = dayOfMonth

                    // Parsing "0" plus the number gives the same Int back, so the stored text has
                    // no leading zeros: day 5 of March becomes "5/3/<year>". The "dd/MM/yyyy"
                    // parse in convertStringToData still accepts this, because with separators
                    // between fields the digit count is not enforced.
                    if (this.month < 10) {
                        this.month = "0${this.month}".toInt()
                    }
                    if (this.day < 10) {
                        this.day = "0${this.day}".toInt()
                    }
                    when(classTypeID) {
                        1 -> {
                            this.selectedDatePerennial = "${this.day}/${this.month}/${this.year}"
                            this.strDate = this.selectedDatePerennial
                            addCropbinding.etSowingDate?.setText(this.strDate)
                        }
                        2 -> {
                            this.selectedDateDensely = "${this.day}/${this.month}/${this.year}"
                            this.strDate = this.selectedDateDensely
                            addCropbinding.etSowingDate?.setText(this.strDate)
                        }
                        3 -> {
                            this.selectedDateSeasonal = "${this.day}/${this.month}/${this.year}"
                            this.strDate = this.selectedDateSeasonal
                            addCropbinding.etSowingDate?.setText(this.strDate)
                        }

                    }
                    // Flag 1 saves a draft, so picking a date updates the class's stored row
                    // straight away.
                    saveInDraft(1,classTypeID,addCropbinding)
                },
                year,
                month - 1,
                day
            )
            datePickerDialog.setCancelable(false)
            // Example: opened on the 10th, the plain range runs from the 9th eighteen months
            // earlier up to the 9th. Today itself cannot be picked in either case.
            if(!isTree) {
                cal.add(Calendar.DAY_OF_MONTH, -1)
                val maxDate = cal.timeInMillis
                cal.add(Calendar.MONTH, -18)
                datePickerDialog.datePicker.minDate = cal.timeInMillis
                datePickerDialog.datePicker.maxDate = maxDate
            }else{
                val minDate = DateUtils.milliseconds(mPrefs.startMonth)
                val maxDate = DateUtils.milliseconds(mPrefs.endMonth)
                cal.add(Calendar.DAY_OF_MONTH, -1)
                val currentDate = cal.timeInMillis
                datePickerDialog.datePicker.minDate = minDate
                datePickerDialog.datePicker.maxDate = currentDate
            }
            datePickerDialog.show()

        }catch (e:Exception)
        {

        }
    }

    /**
     * Handles taps on the dialog's camera and remove views by comparing ids against the current
     * dialog binding. Camera taps here need only the camera permission and call takePic directly.
     * Remove taps here reset the views and the slot's flag only; unlike onRemoveImage, they leave
     * the image lists and stored rows as they are.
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


            }

        }

    }

    /**
     * Adds the three tabs and maps positions 0, 1 and 2 to classes 1, 2 and 3; any other position
     * also goes to 3. The listener is attached after the tabs are added, so the first tab's
     * automatic selection does not reach setClassTypeData. Reselecting a tab does nothing.
     */
    private fun addTabsWithData() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Perennials"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Biennial"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Seasonal"))

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when(tab?.position){
                    0 -> setClassTypeData(1)
                    1 -> setClassTypeData(2)
                    else -> setClassTypeData(3)
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * Below Android 13, it launches requestPermissionLauncher once if camera or storage write is
     * missing. It then also sends an ActivityCompat request with code 201 on every call. From
     * Android 13 on, only the camera is requested, through the launcher.
     */
    private fun askForCameraStoragePermission() {
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        val cameraPermission = arrayOf(
            Manifest.permission.CAMERA
        )

        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
                // Android version is earlier than TIRAMISU (Android 13)
                // Launch the request once for the first permission that is not granted
                for (permission in permissions) {
                    if (ContextCompat.checkSelfPermission(
                            requireActivity(),
                            permission
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissionLauncher.launch(permissions)
                        break
                    }
                }
                // This second request goes to the activity with code 201, so its answer does not
                // reach the launcher's callback.
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    201
                )
            }

            else -> {
                // Android version is TIRAMISU (Android 13) or above
                requestPermissionLauncher.launch(cameraPermission)
            }
        }
    }

    /**
     * From Android 13 only the camera permission is needed; below it, both camera and storage
     * write must be granted. When they are, the camera opens at once; otherwise
     * askForCameraStoragePermission asks, and the launcher's callback comes back here.
     */
    private fun cameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                askForCameraStoragePermission()
            } else {
                // You can use the API that requires the permission.
                takePic()

            }
        }  else {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                askForCameraStoragePermission()
            } else {
                takePic()
            }
        }
    }

    /**
     * Turns the area text into a number for storing. Null, blank or unparsable text yields
     * totalVacantAreaFinal instead. "1.25" gives 1.25, while "", "1..2", " 1.5" (BigDecimal
     * refuses spaces) or the text "null" give the whole area.
     */
    private fun checkAreaAvailablorNot(area: String?) :BigDecimal {

        try {
            var removeSpaceArea = area
            var bigDecimal1: BigDecimal


            if(removeSpaceArea != null && removeSpaceArea.isNotBlank()){
                bigDecimal1 = BigDecimal(removeSpaceArea)
            } else {
                bigDecimal1 = totalVacantAreaFinal
            }

            return bigDecimal1
        } catch (e: NumberFormatException){
            return totalVacantAreaFinal
        }
    }

    /**
     * True when the text has something other than whitespace: "a" is true, while "  " and null are
     * false. Callers that pass value.toString() turn a null into the text "null", which counts as
     * present.
     */
    private fun checkISEmpty(name: String?): Boolean {

        return !(name?.trim().isNullOrEmpty())
    }

    /**
     * Recomputes the balance and rebuilds the lists for one class from the rows last loaded; codes
     * other than 1, 2 or 3 do nothing.
     */
    private fun checkValidationAndAreaCalculation(uniqueId: String ,classTypeID : Int ) {
        when(classTypeID){

            1 -> checkValidationPerennial(uniqueId)
            2 -> checkValidationDensely(uniqueId)
            3 -> checkValidationSeasonal(uniqueId)
        }
    }

    /**
     * With densely rows loaded, sets the available balance to the whole area minus the largest
     * perennial area minus every non-zero densely area. It then refreshes the list and copies each
     * row into cropDetailList and cropModelDBListDensely. Example: whole 5, perennial 1.2 and 2.0,
     * densely 0.5 and 0.3 gives 5 - 2.0 - 0.8 = 2.2.
     */
    private fun checkValidationDensely(uniqueId : String) {

        if (cropDataFromDBDensely.size > 0) {


            if(cropDataFromDBDensely.size > 0){
                // The loop starts from zero and keeps the larger value, so with positive areas it
                // ends on the largest perennial area. With no perennial rows it stays zero and the
                // whole area is the base.
                var bigDecimalMax = BigDecimal(0.0)
                for (i in 0 until cropDataFromDBPerennials.size){
                    if(BigDecimal(CropAreaExtractor.extractArea(cropDataFromDBPerennials[i])) != BigDecimal(0.0)) {
                        if (i == 0) {
                            bigDecimalMax = BigDecimal(CropAreaExtractor.extractArea(cropDataFromDBPerennials[i]))
                        } else if (bigDecimalMax < BigDecimal(
                                CropAreaExtractor.extractArea(
                                    cropDataFromDBPerennials[i]
                                )
                            )
                        ) {
                            bigDecimalMax =
                                BigDecimal(CropAreaExtractor.extractArea(cropDataFromDBPerennials[i]))
                        }
                    }
                }

                var bigDecimalRotator = BigDecimal(0.0)



                // The largest perennial area comes off first; each non-zero densely area is then
                // subtracted in turn by the loop below.
                var totalVacantArea = totalVacantAreaFinal.subtract(bigDecimalMax)



                for (i in 0 until cropDataFromDBDensely.size) {
                    if(BigDecimal(CropAreaExtractor.extractArea(cropDataFromDBDensely[i])) != BigDecimal(0.0)) {
                        totalVacantArea = totalVacantArea.subtract(
                            BigDecimal(
                                CropAreaExtractor.extractArea(
                                    cropDataFromDBDensely[i]
                                )
                            )
                        )
                        }
                    }

                // The densely balance becomes the shared availableCropBalanceArea, which the
                // densely dialog checks an entered area against.
                availableCropBalanceArea = totalVacantArea
                binding.tvAvailableArea.text = totalVacantArea.toString()
                setListAdapterDensely()
            } else {

                availableCropBalanceArea = totalVacantAreaFinal
                binding.tvAvailableArea.text = totalVacantAreaFinal.toString()

            }


            // The model list is rebuilt from scratch. Each row is stamped with the uniqueId passed
            // in, so afterwards every row and media entry of the class carries that one id.
            cropModelDBListDensely.clear()
            for (i in 0 until cropDataFromDBDensely.size) {

                cropdetailsModelListDensely = cropDataFromDBDensely

                val cropData = CropData()
                cropData.cropId = cropDataFromDBDensely[i].cropId
                cropData.cropVarietyId = cropDataFromDBDensely[i].cropVarietyId
                cropData.cropTypeId = cropDataFromDBDensely[i].cropTypeId
                cropData.area = cropDataFromDBDensely[i].area
                cropData.unit = cropDataFromDBDensely[i].unit
                cropData.cropStatusId = cropDataFromDBDensely[i].cropStatusId
                cropData.irrigationTypeId = cropDataFromDBDensely[i].irrigationTypeId
                // Any exception while reading the source id leaves 0 in its place.
                try {
                    cropData.irrigationSourceId = cropDataFromDBDensely[i].irrigationSourceId
                } catch (e : Exception){
                    cropData.irrigationSourceId = 0
                }
                cropData.remark = cropDataFromDBDensely[i].remark
                cropData.cropCategory = cropDataFromDBDensely[i].cropCategoryId
                cropData.unutilizedArea = false
                cropData.wasteArea = false
                cropData.sowingDate = cropDataFromDBDensely[i].sowingDate
                cropData.areaTypeId = Const.AREA_TYPE_CROP

                mediaLocalModelListCropDensely = ArrayList<MediaLocalModel>()

                // Photos are looked up by the row's own stored id, before the row is restamped
                // with uniqueId below.
                mediaData = MyApplication.getDbMedia().getMediaFromUniqueId(cropDataFromDBDensely[i].cropUniqueID)
                imageArraySummuryDenselyCropDetails.clear()
                imageArrayDense.clear()
            // Only entries with bytes reach the byte list and the media models, while every
            // entry's file name goes into imageArrayDense.
            if(mediaData?.isNotEmpty() == true && mediaData!!.size > 0){
                for (k in 0 until mediaData!!.size){
                    imageArrayDense.add(mediaData!![k].media_url)
                    if (mediaData!![k].media_name != null) {
                        imageArraySummuryDenselyCropDetails.add(mediaData!![k].media_name!!)
                        mediaLocalModelCropDensely = MediaLocalModel()
                        mediaLocalModelCropDensely.media_url = mediaData!![k].media_url
                        mediaLocalModelCropDensely.media_name = mediaData!![k].media_name
                        mediaLocalModelCropDensely.plot_id = mediaData!![k].plot_id
                        mediaLocalModelCropDensely.cropUniqueId = uniqueId
                        mediaLocalModelListCropDensely.add(mediaLocalModelCropDensely)
                    }
                }
            }
                // A copy is taken because the shared byte list is cleared again for the next row.
                cropData.mediaData = ArrayList(imageArraySummuryDenselyCropDetails)
                cropData.uniqueId = uniqueId
                // Rows are appended to cropDetailList on every rebuild; nothing in this method
                // removes the ones an earlier rebuild added.
                CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(cropData)

                cropDataFromDBDensely[i].media = mediaLocalModelListCropDensely
                cropDataFromDBDensely[i].cropUniqueID = uniqueId
                cropModelDBListDensely.add(cropDataFromDBDensely[i])
            }
        }


    }

    /**
     * With perennial rows loaded, sets the balance to the whole area minus the largest non-zero
     * perennial area. It then rebuilds the list and copies each row into cropDetailList and
     * cropModelDBListPerennials. Example: whole 5 with areas 1.2, 0 and 2.0 gives maxArea 2.0 and
     * a balance of 3.0; only the largest row counts, not the sum.
     */
    private fun checkValidationPerennial(uniqueId : String) {

        if (cropDataFromDBPerennials.size > 0) {

            if(cropDataFromDBPerennials.size > 0) {
                // maxArea is cleared first so that a value from an earlier run cannot win the
                // comparison.
                maxArea = null
                for (i in 0 until cropDataFromDBPerennials.size){
                    if(BigDecimal(CropAreaExtractor.extractArea(cropDataFromDBPerennials[i])).compareTo(Const.zeroArea) != 0) {
                        if (maxArea == null) {
                            maxArea =
                                BigDecimal(CropAreaExtractor.extractArea(cropDataFromDBPerennials[i]))
                        } else if (maxArea!! < BigDecimal(
                                CropAreaExtractor.extractArea(
                                    cropDataFromDBPerennials[i]
                                )
                            )
                        ) {
                            maxArea =
                                BigDecimal(CropAreaExtractor.extractArea(cropDataFromDBPerennials[i]))
                        }
                    }
                }

                // If every perennial area is zero, maxArea stays null and the balance is the whole
                // area.
                var totalVacantArea = totalVacantAreaFinal.subtract(maxArea ?: BigDecimal.ZERO)
                availableCropBalanceArea = totalVacantArea
                binding.tvAvailableArea.text = totalVacantArea.toString()
                setListAdapterPerennial()
            } else {
                availableCropBalanceArea = totalVacantAreaFinal
                binding.tvAvailableArea.text = totalVacantAreaFinal.toString()
            }

            // Same copying as for densely crops: every row is restamped with the passed uniqueId,
            // and its photos are read from the media table by its earlier id.
            cropModelDBListPerennials.clear()
            for (i in 0 until cropDataFromDBPerennials.size) {

                cropdetailsModelListPerennial = cropDataFromDBPerennials

                val cropData = CropData()
                cropData.cropId = cropDataFromDBPerennials[i].cropId
                cropData.cropVarietyId = cropDataFromDBPerennials[i].cropVarietyId
                cropData.cropTypeId = cropDataFromDBPerennials[i].cropTypeId
                cropData.area = cropDataFromDBPerennials[i].area
                cropData.unit = cropDataFromDBPerennials[i].unit
                cropData.cropStatusId = cropDataFromDBPerennials[i].cropStatusId
                cropData.irrigationTypeId = cropDataFromDBPerennials[i].irrigationTypeId
                try {
                    cropData.irrigationSourceId =cropDataFromDBPerennials[i].irrigationSourceId
                } catch (e : Exception){
                    cropData.irrigationSourceId = 0
                }
                cropData.remark = cropDataFromDBPerennials[i].remark
                cropData.cropCategory = cropDataFromDBPerennials[i].cropCategoryId
                cropData.unutilizedArea = false
                cropData.wasteArea = false
                cropData.sowingDate = cropDataFromDBPerennials[i].sowingDate
                cropData.areaTypeId = Const.AREA_TYPE_CROP

                mediaLocalModelListCropPerennial = ArrayList<MediaLocalModel>()

                mediaData = MyApplication.getDbMedia().getMediaFromUniqueId(cropDataFromDBPerennials[i].cropUniqueID)
                imageArraySummuryPerennialsCropDetails.clear()
                imageArrayPerennial.clear()
                if(mediaData?.isNotEmpty() == true && mediaData!!.size > 0){
                    for (k in 0 until mediaData!!.size){
                        imageArrayPerennial.add(mediaData!![k].media_url)
                        if (mediaData!![k].media_name != null) {
                            imageArraySummuryPerennialsCropDetails.add(mediaData!![k].media_name!!)
                            mediaLocalModelCropPerennial = MediaLocalModel()
                                mediaLocalModelCropPerennial.media_url = mediaData!![k].media_url
                                mediaLocalModelCropPerennial.media_name = mediaData!![k].media_name
                                mediaLocalModelCropPerennial.plot_id = mediaData!![k].plot_id
                            mediaLocalModelCropPerennial.cropUniqueId = uniqueId
                            mediaLocalModelListCropPerennial.add(mediaLocalModelCropPerennial)
                        }
                    }
                }
                cropData.mediaData = ArrayList(imageArraySummuryPerennialsCropDetails)
                cropData.uniqueId = uniqueId
                CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(cropData)

                cropDataFromDBPerennials[i].media = mediaLocalModelListCropPerennial
                cropDataFromDBPerennials[i].cropUniqueID = uniqueId
                cropModelDBListPerennials.add(cropDataFromDBPerennials[i])
            }
        }

    }

    /**
     * Seasonal rows do not touch availableCropBalanceArea; updateSeasonalArea works out their own
     * balance shown in tvSeasonalArea. With no seasonal rows, nothing happens here.
     */
    private fun checkValidationSeasonal(uniqueId: String,) {

        if (cropDataFromDBSeasonal.size > 0) {

            // The seasonal sum and balance are recomputed before the rows are copied into the
            // lists.
            updateSeasonalArea()


            cropModelDBListSeasonal.clear()
            for (i in cropDataFromDBSeasonal.indices) {

                cropdetailsModelListSeasonal = cropDataFromDBSeasonal
                val cropModelSeasonal = CropData()
                cropModelSeasonal.cropId = cropDataFromDBSeasonal[i].cropId
                cropModelSeasonal.cropVarietyId = cropDataFromDBSeasonal[i].cropVarietyId
                cropModelSeasonal.cropTypeId = cropDataFromDBSeasonal[i].cropTypeId
                cropModelSeasonal.area = cropDataFromDBSeasonal[i].area
                cropModelSeasonal.unit = cropDataFromDBSeasonal[i].unit
                cropModelSeasonal.cropStatusId = cropDataFromDBSeasonal[i].cropStatusId

                cropModelSeasonal.irrigationTypeId = cropDataFromDBSeasonal[i].irrigationTypeId
                try {
                    cropModelSeasonal.irrigationSourceId = cropDataFromDBSeasonal[i].irrigationSourceId
                }catch (e: Exception){
                    cropModelSeasonal.irrigationSourceId = 0
                }
                cropModelSeasonal.remark = cropDataFromDBSeasonal[i].remark

                cropModelSeasonal.cropCategory = cropDataFromDBSeasonal[i].cropCategoryId
                cropModelSeasonal.unutilizedArea = false
                cropModelSeasonal.wasteArea = false
                cropModelSeasonal.sowingDate = cropDataFromDBSeasonal[i].sowingDate
                cropModelSeasonal.areaTypeId = Const.AREA_TYPE_CROP

                mediaLocalModelListCropSeasonal = ArrayList()
                mediaData = MyApplication.dbMedia.getMediaFromUniqueId(
                    cropDataFromDBSeasonal[i].cropUniqueID
                )
                imageArraySummurySeasonalCropDetails.clear()
                imageArraySeasonal.clear()
                if (null != mediaData && mediaData!!.size > 0) {
                    for (k in mediaData!!.indices) {
                        imageArraySeasonal.add(mediaData!![k].media_url)
                        if (null != mediaData!![k].media_name) {
                            imageArraySummurySeasonalCropDetails.add(mediaData!![k].media_name!!)
                            mediaLocalModelCropSeasonal = MediaLocalModel()
                            mediaLocalModelCropSeasonal.media_url = mediaData!![k].media_url
                            mediaLocalModelCropSeasonal.media_name = mediaData!![k].media_name
                            mediaLocalModelCropSeasonal.plot_id = mediaData!![k].plot_id
                            mediaLocalModelCropSeasonal.cropUniqueId=uniqueId
                            mediaLocalModelListCropSeasonal.add(mediaLocalModelCropSeasonal)
                        }
                    }
                }

                // each crop keeps its own copy, the shared list is cleared for the next crop
                cropModelSeasonal.mediaData = ArrayList(imageArraySummurySeasonalCropDetails)
                cropModelSeasonal.uniqueId = uniqueId
                CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(cropModelSeasonal)
                cropDataFromDBSeasonal[i].media = mediaLocalModelListCropSeasonal
                cropDataFromDBSeasonal[i].cropUniqueID = uniqueId
                cropModelDBListSeasonal.add(cropDataFromDBSeasonal[i])
            }
        }
    }

    /**
     * Turns a day/month/year text into "yyyy-MM-dd hh:mm:ss" for storage. "5/3/<year>" gives
     * "<year>-03-05 12:00:00", because hh is the 12-hour field and midnight shows as 12. When
     * parsing fails, as it does for empty text, the current time is formatted with the device
     * locale's default SimpleDateFormat pattern instead.
     */
    private fun convertStringToData(stringData: String) : String{
        var dateFormat:DateFormat = SimpleDateFormat() //for defult
        val date:Date = Date()
        try {
            // SimpleDateFormat parses leniently by default, so an out-of-range value such as month
            // 13 rolls into the next year instead of failing.
            val time: Long = SimpleDateFormat("dd/MM/yyyy").parse(stringData).time
            date.time = time
            dateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")

        }catch (e: Exception){
            e.printStackTrace()
        }
        return dateFormat.format(date)
    }

    // builds the crop area adapter; it is not attached to any view
    private fun cropArea(dialog: Dialog, classTypeID: Int,addCropbinding:FragmentAddCropPerformSurveyBinding) {

        AddCropDetailsAdapter(requireContext(), cropAreaModelList)
    }//cropArea

    /**
     * Sets up the crop name field with the class's names from the database. Picking from the list
     * fills the id through CropDetailsFragmentCropNameData1. Typing by hand after the field gained
     * focus zeroes the class's crop id, so the Next check insists on a pick.
     */
    private fun cropNameData(
        dialogMain: Dialog,
        classTypeID: Int,
        addCropbinding:FragmentAddCropPerformSurveyBinding
    ) {
        addCropbinding.cropNameAutoCompleteView.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(resources, R.drawable.bg_spinner_dropdown, null))
        val cropNameAdapter = CropNameAdapter(
            requireContext(),
            R.layout.custom_autocomplete_view,
            MyApplication.dbCropName.getAllCropNameList(classTypeID)
        )
        addCropbinding.cropNameAutoCompleteView.setAdapter(cropNameAdapter)
        // Choosing a crop stores its id and category for the class, switches the countable
        // fields and loads its varieties.
        addCropbinding.cropNameAutoCompleteView.onItemClickListener =
            CropDetailsFragmentCropNameData1(addCropbinding, classTypeID, this, dialogMain)

        // A touch on an empty field opens the list; returning false lets the field handle the
        // touch as usual.
        addCropbinding.cropNameAutoCompleteView.setOnTouchListener { view, event ->
            if (addCropbinding.cropNameAutoCompleteView.text.toString() == "") {
                addCropbinding.cropNameAutoCompleteView.showDropDown()
                addCropbinding.cropNameAutoCompleteView.requestFocus()
            }

            false
        }

        // Both flags are set on focus. The Ref.BooleanRef is a shared box that the separate
        // watcher object can read after focus changes it, while the plain local is read by the
        // anonymous watcher below.
        var isSelectedCropName = false
        val cropNameSelected = Ref.BooleanRef()
        addCropbinding.cropNameAutoCompleteView.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->

                if (hasFocus) {
                    addCropbinding.cropNameAutoCompleteView.showDropDown()
                    isSelectedCropName = true
                    cropNameSelected.element = true
                }
            }
        // A changed crop name drops the variety chosen for the old one.
        addCropbinding.cropNameAutoCompleteView.addTextChangedListener(
            CropDetailsFragmentCropNameData4(classTypeID, cropNameSelected, this, addCropbinding)
        )

        addCropbinding.cropNameAutoCompleteView.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // A change that comes from choosing a list entry has isPerformingCompletion true,
                // so the flag is cleared and the id kept. Any other change while the flag is set
                // resets the class's crop id to zero.
                if (isSelectedCropName) {
                    if (addCropbinding.cropNameAutoCompleteView.isPerformingCompletion) {
                        isSelectedCropName = false
                        return
                    }
                    if (classTypeID == 1) {
                        selectedCropIdPerennial = 0
                    } else if (classTypeID == 2) {
                        selectedCropIdDensely = 0
                    } else if (classTypeID == 3) {
                        selectedCropIdSeasonal = 0
                    }

                }
            }

            // Empty text shows the select-crop error under the field; any text hides it.
            override fun afterTextChanged(s: Editable) {
                val strCropName : String = addCropbinding.cropNameAutoCompleteView.text.toString()
                if (strCropName.isNotEmpty()) {
                    addCropbinding.constrainErrorCropName.visibility = View.GONE

                } else {

                   cropNameCommonMethod(addCropbinding,addCropbinding.cropNameAutoCompleteView,classTypeID, getString(R.string.select_crop))
                }
                 addCropbinding.root.requestFocus()

            }

        })


        // The remark shows an error when emptied after it gained focus. The second watcher enables
        // the Next text only while the remark holds non-blank text.
        var isRemarkSelected = false
        val remarkSelected = Ref.BooleanRef()
        addCropbinding.edtRemark.setOnFocusChangeListener(View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                isRemarkSelected = true
                remarkSelected.element = true
            }
        })
        addCropbinding.edtRemark.addTextChangedListener(
            CropDetailsFragmentCropNameData6(remarkSelected, this, classTypeID, addCropbinding)
        )
        addCropbinding.edtRemark.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (isRemarkSelected){

                    if (s!!.isNotEmpty()){
                        addCropbinding.edtRemark.error = null
                    } else{
                        addCropbinding.edtRemark.error = resources.getString(R.string.enter_remark_validation)
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {
                val isValidRemark = s.toString().trim().isEmpty()
                if (isValidRemark) {
                    enableDisableSubmitButton(addCropbinding, false,classTypeID,true)
                } else {
                    enableDisableSubmitButton(addCropbinding, true,classTypeID,true)
                }
            }

        })

    }

    /**
     * Fills the status spinner from the database. The touch handler hides the keyboard, opens the
     * list itself with performClick, and returns true so the spinner's own touch handling does not
     * run. It also sets the flag that lets the listener store a selection.
     */
    private fun cropStatus(dialog: Dialog, classTypeID: Int, addCropbinding:FragmentAddCropPerformSurveyBinding) {
        val cropStatusAdapter = CropStatusAdapter(
            requireContext(),
            MyApplication.dbCropStatus.getAllCropStatusList()
        )
        addCropbinding.spnCropStatus.spnSelection.adapter = cropStatusAdapter

        val isSelected = Ref.BooleanRef()
        addCropbinding.spnCropStatus.spnSelection.setOnTouchListener { _, event ->
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                addCropbinding.tvArea.windowToken,
                0
            )
            addCropbinding.spnCropStatus.spnSelection.performClick()
            isSelected.element = true
            true
        }
        // The chosen status is stored for the class; a spinner's first report, before any touch,
        // saves no draft.
        addCropbinding.spnCropStatus.spnSelection.onItemSelectedListener =
            CropDetailsFragmentCropStatus2(classTypeID, this, cropStatusAdapter, addCropbinding, isSelected)
    }

    /**
     * Placeholder first, then six stages, so each model's position in cropStatusList equals its
     * id.
     */
    private fun cropStatusList() {
        var model = CropNameModel()
        model.cropName = "Select Crop Status"
        model.cropNameId = 0
        cropStatusList.add(model)
        model = CropNameModel()
        model.cropName = "Seed Germination"
        model.cropNameId = 1
        cropStatusList.add(model)
        model = CropNameModel()
        model.cropName = "Seedling"
        model.cropNameId = 2
        cropStatusList.add(model)
        model = CropNameModel()
        model.cropName = "Adult Plant"
        model.cropNameId = 3
        cropStatusList.add(model)
        model = CropNameModel()
        model.cropName = "pollination and fertilization"
        model.cropNameId = 4
        cropStatusList.add(model)
        model = CropNameModel()
        model.cropName = "Pre-Production"
        model.cropNameId = 5
        cropStatusList.add(model)
        model = CropNameModel()
        model.cropName = "Post-Production"
        model.cropNameId = 6
        cropStatusList.add(model)
    }

    /**
     * Fills the crop type spinner from cropTypeListDefault. A selection is stored only once the
     * spinner has been touched, and the flag is not cleared afterwards, so later selections,
     * including ones set by code, are stored too. Before any touch, each selection only shows the
     * select-type error.
     */
    private fun cropType(dialog: Dialog, classTypeID: Int,addCropbinding: FragmentAddCropPerformSurveyBinding) {
        var isSelected = false
        val cropTypeAdapter = CropTypeAdapter(requireContext(), cropTypeListDefault)
        addCropbinding.spnCropType.spnSelection.setAdapter(cropTypeAdapter)

        addCropbinding.spnCropType.spnSelection.setOnTouchListener { view, event ->

            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                addCropbinding.tvArea.windowToken,
                0
            )

            addCropbinding.spnCropType.spnSelection.performClick()
            // Set by a touch only, so the report the spinner makes when its adapter is attached is
            // not stored.
            isSelected = true

            true

        }

        addCropbinding.spnCropType.spnSelection.onItemSelectedListener =
            object : OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (isSelected) {
                        // Id 0 is the placeholder; any other type is stored for the class.
                        val cropTypeModel = cropTypeAdapter.getItem(position)
                        // Id 0 is still stored below and a draft is still saved; the error box
                        // tells the user it is not a real choice.
                        if (cropTypeModel.cropTypeId == 0) {
                            cropCommonMethod(addCropbinding,addCropbinding.spnCropType,classTypeID, getString(R.string.please_select_crop_type))
                        } else {
                            cropCommonMethod(addCropbinding,addCropbinding.spnCropType,classTypeID, "")
                        }
                        when (classTypeID) {
                            1 -> {
                                cropTypeIdPerennial = cropTypeModel.cropTypeId ?: 0
                                cropTypePerennial = cropTypeModel.cropType.toString()
                            }
                            2 -> {
                                cropTypeIdDensely = cropTypeModel.cropTypeId ?: 0
                                cropTypeDensely = cropTypeModel.cropType.toString()
                            }
                            3 -> {
                                cropTypeIdSeasonal = cropTypeModel.cropTypeId ?: 0
                                cropTypeSeasonal = cropTypeModel.cropType.toString()
                            }
                        }
                        // Focusing and then clearing the root takes the focus off the input
                        // fields.
                        addCropbinding.root.requestFocus()
                        addCropbinding.root.clearFocus()
                        // Flag 1 saves the chosen type as a draft straight away.
                        saveInDraft(1, classTypeID, addCropbinding)
                    } else {
                        cropCommonMethod(addCropbinding,addCropbinding.spnCropType,classTypeID, getString(R.string.please_select_crop_type))
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }
    }//cropType

    // Shows the message in the error box of the spinner's row (crop type or crop status), or hides
    // the box when the message is empty.
    private fun cropCommonMethod(addCropbinding: FragmentAddCropPerformSurveyBinding, spinner: SpinnerViewGreenBinding, classTypeID: Int, message: String) {
        // Any binding other than the crop type spinner's is treated as the crop status one.
        val (box, error) = if (spinner == addCropbinding.spnCropType) {
            addCropbinding.constrainErrorCropType to addCropbinding.layoutErrorCropCropType
        } else {
            addCropbinding.constrainErrorCropStatus to addCropbinding.layoutErrorCropStatus
        }
        error.txtErrorMessage.text = message
        box.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
    }

    // The same for the crop name field.
    private fun cropNameCommonMethod(addCropbinding: FragmentAddCropPerformSurveyBinding, view: MaterialAutoCompleteTextView, classTypeID: Int, message: String) {
        addCropbinding.layoutErrorCropName.txtErrorMessage.text = message
        addCropbinding.constrainErrorCropName.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
    }

    // Enables or disables the dialog's Next text, which starts disabled.
    private fun enableDisableSubmitButton(addCropbinding: FragmentAddCropPerformSurveyBinding, enabled: Boolean, classTypeID: Int, fromRemark: Boolean) {
        addCropbinding.txtNext.isEnabled = enabled
    }

    //for crop variety
    internal fun cropVariety(dialog: Dialog, classTypeID: Int,addCropbinding: FragmentAddCropPerformSurveyBinding) {
        // Builds the variety list for the class from the database using the class's selected crop
        // id, so it must run after that id is set.
        addCropbinding.cropVarietyAutoCompleteView.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(resources, R.drawable.bg_spinner_dropdown, null))


        when (classTypeID) {
            1 -> {
                val cropVarietyAdapter = CropVarietyAdapter(
                    requireContext(),
                    R.layout.custom_autocomplete_view,
                    MyApplication.dbCropVariety.getAllCropVarietyList(selectedCropIdPerennial)
                )
                addCropbinding.cropVarietyAutoCompleteView.setAdapter(cropVarietyAdapter)
                addCropbinding.cropVarietyAutoCompleteView.setOnItemClickListener { parent, view, position, id ->
                    cropVarietyPerennialSelected(this, cropVarietyAdapter, addCropbinding, parent, view, position, id)
                }
            }
            2 -> {
                val cropVarietyAdapter = CropVarietyAdapter(
                    requireContext(),
                    R.layout.custom_autocomplete_view,
                    MyApplication.dbCropVariety.getAllCropVarietyList(selectedCropIdDensely)
                )
                addCropbinding.cropVarietyAutoCompleteView.setAdapter(cropVarietyAdapter)
                addCropbinding.cropVarietyAutoCompleteView.setOnItemClickListener { parent, view, position, id ->
                    cropVarietyDenselySelected(this, cropVarietyAdapter, addCropbinding, parent, view, position, id)
                }
            }
            3 -> {
                val cropVarietyAdapter = CropVarietyAdapter(
                    requireContext(),
                    R.layout.custom_autocomplete_view,
                    MyApplication.dbCropVariety.getAllCropVarietyList(selectedCropIdSeasonal)
                )
                addCropbinding.cropVarietyAutoCompleteView.setAdapter(cropVarietyAdapter)


                addCropbinding.cropVarietyAutoCompleteView.setOnItemClickListener { parent, view, position, id ->
                    cropVarietySeasonalSelected(this, cropVarietyAdapter, addCropbinding, parent, view, position, id)
                }
            }
        }

        // The touch, focus and click handlers are the same for all three classes.
        addCropbinding.cropVarietyAutoCompleteView.setOnTouchListener { view, event ->
            cropVarietyTouched(addCropbinding, view, event)
        }

        addCropbinding.cropVarietyAutoCompleteView.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                cropVarietyFocusChanged(addCropbinding, view, hasFocus)
            }

        // Clicking the field drops the chosen variety: if text is present, it is cleared.
        addCropbinding.cropVarietyAutoCompleteView.setOnClickListener {
            if (addCropbinding.cropVarietyAutoCompleteView.text!!.isNotEmpty()) {
                addCropbinding.cropVarietyAutoCompleteView.text.clear()
            }
        }
    }

    /**
     * Deletes old image from the local image and media lists
     */
    private fun deleteOldImageFromArrayList(pos: Int, classTypeID : Int) {
        // Drops index pos from the class's media model list and byte list, but only when the
        // stored media rows for the class's key number more than pos. Two stored rows and pos 1
        // remove index 1; one stored row and pos 1 removes nothing. An index past the end of the
        // in-memory lists throws inside the try and is only printed.
        when(classTypeID){
            1 ->{
                val mediaLocalModelListDb = MyApplication.dbMedia.getMediaFromUniqueId(uniqueIdCropPerennial)
                if(mediaLocalModelListDb != null) {
                    try {
                        if (mediaLocalModelListDb.size > pos) {
                            mediaLocalModelListCropPerennial.removeAt(pos)
                            imageArraySummuryPerennialsCropDetails.removeAt(pos)
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
            2 ->{
                val mediaLocalModelListDb = MyApplication.dbMedia.getMediaFromUniqueId(uniqueIdCropDensely)
                if(mediaLocalModelListDb != null) {
                    try {
                        if (mediaLocalModelListDb.size > pos) {
                            mediaLocalModelListCropDensely.removeAt(pos)
                            imageArraySummuryDenselyCropDetails.removeAt(pos)
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
            3 ->{
                val mediaLocalModelListDb = MyApplication.dbMedia.getMediaFromUniqueId(uniqueIdCropSeasonal)
                if(mediaLocalModelListDb != null) {
                    try {
                        if (mediaLocalModelListDb.size > pos) {
                            mediaLocalModelListCropSeasonal.removeAt(pos)
                            imageArraySummurySeasonalCropDetails.removeAt(pos)
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Updating local Database
     */
    private fun editLocalDataInDatabase(isDraft : Int, classId : Int) {

        // Updates the class's stored row from the first entry of its model list, which saveInDraft
        // has just filled. The list must not be empty, or reading entry 0 throws. The row is found
        // by plot id, mPrefs.reviewNo, the class's unique id and the crop area type.
        val cv = ContentValues()

        var cropModelDBList = CropDataModel()

        when(classId){
            1 ->{
                cropModelDBList = cropModelDBListPerennials[0]
            }
            2 ->{
                cropModelDBList = cropModelDBListDensely[0]
            }
            3 ->{
                cropModelDBList = cropModelDBListSeasonal[0]
            }

        }

        cv.put("cropId", cropModelDBList.cropId)
        cv.put("cropName", cropModelDBList.cropName)
        cv.put("cropClassId", cropModelDBList.cropClassId)
        cv.put("cropCategoryId", cropModelDBList.cropCategoryId)
        cv.put("cropCategory", cropModelDBList.cropCategory)
        cv.put("cropVarietyId", cropModelDBList.cropVarietyId)
        cv.put("cropVariety", cropModelDBList.cropVariety)
        cv.put("cropTypeId", cropModelDBList.cropTypeId)
        cv.put("cropType", cropModelDBList.cropType)
        cv.put("sowingDate", cropModelDBList.sowingDate)
        cv.put("cropArea", cropModelDBList.area)
        cv.put("unitId", cropModelDBList.unit)
        cv.put("cropStageId", cropModelDBList.cropStatusId)
        cv.put("cropStage", cropModelDBList.cropStage)
        cv.put("irrigationTypeId", cropModelDBList.irrigationTypeId)
        cv.put("irrigationType", cropModelDBList.irrigationType)
        cv.put("irrigationSourceId", cropModelDBList.irrigationSourceId)
        cv.put("irrigationSource", cropModelDBList.irrigationSource)

        cv.put("cropRemarks", cropModelDBList.remark)

        // reviewNo and the draft flag are written along with the crop fields, so one update can
        // turn a draft into a final row or back.
        cv.put("reviewNo", mPrefs.reviewNo)
        cv.put("isDraft", isDraft)

        val uniqueId = when(classId){
            1 ->{
                uniqueIdCropPerennial
            }
            2 ->{
                uniqueIdCropDensely
            }
            3 ->{
                uniqueIdCropSeasonal
            }
            else -> ""
        }

        MyApplication.dbCropDetail.updateData(
            cv,
            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId,
            "${mPrefs.reviewNo}",
            "${uniqueId}",
            "${Const.AREA_TYPE_CROP}",
            ""
        )
    }

    /**
     * Adds edited data to the temporary array lists
     */
    private fun editSurveyAddArray(
        value: String,
        classTypeID: Int,
        cropTypeId: Int,
        cropStatusId: Int,
        irrigationTypeId: Int,
        sourceIrrigationTypeId: Int,
        selectedCropCategory: Int,
        cropName: String,
        cropVariety: String,
        cropType: String,
        cropStatusName: String,
        irrigationTypeName: String,
        sourceIrrigationTypeName: String,
        selectedCropCategoryName: String,
        uniqueIdCrop: String,
        selectedCropId: Int,
        selectedCropVarity: Int,
        unitName: String,
        selectedUnitId: Int,
        selectedDate: String,
        addCropbinding: FragmentAddCropPerformSurveyBinding?
    ) {

        // Builds three copies of one crop entry: a working model for the class's list, a CropData
        // appended to cropDetailList, and a model with names and media for the class's database
        // list. The area is 0 for crop type 3 and otherwise the typed area (blank or invalid text
        // gives the whole area) converted to Float. The plot id comes from allPlotData.
        val cropDataModel = CropDataModel()

        cropDataModel.farmlandPlotRegisterId = MyTaskFragment.allPlotData.farmlandPlotRegistryId
        cropDataModel.cropId = selectedCropId
        cropDataModel.cropVarietyId = selectedCropVarity
        cropDataModel.cropTypeId = cropTypeId
        cropDataModel.cropClassId = classTypeID
        // toFloat keeps about seven significant digits, so "2.5" is stored exactly while
        // "1234.56789" is rounded to about 1234.5679.
        cropDataModel.area =
            if (cropTypeId != 3) checkAreaAvailablorNot(addCropbinding?.tvArea?.text.toString())
                .toFloat() else 0f
        cropDataModel.unit = selectedUnitId
        cropDataModel.cropStatusId = cropStatusId
        cropDataModel.irrigationTypeId = irrigationTypeId
        cropDataModel.irrigationSourceId = sourceIrrigationTypeId
        cropDataModel.remark = addCropbinding?.edtRemark?.text.toString()
        cropDataModel.cropCategoryId = selectedCropCategory
        cropDataModel.unutilizedArea = false
        cropDataModel.wasteArea = false
        cropDataModel.harvestedArea = false
        cropDataModel.areaTypeId = Const.AREA_TYPE_CROP
        cropDataModel.cropName = cropName
        cropDataModel.cropVariety = cropVariety
        cropDataModel.cropType = cropType
        cropDataModel.cropStage = cropStatusName
        cropDataModel.irrigationSource = sourceIrrigationTypeName
        cropDataModel.irrigationType = irrigationTypeName

        // The unit name is stored empty, so setData's unit block finds nothing to restore for rows
        // written here.
        cropDataModel.unitName = ""

        // The picked text goes through convertStringToData; an empty date yields the current time
        // in the locale's default format.
        cropDataModel.sowingDate = convertStringToData(selectedDate).toString()
        cropDataModel.cropCategory = selectedCropCategoryName
        cropDataModel.cropUniqueID = uniqueIdCrop
        cropDataModel.area =
            if (cropTypeId != 3) checkAreaAvailablorNot(addCropbinding?.tvArea?.text.toString())
                .toFloat() else 0f

        // imageArray and mediaLocalModelList end up as the shared companion lists themselves, not
        // copies, so later changes to those lists also show in cropData.mediaData and in the
        // stored model.
        var imageArray = ArrayList<ByteArray>()
        var mediaLocalModelList = ArrayList<MediaLocalModel>()

        when(classTypeID){
            1 ->{
                cropdetailsModelListPerennial.add(cropDataModel)
                imageArray = imageArraySummuryPerennialsCropDetails
                mediaLocalModelList = mediaLocalModelListCropPerennial
            }
            2 ->{
                cropdetailsModelListDensely.add(cropDataModel)
                imageArray = imageArraySummuryDenselyCropDetails
                mediaLocalModelList = mediaLocalModelListCropDensely
            }
            3 ->{
                cropdetailsModelListSeasonal.add(cropDataModel)
                imageArray = imageArraySummurySeasonalCropDetails
                mediaLocalModelList = mediaLocalModelListCropSeasonal
            }
        }

        val cropData = CropData()
        cropData.cropId = selectedCropId
        cropData.cropVarietyId = selectedCropVarity
        cropData.cropTypeId = cropTypeId
        cropData.area = if (cropTypeId != 3) checkAreaAvailablorNot(addCropbinding?.tvArea?.text.toString()).toFloat() else 0f
        cropData.unit = selectedUnitId
        cropData.cropClassId = classTypeID
        cropData.cropStatusId = cropStatusId
        cropData.irrigationTypeId = irrigationTypeId
        cropData.irrigationSourceId = sourceIrrigationTypeId
        cropData.remark = addCropbinding?.edtRemark?.text.toString()
        cropData.cropCategory = selectedCropCategory
        cropData.unutilizedArea = false
        cropData.wasteArea = false
        cropData.harvestedArea = false
        cropData.sowingDate = convertStringToData(selectedDate).toString()
        cropData.areaTypeId = Const.AREA_TYPE_CROP
        cropData.uniqueId = uniqueIdCrop
        cropData.mediaData = imageArray

        CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(cropData)

        /**
         * For DB
         */
        val cropModelDB = CropDataModel()

        cropModelDB.cropId = selectedCropId
        cropModelDB.cropVarietyId = selectedCropVarity
        cropModelDB.cropTypeId = cropTypeId
        cropModelDB.cropClassId = classTypeID
        cropModelDB.area =
            if (cropTypeId != 3) checkAreaAvailablorNot(addCropbinding?.tvArea?.text.toString())
                .toFloat() else 0f
        cropModelDB.unit = selectedUnitId
        cropModelDB.cropStatusId = cropStatusId
        cropModelDB.irrigationTypeId = irrigationTypeId
        cropModelDB.irrigationSourceId = sourceIrrigationTypeId
        cropModelDB.remark = addCropbinding?.edtRemark?.text.toString()
        cropModelDB.cropCategoryId = selectedCropCategory
        cropModelDB.unutilizedArea = false
        cropModelDB.wasteArea = false
        cropModelDB.areaTypeId = Const.AREA_TYPE_CROP
        cropModelDB.sowingDate = convertStringToData(selectedDate).toString()
        cropModelDB.cropName = cropName
        cropModelDB.cropVariety = cropVariety
        cropModelDB.cropType = cropType
        cropModelDB.cropClassId = classTypeID
        cropModelDB.cropStage = cropStatusName
        cropModelDB.irrigationSource = sourceIrrigationTypeName
        cropModelDB.irrigationType = irrigationTypeName
        cropModelDB.unitName = ""
        cropModelDB.cropCategory = selectedCropCategoryName
        cropModelDB.cropUniqueID = uniqueIdCrop
        cropModelDB.imageArray = imageArray

        cropModelDB.media = mediaLocalModelList

        when(classTypeID){
            1 ->{
                cropModelDBListPerennials.add(cropModelDB)
            }
            2 ->{
                cropModelDBListDensely.add(cropModelDB)
            }
            3 ->{
                cropModelDBListSeasonal.add(cropModelDB)
            }

        }


    }

    /**
     * Reads the arguments and seeds the area fields. Without an arguments bundle the !! throws; a
     * missing key reads as 0. The vacant area goes from Float to String to BigDecimal, so 0.1f
     * becomes "0.1" and then exactly 0.1, where BigDecimal of the double would carry the float's
     * binary error.
     */
    private fun getBoundleData() {

        //Clear the saved lists of the crop layouts that are turned off
        if (!isPerennials){
            // Lists of classes answered No are emptied first, so their old rows take no part in
            // the balances computed afterwards.
            cropDataFromDBPerennials.clear()
        }
        if (!isDensely){
            cropModelDBListDensely.clear()
        }
        if (!isSeasonal){
            cropModelDBListSeasonal.clear()
        }

        //Read the values passed in the arguments
        val myArgs = arguments
        modeID = myArgs?.getInt("mode_id")!!
        reasonID = myArgs?.getInt("reason_id")!!
        val areaReceived = myArgs?.getFloat("vacant")
        totalVacantArea =
            areaReceived?.toString()?.toBigDecimal()!!
        availableCropBalanceArea = totalVacantArea

        //totalVacantAreaFinal keeps the whole land area
        totalVacantAreaFinal = totalVacantArea

        // Each area shows four decimals in the default locale, so 2.5 appears as 2.5000. The
        // seasonal balance starts equal to the whole area.
        binding.tvCropTotalArea.text =
            String.format("%.4f", totalVacantArea)
        binding.tvAvailableArea.text = String.format("%.4f", availableCropBalanceArea)
        binding.tvSeasonalArea.text =  String.format("%.4f",totalVacantArea)
    }

    //Last argument of the crop queries is the layout type: 1 perennial, 2 densely, 3 seasonal
    private fun getLocalDataDensely() {

        // Finds the class's draft row for the plot. The verifier passes 3 and the inspection
        // officer 5 where the surveyor passes the request's reviewNo. The surveyor prefers the row
        // under mPrefs.reviewNo when one exists; other login types leave the draft as it was.
        if (mPrefs.login_type == getString(R.string.verifier)) {

            unutilizedDataFromDBDraftDenesely =
                MyApplication.dbCropDetail.getSingleDataWithReviewNo(
                    MyTaskFragment.farmlandPlotRegisterId,
                    3,
                    3,
                    1,
                    2
                )

        } else if (mPrefs.login_type == getString(R.string.inspection_officer)) {
            unutilizedDataFromDBDraftDenesely =
                MyApplication.dbCropDetail.getSingleDataWithReviewNo(
                    MyTaskFragment.farmlandPlotRegisterId,
                    3,
                    5,
                    1,
                    2
                )

        } else if (mPrefs.login_type == getString(R.string.surveyor)) {

            unutilizedDataFromDBDraftDenesely =
                MyApplication.dbCropDetail.getSingleDataWithReviewNo(
                    MyTaskFragment.farmlandPlotRegisterId,
                    3,
                    MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                    1,
                    2
                )
            //For Review 2
            unutilizedDataFromDBDraftReview2Denesely =
                MyApplication.dbCropDetail.getSingleDataWithReviewNo(
                    MyTaskFragment.farmlandPlotRegisterId,
                    3,
                    mPrefs.reviewNo,
                    1,
                    2
                )

            // Only the surveyor branch sets the Review2 draft. For the other login types it keeps
            // whatever it held before, and saveInDraftAndMoveNext reads it when mPrefs.reviewNo is
            // 2.
            if (unutilizedDataFromDBDraftReview2Denesely != null) {
                unutilizedDataFromDBDraftDenesely = unutilizedDataFromDBDraftReview2Denesely
            }

        }

        // With a draft, the key becomes the draft's unique id. Without one, a new random UUID is
        // made only if the key is blank, so an id that is already set is kept.
        if (unutilizedDataFromDBDraftDenesely != null) {
            uniqueIdCropDensely = unutilizedDataFromDBDraftDenesely?.uniqueId.toString()
        } else if (uniqueIdCropDensely.isBlank()) {
            uniqueIdCropDensely = UUID.randomUUID().toString()

        }
    }

    //Checking if there is any unutilizedData remaining
    private fun getLocalDataPerennial() {

        // Perennial version of getLocalDataDensely: the same queries with the last argument 1, and
        // the same preference for the row under mPrefs.reviewNo for surveyors.
        if (mPrefs.login_type == getString(R.string.verifier)) {

            unutilizedDataFromDBDraftPerennials =
                MyApplication.dbCropDetail.getSingleDataWithReviewNo(
                    MyTaskFragment.farmlandPlotRegisterId,
                    3,
                    3,
                    1,
                    1
                )

        } else if (mPrefs.login_type == getString(R.string.inspection_officer)) {
            unutilizedDataFromDBDraftPerennials =
                MyApplication.dbCropDetail.getSingleDataWithReviewNo(
                    MyTaskFragment.farmlandPlotRegisterId,
                    3,
                    5,
                    1,
                    1
                )

        } else if (mPrefs.login_type == getString(R.string.surveyor)) {

            unutilizedDataFromDBDraftPerennials =
                MyApplication.dbCropDetail.getSingleDataWithReviewNo(
                    MyTaskFragment.farmlandPlotRegisterId,
                    3,
                    MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                    1,
                    1
                )

            //for Review 2
            unutilizedDataFromDBDraftReview2Perennials =
                MyApplication.dbCropDetail.getSingleDataWithReviewNo(
                    MyTaskFragment.farmlandPlotRegisterId,
                    3,
                    mPrefs.reviewNo,
                    1,
                    1
                )

            if (unutilizedDataFromDBDraftReview2Perennials != null) {
                unutilizedDataFromDBDraftPerennials = unutilizedDataFromDBDraftReview2Perennials
            }

        }

        if (unutilizedDataFromDBDraftPerennials != null) {
            uniqueIdCropPerennial = unutilizedDataFromDBDraftPerennials?.uniqueId.toString()
        } else if (uniqueIdCropPerennial.isBlank()) {
            uniqueIdCropPerennial = UUID.randomUUID().toString()

        }
    }

    /**
     * Seasonal version of getLocalDataDensely, with the last argument 3.
     */
    private fun getLocalDataSeasonal() {

        if (mPrefs.login_type == getString(R.string.verifier)) {

            unutilizedDataFromDBDraftSeasonal =
                MyApplication.dbCropDetail.getSingleDataWithReviewNo(
                    MyTaskFragment.farmlandPlotRegisterId,
                    3,
                    3,
                    1,
                    3
                )

        } else if (mPrefs.login_type == getString(R.string.inspection_officer)) {
            unutilizedDataFromDBDraftSeasonal =
                MyApplication.dbCropDetail.getSingleDataWithReviewNo(
                    MyTaskFragment.farmlandPlotRegisterId,
                    3,
                    5,
                    1,
                    3
                )

        } else if (mPrefs.login_type == getString(R.string.surveyor)) {

            unutilizedDataFromDBDraftSeasonal =
                MyApplication.dbCropDetail.getSingleDataWithReviewNo(
                    MyTaskFragment.farmlandPlotRegisterId,
                    3,
                    MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                    1,
                    3
                )

            //for Review 2
            unutilizedDataFromDBDraftReview2Seasonal =
                MyApplication.dbCropDetail.getSingleDataWithReviewNo(
                    MyTaskFragment.farmlandPlotRegisterId,
                    3,
                    mPrefs.reviewNo,
                    1,
                    3
                )

            if (unutilizedDataFromDBDraftReview2Seasonal != null) {
                unutilizedDataFromDBDraftSeasonal = unutilizedDataFromDBDraftReview2Seasonal
            }

        }

        //Reuse the id of the saved record, or create a new one if none is set yet
        if (unutilizedDataFromDBDraftSeasonal != null) {
            uniqueIdCropSeasonal = unutilizedDataFromDBDraftSeasonal?.uniqueId.toString()
        } else if (uniqueIdCropSeasonal.isBlank()) {
            uniqueIdCropSeasonal = UUID.randomUUID().toString()

        }
    }

    /**
     * Reloads the saved densely rows for the login type: a fourth argument of 0 fills
     * cropDataFromDBDensely and 1 fills cropDataDraftFromDBDensely. Each load runs only for a
     * non-zero plot id; otherwise the list keeps its previous rows. For surveyors, non-empty rows
     * under mPrefs.reviewNo replace those under the request's reviewNo. Unless called from Next,
     * the balance is recomputed afterwards.
     */
    private fun getVerifyerOrSurveyerDataDensely(isFromNextButton: Boolean) {

        if (mPrefs.login_type.equals(getString(R.string.verifier))) {

            // The verifier and inspection officer branches check the request model's plot id but
            // query with MyTaskFragment.farmlandPlotRegisterId. A null request model or id throws
            // on the !!.
            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataFromDBDensely =
                    MyApplication.dbCropDetail.getCropDataWithReviewNo(
                        3,
                        MyTaskFragment.farmlandPlotRegisterId,
                        3,
                        0,
                        2
                    )
            }

            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataDraftFromDBDensely =
                    MyApplication.dbCropDetail.getCropDataWithReviewNo(
                        3,
                        MyTaskFragment.farmlandPlotRegisterId,
                        3,
                        1,
                        2
                    )
            }

        } else if (mPrefs.login_type.equals(getString(R.string.inspection_officer))) {

            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataFromDBDensely =
                    MyApplication.dbCropDetail.getCropDataWithReviewNo(
                        5,
                        MyTaskFragment.farmlandPlotRegisterId,
                        3,
                        0,
                        2
                    )
            }

            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataDraftFromDBDensely =
                    MyApplication.dbCropDetail.getCropDataWithReviewNo(
                        5,
                        MyTaskFragment.farmlandPlotRegisterId,
                        3,
                        1,
                        2
                    )
            }

        } else if (mPrefs.login_type.equals(getString(R.string.surveyor))) {


            //For Review one
            if (MyTaskFragment.farmlandPlotRegisterId != 0) {
                // The surveyor branch checks and queries with
                // MyTaskFragment.farmlandPlotRegisterId, first under the request's reviewNo and
                // then under mPrefs.reviewNo.
                cropDataFromDBDensely =
                    MyApplication.dbCropDetail.getCropDataWithReviewNo(
                        MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                        MyTaskFragment.farmlandPlotRegisterId,
                        3,
                        0,
                        2
                    )
            }

            if (MyTaskFragment.farmlandPlotRegisterId != 0) {
                cropDataDraftFromDBDensely =
                    MyApplication.dbCropDetail.getCropDataWithReviewNo(
                        MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                        MyTaskFragment.farmlandPlotRegisterId,
                        3,
                        1,
                        2
                    )
            }


            //For Review 2
            var cropDataFromDBDenselyReview2 = arrayListOf<CropDataModel>()
            var cropDataDraftFromDBDenselyReview2 = arrayListOf<CropDataModel>()

            if (MyTaskFragment.farmlandPlotRegisterId != 0) {
                cropDataFromDBDenselyReview2 =
                    MyApplication.dbCropDetail.getCropDataWithReviewNo(
                        mPrefs.reviewNo,
                        MyTaskFragment.farmlandPlotRegisterId,
                        3,
                        0,
                        2
                    )
            }
            if (MyTaskFragment.farmlandPlotRegisterId != 0) {
                cropDataDraftFromDBDenselyReview2 =
                    MyApplication.dbCropDetail.getCropDataWithReviewNo(
                        mPrefs.reviewNo,
                        MyTaskFragment.farmlandPlotRegisterId,
                        3,
                        1,
                        2
                    )
            }

            // The mPrefs.reviewNo rows win only when that query returned something.
            if (cropDataFromDBDenselyReview2.isNotEmpty()) {
                cropDataFromDBDensely = cropDataFromDBDenselyReview2
            }
            if (cropDataDraftFromDBDenselyReview2.isNotEmpty()) {
                cropDataDraftFromDBDensely = cropDataDraftFromDBDenselyReview2
            }

        }

        // isFromNextButton true skips the balance and list rebuild.
        if (!isFromNextButton){
            checkValidationAndAreaCalculation(uniqueIdCropDensely,2)
        }

    }

    /**
     * Perennial counterpart of getVerifyerOrSurveyerDataDensely, with the last argument 1; every
     * query here uses the request model's plot id.
     */
    private fun getVerifyerOrSurveyerDataPerennial(isFromNextButton: Boolean) {
        if (mPrefs.login_type.equals(getString(R.string.verifier))) {
            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataFromDBPerennials =
                    MyApplication.dbCropDetail.getCropDataWithReviewNo(
                        3,
                        MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                        3,
                        0,
                        1
                    )
            }
            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataDraftFromDBPerennials = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    3,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    1,
                    1
                )
            }
        } else if (mPrefs.login_type.equals(getString(R.string.inspection_officer))) {

            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataFromDBPerennials =
                    MyApplication.dbCropDetail.getCropDataWithReviewNo(
                        5,
                        MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                        3,
                        0,
                        1
                    )
            }

            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataDraftFromDBPerennials = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    5,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    1,
                    1
                )
            }

        } else if (mPrefs.login_type.equals(getString(R.string.surveyor))) {
            // The condition holds exactly when the plot id is non-null and not zero.
            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId != null && (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId == null || MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId != 0)) {
                cropDataFromDBPerennials = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    0,
                    1
                )
                cropDataDraftFromDBPerennials = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    1,
                    1
                )
            }
            // Rows under mPrefs.reviewNo replace the loaded ones when there are any, so they win
            // over the rows under the request's reviewNo.
            var saveInDraft = ArrayList<CropDataModel>()
            var saveInDraftUploadImage = ArrayList<CropDataModel>()
            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                saveInDraft = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    mPrefs.reviewNo,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    0,
                    1
                )
            }
            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                saveInDraftUploadImage = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    mPrefs.reviewNo,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    1,
                    1
                )
            }

            if (saveInDraft.isNotEmpty()) {
                cropDataFromDBPerennials = saveInDraft
            }
            if (saveInDraftUploadImage.isNotEmpty()) {
                cropDataDraftFromDBPerennials = saveInDraftUploadImage
            }
        }

        if (!isFromNextButton)
            checkValidationAndAreaCalculation(uniqueIdCropPerennial, 1)
    }

    /**
     * Seasonal counterpart, with the last argument 3. Its recompute goes through
     * checkValidationSeasonal and updateSeasonalArea.
     */
    private fun getVerifyerOrSurveyerDataSeasonal(isFromNextButton: Boolean) {

        if (mPrefs.login_type.equals(getString(R.string.verifier))) {
            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataFromDBSeasonal = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    3,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    0,
                    3
                )
            }
            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataDraftFromDBSeasonal = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    3,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    1,
                    3
                )
            }
        } else if (mPrefs.login_type.equals(getString(R.string.inspection_officer))) {

            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataFromDBSeasonal = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    5,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    0,
                    3
                )
            }

            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataDraftFromDBSeasonal = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    5,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    1,
                    3
                )
            }
        } else if (mPrefs.login_type.equals(getString(R.string.surveyor))) {
            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataFromDBSeasonal = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    0,
                    3
                )
            }
            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataDraftFromDBSeasonal = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    1,
                    3
                )
            }
            var saveInDraft = ArrayList<CropDataModel>()
            var saveInDraftUploadImage = ArrayList<CropDataModel>()
            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                saveInDraft = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    mPrefs.reviewNo,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    0,
                    3
                )
            }
            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                saveInDraftUploadImage = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    mPrefs.reviewNo,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    1,
                    3
                )
            }

            if (saveInDraft.isNotEmpty()) {
                cropDataFromDBSeasonal = saveInDraft
            }
            if (saveInDraftUploadImage.isNotEmpty()) {
                cropDataDraftFromDBSeasonal = saveInDraftUploadImage
            }
        }

        if (!isFromNextButton)
            checkValidationAndAreaCalculation(uniqueIdCropSeasonal, 3)
    }

    /**
     * Used when the picked crop is not countable. It hides tree count and sowing date, then shows
     * the sowing date again for seasonal crops and empties cropTypeListDefault for them.
     */
    internal fun ifCountableFalse(dialogMain: Dialog, classTypeID: Int, dialog: FragmentAddCropPerformSurveyBinding) {
        dialog.etNoTrees.visibility = View.GONE
        dialog.llNoOfTree.visibility = View.GONE
        dialog.llSowingDate?.visibility = View.GONE
        dialog.etSowingDate?.visibility = View.GONE
        if (classTypeID == 3) {
            dialog.llSowingDate?.visibility = View.VISIBLE
            dialog.etSowingDate?.visibility = View.VISIBLE
        }
        if (classTypeID == 3) {
            cropTypeListDefault.clear()
        }
    }

    /**
     * Used for countable crops. It shows the tree count, which the perennial and seasonal checks
     * then require to be a non-zero whole number; the sowing date is shown only for seasonal
     * crops.
     */
    internal fun ifCountableTrue(dialogMain: Dialog, classTypeID: Int, dialog: FragmentAddCropPerformSurveyBinding) {
        dialog.etNoTrees.visibility = View.VISIBLE
        dialog.llNoOfTree.visibility = View.VISIBLE
        dialog.llSowingDate?.visibility = View.GONE
        dialog.etSowingDate?.visibility = View.GONE
        if (classTypeID == 3) {
            cropTypeListDefault.clear()
            dialog.llSowingDate?.visibility = View.VISIBLE
            dialog.etSowingDate?.visibility = View.VISIBLE
        }
    }

    /**
     * Replaces the class's stored photos with its in-memory list. It reads the plot's media rows
     * first; for each one, a delete runs with that row's plot id, the request's reviewNo and the
     * class's unique id. It then inserts every model in the list. The request model, its plot id
     * and its reviewNo must be non-null.
     */
    private fun imageSaveInDraft(classTypeID: Int) {
        var imageModelList = ArrayList<MediaLocalModel>()
        var uniququeId = "";
        // 1 = perennial, 2 = densely, 3 = seasonal
        when (classTypeID) {
            3 -> {
                imageModelList = mediaLocalModelListCropSeasonal
                uniququeId = uniqueIdCropSeasonal
            }
            2 -> {
                imageModelList = mediaLocalModelListCropDensely
                uniququeId = uniqueIdCropDensely
            }
            1 -> {
                imageModelList = mediaLocalModelListCropPerennial
                uniququeId = uniqueIdCropPerennial
            }
        }
        val checkImag = MyApplication.dbMedia.getMedia(
            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!
        )
        // With several rows sharing one plot id, the same delete is repeated once per row; the
        // first call already removes the class's rows.
        for (i in 0 until checkImag.size) {
            MyApplication.dbMedia.deleteDataImage(
                checkImag[i].plot_id,
                MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                uniqueCode = uniququeId
            )
        }
        // An empty list leaves the class with no stored photos after the deletes above.
        if (imageModelList.size > 0) {
            for (index in imageModelList.indices) {
                MyApplication.dbMedia.insertData(
                    imageModelList[index],
                    MyTaskFragment.addCropSurveyRequestModel?.reviewNo
                )
            }
        }
    }

    // Shows the stored photos of the given crop class (1 perennial, 2 dense, 3 seasonal) in the camera slots
    private fun imagesLoadInImageView(classTypeID: Int, addCropbinding: FragmentAddCropPerformSurveyBinding?) {
        // Refreshes the byte and name lists from the database first, so the slots show what is
        // stored under the class's current unique id.
        setImagesInArrayList(classTypeID)
        when(classTypeID){
            1->{

                // Slot 1 shows index 0 when it is present and non-empty; a failed decode shows the
                // camera icon in its place. The remove icons keep whatever visibility the layout
                // gave them.
                if (mediaNameListPerennial.size>0 && mediaNameListPerennial[0].isNotEmpty()){

                    addCropbinding?.rlSubcamera1?.visibility=View.GONE
                    addCropbinding?.ivCamera1?.visibility=View.VISIBLE

                        val photo= fileUtil.getByteToBitmap12(mediaNameListPerennial[0])
                if (photo!=null){
                    Glide.with(this).asBitmap().load(photo).centerCrop().into(addCropbinding?.ivCamera1!!)
                }
                else{
                    Glide.with(this).load(com.pelvoria.agristack.R.drawable.ic_camera).centerCrop().into(addCropbinding?.ivCamera1!!)

                }
                    // setImagesInArrayList has already put the bytes in the summary list. The flag
                    // is set even when decoding failed, so it follows the stored data, not what
                    // was drawn.
                        camera1 = true
                }
                // Slots 2 and 3 use indices 1 and 2 in the same way; a stored list with one entry
                // leaves slots 2 and 3 empty.
                if (mediaNameListPerennial.size>1 && mediaNameListPerennial[1].isNotEmpty()){
                    addCropbinding?.rlSubcamera2?.visibility=View.GONE
                    addCropbinding?.ivCamera2?.visibility=View.VISIBLE
                    val photo2= fileUtil.getByteToBitmap12(mediaNameListPerennial[1])
                    if (photo2!=null){
                        Glide.with(this).asBitmap().load(photo2).centerCrop().into(addCropbinding?.ivCamera2!!)
                    }
                    else{
                        Glide.with(this).load(com.pelvoria.agristack.R.drawable.ic_camera).centerCrop().into(addCropbinding?.ivCamera2!!)

                    }
                    camera2 = true
                }
                if (mediaNameListPerennial.size>2 && mediaNameListPerennial[2].isNotEmpty()){
                    addCropbinding?.rlSubcamera3?.visibility=View.GONE
                    addCropbinding?.ivCamera3?.visibility=View.VISIBLE
                    val photo3= fileUtil.getByteToBitmap12(mediaNameListPerennial[2])
                    if (photo3!=null){
                        Glide.with(this).asBitmap().load(photo3).centerCrop().into(addCropbinding?.ivCamera3!!)
                    }
                    else{
                        Glide.with(this).load(com.pelvoria.agristack.R.drawable.ic_camera).centerCrop().into(addCropbinding?.ivCamera3!!)

                    }
                    camera3 = true
                }
            }
            2->{
                if (mediaNameListDense.size>0 && mediaNameListDense[0].isNotEmpty()){
                    addCropbinding?.rlSubcamera1?.visibility=View.GONE
                    addCropbinding?.ivCamera1?.visibility=View.VISIBLE
                    val photo= fileUtil.getByteToBitmap12(mediaNameListDense[0])
                    if (photo!=null){
                        Glide.with(this).asBitmap().load(photo).centerCrop().into(addCropbinding?.ivCamera1!!)
                    }
                    else{
                        Glide.with(this).load(com.pelvoria.agristack.R.drawable.ic_camera).centerCrop().into(addCropbinding?.ivCamera1!!)

                    }
                    camera1 = true
                }
                if (mediaNameListDense.size>1 && mediaNameListDense[1].isNotEmpty()){
                    addCropbinding?.rlSubcamera2?.visibility=View.GONE
                    addCropbinding?.ivCamera2?.visibility=View.VISIBLE
                    val photo2= fileUtil.getByteToBitmap12(mediaNameListDense[1])
                    if (photo2!=null){
                        Glide.with(this).asBitmap().load(photo2).centerCrop().into(addCropbinding?.ivCamera2!!)
                    }
                    else{
                        Glide.with(this).load(com.pelvoria.agristack.R.drawable.ic_camera).centerCrop().into(addCropbinding?.ivCamera2!!)

                    }
                    camera2 = true
                }
                if (mediaNameListDense.size>2 && mediaNameListDense[2].isNotEmpty()){
                    addCropbinding?.rlSubcamera3?.visibility=View.GONE
                    addCropbinding?.ivCamera3?.visibility=View.VISIBLE
                    val photo3= fileUtil.getByteToBitmap12(mediaNameListDense[2])
                    if (photo3!=null){
                        Glide.with(this).asBitmap().load(photo3).centerCrop().into(addCropbinding?.ivCamera3!!)
                    }
                    else{
                        Glide.with(this).load(com.pelvoria.agristack.R.drawable.ic_camera).centerCrop().into(addCropbinding?.ivCamera3!!)

                    }
                    camera3 = true
                }
            }
            3->{

                if (mediaNameListSessonal.size>0 && mediaNameListSessonal[0].isNotEmpty()){
                    addCropbinding?.rlSubcamera1?.visibility=View.GONE
                    addCropbinding?.ivCamera1?.visibility=View.VISIBLE
                    val photo= fileUtil.getByteToBitmap12(mediaNameListSessonal[0])
                    if (photo!=null){
                        Glide.with(this).asBitmap().load(photo).centerCrop().into(addCropbinding?.ivCamera1!!)
                    }
                    else{
                        Glide.with(this).load(com.pelvoria.agristack.R.drawable.ic_camera).centerCrop().into(addCropbinding?.ivCamera1!!)

                    }
                    camera1 = true
                }
                if (mediaNameListSessonal.size>1 && mediaNameListSessonal[1].isNotEmpty()){
                    addCropbinding?.rlSubcamera2?.visibility=View.GONE
                    addCropbinding?.ivCamera2?.visibility=View.VISIBLE
                    val photo2= fileUtil.getByteToBitmap12(mediaNameListSessonal[1])
                    if (photo2!=null){
                        Glide.with(this).asBitmap().load(photo2).centerCrop().into(addCropbinding?.ivCamera2!!)
                    }
                    else{
                        Glide.with(this).load(com.pelvoria.agristack.R.drawable.ic_camera).centerCrop().into(addCropbinding?.ivCamera2!!)

                    }
                    camera2 = true
                }
                if (mediaNameListSessonal.size>2 && mediaNameListSessonal[2].isNotEmpty()){
                    addCropbinding?.rlSubcamera3?.visibility=View.GONE
                    addCropbinding?.ivCamera3?.visibility=View.VISIBLE
                    val photo3= fileUtil.getByteToBitmap12(mediaNameListSessonal[2])
                    if (photo3!=null){
                        Glide.with(this).asBitmap().load(photo3).centerCrop().into(addCropbinding?.ivCamera3!!)
                    }
                    else{
                        Glide.with(this).load(com.pelvoria.agristack.R.drawable.ic_camera).centerCrop().into(addCropbinding?.ivCamera3!!)

                    }
                    camera3 = true
                }
            }
        }
    }

    /**
     * The order matters here. The arguments must be read before the three loads, because the loads
     * subtract from totalVacantAreaFinal. radioGroupClick resets sumSeasalCropArea before the
     * seasonal load recomputes it. The list fields are emptied first because the builders below
     * only append, and the 1 values set here are overwritten from the arguments.
     */
    private fun init() {
        modeID = 1
        reasonID = 1
        cropListId = ArrayList()
        cropVarietyList = ArrayList()
        unitNameList = ArrayList()
        imageArrayPerennial = ArrayList()
        imageArrayDense = ArrayList()
        imageArraySeasonal = ArrayList()
        irrigationList = ArrayList()
        irrigationTypeList = ArrayList()
        cropStatusList = ArrayList()
        setupUi()

        radioGroupClick()
        addButtonClickPerennial()
        addButtonClickDensely()
        addButtonClickSeasonal()
        addTabsWithData()
        // Must precede the three loads below, which compute balances from the area it reads.
        getBoundleData()
        setOwnderData()
        addIrrigationType()
        addIrrigationSourceType()
        cropStatusList()
        // Each load ends in checkValidationAndAreaCalculation, since false is passed for
        // isFromNextButton.
        getVerifyerOrSurveyerDataPerennial(false)
        getVerifyerOrSurveyerDataDensely(false)
        getVerifyerOrSurveyerDataSeasonal(false)
        // Back sets all three class flags to Yes again. They live in the companion and would
        // otherwise carry over to the next time this screen opens.
        binding.layoutBottom.btnBack.setOnClickListener {
            isPerennials = true
            isDensely = true
            isSeasonal = true
            navigateUp()
        }

        // Next checks the balances before moving to the summary. With zero vacant area, every
        // class must be answered No. Otherwise, whole 5 with perennial 2, densely 0.8 and seasonal
        // 3 gives a balance of 2.2 and a sum of 5.8, which passes; without the seasonal row the
        // sum is 2.8, below 5, and shows sum_of_total.
        binding.layoutBottom.btnNext.setOnClickListener {
            val sumOfCropWiseAreaAll = sumOfAllCropArea()
            if (totalVacantArea == BigDecimal(0)) {
                // With no vacant area, every crop class must be switched off before moving on
                when {
                    isPerennials -> CropAreaExtractor.showValidationError(this, R.string.no_perennial_validation, requireActivity(), 1)
                    isDensely -> CropAreaExtractor.showValidationError(this, R.string.no_biennial_validation, requireActivity(), 1)
                    isSeasonal -> CropAreaExtractor.showValidationError(this, R.string.no_seasonal_validation, requireActivity(), 1)
                    else -> {
                        // The summary screen gets its balance from mPrefs.balanceAreaRemainig, not
                        // from one computed here; mode and reason ids are passed on.
                        val bundle = bundleOf(
                            "vacant" to mPrefs.balanceAreaRemainig,
                            "mode_id" to modeID,
                            "reason_id" to reasonID
                        )
                        binding.root.findNavController().navigate(R.id.action_cropDetailsFragment_to_surveySummaryFragment, bundle)
                    }
                }
            } else {
                // The checks run in this order and only the first failing one is shown: negative
                // balance, each class answered Yes but without rows, seasonal sum above the whole
                // area, then the sum of all areas below the vacant area.
                if (availableCropBalanceArea < BigDecimal(0)) {
                    CropAreaExtractor.showValidationError(this, R.string.negative_valid_area, requireActivity(), 1)
                } else if (isPerennials && cropDataFromDBPerennials.isEmpty()) {
                    CropAreaExtractor.showValidationError(this, R.string.no_perennial_validation, requireActivity(), 1)
                } else if (isDensely && cropDataFromDBDensely.isEmpty()) {
                    CropAreaExtractor.showValidationError(this, R.string.no_biennial_validation, requireActivity(), 1)
                } else if (isSeasonal && cropDataFromDBSeasonal.isEmpty()) {
                    CropAreaExtractor.showValidationError(this, R.string.no_seasonal_validation, requireActivity(), 1)
                } else if (sumSeasalCropArea!! > totalVacantAreaFinal) {
                    CropAreaExtractor.showValidationError(this, R.string.seasonal_validation, requireActivity(), 1)
                } else if (availableCropBalanceArea < BigDecimal(0.0)) {
                    CropAreaExtractor.showValidationError(this, R.string.avaiable_must_zero_area, requireActivity(), 1)
                } else if (sumOfCropWiseAreaAll!! < totalVacantArea!!) {
                    CropAreaExtractor.showValidationError(this, R.string.sum_of_total, requireActivity(), 1)
                } else {
                    val bundle = bundleOf(
                        "vacant" to mPrefs.balanceAreaRemainig,
                        "mode_id" to modeID,
                        "reason_id" to reasonID
                    )
                    binding.root.findNavController().navigate(R.id.action_cropDetailsFragment_to_surveySummaryFragment, bundle)
                }
            }
        }
    }

    /**
     * Inserts every row of the class's model list with plot id, mPrefs.reviewNo, user id, draft
     * flag and class; an unknown class inserts an empty list.
     */
    private fun insertLocalDataInDatabase(classTypeID: Int, isDraft: Int) {
        val cropListDB = when (classTypeID) {
            1 -> cropModelDBListPerennials
            2 -> cropModelDBListDensely
            3 -> cropModelDBListSeasonal
            else -> {
                ArrayList()
            }
        }
        MyApplication.dbCropDetail.insertCropTypesData(
            cropListDB,
            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId,
            mPrefs.reviewNo, mPrefs.userId.toString(), isDraft, classTypeID
        )
    }

    private fun irrigationType(dialog: Dialog?, classTypeID: Int, addCropbinding: FragmentAddCropPerformSurveyBinding) {
        var isSelected = false
        // The adapter is built from the database's irrigation list, not from irrigationTypeList.
        val filteredAdapter = IrrigationAdapter(requireContext(), MyApplication.dbIrrigatedData.allIrrigationList)
        addCropbinding.spnIrrigationType.spnSelection.adapter = filteredAdapter
        addCropbinding.spnIrrigationType.spnSelection.setOnTouchListener { v, event ->
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                addCropbinding.tvArea.windowToken,
                0
            )
            addCropbinding.spnIrrigationType.spnSelection.performClick()

            // A Spinner calls onItemSelected on its own when the adapter is attached. This flag is
            // set only by a touch, so only a selection the user made is stored.
            isSelected = true
            true
        }

        addCropbinding.spnIrrigationType.spnSelection.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                // The flag stays true after the first touch, so later selections are stored too.
                if (isSelected) {
                    val selectedItem = filteredAdapter.getItem(i)
                    val getIrrigationName = selectedItem.irrigationType
                    val getIriigationId = selectedItem.irrigationId
                    // The chosen type is stored for the class.
                    when (classTypeID) {
                        1 -> {
                            irrigationTypeNamePerennial = getIrrigationName.toString()
                            irrigationTypeIdPerennial = getIriigationId ?: 0
                        }

                        2 -> {
                            irrigationTypeNameDensely = getIrrigationName.toString()
                            irrigationTypeIdDensely = getIriigationId ?: 0
                        }

                        3 -> {
                            irrigationTypeNameSeasonal = getIrrigationName.toString()
                            irrigationTypeIdSeasonal = getIriigationId ?: 0
                        }
                    }
                    addCropbinding.constrainErrorIrritationType.visibility = View.GONE
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {

            }
        }
    }

    /**
     * Runs when the camera returns. It reads the photo from the slot's Uri, saves it to the
     * gallery, resolves the gallery file, reads its bytes back, decodes, scales and stamps them,
     * and shows the result. It then deletes the gallery file, compresses the image to JPEG at
     * quality 90 and hands it to the current class's addMedia*. Any exception shows the
     * filenotfound message.
     */
    private val onCameraResult: (ActivityResult) -> Unit = onCameraResult@{ result ->
        try {
            // A slot runs only when camRequest names it, the camera returned RESULT_OK and the
            // slot's key holds its fixed text. A cancelled capture matches no branch and changes
            // nothing.
            if (camRequest == 1 && result.resultCode == Activity.RESULT_OK && IMAGE_KEY_photo1 == "image_1") {
                addCropbinding!!.rlSubcamera1.visibility = View.GONE
                addCropbinding?.ivCamera1?.visibility = View.VISIBLE
                addCropbinding?.ivRemoveimage?.visibility = View.VISIBLE
                addCropbinding?.constrainErrorCamara?.visibility = View.GONE
                val bitmap =
                    MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, filePath1)
                // The gallery Uri is resolved to a file path; a null path throws on the !! and
                // ends in the catch below.
                val fromUri = Const.saveBitmapToGallery(mActivity!!, bitmap)
                val mCurrentPhotoPath: String = fileUtil.getRealPathFromUri(
                    requireContext(),
                    fromUri
                )!!
                val actualImage = File(mCurrentPhotoPath)
                val getData: ByteArray? =
                    fileUtil.getBitmapFromUri(Uri.fromFile(actualImage), requireActivity())
                var myBitmap: Bitmap? = if (getData != null) {
                    BitmapFactory.decodeByteArray(
                        fileUtil.getBitmapFromUri(Uri.fromFile(actualImage), requireActivity()),
                        0,
                        getData.size
                    )
                } else {
                    null
                }
                if (myBitmap != null) {
                    // The width is set to 512 and the height keeps the ratio, so a 4000 by 3000
                    // photo becomes 512 by 384. The division is done in Double before truncating.
                    myBitmap = Bitmap.createScaledBitmap(
                        myBitmap, 512, (512.0 / myBitmap.width
                                * myBitmap.height).toInt(), true
                    )
                    // The stamp needs CropSurveyMap.imageLat and imageLong. When either is
                    // missing, writeTextOnBitmap throws and the catch below shows filenotfound.
                    myBitmap = writeTextOnBitmap(myBitmap, MyUtilsManager.getFocalValue(requireContext()))
                    Glide.with(this).asBitmap().load(myBitmap).centerCrop().into(addCropbinding?.ivCamera1!!)
                } else {

                    Toast.makeText(
                        mActivity, "Devices do not have enough memory", Toast.LENGTH_SHORT
                    ).show()
                    return@onCameraResult
                }
                // The gallery copy is removed once its pixels are held; the File object still
                // supplies its name to addMedia*.
                actualImage.let {
                    Const.deleteImageFromLocalPath(
                        it
                    )
                }
                val bos = ByteArrayOutputStream()
                // These compressed bytes are what the media table stores and what
                // imagesLoadInImageView decodes later.
                myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos)
                // The class is chosen by the visible add button, so the photo is stored under the
                // tab shown when the camera returns.
                if (binding.btnAddCropPerennial.isVisible) {
                    addMediaPerenial(0, actualImage, bos)
                } else if (binding.btnAddCropDens.isVisible) {
                    addMediaDense(0, actualImage, bos)
                } else if (binding.btnAddCropSeasonal.isVisible) {
                    addMediaSeasonal(0, actualImage, bos)
                }
                camera1 = true
            } else if (camRequest == 2 && result.resultCode == Activity.RESULT_OK && IMAGE_KEY_photo2 == "image_2") {
                // Slots 2 and 3 repeat slot 1 with their own Uri, views, index (1 and 2) and flag.
                addCropbinding?.rlSubcamera2?.visibility = View.GONE
                addCropbinding?.ivCamera2?.visibility = View.VISIBLE
                addCropbinding?.ivRemoveimage2?.visibility = View.VISIBLE
                addCropbinding?.constrainErrorCamara?.visibility = View.GONE
                val bitmap =
                    MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, filePath2)
                val fromUri = Const.saveBitmapToGallery(mActivity!!, bitmap)
                val mCurrentPhotoPath: String = fileUtil.getRealPathFromUri(
                    requireContext(),
                    fromUri
                )!!
                val actualImage = File(mCurrentPhotoPath)
                val getData: ByteArray? =
                    fileUtil.getBitmapFromUri(Uri.fromFile(actualImage), requireActivity())
                var myBitmap: Bitmap? = if (getData != null) {
                    BitmapFactory.decodeByteArray(
                        fileUtil.getBitmapFromUri(Uri.fromFile(actualImage), requireActivity()),
                        0,
                        getData.size
                    )
                } else {
                    null
                }
                if (myBitmap != null) {
                    myBitmap = Bitmap.createScaledBitmap(
                        myBitmap, 512, (512.0 / myBitmap.width
                                * myBitmap.height).toInt(), true
                    )
                    myBitmap = writeTextOnBitmap(
                        myBitmap,
                        MyUtilsManager.getFocalValue(requireContext())
                    )
                    Glide.with(this).asBitmap().load(myBitmap).centerCrop().into(addCropbinding?.ivCamera2!!)
                } else {
                    Toast.makeText(
                        mActivity, "Devices do not have enough memory", Toast.LENGTH_SHORT
                    ).show()
                    return@onCameraResult
                }
                actualImage.let {
                    Const.deleteImageFromLocalPath(
                        it
                    )
                }
                val bos = ByteArrayOutputStream()
                myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos)
                if (binding.btnAddCropPerennial.isVisible) {
                    addMediaPerenial(1, actualImage, bos)
                } else if (binding.btnAddCropDens.isVisible) {
                    addMediaDense(1, actualImage, bos)
                } else if (binding.btnAddCropSeasonal.isVisible) {
                    addMediaSeasonal(1, actualImage, bos)
                }
                camera2 = true
            } else if (camRequest == 3 && result.resultCode == Activity.RESULT_OK && IMAGE_KEY_photo3 == "image_3") {
                addCropbinding?.rlSubcamera3?.visibility = View.GONE
                addCropbinding?.ivCamera3?.visibility = View.VISIBLE
                addCropbinding?.ivRemoveimage3?.visibility = View.VISIBLE
                addCropbinding?.constrainErrorCamara?.visibility = View.GONE
                val bitmap =
                    MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, filePath3)
                val fromUri = Const.saveBitmapToGallery(mActivity!!, bitmap)
                val mCurrentPhotoPath: String = fileUtil.getRealPathFromUri(
                    requireContext(),
                    fromUri
                )!!
                val actualImage = File(mCurrentPhotoPath)
                val getData: ByteArray? =
                    fileUtil.getBitmapFromUri(Uri.fromFile(actualImage), requireActivity())
                var myBitmap: Bitmap? = if (getData != null) {
                    BitmapFactory.decodeByteArray(
                        fileUtil.getBitmapFromUri(Uri.fromFile(actualImage), requireActivity()),
                        0,
                        getData.size
                    )
                } else {
                    null
                }
                if (myBitmap != null) {
                    myBitmap = Bitmap.createScaledBitmap(
                        myBitmap, 512, (512.0 / myBitmap.width
                                * myBitmap.height).toInt(), true
                    )
                    myBitmap = writeTextOnBitmap(
                        myBitmap,
                        MyUtilsManager.getFocalValue(requireContext())
                    )
                    Glide.with(this).asBitmap().load(myBitmap).centerCrop().into(addCropbinding?.ivCamera3!!)
                } else {
                    Toast.makeText(
                        mActivity, "Devices do not have enough memory", Toast.LENGTH_SHORT
                    ).show()
                    return@onCameraResult
                }
                actualImage.let {
                    Const.deleteImageFromLocalPath(
                        it
                    )
                }
                val bos = ByteArrayOutputStream()
                myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos)
                if (binding.btnAddCropPerennial.isVisible) {
                    addMediaPerenial(2, actualImage, bos)
                } else if (binding.btnAddCropDens.isVisible) {
                    addMediaDense(2, actualImage, bos)
                } else if (binding.btnAddCropSeasonal.isVisible) {
                    addMediaSeasonal(2, actualImage, bos)
                }
                camera3 = true
            }
        } catch (e: Exception) {
            Toast.makeText(mActivity, mActivity!!.getString(R.string.filenotfound), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onPermissionResult() {
        // Called from onCreate, because registerForActivityResult must run before the fragment
        // starts. A camera grant, with or without storage, goes back through cameraPermission. On
        // Android 13 and up only the camera is requested, so storageGranted is false there and the
        // camera-only branch handles it.
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val cameraGranted = permissions[Manifest.permission.CAMERA] ?: false
            val storageGranted = permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] ?: false

            if (cameraGranted && storageGranted) {
                cameraPermission()
            } else if (cameraGranted) {
                cameraPermission()
            } else {
                // Handle permission denial
                Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Answering No for a class that has rows shows delete_crop and ticks Yes again. That tick
     * fires the listener once more with Yes, so the flag ends true. With no rows, No clears the
     * class's model list.
     */
    private fun radioGroupClick() {
        binding.rgYesNoPerennial.setOnCheckedChangeListener { radioGroup, checkId ->
            when (checkId) {
                R.id.rbYesPerennial -> {
                    isPerennials = true
                }

                R.id.rbNoPerennial -> {
                    isPerennials = false

                    if(!cropDataFromDBPerennials.isEmpty()) {
                        Toast.makeText(requireActivity(), getString(R.string.delete_crop), Toast.LENGTH_LONG).show()
                        binding.rbYesPerennial.isChecked = true
                    }else{
                        cropModelDBListPerennials.clear()
                    }

                }
            }
        }

        binding.rgYesNoBiennial.setOnCheckedChangeListener { radioGroup, checkId ->
            when (checkId) {
                R.id.rbYesBiennial -> {
                    isDensely = true
                }

                R.id.rbNoBiennial -> {
                    isDensely = false
                    if(!cropDataFromDBDensely.isEmpty()) {
                        Toast.makeText(requireActivity(), getString(R.string.delete_crop), Toast.LENGTH_LONG).show()
                        binding.rbYesBiennial.isChecked = true
                    }else{
                        cropModelDBListDensely.clear()
                    }

                }
            }
        }

        // The seasonal sum starts at zero here, before the seasonal load computes it.
        sumSeasalCropArea = BigDecimal(0.0)

        binding.rgYesNoSessional.setOnCheckedChangeListener { radioGroup, checkId ->
            when (checkId) {
                R.id.rbYesSessional -> {
                    isSeasonal = true
                }

                R.id.rbNoSessional -> {
                    isSeasonal = false
                    if(!cropDataFromDBSeasonal.isEmpty()) {
                        Toast.makeText(requireActivity(), getString(R.string.delete_crop), Toast.LENGTH_LONG).show()
                        binding.rbYesSessional.isChecked = true
                    }else{
                        cropModelDBListSeasonal.clear()
                    }

                }
            }
        }

    }

    /**
     * Returns the index of the crop type id in cropTypeListDefault, or 0 (the first row) when it
     * is absent or on error. For ids 0, 2, 3, id 3 gives 2 and id 1 gives 0.
     */
    private fun returnSelectPosition(cropTypeId:Int): Int {
        try {
            for(i in cropTypeListDefault.indices)
            {
                if(cropTypeListDefault[i].cropTypeId != null)
                {
                    if(cropTypeId == cropTypeListDefault[i].cropTypeId)
                    {
                        return  i;
                    }
                }
            }

        }catch (e:Exception)
        {
            e.printStackTrace()
        }
        return 0
    }

    internal fun saveInDraft(classTypeID:Int,selectCropTypeEditable: Int,addCropbinding: FragmentAddCropPerformSurveyBinding) {

        // classTypeID is the draft flag (1 draft, 0 final) and selectCropTypeEditable the crop
        // class, as the callers name them.
        when(selectCropTypeEditable)
        {
            1->{
                saveInDraftPerennial(classTypeID,addCropbinding = addCropbinding)
            }
            2->{
                saveInDraftDensely(classTypeID,addCropbinding = addCropbinding)
            }
            3->{
                saveInDraftSeasonal(classTypeID,addCropbinding = addCropbinding)
            }
        }
    }

    /**
     * Writes the class's row. When mPrefs.reviewNo is not 2 the first draft decides, and at 2 the
     * Review2 draft does: an existing draft is updated, otherwise the list is inserted. Photos are
     * rewritten next. A final save (isDraft 0) then reloads the class's rows and, since the shown
     * callers pass false, recomputes its balance.
     */
    private fun saveInDraftAndMoveNext(unutilizedDataFromDBDraft: CropDataModel?, unutilizedDataFromDBDraftReview2: CropDataModel?,isFromNextButton:Boolean,isDraft:Int,isMap:Boolean,classTypeID: Int)
    {
        if (mPrefs.reviewNo!=2) {
            if (unutilizedDataFromDBDraft!= null) {
                editLocalDataInDatabase(isDraft, classTypeID)
            } else {
                insertLocalDataInDatabase(classTypeID, isDraft)
            }
        } else {
            if (unutilizedDataFromDBDraftReview2!= null) {
                editLocalDataInDatabase(isDraft, classTypeID)
            } else {
                insertLocalDataInDatabase(classTypeID, isDraft)
            }
        }

        // Photos are written after the crop row on every save, draft or final.
        imageSaveInDraft(classTypeID)

        if (isDraft == 0) {
            when (classTypeID) {
                1 -> {
                    getVerifyerOrSurveyerDataPerennial(isFromNextButton)
                }
                2 -> {
                    getVerifyerOrSurveyerDataDensely(isFromNextButton)
                }
                3 -> {
                    getVerifyerOrSurveyerDataSeasonal(isFromNextButton)
                }
            }
        }
    }

    /**
     * Clears both working lists, finds the draft and key, and keeps the date part of the draft's
     * stored sowing date, so "<year>-03-05 12:00:00" gives "<year>-03-05". The builder depends on
     * the flags: reassign with start survey uses startSurveyAddArray, exactly one of them uses
     * editSurveyAddArray, and neither adds nothing and leaves the list empty.
     */
    private fun saveInDraftDensely(
        isSaveInDraf: Int,
        addCropbinding: FragmentAddCropPerformSurveyBinding
    ) {

        // After checkValidationDensely, cropdetailsModelListDensely is the same object as
        // cropDataFromDBDensely, so this also empties the densely rows until the reload at the end
        // of a final save.
        cropModelDBListDensely.clear()
        cropdetailsModelListDensely.clear()

        getLocalDataDensely()

        var strDate = ""

        try {
            strDate = unutilizedDataFromDBDraftDenesely?.sowingDate.toString().split(" ")[0]!!;
        }catch (e:Exception)
        {
            strDate = if (unutilizedDataFromDBDraftDenesely?.sowingDate != null) unutilizedDataFromDBDraftDenesely?.sowingDate.toString() else ""
        }

        if (mPrefs.reassign && mPrefs.isStartSurvey) {
            startSurveyAddArray(
                strDate, 2,cropTypeIdDensely,cropStatusIdDensely,irrigationTypeIdDensely,sourceIrrigationTypeIdDensely,selectedCropCategoryDensely,cropNameDensely,cropVarietyDensely,cropTypeDensely,cropStatusNameDensely,irrigationTypeNameDensely,
                sourceIrrigationTypeNameDensely,selectedCropCategoryNameDensely,uniqueIdCropDensely,selectedCropIdDensely,selectedCropVarityDensely,unitNameDensely,selectedUnitIdDensely,selectedDateDensely,addCropbinding
            )
        }

        if (mPrefs.reassign && !mPrefs.isStartSurvey) {
            editSurveyAddArray(
                strDate, 2, cropTypeIdDensely,cropStatusIdDensely,irrigationTypeIdDensely,sourceIrrigationTypeIdDensely,selectedCropCategoryDensely,cropNameDensely,cropVarietyDensely,cropTypeDensely,cropStatusNameDensely,irrigationTypeNameDensely,
                sourceIrrigationTypeNameDensely,selectedCropCategoryNameDensely,uniqueIdCropDensely,selectedCropIdDensely,selectedCropVarityDensely,unitNameDensely,selectedUnitIdDensely,selectedDateDensely,addCropbinding
            )
        }

        if (!mPrefs.reassign && mPrefs.isStartSurvey) {
            editSurveyAddArray(
                strDate, 2,cropTypeIdDensely,cropStatusIdDensely,irrigationTypeIdDensely,sourceIrrigationTypeIdDensely,selectedCropCategoryDensely,cropNameDensely,cropVarietyDensely,cropTypeDensely,cropStatusNameDensely,irrigationTypeNameDensely,
                sourceIrrigationTypeNameDensely,selectedCropCategoryNameDensely,uniqueIdCropDensely,selectedCropIdDensely,selectedCropVarityDensely,unitNameDensely,selectedUnitIdDensely,selectedDateDensely,addCropbinding
            )
        }

        // The false values mean the save does not come from the screen's Next button, so a final
        // save ends with a recompute.
        saveInDraftAndMoveNext(unutilizedDataFromDBDraftDenesely,unutilizedDataFromDBDraftReview2Denesely,false,isSaveInDraf,false,2)
    }

    /**
     * Perennial version of saveInDraftDensely, using class 1 and the perennial fields.
     */
    private fun saveInDraftPerennial(isSaveInDraf: Int,addCropbinding: FragmentAddCropPerformSurveyBinding) {
        cropModelDBListPerennials.clear()
        cropdetailsModelListPerennial.clear()

        getLocalDataPerennial()
        var strDate = "";
        try {
            strDate = unutilizedDataFromDBDraftPerennials?.sowingDate.toString().split(" ")[0]!!;
        }catch (e:Exception)
        {
            strDate = if (unutilizedDataFromDBDraftPerennials?.sowingDate != null) unutilizedDataFromDBDraftPerennials?.sowingDate.toString() else ""
        }
        if (mPrefs.reassign && mPrefs.isStartSurvey) {
            startSurveyAddArray(
                strDate, 1,cropTypeIdPerennial,cropStatusIdPerennial,irrigationTypeIdPerennial,sourceIrrigationTypeIdPerennial,selectedCropCategoryPerennial,cropNamePerennial,cropVarietyPerennial,cropTypePerennial,cropStatusNamePerennial,irrigationTypeNamePerennial,
                sourceIrrigationTypeNamePerennial,selectedCropCategoryNamePerennial,uniqueIdCropPerennial,selectedCropIdPerennial,selectedCropVarityPerennial,unitNamePerennial,selectedUnitIdPerennial,selectedDatePerennial,addCropbinding
            )
        }

        if (mPrefs.reassign && !mPrefs.isStartSurvey) {
            editSurveyAddArray(
                strDate, 1,cropTypeIdPerennial,cropStatusIdPerennial,irrigationTypeIdPerennial,sourceIrrigationTypeIdPerennial,selectedCropCategoryPerennial,cropNamePerennial,cropVarietyPerennial,cropTypePerennial,cropStatusNamePerennial,irrigationTypeNamePerennial,
                sourceIrrigationTypeNamePerennial,selectedCropCategoryNamePerennial,uniqueIdCropPerennial,selectedCropIdPerennial,selectedCropVarityPerennial,unitNamePerennial,selectedUnitIdPerennial,selectedDatePerennial,addCropbinding
            )
        }

        if (!mPrefs.reassign && mPrefs.isStartSurvey) {
            editSurveyAddArray(
                strDate, 1,cropTypeIdPerennial,cropStatusIdPerennial,irrigationTypeIdPerennial,sourceIrrigationTypeIdPerennial,selectedCropCategoryPerennial,cropNamePerennial,cropVarietyPerennial,cropTypePerennial,cropStatusNamePerennial,irrigationTypeNamePerennial,
                sourceIrrigationTypeNamePerennial,selectedCropCategoryNamePerennial,uniqueIdCropPerennial,selectedCropIdPerennial,selectedCropVarityPerennial,unitNamePerennial,selectedUnitIdPerennial,selectedDatePerennial,addCropbinding
            )
        }

        saveInDraftAndMoveNext(unutilizedDataFromDBDraftPerennials,unutilizedDataFromDBDraftReview2Perennials,false,isSaveInDraf,false,1)
    }

    /**
     * Seasonal version of saveInDraftDensely, using class 3 and the seasonal fields.
     */
    private fun saveInDraftSeasonal(isSaveInDraf:Int, addCropbinding: FragmentAddCropPerformSurveyBinding){
        cropModelDBListSeasonal.clear()
        cropdetailsModelListSeasonal.clear()
        getLocalDataSeasonal()

        // Keep only the date part of the stored sowing date
        val siDate = try {
            unutilizedDataFromDBDraftSeasonal?.sowingDate.toString().split(" ")[0]
        } catch (e: Exception) {
            if (unutilizedDataFromDBDraftSeasonal?.sowingDate == null) {
               ""
            } else {
                unutilizedDataFromDBDraftSeasonal?.sowingDate.toString()
            }
        }

        if (mPrefs.reassign && mPrefs.isStartSurvey) {
            startSurveyAddArray(
                siDate,
                3,
                cropTypeIdSeasonal,
                cropStatusIdSeasonal,
                irrigationTypeIdSeasonal,
                sourceIrrigationTypeIdSeasonal,
                selectedCropCategorySeasonal,
                cropNameSeasonal,
                cropVarietySeasonal,
                cropTypeSeasonal,
                cropStatusNameSeasonal,
                irrigationTypeNameSeasonal,
                sourceIrrigationTypeNameSeasonal,
                selectedCropCategoryNameSeasonal, uniqueIdCropSeasonal,
                selectedCropIdSeasonal,
                selectedCropVaritySeasonal,
                unitNameSeasonal,
                selectedUnitIdSeasonal,
                selectedDateSeasonal, addCropbinding
            )
        }

        if (mPrefs.reassign && !mPrefs.isStartSurvey) {
            editSurveyAddArray(
                siDate,
                3,
                cropTypeIdSeasonal,
                cropStatusIdSeasonal,
                irrigationTypeIdSeasonal,
                sourceIrrigationTypeIdSeasonal,
                selectedCropCategorySeasonal,
                cropNameSeasonal,
                cropVarietySeasonal,
                cropTypeSeasonal,
                cropStatusNameSeasonal,
                irrigationTypeNameSeasonal,
                sourceIrrigationTypeNameSeasonal,
                selectedCropCategoryNameSeasonal, uniqueIdCropSeasonal,
                selectedCropIdSeasonal,
                selectedCropVaritySeasonal,
                unitNameSeasonal,
                selectedUnitIdSeasonal,
                selectedDateSeasonal, addCropbinding
            )
        }

        if (!mPrefs.reassign && mPrefs.isStartSurvey) {
            editSurveyAddArray(
                siDate,
                3,
                cropTypeIdSeasonal,
                cropStatusIdSeasonal,
                irrigationTypeIdSeasonal,
                sourceIrrigationTypeIdSeasonal,
                selectedCropCategorySeasonal,
                cropNameSeasonal,
                cropVarietySeasonal,
                cropTypeSeasonal,
                cropStatusNameSeasonal,
                irrigationTypeNameSeasonal,
                sourceIrrigationTypeNameSeasonal,
                selectedCropCategoryNameSeasonal, uniqueIdCropSeasonal,
                selectedCropIdSeasonal,
                selectedCropVaritySeasonal,
                unitNameSeasonal,
                selectedUnitIdSeasonal,
                selectedDateSeasonal, addCropbinding
            )
        }

        saveInDraftAndMoveNext(
            unutilizedDataFromDBDraftSeasonal,
            unutilizedDataFromDBDraftReview2Seasonal, false,
            isSaveInDraf,
            false,
            3
        )

    }

    // Fills the add-crop form from the locally saved draft of the given crop class
    // (1 = perennial, 2 = densely, 3 = seasonal).
    private fun setData(
        dialog: Dialog?,
        classTypeID: Int,
        addCropbinding: FragmentAddCropPerformSurveyBinding?,
    ) {
        // Looks up the class's draft, which also sets its unique id, and copies each non-empty
        // field into the per-class state and the dialog. Each block runs only when its text is
        // present as checkISEmpty judges it.
        val cropDataModel: CropDataModel? = when (classTypeID) {
            1 -> {
                getLocalDataPerennial()
                unutilizedDataFromDBDraftPerennials
            }

            2 -> {
                getLocalDataDensely()
                unutilizedDataFromDBDraftDenesely
            }

            3 -> {
                getLocalDataSeasonal()
                unutilizedDataFromDBDraftSeasonal
            }

            else -> {
                null
            }
        }

        if (cropDataModel != null) {
            // Only the part before the first space is shown, so a stored "<year>-03-05 12:00:00"
            // appears as "<year>-03-05".
            val sowingDate = try {
                cropDataModel.sowingDate.toString().split(" ")
                    .get(0)
            } catch (ex: java.lang.Exception) {
                if (cropDataModel.sowingDate != null) {
                    cropDataModel.sowingDate.toString()
                } else {
                    ""
                }
            }

            /*Crop Name*/
            if (checkISEmpty(cropDataModel.cropName)) {
                // The crop name also decides the tree-count and sowing rows: the crop is looked up
                // by id, and ifCountableFalse or ifCountableTrue sets the final visibility. A
                // missing cropId throws on the !!.
                when (classTypeID) {
                    1 -> {
                        cropNamePerennial = cropDataModel.cropName.toString()
                        selectedCropIdPerennial = cropDataModel.cropId!!
                        addCropbinding?.cropNameAutoCompleteView?.setText(
                            cropNamePerennial
                        )

                        var cropListName: CropListId? = null
                        cropListName = MyApplication.dbCropName.getSelectedCropNameData(
                            selectedCropIdPerennial
                        )

                        if (cropListName.isCountable() == false) {
                            addCropbinding?.etNoTrees?.visibility = View.GONE
                            addCropbinding?.llNoOfTree?.visibility = View.GONE
                            addCropbinding?.llSowingDate?.visibility = View.GONE
                            addCropbinding?.etSowingDate?.visibility = View.GONE
                            ifCountableFalse(
                                dialog!!, classTypeID,
                                addCropbinding!!
                            )
                        } else {
                            addCropbinding?.etNoTrees?.visibility = View.VISIBLE
                            addCropbinding?.llNoOfTree?.visibility = View.VISIBLE
                            addCropbinding?.llSowingDate?.visibility = View.GONE
                            addCropbinding?.etSowingDate?.visibility = View.GONE
                            ifCountableTrue(
                                dialog!!, classTypeID,
                                addCropbinding!!
                            )
                        }
                    }

                    2 -> {
                        cropNameDensely = cropDataModel.cropName.toString()
                        selectedCropIdDensely = cropDataModel.cropId!!
                        addCropbinding?.cropNameAutoCompleteView?.setText(
                            cropNameDensely
                        )

                        var cropListName: CropListId? = null
                        cropListName = MyApplication.dbCropName.getSelectedCropNameData(
                            selectedCropIdDensely
                        )

                        if (cropListName.isCountable() == false) {
                            addCropbinding?.etNoTrees?.visibility = View.GONE
                            addCropbinding?.llNoOfTree?.visibility = View.GONE
                            addCropbinding?.llSowingDate?.visibility = View.GONE
                            addCropbinding?.etSowingDate?.visibility = View.GONE
                            ifCountableFalse(
                                dialog!!, classTypeID,
                                addCropbinding!!
                            )
                        } else {
                            addCropbinding?.etNoTrees?.visibility = View.VISIBLE
                            addCropbinding?.llNoOfTree?.visibility = View.VISIBLE
                            addCropbinding?.llSowingDate?.visibility = View.GONE
                            addCropbinding?.etSowingDate?.visibility = View.GONE
                            ifCountableTrue(
                                dialog!!, classTypeID,
                                addCropbinding!!
                            )
                        }
                    }

                    3 -> {
                        cropNameSeasonal = cropDataModel.cropName.toString()
                        selectedCropIdSeasonal = cropDataModel.cropId!!
                        addCropbinding?.cropNameAutoCompleteView?.setText(
                            cropNameSeasonal
                        )

                        var cropListName: CropListId? = null
                        cropListName = MyApplication.dbCropName.getSelectedCropNameData(
                            selectedCropIdSeasonal
                        )

                        if (cropListName.isCountable() == false) {
                            addCropbinding?.etNoTrees?.visibility = View.GONE
                            addCropbinding?.llNoOfTree?.visibility = View.GONE
                            addCropbinding?.llSowingDate?.visibility = View.GONE
                            addCropbinding?.etSowingDate?.visibility = View.GONE
                            ifCountableFalse(
                                dialog!!, classTypeID,
                                addCropbinding!!
                            )
                        } else {
                            addCropbinding?.etNoTrees?.visibility = View.VISIBLE
                            addCropbinding?.llNoOfTree?.visibility = View.VISIBLE
                            addCropbinding?.llSowingDate?.visibility = View.GONE
                            addCropbinding?.etSowingDate?.visibility = View.GONE
                            ifCountableTrue(
                                dialog!!, classTypeID,
                                addCropbinding!!
                            )
                        }
                    }
                }
            }

            /*Crop Category*/
            if (checkISEmpty(cropDataModel.cropCategory)) {
                // Category id and name are restored together; a null category id with a present
                // name throws on the !!.
                when (classTypeID) {
                    1 -> {
                        selectedCropCategoryPerennial = cropDataModel.cropCategoryId!!
                        selectedCropCategoryNamePerennial =
                            cropDataModel.cropCategory.toString()
                        addCropbinding?.cropCategoryAutoCompleteView?.setText(
                            selectedCropCategoryNamePerennial
                        )
                    }

                    2 -> {
                        selectedCropCategoryDensely = cropDataModel.cropCategoryId!!
                        selectedCropCategoryNameDensely =
                            cropDataModel.cropCategory.toString()
                        addCropbinding?.cropCategoryAutoCompleteView?.setText(
                            selectedCropCategoryNameDensely
                        )
                    }

                    3 -> {
                        selectedCropCategorySeasonal = cropDataModel.cropCategoryId!!
                        selectedCropCategoryNameSeasonal =
                            cropDataModel.cropCategory.toString()
                        addCropbinding?.cropCategoryAutoCompleteView?.setText(
                            selectedCropCategoryNameSeasonal
                        )
                    }
                }
            }

            /*Crop Variety*/
            if (checkISEmpty(cropDataModel.cropVariety)) {
                when (classTypeID) {
                    1 -> {
                        cropVarietyPerennial = cropDataModel.cropVariety.toString()
                        selectedCropVarityPerennial = cropDataModel.cropVarietyId!!
                        addCropbinding?.cropVarietyAutoCompleteView?.setText(
                            cropVarietyPerennial
                        )
                    }

                    2 -> {
                        cropVarietyDensely = cropDataModel.cropVariety.toString()
                        selectedCropVarityDensely = cropDataModel.cropVarietyId!!
                        addCropbinding?.cropVarietyAutoCompleteView?.setText(
                            cropVarietyDensely
                        )
                    }

                    3 -> {
                        cropVarietySeasonal = cropDataModel.cropVariety.toString()
                        selectedCropVaritySeasonal = cropDataModel.cropVarietyId!!
                        addCropbinding?.cropVarietyAutoCompleteView?.setText(
                            cropVarietySeasonal
                        )
                    }
                }
            }

            /*Crop Type*/
            if (checkISEmpty(cropDataModel.cropType) && modeID != 2) {
                // The type spinner is set by position in cropTypeListDefault. It has not been
                // touched yet, so its listener does not store this selection, and the fields are
                // set directly instead. Mode 2 skips this block.
                when (classTypeID) {
                    1 -> {
                        try {
                            cropTypeIdPerennial = cropDataModel.cropTypeId!!
                            cropTypePerennial = cropDataModel.cropType.toString()
                            addCropbinding?.spnCropType?.spnSelection?.setSelection(
                                returnSelectPosition(cropTypeIdPerennial)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    2 -> {
                        try {
                            cropTypeIdDensely = cropDataModel.cropTypeId!!
                            cropTypeDensely = cropDataModel.cropType.toString()
                            addCropbinding?.spnCropType?.spnSelection?.setSelection(
                                returnSelectPosition(cropTypeIdDensely)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    3 -> {
                        try {
                            cropTypeIdSeasonal = cropDataModel.cropTypeId!!
                            cropTypeSeasonal = cropDataModel.cropType.toString()
                            addCropbinding?.spnCropType?.spnSelection?.setSelection(
                                returnSelectPosition(cropTypeIdSeasonal)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            /*Sowing Date*/
            if (checkISEmpty(cropDataModel.sowingDate)) {
                // Shown as the date part only, while selectedDate* keeps whatever the picker last
                // set.
                addCropbinding!!.etSowingDate.setText(sowingDate)
            }

            /*Area*/
            if (checkISEmpty(cropDataModel.area.toString())) {
                // The area shows four decimals, so 2.5 becomes "2.5000".
                try {
                    addCropbinding?.tvArea?.setText(
                        "%.4f".format(
                            cropDataModel.area
                        )
                    )
                    if (classTypeID == 1) {
                        addCropbinding!!.tvAvailableAreaHint.setText("Max available area: (" + totalVacantArea + ")")
                    } else if (classTypeID == 2) {
                        // The densely hint is the main balance minus this crop's area: a balance
                        // of 2.2 and an area of 0.8 show 1.4. If either text fails to parse, the
                        // whole area is shown instead.
                        try {
                            val biennialArea = binding.tvAvailableArea.text.toString()
                            val biennialArea1 = BigDecimal(biennialArea)

                            val kharifArea = addCropbinding!!.tvArea.text.toString()
                            val kharifAreaB = BigDecimal(kharifArea)

                            var value = biennialArea1 - kharifAreaB

                            addCropbinding.tvAvailableAreaHint.setText("Available Biennial area: (" + value + ")")
                        } catch (ex: java.lang.Exception) {
                            try {
                                addCropbinding!!.tvAvailableAreaHint.setText("Available Biennial area: (" + totalVacantAreaFinal + ")")
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                    } else if (classTypeID == 3) {
                        // The seasonal hint subtracts this crop's area from the seasonal balance
                        // in the same way.
                        try {
                            val seasonalArea = binding.tvSeasonalArea.text.toString()
                            val seasonalArea1 = BigDecimal(seasonalArea)

                            val rabiArea = addCropbinding!!.tvArea.text.toString()
                            val rabiAreaB = BigDecimal(rabiArea)

                            var value = seasonalArea1 - rabiAreaB

                            addCropbinding.tvAvailableAreaHint.setText("Available Seasonal area: (" + value + ")")
                        } catch (ex: java.lang.Exception) {
                            try {
                                addCropbinding!!.tvAvailableAreaHint.setText("Available Seasonal area: (" + totalVacantAreaFinal + ")")
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                // Crop type 3 has no area, so its area and unit rows are hidden; any other type
                // shows the area row.
                if (cropDataModel.cropTypeId == 3) {
                    addCropbinding?.tvArea?.visibility = View.GONE
                    addCropbinding?.llArea?.visibility = View.GONE
                    addCropbinding?.llUnit?.visibility = View.GONE
                    addCropbinding?.rlUnit?.visibility = View.GONE
                } else {
                    addCropbinding?.tvArea?.visibility = View.VISIBLE
                    addCropbinding?.llArea?.visibility = View.VISIBLE
                }
            }

            /*Unit Name*/
            if (checkISEmpty(cropDataModel.unitName.toString())) {
                // Rows written by this screen store an empty unit name, so this block runs only
                // for rows that carry one from elsewhere.
                when (classTypeID) {
                    1 -> {
                        selectedUnitIdPerennial = cropDataModel.unit!!
                        unitNamePerennial = cropDataModel.unitName!!
                    }

                    2 -> {
                        selectedUnitIdDensely = cropDataModel.unit!!
                        unitNameDensely = cropDataModel.unitName!!

                    }

                    3 -> {
                        selectedUnitIdSeasonal = cropDataModel.unit!!
                        unitNameSeasonal = cropDataModel.unitName!!
                    }
                }
            }

            /*Irrigation Type*/
            if (checkISEmpty(cropDataModel.irrigationType.toString())) {
                // The stored id is used directly as the spinner position, which matches only while
                // the database list puts each id at its own index.
                when (classTypeID) {
                    1 -> {
                        irrigationTypeIdPerennial = cropDataModel.irrigationTypeId!!
                        irrigationTypeNamePerennial = cropDataModel.irrigationType!!
                        addCropbinding?.spnIrrigationType?.spnSelection?.setSelection(
                            irrigationTypeIdPerennial
                        )
                    }

                    2 -> {
                        irrigationTypeIdDensely = cropDataModel.irrigationTypeId!!
                        irrigationTypeNameDensely = cropDataModel.irrigationType!!
                        addCropbinding?.spnIrrigationType?.spnSelection?.setSelection(
                            irrigationTypeIdDensely
                        )

                    }

                    3 -> {
                        irrigationTypeIdSeasonal = cropDataModel.irrigationTypeId!!
                        irrigationTypeNameSeasonal = cropDataModel.irrigationType!!
                        addCropbinding?.spnIrrigationType?.spnSelection?.setSelection(
                            irrigationTypeIdSeasonal
                        )
                    }
                }
            }

            /*Source Irrigation*/
            if (checkISEmpty(cropDataModel.irrigationSource.toString())) {
                // The same position-equals-id rule applies to the irrigation source spinner.
                when (classTypeID) {
                    1 -> {
                        sourceIrrigationTypeIdPerennial = cropDataModel.irrigationSourceId!!
                        sourceIrrigationTypeNamePerennial = cropDataModel.irrigationSource!!
                        addCropbinding?.spnSourceIrrigation?.spnSelection?.setSelection(
                            sourceIrrigationTypeIdPerennial
                        )
                    }

                    2 -> {
                        sourceIrrigationTypeIdDensely = cropDataModel.irrigationSourceId!!
                        sourceIrrigationTypeNameDensely = cropDataModel.irrigationSource!!
                        addCropbinding?.spnSourceIrrigation?.spnSelection?.setSelection(
                            sourceIrrigationTypeIdDensely
                        )
                    }

                    3 -> {
                        sourceIrrigationTypeIdSeasonal = cropDataModel.irrigationSourceId!!
                        sourceIrrigationTypeNameSeasonal = cropDataModel.irrigationSource!!
                        addCropbinding?.spnSourceIrrigation?.spnSelection?.setSelection(
                            sourceIrrigationTypeIdSeasonal
                        )
                    }
                }
            }

            /*Crop Stage*/
            if (checkISEmpty(cropDataModel.cropStage.toString())) {
                // The status spinner is searched for the stored id; if none matches, position 0 is
                // selected. The adapter's items must be CropStatusListModel for the cast to hold.
                if (classTypeID == 1) {
                    cropStatusIdPerennial = cropDataModel.cropStatusId!!
                    cropStatusNamePerennial = cropDataModel.cropStage!!
                    var position = 0
                    for (i in 0 until addCropbinding!!.spnCropStatus.spnSelection.getAdapter().getCount()) {
                        val cropStatus =
                            addCropbinding!!.spnCropStatus.spnSelection.getAdapter()
                                .getItem(i) as CropStatusListModel
                        if (cropStatus.cropStatusId != null) {
                            if (cropStatus.cropStatusId!! == cropStatusIdPerennial) {
                                position = i
                                break
                            }
                        }

                    }

                    addCropbinding?.spnCropStatus?.spnSelection?.setSelection(position)
                } else if (classTypeID == 2) {
                    cropStatusIdDensely = cropDataModel.cropStatusId!!
                    cropStatusNameDensely = cropDataModel.cropStage!!
                    var position = 0
                    for (i in 0 until addCropbinding!!.spnCropStatus.spnSelection.getAdapter().getCount()) {
                        val cropStatus =
                            addCropbinding!!.spnCropStatus.spnSelection.getAdapter()
                                .getItem(i) as CropStatusListModel
                        if (cropStatus.cropStatusId != null) {
                            if (cropStatus.cropStatusId!! == cropStatusIdDensely) {
                                position = i
                                break
                            }
                        }

                    }

                    addCropbinding?.spnCropStatus?.spnSelection?.setSelection(position)
                } else if (classTypeID == 3) {
                    cropStatusIdSeasonal = cropDataModel.cropStatusId!!
                    cropStatusNameSeasonal = cropDataModel.cropStage!!
                    var position = 0
                    for (i in 0 until addCropbinding!!.spnCropStatus.spnSelection.getAdapter().getCount()) {
                        val cropStatus =
                            addCropbinding!!.spnCropStatus.spnSelection.getAdapter()
                                .getItem(i) as CropStatusListModel
                        if (cropStatus.cropStatusId != null) {
                            if (cropStatus.cropStatusId!! == cropStatusIdSeasonal) {
                                position = i
                                break
                            }
                        }

                    }

                    addCropbinding?.spnCropStatus?.spnSelection?.setSelection(position)
                }
            }

            /*remark*/
            if (checkISEmpty(cropDataModel.remark) && addCropbinding != null) {
                addCropbinding.edtRemark?.setText(cropDataModel.remark.toString())
            }
        }

        // Photos are loaded even without a draft; the lookup then uses the key just made.
        imagesLoadInImageView(classTypeID, addCropbinding)
    }

    private fun setImagesInArrayList(id: Int) {
        when (id) {
            1 -> {
                setImagesInArrayListPerennial()
            }

            2 -> {
                setImagesInArrayListDensely()
            }

            3 -> {
                setImagesInArrayListSeasonal()
            }
        }
    }

    /**
     * When the class's key has stored media, the byte summary list is emptied and refilled. File
     * names and media models are appended to their lists without clearing them first.
     */
    private fun setImagesInArrayListDensely() {
        val mediaFromDBCropDensely = MyApplication.dbMedia.getMediaFromUniqueId(uniqueIdCropDensely)
        if (mediaFromDBCropDensely != null) {
            if (mediaFromDBCropDensely.isNotEmpty() && mediaFromDBCropDensely.size > 0) {
                Companion.imageArraySummuryDenselyCropDetails.clear()
                for (i in mediaFromDBCropDensely.indices) {
                    imageArrayDense.add(mediaFromDBCropDensely[i].media_url)
                    if (mediaFromDBCropDensely[i].media_name != null) {
                        Companion.imageArraySummuryDenselyCropDetails.add(
                            mediaFromDBCropDensely[i].media_name!!
                        )
                        mediaLocalModelCropDensely = MediaLocalModel()
                        mediaLocalModelCropDensely.media_url = mediaFromDBCropDensely[i].media_url
                        mediaLocalModelCropDensely.media_name = mediaFromDBCropDensely[i].media_name
                        mediaLocalModelCropDensely.plot_id = mediaFromDBCropDensely[i].plot_id
                        mediaLocalModelCropDensely.cropUniqueId = uniqueIdCropDensely
                        mediaLocalModelListCropDensely.add(mediaLocalModelCropDensely)
                    }
                }
            }
        }
        // The name list is rebuilt from stored rows that have bytes, in stored order, so a row
        // without bytes moves later photos up a slot: rows [none, X] put X in slot 1.
        mediaNameListDense = ArrayList()
        for (i in mediaFromDBCropDensely.indices) {
            if (mediaFromDBCropDensely.get(i).media_name != null) {
                mediaNameListDense.add(mediaFromDBCropDensely.get(i).media_name!!)

            }
        }
    }

    /**
     * Perennial counterpart; the fresh MediaLocalModel made for each row here is appended to the
     * perennial media list.
     */
    private fun setImagesInArrayListPerennial() {
        val mediaFromDBCropPerennial =
            MyApplication.dbMedia.getMediaFromUniqueId(uniqueIdCropPerennial)
        if (mediaFromDBCropPerennial != null) {
            if (mediaFromDBCropPerennial.isNotEmpty() && mediaFromDBCropPerennial.size > 0) {
                Companion.imageArraySummuryPerennialsCropDetails.clear()
                for (i in mediaFromDBCropPerennial.indices) {
                    imageArrayPerennial.add(mediaFromDBCropPerennial[i].media_url)
                    if (mediaFromDBCropPerennial.get(i).media_name != null) {
                        Companion.imageArraySummuryPerennialsCropDetails.add(
                            mediaFromDBCropPerennial.get(
                                i
                            ).media_name!!
                        )

                        val mediaLocalModel = MediaLocalModel()
                        mediaLocalModel.media_url = mediaFromDBCropPerennial[i].media_url
                        mediaLocalModel.media_name = mediaFromDBCropPerennial[i].media_name
                        mediaLocalModel.plot_id = mediaFromDBCropPerennial[i].plot_id
                        mediaLocalModel.cropUniqueId = uniqueIdCropPerennial

                        mediaLocalModelListCropPerennial.add(mediaLocalModel)

                    }
                }
            }
        }
        mediaNameListPerennial = ArrayList()
        for (i in mediaFromDBCropPerennial.indices) {
            if (mediaFromDBCropPerennial.get(i).media_name != null) {
                mediaNameListPerennial.add(mediaFromDBCropPerennial.get(i).media_name!!)
            }
        }
    }

    /**
     * Seasonal counterpart, keyed with uniqueIdCropSeasonal.
     */
    private fun setImagesInArrayListSeasonal() {
        val mediaFromDBCropSeasonal =
            MyApplication.dbMedia.getMediaFromUniqueId(uniqueIdCropSeasonal)
        if (mediaFromDBCropSeasonal != null) {
            if (mediaFromDBCropSeasonal.isNotEmpty() && mediaFromDBCropSeasonal.size > 0) {
                Companion.imageArraySummurySeasonalCropDetails.clear()
                for (i in 0 until mediaFromDBCropSeasonal.size) {
                    imageArraySeasonal.add(mediaFromDBCropSeasonal[i].media_url)

                    if (mediaFromDBCropSeasonal.get(i).media_name != null) {
                        Companion.imageArraySummurySeasonalCropDetails.add(
                            mediaFromDBCropSeasonal.get(
                                i
                            ).media_name!!
                        )
                        mediaLocalModelCropSeasonal = MediaLocalModel()
                        mediaLocalModelCropSeasonal.media_url = mediaFromDBCropSeasonal[i].media_url
                        mediaLocalModelCropSeasonal.media_name =
                            mediaFromDBCropSeasonal[i].media_name
                        mediaLocalModelCropSeasonal.plot_id = mediaFromDBCropSeasonal[i].plot_id
                        mediaLocalModelCropSeasonal.cropUniqueId = uniqueIdCropSeasonal

                        mediaLocalModelListCropSeasonal.add(mediaLocalModelCropSeasonal)
                    }
                }
            }
        }
        mediaNameListSessonal = ArrayList()
        for (i in mediaFromDBCropSeasonal.indices) {
            if (mediaFromDBCropSeasonal.get(i).media_name != null) {
                mediaNameListSessonal.add(mediaFromDBCropSeasonal.get(i).media_name!!)
            }
        }
    }

    /**
     * Shows the densely rows and handles deleting one. A delete gives the row's area back to the
     * balance, removes the same position from each parallel list, and deletes the crop's and its
     * media's stored rows by unique id. A balance of 1.4 and a deleted row of 0.8 give 2.2.
     */
    private fun setListAdapterDensely() {
        val cropDetailsAdapterList = CropDetailsAdapterList(
            requireContext(),
            Companion.cropDataFromDBDensely, object : CropDetailsAdapterList.OnListItemClickListener {
                override fun onListItemClicked(position: Int, uniqueId: String, cropDataModel: CropDataModel) {
                    // The removal runs only while the working list has entries. After
                    // checkValidationDensely, that list is the adapter's own list object.
                    if (cropdetailsModelListDensely != null && cropdetailsModelListDensely.size > 0) {

                        // A row without an area throws on the !!.
                        Companion.availableCropBalanceArea = Companion.availableCropBalanceArea.add(
                            cropDataModel.area?.let { BigDecimal(it.toString()) }!!
                        )
                        binding.tvAvailableArea.text =
                            Companion.availableCropBalanceArea.toString()


                        cropdetailsModelListDensely.removeAt(position)
                        Companion.cropModelDBListDensely.removeAt(position)
                        if (modeID == 2) {
                            CropSurveyUtilizedAreaDetailsFragment.cropDetailList.removeAt(position)
                        } else {
                            // Outside mode 2, the densely row at adapter position p is taken to
                            // sit at index p + 2 of cropDetailList.
                            CropSurveyUtilizedAreaDetailsFragment.cropDetailList.removeAt(position + 2)
                        }
                        if (Companion.summaryListDensely.size > 0) {
                            Companion.summaryListDensely.removeAt(position)
                        }

                        // The particular item which is removed, will be removed from database as well
                        MyApplication.dbCropDetail.deleteParticularItem(
                            uniqueId, MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId!!)
                        MyApplication.dbMedia.deleteParticularItem(
                            uniqueId, MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId!!)

                    }
                }
            })
        binding.rvCropDetailsBianial.adapter = cropDetailsAdapterList
    }

    /**
     * Shows perennial rows and handles deleting one. When the deleted row's area equals maxArea
     * (BigDecimal equality, which also compares scale), the balance first resets to the whole
     * area. It is then recomputed from the rows left: with whole 5 and rows 2.0 and 1.2, deleting
     * 2.0 leaves max 1.2 and a balance of 3.8. Densely areas are not subtracted in this recompute.
     */
    private fun setListAdapterPerennial() {
        val cropDetailsAdapterList = CropDetailsAdapterList(
            requireContext(),
            Companion.cropDataFromDBPerennials, object : CropDetailsAdapterList.OnListItemClickListener {
                override fun onListItemClicked(position: Int, uniqueId: String, cropDataModel: CropDataModel) {
                    if (cropdetailsModelListPerennial != null && cropdetailsModelListPerennial.size > 0) {

                        if (maxArea == cropDataModel.area?.let { BigDecimal(it.toString()) }) {
                            Companion.availableCropBalanceArea =
                                Companion.totalVacantAreaFinal

                            binding.tvAvailableArea.text =
                                Companion.totalVacantAreaFinal.toString()
                        }

                        cropdetailsModelListPerennial.removeAt(position)
                        Companion.cropModelDBListPerennials.removeAt(position)
                        // Perennial rows are removed at position + 2 of cropDetailList in every
                        // mode.
                        CropSurveyUtilizedAreaDetailsFragment.cropDetailList.removeAt(position + 2)
                        if (Companion.summaryListPerennials.size > 0) {
                            Companion.summaryListPerennials.removeAt(position)
                        }

                        // The particular item which is removed, will be removed from database as well
                        MyApplication.dbCropDetail.deleteParticularItem(
                            uniqueId, MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId!!
                        )
                        MyApplication.dbMedia.deleteParticularItem(
                            uniqueId, MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId!!
                        )

                    }

                    // Recompute the largest non-zero perennial crop area and the balance left after it
                    if (Companion.cropDataFromDBPerennials.size >= 1) {
                        // This recompute matches checkValidationPerennial: the balance is the
                        // whole area minus the largest non-zero perennial area, or the whole area
                        // when none remain.
                        maxArea = null
                        for (i in 0 until Companion.cropDataFromDBPerennials.size) {
                            // The area is read from its decimal text, so its digits are kept
                            // exactly.
                            val cropDetailArea: BigDecimal = BigDecimal(
                                (CropAreaExtractor.extractArea(
                                    Companion.cropDataFromDBPerennials.get(
                                        i
                                    )
                                ))
                            )
                            if (cropDetailArea.compareTo(Const.zeroArea) != 0) {
                                if (maxArea == null) {
                                    maxArea = BigDecimal(
                                        (CropAreaExtractor.extractArea(
                                            Companion.cropDataFromDBPerennials.get(
                                                i
                                            )
                                        ))
                                    )
                                } else {
                                    if (maxArea!! < BigDecimal(
                                            (CropAreaExtractor.extractArea(
                                                Companion.cropDataFromDBPerennials.get(i)
                                            ))
                                        )
                                    ) {
                                        maxArea = BigDecimal(
                                            (CropAreaExtractor.extractArea(
                                                Companion.cropDataFromDBPerennials.get(i)
                                            ))
                                        )
                                    }
                                }
                            }


                        }
                        Companion.availableCropBalanceArea =
                            Companion.totalVacantAreaFinal.subtract(maxArea ?: BigDecimal.ZERO)

                        binding.tvAvailableArea.text =
                            (Companion.totalVacantAreaFinal.subtract(maxArea ?: BigDecimal.ZERO)).toString()
                    } else {
                        Companion.availableCropBalanceArea =
                            Companion.totalVacantAreaFinal

                        binding.tvAvailableArea.text =
                            Companion.totalVacantAreaFinal.toString()
                    }

                }
            })
        binding.rvCropDetailsPerennial.adapter = cropDetailsAdapterList
    }

    private fun setListAdapterSeasonal() {

        val cropDetailsAdapterList = CropDetailsAdapterList(
            requireContext(), cropDataFromDBSeasonal,
            object : CropDetailsAdapterList.OnListItemClickListener {
                override fun onListItemClicked(position: Int, uniqueId: String, cropDataModel: CropDataModel) {
                    if (cropDataFromDBSeasonal != null && cropDataFromDBSeasonal.size > 0) {
                        // Seasonal areas are never taken off availableCropBalanceArea (they have
                        // their own balance, tvSeasonalArea), so removing one gives it nothing back.
                        // These lists are index-aligned with the adapter rows, so the same
                        // position is removed from each one.
                        cropDataFromDBSeasonal.removeAt(position)
                        cropModelDBListSeasonal.removeAt(position)
                        if (modeID == 2) {
                            CropSurveyUtilizedAreaDetailsFragment.cropDetailList.removeAt(position)
                        } else {
                            CropSurveyUtilizedAreaDetailsFragment.cropDetailList.removeAt(position + 2)
                        }
                        if (summaryListSeasonal.size > 0) {
                            summaryListSeasonal.removeAt(position)
                        }

                        MyApplication.dbCropDetail.deleteParticularItem(uniqueId, MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId!!)
                        MyApplication.dbMedia.deleteParticularItem(uniqueId, MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId!!)
                        // Recomputes the seasonal sum and balance and rebuilds this adapter over
                        // the shortened list.
                        updateSeasonalArea()
                    }
                }
            })

        binding.rvCropDetailsSessional.setAdapter(cropDetailsAdapterList)
    }

    /**
     * Shows the current season and year, and the main owner name of the plot's first owner, or "-"
     * when none is found. A null request model throws inside the try and is only printed.
     */
    private fun setOwnderData() {

        binding.linSeason.tvSeason.text = MyApplication.dbCurrentSeason.currentSeason.getCurrentSeason()
        binding.linSeason.tvYear.text = MyApplication.dbCurrentSeason.currentSeason.getCurrentYear()

        try {
            var ownerDetail: ArrayList<FarmOwnerDetail>? = null
            val farmlandPlotRegisterId = MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId
            if (farmlandPlotRegisterId != null) {
                ownerDetail = MyApplication.dbOwnerDetail.getOwnerDetailWithPlotId(farmlandPlotRegisterId.toInt())
            }
            if (ownerDetail != null && ownerDetail.size > 0) {
                binding.tvFarmerName.text = ownerDetail[0].mainOwner
            } else {
                binding.tvFarmerName.text = "-"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupUi() {
        // Get controller of current navHost
        navHostFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment
        navController = navHostFragment.navController
    }

    private fun sourceIrrigationType(dialog: Dialog, classTypeID: Int, addCropbinding: FragmentAddCropPerformSurveyBinding) {
        // The flag is cleared after each handled selection, so only the selection made right after
        // a touch is stored; one set by code, as in setData, is ignored.
        var isSelected = false
        val irrigationSourceAdapter = IrrigationSourceAdapter(requireContext(), MyApplication.dbIrrigationSourceData.allIrrigationList
        )
        addCropbinding.spnSourceIrrigation.spnSelection.adapter = irrigationSourceAdapter

        addCropbinding.spnSourceIrrigation.spnSelection.setOnTouchListener { view, motionEvent ->
            val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(addCropbinding.tvArea.windowToken, 0)
            addCropbinding.spnSourceIrrigation.spnSelection.performClick()
            isSelected = true

            true
        }

        addCropbinding.spnSourceIrrigation.spnSelection.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // Only selections started by touching the spinner are handled; the chosen source is
                // stored for the class.
                if (isSelected) {
                    isSelected = false
                    val source = irrigationSourceAdapter.getItem(i)
                    when (classTypeID) {
                        1 -> {
                            sourceIrrigationTypeIdPerennial = source.irrigationId ?: 0
                            sourceIrrigationTypeNamePerennial = source.irrigationType.toString()
                        }
                        2 -> {
                            sourceIrrigationTypeIdDensely = source.irrigationId ?: 0
                            sourceIrrigationTypeNameDensely = source.irrigationType.toString()
                        }
                        3 -> {
                            sourceIrrigationTypeIdSeasonal = source.irrigationId ?: 0
                            sourceIrrigationTypeNameSeasonal = source.irrigationType.toString()
                        }
                    }
                    addCropbinding.constrainErrorSourceIrrigation.visibility = View.GONE
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    /**
     * Like editSurveyAddArray, but the plot id comes from the request model and the working model
     * keeps the picked date text as it is. A summary entry is also added to the class's summary
     * list. The area rules are the same: 0 for crop type 3, otherwise the typed area as Float.
     */
    private fun startSurveyAddArray(convertdate: String, classTypeID: Int, cropTypeId: Int, cropStatusId: Int, irrigationTypeId: Int, sourceIrrigationTypeId: Int, selectedCropCategory: Int, cropName: String, cropVariety: String, s: String, cropStatusName: String, irrigationTypeName: String, sourceIrrigationTypeName: String, selectedCropCategoryName: String, uniqueIdCrop: String, selectedCropId: Int, selectedCropVarity: Int, unitName: String, selectedUnitId: Int, selectedDate: String, addCropbinding: FragmentAddCropPerformSurveyBinding) {

        var cropDataModelPerennial = CropDataModel()
        cropDataModelPerennial.farmlandPlotRegisterId = MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId
        cropDataModelPerennial.cropId = selectedCropId
        cropDataModelPerennial.cropClassId = classTypeID
        cropDataModelPerennial.cropVarietyId = selectedCropVarity

        // set Crop Type id
        cropDataModelPerennial.cropTypeId = cropTypeId
        if (cropTypeId != 3) {
            cropDataModelPerennial.area = checkAreaAvailablorNot(addCropbinding.tvArea.text.toString()).toFloat()
        } else {
            cropDataModelPerennial.area = 0.toFloat()
        }
        cropDataModelPerennial.unit = selectedUnitId
        cropDataModelPerennial.cropStatusId = cropStatusId
        cropDataModelPerennial.irrigationTypeId = irrigationTypeId
        cropDataModelPerennial.irrigationSourceId = sourceIrrigationTypeId
        cropDataModelPerennial.remark = addCropbinding?.edtRemark?.text.toString()

        cropDataModelPerennial.cropCategoryId = selectedCropCategory
        cropDataModelPerennial.unutilizedArea = false
        cropDataModelPerennial.wasteArea = false
        cropDataModelPerennial.harvestedArea = false
        cropDataModelPerennial.areaTypeId = Const.AREA_TYPE_CROP
        cropDataModelPerennial.cropName = cropName
        cropDataModelPerennial.cropVariety = cropVariety
        cropDataModelPerennial.cropType = s
        cropDataModelPerennial.cropStage = cropStatusName
        cropDataModelPerennial.irrigationSource = sourceIrrigationTypeName
        cropDataModelPerennial.irrigationType = irrigationTypeName
        cropDataModelPerennial.unitName = ""
        cropDataModelPerennial.cropCategory = selectedCropCategoryName
        cropDataModelPerennial.cropUniqueID = uniqueIdCrop

        if (cropTypeId != 3) {
            cropDataModelPerennial.area = checkAreaAvailablorNot(addCropbinding?.tvArea?.text.toString()).toFloat()
        } else {
            cropDataModelPerennial.area = 0.toFloat()
        }
        // Unlike the other two models, this one stores the picked text as it is, without
        // convertStringToData.
        cropDataModelPerennial.sowingDate = selectedDate

        // The byte and media lists assigned below are the shared companion lists themselves, not
        // copies.
        var mediaArray = arrayListOf<ByteArray>()
        var mediaData = arrayListOf<MediaLocalModel>()

        when (classTypeID) {
            1 -> {
                cropdetailsModelListPerennial.add(cropDataModelPerennial)
                mediaArray = imageArraySummuryPerennialsCropDetails
                mediaData = mediaLocalModelListCropPerennial
            }
            2 -> {
                cropdetailsModelListDensely.add(cropDataModelPerennial)
                mediaArray = imageArraySummuryDenselyCropDetails
                mediaData = mediaLocalModelListCropDensely
            }
            3 -> {
                cropdetailsModelListSeasonal.add(cropDataModelPerennial)
                mediaArray = imageArraySummurySeasonalCropDetails
                mediaData = mediaLocalModelListCropSeasonal
            }
        }


        val cropDataModelUtilizedArea = CropData()
        cropDataModelUtilizedArea.cropId = selectedCropId
        cropDataModelUtilizedArea.cropVarietyId = selectedCropVarity
        cropDataModelUtilizedArea.cropTypeId = cropTypeId
        if (cropTypeId != 3) {
            cropDataModelUtilizedArea.area = checkAreaAvailablorNot(addCropbinding?.tvArea?.text.toString()).toFloat()
        } else {
            cropDataModelUtilizedArea.area = 0.toFloat()
        }
        cropDataModelUtilizedArea.unit = selectedUnitId
        cropDataModelUtilizedArea.cropStatusId = cropStatusId
        cropDataModelUtilizedArea.irrigationTypeId = irrigationTypeId
        cropDataModelUtilizedArea.irrigationSourceId = sourceIrrigationTypeId
        cropDataModelUtilizedArea.remark = addCropbinding?.edtRemark?.text.toString()

        cropDataModelUtilizedArea.mediaData = mediaArray
        cropDataModelUtilizedArea.cropCategory = selectedCropCategory

        cropDataModelUtilizedArea.unutilizedArea = false
        cropDataModelUtilizedArea.wasteArea = false
        cropDataModelUtilizedArea.harvestedArea = false
        // Here the date is converted, so an empty pick becomes the current time in the locale's
        // default format.
        cropDataModelUtilizedArea.sowingDate = convertStringToData(selectedDate)
        cropDataModelUtilizedArea.cropClassId = classTypeID

        cropDataModelUtilizedArea.areaTypeId = Const.AREA_TYPE_CROP
        cropDataModelUtilizedArea.uniqueId = uniqueIdCrop
        CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(cropDataModelUtilizedArea)


        val cropDataModel_db = CropDataModel()
        cropDataModel_db.cropId = selectedCropId
        cropDataModel_db.cropVarietyId = selectedCropVarity
        cropDataModel_db.cropTypeId = cropTypeId
        if (cropTypeId != 3) {
            cropDataModel_db.area = checkAreaAvailablorNot(addCropbinding?.tvArea?.text.toString()).toFloat()
        } else {
            cropDataModel_db.area = 0.toFloat()
        }
        cropDataModel_db.unit = selectedUnitId
        cropDataModel_db.cropStatusId = cropStatusId
        cropDataModel_db.irrigationTypeId = irrigationTypeId
        cropDataModel_db.irrigationSourceId = sourceIrrigationTypeId
        cropDataModel_db.remark = addCropbinding?.edtRemark?.text.toString()

        cropDataModel_db.cropCategoryId = selectedCropCategory
        cropDataModel_db.unutilizedArea = false
        cropDataModel_db.wasteArea = false
        cropDataModel_db.harvestedArea = false
        cropDataModel_db.sowingDate = convertStringToData(selectedDate).toString()
        cropDataModel_db.areaTypeId = Const.AREA_TYPE_CROP
        cropDataModel_db.cropName = cropName
        cropDataModel_db.cropVariety = cropVariety
        cropDataModel_db.cropType = s
        cropDataModel_db.cropStage = cropStatusName
        cropDataModel_db.irrigationSource = sourceIrrigationTypeName
        cropDataModel_db.irrigationType = irrigationTypeName
        cropDataModel_db.unitName = ""
        cropDataModel_db.cropCategory = selectedCropCategoryName
        cropDataModel_db.cropUniqueID = uniqueIdCrop
        cropDataModel_db.cropClassId = classTypeID
        cropDataModel_db.imageArray = mediaArray
        cropDataModel_db.media = mediaData

        when (classTypeID) {
            1 -> {
                cropModelDBListPerennials.add(cropDataModel_db)
            }
            2 -> {
                cropModelDBListDensely.add(cropDataModel_db)
            }
            3 -> {
                cropModelDBListSeasonal.add(cropDataModel_db)
            }
        }

        // A new summary object is made for each call, so entries already in a summary list are not
        // changed by the next call.
        surveySummaryModel = SurveySummaryModel()
        surveySummaryModel.cropName = cropName
        surveySummaryModel.irrigationSource = sourceIrrigationTypeName
        surveySummaryModel.cropStaus = cropStatusName
        // The field area is the area text followed by a space and the unit name.
        surveySummaryModel.fieldArea = "${addCropbinding?.tvArea?.text} $unitName"
        surveySummaryModel.remarks = addCropbinding?.edtRemark?.text.toString()
        when (classTypeID) {
            1 -> {
                surveySummaryModel.landType = "Agri(Perennials)"
                surveySummaryModel.imageArray = imageArraySummuryPerennialsCropDetails
                summaryListPerennials.add(surveySummaryModel)
            }
            2 -> {
                surveySummaryModel.landType = "Agri(Biennial)"
                surveySummaryModel.imageArray = imageArraySummuryDenselyCropDetails
                summaryListDensely.add(surveySummaryModel)
            }
            3 -> {
                surveySummaryModel.landType = "Agri(Seasonal)"
                surveySummaryModel.imageArray = imageArraySummurySeasonalCropDetails
                summaryListSeasonal.add(surveySummaryModel)
            }
        }
    }

    // Sums the non-zero areas of perennial, seasonal and densely grown crops
    private fun sumOfAllCropArea(): BigDecimal? {
        // Adds the non-zero areas of every row of all three classes, unlike the balance, which
        // takes only the largest perennial area. Perennial 2 and 1.2, densely 0.8 and seasonal 3
        // give 7.0.
        var perennialsArea: BigDecimal? = BigDecimal(0.0)
        var seasonalArea: BigDecimal? = BigDecimal(0.0)
        var denselyArea: BigDecimal? = BigDecimal(0.0)
        for (i in cropDataFromDBPerennials.indices) {
            if (BigDecimal(CropAreaExtractor.extractArea(cropDataFromDBPerennials[i])) != BigDecimal(0.0)) {
                perennialsArea = perennialsArea?.add(BigDecimal(CropAreaExtractor.extractArea(cropDataFromDBPerennials[i])))
            }
        }
        for (i in cropDataFromDBSeasonal.indices) {
            if (BigDecimal(CropAreaExtractor.extractArea(cropDataFromDBSeasonal[i])) != BigDecimal(0.0)) {
                seasonalArea = seasonalArea?.add(BigDecimal(CropAreaExtractor.extractArea(cropDataFromDBSeasonal[i])))
            }
        }
        for (i in cropDataFromDBDensely.indices) {
            if (BigDecimal(CropAreaExtractor.extractArea(cropDataFromDBDensely[i])) != BigDecimal(0.0)) {
                denselyArea = denselyArea?.add(BigDecimal(CropAreaExtractor.extractArea(cropDataFromDBDensely[i])))
            }
        }
        return perennialsArea?.add(denselyArea!!)?.add(seasonalArea!!)
    }

    /**
     * With no seasonal rows, the seasonal balance is the whole area. Otherwise rows are summed,
     * each added only while the running sum is not above the whole area. Whole 5 with rows 3, 2.5
     * and 1 gives 3, then 5.5, and the 1 is skipped, so the sum is 5.5 and the balance shows -0.5.
     */
    private fun updateSeasonalArea() {
        if (cropDataFromDBSeasonal == null || cropDataFromDBSeasonal!!.size <= 0) {
            binding.tvSeasonalArea.text = totalVacantAreaFinal.toString()
            return
        }
        sumSeasalCropArea = BigDecimal(0.0)
        var sumSeasalCropArea1 = BigDecimal(0.0)
        for (i in cropDataFromDBSeasonal!!.indices) {
            if (BigDecimal(CropAreaExtractor.extractArea(cropDataFromDBSeasonal!![i])).compareTo(Const.zeroArea) != 0) if (sumSeasalCropArea1.compareTo(
                    totalVacantAreaFinal) <= 0
            ) sumSeasalCropArea1 = sumSeasalCropArea1.add(BigDecimal(CropAreaExtractor.extractArea(
                cropDataFromDBSeasonal!![i])))
        }
        // The sum is kept in the companion, where the Next button and the seasonal dialog compare
        // it with the whole area.
        sumSeasalCropArea = sumSeasalCropArea1
        // The seasonal list is rebuilt on every recompute, so a delete from it shows at once.
        setListAdapterSeasonal()
        var updatedSeasonalVacantArea = totalVacantAreaFinal!!.subtract(sumSeasalCropArea1)
        binding.tvSeasonalArea.text = updatedSeasonalVacantArea.toString()
    }

    /**
     * Returns a copy of the photo with a translucent grey band at the bottom left holding three
     * white lines: the focal length in mm, the current time as dd/MM/yyyy hh:mm:ss, and latitude
     * and longitude. The band spans x 0 to 520 and the last 100 px of height. If anything fails
     * before the copy exists, the final !! throws to the caller.
     */
    private fun writeTextOnBitmap(image: Bitmap?, focalLength: Double): Bitmap {
        val newFormattedDate = DateUtils.getCurrentDateTime("dd/MM/yyyy hh:mm:ss")!!
        var imgLatLong = ""
        var second: String? = null
        var tempBitmap: Bitmap? = null

        try {
            var firstString: String = CropSurveyMap.imageLat!!.toString()
            val secString: String = CropSurveyMap.imageLong!!.toString()
            val thirdString: String = newFormattedDate.toString()

            // Cut latitude and longitude to 9 characters; a value shorter than that is taken whole
            var f = 0
            // Both values are cut to their first 9 characters when they are long enough, so
            // "12.34567891" becomes "12.345678".
            var successfully = false
            try {
                f = 9
                imgLatLong = firstString.substring(f - 9, f)
                try {
                    f = 9
                    second = secString.substring(f - 9, f)
                    successfully = true
                } catch (e: Exception) {
                    firstString = imgLatLong
                }
            } catch (e: Exception) {
                // the full latitude is used below
            }
            // If the latitude is shorter than 9 characters, both values are taken whole. If only
            // the longitude is short, the already-cut latitude is kept and the longitude is taken
            // whole.
            if (!successfully) {
                // Reached when either value is shorter than 9 characters; the longitude is then
                // taken whole.
                imgLatLong = firstString.substring(0, firstString.length)
                second = secString.substring(0, secString.length)
            }
            // The line reads "<lat>, <long>".
            imgLatLong = "$imgLatLong, $second"
            val metrics = requireContext().resources.displayMetrics
            val xDips = metrics.widthPixels

            val paint = Paint()
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
            // A mutable ARGB_8888 copy is needed because a Canvas can only draw into a mutable
            // bitmap.
            tempBitmap = image?.copy(Bitmap.Config.ARGB_8888, true)
            val tempCanvas = Canvas(tempBitmap!!)
            tempCanvas.drawBitmap(tempBitmap, 0f, (0).toFloat(), paint)
            paint.color = ContextCompat.getColor(requireContext(), R.color.light_grey_trans)
            tempCanvas.drawRect(0f,
                (tempBitmap.height - 100).toFloat(),
                (420 + 100).toFloat(),
                (tempBitmap.height + 10).toFloat(),
                paint)
            paint.color = Color.WHITE
            // The text size comes from the positionBitmapText dimension, so it scales with screen
            // density while the photo is a fixed 512 px wide.
            paint.textSize = resources.getDimensionPixelSize(R.dimen.positionBitmapText).toFloat()
            // The three lines start at x 100, at 72, 50 and 25 px above the bottom edge.
            tempCanvas.drawText("Focal Length: " + focalLength + "mm", 100f,
                (tempBitmap.height - 72).toFloat(),
                paint)
            tempCanvas.drawText(thirdString, 100f, (tempBitmap.height - 50).toFloat(),
                paint)
            tempCanvas.drawText(imgLatLong, 100f, (tempBitmap.height - 25).toFloat(),
                paint)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // An exception after the copy was made returns the copy with whatever had been drawn so
        // far.
        return tempBitmap!!
    }

    /**
     * Runs the densely dialog's checks in order, shows the first failing one and stops. The checks
     * are crop name, category, variety, area present (unless type 3), area not just ".", area
     * within availableCropBalanceArea, area above zero in mode 1 (unless type 3), status,
     * irrigation type, source (unless type 2) and at least one photo. When all pass and the whole
     * area is not zero, the entry is saved as final and the dialog closed.
     */
    fun dialogNextButtonValidationDensely(classTypeID: Int, addCropbinding: FragmentAddCropPerformSurveyBinding) {
        // Mode 2: prefill the area with the remaining balance and lock it
        if (modeID == 2) {
            // In mode 2 the area is the remaining balance to four decimals and cannot be edited.
            addCropbinding.tvArea?.setText(String.format("%.04f", mPrefs.balanceAreaRemainig.toFloat()))
            addCropbinding.tvArea?.isEnabled = false
        }

        // Text that does not parse leaves the area at zero, which the mode-1 check below then
        // refuses.
        var enteredArea = BigDecimal(0.0)
        try {
            enteredArea = BigDecimal(addCropbinding.tvArea?.text.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (selectedCropIdDensely == 0 || addCropbinding.cropNameAutoCompleteView?.text?.length == 0) {
            // Show crop name error
            addCropbinding.constrainErrorCropName?.visibility = View.VISIBLE
            addCropbinding.layoutErrorCropName?.txtErrorMessage?.text = getString(R.string.please_select_crop_name)
            addCropbinding.cropNameAutoCompleteView?.requestFocus()

            // Hide other errors
            addCropbinding.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding.constrainErrorCropType?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding.constrainErrorArea?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorCamara?.visibility = View.GONE
            addCropbinding.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
            return
        }
        if (selectedCropCategoryDensely == 0 || addCropbinding.cropCategoryAutoCompleteView?.text?.length == 0) {
            // Show crop category error
            addCropbinding.constrainErrorCropCategory?.visibility = View.VISIBLE
            addCropbinding.layoutErrorCropCropCategory?.txtErrorMessage?.text = getString(R.string.please_select_crop_category)
            addCropbinding.cropCategoryAutoCompleteView?.requestFocus()

            // Hide other errors
            addCropbinding.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding.constrainErrorCropType?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding.constrainErrorCropName?.visibility = View.GONE
            addCropbinding.constrainErrorArea?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
            return
        }
        if (selectedCropVarityDensely == 0 || addCropbinding.cropVarietyAutoCompleteView?.text?.length == 0) {
            // Show crop variety error
            addCropbinding.constrainErrorCropVariety?.visibility = View.VISIBLE
            addCropbinding.layoutErrorCropCropVariety?.txtErrorMessage?.text = getString(R.string.please_select_crop_variety)
            addCropbinding.cropVarietyAutoCompleteView?.requestFocus()

            // Hide other errors
            addCropbinding.constrainErrorCropName?.visibility = View.GONE
            addCropbinding.constrainErrorCropType?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding.constrainErrorArea?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorCamara?.visibility = View.GONE
            addCropbinding.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
            return
        }

        if (cropTypeIdDensely != 3 && addCropbinding.tvArea?.text!!.isEmpty()) {
            // Show area error
            addCropbinding.constrainErrorArea?.visibility = View.VISIBLE
            addCropbinding.layoutErrorArea?.txtErrorMessage?.text = getString(R.string.please_enter_area)
            addCropbinding.tvArea?.requestFocus()

            // Hide other errors
            addCropbinding.constrainErrorCropName?.visibility = View.GONE
            addCropbinding.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding.constrainErrorCropType?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorCamara?.visibility = View.GONE
            addCropbinding.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
            return
        }

        if (addCropbinding.tvArea?.text.toString().trim() == ".") {
            CropAreaExtractor.showValidationError(this, R.string.please_enter_validation_area, requireActivity(), 1)
            return
        }
        // With a balance of 2.2, an entered 2.5 shows the toast and stops, while 2.2 itself
        // passes.
        if (enteredArea > availableCropBalanceArea) {
            Toast.makeText(requireActivity(), "Size of crop area should not more then available area: $availableCropBalanceArea",
                Toast.LENGTH_LONG).show()
            return
        }

        // ✅ Area must be greater than zero in mode 1, except for crop type 3
        if ((cropTypeIdDensely != 3 && modeID == 1) && (enteredArea.compareTo(
                BigDecimal(
                    String.format(
                        "%.04f", 0.0f
                    )
                )
            ) <= 0)
        ) {
            // compareTo against 0.0000 refuses zero and negative areas whatever their scale.
            CropAreaExtractor.showValidationError(this, R.string.please_enter_validation_area, requireActivity(), 1)
            return
        }

        if (cropStatusIdDensely == 0) {
            addCropbinding.constrainErrorCropStatus?.visibility = View.VISIBLE
            addCropbinding.layoutErrorCropStatus?.txtErrorMessage?.text = getString(R.string.please_select_crop_status)

            addCropbinding.spnCropStatus?.spnSelection?.requestFocus()

            addCropbinding.constrainErrorCropName?.visibility = View.GONE
            addCropbinding.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding.constrainErrorCropType?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding.constrainErrorArea?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorCamara?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
        }
        // ✅ Irrigation Type Validation
        else if (irrigationTypeIdDensely == 0) {
            addCropbinding.constrainErrorIrritationType?.visibility = View.VISIBLE
            addCropbinding.layoutErrorIrritationType?.txtErrorMessage?.text = getString(R.string.please_select_irrigation_type)
            addCropbinding.spnIrrigationType?.spnSelection?.requestFocus()

            // Hide others
            addCropbinding.constrainErrorCropName?.visibility = View.GONE
            addCropbinding.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding.constrainErrorCropType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding.constrainErrorArea?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
        }
        // ✅ Source of Irrigation Validation
        else if ((sourceIrrigationTypeIdDensely == 0) && (irrigationTypeIdDensely != 2)) {
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.VISIBLE
            addCropbinding.layoutErrorSourceIrrigation?.txtErrorMessage?.text = getString(R.string.please_select_source_of_irrigation)
            addCropbinding.spnSourceIrrigation?.spnSelection?.requestFocus()

            // Hide others
            addCropbinding.constrainErrorCropName?.visibility = View.GONE
            addCropbinding.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding.constrainErrorCropType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorArea?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorCamara?.visibility = View.GONE
            addCropbinding.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
        }
        // ✅ Photo Validation
        else if (!(camera1 || camera2 || camera3)) {
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorCropName?.visibility = View.GONE
            addCropbinding.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding.constrainErrorArea?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
            addCropbinding.constrainErrorCropType?.visibility = View.GONE

            addCropbinding.constrainErrorCamara?.visibility = View.VISIBLE
            addCropbinding.layoutErrorCamara?.txtErrorMessage?.text = getString(R.string.please_cature_minimum_one_image)
        }
        // ✅ Ready to Save
        else {
            if (totalVacantAreaFinal == BigDecimal(0.0)) {
                Toast.makeText(requireActivity(), "you have no sufficient balance", Toast.LENGTH_LONG).show()
                return
            }

            // Save in Draft
            saveInDraft(0, classTypeID, addCropbinding)
            // The dialog is closed only after the save; a failing check keeps it open.
            dialog!!.dismiss()
        }
    }

    /**
     * Perennial checks, in order: crop name, category, variety, crop type, area present (unless
     * type 3), area not ".", area not above the whole area, area above zero in mode 1, tree count
     * when shown, status, irrigation type, source (unless type 2) and a photo. Unlike the densely
     * checks, the area limit here is totalVacantAreaFinal, not the remaining balance.
     */
    fun dialogNextButtonValidationPerennial(
        classTypeID: Int,
        addCropbinding: FragmentAddCropPerformSurveyBinding
    ) {

        var areaNew = BigDecimal(0.0)
        var com = 0
        try {
            areaNew = BigDecimal("${addCropbinding.tvArea?.text}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (selectedCropIdPerennial == 0 || addCropbinding.cropNameAutoCompleteView?.text?.length == 0) {
            addCropbinding.constrainErrorCropName?.visibility = View.VISIBLE
            addCropbinding.layoutErrorCropName?.txtErrorMessage?.text =
                getString(R.string.please_select_crop_name)
            addCropbinding.cropNameAutoCompleteView?.requestFocus()
            addCropbinding.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding.constrainErrorCropType?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding.constrainErrorArea?.visibility = View.GONE
            addCropbinding.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding.constrainErrorCamara?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
            return
        }

        if (selectedCropCategoryPerennial == 0 || addCropbinding.cropCategoryAutoCompleteView?.text?.length == 0) {
            addCropbinding.constrainErrorCropCategory?.visibility = View.VISIBLE
            addCropbinding.layoutErrorCropCropCategory?.txtErrorMessage?.text =
                getString(R.string.please_select_crop_category)
            addCropbinding.cropCategoryAutoCompleteView?.requestFocus()
            addCropbinding.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding.constrainErrorCropType?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding.constrainErrorCropName?.visibility = View.GONE
            addCropbinding.constrainErrorArea?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
            return
        }

        if (selectedCropVarityPerennial == 0 || addCropbinding.cropVarietyAutoCompleteView?.text?.length == 0) {
            addCropbinding.constrainErrorCropVariety?.visibility = View.VISIBLE
            addCropbinding.layoutErrorCropCropVariety?.txtErrorMessage?.text =
                getString(R.string.please_select_crop_variety)
            addCropbinding.cropVarietyAutoCompleteView?.requestFocus()
            addCropbinding.constrainErrorCropType?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding.constrainErrorCropName?.visibility = View.GONE
            addCropbinding.constrainErrorArea?.visibility = View.GONE
            addCropbinding.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding.constrainErrorCamara?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
            return
        }
        // Only the perennial dialog shows the type spinner, so only this validation requires a
        // crop type.
        if (cropTypeIdPerennial == 0) {
            addCropbinding.constrainErrorCropType?.visibility = View.VISIBLE
            addCropbinding.layoutErrorCropCropType?.txtErrorMessage?.text =
                getString(R.string.please_select_crop_type)
            addCropbinding.constrainErrorCropType?.requestFocus()
            addCropbinding.constrainErrorCropName?.visibility = View.GONE
            addCropbinding.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding.constrainErrorArea?.visibility = View.GONE
            addCropbinding.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding.constrainErrorCamara?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
            return
        }

        if ((cropTypeIdPerennial != 3) && (addCropbinding.tvArea?.text!!.isEmpty())) {
            addCropbinding.constrainErrorArea?.visibility = View.VISIBLE
            addCropbinding.layoutErrorArea?.txtErrorMessage?.text =
                getString(R.string.please_enter_area)
            addCropbinding.tvArea?.requestFocus()
            addCropbinding.constrainErrorCropName?.visibility = View.GONE
            addCropbinding.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding.constrainErrorCropType?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding.constrainErrorCamara?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
            return
        } else {

            if (addCropbinding.tvArea?.text.toString().trim() == ".") {
                CropAreaExtractor.showValidationError(this, R.string.please_enter_validation_area, requireActivity(), 1)
                return
            }
            // compareTo returns 1 when the area is larger: with a whole area of 5, an entered
            // 5.0001 stops here and 5 passes.
            if (cropTypeIdPerennial != 3 && (areaNew.compareTo(totalVacantAreaFinal) == 1)) {
                Toast.makeText(
                    requireActivity(),
                    "Size of crop area should be less than or equal to balance area",
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            if (cropTypeIdPerennial != 3 && modeID == 1) {
                com = areaNew.compareTo(BigDecimal(String.format("%.04f", 0.0f).toString()))
                if (com <= 0) {
                    CropAreaExtractor.showValidationError(
                        this,
                        R.string.please_enter_validation_area,
                        requireActivity(),
                        1
                    )
                    return
                }
            }
            if (addCropbinding.etNoTrees?.visibility == View.VISIBLE) {
                // The tree count must be a whole number other than zero. Blank text is refused
                // first, so toInt runs only on non-blank text.
                if (addCropbinding.etNoTrees?.text.toString().isBlank() || addCropbinding.etNoTrees.text.toString().toInt() == 0) {
                    Toast.makeText(
                        requireActivity(),
                        "Please enter valid number",
                        Toast.LENGTH_LONG
                    ).show()
                    addCropbinding.etNoTrees.error = "Please enter valid number"
                    return
                }
            }
        }

        if (cropStatusIdPerennial == 0) {
            addCropbinding.constrainErrorCropStatus?.visibility = View.VISIBLE
            addCropbinding.layoutErrorCropStatus?.txtErrorMessage?.text =
                getString(R.string.please_select_crop_status)
            addCropbinding.spnCropStatus?.spnSelection?.requestFocus()
            addCropbinding.constrainErrorCropName?.visibility = View.GONE
            addCropbinding.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding.constrainErrorCropType?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding.constrainErrorArea?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorCamara?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
            return
        }

        if (irrigationTypeIdPerennial == 0) {
            addCropbinding.constrainErrorIrritationType?.visibility = View.VISIBLE
            addCropbinding.layoutErrorIrritationType?.txtErrorMessage?.text =
                getString(R.string.please_select_irrigation_type)
            addCropbinding.spnIrrigationType?.spnSelection?.requestFocus()
            addCropbinding.constrainErrorCropName?.visibility = View.GONE
            addCropbinding.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding.constrainErrorCropType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding.constrainErrorArea?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
            return
        }

        if ((sourceIrrigationTypeIdPerennial == 0) && (irrigationTypeIdPerennial != 2)) {
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.VISIBLE
            addCropbinding.layoutErrorSourceIrrigation?.txtErrorMessage?.text =
                getString(R.string.please_select_source_of_irrigation)
            addCropbinding.spnSourceIrrigation?.spnSelection?.requestFocus()
            addCropbinding.constrainErrorCropName?.visibility = View.GONE
            addCropbinding.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding.constrainErrorCropType?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorArea?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorCamara?.visibility = View.GONE
            addCropbinding.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
            return
        }
        // At least one slot flag must be true; flags come from captures in this dialog or from
        // stored photos shown when it opened.
        if (!camera1 && !camera2 && !camera3) {
            addCropbinding.constrainErrorCamara?.visibility = View.VISIBLE
            addCropbinding.layoutErrorCamara?.txtErrorMessage?.text =
                getString(R.string.please_cature_minimum_one_image)
            addCropbinding.constrainErrorCropName?.visibility = View.GONE
            addCropbinding.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding.constrainErrorCropType?.visibility = View.GONE
            addCropbinding.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding.constrainErrorArea?.visibility = View.GONE
            addCropbinding.constrainErrorSowingDate?.visibility = View.GONE
            addCropbinding.constrainErrorRemark?.visibility = View.GONE
            addCropbinding.constrainErrorName?.visibility = View.GONE
            return
        }

        if (totalVacantAreaFinal == BigDecimal(0.0)) {
            Toast.makeText(
                requireActivity(),
                "you have no sufficient balance",
                Toast.LENGTH_LONG
            ).show()
        } else {
            // Saved as final (flag 0), which reloads the perennial rows and recomputes the
            // balance; then the dialog closes.
            saveInDraft(0, classTypeID, addCropbinding)
            dialog!!.dismiss()
        }
    }

    // Validates the seasonal crop dialog when its next button is pressed: each input is
    // checked in turn, the matching error is shown, and the draft is saved when all pass.
    fun dialogNextButtonValidationSeasonal(classTypeID: Int, addCropbinding: FragmentAddCropPerformSurveyBinding) {
        // In mode 2 the area is filled from the remaining balance to four decimals and locked.
        if (modeID == 2) {
            addCropbinding.tvArea?.setText(
                String.format("%.04f", (mPrefs.getBalanceAreaRemainig()))
            )
            addCropbinding.tvArea?.isEnabled = false
        }

        // Text that does not parse leaves zero, which the mode-1 check refuses.
        var enteredArea = BigDecimal(0.0)
        try {
            enteredArea = BigDecimal(addCropbinding.tvArea?.text.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The seasonal checks form one else-if chain, so exactly one branch runs. The order is
        // name, category, variety, sowing date when shown, area present (unless type 3), ".", area
        // within the whole area, area above zero in mode 1, tree count, irrigation type, source
        // (unless type 2), photo, and then the stored seasonal sum.
        if (selectedCropIdSeasonal == 0 || addCropbinding.cropNameAutoCompleteView?.text?.isNotEmpty() == false
        ) {

            addCropbinding?.constrainErrorCropName?.visibility = View.VISIBLE
            addCropbinding?.layoutErrorCropName?.txtErrorMessage?.text =
                getString(R.string.please_select_crop_name)
            addCropbinding?.cropNameAutoCompleteView?.requestFocus()

            addCropbinding?.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding?.constrainErrorCropType?.visibility = View.GONE
            addCropbinding?.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding?.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding?.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding?.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding?.constrainErrorArea?.visibility = View.GONE
            addCropbinding?.constrainErrorRemark?.visibility = View.GONE
            addCropbinding?.constrainErrorCamara?.visibility = View.GONE
            addCropbinding?.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding?.constrainErrorName?.visibility = View.GONE
            addCropbinding?.constrainErrorSowingDate?.visibility = View.GONE
        } else if (selectedCropCategorySeasonal == 0 || addCropbinding.cropCategoryAutoCompleteView?.text?.isNotEmpty() == false) {


            addCropbinding?.constrainErrorCropCategory?.visibility = View.VISIBLE
            addCropbinding?.layoutErrorCropCropCategory?.txtErrorMessage?.text =
                getString(R.string.please_select_crop_category)
            addCropbinding?.cropCategoryAutoCompleteView?.requestFocus()


            addCropbinding?.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding?.constrainErrorCropType?.visibility = View.GONE
            addCropbinding?.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding?.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding?.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding?.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding?.constrainErrorCropName?.visibility = View.GONE
            addCropbinding?.constrainErrorArea?.visibility = View.GONE
            addCropbinding?.constrainErrorRemark?.visibility = View.GONE
            addCropbinding?.constrainErrorName?.visibility = View.GONE
            addCropbinding?.constrainErrorSowingDate?.visibility = View.GONE
        } else if (selectedCropVaritySeasonal == 0 || addCropbinding.cropVarietyAutoCompleteView?.text?.isNotEmpty() == false) {

            addCropbinding?.constrainErrorCropVariety?.visibility = View.VISIBLE
            addCropbinding?.layoutErrorCropCropVariety?.txtErrorMessage?.text =
                getString(R.string.please_select_crop_variety)
            addCropbinding?.cropVarietyAutoCompleteView?.requestFocus()

            addCropbinding?.constrainErrorCropType?.visibility = View.GONE
            addCropbinding?.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding?.constrainErrorCropName?.visibility = View.GONE
            addCropbinding?.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding?.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding?.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding?.constrainErrorArea?.visibility = View.GONE
            addCropbinding?.constrainErrorRemark?.visibility = View.GONE
            addCropbinding?.constrainErrorCamara?.visibility = View.GONE
            addCropbinding?.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding?.constrainErrorName?.visibility = View.GONE
            addCropbinding?.constrainErrorSowingDate?.visibility = View.GONE
        } else if (addCropbinding.etSowingDate?.visibility == View.VISIBLE && addCropbinding.etSowingDate.text
                .isEmpty()
        ) {
            addCropbinding?.constrainErrorSowingDate?.visibility = View.VISIBLE
            addCropbinding?.layoutErrorSowingDate?.txtErrorMessage?.text =
                getString(R.string.please_select_sowing_date)
            addCropbinding?.constrainErrorSowingDate?.requestFocus()

            addCropbinding?.constrainErrorCropName?.visibility = View.GONE
            addCropbinding?.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding?.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding?.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding?.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding?.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding?.constrainErrorArea?.visibility = View.GONE
            addCropbinding?.constrainErrorRemark?.visibility = View.GONE
            addCropbinding?.constrainErrorCamara?.visibility = View.GONE
            addCropbinding?.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding?.constrainErrorName?.visibility = View.GONE
            addCropbinding?.constrainErrorCropType?.visibility = View.GONE
        } else if (cropTypeIdSeasonal != 3 && addCropbinding.tvArea?.text!!.isEmpty() ) {
            addCropbinding?.constrainErrorArea?.visibility = View.VISIBLE
            addCropbinding?.layoutErrorArea?.txtErrorMessage?.text =
                getString(R.string.please_enter_area)
            addCropbinding.tvArea.requestFocus()


            addCropbinding?.constrainErrorCropName?.visibility = View.GONE
            addCropbinding?.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding?.constrainErrorCropType?.visibility = View.GONE
            addCropbinding?.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding?.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding?.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding?.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding?.constrainErrorRemark?.visibility = View.GONE
            addCropbinding?.constrainErrorCamara?.visibility = View.GONE
            addCropbinding?.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding?.constrainErrorName?.visibility = View.GONE
            addCropbinding?.constrainErrorSowingDate?.visibility = View.GONE
        } else if (addCropbinding.tvArea?.text.toString().trim() == ".") {



            CropAreaExtractor.showValidationError(this, R.string.please_enter_validation_area, requireActivity(), 1)

        } else if (cropTypeIdSeasonal != 3 && enteredArea > totalVacantAreaFinal) {
            Toast.makeText(
                requireActivity(),
                "Size of crop area should be less than or equal to balance area",
                Toast.LENGTH_LONG
            ).show()
        }
        else if (cropTypeIdSeasonal != 3 && modeID == 1 && (enteredArea <= BigDecimal(String.format("%.04f", 0.0f)))) {
            CropAreaExtractor.showValidationError(this, R.string.please_enter_validation_area, requireActivity(), 1)
        } else if (addCropbinding.etNoTrees?.visibility == View.VISIBLE && (addCropbinding.etNoTrees?.text.toString()
                .isNullOrBlank() || addCropbinding.etNoTrees.text.toString().toInt() == 0)
        ) {
            Toast.makeText(requireActivity(), "Please enter valid number", Toast.LENGTH_LONG)
                .show()
            addCropbinding.etNoTrees.error = "Please enter valid number"

        } else if (irrigationTypeIdSeasonal == 0) {
            addCropbinding?.constrainErrorIrritationType?.visibility = View.VISIBLE
            addCropbinding?.layoutErrorIrritationType?.txtErrorMessage?.text =
                getString(R.string.please_select_irrigation_type)
            addCropbinding?.spnIrrigationType?.spnSelection?.requestFocus()

            addCropbinding?.constrainErrorCropName?.visibility = View.GONE
            addCropbinding?.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding?.constrainErrorCropType?.visibility = View.GONE
            addCropbinding?.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding?.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding?.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding?.constrainErrorArea?.visibility = View.GONE
            addCropbinding?.constrainErrorRemark?.visibility = View.GONE
            addCropbinding?.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding?.constrainErrorName?.visibility = View.GONE
            addCropbinding?.constrainErrorSowingDate?.visibility = View.GONE

        } else if ((sourceIrrigationTypeIdSeasonal == 0) && irrigationTypeIdSeasonal != 2) {
            addCropbinding?.constrainErrorSourceIrrigation?.visibility = View.VISIBLE
            addCropbinding?.layoutErrorSourceIrrigation?.txtErrorMessage?.text =
                getString(R.string.please_select_source_of_irrigation)
            addCropbinding?.spnSourceIrrigation?.spnSelection?.requestFocus()

            addCropbinding?.constrainErrorCropName?.visibility = View.GONE
            addCropbinding?.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding?.constrainErrorCropType?.visibility = View.GONE
            addCropbinding?.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding?.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding?.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding?.constrainErrorArea?.visibility = View.GONE
            addCropbinding?.constrainErrorCamara?.visibility = View.GONE
            addCropbinding?.constrainErrorRemark?.visibility = View.GONE
            addCropbinding?.constrainErrorCropCategory?.visibility = View.GONE
            addCropbinding?.constrainErrorName?.visibility = View.GONE
            addCropbinding?.constrainErrorSowingDate?.visibility = View.GONE

        } else if (!camera1 && !camera2 && !camera3) {
            addCropbinding?.constrainErrorName?.visibility = View.GONE
            addCropbinding?.constrainErrorRemark?.visibility = View.GONE
            addCropbinding?.constrainErrorCropName?.visibility = View.GONE
            addCropbinding?.constrainErrorCropVariety?.visibility = View.GONE
            addCropbinding?.constrainErrorCropAreaType?.visibility = View.GONE
            addCropbinding?.constrainErrorCropStatus?.visibility = View.GONE
            addCropbinding?.constrainErrorIrritationType?.visibility = View.GONE
            addCropbinding?.constrainErrorSourceIrrigation?.visibility = View.GONE
            addCropbinding?.constrainErrorArea?.visibility = View.GONE
            addCropbinding?.constrainErrorSowingDate?.visibility = View.GONE
            addCropbinding?.constrainErrorCropType?.visibility = View.GONE

            addCropbinding?.constrainErrorCamara?.visibility = View.VISIBLE
            addCropbinding?.layoutErrorCamara?.txtErrorMessage?.text =
                getString(R.string.please_cature_minimum_one_image)

        } else if (sumSeasalCropArea > totalVacantAreaFinal) {
            // sumSeasalCropArea does not include the entry being saved. When it is already above
            // the whole area (for example a sum of 5.5 against 5), the dialog closes and the
            // screen navigates up without saving.
            Toast.makeText(
                requireActivity(),
                "sum of all seasonal:" + sumSeasalCropArea + " should not more then balance area:" + totalVacantAreaFinal,
                Toast.LENGTH_LONG
            ).show()
            dialog!!.dismiss()
            navigateUp()
        } else if (totalVacantAreaFinal == BigDecimal(0.0)) {
            Toast.makeText(
                requireActivity(),
                "you have no sufficient balance",
                Toast.LENGTH_LONG
            ).show()
        } else {
            // Saved as final (flag 0), which also reloads the seasonal rows and recomputes their
            // balance.
            saveInDraft(0, classTypeID, addCropbinding)
            dialog!!.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FileUtil is built from mActivity, which the fragment has by onCreate.
        fileUtil = FileUtil(mActivity)
        onPermissionResult()

        // Both launchers are registered here, before the fragment starts, as the Activity Result
        // API requires.
        captureImageHandling = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), onCameraResult)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentCropDetailsBinding.inflate(inflater, container, false)

        // init needs binding, so it runs after inflation. It runs again whenever the view is
        // recreated, wiring the new views and refilling the lists it empties first.
        init()
        return binding.root

    }

    override fun onResume() {
        super.onResume()


    }

    // 1 = perennial, 2 = densely, 3 = seasonal
    fun setClassTypeData(classType: Int) {
        // Shows only the selected class's add button, yes/no group and list. The visible add
        // button also tells onCameraResult and onRemoveImage which class a photo belongs to.
        when (classType) {
            1 -> {
                binding.tvCropType.text = getString(R.string.is_perinial)
                binding.btnAddCropPerennial.visibility = View.VISIBLE
                binding.btnAddCropDens.visibility = View.GONE
                binding.btnAddCropSeasonal.visibility = View.GONE

                binding.rgYesNoPerennial.visibility = View.VISIBLE
                binding.rgYesNoBiennial.visibility = View.GONE
                binding.rgYesNoSessional.visibility = View.GONE

                binding.rvCropDetailsPerennial.visibility = View.VISIBLE
                binding.rvCropDetailsBianial.visibility = View.GONE
                binding.rvCropDetailsSessional.visibility = View.GONE
            }
            2 -> {
                binding.tvCropType.text = getString(R.string.is_densely)
                binding.btnAddCropDens.visibility = View.VISIBLE
                binding.btnAddCropPerennial.visibility = View.GONE
                binding.btnAddCropSeasonal.visibility = View.GONE

                binding.rgYesNoPerennial.visibility = View.GONE
                binding.rgYesNoBiennial.visibility = View.VISIBLE
                binding.rgYesNoSessional.visibility = View.GONE

                binding.rvCropDetailsPerennial.visibility = View.GONE
                binding.rvCropDetailsBianial.visibility = View.VISIBLE
                binding.rvCropDetailsSessional.visibility = View.GONE
            }
            3 -> {
                binding.tvCropType.text = getString(R.string.is_seasonal)
                binding.btnAddCropSeasonal.visibility = View.VISIBLE
                binding.btnAddCropDens.visibility = View.GONE
                binding.btnAddCropPerennial.visibility = View.GONE

                binding.rgYesNoPerennial.visibility = View.GONE
                binding.rgYesNoBiennial.visibility = View.GONE
                binding.rgYesNoSessional.visibility = View.VISIBLE

                binding.rvCropDetailsPerennial.visibility = View.GONE
                binding.rvCropDetailsBianial.visibility = View.GONE
                binding.rvCropDetailsSessional.visibility = View.VISIBLE
            }
        }
    }

    // Field values pushed in from outside through the setters below. No setter here reads or
    // checks another field, so the order of calls does not matter.

    fun setCropTypeListWithoutBoundary(cropTypeListWithoutBoundary: ArrayList<CropTypeListModel>) {
        this.cropTypeListWithoutBoundary = cropTypeListWithoutBoundary
    }

    fun setCropTypeListDefault(cropTypeListDefault: ArrayList<CropTypeListModel>) {
        this.cropTypeListDefault = cropTypeListDefault
    }

    fun setUniqueIdCropSeasonal(uniqueIdCropSeasonal: String) {
        this.uniqueIdCropSeasonal = uniqueIdCropSeasonal
    }

    fun setUniqueIdCropDensely(uniqueIdCropDensely: String) {
        this.uniqueIdCropDensely = uniqueIdCropDensely
    }

    /**
     * A blank value lets the next getLocalData* make a new UUID when no draft is found; a
     * non-blank one is kept.
     */
    fun setUniqueIdCropPerennial(uniqueIdCropPerennial: String) {
        this.uniqueIdCropPerennial = uniqueIdCropPerennial
    }

    fun setSelectedDateSeasonal(selectedDateSeasonal: String) {
        this.selectedDateSeasonal = selectedDateSeasonal
    }

    fun setSelectedDateDensely(selectedDateDensely: String) {
        this.selectedDateDensely = selectedDateDensely
    }

    fun setSelectedDatePerennial(selectedDatePerennial: String) {
        this.selectedDatePerennial = selectedDatePerennial
    }

    fun setSourceIrrigationTypeNameSeasonal(sourceIrrigationTypeNameSeasonal: String) {
        this.sourceIrrigationTypeNameSeasonal = sourceIrrigationTypeNameSeasonal
    }

    fun setSourceIrrigationTypeNameDensely(sourceIrrigationTypeNameDensely: String) {
        this.sourceIrrigationTypeNameDensely = sourceIrrigationTypeNameDensely
    }

    fun setSourceIrrigationTypeNamePerennial(sourceIrrigationTypeNamePerennial: String) {
        this.sourceIrrigationTypeNamePerennial = sourceIrrigationTypeNamePerennial
    }

    fun setIrrigationTypeNameSeasonal(irrigationTypeNameSeasonal: String) {
        this.irrigationTypeNameSeasonal = irrigationTypeNameSeasonal
    }

    fun setIrrigationTypeNameDensely(irrigationTypeNameDensely: String) {
        this.irrigationTypeNameDensely = irrigationTypeNameDensely
    }

    fun setIrrigationTypeNamePerennial(irrigationTypeNamePerennial: String) {
        this.irrigationTypeNamePerennial = irrigationTypeNamePerennial
    }

    fun setUnitNameSeasonal(unitNameSeasonal: String) {
        this.unitNameSeasonal = unitNameSeasonal
    }

    fun setUnitNameDensely(unitNameDensely: String) {
        this.unitNameDensely = unitNameDensely
    }

    fun setUnitNamePerennial(unitNamePerennial: String) {
        this.unitNamePerennial = unitNamePerennial
    }

    fun setCropTypeSeasonal(cropTypeSeasonal: String) {
        this.cropTypeSeasonal = cropTypeSeasonal
    }

    fun setCropTypePerennial(cropTypePerennial: String) {
        this.cropTypePerennial = cropTypePerennial
    }

    fun setCropVarietySeasonal(cropVarietySeasonal: String) {
        this.cropVarietySeasonal = cropVarietySeasonal
    }

    fun setCropVarietyDensely(cropVarietyDensely: String) {
        this.cropVarietyDensely = cropVarietyDensely
    }

    fun setCropVarietyPerennial(cropVarietyPerennial: String) {
        this.cropVarietyPerennial = cropVarietyPerennial
    }

    fun setSelectedUnitIdSeasonal(selectedUnitIdSeasonal: Int) {
        this.selectedUnitIdSeasonal = selectedUnitIdSeasonal
    }

    fun setSelectedUnitIdDensely(selectedUnitIdDensely: Int) {
        this.selectedUnitIdDensely = selectedUnitIdDensely
    }

    fun setSelectedUnitIdPerennial(selectedUnitIdPerennial: Int) {
        this.selectedUnitIdPerennial = selectedUnitIdPerennial
    }

    fun setIrrigationTypeIdSeasonal(irrigationTypeIdSeasonal: Int) {
        this.irrigationTypeIdSeasonal = irrigationTypeIdSeasonal
    }

    fun setIrrigationTypeIdDensely(irrigationTypeIdDensely: Int) {
        this.irrigationTypeIdDensely = irrigationTypeIdDensely
    }

    fun setIrrigationTypeIdPerennial(irrigationTypeIdPerennial: Int) {
        this.irrigationTypeIdPerennial = irrigationTypeIdPerennial
    }

    fun setSourceIrrigationTypeIdSeasonal(sourceIrrigationTypeIdSeasonal: Int) {
        this.sourceIrrigationTypeIdSeasonal = sourceIrrigationTypeIdSeasonal
    }

    fun setSourceIrrigationTypeIdDensely(sourceIrrigationTypeIdDensely: Int) {
        this.sourceIrrigationTypeIdDensely = sourceIrrigationTypeIdDensely
    }

    fun setSourceIrrigationTypeIdPerennial(sourceIrrigationTypeIdPerennial: Int) {
        this.sourceIrrigationTypeIdPerennial = sourceIrrigationTypeIdPerennial
    }

    fun setStrDate(strDate: String) {
        this.strDate = strDate
    }

    /**
     * checkValidationPerennial and setListAdapterPerennial overwrite this whenever they recompute.
     */
    fun setMaxArea(maxArea: BigDecimal?) {
        this.maxArea = maxArea
    }

    /**
     * addCropDialogBox replaces this list at every opening, so a list set here lasts only until
     * the next dialog.
     */
    fun setUnitNameList(unitNameList: ArrayList<UnitNameModel>) {
        this.unitNameList = unitNameList
    }

    fun setIrrigationTypeList(irrigationTypeList: ArrayList<CropNameModel>) {
        this.irrigationTypeList = irrigationTypeList
    }

    fun setIrrigationList(irrigationList: ArrayList<CropNameModel>) {
        this.irrigationList = irrigationList
    }

    fun setMediaData(mediaData: ArrayList<MediaLocalModel>) {
        this.mediaData = mediaData
    }

    fun setDay(day: Int) {
        this.day = day
    }

    fun setYear(year: Int) {
        this.year = year
    }

    fun setMonth(month: Int) {
        this.month = month
    }

    /**
     * The Next checks dismiss through this field with !!, so it must be non-null when a save
     * succeeds.
     */
    fun setDialog(dialog: Dialog?) {
        this.dialog = dialog
    }

    /**
     * Companion state belongs to the class, not to an instance. It outlives this fragment's view
     * and any recreation of the fragment, and every later instance sees it until the process ends,
     * so stale values stay in place unless they are reset explicitly. It keeps the survey's crops,
     * summaries, media and balance while the fragment view is recreated. The back button sets the
     * three class flags back to true.
     */
    companion object {
        // Shared crop survey state (summaries, images, crop records, media and area totals).
        var unutilizedDataFromDBDraftReview2Perennials: CropDataModel? = null
        /**
         * The Review2 drafts are set only by the surveyor branch of getLocalData*.
         */
        var unutilizedDataFromDBDraftReview2Denesely: CropDataModel? = null
        var unutilizedDataFromDBDraftReview2Seasonal: CropDataModel? = null

        /**
         * Draft rows found by getLocalData*. setData fills the dialog from them, and
         * saveInDraftAndMoveNext updates instead of inserting when one exists.
         */
        var unutilizedDataFromDBDraftPerennials: CropDataModel? = null

        var unutilizedDataFromDBDraftDenesely: CropDataModel? = null
        var unutilizedDataFromDBDraftSeasonal: CropDataModel? = null

        /**
         * Replaced by a new object in each startSurveyAddArray call.
         */
        var surveySummaryModel = SurveySummaryModel()

        /**
         * Seasonal sum set by updateSeasonalArea; radioGroupClick resets it to zero.
         */
        var sumSeasalCropArea = BigDecimal(0.0)
        /**
         * Summary entries per class, appended in startSurveyAddArray and removed by position when
         * a row is deleted.
         */
        var summaryListPerennials: ArrayList<SurveySummaryModel> = arrayListOf()
        var summaryListDensely: ArrayList<SurveySummaryModel> = arrayListOf()
        var summaryListSeasonal: ArrayList<SurveySummaryModel> = arrayListOf()

        /**
         * Companion lists live for the whole process and are shared by every CropDetailsFragment
         * instance. They keep their contents across fragment recreation until something clears
         * them.
         * One list per crop class collects the photo bytes shown in the slots. They live in the
         * companion object, so all instances share one copy and it outlives any single fragment
         * view.
         */
        var imageArraySummuryPerennialsCropDetails: ArrayList<ByteArray> = arrayListOf()
        var imageArraySummuryDenselyCropDetails: ArrayList<ByteArray> = arrayListOf()

        var imageArraySummurySeasonalCropDetails: ArrayList<ByteArray> = arrayListOf()

        //It will hold data from local db according to login type surveyor,inspectingOfficer,verifier
        /**
         * These lists live in the companion object, so they are shared by every instance and
         * outlive the fragment. A load that is skipped (a zero plot id) leaves the rows from the
         * previous plot in place.
         * Companion fields are shared by every instance of this fragment and outlive its view.
         */
        var cropDataFromDBPerennials: ArrayList<CropDataModel> = arrayListOf()

        //It will hold data from local db according to login type surveyor,inspectingOfficer,verifier
        var cropDataFromDBDensely: ArrayList<CropDataModel> = arrayListOf()
        /**
         * Seasonal rows loaded for the login type; updateSeasonalArea, sumOfAllCropArea and the
         * seasonal list read them.
         */
        var cropDataFromDBSeasonal: ArrayList<CropDataModel> = arrayListOf()
        var cropDataDraftFromDBPerennials: ArrayList<CropDataModel> = arrayListOf()

        //It will hold draft data from local db according to login type surveyor,inspectingOfficer,verifier
        var cropDataDraftFromDBDensely: ArrayList<CropDataModel> = arrayListOf()
        var cropDataDraftFromDBSeasonal: ArrayList<CropDataModel> = arrayListOf()
        /**
         * Rows to write for each class. saveInDraft clears and refills them, and
         * insertLocalDataInDatabase and editLocalDataInDatabase read them.
         */
        var cropModelDBListPerennials: ArrayList<CropDataModel> = arrayListOf()

        //It will hold saved crop data list of densely layout
        var cropModelDBListDensely: ArrayList<CropDataModel> = arrayListOf()

        //It will hold saved crop data of seasonal layout
        var cropModelDBListSeasonal: ArrayList<CropDataModel> = arrayListOf()

        //To manage area dividence
        // All three start true, so each crop class counts as answered yes until its No button is
        // picked.
        var isPerennials: Boolean = true
        /**
         * The densely and seasonal flags also start true, and the back button sets all three true
         * again.
         */
        var isDensely: Boolean = true
        var isSeasonal: Boolean = true

        //It will hold the total area of vacant land,perennials + densely + seasonal + vacant = Total Area
        /**
         * All three add buttons compare this against zero, and zero blocks every add.
         * Area figures are BigDecimal so that subtracting crop areas gives exact decimal results,
         * with no binary rounding.
         * Fallback shown in the densely and seasonal hints when the remaining area cannot be
         * computed. BigDecimal(0.0) is zero.
         * Held in the companion, so these balances are shared by every instance of this fragment
         * and outlive any single one.
         * This is the balance area that entered areas and the seasonal total must not exceed. A
         * value of zero blocks saving.
         * BigDecimal is immutable, so updates must reassign these vars. Compare with compareTo,
         * not equals: BigDecimal("0.00") equals BigDecimal(0.0) is false because the scales
         * differ, while compareTo returns 0.
         */
        var totalVacantAreaFinal: BigDecimal = BigDecimal(0.0)

        //To store available area to make in balance
        var availableCropBalanceArea: BigDecimal = BigDecimal(0.0)

        /**
         * Last media model built for each class. Each photo or stored row gets a new object, so
         * the entries in the media lists stay distinct.
         */
        var mediaLocalModelCropPerennial = MediaLocalModel()
        var mediaLocalModelCropDensely = MediaLocalModel()
        var mediaLocalModelCropSeasonal = MediaLocalModel()

        /**
         * The add buttons replace these with fresh lists before opening the add dialog.
         * Image lists are shared across instances in the same way. imageSaveInDraft writes
         * whichever list matches the class type: 1 perennial, 2 densely, 3 seasonal.
         */
        var mediaLocalModelListCropPerennial: ArrayList<MediaLocalModel> = arrayListOf()
        var mediaLocalModelListCropDensely: ArrayList<MediaLocalModel> = arrayListOf()
        var mediaLocalModelListCropSeasonal: ArrayList<MediaLocalModel> = arrayListOf()

        /**
         * Crop Variety area onTouch: shows the drop down while the field is empty
         */
        internal fun cropVarietyTouched(
            addCropbinding: FragmentAddCropPerformSurveyBinding,
            v: View?,
            event: MotionEvent?
        ): Boolean {
            // Opens the list only while the field is empty; returning false lets the field handle
            // the touch normally as well.
            if (addCropbinding.cropVarietyAutoCompleteView.text.toString() == "") {
                addCropbinding.cropVarietyAutoCompleteView.showDropDown()
                addCropbinding.cropVarietyAutoCompleteView.requestFocus()
            }
            return false
        }

        /**
         * Crop Seasonal Class Variety SELECTED
         */
        internal fun cropVarietySeasonalSelected(
            cropDetailsFragment: CropDetailsFragment,
            cropVarietyAdapter: CropVarietyAdapter,
            addCropbinding: FragmentAddCropPerformSurveyBinding,
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Stores the picked name and id, saves a draft (flag 1) right away and hides the
            // variety error. The empty string written first is overwritten on the next line.
            cropDetailsFragment.cropVarietySeasonal = ""
            cropDetailsFragment.cropVarietySeasonal = cropVarietyAdapter.getItem(position).cropVarietyName.toString()
            cropDetailsFragment.selectedCropVaritySeasonal = cropVarietyAdapter.getItem(position).cropVarietyId ?: 0
            cropDetailsFragment.saveInDraft(1,3, addCropbinding)
            addCropbinding.constrainErrorCropVariety.visibility = View.GONE
        }

        /**
         * Crop Densely Class Variety SELECTED
         */
        internal fun cropVarietyDenselySelected(
            cropDetailsFragment: CropDetailsFragment,
            cropVarietyAdapter: CropVarietyAdapter,
            addCropbinding: FragmentAddCropPerformSurveyBinding,
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Densely counterpart, saving class 2 as a draft right away.
            cropDetailsFragment.cropVarietyDensely = ""
            cropDetailsFragment.cropVarietyDensely = cropVarietyAdapter.getItem(position).cropVarietyName.toString()
            cropDetailsFragment.selectedCropVarityDensely = cropVarietyAdapter.getItem(position).cropVarietyId ?: 0
            cropDetailsFragment.saveInDraft(1,2, addCropbinding)
            addCropbinding.constrainErrorCropVariety.visibility = View.GONE
        }

        /**
         * Crop Perennial Class  Variety SELECTED
         */
        internal fun cropVarietyPerennialSelected(
            cropDetailsFragment: CropDetailsFragment,
            cropVarietyAdapter: CropVarietyAdapter,
            addCropbinding: FragmentAddCropPerformSurveyBinding,
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Perennial counterpart, saving class 1 as a draft right away.
            cropDetailsFragment.cropVarietyPerennial = ""
            cropDetailsFragment.cropVarietyPerennial = cropVarietyAdapter.getItem(position).cropVarietyName.toString()
            cropDetailsFragment.selectedCropVarityPerennial = cropVarietyAdapter.getItem(position).cropVarietyId ?: 0

            cropDetailsFragment.saveInDraft(1,1, addCropbinding)

            addCropbinding.constrainErrorCropVariety.visibility = View.GONE
        }

        /**
         * Crop Variety Focus change
         */
        internal fun cropVarietyFocusChanged(
            addCropbinding: FragmentAddCropPerformSurveyBinding,
            v: View?, hasFocus: Boolean
        ) {
            // Focus opens the list whatever the field holds.
            if (hasFocus) {
                addCropbinding.cropVarietyAutoCompleteView.showDropDown()
            }
        }

        /**
         * Hides the soft keyboard
         */
        internal fun cropVarietyHideKeyboard(cropDetailsFragment: CropDetailsFragment, addCropbinding: FragmentAddCropPerformSurveyBinding, it: View?){
            // Uses the area field's window token; with no activity, the cast of the null service
            // throws.
            val imm: InputMethodManager = cropDetailsFragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(addCropbinding.tvArea.windowToken, 0)
        }

        /** The sowing date field of the add-crop dialog (ItemClickDispatcher's default branch, position = class). */
        @JvmStatic
        fun onAddCropDialogItemClick(fragment: CropDetailsFragment, position: Int, v: View) {
            // The dialog binding must exist, or the !! throws.
            fragment.openDatePickerDialog(position, fragment.addCropbinding!!)
        }

        /**
         * Next of the add-crop dialog (DashboardClickListener case 1): the checks of the dialog's
         * class, told by the rows addCropDialogBox left shown (sowing date: seasonal; crop type:
         * perennial; neither: densely).
         */
        @JvmStatic
        fun onAddCropSurveyClick(fragment: CropDetailsFragment, binding: FragmentAddCropPerformSurveyBinding, v: View) {
            // For example, a seasonal dialog shows its sowing row and maps to 3, while a perennial
            // dialog hides the sowing row, shows crop type and maps to 1.
            val classTypeID = when {
                binding.llSowingDate.visibility == View.VISIBLE -> 3
                binding.llCropType.visibility == View.VISIBLE -> 1
                else -> 2
            }
            CropDetailsFragmentAddCropDialogBox10(classTypeID, fragment).onClick(v)
        }

        @JvmStatic
        fun dismissCropDetailsAlert(dialog: DialogInterface, which: Int) {
            // Closes the alert whichever button was pressed.
            dialog.dismiss()
        }
    }
}
