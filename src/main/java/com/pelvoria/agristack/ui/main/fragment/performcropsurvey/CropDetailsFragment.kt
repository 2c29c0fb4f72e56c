package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.pelvoria.agristack.R
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.data.apimodel.CropListId
import com.pelvoria.agristack.data.apimodel.CropTypeListModel
import com.pelvoria.agristack.data.apimodel.CropVarietyListId
import com.pelvoria.agristack.data.apimodel.UnitNameModel
import com.pelvoria.agristack.databinding.FragmentAddCropPerformSurveyBinding
import com.pelvoria.agristack.databinding.FragmentCropDetailsBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.CropNameModel
import com.pelvoria.agristack.ui.custom_model.CropSurveyOwnerAreaModel
import com.pelvoria.agristack.ui.custom_model.MediaLocalModel
import com.pelvoria.agristack.ui.custom_model.SurveySummaryModel
import com.pelvoria.agristack.utils.FileUtil
import java.math.BigDecimal

/**
 * Survey screen for adding crop entries in three categories: perennial (dialog type 1), densely
 * (type 2) and seasonal (type 3). Most per-entry state is kept as parallel triples, one field for
 * each category.
 */
class CropDetailsFragment : BaseFragment() {
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null
    lateinit var captureImageHandling: ActivityResultLauncher<Intent>

    lateinit var fileUtil: FileUtil

    lateinit var binding: FragmentCropDetailsBinding
    private var addCropbinding: FragmentAddCropPerformSurveyBinding? = null
    private var navHostFragment: NavHostFragment? = null
    private var navController: NavController? = null
    private var dialog: Dialog? = null
    /**
     * One flag, one Uri and one key for each of the three photo slots.
     */
    private var camera1 = false
    private var camera2 = false
    private var camera3 = false

    private var filePath1: Uri? = null
    private var filePath2: Uri? = null
    private var filePath3: Uri? = null

    private var selectedCropCategorySeasonal = 0
    private var selectedCropCategoryDensely = 0
    private var selectedCropCategoryPerennial = 0

    private var IMAGE_KEY_photo1 = "image_1"
    private var IMAGE_KEY_photo2 = "image_2"
    private var IMAGE_KEY_photo3 = "image_3"

    var camRequest = 0

    private var selectedCropIdSeasonal = 0
    private var selectedCropIdDensely = 0
    private var selectedCropIdPerennial = 0

    private var selectedCropVaritySeasonal = 0
    private var selectedCropVarityDensely = 0
    private var selectedCropVarityPerennial = 0

    private var selectedUnitIdSeasonal = 0
    private var selectedUnitIdDensely = 0
    private var selectedUnitIdPerennial = 0

    private var irrigationTypeIdPerennial = 0
    private var irrigationTypeIdSeasonal = 0
    private var irrigationTypeIdDensely = 0

    private var sourceIrrigationTypeIdPerennial = 0
    private var sourceIrrigationTypeIdSeasonal = 0
    private var sourceIrrigationTypeIdDensely = 0

    private var cropStatusIdPerennial = 0
    private var cropStatusIdSeasonal = 0
    private var cropStatusIdDensely = 0

    private var cropTypeIdPerennial = 0
    private var cropTypeIdSeasonal = 0
    private var cropTypeIdDensely = 0

    private var cropTypeListWithoutBoundary = arrayListOf<CropTypeListModel>()
    private var cropTypeListAll = arrayListOf<CropTypeListModel>()
    private var cropTypeListDefault = arrayListOf<CropTypeListModel>()
    private val cropAreaModelList = arrayListOf<CropNameModel>()
    private var cropStatusList = arrayListOf<CropNameModel>()
    private var irrigationList = arrayListOf<CropNameModel>()
    private var irrigationTypeList = arrayListOf<CropNameModel>()

