package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.content.ContentValues
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.CropData
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.databinding.FragmentAddCropPerformSurveyBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.MediaLocalModel
import com.pelvoria.agristack.ui.main.adapter.CropVarietyAdapter
import com.pelvoria.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.pelvoria.agristack.utils.Const

/**
 * Crop class ids are 1 = perennial, 2 = densely, 3 = seasonal, matching the saveInDraft calls and
 * the when branches. Each class keeps its own variety, unique id and lists.
 */
class CropDetailsFragment : BaseFragment() {

    private var cropdetailsModelListPerennial = ArrayList<CropDataModel>()
    private var cropdetailsModelListDensely = ArrayList<CropDataModel>()
    private var cropdetailsModelListSeasonal = ArrayList<CropDataModel>()

    private var cropVarietyPerennial : String = ""
    private var cropVarietyDensely : String = ""
    private var cropVarietySeasonal : String = ""

    private var uniqueIdCropPerennial = ""
    private var uniqueIdCropDensely = ""
    private var uniqueIdCropSeasonal = ""

    private var selectedCropVarityPerennial = 0
    private var selectedCropVarityDensely = 0
    private var selectedCropVaritySeasonal = 0

    companion object{
        /**
         * Companion lists live for the whole process and are shared by every CropDetailsFragment
         * instance. They keep their contents across fragment recreation until something clears
         * them.
         */
        private var imageArraySummuryPerennialsCropDetails = ArrayList<ByteArray>()
        private var imageArraySummuryDenselyCropDetails = ArrayList<ByteArray>()
        private var imageArraySummurySeasonalCropDetails = ArrayList<ByteArray>()

        private var cropDataFromDBPerennials = ArrayList<CropDataModel>()

        private var cropModelDBListPerennials = ArrayList<CropDataModel>()
        private var cropModelDBListDensely = ArrayList<CropDataModel>()
        private var cropModelDBListSeasonal = ArrayList<CropDataModel>()

        private var mediaLocalModelListCropPerennial = ArrayList<MediaLocalModel>()
        private var mediaLocalModelListCropDensely = ArrayList<MediaLocalModel>()
        private var mediaLocalModelListCropSeasonal = ArrayList<MediaLocalModel>()


        /**
         * Crop Variety area onTouch: shows the drop down while the field is empty
         */
        private fun cropVarietyTouched(
            addCropbinding: FragmentAddCropPerformSurveyBinding,
            v: View?,
            event: MotionEvent?
        ): Boolean {
            // The list is opened only while the field is empty, so touching a filled field leaves
            // its text alone.
            if (addCropbinding.cropVarietyAutoCompleteView.text.toString() == "") {
                addCropbinding.cropVarietyAutoCompleteView.showDropDown()
                addCropbinding.cropVarietyAutoCompleteView.requestFocus()
            }
            // Returning false leaves the touch unconsumed, so the field still handles it as usual.
            return false
        }

        /**
         * Crop Seasonal Class Variety SELECTED
         */
        private fun cropVarietySeasonalSelected(
            cropDetailsFragment: CropDetailsFragment,
            cropVarietyAdapter: CropVarietyAdapter,
            addCropbinding: FragmentAddCropPerformSurveyBinding,
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // The name is reset before being read from the adapter item at the chosen position.
            // The id is read from that same item on the line after.
            cropDetailsFragment.cropVarietySeasonal = ""
            cropDetailsFragment.cropVarietySeasonal = cropVarietyAdapter.getItem(position).cropVarietyName.toString()
            cropDetailsFragment.selectedCropVaritySeasonal = cropVarietyAdapter.getItem(position).cropVarietyId
            // Class id 3 tells saveInDraft this is the seasonal variety.
            cropDetailsFragment.saveInDraft(1,3, addCropbinding)
            addCropbinding.constrainErrorCropVariety.visibility = View.GONE
        }

        /**
         * Crop Densely Class Variety SELECTED
         */
        private fun cropVarietyDenselySelected(
            cropDetailsFragment: CropDetailsFragment,
            cropVarietyAdapter: CropVarietyAdapter,
            addCropbinding: FragmentAddCropPerformSurveyBinding,
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            cropDetailsFragment.cropVarietyDensely = ""
            cropDetailsFragment.cropVarietyDensely = cropVarietyAdapter.getItem(position).cropVarietyName.toString()
            cropDetailsFragment.selectedCropVarityDensely = cropVarietyAdapter.getItem(position).cropVarietyId
            // Class id 2 tells saveInDraft this is the densely variety.
            cropDetailsFragment.saveInDraft(1,2, addCropbinding)
            addCropbinding.constrainErrorCropVariety.visibility = View.GONE
        }

        /**
         * Crop Perennial Class  Variety SELECTED
         */
        private fun cropVarietyPerennialSelected(
            cropDetailsFragment: CropDetailsFragment,
            cropVarietyAdapter: CropVarietyAdapter,
            addCropbinding: FragmentAddCropPerformSurveyBinding,
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            cropDetailsFragment.cropVarietyPerennial = ""
            cropDetailsFragment.cropVarietyPerennial = cropVarietyAdapter.getItem(position).cropVarietyName.toString()
            cropDetailsFragment.selectedCropVarityPerennial = cropVarietyAdapter.getItem(position).cropVarietyId

            // Class id 1 tells saveInDraft this is the perennial variety.
            cropDetailsFragment.saveInDraft(1,1, addCropbinding)

            addCropbinding.constrainErrorCropVariety.visibility = View.GONE
        }

        /**
         * Crop Variety Focus change
         */
        private fun cropVarietyFocusChanged(
            addCropbinding: FragmentAddCropPerformSurveyBinding,
            v: View?, hasFocus: Boolean
        ) {
            // Gaining focus also opens the variety list, even when the field already has text.
            if (hasFocus) {
                addCropbinding.cropVarietyAutoCompleteView.showDropDown()
            }
        }

        /**
         * Hides the soft keyboard
         */
        private fun cropVarietyHideKeyboard(cropDetailsFragment: CropDetailsFragment, addCropbinding: FragmentAddCropPerformSurveyBinding, it: View?){
            val imm: InputMethodManager = cropDetailsFragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Any view in the same window can supply the token. tvArea is used here, and flags 0
            // hides the keyboard however it was shown.
            imm.hideSoftInputFromWindow(addCropbinding.tvArea.windowToken, 0)
        }
    }

