/*
 * Shared parts of the survey area steps. balanceAfterSteps works out how much of the plot is left.
 * AreaStepForm reads a step's inputs and checks them against that balance. stepRow turns an
 * accepted form into a plot row whose photo rows share one new id, and storeStepRows and
 * storedStepRow write and read those rows in the crop and media tables under mPrefs.reviewNo.
 * AreaStepFragment ties these together when a screen is set up; steps read each other's saved data
 * from static fields of the step fragments, so a step's balance follows what earlier steps stored
 * there.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.pelvoria.agristack.utils.Const
import java.util.Locale
import java.util.UUID

/**
 * Area of the plot left after the survey steps up to `step` (1 NA/unutilized, 2 fallow, 3
 * harvested, 4 trees) have taken theirs, to four decimals.
 */
internal fun balanceAfterSteps(step: Int): Float {
    // Steps 1 to 3 add their area only when their own flag is set; step 4 adds the trees area
    // whenever that data exists.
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
    if (step >= 4) used += (CropSurveyTreesDetailsFragment.treesDataFromDB?.area ?: 0f).toDouble()
    // Example: totalBalance 2.5, utilized rows 0.75 and 0.25, and fallow 0.5 with isWasteArea; at
    // step 2 the result is 2.5 - 1.5 = 1.0. Locale.ROOT keeps a dot as the decimal mark, so
    // toFloat can parse the string in any device language.
    return String.format(Locale.ROOT, "%.4f", MyTaskFragment.totalBalance - used).toFloat()
}

/**
 * Replaces the plot's stored rows of one area type (under the current review number) with these
 * rows and their photos, as final rows.
 */
