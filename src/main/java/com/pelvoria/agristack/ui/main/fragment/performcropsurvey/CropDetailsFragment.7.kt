package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.main.fragment.dashboard.MyTaskFragment
import java.math.BigDecimal
import java.util.UUID

/**
 * Crop area entry for one plot, split into perennial (layout type 1), densely (2) and seasonal (3)
 * crops. The lists and flags in the companion object are static, so they outlive any one instance
 * of this fragment and are shared between instances.
 */
class CropDetailsFragment : BaseFragment() {

    private var modeID:Int = 0
    private var reasonID:Int = 0

    //Variable to store added crop record in DB
    private var uniqueIdCropPerennial: String = ""
    private var uniqueIdCropDensely: String = ""
    private var uniqueIdCropSeasonal: String = ""

    /**
     * Only set in getBoundleData(), so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var totalVacantArea: BigDecimal

    companion object{

        /**
         * Draft records found by the getLocalData functions. They are static, so a login type that
         * matches none of the branches leaves the record from the previous call in place.
         */
        private var unutilizedDataFromDBDraftDenesely: CropDataModel? = null

        private var unutilizedDataFromDBDraftPerennials: CropDataModel? = null
        private var unutilizedDataFromDBDraftReview2Denesely: CropDataModel? = null
        private var unutilizedDataFromDBDraftReview2Perennials: CropDataModel? = null
        private var unutilizedDataFromDBDraftReview2Seasonal: CropDataModel? = null

        private var unutilizedDataFromDBDraftSeasonal: CropDataModel? = null

        //It will hold data from local db according to login type surveyor,inspectingOfficer,verifier
        var cropDataFromDBPerennials = arrayListOf<CropDataModel>()

        //It will hold data from local db according to login type surveyor,inspectingOfficer,verifier
        private var cropDataFromDBDensely = arrayListOf<CropDataModel>()

        //It will hold draft data from local db according to login type surveyor,inspectingOfficer,verifier
        private var cropDataDraftFromDBDensely = arrayListOf<CropDataModel>()

        //It will hold saved crop data list of densely layout
        var cropModelDBListDensely = arrayListOf<CropDataModel>()

        //It will hold saved crop data of seasonal layout
        var cropModelDBListSeasonal = arrayListOf<CropDataModel>()
        //To manage area dividence
        var isPerennials = true
        var isDensely = true
        var isSeasonal = true

        //It will hold the total area of vacant land,perennials + densely + seasonal + vacant = Total Area
        var totalVacantAreaFinal = BigDecimal(0.00)

