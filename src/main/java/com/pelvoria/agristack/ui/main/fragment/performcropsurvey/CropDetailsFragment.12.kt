package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.app.DatePickerDialog
import android.app.Dialog
import android.widget.Toast
import androidx.core.view.isVisible
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.data.apimodel.CropTypeListModel
import com.pelvoria.agristack.databinding.FragmentAddCropPerformSurveyBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.utils.DateUtils
import java.math.BigDecimal
import java.util.Calendar

class CropDetailsFragment : BaseFragment() {

    private var strDate = ""
    private var dialog: Dialog?=null

    private var cropStatusIdDensely = 0
    private var cropStatusIdPerennial = 0
    private var cropTypeIdDensely = 0
    private var cropTypeIdPerennial = 0
    private var day = 0
    private var irrigationTypeIdDensely = 0
    private var irrigationTypeIdPerennial = 0
    private var month = 0
    private var selectedCropCategoryDensely = 0
    private var selectedCropCategoryPerennial = 0
    private var selectedCropIdDensely = 0
    private var selectedCropIdPerennial = 0
    private var selectedCropVarityDensely = 0
    private var selectedCropVarityPerennial = 0
    private var selectedUnitIdDensely = 0
    private var selectedUnitIdPerennial = 0
    private var sourceIrrigationTypeIdDensely = 0
    private var sourceIrrigationTypeIdPerennial = 0
    private var year = 0
    private var cropdetailsModelListPerennial = ArrayList<CropDataModel>()
    private var cropdetailsModelListDensely = ArrayList<CropDataModel>()
    private var cropStatusNamePerennial = ""
    private var cropStatusNameDensely = ""
    private var unitNamePerennial = ""
    private var unitNameDensely = ""
    private var irrigationTypeNamePerennial = ""
    private var irrigationTypeNameDensely = ""
    private var sourceIrrigationTypeNamePerennial = ""
    private var sourceIrrigationTypeNameDensely = ""
    private var cropNamePerennial = ""
    private var cropNameDensely = ""
    private var cropVarietyPerennial = ""
    private var cropVarietyDensely = ""
    private var cropTypePerennial = ""
    private var cropTypeDensely = ""
    private var selectedCropCategoryNamePerennial = ""
    private var selectedCropCategoryNameDensely = ""
    private var selectedDatePerennial = ""
    private var selectedDateDensely = ""
    private var selectedDateSeasonal = ""
    private var uniqueIdCropPerennial = ""
    private var uniqueIdCropDensely = ""

    /**
     * Held in the companion object, so these drafts, lists and flags are shared by every instance
     * of this fragment and outlive any one of them.
     */
    companion object
    {
        private var unutilizedDataFromDBDraftDenesely: CropDataModel? = null
        private var unutilizedDataFromDBDraftPerennials: CropDataModel? = null
        private var unutilizedDataFromDBDraftReview2Denesely: CropDataModel? = null
        private var unutilizedDataFromDBDraftReview2Perennials: CropDataModel? = null

        // Reset to zero each time radioGroupClick runs.
        var sumSeasalCropArea = BigDecimal(0.0)
        private var cropDataFromDBPerennials = ArrayList<CropDataModel>()
        private var cropDataFromDBDensely = ArrayList<CropDataModel>()
        private var cropDataFromDBSeasonal = ArrayList<CropDataModel>()

        private var cropModelDBListPerennials = ArrayList<CropDataModel>()
        private var cropModelDBListDensely =  ArrayList<CropDataModel>()
        private var cropModelDBListSeasonal =  ArrayList<CropDataModel>()

        // All three start true, so each crop class counts as answered yes until its No button is
        // picked.
        private var isPerennials:Boolean = true
        private var isDensely:Boolean = true
        private var isSeasonal:Boolean = true
    }


