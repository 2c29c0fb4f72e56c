package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.MediaLocalModel
import com.pelvoria.agristack.ui.main.adapter.CropDetailsAdapterList
import com.pelvoria.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.pelvoria.agristack.utils.Const
import java.math.BigDecimal
import java.util.ArrayList

class CropDetailsFragment : BaseFragment() {

    /**
     * When this is 2, densely crop rows in cropDetailList use the same index as the densely list.
     */
    private var modeID: Int = 0
    private var cropdetailsModelListPerennial: ArrayList<CropDataModel> = ArrayList()
    private var cropdetailsModelListDensely: ArrayList<CropDataModel> = ArrayList()
    var imageArrayPerennial: ArrayList<String> = ArrayList()
    private var imageArrayDense: ArrayList<String> = ArrayList()
    private var imageArraySeasonal: ArrayList<String> = ArrayList()
    private var uniqueIdCropPerennial: String = ""
    var uniqueIdCropDensely: String = ""
    var uniqueIdCropSeasonal: String = ""

    /**
     * The largest non-zero perennial area. It stays null until the recomputation loop sets it.
     */
    var maxArea: BigDecimal? = null
    /**
     * These are assigned only by the matching setImagesInArrayList method. Reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mediaNameListPerennial: ArrayList<ByteArray>
    lateinit var mediaNameListDense: ArrayList<ByteArray>
    lateinit var mediaNameListSessonal: ArrayList<ByteArray>

    /**
     * 1 is perennial, 2 is densely and 3 is seasonal; any other id does nothing.
     */
    private fun setImagesInArrayList(id: Int) {
        when (id) {
            1 -> {
                setImagesInArrayListPerennial()
            }

            2 -> {
                setImagesInArrayListDensely()
            }

            3 -> {
                setImagesInArrayListSeasonal()
            }
        }
    }


    private fun setImagesInArrayListDensely() {
        val mediaFromDBCropDensely = MyApplication.dbMedia.getMediaFromUniqueId(uniqueIdCropDensely)
        if (mediaFromDBCropDensely != null) {
            if (mediaFromDBCropDensely.isNotEmpty() && mediaFromDBCropDensely.size > 0) {
                for (i in mediaFromDBCropDensely.indices) {
                    // The URL is added even when media_name is null, so imageArrayDense can hold
                    // more entries than mediaLocalModelListCropDensely.
                    imageArrayDense.add(mediaFromDBCropDensely[i].media_url)

                    Companion.imageArraySummuryDenselyCropDetails.clear()
                    if (mediaFromDBCropDensely[i].media_name != null) {
                        Companion.imageArraySummuryDenselyCropDetails.add(
                            mediaFromDBCropDensely[i].media_name!!
                        )
                        // A fresh model is created for each medium, so each list entry is a
                        // separate object.
                        mediaLocalModelCropDensely = MediaLocalModel()
                        mediaLocalModelCropDensely.media_url = mediaFromDBCropDensely[i].media_url
                        mediaLocalModelCropDensely.media_name = mediaFromDBCropDensely[i].media_name
                        mediaLocalModelCropDensely.plot_id = mediaFromDBCropDensely[i].plot_id
                        mediaLocalModelCropDensely.cropUniqueId = uniqueIdCropDensely
                        mediaLocalModelListCropDensely.add(mediaLocalModelCropDensely)
                    }
                }
            }
        }
        // This list is rebuilt from scratch on each call, whereas imageArrayDense keeps appending
        // across calls.
        mediaNameListDense = ArrayList()
        for (i in mediaFromDBCropDensely.indices) {
            if (mediaFromDBCropDensely.get(i).media_name != null) {
                mediaNameListDense.add(mediaFromDBCropDensely.get(i).media_name!!)

            }
        }
    }

