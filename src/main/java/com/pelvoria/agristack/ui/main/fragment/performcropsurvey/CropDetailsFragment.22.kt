package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.app.Dialog
import com.pelvoria.agristack.data.apimodel.CropTypeListModel
import com.pelvoria.agristack.data.apimodel.CropVarietyListId
import com.pelvoria.agristack.data.apimodel.UnitNameModel
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.CropNameModel
import com.pelvoria.agristack.ui.custom_model.MediaLocalModel
import com.pelvoria.agristack.utils.FileUtil
import java.math.BigDecimal
import java.util.ArrayList

/**
 * Holds the field values for a crop survey entry, pushed in from outside through the setters
 * below. No setter here reads or checks another field, so the order of calls does not matter.
 */
class CropDetailsFragment : BaseFragment() {
    /**
     * Every list setter keeps the caller's own instance rather than a copy. Later changes to that
     * list by either side are seen by both.
     */
    private var cropTypeListDefault: ArrayList<CropTypeListModel> = ArrayList()
    /**
     * day, month and year are stored exactly as passed, with no range check or conversion. They
     * are kept apart from strDate, and setting one does not update the other.
     */
    private var day: Int = 0
    /**
     * This is nullable, so setDialog(null) clears the stored reference.
     */
    private var dialog: Dialog? = null
    private var month: Int = 0
    private var year: Int = 0
    /**
     * This is public and lateinit. A caller must assign it before it is used, or access throws.
     */
    lateinit var fileUtil: FileUtil
    private var irrigationList:ArrayList<CropNameModel> = ArrayList()
    private var irrigationTypeList:ArrayList<CropNameModel> = ArrayList()
    /**
     * Unlike the list fields, which start empty, this one has no initial value. Reading it before
     * setMediaData runs throws UninitializedPropertyAccessException.
     */
    private lateinit var mediaData: ArrayList<MediaLocalModel>
    private var unitNameList:ArrayList<UnitNameModel> = ArrayList()
    /**
     * This is public and lateinit with no setter, so it is assigned directly. Reading it before
     * that throws.
     */
    lateinit var cropVarietyList:ArrayList<CropVarietyListId>
    private var cropTypeListWithoutBoundary:ArrayList<CropTypeListModel> = ArrayList()

    /**
     * Each detail below is held three times, once per crop category (Perennial, Densely,
     * Seasonal). A setter changes only its own category, so filling one leaves the other two at
     * their initial values.
     */
    private var unitNamePerennial:String = ""
    private var unitNameDensely:String = ""
    private var unitNameSeasonal:String = ""
    private var irrigationTypeNamePerennial:String = ""
    private var irrigationTypeNameDensely:String = ""
    private var irrigationTypeNameSeasonal:String = ""
    private var sourceIrrigationTypeNamePerennial:String = ""
    private var sourceIrrigationTypeNameDensely:String = ""
    private var sourceIrrigationTypeNameSeasonal:String = ""
    private var cropVarietyPerennial:String = ""
    private var cropVarietyDensely:String = ""
    private var cropVarietySeasonal:String = ""
    private var cropTypePerennial:String = ""
    private var cropTypeSeasonal:String = ""
    private var selectedCropCategoryNamePerennial:String = ""
    private var selectedCropCategoryNameDensely:String = ""
    private var selectedCropCategoryNameSeasonal:String = ""
    /**
     * Ids start at 0 and keep that value until their setter is called.
     */
    private var selectedUnitIdPerennial:Int = 0
    private var selectedUnitIdDensely:Int = 0
    private var selectedUnitIdSeasonal:Int = 0
    private var irrigationTypeIdPerennial:Int = 0
    private var irrigationTypeIdDensely:Int = 0
    private var irrigationTypeIdSeasonal:Int = 0
    private var sourceIrrigationTypeIdPerennial:Int = 0
    private var sourceIrrigationTypeIdDensely:Int = 0
    private var sourceIrrigationTypeIdSeasonal:Int = 0
    private var selectedCropIdPerennial:Int = 0
    private var selectedCropIdDensely:Int = 0
    private var selectedCropIdSeasonal:Int = 0
    private var selectedCropVarityPerennial:Int = 0
    private var selectedCropVarityDensely:Int = 0
    private var selectedCropVaritySeasonal:Int = 0
    private var selectedCropCategoryPerennial:Int = 0
    private var selectedCropCategoryDensely:Int = 0
    private var selectedCropCategorySeasonal:Int = 0
    private var selectedDatePerennial:String = ""
    private var selectedDateDensely:String = ""
    private var selectedDateSeasonal:String = ""
    private var strDate:String = ""
    private var uniqueIdCropPerennial:String = ""
    private var uniqueIdCropDensely:String = ""
    private var uniqueIdCropSeasonal:String = ""

