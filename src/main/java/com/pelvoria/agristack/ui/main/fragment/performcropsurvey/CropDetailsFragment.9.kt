package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.view.View
import com.bumptech.glide.Glide
import com.pelvoria.agristack.databinding.FragmentAddCropPerformSurveyBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.utils.FileUtil
import java.util.ArrayList

class CropDetailsFragment : BaseFragment() {

    companion object {
        /**
         * One list per crop class collects the photo bytes shown in the slots. They live in the
         * companion object, so all instances share one copy and it outlives any single fragment
         * view.
         */
        private var imageArraySummuryPerennialsCropDetails: ArrayList<ByteArray> = ArrayList()
        private var imageArraySummuryDenselyCropDetails: ArrayList<ByteArray> = ArrayList()
        private var imageArraySummurySeasonalCropDetails: ArrayList<ByteArray> = ArrayList()

    }

    lateinit var fileUtil: FileUtil


    /**
     * Each flag becomes true once its slot shows a stored photo. Nothing here sets them back to
     * false, so they stay true across later calls.
     */
    private var camera1 = false
    private var camera2 = false
    private var camera3 = false


    // Shows the stored photos of the given crop class (1 perennial, 2 dense, 3 seasonal) in the camera slots
    private fun imagesLoadInImageView(classTypeID: Int, addCropbinding: FragmentAddCropPerformSurveyBinding?) {
        // This runs before any media list is read below.
        setImagesInArrayList(classTypeID)
        // An id other than 1, 2 or 3 matches no branch, so no slot or flag changes.
        when(classTypeID){
            1->{

                // The size check keeps index 0 inside the list. Empty byte arrays are skipped.
                // Slots map to list positions 0, 1 and 2, and entries past index 2 are never
                // shown. For example, with two entries where the second is empty, only slot 1
                // fills.
                if (mediaNameListPerennial.size>0 && mediaNameListPerennial[0].isNotEmpty()){

                    // The sub-layout and the image view swap, so a filled slot shows the image
                    // instead of its capture prompt.
                    addCropbinding?.rlSubcamera1?.visibility=View.GONE
                    addCropbinding?.ivCamera1?.visibility=View.VISIBLE

                        val photo= fileUtil.getByteToBitmap12(mediaNameListPerennial[0])
                // If the bytes give no bitmap, the slot still switches to its image view but shows
                // the camera icon.
                if (photo!=null){
                    // addCropbinding must be non-null whenever a slot has data. The safe calls
                    // above are skipped on null, but !! throws here.
                    Glide.with(this).asBitmap().load(photo).centerCrop().into(addCropbinding?.ivCamera1!!)
                }
                else{
                    Glide.with(this).load(com.pelvoria.agristack.R.drawable.ic_camera).centerCrop().into(addCropbinding?.ivCamera1!!)

                }
                    // The bytes are added even when decoding failed, and the flag is set either
                    // way. The summary list and flag therefore follow the stored data, not what
                    // was drawn.
                    imageArraySummuryPerennialsCropDetails.add(mediaNameListPerennial[0])
                        camera1 = true
                }
                if (mediaNameListPerennial.size>1 && mediaNameListPerennial[1].isNotEmpty()){
                    addCropbinding?.rlSubcamera2?.visibility=View.GONE
                    addCropbinding?.ivCamera2?.visibility=View.VISIBLE
                    val photo2= fileUtil.getByteToBitmap12(mediaNameListPerennial[1])
                    if (photo2!=null){
                        Glide.with(this).asBitmap().load(photo2).centerCrop().into(addCropbinding?.ivCamera2!!)
                    }
                    else{
                        Glide.with(this).load(com.pelvoria.agristack.R.drawable.ic_camera).centerCrop().into(addCropbinding?.ivCamera2!!)

                    }
                    imageArraySummuryPerennialsCropDetails.add(mediaNameListPerennial[1])
                    camera2 = true
                }
                if (mediaNameListPerennial.size>2 && mediaNameListPerennial[2].isNotEmpty()){
                    addCropbinding?.rlSubcamera3?.visibility=View.GONE
                    addCropbinding?.ivCamera3?.visibility=View.VISIBLE
                    val photo3= fileUtil.getByteToBitmap12(mediaNameListPerennial[2])
                    if (photo3!=null){
                        Glide.with(this).asBitmap().load(photo3).centerCrop().into(addCropbinding?.ivCamera3!!)
                    }
                    else{
                        Glide.with(this).load(com.pelvoria.agristack.R.drawable.ic_camera).centerCrop().into(addCropbinding?.ivCamera3!!)

                    }
                    imageArraySummuryPerennialsCropDetails.add(mediaNameListPerennial[2])
                    camera3 = true
                }
            }
            // This follows the same rules as branch 1, using the dense list and its summary list.
            2->{
                if (mediaNameListDense.size>0 && mediaNameListDense[0].isNotEmpty()){
                    addCropbinding?.rlSubcamera1?.visibility=View.GONE
                    addCropbinding?.ivCamera1?.visibility=View.VISIBLE
                    val photo= fileUtil.getByteToBitmap12(mediaNameListDense[0])
                    if (photo!=null){
                        Glide.with(this).asBitmap().load(photo).centerCrop().into(addCropbinding?.ivCamera1!!)
                    }
                    else{
                        Glide.with(this).load(com.pelvoria.agristack.R.drawable.ic_camera).centerCrop().into(addCropbinding?.ivCamera1!!)

                    }
                    imageArraySummuryDenselyCropDetails.add(mediaNameListDense[0])
                    camera1 = true
                }
                if (mediaNameListDense.size>1 && mediaNameListDense[1].isNotEmpty()){
                    addCropbinding?.rlSubcamera2?.visibility=View.GONE
                    addCropbinding?.ivCamera2?.visibility=View.VISIBLE
                    val photo2= fileUtil.getByteToBitmap12(mediaNameListDense[1])
                    if (photo2!=null){
                        Glide.with(this).asBitmap().load(photo2).centerCrop().into(addCropbinding?.ivCamera2!!)
                    }
                    else{
                        Glide.with(this).load(com.pelvoria.agristack.R.drawable.ic_camera).centerCrop().into(addCropbinding?.ivCamera2!!)

                    }
                    imageArraySummuryDenselyCropDetails.add(mediaNameListDense[1])
                    camera2 = true
                }
                if (mediaNameListDense.size>2 && mediaNameListDense[2].isNotEmpty()){
                    addCropbinding?.rlSubcamera3?.visibility=View.GONE
                    addCropbinding?.ivCamera3?.visibility=View.VISIBLE
                    val photo3= fileUtil.getByteToBitmap12(mediaNameListDense[2])
                    if (photo3!=null){
                        Glide.with(this).asBitmap().load(photo3).centerCrop().into(addCropbinding?.ivCamera3!!)
                    }
                    else{
                        Glide.with(this).load(com.pelvoria.agristack.R.drawable.ic_camera).centerCrop().into(addCropbinding?.ivCamera3!!)

                    }
                    imageArraySummuryDenselyCropDetails.add(mediaNameListDense[2])
                    camera3 = true
                }
            }
            // This follows the same rules as branch 1, using the seasonal list and its summary
            // list.
            3->{

                if (mediaNameListSessonal.size>0 && mediaNameListSessonal[0].isNotEmpty()){
                    addCropbinding?.rlSubcamera1?.visibility=View.GONE
                    addCropbinding?.ivCamera1?.visibility=View.VISIBLE
                    val photo= fileUtil.getByteToBitmap12(mediaNameListSessonal[0])
                    if (photo!=null){
                        Glide.with(this).asBitmap().load(photo).centerCrop().into(addCropbinding?.ivCamera1!!)
                    }
                    else{
                        Glide.with(this).load(com.pelvoria.agristack.R.drawable.ic_camera).centerCrop().into(addCropbinding?.ivCamera1!!)

                    }
                    imageArraySummurySeasonalCropDetails.add(mediaNameListSessonal[0])
                    camera1 = true
                }
                if (mediaNameListSessonal.size>1 && mediaNameListSessonal[1].isNotEmpty()){
                    addCropbinding?.rlSubcamera2?.visibility=View.GONE
                    addCropbinding?.ivCamera2?.visibility=View.VISIBLE
                    val photo2= fileUtil.getByteToBitmap12(mediaNameListSessonal[1])
                    if (photo2!=null){
                        Glide.with(this).asBitmap().load(photo2).centerCrop().into(addCropbinding?.ivCamera2!!)
                    }
                    else{
                        Glide.with(this).load(com.pelvoria.agristack.R.drawable.ic_camera).centerCrop().into(addCropbinding?.ivCamera2!!)

                    }
                    imageArraySummurySeasonalCropDetails.add(mediaNameListSessonal[1])
                    camera2 = true
                }
                if (mediaNameListSessonal.size>2 && mediaNameListSessonal[2].isNotEmpty()){
                    addCropbinding?.rlSubcamera3?.visibility=View.GONE
                    addCropbinding?.ivCamera3?.visibility=View.VISIBLE
                    val photo3= fileUtil.getByteToBitmap12(mediaNameListSessonal[2])
                    if (photo3!=null){
                        Glide.with(this).asBitmap().load(photo3).centerCrop().into(addCropbinding?.ivCamera3!!)
                    }
                    else{
                        Glide.with(this).load(com.pelvoria.agristack.R.drawable.ic_camera).centerCrop().into(addCropbinding?.ivCamera3!!)

                    }
                    imageArraySummurySeasonalCropDetails.add(mediaNameListSessonal[2])
                    camera3 = true
                }
            }
        }
    }


}
