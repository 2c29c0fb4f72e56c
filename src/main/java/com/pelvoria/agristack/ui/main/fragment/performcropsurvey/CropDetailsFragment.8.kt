package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.app.Dialog
import android.view.View
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.data.apimodel.CropTypeListModel
import com.pelvoria.agristack.databinding.FragmentAddCropPerformSurveyBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.MediaLocalModel
import com.pelvoria.agristack.ui.main.fragment.dashboard.MyTaskFragment

class CropDetailsFragment : BaseFragment() {

    companion object {
        /**
         * These lists live in the companion object, so they are shared by every instance and
         * outlive the fragment. A load that is skipped (a zero plot id) leaves the rows from the
         * previous plot in place.
         */
        private var cropDataFromDBPerennials = ArrayList<CropDataModel>()
        private var cropDataFromDBSeasonal = ArrayList<CropDataModel>()
        private var cropDataDraftFromDBPerennials = ArrayList<CropDataModel>()
        private var cropDataDraftFromDBSeasonal = ArrayList<CropDataModel>()

        /**
         * Image lists are shared across instances in the same way. imageSaveInDraft writes
         * whichever list matches the class type: 1 perennial, 2 densely, 3 seasonal.
         */
        var mediaLocalModelListCropPerennial = ArrayList<MediaLocalModel>()
        var mediaLocalModelListCropDensely = ArrayList<MediaLocalModel>()
        var mediaLocalModelListCropSeasonal = ArrayList<MediaLocalModel>()

    }

    private var cropTypeListDefault = ArrayList<CropTypeListModel>()

    /**
     * These values are the unique codes that imageSaveInDraft deletes stored images by, one per
     * class type.
     */
    var uniqueIdCropPerennial = ""
    var uniqueIdCropDensely = ""
    var uniqueIdCropSeasonal = ""