    private var cropdetailsModelListPerennial = arrayListOf<CropDataModel>()
    private var cropdetailsModelListDensely = arrayListOf<CropDataModel>()
    private var cropdetailsModelListSeasonal = arrayListOf<CropDataModel>()
    lateinit var cropVarietyList: ArrayList<CropVarietyListId>
    private var unitNameList = arrayListOf<UnitNameModel>()
    private var cropListId: ArrayList<CropListId>? = null

    private var cropStatusNamePerennial: String = ""
    private var cropStatusNameDensely: String  = ""
    private var cropStatusNameSeasonal: String  = ""

    private var unitNamePerennial: String = ""
    private var unitNameDensely: String  = ""
    private var unitNameSeasonal: String  = ""

    private var irrigationTypeNamePerennial: String  = ""
    private var irrigationTypeNameDensely: String  = ""
    private var irrigationTypeNameSeasonal: String  = ""

    private var sourceIrrigationTypeNamePerennial: String  = ""
    private var sourceIrrigationTypeNameDensely: String  = ""
    private var sourceIrrigationTypeNameSeasonal: String  = ""

    private var cropNamePerennial: String  = ""
    private var cropNameDensely: String  = ""
    private var cropNameSeasonal: String  = ""

    private var cropVarietyPerennial: String  = ""
    private var cropVarietyDensely: String  = ""
    private var cropVarietySeasonal: String  = ""

    private var cropTypePerennial: String  = ""
    private var cropAreaPerennial: String  = ""

    private var cropTypeDensely: String  = ""
    private var cropAreaDensely: String  = ""

    private var cropTypeSeasonal: String  = ""
    private var cropAreaSeasonal: String = ""

    private var selectedCropCategoryNamePerennial: String  = ""
    private var selectedCropCategoryNameDensely: String  = ""
    private var selectedCropCategoryNameSeasonal: String  = ""

    private var selectedDatePerennial: String  = ""
    private var selectedDateDensely: String  = ""
    private var selectedDateSeasonal: String  = ""
    private var reasonID = 0
    private var strDate = ""
    private var modeID = 0

    lateinit var mediaNameListPerennial: ArrayList<ByteArray>
    lateinit var mediaNameListDense: ArrayList<ByteArray>
    lateinit var mediaNameListSessonal: ArrayList<ByteArray>

    private var imageArrayPerennial = arrayListOf<String>()
    private var imageArrayDense = arrayListOf<String>()
    private var imageArraySeasonal = arrayListOf<String>()

    private var uniqueIdCropPerennial = ""
    private var uniqueIdCropDensely = ""
    private var uniqueIdCropSeasonal = ""

    private var year = 0
    private var month = 0
    private var day = 0
    /**
     * Shared by all three add buttons, so an accepted tap on any one of them also blocks the other
     * two until clickInterval has passed.
     */
    private var lastClickTime: Long = 0
    /**
     * In milliseconds. Another add is accepted only when more than 5 s have passed since the last
     * accepted tap.
     */
    private val clickInterval: Long = 5000
    private var mediaData = ArrayList<MediaLocalModel>()

    var maxArea = BigDecimal(0.0)
    var totalVacantArea = BigDecimal(0.0)

    private val cropSurveyOwnerAreaModelList:ArrayList<CropSurveyOwnerAreaModel> = arrayListOf()

