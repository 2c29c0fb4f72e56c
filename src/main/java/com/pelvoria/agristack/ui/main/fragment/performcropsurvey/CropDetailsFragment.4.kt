package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.data.apimodel.CropData
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.MediaLocalModel
import com.pelvoria.agristack.utils.Const
import com.google.android.material.tabs.TabLayout
import java.math.BigDecimal
import java.util.ArrayList

/**
 * Crop lists, media lists and area totals live in the companion object, so they are shared by
 * every instance of this fragment and outlive any one view.
 */
class CropDetailsFragment : BaseFragment() {
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    private  var cropdetailsModelListPerennial = ArrayList<CropDataModel>()
    private  var cropdetailsModelListDensely = ArrayList<CropDataModel>()
    private var imageArrayPerennial = ArrayList<String>()
    private var imageArrayDense = ArrayList<String>()
    private var mediaData: ArrayList<MediaLocalModel>?=null
    private var maxArea: BigDecimal? = null

companion object{
     private  var cropDataFromDBPerennials = ArrayList<CropDataModel>()
     private  var cropDataFromDBDensely = ArrayList<CropDataModel>()

    private  var cropModelDBListPerennials = ArrayList<CropDataModel>()
    private  var cropModelDBListDensely = ArrayList<CropDataModel>()

    var imageArraySummuryPerennialsCropDetails = ArrayList<ByteArray>()
    var imageArraySummuryDenselyCropDetails = ArrayList<ByteArray>()

    /**
     * Area figures are BigDecimal so that subtracting crop areas gives exact decimal results, with
     * no binary rounding.
     */
    private var totalVacantAreaFinal: BigDecimal = BigDecimal(0.0)
    private var availableCropBalanceArea:BigDecimal = BigDecimal(0.0)
    var mediaLocalModelCropPerennial = MediaLocalModel()
    var mediaLocalModelListCropPerennial = ArrayList<MediaLocalModel>()

    var mediaLocalModelCropDensely = MediaLocalModel()
    var mediaLocalModelListCropDensely = ArrayList<MediaLocalModel>()

}
    /**
     * Tab positions 0, 1 and 2 map to class types 1, 2 and 3. A null tab also lands on class type
     * 3.
     */
    private fun addTabsWithData() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Perennials"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Biennial"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Seasonal"))

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when(tab?.position){
                    0 -> setClassTypeData(1)
                    1 -> setClassTypeData(2)
                    else -> setClassTypeData(3)
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * Below Android 13, storage write access is asked for together with the camera. From Android
     * 13 on, only the camera is requested.
     */
    private fun askForCameraStoragePermission() {
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        val cameraPermission = arrayOf(
            Manifest.permission.CAMERA
        )

        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
                // Android version is earlier than TIRAMISU (Android 13)
                // Launch the request once for the first permission that is not granted
                for (permission in permissions) {
                    if (ContextCompat.checkSelfPermission(
                            requireActivity(),
                            permission
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissionLauncher.launch(permissions)
                        break
                    }
                }
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    201
                )
            }

            else -> {
                // Android version is TIRAMISU (Android 13) or above
                requestPermissionLauncher.launch(cameraPermission)
            }
        }
    }

    /**
     * takePic runs only once every permission needed for this Android version is granted.
     * Otherwise the request flow starts and no picture is taken.
     */
    private fun cameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                askForCameraStoragePermission()
            } else {
                // You can use the API that requires the permission.
                takePic()

            }
        }  else {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                askForCameraStoragePermission()
            } else {
                takePic()
            }
        }
    }

    /**
     * Null, blank or unparseable input falls back to totalVacantAreaFinal, so the caller always
     * gets a number. For example, "2.50" gives 2.50, while "" or "abc" gives the full vacant area.
     */
    private fun checkAreaAvailablorNot(area: String?) :BigDecimal {

        try {
            var removeSpaceArea = area
            var bigDecimal1: BigDecimal


            if(removeSpaceArea != null && removeSpaceArea.isNotBlank()){
                bigDecimal1 = BigDecimal(removeSpaceArea)
            } else {
                bigDecimal1 = totalVacantAreaFinal
            }

            return bigDecimal1
        } catch (e: NumberFormatException){
            return totalVacantAreaFinal
        }
    }

    /**
     * Returns true when the name has non-whitespace text. It returns false for null, "" or "   ".
     */
    private fun checkISEmpty(name: String?): Boolean {

        return !(name?.trim().isNullOrEmpty())
    }

    private fun checkPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            permission
        ) == PackageManager.PERMISSION_GRANTED

    }

    /**
     * Class types other than 1, 2 and 3 do nothing here.
     */
    private fun checkValidationAndAreaCalculation(uniqueId: String ,classTypeID : Int ) {
        when(classTypeID){

            1 -> checkValidationPerennial(uniqueId)
            2 -> checkValidationDensely(uniqueId)
            3 -> checkValidationSeasonal(uniqueId)
        }
    }


    /**
     * Available area is the total, minus the largest perennial area, minus each dense crop's area.
     * For example, total 5.0, perennials 1.2 and 0.8, and dense 0.5 and 0.3 give 5.0 - 1.2 - 0.5 -
     * 0.3 = 3.0.
     */
    private fun checkValidationDensely(uniqueId : String) {

        if (cropDataFromDBDensely.size > 0) {


            if(cropDataFromDBDensely.size > 0){
                var bigDecimalMax = BigDecimal(0.0)
                // Only the single largest perennial area counts, not their sum. Entries with zero
                // area are skipped.
                for (i in 0 until cropDataFromDBPerennials.size){
                    if(BigDecimal(CropAreaExtractor.extractArea(cropDataFromDBPerennials[i])) != BigDecimal(0.0)) {
                        if (i == 0) {
                            bigDecimalMax = BigDecimal(CropAreaExtractor.extractArea(cropDataFromDBPerennials[i]))
                        } else if (bigDecimalMax < BigDecimal(
                                CropAreaExtractor.extractArea(
                                    cropDataFromDBPerennials[i]
                                )
                            )
                        ) {
                            bigDecimalMax =
                                BigDecimal(CropAreaExtractor.extractArea(cropDataFromDBPerennials[i]))
                        }
                    }
                }

                var bigDecimalRotator = BigDecimal(0.0)



                var totalVacantArea = totalVacantAreaFinal.subtract(bigDecimalMax)



                for (i in 0 until cropDataFromDBDensely.size) {
                    // This test uses equals, which compares scale, so "0.00" is not treated as
                    // equal to 0.0.
                    if(BigDecimal(CropAreaExtractor.extractArea(cropDataFromDBDensely[i])) != BigDecimal(0.0)) {
                        totalVacantArea = totalVacantArea.subtract(
                            BigDecimal(
                                CropAreaExtractor.extractArea(
                                    cropDataFromDBDensely[i]
                                )
                            )
                        )
                        }
                    }

                availableCropBalanceArea = totalVacantArea
                binding.tvAvailableArea.text = totalVacantArea.toString()
                setListAdapterDensely()
            } else {

                availableCropBalanceArea = totalVacantAreaFinal
                binding.tvAvailableArea.text = totalVacantAreaFinal.toString()

            }


            // Cleared first so that a repeated call rebuilds this list instead of appending
            // duplicates.
            cropModelDBListDensely.clear()
            for (i in 0 until cropDataFromDBDensely.size) {

                // This assigns a reference, not a copy, so both names point at the same list.
                cropdetailsModelListDensely = cropDataFromDBDensely

                val cropData = CropData()
                cropData.cropId = cropDataFromDBDensely[i].cropId
                cropData.cropVarietyId = cropDataFromDBDensely[i].cropVarietyId
                cropData.cropTypeId = cropDataFromDBDensely[i].cropTypeId
                cropData.area = cropDataFromDBDensely[i].area
                cropData.unit = cropDataFromDBDensely[i].unit
                cropData.cropStatusId = cropDataFromDBDensely[i].cropStatusId
                cropData.irrigationTypeId = cropDataFromDBDensely[i].irrigationTypeId
                // If reading the irrigation source throws, 0 is stored instead and the row is
                // still built.
                try {
                    cropData.irrigationSourceId = cropDataFromDBDensely[i].irrigationSourceId
                } catch (e : Exception){
                    cropData.irrigationSourceId = 0
                }
                cropData.remark = cropDataFromDBDensely[i].remark
                cropData.cropCategory = cropDataFromDBDensely[i].cropCategoryId
                // Rows from this path are marked as crop area, never as unutilized or waste area.
                cropData.unutilizedArea = false
                cropData.wasteArea = false
                cropData.sowingDate = cropDataFromDBDensely[i].sowingDate
                cropData.areaTypeId = Const.AREA_TYPE_CROP

                // Each crop gets a new media list, so one crop's photos are not added to
                // another's.
                mediaLocalModelListCropDensely = ArrayList<MediaLocalModel>()

                // The media lookup uses the row's stored cropUniqueID. It must run before that ID
                // is replaced with uniqueId further down.
                mediaData = MyApplication.getDbMedia().getMediaFromUniqueId(cropDataFromDBDensely[i].cropUniqueID)
                imageArraySummuryDenselyCropDetails.clear()
                imageArrayDense.clear()
            if(mediaData?.isNotEmpty() == true && mediaData!!.size > 0){
                for (k in 0 until mediaData!!.size){
                    imageArrayDense.add(mediaData!![k].media_url)
                    // Entries without a media_name still add their URL to imageArrayDense, but
                    // they get no summary bytes and no MediaLocalModel.
                    if (mediaData!![k].media_name != null) {
                        imageArraySummuryDenselyCropDetails.add(mediaData!![k].media_name!!)
                        mediaLocalModelCropDensely = MediaLocalModel()
                        mediaLocalModelCropDensely.media_url = mediaData!![k].media_url
                        mediaLocalModelCropDensely.media_name = mediaData!![k].media_name
                        mediaLocalModelCropDensely.plot_id = mediaData!![k].plot_id
                        mediaLocalModelCropDensely.cropUniqueId = uniqueId
                        mediaLocalModelListCropDensely.add(mediaLocalModelCropDensely)
                    }
                }
            }
                cropData.mediaData = imageArraySummuryDenselyCropDetails
                cropData.uniqueId = uniqueId
                CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(cropData)

                cropDataFromDBDensely[i].media = mediaLocalModelListCropDensely
                // From here on the row carries the new uniqueId, the same one written onto its
                // media models and its CropData.
                cropDataFromDBDensely[i].cropUniqueID = uniqueId
                cropModelDBListDensely.add(cropDataFromDBDensely[i])
            }
        }


    }


    private fun checkValidationPerennial(uniqueId : String) {

        if (cropDataFromDBPerennials.size > 0) {

            if(cropDataFromDBPerennials.size > 0) {
                for (i in 0 until cropDataFromDBPerennials.size){
                    // compareTo ignores scale, so an area such as "0.00" counts as zero and is
                    // skipped.
                    if(BigDecimal(CropAreaExtractor.extractArea(cropDataFromDBPerennials[i])).compareTo(Const.zeroArea) != 0) {
                        if (i == 0) {
                            maxArea =
                                BigDecimal(CropAreaExtractor.extractArea(cropDataFromDBPerennials[i]))
                        } else if (maxArea!! < BigDecimal(
                                CropAreaExtractor.extractArea(
                                    cropDataFromDBPerennials[i]
                                )
                            )
                        ) {
                            maxArea =
                                BigDecimal(CropAreaExtractor.extractArea(cropDataFromDBPerennials[i]))
                        }
                    }
                }

                // Only the largest perennial area is taken off the total. For example, total 4.0
                // with perennials 1.5 and 2.0 leaves 2.0.
                var totalVacantArea = totalVacantAreaFinal.subtract(maxArea!!)
                availableCropBalanceArea = totalVacantArea
                binding.tvAvailableArea.text = totalVacantArea.toString()
                setListAdapterPerennial()
            } else {
                availableCropBalanceArea = totalVacantAreaFinal
                binding.tvAvailableArea.text = totalVacantAreaFinal.toString()
            }

            cropModelDBListPerennials.clear()
            for (i in 0 until cropDataFromDBPerennials.size) {

                // Reference assignment, so both names share one list.
                cropdetailsModelListPerennial = cropDataFromDBPerennials

                val cropData = CropData()
                cropData.cropId = cropDataFromDBPerennials[i].cropId
                cropData.cropVarietyId = cropDataFromDBPerennials[i].cropVarietyId
                cropData.cropTypeId = cropDataFromDBPerennials[i].cropTypeId
                cropData.area = cropDataFromDBPerennials[i].area
                cropData.unit = cropDataFromDBPerennials[i].unit
                cropData.cropStatusId = cropDataFromDBPerennials[i].cropStatusId
                cropData.irrigationTypeId = cropDataFromDBPerennials[i].irrigationTypeId
                try {
                    cropData.irrigationSourceId =cropDataFromDBPerennials[i].irrigationSourceId
                } catch (e : Exception){
                    cropData.irrigationSourceId = 0
                }
                cropData.remark = cropDataFromDBPerennials[i].remark
                cropData.cropCategory = cropDataFromDBPerennials[i].cropCategoryId
                cropData.unutilizedArea = false
                cropData.wasteArea = false
                cropData.sowingDate = cropDataFromDBPerennials[i].sowingDate
                cropData.areaTypeId = Const.AREA_TYPE_CROP

                mediaLocalModelListCropPerennial = ArrayList<MediaLocalModel>()

                // The lookup reads the old cropUniqueID before it is replaced with uniqueId.
                mediaData = MyApplication.getDbMedia().getMediaFromUniqueId(cropDataFromDBPerennials[i].cropUniqueID)
                imageArraySummuryPerennialsCropDetails.clear()
                imageArrayPerennial.clear()
                if(mediaData?.isNotEmpty() == true && mediaData!!.size > 0){
                    for (k in 0 until mediaData!!.size){
                        imageArrayPerennial.add(mediaData!![k].media_url)
                        // Media rows without a name are kept only as URLs in imageArrayPerennial.
                        if (mediaData!![k].media_name != null) {
                            imageArraySummuryPerennialsCropDetails.add(mediaData!![k].media_name!!)
                            mediaLocalModelCropPerennial = MediaLocalModel()
                                mediaLocalModelCropPerennial.media_url = mediaData!![k].media_url
                                mediaLocalModelCropPerennial.media_name = mediaData!![k].media_name
                                mediaLocalModelCropPerennial.plot_id = mediaData!![k].plot_id
                            mediaLocalModelCropPerennial.cropUniqueId = uniqueId
                            mediaLocalModelListCropPerennial.add(mediaLocalModelCropPerennial)
                        }
                    }
                }
                cropData.mediaData = imageArraySummuryPerennialsCropDetails
                cropData.uniqueId = uniqueId
                CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(cropData)

                cropDataFromDBPerennials[i].media = mediaLocalModelListCropPerennial
                cropDataFromDBPerennials[i].cropUniqueID = uniqueId
                cropModelDBListPerennials.add(cropDataFromDBPerennials[i])
            }
        }

    }

}
