package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.pelvoria.agristack.R
import com.pelvoria.agristack.databinding.FragmentAddCropPerformSurveyBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.utils.Const
import com.pelvoria.agristack.utils.FileUtil
import com.pelvoria.agristack.utils.MyUtilsManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import java.io.ByteArrayOutputStream
import java.io.File

class CropDetailsFragment : BaseFragment() {

    private var addCropbinding: FragmentAddCropPerformSurveyBinding? = null

    /**
     * Photo slot (1, 2 or 3) the pending capture belongs to; it must be set before launching the
     * camera, because the result callback reads it to pick the slot.
     */
    private var camRequest: Int = 0

    lateinit var fileUtil: FileUtil

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    private var IMAGE_KEY_photo1: String = "image_1"
    private var IMAGE_KEY_photo2: String = "image_2"
    private var IMAGE_KEY_photo3: String = "image_3"


    /**
     * Set true only after that slot's photo has been decoded, scaled, stamped and compressed.
     */
    private var camera1: Boolean = false
    private var camera2: Boolean = false
    private var camera3: Boolean = false
    /**
     * Per-slot capture URI; the callback reads the full image back from here, so it must point at
     * what the camera wrote.
     */
    private var filePath1: Uri? = null
    private var filePath2: Uri? = null
    private var filePath3: Uri? = null

