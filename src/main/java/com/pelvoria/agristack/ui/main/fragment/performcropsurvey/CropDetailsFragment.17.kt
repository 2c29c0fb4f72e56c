package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.pelvoria.agristack.R
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.utils.Const
import com.pelvoria.agristack.utils.DateUtils
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class CropDetailsFragment : BaseFragment() {

    private var filePath1: Uri? = null
    private var filePath2: Uri? = null
    private var filePath3: Uri? = null
    private var camRequest = 0

    // Sums the non-zero areas of perennial, seasonal and densely grown crops
    private fun sumOfAllCropArea(): BigDecimal? {
        var perennialsArea: BigDecimal? = BigDecimal(0.0)
        var seasonalArea: BigDecimal? = BigDecimal(0.0)
        var denselyArea: BigDecimal? = BigDecimal(0.0)
        for (i in cropDataFromDBPerennials.indices) {
            // Entries of zero area are skipped, so empty lists leave their part of the sum at 0.
            if (BigDecimal(CropAreaUtils.getAreaAcre(cropDataFromDBPerennials[i])) != BigDecimal(0.0)) {
                perennialsArea = perennialsArea?.add(BigDecimal(CropAreaUtils.getAreaAcre(cropDataFromDBPerennials[i])))
            }
        }
        for (i in cropDataFromDBSeasonal.indices) {
            if (BigDecimal(CropAreaUtils.getAreaAcre(cropDataFromDBSeasonal[i])) != BigDecimal(0.0)) {
                seasonalArea = seasonalArea?.add(BigDecimal(CropAreaUtils.getAreaAcre(cropDataFromDBSeasonal[i])))
            }
        }
        for (i in cropDataFromDBDensely.indices) {
            if (BigDecimal(CropAreaUtils.getAreaAcre(cropDataFromDBDensely[i])) != BigDecimal(0.0)) {
                denselyArea = denselyArea?.add(BigDecimal(CropAreaUtils.getAreaAcre(cropDataFromDBDensely[i])))
            }
        }
        return perennialsArea?.add(denselyArea!!)?.add(seasonalArea!!)
    }

    private fun takePic() {
        val imgfile = Const.createImageFile(mActivity)
        // The name has one-second resolution, so two captures within the same second get the same
        // path.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imgfile1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            .toString() + "/agristack/" + timeStamp + "_" + ".jpg"

        // The DCIM/agristack folder must exist before the camera app is asked to write into it.
        val createDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "agristack")
        if (!createDir.exists()) {
            createDir.mkdirs()
        }

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            // camRequest picks which of the three photo slots gets the URI; any other value
            // launches the camera without EXTRA_OUTPUT.
            when (camRequest) {
                1 -> {
                    filePath1 = FileProvider.getUriForFile(
                        mActivity?.applicationContext!!,
                        mActivity.packageName + ".fileprovider", imgfile)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath1)
                }
                2 -> {
                    filePath2 = FileProvider.getUriForFile(
                        mActivity?.applicationContext!!,
                        mActivity.packageName + ".fileprovider", imgfile)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath2)
                }
                3 -> {
                    filePath3 = FileProvider.getUriForFile(
                        mActivity?.applicationContext!!,
                        mActivity.packageName + ".fileprovider", imgfile)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath3)
                }
            }
        } else {
            when (camRequest) {
                1 -> {
                    filePath1 = Uri.fromFile(File(imgfile1))
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath1!!)
                }
                2 -> {
                    filePath2 = Uri.fromFile(File(imgfile1))
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath2!!)
                }
                3 -> {
                    filePath3 = Uri.fromFile(File(imgfile1))
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath3!!)
                }
            }
        }
        captureImageHandling.launch(takePictureIntent)
    }


    companion object {

        /**
         * Companion fields are shared by every instance of this fragment and outlive its view.
         */
        private var cropDataFromDBPerennials: ArrayList<CropDataModel> = ArrayList()
        private var cropDataFromDBSeasonal: ArrayList<CropDataModel> = ArrayList()
        private var cropDataFromDBDensely: ArrayList<CropDataModel> = ArrayList()

        private var sumSeasalCropArea: BigDecimal? = BigDecimal(0.0)
        private var totalVacantAreaFinal: BigDecimal = BigDecimal(0.0)
    }

    private fun updateSeasonalArea() {
        // With no seasonal crops the whole vacant area is shown and the list adapter is left
        // unchanged.
        if (cropDataFromDBSeasonal == null || cropDataFromDBSeasonal!!.size <= 0) {
            binding.tvSeasonalArea.text = totalVacantAreaFinal.toString()
            return
        }
        sumSeasalCropArea = BigDecimal(0.0)
        var sumSeasalCropArea1 = BigDecimal(0.0)
        for (i in cropDataFromDBSeasonal!!.indices) {
            // A non-zero area is added only while the running total is at most
            // totalVacantAreaFinal, so the total can pass it by at most one entry. Example: vacant
            // 2.0, areas 1.5, 1.0, 0.5 gives 1.5, then 2.5, and 0.5 is skipped, so -0.5 is shown.
            if (BigDecimal(CropAreaUtils.getAreaAcre(cropDataFromDBSeasonal!![i])).compareTo(Const.zeroArea) != 0) if (sumSeasalCropArea1.compareTo(
                    totalVacantAreaFinal) <= 0
            ) sumSeasalCropArea1 = sumSeasalCropArea1.add(BigDecimal(CropAreaUtils.getAreaAcre(
                cropDataFromDBSeasonal!![i])))
        }
        sumSeasalCropArea = sumSeasalCropArea1
        setListAdapterSeasonal()
        var updatedSeasonalVacantArea = totalVacantAreaFinal!!.subtract(sumSeasalCropArea1)
        binding.tvSeasonalArea.text = updatedSeasonalVacantArea.toString()
    }


    private fun writeTextOnBitmap(image: Bitmap?, focalLength: Double): Bitmap {
        val newFormattedDate = DateUtils.getCurrentDateTime("dd/MM/yyyy hh:mm:ss")!!
        var imgLatLong = ""
        var second: String? = null
        var tempBitmap: Bitmap? = null

        try {
            var firstString: String = CropSurveyMap.imageLat!!.toString()
            val secString: String = CropSurveyMap.imageLong!!.toString()
            val thirdString: String = newFormattedDate.toString()

            // Cut latitude and longitude to 9 characters; otherwise cut the longitude to the latitude's length
            var f = 0
            var successfully = false
            try {
                f = 9
                // Example: latitude "21.25144745" becomes "21.251447".
                imgLatLong = firstString.substring(f - 9, f)
                try {
                    f = 9
                    second = secString.substring(f - 9, f)
                    successfully = true
                } catch (e: Exception) {
                    firstString = imgLatLong
                }
            } catch (e: Exception) {
                // the full latitude is used below
            }
            if (!successfully) {
                // Reached when either value is shorter than 9 characters; the longitude is then
                // cut to the latitude's length.
                imgLatLong = firstString.substring(0, firstString.length)
                second = secString.substring(0, imgLatLong.length)
            }
            imgLatLong = "$imgLatLong, $second"
            val metrics = requireContext().resources.displayMetrics
            val xDips = metrics.widthPixels

            val paint = Paint()
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
            // Canvas needs a mutable bitmap, so a mutable ARGB_8888 copy is drawn on and the input
            // is left as it is.
            tempBitmap = image?.copy(Bitmap.Config.ARGB_8888, true)
            val tempCanvas = Canvas(tempBitmap!!)
            tempCanvas.drawBitmap(tempBitmap, 0f, (0).toFloat(), paint)
            paint.color = ContextCompat.getColor(requireContext(), R.color.light_grey_trans)
            // A translucent band 520 px wide covering the bottom 100 px sits behind the three text
            // lines.
            tempCanvas.drawRect(0f,
                (tempBitmap.height - 100).toFloat(),
                (420 + 100).toFloat(),
                (tempBitmap.height + 10).toFloat(),
                paint)
            paint.color = Color.WHITE
            paint.textSize = resources.getDimensionPixelSize(R.dimen.positionBitmapText).toFloat()
            // Lines are placed 72, 50 and 25 px above the bottom edge, inside the band.
            tempCanvas.drawText("Focal Length: " + focalLength + "mm", 100f,
                (tempBitmap.height - 72).toFloat(),
                paint)
            tempCanvas.drawText(thirdString, 100f, (tempBitmap.height - 50).toFloat(),
                paint)
            tempCanvas.drawText(imgLatLong, 100f, (tempBitmap.height - 25).toFloat(),
                paint)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return tempBitmap!!
    }

}
