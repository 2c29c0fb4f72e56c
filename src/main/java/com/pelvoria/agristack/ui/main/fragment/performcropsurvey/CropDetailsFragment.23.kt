package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.MediaLocalModel
import com.pelvoria.agristack.ui.custom_model.SurveySummaryModel
import java.math.BigDecimal

class CropDetailsFragment : BaseFragment() {

    // Shared crop survey state (summaries, images, crop records, media and area totals).
    companion object {

        /**
         * These are static and shared by every instance of the fragment, so they survive fragment
         * recreation and keep their values until reassigned or cleared.
         */
        var surveySummaryModel = SurveySummaryModel()
        /**
         * Unlike the other totals this one is nullable, so readers must handle null before doing
         * arithmetic on it.
         */
        var sumSeasalCropArea: BigDecimal? = BigDecimal(0.0)

        var summaryListPerennials: ArrayList<SurveySummaryModel> = arrayListOf()
        var summaryListDensely: ArrayList<SurveySummaryModel> = arrayListOf()
        var summaryListSeasonal: ArrayList<SurveySummaryModel> = arrayListOf()

        var imageArraySummuryPerennialsCropDetails: ArrayList<ByteArray> = arrayListOf()
        var imageArraySummuryDenselyCropDetails: ArrayList<ByteArray> = arrayListOf()
        var imageArraySummurySeasonalCropDetails: ArrayList<ByteArray> = arrayListOf()

        var cropDataFromDBPerennials: ArrayList<CropDataModel> = arrayListOf()
        var cropDataFromDBDensely: ArrayList<CropDataModel> = arrayListOf()
        var cropDataFromDBSeasonal: ArrayList<CropDataModel> = arrayListOf()

        var cropDataDraftFromDBPerennials: ArrayList<CropDataModel> = arrayListOf()
        var cropDataDraftFromDBDensely: ArrayList<CropDataModel> = arrayListOf()
        var cropDataDraftFromDBSeasonal: ArrayList<CropDataModel> = arrayListOf()

        var cropModelDBListPerennials: ArrayList<CropDataModel> = arrayListOf()
        var cropModelDBListDensely: ArrayList<CropDataModel> = arrayListOf()
        var cropModelDBListSeasonal: ArrayList<CropDataModel> = arrayListOf()

        var isPerennials: Boolean = true
        var isDensely: Boolean = true
        var isSeasonal: Boolean = true

        /**
         * BigDecimal is immutable, so updates must reassign these vars. Compare with compareTo,
         * not equals: BigDecimal("0.00") equals BigDecimal(0.0) is false because the scales
         * differ, while compareTo returns 0.
         */
        var totalVacantAreaFinal: BigDecimal = BigDecimal(0.0)
        var availableCropBalanceArea: BigDecimal = BigDecimal(0.0)

        /**
         * Each is one shared instance, so changing its fields is seen by every holder of the
         * reference.
         */
        var mediaLocalModelCropPerennial = MediaLocalModel()
        var mediaLocalModelCropDensely = MediaLocalModel()
        var mediaLocalModelCropSeasonal = MediaLocalModel()

        var mediaLocalModelListCropPerennial: ArrayList<MediaLocalModel> = arrayListOf()
        var mediaLocalModelListCropDensely: ArrayList<MediaLocalModel> = arrayListOf()
        var mediaLocalModelListCropSeasonal: ArrayList<MediaLocalModel> = arrayListOf()


        var unutilizedDataFromDBDraftDenesely: CropDataModel? = null
        var unutilizedDataFromDBDraftSeasonal: CropDataModel? = null
        var unutilizedDataFromDBDraftPerennials: CropDataModel? = null

        var unutilizedDataFromDBDraftReview2Denesely: CropDataModel? = null
        var unutilizedDataFromDBDraftReview2Seasonal: CropDataModel? = null
        var unutilizedDataFromDBDraftReview2Perennials: CropDataModel? = null

    }
}
