/*
 * Stateless helpers for the crop survey steps: a crop's area as text, a validation toast, a copy
 * from a stored survey model into a request model, and writes of the survey header into
 * DBCropSurveyDetail. toCropSurveyRequest and updateCropSurvey work as a pair. The request built
 * from a stored survey carries the plot id that updateCropSurvey uses to pick the row.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.app.Activity
import android.content.ContentValues
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.pelvoria.agristack.data.apimodel.AddCropSurveyModel
import com.pelvoria.agristack.data.apimodel.AddCropSurveyRequestModel
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.ui.database.DBCropSurveyDetail

/**
 * Area and survey-header helpers of the crop survey screens.
 */
object CropAreaExtractor {

    /** The crop's area as text for BigDecimal ("0" when it has none). */
    fun extractArea(m: CropDataModel): String = (m.area ?: 0f).toString()

    /** A validation message of the crop screens, shown as a toast. */
    fun showValidationError(f: Fragment, @StringRes res: Int, a: Activity, type: Int) {
        // The message is taken from the fragment's resources and shown against the activity for
        // the long toast duration.
        Toast.makeText(a, f.getString(res), Toast.LENGTH_LONG).show()
    }

    /** The plot of a stored survey, in the form the crop and survey tables are addressed by. */
    fun toCropSurveyRequest(m: AddCropSurveyModel): AddCropSurveyRequestModel {
        // A field-by-field copy. The model's farmlandPlotRegistryId becomes the request's
        // farmlandPlotRegisterId, and request fields not set here keep their defaults.
        val request = AddCropSurveyRequestModel()
        request.farmlandPlotRegisterId = m.farmlandPlotRegistryId
        request.ownerId = m.ownerId
        request.area = m.area
        request.startYear = m.startYear
        request.endYear = m.endYear
        request.seasonId = m.seasonId
        request.reviewNo = m.reviewNo
        request.surveyBy = m.surveyBy
        request.surveyDate = m.surveyDate
        request.surveyorLat = m.surveyorLat
        request.surveyorLong = m.surveyorLong
        request.surveyMode = m.surveyMode
        request.flexibleSurveyReasonId = m.flexibleSurveyReasonId
        request.balancedAreaUnit = m.balancedAreaUnit
        request.landParcelSurveyMasterId = m.landParcelSurveyMasterId
        return request
    }

    /** Writes the request's survey values over the plot's stored survey header. */
    fun updateCropSurvey(db: DBCropSurveyDetail, req: AddCropSurveyRequestModel) {
        val cv = ContentValues()
        cv.put("reviewNo", req.reviewNo)
        cv.put("surveyBy", req.surveyBy)
        // The request's surveyDate is written to the surveyAssignementDate column.
        cv.put("surveyAssignementDate", req.surveyDate)
        cv.put("surveyorLat", req.surveyorLat)
        cv.put("surveyorLong", req.surveyorLong)
        cv.put("surveyMode", req.surveyMode)
        cv.put("flexibleSurveyReasonId", req.flexibleSurveyReasonId)
        // Only the seven columns put above change. The row is chosen by the plot register id,
        // which is handed to updateData as it is, even when null.
        db.updateData(cv, req.farmlandPlotRegisterId)
    }

    /** Stores the plot's survey header with the drawn geometry ("" when none was drawn). */
    fun saveCropDetails(
        c: CropDetailsFragment.Companion,
        db: DBCropSurveyDetail,
        m: AddCropSurveyModel,
        geom: String,
        plotId: Int?
    ) {
        // The caller's model is changed in place before the insert, so the caller's own object
        // also holds the new geometry and plot id.
        m.surveyedGeom = geom
        m.farmlandPlotRegistryId = plotId
        db.insertData(m)
    }
}
