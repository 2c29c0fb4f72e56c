package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.data.apimodel.CropTypeListModel
import com.pelvoria.agristack.data.apimodel.UnitNameModel
import com.pelvoria.agristack.databinding.FragmentAddCropPerformSurveyBinding
import com.pelvoria.agristack.ui.Adapter.ItemClickDispatcher
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.CropSurveyOwnerAreaModel
import com.pelvoria.agristack.ui.main.adapter.UnitTypeAdapter
import java.math.BigDecimal

class CropDetailsFragment : BaseFragment() {
    private var addCropbinding: FragmentAddCropPerformSurveyBinding? = null
    private var dialog: Dialog? = null

    private var cropTypeListWithoutBoundary: ArrayList<CropTypeListModel> = ArrayList()
    private var cropTypeListDefault: ArrayList<CropTypeListModel> = ArrayList()
    private var cropTypeListAll: ArrayList<CropTypeListModel> = ArrayList()
    private var unitNameList: ArrayList<UnitNameModel> = ArrayList()

    // Selected unit IDs
    private var selectedUnitIdPerennial = 0
    private var selectedUnitIdDensely = 0
    private var selectedUnitIdSeasonal = 0

    // Unit names
    private var unitNamePerennial = ""
    private var unitNameDensely = ""
    private var unitNameSeasonal = ""

    // Crop areas
    private var cropAreaPerennial: String? = ""
    private var cropAreaDensely: String? = ""
    private var cropAreaSeasonal: String? = ""

    // Image arrays
    private var imageArrayPerennial: ArrayList<String?> = ArrayList()
    private var imageArrayDense: ArrayList<String?> = ArrayList()
    private var imageArraySeasonal: ArrayList<String?> = ArrayList()

    // Unique crop IDs
    private var uniqueIdCropPerennial: String? = ""
    private var uniqueIdCropDensely: String? = ""
    private var uniqueIdCropSeasonal: String? = ""

    // Photo capture states
    private var camera1 = false
    private var camera2 = false
    private var camera3 = false
    var totalVacantArea: BigDecimal? = null
    private val cropSurveyOwnerAreaModelList: ArrayList<CropSurveyOwnerAreaModel> = ArrayList()