    private fun openDatePickerDialog(
        classTypeID: Int,
        addCropbinding: FragmentAddCropPerformSurveyBinding
    ) {
        // A null view counts as not visible, so the tree date range applies only when the tree
        // count field exists and is shown.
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

                    if (this.month < 10) {
                        this.month = "0${this.month}".toInt()
                    }
                    if (this.day < 10) {
                        this.day = "0${this.day}".toInt()
                    }
                    // classTypeID 1 is perennial, 2 is densely and 3 is seasonal. Any other value
                    // stores no date, but the draft save below still runs.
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
                    // Each picked date is saved to the draft at once with isSaveInDraf 1, so no
                    // verifier or surveyor data is fetched here.
                    saveInDraft(1,classTypeID,addCropbinding)
                },
                year,
                month,
                day
            )
            datePickerDialog.setCancelable(false)
            // Outside tree mode the range runs from yesterday back eighteen months. If today is
            // the 15th, the latest date is the 14th and the earliest is the 14th eighteen months
            // earlier.
            if(!isTree) {
                cal.add(Calendar.DAY_OF_MONTH, -1)
                val maxDate = cal.timeInMillis
                // This counts back from the already moved calendar, so the eighteen months start
                // at yesterday, not today.
                cal.add(Calendar.MONTH, -18)
                datePickerDialog.datePicker.minDate = cal.timeInMillis
                datePickerDialog.datePicker.maxDate = maxDate
            }else{
                // In tree mode the earliest date comes from the stored start month and the latest
                // is yesterday.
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

    private fun radioGroupClick() {
        binding.rgYesNoPerennial.setOnCheckedChangeListener { radioGroup, checkId ->
            when (checkId) {
                R.id.rbYesPerennial -> {
                    isPerennials = true
                }

                R.id.rbNoPerennial -> {
                    // The flag is cleared first. Rechecking the Yes button below fires this
                    // listener again and sets it back to true, so the flag ends up true whenever
                    // saved perennial crops still exist.
                    isPerennials = false

                    // No is refused while stored crops remain: the user is warned and the Yes
                    // button is checked again. With nothing stored, the pending list is emptied
                    // instead.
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
                    // Same rule as for perennial crops: No is refused while stored crops remain.
                    if(!cropDataFromDBDensely.isEmpty()) {
                        Toast.makeText(requireActivity(), getString(R.string.delete_crop), Toast.LENGTH_LONG).show()
                        binding.rbYesBiennial.isChecked = true
                    }else{
                        cropModelDBListDensely.clear()
                    }

                }
            }
        }

        sumSeasalCropArea = BigDecimal(0.0)

        binding.rgYesNoSessional.setOnCheckedChangeListener { radioGroup, checkId ->
            when (checkId) {
                R.id.rbYesSessional -> {
                    isSeasonal = true
                }

                R.id.rbNoSessional -> {
                    isSeasonal = false
                    // Same rule as for perennial crops: No is refused while stored crops remain.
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

    private var cropTypeListDefault: ArrayList<CropTypeListModel> = ArrayList()

    /**
     * Gives the index of the first entry whose cropTypeId matches, skipping null ids. It returns 0
     * when nothing matches, so a miss looks the same as a match on the first entry.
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


    /**
     * Sends the save to the perennial, densely or seasonal path by classTypeID. Other values do
     * nothing.
     */
    internal fun saveInDraft(isSaveInDraf:Int,classTypeID: Int,addCropbinding: FragmentAddCropPerformSurveyBinding) {

        when(classTypeID)
        {
            1->{
                saveInDraftPerennial(isSaveInDraf,addCropbinding = addCropbinding)
            }
            2->{
                saveInDraftDensely(isSaveInDraf,addCropbinding = addCropbinding)
            }
            3->{
                saveInDraftSeasonal(isSaveInDraf,addCropbinding = addCropbinding)
            }
        }
    }

    private fun saveInDraftAndMoveNext(unutilizedDataFromDBDraft: CropDataModel?, unutilizedDataFromDBDraftReview2: CropDataModel?,isFromNextButton:Boolean,isDraft:Int,isMap:Boolean,classTypeID: Int)
    {
        // When reviewNo is 2, the second review draft decides between edit and insert. Otherwise
        // the first draft decides. An existing draft is edited and a missing one is inserted.
        if (mPrefs.reviewNo!=2) {
            if (unutilizedDataFromDBDraft!= null) {
                editLocalDataInDatabase(isDraft, classTypeID)
            } else {
                insertLocalDataInDatabase(classTypeID)
            }
        } else {
            if (unutilizedDataFromDBDraftReview2!= null) {
                editLocalDataInDatabase(isDraft, classTypeID)
            } else {
                insertLocalDataInDatabase(classTypeID)
            }
        }

        // Images are saved after the record, whether it was inserted or edited.
        imageSaveInDraft(classTypeID)

        // Only a final save (isDraft 0) goes on to fetch verifier or surveyor data. Any other
        // value stops after saving.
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

    private fun saveInDraftDensely(
        isSaveInDraf: Int,
        addCropbinding: FragmentAddCropPerformSurveyBinding
    ) {

        // Both lists are cleared before getLocalDataDensely runs, so the record is rebuilt from
        // empty on every save.
        cropModelDBListDensely.clear()
        cropdetailsModelListDensely.clear()

        getLocalDataDensely()

        var strDate = ""

        try {
            // Keeps only the text before the first space of the stored sowing date, e.g. "d/m/y
            // hh:mm" becomes "d/m/y".
            strDate = unutilizedDataFromDBDraftDenesely?.sowingDate.toString().split(" ")[0]!!;
        }catch (e:Exception)
        {
            strDate = if (unutilizedDataFromDBDraftDenesely?.sowingDate != null) unutilizedDataFromDBDraftDenesely?.sowingDate.toString() else ""
        }

        // The two prefs flags decide how the crop enters the array. Reassign with start survey
        // uses startSurveyAddArray. Exactly one of the two flags set uses editSurveyAddArray. With
        // neither set, nothing is added before the save.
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

        // Draft saves from here always pass isFromNextButton as false and classTypeID 2.
        saveInDraftAndMoveNext(unutilizedDataFromDBDraftDenesely,unutilizedDataFromDBDraftReview2Denesely,false,isSaveInDraf,false,2)
    }

    private fun saveInDraftPerennial(isSaveInDraf: Int,addCropbinding: FragmentAddCropPerformSurveyBinding) {
        // Same order as the densely path: clear both lists, reload local data, then read the
        // draft's sowing date.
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
        // Same flag rules as the densely path, using the perennial fields and classTypeID 1.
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

}