    private fun setImagesInArrayListPerennial() {
        val mediaFromDBCropPerennial =
            MyApplication.dbMedia.getMediaFromUniqueId(uniqueIdCropPerennial)
        if (mediaFromDBCropPerennial != null) {
            if (mediaFromDBCropPerennial.isNotEmpty() && mediaFromDBCropPerennial.size > 0) {
                for (i in mediaFromDBCropPerennial.indices) {
                    imageArrayPerennial.add(mediaFromDBCropPerennial[i].media_url)

                    Companion.imageArraySummuryPerennialsCropDetails.clear()
                    if (mediaFromDBCropPerennial.get(i).media_name != null) {
                        Companion.imageArraySummuryPerennialsCropDetails.add(
                            mediaFromDBCropPerennial.get(
                                i
                            ).media_name!!
                        )

                        val mediaLocalModel = MediaLocalModel()
                        mediaLocalModel.media_url = mediaFromDBCropPerennial[i].media_url
                        mediaLocalModel.media_name = mediaFromDBCropPerennial[i].media_name
                        mediaLocalModel.plot_id = mediaFromDBCropPerennial[i].plot_id
                        // The crop's unique id is stored with each medium so it can later be
                        // matched to its crop.
                        mediaLocalModel.cropUniqueId = uniqueIdCropPerennial

                        mediaLocalModelListCropPerennial.add(mediaLocalModel)

                    }
                }
            }
        }
        // This list is rebuilt on each call and holds only the non-null names.
        mediaNameListPerennial = ArrayList()
        for (i in mediaFromDBCropPerennial.indices) {
            if (mediaFromDBCropPerennial.get(i).media_name != null) {
                mediaNameListPerennial.add(mediaFromDBCropPerennial.get(i).media_name!!)
            }
        }
    }

    private fun setImagesInArrayListSeasonal() {
        val mediaFromDBCropSeasonal =
            MyApplication.dbMedia.getMediaFromUniqueId(uniqueIdCropSeasonal)
        if (mediaFromDBCropSeasonal != null) {
            if (mediaFromDBCropSeasonal.isNotEmpty() && mediaFromDBCropSeasonal.size > 0) {
                for (i in 0 until mediaFromDBCropSeasonal.size) {
                    imageArraySeasonal.add(mediaFromDBCropSeasonal[i].media_url)

                    Companion.imageArraySummurySeasonalCropDetails.clear()
                    if (mediaFromDBCropSeasonal.get(i).media_name != null) {
                        Companion.imageArraySummurySeasonalCropDetails.add(
                            mediaFromDBCropSeasonal.get(
                                i
                            ).media_name!!
                        )
                        mediaLocalModelCropSeasonal = MediaLocalModel()
                        mediaLocalModelCropSeasonal.media_url = mediaFromDBCropSeasonal[i].media_url
                        mediaLocalModelCropSeasonal.media_name =
                            mediaFromDBCropSeasonal[i].media_name
                        mediaLocalModelCropSeasonal.plot_id = mediaFromDBCropSeasonal[i].plot_id
                        mediaLocalModelCropSeasonal.cropUniqueId = uniqueIdCropSeasonal

                        mediaLocalModelListCropSeasonal.add(mediaLocalModelCropSeasonal)
                    }
                }
            }
        }
        // This list is rebuilt on each call and holds only the non-null names.
        mediaNameListSessonal = ArrayList()
        for (i in mediaFromDBCropSeasonal.indices) {
            if (mediaFromDBCropSeasonal.get(i).media_name != null) {
                mediaNameListSessonal.add(mediaFromDBCropSeasonal.get(i).media_name!!)
            }
        }
    }

    private fun setListAdapterDensely() {
        val cropDetailsAdapterList = CropDetailsAdapterList(
            requireContext(),
            Companion.cropDataFromDBDensely, object : CropDetailsAdapterList.OnListItemClickListener {
                override fun onListItemClicked(position: Int, uniqueId: String, cropDataModel: CropDataModel) {
                    if (cropdetailsModelListDensely != null && cropdetailsModelListDensely.size > 0) {

                        // The removed crop's area goes back to the balance, e.g. 1.50 + 0.25 =
                        // 1.75. Going through toString keeps the decimal digits instead of the
                        // binary expansion of a double. A null area throws here.
                        Companion.availableCropBalanceArea = Companion.availableCropBalanceArea.add(
                            cropDataModel.area?.let { BigDecimal(it.toString()) }!!
                        )
                        binding.tvAvailableArea.text =
                            Companion.availableCropBalanceArea.toString()


                        // These lists are index-aligned with the adapter's rows. Every one must
                        // drop the same position, or later removals hit the wrong crop.
                        cropdetailsModelListDensely.removeAt(position)
                        Companion.cropModelDBListDensely.removeAt(position)
                        if (modeID == 2) {
                            CropSurveyUtilizedAreaDetailsFragment.cropDetailList.removeAt(position)
                        } else {
                            // Outside mode 2, entries in cropDetailList sit two places after their
                            // position in the densely list, so the index is shifted by 2.
                            CropSurveyUtilizedAreaDetailsFragment.cropDetailList.removeAt(position + 2)
                        }
                        // The summary list may be empty, so removal is skipped in that case.
                        if (Companion.summaryListDensely.size > 0) {
                            Companion.summaryListDensely.removeAt(position)
                        }

                        // The particular item which is removed, will be removed from database as well
                        MyApplication.dbCropDetail.deleteParticularItem(
                            uniqueId, MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId!!)
                        // Media rows are deleted by the same unique id and plot register id as the
                        // crop row. Both calls need addCropSurveyRequestModel and its
                        // farmlandPlotRegisterId to be set, otherwise `!!` throws.
                        MyApplication.dbMedia.deleteParticularItem(
                            uniqueId, MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId!!)

                    }
                }
            })
        binding.rvCropDetailsBianial.adapter = cropDetailsAdapterList
    }