internal fun storeStepRows(areaTypeId: Int, rows: List<CropDataModel>) {
    val plotId = MyTaskFragment.farmlandPlotRegisterId
    // Photo rows go first, while the unique ids of the old rows can still be read before those
    // rows are deleted.
    for (old in MyApplication.dbCropDetail.getCropDetail(plotId, areaTypeId, mPrefs.reviewNo)) {
        MyApplication.dbMedia.deleteParticularItem(old.uniqueId, plotId)
    }
    // Throws if addCropSurveyRequestModel has not been set.
    MyApplication.dbCropDetail.delete(MyTaskFragment.addCropSurveyRequestModel!!, areaTypeId, mPrefs.reviewNo)
    MyApplication.dbCropDetail.insertCropTypesData(ArrayList(rows), plotId, mPrefs.reviewNo, mPrefs.userId.toString(), 0, 0)
    for (row in rows) {
        // Photos are inserted under the current review number; a row without media adds none.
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
    // Photos are found by the row's unique id, the same id that stepRow gave them through
    // form.photos.media.
    row.media = MyApplication.dbMedia.getMediaFromUniqueId(row.uniqueId)
    return row
}

/** A step's entry as a row of the plot, with the photos taken. */
internal fun stepRow(form: AreaStepForm, areaTypeId: Int): CropDataModel {
    // A fresh id on every call, so saving a step again makes new ids; storeStepRows removes the
    // earlier rows of that area type first.
    val uniqueId = UUID.randomUUID().toString()
    return CropDataModel(
        cropUniqueID = uniqueId, area = form.area, remark = form.remark,
        unit = MyTaskFragment.addCropSurveyRequestModel?.unit, unitName = mPrefs.unitNameUtilized,
        areaTypeId = areaTypeId, unutilizedArea = areaTypeId == Const.AREA_TYPE_UNUTILIZED,
        wasteArea = areaTypeId == Const.AREA_TYPE_WASTE, harvestedArea = areaTypeId == Const.AREA_TYPE_HARVESTED,
        media = form.photos.media(uniqueId)
    )
}

/**
 * The Yes/No, area, remark and photo fields a survey step shares (found by the ids the step
 * layouts share), and their checks: with Yes the area must be above 0 and within what is left of
 * the plot, a remark given and a photo taken; a failed check shows its message in the step's error
 * box. A dialog without Yes/No counts as Yes.
 */
internal class AreaStepForm(private val fragment: BaseFragment, root: View, val photos: StepPhotoSlots) {
    /**
     * Nullable because a layout may have no Yes/No; isYes then reads as true.
     */
    private val radioYes: RadioButton? = root.findViewById(R.id.radioYes)
    private val tvArea: EditText = root.findViewById(R.id.tv_area)
    private val edtRemark: EditText = root.findViewById(R.id.edt_remark)
    private val errorBox: View = root.findViewById(R.id.constrainErrorName)
    private val error: TextView = root.findViewById<View>(R.id.layoutErrorNAme).findViewById(R.id.txtErrorMessage)
    private val photoErrorBox: View = root.findViewById(R.id.constrainErrorCamara)
    private val photoError: TextView = root.findViewById<View>(R.id.layoutErrorCamara).findViewById(R.id.txtErrorMessage)

    val isYes: Boolean get() = radioYes?.isChecked ?: true
    /**
     * Empty or unparsable text counts as 0, which fails the area check.
     */
    val area: Float get() = tvArea.text.toString().toFloatOrNull() ?: 0f
    val remark: String get() = edtRemark.text.toString().trim()

    /** Shows a stored row of the step (back on the screen, or a survey taken up again). */
    fun show(row: CropDataModel?) {
        if (row == null) return
        // Any stored row is shown as a Yes answer when the radio exists.
        radioYes?.isChecked = true
        tvArea.setText(row.area.toString())
        edtRemark.setText(row.remark)
        // Only fills the slot arrays; the slots show them when bind runs afterwards.
        photos.load(row.media.orEmpty())
    }

    fun check(available: Float): Boolean {
        // Both error boxes are hidden first, so an earlier failure does not stay visible after a
        // pass or a No.
        errorBox.visibility = View.GONE
        photoErrorBox.visibility = View.GONE
        if (!isYes) return true
        // Only the first failing check is reported, in this order. Example: area 0.6 with 0.5
        // available gives please_enter_validation_area even if the remark is also empty.
        val message = when {
            area <= 0f -> R.string.please_enter_area
            area > available -> R.string.please_enter_validation_area
            remark.isEmpty() -> R.string.enter_remark_validation
            else -> 0
        }
        if (message != 0) {
            error.text = fragment.getString(message)
            errorBox.visibility = View.VISIBLE
            return false
        }
        // Photos are checked only once the text fields pass, and one photo in any slot is enough.
        if (photos.taken().isEmpty()) {
            photoError.text = fragment.getString(R.string.please_cature_minimum_one_image)
            photoErrorBox.visibility = View.VISIBLE
            return false
        }
        return true
    }
}

/**
 * A survey step screen with Yes/No, area, remark and up to three photos (fallow, harvested,
 * trees): it shows the season, the farmer and the area left after the steps up to `availableAfter`,
 * and Next keeps what passed the checks.
 */
abstract class AreaStepFragment(private val availableAfter: Int) : BaseFragment() {
    /**
     * Built as a field, so its result launcher is registered before the fragment is created; new
     * photo paths go on to photoPath.
     */
    internal val photos = StepPhotoSlots(this) { slot, path -> photoPath(slot, path) }
    internal lateinit var form: AreaStepForm

    /** Where a new photo's file path is kept, by slot (1 to 3). */
    protected open fun photoPath(slot: Int, path: String) {}

    /** The step's row stored for the plot, shown again when the screen opens. */
    protected open fun stored(): CropDataModel? = null

    /** Keeps what Next accepted and goes on. */
    protected abstract fun save()

    protected fun setUp(root: View): View {
        root.findViewById<TextView?>(R.id.tvSeason)?.text = MyApplication.dbCurrentSeason.currentSeason.getCurrentSeason()
        root.findViewById<TextView?>(R.id.tvYear)?.text = MyApplication.dbCurrentSeason.currentSeason.getCurrentYear()
        // form.show must load the stored photos before photos.bind, since bind draws each slot
        // from the arrays.
        form = AreaStepForm(this, root, photos)
        form.show(stored())
        photos.bind(root)
        // Worked out once here; Next checks against this value, not a fresh one.
        val available = balanceAfterSteps(availableAfter)
        root.findViewById<TextView>(R.id.tv_farmerName).text = mPrefs.farmer_name
        // Shown to four decimals in the device's default locale.
        root.findViewById<TextView>(R.id.tv_totalArea).text = String.format("%.4f", available)
        root.findViewById<TextView?>(R.id.txtUnitName)?.text = mPrefs.unitNameUtilized
        root.findViewById<View>(R.id.btnBack).setOnClickListener { navigateUp() }
        root.findViewById<View>(R.id.btnNext).setOnClickListener { if (form.check(available)) save() }
        return root
    }
}