    // Builds the add-crop dialog for the given crop class (1 perennial, 2 biennial, 3 seasonal) and shows it
    private fun addCropDialogBox(classTypeID: Int) {
        // Clear the per-class image lists and crop IDs first, so a new dialog never carries photos
        // or IDs left over from an earlier one.
        imageArrayPerennial = ArrayList()
        imageArrayDense = ArrayList()
        imageArraySeasonal = ArrayList()
        uniqueIdCropPerennial = ""
        uniqueIdCropDensely = ""
        uniqueIdCropSeasonal = ""
        dialog = Dialog(requireContext())
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be dismissed with back or by tapping outside, so it closes only
        // through its own handlers, such as the close icon (code 10).
        dialog?.setCancelable(false)
        // Detach the previous binding's root from its old parent before a fresh binding replaces
        // it.
        if (addCropbinding?.root?.parent != null) {
            (addCropbinding?.root?.parent as ViewGroup).removeView(addCropbinding?.root)
        }
        addCropbinding = FragmentAddCropPerformSurveyBinding.inflate(layoutInflater)
        dialog?.setContentView(addCropbinding!!.root)

        // All three photo slots start out as not captured.
        camera1 = false
        camera2 = false
        camera3 = false

        when (classTypeID) {
            1 -> {
                //Add perennial crops
                addCropbinding?.tvAddCrop?.text = resources?.getString(R.string.add_crop_perinial)
                addCropbinding?.etSowingDate?.visibility = View.GONE
                addCropbinding?.llSowingDate?.visibility = View.GONE
                addCropbinding?.llUnit?.visibility = View.GONE
                addCropbinding?.rlUnit?.visibility = View.GONE
                // totalVacantArea is put in as text as it stands, so a null value shows as
                // "(null)".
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
                // Biennial and seasonal hints copy the area text already shown on the fragment's
                // own layout, not a computed value.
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

        val window = dialog!!.window!!
        val attributes = window.attributes
        attributes.gravity = Gravity.CENTER
        // Only the blur-behind bit is cleared; every other window flag is kept.
        attributes.flags =
            attributes.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
        window.attributes = attributes
        // The dialog fills the whole screen rather than wrapping its content.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        cropTypeListAll.clear()
        cropTypeListDefault.clear()
        cropTypeListWithoutBoundary.clear()
        // The full crop type list is re-read from the local store on every open, and the filtered
        // list is rebuilt from it below.
        cropTypeListAll = MyApplication.dbCropType.allCropTypeList

        //get the crop type wrt to class
        when (classTypeID) {
            // Perennial keeps every entry whose cropTypeId is null or anything other than 1.
            1 -> for (i in cropTypeListAll.indices) {
                if (cropTypeListAll[i].cropTypeId == null || cropTypeListAll[i].cropTypeId != 1) {
                    cropTypeListDefault.add(cropTypeListAll!![i])
                }
            }
            // Biennial keeps only entries with cropTypeId 2 or 0. Seasonal (class 3) adds nothing,
            // so cropTypeListDefault stays empty for it.
            2 -> for (i in cropTypeListAll.indices) {
                if (cropTypeListAll!![i].cropTypeId == 2 || cropTypeListAll!![i].cropTypeId == 0) {
                    cropTypeListDefault.add(cropTypeListAll!![i])
                }
            }
        }


        // The field set-up calls follow the views left visible above: biennial skips crop type,
        // and seasonal skips crop type and crop status.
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
        // setData runs only after every field for the class has been set up.
        setData(dialog!!, classTypeID, addCropbinding!!)
        addCropbinding?.cropVarietyAutoCompleteView?.setDropDownBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources, R.drawable.bg_spinner_dropdown, null
            )
        )

        if (activity != null) {
            addCropbinding?.txtNext?.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.btn_bg_green)
            )
            addCropbinding?.txtNext?.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.black
                )
            )
            // Next starts out disabled until the form is filled in.
            addCropbinding?.txtNext?.isEnabled = false

        }

        // Codes 4 to 6 are the three camera slots, and codes 7 to 9 remove the matching images.
        addCropbinding?.rlCamera1?.setOnClickListener(OnClickDispatcher(4, this))
        addCropbinding?.rlCamera2?.setOnClickListener(OnClickDispatcher(5, this))
        addCropbinding?.rlCamera3?.setOnClickListener(OnClickDispatcher(6, this))


        addCropbinding?.ivRemoveimage?.setOnClickListener(OnClickDispatcher(7, this))
        addCropbinding?.ivRemoveimage2?.setOnClickListener(OnClickDispatcher(8, this))
        addCropbinding?.ivRemoveimage3?.setOnClickListener(OnClickDispatcher(9, this))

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

            // Area edits are tracked per class through CropAreaTextWatcher.
            addCropbinding?.tvArea?.addTextChangedListener(CropAreaTextWatcher(classTypeID, this))

            // The unit list holds the single unit read from the local store, so index 0 below is
            // that unit and becomes the default for the current class.
            unitNameList = ArrayList()
            unitNameList.add(MyApplication.dbUnitName.unitName)
        if (unitNameList.size > 0) {
            when (classTypeID) {
                1 -> {
                    selectedUnitIdPerennial = unitNameList[0].id
                    unitNamePerennial = unitNameList[0].name.toString()
                }
                2 -> {
                    selectedUnitIdDensely = unitNameList[0].id
                    unitNameDensely = unitNameList[0].name.toString()
                }
                3 -> {
                    selectedUnitIdSeasonal = unitNameList[0].id
                    unitNameSeasonal = unitNameList[0].name.toString()
                }
            }
        }

        UnitTypeAdapter(requireContext(), unitNameList)

        addCropbinding?.etSowingDate?.setOnClickListener(ItemClickDispatcher(classTypeID,18,this))
        // Records the area text present when the dialog is built in the field for the current
        // class.
        when (classTypeID) {
            1 -> cropAreaPerennial = addCropbinding?.tvArea?.text.toString()
            2 -> cropAreaDensely = addCropbinding?.tvArea?.text.toString()
            3 -> cropAreaSeasonal = addCropbinding?.tvArea?.text.toString()
        }
        // The code 2 passed to RemarkFocusListener selects its handling for the area field.
        addCropbinding?.tvArea?.onFocusChangeListener = RemarkFocusListener(this,2 )
        addCropbinding?.btnNext?.setOnClickListener(NextButtonClickListener(classTypeID, this))
        addCropbinding?.imgClose?.setOnClickListener(OnClickDispatcher(10,this))

        // The dialog is shown only after every view, list and listener above is in place.
        dialog!!.show()
    }

}