    /**
     * Deletes old image from the local image and media lists
     */
    private fun deleteOldImageFromArrayList(pos: Int, classTypeID : Int) {
        // Only class ids 1 to 3 are handled; any other value removes nothing.
        when(classTypeID){
            1 ->{
                val mediaLocalModelListDb = MyApplication.dbMedia.getMediaFromUniqueId(uniqueIdCropPerennial)
                // A null result means nothing is stored for this unique id, so no image is
                // removed.
                if(mediaLocalModelListDb != null) {
                    try {
                        // The guard compares pos with the database media count for this crop's
                        // unique id, not with the local lists. If a local list is shorter,
                        // removeAt throws, and the catch below prints it and continues.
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

        val cv = ContentValues()

        var cropModelDBList = CropDataModel()

        when(classId){
            1 ->{
                // Precondition: the class list must hold at least one entry, or indexing [0]
                // throws IndexOutOfBoundsException. For a classId other than 1 to 3, the empty
                // default CropDataModel is written.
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

        // The review number from preferences is written to the row and also passed as a match key
        // to updateData.
        cv.put("reviewNo", mPrefs.reviewNo)
        cv.put("isDraft", isDraft)

        // An unknown classId gives an empty unique id for the update below.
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

        // The row is matched by plot register id, review number, unique id and crop area type.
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

        // One call builds three records from the same inputs. This one is the on-screen model,
        // cropData is for the utilized-area list, and cropModelDB is for the database.
        val cropDataModel = CropDataModel()

        cropDataModel.farmlandPlotRegisterId = MyTaskFragment.allPlotData.farmlandPlotRegistryId
        cropDataModel.cropId = selectedCropId
        cropDataModel.cropVarietyId = selectedCropVarity
        cropDataModel.cropTypeId = cropTypeId
        cropDataModel.cropClassId = classTypeID
        // Crop type 3 always gets area 0f, whatever tvArea shows. For other types, the result of
        // checkAreaAvailablorNot must parse as a float, or toFloat throws NumberFormatException.
        cropDataModel.area =
            if (cropTypeId != 3) checkAreaAvailablorNot(addCropbinding?.tvArea?.text.toString())
                .toFloat() else 0f
        cropDataModel.unit = selectedUnitId
        cropDataModel.cropStatusId = cropStatusId
        cropDataModel.irrigationTypeId = irrigationTypeId
        cropDataModel.irrigationSourceId = sourceIrrigationTypeId
        // With a null binding, the safe call yields null, and toString turns it into the text
        // "null".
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
        cropDataModel.irrigationSource = irrigationTypeName
        cropDataModel.irrigationType = sourceIrrigationTypeName

        cropDataModel.unitName = ""

        // The sowing date is stored in the string form of the converted selected date.
        cropDataModel.sowingDate = convertStringToData(selectedDate).toString()
        cropDataModel.cropCategory = selectedCropCategoryName
        cropDataModel.cropUniqueID = uniqueIdCrop
        cropDataModel.area =
            if (cropTypeId != 3) checkAreaAvailablorNot(addCropbinding?.tvArea?.text.toString())
                .toFloat() else 0f

        // These defaults are replaced for class ids 1 to 3. Any other id leaves them empty, and no
        // list receives the models.
        var imageArray = ArrayList<ByteArray>()
        var mediaLocalModelList = ArrayList<MediaLocalModel>()

        when(classTypeID){
            1 ->{
                cropdetailsModelListPerennial.add(cropDataModel)
                // This assigns a reference to the shared companion list, not a copy. Later
                // removals in deleteOldImageFromArrayList therefore also change cropData.mediaData
                // and cropModelDB.imageArray built below.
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

        // This appends to a list owned by another fragment. Every call adds one more entry, so
        // repeated calls for the same crop leave duplicates.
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
        // For every class, the sowing date comes from the first entry of cropDataFromDBPerennials.
        // When that list is empty, the model keeps its default sowing date.
        if (cropDataFromDBPerennials.size > 0) {
            cropModelDB.sowingDate = cropDataFromDBPerennials[0].sowingDate
        }
        cropModelDB.cropName = cropName
        cropModelDB.cropVariety = cropVariety
        cropModelDB.cropType = cropType
        cropModelDB.cropClassId = classTypeID
        cropModelDB.cropStage = cropStatusName
        cropModelDB.irrigationSource = irrigationTypeName
        cropModelDB.irrigationType = sourceIrrigationTypeName
        cropModelDB.unitName = ""
        cropModelDB.cropCategory = selectedCropCategoryName
        cropModelDB.cropUniqueID = uniqueIdCrop
        // The DB model shares the same image and media list references as the UI model of this
        // class.
        cropModelDB.imageArray = imageArray

        cropModelDB.media = mediaLocalModelList

        // editLocalDataInDatabase reads only index 0 of these lists. The first record added for a
        // class is the one written to the database, and later adds are appended but not read
        // there.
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

}