    /**
     * Loads the perennial rows for the current login type. The last query argument, 1, is the
     * perennial class type. Calls with fourth argument 0 fill cropDataFromDBPerennials, and calls
     * with 1 fill cropDataDraftFromDBPerennials. A null request model or plot id throws here, and
     * a zero id skips the query.
     */
    private fun getVerifyerOrSurveyerDataPerennial(isFromNextButton: Boolean) {
        // The verifier always queries review number 3, and the inspection officer review number 5.
        if (mPrefs.login_type.equals(getString(R.string.verifier))) {
            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataFromDBPerennials =
                    MyApplication.dbCropDetail.getCropDataWithReviewNo(
                        3,
                        MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                        3,
                        0,
                        1
                    )
            }
            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataDraftFromDBPerennials = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    3,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    1,
                    1
                )
            }
        } else if (mPrefs.login_type.equals(getString(R.string.inspection_officer))) {

            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataFromDBPerennials =
                    MyApplication.dbCropDetail.getCropDataWithReviewNo(
                        5,
                        MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                        3,
                        0,
                        1
                    )
            }

            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataDraftFromDBPerennials = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    5,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    1,
                    1
                )
            }

        } else if (mPrefs.login_type.equals(getString(R.string.surveyor))) {
            // This reduces to "plot id is non-null and non-zero". Unlike the other branches, a
            // null id skips these two loads instead of throwing, although the later checks still
            // throw on null.
            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId != null && (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId == null || MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId != 0)) {
                cropDataFromDBPerennials = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    0,
                    1
                )
                cropDataDraftFromDBPerennials = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    1,
                    1
                )
            }
            // Rows stored under the preference review number take priority over rows loaded with
            // the request's review number. This override must run after the loads above.
            var saveInDraft = ArrayList<CropDataModel>()
            var saveInDraftUploadImage = ArrayList<CropDataModel>()
            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                saveInDraft = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    mPrefs.reviewNo,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    0,
                    1
                )
            }
            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                saveInDraftUploadImage = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    mPrefs.reviewNo,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    1,
                    1
                )
            }

            // An empty result keeps the earlier rows rather than clearing them.
            if (saveInDraft.isNotEmpty()) {
                cropDataFromDBPerennials = saveInDraft
            }
            if (saveInDraftUploadImage.isNotEmpty()) {
                cropDataDraftFromDBPerennials = saveInDraftUploadImage
            }
        }

        // Validation and area calculation run only when this was not triggered by the next button.
        if (!isFromNextButton)
            checkValidationAndAreaCalculation(uniqueIdCropPerennial, 1)
    }

    /**
     * This is the seasonal counterpart, with class type 3 as the last argument. In the surveyor
     * branch here, a null plot id throws rather than skipping.
     */
    private fun getVerifyerOrSurveyerDataSeasonal(isFromNextButton: Boolean) {

        if (mPrefs.login_type.equals(getString(R.string.verifier))) {
            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataFromDBSeasonal = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    3,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    0,
                    3
                )
            }
            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataDraftFromDBSeasonal = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    3,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    1,
                    3
                )
            }
        } else if (mPrefs.login_type.equals(getString(R.string.inspection_officer))) {

            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataFromDBSeasonal = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    5,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    0,
                    3
                )
            }

            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataDraftFromDBSeasonal = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    5,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    1,
                    3
                )
            }
        } else if (mPrefs.login_type.equals(getString(R.string.surveyor))) {
            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataFromDBSeasonal = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    0,
                    3
                )
            }
            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataDraftFromDBSeasonal = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    1,
                    3
                )
            }
            var saveInDraft = ArrayList<CropDataModel>()
            var saveInDraftUploadImage = ArrayList<CropDataModel>()
            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                saveInDraft = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    mPrefs.reviewNo,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    0,
                    3
                )
            }
            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                saveInDraftUploadImage = MyApplication.dbCropDetail.getCropDataWithReviewNo(
                    mPrefs.reviewNo,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                    3,
                    1,
                    3
                )
            }

            if (saveInDraft.isNotEmpty()) {
                cropDataFromDBSeasonal = saveInDraft
            }
            if (saveInDraftUploadImage.isNotEmpty()) {
                cropDataDraftFromDBSeasonal = saveInDraftUploadImage
            }
        }

        if (!isFromNextButton)
            checkValidationAndAreaCalculation(uniqueIdCropSeasonal, 3)
    }

    /**
     * For a non-countable crop, the tree-count fields are hidden. Only seasonal crops (3) show the
     * sowing date and clear the default crop type list.
     */
    private fun ifCountableFalse(dialogMain: Dialog, classTypeID: Int, dialog: FragmentAddCropPerformSurveyBinding) {
        dialog.etNoTrees.visibility = View.GONE
        dialog.llNoOfTree.visibility = View.GONE
        dialog.llSowingDate?.visibility = View.GONE
        dialog.etSowingDate?.visibility = View.GONE
        if (classTypeID == 3) {
            dialog.llSowingDate?.visibility = View.VISIBLE
            dialog.etSowingDate?.visibility = View.VISIBLE
        }
        if (classTypeID == 3) {
            cropTypeListDefault.clear()
        }
    }

    /**
     * For a countable crop, the tree-count fields are shown. Seasonal crops (3) additionally show
     * the sowing date and clear the default crop type list.
     */
    private fun ifCountableTrue(dialogMain: Dialog, classTypeID: Int, dialog: FragmentAddCropPerformSurveyBinding) {
        dialog.etNoTrees.visibility = View.VISIBLE
        dialog.llNoOfTree.visibility = View.VISIBLE
        dialog.llSowingDate?.visibility = View.GONE
        dialog.etSowingDate?.visibility = View.GONE
        if (classTypeID == 3) {
            cropTypeListDefault.clear()
            dialog.llSowingDate?.visibility = View.VISIBLE
            dialog.etSowingDate?.visibility = View.VISIBLE
        }
    }

    /**
     * Replaces the stored images for one class type with the in-memory list. An unknown
     * classTypeID leaves the list empty, so only the delete step runs.
     */
    private fun imageSaveInDraft(classTypeID: Int) {
        var imageModelList = ArrayList<MediaLocalModel>()
        var uniququeId = "";
        // 1 = perennial, 2 = densely, 3 = seasonal
        when (classTypeID) {
            3 -> {
                imageModelList = mediaLocalModelListCropSeasonal
                uniququeId = uniqueIdCropSeasonal
            }
            2 -> {
                imageModelList = mediaLocalModelListCropDensely
                uniququeId = uniqueIdCropDensely
            }
            1 -> {
                imageModelList = mediaLocalModelListCropPerennial
                uniququeId = uniqueIdCropPerennial
            }
        }
        // Existing media for the plot is deleted before inserting, so repeated saves do not leave
        // duplicate rows.
        val checkImag = MyApplication.dbMedia.getMedia(
            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!
        )
        // One delete is issued per stored media row, scoped by plot, request review number and
        // this class type's unique code.
        for (i in 0 until checkImag.size) {
            MyApplication.dbMedia.deleteDataImage(
                checkImag[i].plot_id,
                MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                uniqueCode = uniququeId
            )
        }
        if (imageModelList.size > 0) {
            for (index in imageModelList.indices) {
                // Inserts use the request's review number, which matches the one the deletes were
                // scoped by.
                MyApplication.dbMedia.insertData(
                    imageModelList[index],
                    MyTaskFragment.addCropSurveyRequestModel?.reviewNo
                )
            }
        }
    }

}