    /**
     * Handles the camera result for the photo slot named by camRequest; any other value, or a
     * result other than RESULT_OK, leaves the screen unchanged.
     */
    private val onCameraResult: (ActivityResult) -> Unit = onCameraResult@{ result ->
        try {
            if (camRequest == 1 && result.resultCode == Activity.RESULT_OK && IMAGE_KEY_photo1 == "image_1") {
                addCropbinding!!.rlSubcamera1.visibility = View.GONE
                addCropbinding?.ivCamera1?.visibility = View.VISIBLE
                addCropbinding?.ivRemoveimage?.visibility = View.VISIBLE
                addCropbinding?.constrainErrorCamara?.visibility = View.GONE
                val bitmap =
                    MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, filePath1)
                // The capture is copied to the gallery, then resolved to a file path; a null path
                // throws on the !! and ends in the catch below.
                val fromUri = Const.saveBitmapToGallery(mActivity!!, bitmap)
                val mCurrentPhotoPath: String = fileUtil.getRealPathFromUri(
                    requireContext(),
                    fromUri
                )!!
                val actualImage = File(mCurrentPhotoPath)
                val getData: ByteArray? =
                    fileUtil.getBitmapFromUri(Uri.fromFile(actualImage), requireActivity())
                // A missing byte array or an undecodable image both give null here, which shows
                // the memory toast and returns before the slot is marked taken.
                var myBitmap: Bitmap? = if (getData != null) {
                    BitmapFactory.decodeByteArray(
                        fileUtil.getBitmapFromUri(Uri.fromFile(actualImage), requireActivity()),
                        0,
                        getData.size
                    )
                } else {
                    null
                }
                if (myBitmap != null) {
                    // Fixed width of 512 with the aspect ratio kept: a 4000x3000 photo becomes
                    // 512x384.
                    myBitmap = Bitmap.createScaledBitmap(
                        myBitmap, 512, (512.0 / myBitmap.width
                                * myBitmap.height).toInt(), true
                    )
                    // The focal value is drawn before the image is shown and compressed, so the
                    // preview and the JPEG both carry it.
                    myBitmap = writeTextOnBitmap(myBitmap, MyUtilsManager.getFocalValue(requireContext()))
                    Glide.with(this).asBitmap().load(myBitmap).centerCrop().into(addCropbinding?.ivCamera1!!)
                } else {

                    Toast.makeText(
                        mActivity, "Devices do not have enough memory", Toast.LENGTH_SHORT
                    ).show()
                    return@onCameraResult
                }
                // The local file is deleted once its contents are decoded into myBitmap; the bytes
                // handed on below come from myBitmap, not from this file.
                actualImage.let {
                    Const.deleteImageFromLocalPath(
                        it
                    )
                }
                val bos = ByteArrayOutputStream()
                myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos)
                // The first visible add-crop button picks the crop type, checked in this order:
                // perennial, dense, seasonal. If none is visible, no media is added. Media index
                // 0, 1, 2 matches slots 1, 2, 3.
                if (binding.btnAddCropPerennial.isVisible) {
                    addMediaPerenial(0, actualImage, bos)
                } else if (binding.btnAddCropDens.isVisible) {
                    addMediaDense(0, actualImage, bos)
                } else if (binding.btnAddCropSeasonal.isVisible) {
                    addMediaSeasonal(0, actualImage, bos)
                }
                camera1 = true
            } else if (camRequest == 2 && result.resultCode == Activity.RESULT_OK && IMAGE_KEY_photo2 == "image_2") {
                addCropbinding?.rlSubcamera2?.visibility = View.GONE
                addCropbinding?.ivCamera2?.visibility = View.VISIBLE
                addCropbinding?.ivRemoveimage2?.visibility = View.VISIBLE
                addCropbinding?.constrainErrorCamara?.visibility = View.GONE
                val bitmap =
                    MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, filePath2)
                val fromUri = Const.saveBitmapToGallery(mActivity!!, bitmap)
                val mCurrentPhotoPath: String = fileUtil.getRealPathFromUri(
                    requireContext(),
                    fromUri
                )!!
                val actualImage = File(mCurrentPhotoPath)
                val getData: ByteArray? =
                    fileUtil.getBitmapFromUri(Uri.fromFile(actualImage), requireActivity())
                var myBitmap: Bitmap? = if (getData != null) {
                    BitmapFactory.decodeByteArray(
                        fileUtil.getBitmapFromUri(Uri.fromFile(actualImage), requireActivity()),
                        0,
                        getData.size
                    )
                } else {
                    null
                }
                if (myBitmap != null) {
                    myBitmap = Bitmap.createScaledBitmap(
                        myBitmap, 512, (512.0 / myBitmap.width
                                * myBitmap.height).toInt(), true
                    )
                    myBitmap = writeTextOnBitmap(
                        myBitmap,
                        MyUtilsManager.getFocalValue(requireContext())
                    )
                    Glide.with(this).asBitmap().load(myBitmap).centerCrop().into(addCropbinding?.ivCamera2!!)
                } else {
                    Toast.makeText(
                        mActivity, "Devices do not have enough memory", Toast.LENGTH_SHORT
                    ).show()
                    return@onCameraResult
                }
                actualImage.let {
                    Const.deleteImageFromLocalPath(
                        it
                    )
                }
                val bos = ByteArrayOutputStream()
                myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos)
                if (binding.btnAddCropPerennial.isVisible) {
                    addMediaPerenial(1, actualImage, bos)
                } else if (binding.btnAddCropDens.isVisible) {
                    addMediaDense(1, actualImage, bos)
                } else if (binding.btnAddCropSeasonal.isVisible) {
                    addMediaSeasonal(1, actualImage, bos)
                }
                camera2 = true
            } else if (camRequest == 3 && result.resultCode == Activity.RESULT_OK && IMAGE_KEY_photo3 == "image_3") {
                addCropbinding?.rlSubcamera3?.visibility = View.GONE
                addCropbinding?.ivCamera3?.visibility = View.VISIBLE
                addCropbinding?.ivRemoveimage3?.visibility = View.VISIBLE
                addCropbinding?.constrainErrorCamara?.visibility = View.GONE
                val bitmap =
                    MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, filePath3)
                val fromUri = Const.saveBitmapToGallery(mActivity!!, bitmap)
                val mCurrentPhotoPath: String = fileUtil.getRealPathFromUri(
                    requireContext(),
                    fromUri
                )!!
                val actualImage = File(mCurrentPhotoPath)
                val getData: ByteArray? =
                    fileUtil.getBitmapFromUri(Uri.fromFile(actualImage), requireActivity())
                var myBitmap: Bitmap? = if (getData != null) {
                    BitmapFactory.decodeByteArray(
                        fileUtil.getBitmapFromUri(Uri.fromFile(actualImage), requireActivity()),
                        0,
                        getData.size
                    )
                } else {
                    null
                }
                if (myBitmap != null) {
                    myBitmap = Bitmap.createScaledBitmap(
                        myBitmap, 512, (512.0 / myBitmap.width
                                * myBitmap.height).toInt(), true
                    )
                    myBitmap = writeTextOnBitmap(
                        myBitmap,
                        MyUtilsManager.getFocalValue(requireContext())
                    )
                    Glide.with(this).asBitmap().load(myBitmap).centerCrop().into(addCropbinding?.ivCamera3!!)
                } else {
                    Toast.makeText(
                        mActivity, "Devices do not have enough memory", Toast.LENGTH_SHORT
                    ).show()
                    return@onCameraResult
                }
                actualImage.let {
                    Const.deleteImageFromLocalPath(
                        it
                    )
                }
                val bos = ByteArrayOutputStream()
                myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos)
                if (binding.btnAddCropPerennial.isVisible) {
                    addMediaPerenial(2, actualImage, bos)
                } else if (binding.btnAddCropDens.isVisible) {
                    addMediaDense(2, actualImage, bos)
                } else if (binding.btnAddCropSeasonal.isVisible) {
                    addMediaSeasonal(2, actualImage, bos)
                }
                camera3 = true
            }
        } catch (e: Exception) {
            // Any failure above, including a null path or a failed bitmap read, ends here with the
            // file-not-found message; views already switched are left as they are.
            Toast.makeText(mActivity, mActivity!!.getString(R.string.filenotfound), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * registerForActivityResult must run before the fragment reaches STARTED, so this belongs in
     * fragment setup.
     */
    private fun onPermissionResult() {
        requestPermissionLauncher = registerForActivityResult(RequestMultiplePermissions()) { permissions ->
            val cameraGranted = permissions[Manifest.permission.CAMERA] ?: false
            val storageGranted = permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] ?: false

            // The camera grant alone is enough to continue; the storage grant does not change the
            // outcome.
            if (cameraGranted && storageGranted) {
                cameraPermission()
            } else if (cameraGranted) {
                cameraPermission()
            } else {
                // Handle permission denial
                Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
