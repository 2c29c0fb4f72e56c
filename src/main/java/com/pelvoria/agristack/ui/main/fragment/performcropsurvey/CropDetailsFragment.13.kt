package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.databinding.FragmentAddCropPerformSurveyBinding
import com.pelvoria.agristack.ui.base.BaseFragment

class CropDetailsFragment : BaseFragment() {
    /**
     * These fields live on the class rather than on any one fragment, so every instance shares
     * them and they outlive a recreated fragment.
     */
    companion object {
        var unutilizedDataFromDBDraftReview2Seasonal: CropDataModel? = null
        var cropModelDBListSeasonal = ArrayList<CropDataModel>()
        var unutilizedDataFromDBDraftSeasonal: CropDataModel? = null
    }

    private var cropStatusIdSeasonal = 0
    private var cropTypeIdSeasonal = 0
    private var irrigationTypeIdSeasonal = 0
    private var selectedCropCategorySeasonal = 0
    private var selectedCropIdSeasonal = 0
    private var selectedCropVaritySeasonal = 0
    private var selectedUnitIdSeasonal = 0
    private var sourceIrrigationTypeIdSeasonal = 0

    private var cropdetailsModelListSeasonal = ArrayList<CropDataModel>()

    private var cropStatusNameSeasonal = ""
    private var unitNameSeasonal = ""
    private var irrigationTypeNameSeasonal = ""
    private var sourceIrrigationTypeNameSeasonal = ""
    private var cropNameSeasonal = ""
    private var cropVarietySeasonal = ""
    private var cropTypeSeasonal = ""
    private var selectedCropCategoryNameSeasonal = ""
    private var selectedDateSeasonal = ""
    private var uniqueIdCropSeasonal= ""

    /**
     * isSaveInDraf is not read here and goes unchanged to saveInDraftAndMoveNext.
     */
    private fun saveInDraftSeasonal(isSaveInDraf:Int, addCropbinding: FragmentAddCropPerformSurveyBinding){
        // Both lists are emptied before getLocalDataSeasonal runs, so each save starts with no
        // entries from an earlier call.
        cropModelDBListSeasonal.clear()
        cropdetailsModelListSeasonal.clear()
        // This runs before the sowing date is read from unutilizedDataFromDBDraftSeasonal below.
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

        // The three checks cannot overlap, so at most one add-array call runs. When neither
        // reassign nor isStartSurvey is set, none runs and only the draft save follows.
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

        // The reassigned-but-not-started case uses the same edit path, with the same arguments, as
        // the started-but-not-reassigned case below.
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

        // This runs on every path, after any add-array step. It gets the same 3 passed to the
        // add-array calls.
        saveInDraftAndMoveNext(
            unutilizedDataFromDBDraftSeasonal,
            unutilizedDataFromDBDraftReview2Seasonal, false,
            isSaveInDraf,
            false,
            3
        )

    }
}
