package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.app.Dialog
import android.view.View
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.data.apimodel.CropListId
import com.pelvoria.agristack.data.apimodel.CropStatusListModel
import com.pelvoria.agristack.databinding.FragmentAddCropPerformSurveyBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import java.math.BigDecimal

/**
 * Holds crop survey entries for three crop classes and restores each class's saved draft into the
 * add-crop form.
 */
class CropDetailsFragment() : BaseFragment() {

    companion object {
        /**
         * Companion fields are shared by every instance of this fragment, so a draft held here
         * outlives the fragment that loaded it.
         */
        var unutilizedDataFromDBDraftPerennials: CropDataModel? = null
        var unutilizedDataFromDBDraftDenesely: CropDataModel? = null
        var unutilizedDataFromDBDraftSeasonal: CropDataModel? = null

        /**
         * Fallback shown in the densely and seasonal hints when the remaining area cannot be
         * computed. BigDecimal(0.0) is zero.
         */
        var totalVacantAreaFinal = BigDecimal(0.0)
    }

    /**
     * Shown as-is in the perennial hint; while null, the hint reads "null".
     */
    var totalVacantArea: BigDecimal? = null
    private var modeID = 0
    /**
     * Each selection is kept three times, once per crop class (perennial, densely, seasonal), so
     * filling one class never overwrites another. The ids stay 0 until a draft fills them.
     */
    private var selectedCropIdPerennial = 0
    private var selectedCropIdDensely = 0
    private var selectedCropIdSeasonal = 0
    private var selectedCropCategoryPerennial = 0
    private var selectedCropCategoryDensely = 0
    private var selectedCropCategorySeasonal = 0
    private var selectedCropVarityPerennial = 0
    private var selectedCropVarityDensely = 0
    private var selectedCropVaritySeasonal = 0
    private var cropTypeIdPerennial = 0
    private var cropTypeIdDensely = 0
    private var cropTypeIdSeasonal = 0
    private var cropStatusIdPerennial = 0
    private var cropStatusIdDensely = 0
    private var cropStatusIdSeasonal = 0
    private var sourceIrrigationTypeIdPerennial = 0
    private var sourceIrrigationTypeIdDensely = 0
    private var sourceIrrigationTypeIdSeasonal = 0
    private var irrigationTypeIdPerennial = 0
    private var irrigationTypeIdDensely = 0
    private var irrigationTypeIdSeasonal = 0
    private var selectedUnitIdPerennial = 0
    private var selectedUnitIdDensely = 0
    private var selectedUnitIdSeasonal = 0

    /**
     * Display names per crop class, stay empty until a draft fills them.
     */
    private var cropStatusNamePerennial = ""
    private var cropStatusNameDensely = ""
    private var cropStatusNameSeasonal = ""
    private var unitNamePerennial = ""
    private var unitNameDensely = ""
    private var unitNameSeasonal = ""
    private var irrigationTypeNamePerennial = ""
    private var irrigationTypeNameDensely = ""
    private var irrigationTypeNameSeasonal = ""
    private var sourceIrrigationTypeNamePerennial = ""
    private var sourceIrrigationTypeNameDensely = ""
    private var sourceIrrigationTypeNameSeasonal = ""
    private var cropNamePerennial = ""
    private var cropNameDensely = ""
    private var cropNameSeasonal = ""
    private var cropVarietyPerennial = ""
    private var cropVarietyDensely = ""
    private var cropVarietySeasonal = ""
    private var cropTypePerennial = ""
    private var cropTypeDensely = ""
    private var cropTypeSeasonal = ""
    private var selectedCropCategoryNamePerennial = ""
    private var selectedCropCategoryNameDensely = ""
    private var selectedCropCategoryNameSeasonal = ""


    // Fills the add-crop form from the locally saved draft of the given crop class
    // (1 = perennial, 2 = densely, 3 = seasonal).
    private fun setData(
        dialog: Dialog?,
        classTypeID: Int,
        addCropbinding: FragmentAddCropPerformSurveyBinding?,
    ) {
        // Each branch runs its loader before reading the matching companion field. Any class id
        // other than 1–3 yields null, so no field is filled and only the images are loaded.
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
            // Keeps only the text before the first space, so a value "d t" becomes "d". The catch
            // only runs if toString or split throws; it then uses the whole text, or "" when the
            // date is null.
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
                when (classTypeID) {
                    1 -> {
                        cropNamePerennial = cropDataModel.cropName.toString()
                        // cropId!! throws if the draft has a crop name but no id. The id is needed
                        // to look up the crop list entry below.
                        selectedCropIdPerennial = cropDataModel.cropId!!
                        addCropbinding?.cropNameAutoCompleteView?.setText(
                            cropNamePerennial
                        )

                        var cropListName: CropListId? = null
                        cropListName = MyApplication.dbCropName.getSelectedCropNameData(
                            selectedCropIdPerennial
                        )

                        // isCountable() is compared with == false, so a null result takes the else
                        // branch and the crop is treated as countable. The sowing date row is
                        // hidden in both branches; only the tree count depends on the flag.
                        if (cropListName.isCountable() == false) {
                            addCropbinding?.etNoTrees?.visibility = View.GONE
                            addCropbinding?.llNoOfTree?.visibility = View.GONE
                            addCropbinding?.llSowingDate?.visibility = View.GONE
                            addCropbinding?.etSowingDate?.visibility = View.GONE
                            // dialog!! throws whenever a draft has a crop name but no dialog was
                            // passed, and the same holds for the other two classes.
                            ifCountableFalse(
                                dialog!!, classTypeID,
                                addCropbinding
                            )
                        } else {
                            addCropbinding?.etNoTrees?.visibility = View.VISIBLE
                            addCropbinding?.llNoOfTree?.visibility = View.VISIBLE
                            addCropbinding?.llSowingDate?.visibility = View.GONE
                            addCropbinding?.etSowingDate?.visibility = View.GONE
                            ifCountableTrue(
                                dialog!!, classTypeID,
                                addCropbinding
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
                                addCropbinding
                            )
                        } else {
                            addCropbinding?.etNoTrees?.visibility = View.VISIBLE
                            addCropbinding?.llNoOfTree?.visibility = View.VISIBLE
                            addCropbinding?.llSowingDate?.visibility = View.GONE
                            addCropbinding?.etSowingDate?.visibility = View.GONE
                            ifCountableTrue(
                                dialog!!, classTypeID,
                                addCropbinding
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
                                addCropbinding
                            )
                        } else {
                            addCropbinding?.etNoTrees?.visibility = View.VISIBLE
                            addCropbinding?.llNoOfTree?.visibility = View.VISIBLE
                            addCropbinding?.llSowingDate?.visibility = View.GONE
                            addCropbinding?.etSowingDate?.visibility = View.GONE
                            ifCountableTrue(
                                dialog!!, classTypeID,
                                addCropbinding
                            )
                        }
                    }
                }
            }