    private fun setListAdapterPerennial() {
        val cropDetailsAdapterList = CropDetailsAdapterList(
            requireContext(),
            Companion.cropDataFromDBPerennials, object : CropDetailsAdapterList.OnListItemClickListener {
                override fun onListItemClicked(position: Int, uniqueId: String, cropDataModel: CropDataModel) {
                    if (cropdetailsModelListPerennial != null && cropdetailsModelListPerennial.size > 0) {

                        // Perennial crops share the same land, so only the largest one counts
                        // against the vacant area. Removing a crop whose area equals maxArea
                        // therefore restores the full vacant area before the recomputation below.
                        // BigDecimal == is equals, so the scale must match as well (1.5 is not
                        // equal to 1.50).
                        if (maxArea == cropDataModel.area?.let { BigDecimal(it.toString()) }) {
                            Companion.availableCropBalanceArea =
                                Companion.totalVacantAreaFinal

                            binding.tvAvailableArea.text =
                                Companion.totalVacantAreaFinal.toString()
                        }

                        cropdetailsModelListPerennial.removeAt(position)
                        Companion.cropModelDBListPerennials.removeAt(position)
                        // Perennial entries always sit two places after their position in
                        // cropDetailList.
                        CropSurveyUtilizedAreaDetailsFragment.cropDetailList.removeAt(position + 2)
                        if (Companion.summaryListPerennials.size > 0) {
                            Companion.summaryListPerennials.removeAt(position)
                        }

                        // The particular item which is removed, will be removed from database as well
                        MyApplication.dbCropDetail.deleteParticularItem(
                            uniqueId, MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId!!
                        )
                        MyApplication.dbMedia.deleteParticularItem(
                            uniqueId, MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId!!
                        )

                    }

                    // Recompute the largest non-zero perennial crop area and the balance left after it
                    if (Companion.cropDataFromDBPerennials.size >= 1) {
                        for (i in 0 until Companion.cropDataFromDBPerennials.size) {
                            // BigDecimal(Double) keeps the exact binary value of the double, not
                            // its printed form.
                            val cropDetailArea: BigDecimal = BigDecimal(
                                (CropAreaExtractor.extractArea(
                                    Companion.cropDataFromDBPerennials.get(
                                        i
                                    )
                                )).toDouble()
                            )
                            // compareTo ignores scale, so 0.00 is treated as zero too.
                            if (cropDetailArea.compareTo(Const.zeroArea) != 0) {
                                if (i == 0) {
                                    maxArea = BigDecimal(
                                        (CropAreaExtractor.extractArea(
                                            Companion.cropDataFromDBPerennials.get(
                                                i
                                            )
                                        )).toDouble()
                                    )
                                } else {
                                    if (maxArea!! < BigDecimal(
                                            (CropAreaExtractor.extractArea(
                                                Companion.cropDataFromDBPerennials.get(i)
                                            ).toDouble())
                                        )
                                    ) {
                                        maxArea = BigDecimal(
                                            (CropAreaExtractor.extractArea(
                                                Companion.cropDataFromDBPerennials.get(i)
                                            )).toDouble()
                                        )
                                    }
                                }
                            }


                        }
                        // The balance is the vacant total minus the single largest perennial area,
                        // not minus the sum of all areas.
                        Companion.availableCropBalanceArea =
                            Companion.totalVacantAreaFinal.subtract(maxArea!!)

                        binding.tvAvailableArea.text =
                            (Companion.totalVacantAreaFinal.subtract(maxArea!!)).toString()
                    } else {
                        // With no perennial crops left, the whole vacant area is available.
                        Companion.availableCropBalanceArea =
                            Companion.totalVacantAreaFinal

                        binding.tvAvailableArea.text =
                            Companion.totalVacantAreaFinal.toString()
                    }

                }
            })
        binding.rvCropDetailsPerennial.adapter = cropDetailsAdapterList
    }

}