        //To store available area to make in balance
        var availableCropBalanceArea = BigDecimal(0.00)
    }


    /**
     * The lists are cleared before the arguments are read, so switched-off layouts start empty
     * even when the same plot is opened again.
     */
    private fun getBoundleData() {

        //Clear the saved lists of the crop layouts that are turned off
        if (!isPerennials){
            cropDataFromDBPerennials.clear()
        }
        if (!isDensely){
            cropModelDBListDensely.clear()
        }
        if (!isSeasonal){
            cropModelDBListSeasonal.clear()
        }

        //Read the values passed in the arguments
        val myArgs = arguments
        // getInt gives 0 for a missing key, and the !! only throws when there are no arguments at
        // all.
        modeID = myArgs?.getInt("mode_id")!!
        reasonID = myArgs?.getInt("reason_id")!!
        // getFloat gives 0f for a missing key.
        val areaReceived = myArgs?.getFloat("vacant")
        // Going through the Float's string keeps its short decimal form, so 1.25f becomes 1.25 and
        // not the full binary expansion that BigDecimal(double) would give.
        totalVacantArea =
            areaReceived?.toString()?.toBigDecimal()!!
        // Nothing is allocated yet, so the balance starts at the whole vacant area.
        availableCropBalanceArea = totalVacantArea

        //totalVacantAreaFinal keeps the whole land area
        totalVacantAreaFinal = totalVacantArea

        // Shown to four places, so 1.25 reads as 1.2500. The format uses the default locale, which
        // may print a comma as the decimal mark.
        binding.tvCropTotalArea.text =
            String.format("%.4f", totalVacantArea)
        binding.tvAvailableArea.text = String.format("%.4f", availableCropBalanceArea)
        binding.tvSeasonalArea.text =  String.format("%.4f",totalVacantArea)
    }

    //Last argument of the crop queries is the layout type: 1 perennial, 2 densely, 3 seasonal
    private fun getLocalDataDensely() {

        // The verifier always reads review 3 and the inspection officer review 5. The surveyor
        // reads the review of the current request and also mPrefs.reviewNo.
        if (mPrefs.login_type == getString(R.string.verifier)) {

            unutilizedDataFromDBDraftDenesely =
                MyApplication.dbCropDetail.getSingleDataWithReviewNo(
                    MyTaskFragment.farmlandPlotRegisterId,
                    3,
                    3,
                    1,
                    2
                )

        } else if (mPrefs.login_type == getString(R.string.inspection_officer)) {
            unutilizedDataFromDBDraftDenesely =
                MyApplication.dbCropDetail.getSingleDataWithReviewNo(
                    MyTaskFragment.farmlandPlotRegisterId,
                    3,
                    5,
                    1,
                    2
                )

        } else if (mPrefs.login_type == getString(R.string.surveyor)) {

            unutilizedDataFromDBDraftDenesely =
                MyApplication.dbCropDetail.getSingleDataWithReviewNo(
                    MyTaskFragment.farmlandPlotRegisterId,
                    3,
                    MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                    1,
                    2
                )
            //For Review 2
            unutilizedDataFromDBDraftReview2Denesely =
                MyApplication.dbCropDetail.getSingleDataWithReviewNo(
                    MyTaskFragment.farmlandPlotRegisterId,
                    3,
                    mPrefs.reviewNo,
                    1,
                    2
                )

            // A review 2 draft, when there is one, takes the place of the draft for the request's
            // review.
            if (unutilizedDataFromDBDraftReview2Denesely != null) {
                unutilizedDataFromDBDraftDenesely = unutilizedDataFromDBDraftReview2Denesely
            }

        }

        // Keeps the record's id so that saving again updates the same row. A generated id is kept
        // across calls, so repeated loads without a draft do not create a new record each time.
        if (unutilizedDataFromDBDraftDenesely != null) {
            uniqueIdCropDensely = unutilizedDataFromDBDraftDenesely?.uniqueId.toString()
        } else if (uniqueIdCropDensely.isBlank()) {
            uniqueIdCropDensely = UUID.randomUUID().toString()

        }
    }



    //Checking if there is any unutilizedData remaining
    private fun getLocalDataPerennial() {

        if (mPrefs.login_type == getString(R.string.verifier)) {

            unutilizedDataFromDBDraftPerennials =
                MyApplication.dbCropDetail.getSingleDataWithReviewNo(
                    MyTaskFragment.farmlandPlotRegisterId,
                    3,
                    3,
                    1,
                    1
                )

        } else if (mPrefs.login_type == getString(R.string.inspection_officer)) {
            unutilizedDataFromDBDraftPerennials =
                MyApplication.dbCropDetail.getSingleDataWithReviewNo(
                    MyTaskFragment.farmlandPlotRegisterId,
                    3,
                    5,
                    1,
                    1
                )

        } else if (mPrefs.login_type == getString(R.string.surveyor)) {

            unutilizedDataFromDBDraftPerennials =
                MyApplication.dbCropDetail.getSingleDataWithReviewNo(
                    MyTaskFragment.farmlandPlotRegisterId,
                    3,
                    MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                    1,
                    1
                )

            //for Review 2
            unutilizedDataFromDBDraftReview2Perennials =
                MyApplication.dbCropDetail.getSingleDataWithReviewNo(
                    MyTaskFragment.farmlandPlotRegisterId,
                    3,
                    mPrefs.reviewNo,
                    1,
                    1
                )

            // As with densely, the review 2 draft wins over the request's review.
            if (unutilizedDataFromDBDraftReview2Perennials != null) {
                unutilizedDataFromDBDraftPerennials = unutilizedDataFromDBDraftReview2Perennials
            }

        }

        if (unutilizedDataFromDBDraftPerennials != null) {
            uniqueIdCropPerennial = unutilizedDataFromDBDraftPerennials?.uniqueId.toString()
        } else if (uniqueIdCropPerennial.isBlank()) {
            uniqueIdCropPerennial = UUID.randomUUID().toString()

        }
    }

    /**
     * Same lookups as getLocalDataDensely(), with layout type 3.
     */
    private fun getLocalDataSeasonal() {

        if (mPrefs.login_type == getString(R.string.verifier)) {

            unutilizedDataFromDBDraftSeasonal =
                MyApplication.dbCropDetail.getSingleDataWithReviewNo(
                    MyTaskFragment.farmlandPlotRegisterId,
                    3,
                    3,
                    1,
                    3
                )

        } else if (mPrefs.login_type == getString(R.string.inspection_officer)) {
            unutilizedDataFromDBDraftSeasonal =
                MyApplication.dbCropDetail.getSingleDataWithReviewNo(
                    MyTaskFragment.farmlandPlotRegisterId,
                    3,
                    5,
                    1,
                    3
                )

        } else if (mPrefs.login_type == getString(R.string.surveyor)) {

            unutilizedDataFromDBDraftSeasonal =
                MyApplication.dbCropDetail.getSingleDataWithReviewNo(
                    MyTaskFragment.farmlandPlotRegisterId,
                    3,
                    MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                    1,
                    3
                )

            //for Review 2
            unutilizedDataFromDBDraftReview2Seasonal =
                MyApplication.dbCropDetail.getSingleDataWithReviewNo(
                    MyTaskFragment.farmlandPlotRegisterId,
                    3,
                    mPrefs.reviewNo,
                    1,
                    3
                )

            if (unutilizedDataFromDBDraftReview2Seasonal != null) {
                unutilizedDataFromDBDraftSeasonal = unutilizedDataFromDBDraftReview2Seasonal
            }

        }

        //Reuse the id of the saved record, or create a new one if none is set yet
        if (unutilizedDataFromDBDraftSeasonal != null) {
            uniqueIdCropSeasonal = unutilizedDataFromDBDraftSeasonal?.uniqueId.toString()
        } else if (uniqueIdCropSeasonal.isBlank()) {
            uniqueIdCropSeasonal = UUID.randomUUID().toString()

        }
    }


    /**
     * Loads the densely rows for the current login type. The fourth query argument is 0 for
     * cropDataFromDBDensely and 1 for cropDataDraftFromDBDensely. The argument order differs from
     * getSingleDataWithReviewNo: review number first, plot id second.
     */
    private fun getVerifyerOrSurveyerDataDensely(isFromNextButton: Boolean) {

        if (mPrefs.login_type.equals(getString(R.string.verifier))) {

            // Here the check reads the plot id from addCropSurveyRequestModel, and the !! throws
            // when that model is null. When the id is 0 the query is skipped and the list from the
            // previous call stays.
            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataFromDBDensely =
                    MyApplication.dbCropDetail.getCropDataWithReviewNo(
                        3,
                        MyTaskFragment.farmlandPlotRegisterId,
                        3,
                        0,
                        2
                    )
            }

            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataDraftFromDBDensely =
                    MyApplication.dbCropDetail.getCropDataWithReviewNo(
                        3,
                        MyTaskFragment.farmlandPlotRegisterId,
                        3,
                        1,
                        2
                    )
            }

        } else if (mPrefs.login_type.equals(getString(R.string.inspection_officer))) {

            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataFromDBDensely =
                    MyApplication.dbCropDetail.getCropDataWithReviewNo(
                        5,
                        MyTaskFragment.farmlandPlotRegisterId,
                        3,
                        0,
                        2
                    )
            }

            if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                cropDataDraftFromDBDensely =
                    MyApplication.dbCropDetail.getCropDataWithReviewNo(
                        5,
                        MyTaskFragment.farmlandPlotRegisterId,
                        3,
                        1,
                        2
                    )
            }

        } else if (mPrefs.login_type.equals(getString(R.string.surveyor))) {


            //For Review one
            if (MyTaskFragment.farmlandPlotRegisterId != 0) {
                // The surveyor branch checks MyTaskFragment.farmlandPlotRegisterId, so it does not
                // depend on addCropSurveyRequestModel being set. It still throws when that model
                // is null, because reviewNo is read with !!.
                cropDataFromDBDensely =
                    MyApplication.dbCropDetail.getCropDataWithReviewNo(
                        MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                        MyTaskFragment.farmlandPlotRegisterId,
                        3,
                        0,
                        2
                    )
            }

            if (MyTaskFragment.farmlandPlotRegisterId != 0) {
                cropDataDraftFromDBDensely =
                    MyApplication.dbCropDetail.getCropDataWithReviewNo(
                        MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                        MyTaskFragment.farmlandPlotRegisterId,
                        3,
                        1,
                        2
                    )
            }


            //For Review 2
            var cropDataFromDBDenselyReview2 = arrayListOf<CropDataModel>()
            var cropDataDraftFromDBDenselyReview2 = arrayListOf<CropDataModel>()

            if (MyTaskFragment.farmlandPlotRegisterId != 0) {
                cropDataFromDBDenselyReview2 =
                    MyApplication.dbCropDetail.getCropDataWithReviewNo(
                        mPrefs.reviewNo,
                        MyTaskFragment.farmlandPlotRegisterId,
                        3,
                        0,
                        2
                    )
            }
            if (MyTaskFragment.farmlandPlotRegisterId != 0) {
                cropDataDraftFromDBDenselyReview2 =
                    MyApplication.dbCropDetail.getCropDataWithReviewNo(
                        mPrefs.reviewNo,
                        MyTaskFragment.farmlandPlotRegisterId,
                        3,
                        1,
                        2
                    )
            }

            // The review 2 rows replace the first review's rows only when review 2 returned any,
            // so an empty review 2 keeps the earlier result.
            if (cropDataFromDBDenselyReview2.isNotEmpty()) {
                cropDataFromDBDensely = cropDataFromDBDenselyReview2
            }
            if (cropDataDraftFromDBDenselyReview2.isNotEmpty()) {
                cropDataDraftFromDBDensely = cropDataDraftFromDBDenselyReview2
            }

        }

        // Calls from the next button skip this step, so the validation and area balance are not
        // recomputed here.
        if (!isFromNextButton){
            checkValidationAndAreaCalculation(uniqueIdCropDensely,2)
        }

    }

}