            /*Crop Category*/
            if (checkISEmpty(cropDataModel.cropCategory)) {
                when (classTypeID) {
                    1 -> {
                        // cropCategoryId!! throws when a category name exists without its id.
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
                        // cropVarietyId!! throws when a variety name exists without its id.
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
                when (classTypeID) {
                    1 -> {
                        try {
                            cropTypeIdPerennial = cropDataModel.cropTypeId!!
                            cropTypePerennial = cropDataModel.cropType.toString()
                            // The crop type id is mapped to a spinner position through
                            // returnSelectPosition. A missing cropTypeId or a bad position is
                            // caught and only printed, leaving the spinner unchanged.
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
                // addCropbinding!! throws here if a sowing date exists but no binding was passed,
                // unlike the null-safe calls elsewhere.
                addCropbinding!!.etSowingDate.setText(sowingDate)
            }

            /*Area*/
            if (checkISEmpty(cropDataModel.area.toString())) {
                try {
                    // Shows the area with four decimals, e.g. 1.5 becomes "1.5000". Lines 344 and
                    // 362 parse this text back into a BigDecimal, so it must stay parseable as a
                    // number.
                    addCropbinding?.tvArea?.setText(
                        "%.4f".format(
                            cropDataModel.area
                        )
                    )
                    // Perennial crops show totalVacantArea as it stands, with no subtraction of
                    // the drafted area.
                    if (classTypeID == 1) {
                        addCropbinding!!.tvAvailableAreaHint.setText("Max available area: (" + totalVacantArea + ")")
                    } else if (classTypeID == 2) {
                        try {
                            // Reads from the fragment's own binding, not the dialog's, so the
                            // remaining area is computed against the figure shown on the main
                            // screen.
                            val biennialArea = binding.tvAvailableArea.text.toString()
                            val biennialArea1 = BigDecimal(biennialArea)

                            val kharifArea = addCropbinding!!.tvArea.text.toString()
                            val kharifAreaB = BigDecimal(kharifArea)

                            // BigDecimal subtraction keeps the larger scale: "2.50" minus "1.2500"
                            // gives 1.2500. If either text fails to parse, the catch shows
                            // totalVacantAreaFinal instead.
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
                        try {
                            val seasonalArea = binding.tvSeasonalArea.text.toString()
                            val seasonalArea1 = BigDecimal(seasonalArea)

                            val rabiArea = addCropbinding!!.tvArea.text.toString()
                            val rabiAreaB = BigDecimal(rabiArea)

                            // Same as the densely branch: e.g. "3.0000" minus "1.0000" gives
                            // 2.0000. A parse failure falls back to totalVacantAreaFinal.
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

                // Crop type id 3 hides area and unit fields. The else branch shows only the area
                // again and leaves unit visibility as it was.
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
                when (classTypeID) {
                    1 -> {
                        // unit!! and unitName!! throw when the check passes but either field is
                        // null.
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
                when (classTypeID) {
                    1 -> {
                        irrigationTypeIdPerennial = cropDataModel.irrigationTypeId!!
                        irrigationTypeNamePerennial = cropDataModel.irrigationType!!
                        // Unlike crop type, the stored id is used directly as the spinner
                        // position. This selects the right entry only while irrigation type ids
                        // equal their adapter positions; the same holds for irrigation source
                        // below.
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
                if (classTypeID == 1) {
                    // cropStatusId!! throws if the draft has a stage name but no status id.
                    cropStatusIdPerennial = cropDataModel.cropStatusId!!
                    cropStatusNamePerennial = cropDataModel.cropStage!!
                    var position = 0
                    // Linear search for the adapter item whose cropStatusId matches. With no
                    // match, position stays 0 and the first entry is selected. Every adapter item
                    // must be a CropStatusListModel; the cast is outside any try.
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

        // Runs even when no draft was found or the class id is unknown.
        imagesLoadInImageView(classTypeID, addCropbinding)
    }



}