    /**
     * The three media lists have no setter here and are lateinit. Each must be assigned from
     * outside before its first read, or that read throws.
     */
    lateinit var mediaNameListSessonal : ArrayList<ByteArray>

    lateinit var mediaNameListPerennial : ArrayList<ByteArray>

    lateinit var mediaNameListDense : ArrayList<ByteArray>

    /**
     * This stays null until setMaxArea runs, and the setter also accepts null to clear it.
     * BigDecimal holds the area as an exact decimal, so a value such as 0.1 keeps no binary
     * rounding error.
     */
    private var maxArea:BigDecimal?=null

    /**
     * This replaces the empty list created at construction. The earlier instance is dropped, not
     * merged.
     */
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

    fun setSelectedCropCategoryNameDensely(selectedCropCategoryNameDensely: String) {
        this.selectedCropCategoryNameDensely = selectedCropCategoryNameDensely
    }

    fun setSelectedCropCategoryNamePerennial(selectedCropCategoryNamePerennial: String) {
        this.selectedCropCategoryNamePerennial = selectedCropCategoryNamePerennial
    }

    fun setSelectedCropCategoryNameSeasonal(selectedCropCategoryNameSeasonal: String) {
        this.selectedCropCategoryNameSeasonal = selectedCropCategoryNameSeasonal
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

    fun setSelectedCropIdSeasonal(selectedCropIdSeasonal: Int) {
        this.selectedCropIdSeasonal = selectedCropIdSeasonal
    }

    fun setSelectedCropIdDensely(selectedCropIdDensely: Int) {
        this.selectedCropIdDensely = selectedCropIdDensely
    }

    fun setSelectedCropIdPerennial(selectedCropIdPerennial: Int) {
        this.selectedCropIdPerennial = selectedCropIdPerennial
    }

    fun setSelectedCropVaritySeasonal(selectedCropVaritySeasonal: Int) {
        this.selectedCropVaritySeasonal = selectedCropVaritySeasonal
    }

    fun setSelectedCropVarityDensely(selectedCropVarityDensely: Int) {
        this.selectedCropVarityDensely = selectedCropVarityDensely
    }

    fun setSelectedCropVarityPerennial(selectedCropVarityPerennial: Int) {
        this.selectedCropVarityPerennial = selectedCropVarityPerennial
    }

    fun setSelectedCropCategorySeasonal(selectedCropCategorySeasonal: Int) {
        this.selectedCropCategorySeasonal = selectedCropCategorySeasonal
    }

    fun setSelectedCropCategoryDensely(selectedCropCategoryDensely: Int) {
        this.selectedCropCategoryDensely = selectedCropCategoryDensely
    }

    fun setSelectedCropCategoryPerennial(selectedCropCategoryPerennial: Int) {
        this.selectedCropCategoryPerennial = selectedCropCategoryPerennial
    }

    fun setStrDate(strDate: String) {
        this.strDate = strDate
    }

    fun setMaxArea(maxArea: BigDecimal?) {
        this.maxArea = maxArea
    }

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

    fun setDialog(dialog: Dialog?) {
        this.dialog = dialog
    }
}
