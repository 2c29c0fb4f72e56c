package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.databinding.LayoutErrorMessageBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.main.fragment.dashboard.MyTaskFragment

/**
 * Area of the plot left after the survey steps up to `step` (1 NA/unutilized, 2 fallow, 3
 * harvested) have taken theirs, to four decimals.
 */
internal fun balanceAfterSteps(step: Int): Float {
    var used = 0.0
    if (step >= 1 && CropSurveyUtilizedAreaDetailsFragment.isCheckedArea) {
        used += CropSurveyUtilizedAreaDetailsFragment.cropDataFromDBUtilized.sumOf { (it.area ?: 0f).toDouble() }
    }
    if (step >= 2 && CropSurveyVacantAreadetails.vacantDataFromDB?.isWasteArea == true) {
        used += (CropSurveyVacantAreadetails.vacantDataFromDB?.area ?: 0f).toDouble()
    }
    if (step >= 3 && CropSurveyHarvestedAreadetails.harvestedDataFromDB?.isHarvestedArea == true) {
        used += (CropSurveyHarvestedAreadetails.harvestedDataFromDB?.area ?: 0f).toDouble()
    }
    return String.format("%.4f", MyTaskFragment.totalBalance - used).toFloat()
}

/**
 * Replaces the plot's stored rows of one area type (under the current review number) with these
 * rows and their photos, as final rows.
 */
internal fun storeStepRows(areaTypeId: Int, rows: List<CropDataModel>) {
    val plotId = MyTaskFragment.farmlandPlotRegisterId
    for (old in MyApplication.dbCropDetail.getCropDetail(plotId, areaTypeId, mPrefs.reviewNo)) {
        MyApplication.dbMedia.deleteParticularItem(old.uniqueId, plotId)
    }
    MyApplication.dbCropDetail.delete(MyTaskFragment.addCropSurveyRequestModel!!, areaTypeId, mPrefs.reviewNo)
    MyApplication.dbCropDetail.insertCropTypesData(ArrayList(rows), plotId, mPrefs.reviewNo, mPrefs.userId.toString(), 0, 0)
    for (row in rows) {
        for (media in row.media.orEmpty()) MyApplication.dbMedia.insertData(media, mPrefs.reviewNo)
    }
}

/**
 * The plot's stored final row of an area type (under the current review number) with its photos,
 * or null when there is none.
 */
internal fun storedStepRow(areaTypeId: Int): CropDataModel? {
    val row = MyApplication.dbCropDetail.getUnutilizedDataWithRevieNum(
        MyTaskFragment.farmlandPlotRegisterId, areaTypeId, mPrefs.reviewNo, 0
    ) ?: return null
    row.media = MyApplication.dbMedia.getMediaFromUniqueId(row.uniqueId)
    return row
}

/**
 * The Yes/No, area, remark and photo fields a survey step shares, and their checks: with Yes the
 * area must be above 0 and within what is left of the plot, a remark given and a photo taken; a
 * failed check shows its message in the step's error box.
 */
internal class AreaStepForm(
    private val fragment: BaseFragment,
    private val radioYes: RadioButton,
    private val tvArea: EditText,
    private val edtRemark: EditText,
    private val errorBox: View,
    private val error: LayoutErrorMessageBinding,
    private val photoErrorBox: View,
    private val photoError: LayoutErrorMessageBinding,
    val photos: StepPhotoSlots
) {
    val isYes: Boolean get() = radioYes.isChecked
    val area: Float get() = tvArea.text.toString().toFloatOrNull() ?: 0f
    val remark: String get() = edtRemark.text.toString().trim()

    /** Shows a stored row of the step (back on the screen, or a survey taken up again). */
    fun show(row: CropDataModel?) {
        if (row == null) return
        radioYes.isChecked = true
        tvArea.setText(row.area.toString())
        edtRemark.setText(row.remark)
        photos.load(row.media.orEmpty())
    }

    fun showHeader(tvFarmerName: TextView, tvTotalArea: TextView, txtUnitName: TextView, available: Float) {
        tvFarmerName.text = mPrefs.farmer_name
        tvTotalArea.text = String.format("%.4f", available)
        txtUnitName.text = mPrefs.unitNameUtilized
    }

    fun check(available: Float): Boolean {
        errorBox.visibility = View.GONE
        photoErrorBox.visibility = View.GONE
        if (!isYes) return true
        val message = when {
            area <= 0f -> R.string.please_enter_area
            area > available -> R.string.please_enter_validation_area
            remark.isEmpty() -> R.string.enter_remark_validation
            else -> 0
        }
        if (message != 0) {
            error.txtErrorMessage.text = fragment.getString(message)
            errorBox.visibility = View.VISIBLE
            return false
        }
        if (photos.taken().isEmpty()) {
            photoError.txtErrorMessage.text = fragment.getString(R.string.please_cature_minimum_one_image)
            photoErrorBox.visibility = View.VISIBLE
            return false
        }
        return true
    }
}