    private fun addButtonClickDensely() {
        binding.btnAddCropDens.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // These resets run before the interval check, so even a tap rejected with "Please
            // wait.." starts the densely media and image lists afresh.
            mediaLocalModelListCropDensely = ArrayList()
            imageArraySummuryDenselyCropDetails = arrayListOf()
            imageArrayDense = arrayListOf()
            // Ignore repeated taps within the click interval
            if (currentTimeMillis - lastClickTime > clickInterval) {
                lastClickTime = currentTimeMillis
                // Adding is refused when no vacant area is left to assign.
                if (totalVacantAreaFinal == BigDecimal(0.0)) {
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

    private fun addButtonClickPerennial() {
        binding.btnAddCropPerennial.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated taps within the click interval
            if (currentTimeMillis - lastClickTime > clickInterval) {
                lastClickTime = currentTimeMillis
                // Perennial entries can no longer be added once any densely entry exists. Together
                // with the densely and seasonal checks, this keeps the order perennial, then
                // densely, then seasonal.
                if (cropDataFromDBDensely.isEmpty()) {
                    // Unlike the other two buttons, the lists here are reset only after the tap
                    // passes both the interval check and the densely check.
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

    private fun addButtonClickSeasonal() {
        binding.btnAddCropSeasonal.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // As with densely, this reset runs before the interval check, so rejected taps clear
            // these lists too.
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

    /**
     * Companion state belongs to the class, not to an instance. It outlives this fragment's view
     * and any recreation of the fragment, and every later instance sees it until the process ends,
     * so stale values stay in place unless they are reset explicitly.
     */
    companion object {
        private var unutilizedDataFromDBDraftReview2Perennials: CropDataModel?  = null
        private var unutilizedDataFromDBDraftReview2Denesely: CropDataModel?  = null
        private var unutilizedDataFromDBDraftReview2Seasonal: CropDataModel?  = null
        private var unutilizedDataFromDBDraftPerennials: CropDataModel?  = null
        private var unutilizedDataFromDBDraftDenesely : CropDataModel?  = null
        private var unutilizedDataFromDBDraftSeasonal: CropDataModel?  = null

        private var surveySummaryModel = SurveySummaryModel()
        private var sumSeasalCropArea = BigDecimal(0.0)
        private var summaryListPerennials = arrayListOf<SurveySummaryModel>()
        private var summaryListDensely = arrayListOf<SurveySummaryModel>()
        private var summaryListSeasonal = arrayListOf<SurveySummaryModel>()

        private var imageArraySummuryPerennialsCropDetails = arrayListOf<ByteArray>()
        private var imageArraySummuryDenselyCropDetails = arrayListOf<ByteArray>()
        private var imageArraySummurySeasonalCropDetails = arrayListOf<ByteArray>()

        private var cropDataFromDBPerennials =  arrayListOf<CropDataModel>()
        private var cropDataFromDBDensely =  arrayListOf<CropDataModel>()
        private var cropDataFromDBSeasonal = arrayListOf<CropDataModel>()

        private var cropDataDraftFromDBPerennials =  arrayListOf<CropDataModel>()
        private var cropDataDraftFromDBDensely =  arrayListOf<CropDataModel>()
        private var cropDataDraftFromDBSeasonal = arrayListOf<CropDataModel>()

        private var cropModelDBListPerennials: ArrayList<CropDataModel> = arrayListOf()
        private var cropModelDBListDensely: ArrayList<CropDataModel> = arrayListOf()
        private var cropModelDBListSeasonal: ArrayList<CropDataModel> = arrayListOf()

        /**
         * These flags start as true. Until they are changed, the densely and seasonal add buttons
         * require saved entries in the earlier categories.
         */
        private var isPerennials = true
        private var isDensely = true
        private var isSeasonal = true

        /**
         * All three add buttons compare this against zero, and zero blocks every add.
         */
        private var totalVacantAreaFinal = BigDecimal(0.0)
        private var availableCropBalanceArea = BigDecimal(0.0)

        private var mediaLocalModelCropPerennial  = MediaLocalModel()
        private var mediaLocalModelCropDensely = MediaLocalModel()
        private var mediaLocalModelCropSeasonal  = MediaLocalModel()

        /**
         * The add buttons replace these with fresh lists before opening the add dialog.
         */
        private var mediaLocalModelListCropPerennial  = ArrayList<MediaLocalModel>()
        private var mediaLocalModelListCropDensely  = ArrayList<MediaLocalModel>()
        private var mediaLocalModelListCropSeasonal  = ArrayList<MediaLocalModel>()
    }

}
