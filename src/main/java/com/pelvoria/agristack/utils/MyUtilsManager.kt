/*
 * Groups stateless helpers in a companion object: parsing coordinate pairs out of polygon text
 * into LatLng points, averaging points into a centroid, decoding image bytes, reading camera focal
 * lengths, mapping language names and codes, checking connectivity and showing an OK/Cancel
 * dialog. The methods share no state and can be called in any order; those taking a Context use it
 * for system services or string resources.
 */
package com.pelvoria.agristack.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.util.Log
import com.pelvoria.agristack.R
import com.google.android.gms.maps.model.LatLng
import java.util.regex.Matcher
import java.util.regex.Pattern

class MyUtilsManager {

    companion object {
        /**
         * Each match is two unsigned decimals separated by one whitespace character, read as
         * longitude then latitude: "POLYGON((73.85 18.52, 73.86 18.53))" yields LatLng(18.52,
         * 73.85) and LatLng(18.53, 73.86). Numbers without a decimal point are not matched, and a
         * leading minus sign is left out of the match.
         */
        fun GetPolygonPoints12(polygonWkt: String): Array<LatLng> {
            val latlang = ArrayList<LatLng>()
            val regexToParse =
                "(\\d*\\.\\d+)\\s(\\d*\\.\\d+)"
            val pattern: Pattern = Pattern.compile(regexToParse)
            val matcher: Matcher = pattern.matcher(polygonWkt)
            while (matcher.find()) {
                val matched_string: String = polygonWkt.substring(matcher.start(), matcher.end())
                latlang.add(
                    LatLng(
                        matcher.group(2)!!.toDouble(),
                        matcher.group(1)!!.toDouble()
                    )
                )
            }

            return latlang.toTypedArray()
        }

        /**
         * Returns the plain mean of the latitudes and of the longitudes, e.g. (10, 20) and (12,
         * 24) give (11, 22); an empty list divides 0.0 by 0 and yields NaN for both.
         */
        fun computeCentroid(points: MutableList<LatLng>): LatLng {
            var latitude = 0.0
            var longitude = 0.0
            val num_pts = points.size
            for (p in points) {
                latitude = latitude + p.latitude
                longitude = longitude + p.longitude
            }
            return LatLng(latitude / num_pts, longitude / num_pts)
        }


        /**
         * Returns null both when decoding throws and when BitmapFactory cannot decode the bytes,
         * so callers must handle null.
         */
        fun getByteToBitmap12(photo: ByteArray): Bitmap? {
            var bitmap: Bitmap?
            try {
                bitmap =
                    BitmapFactory.decodeByteArray(photo, 0, photo.size)

            } catch (e: Exception) {
                Log.e("TESTER EXCEPTION", e.toString())
                bitmap = null
            }
            return bitmap
        }

        /**
         * Only prints each focal length of every camera that reports any; it returns nothing, and
         * lookup errors are printed and swallowed.
         */
        fun getCameraFocalLength(context: Context) {
            val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

            try {
                for (cameraId in cameraManager.cameraIdList) {
                    val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                    val focalLengths =
                        characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)

                    focalLengths?.let {
                        for (i in it.indices) {
                            println("Focal Length for camera $cameraId: ${it[i]}")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * focalvalue is overwritten on every entry, so the result is the last focal length of the
         * last camera listing any, or 0.0 if none does or the lookup throws.
         */
        fun getFocalValue(context: Context):Double{
            val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            var focalvalue:Double=0.0
            try {
                for (cameraId in cameraManager.cameraIdList) {
                    val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                    val focalLengths =
                        characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)

                    focalLengths?.let {
                        for (i in it.indices) {
                            println("Focal Length for camera $cameraId: ${it.get(i)}")
                            // Going through toString keeps the float's printed value: 4.38f
                            // becomes 4.38 rather than the 4.380000114440918 a direct widening
                            // gives.
                            focalvalue=it.get(i).toString().toDouble()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return 0.0
            }
            return focalvalue
        }


        /**
         * Compares str_lang against the short code strings held in resources, in a fixed order,
         * and returns its position from 1 to 9; any other string, empty included, gives 0.
         */
        fun getShortLangInPrefPosition(context: Context, str_lang: String): Int {
            var str_lang_pref = 0
            if (str_lang == context.resources.getString(R.string.gu)) {
                str_lang_pref = 1
            } else if (str_lang == context.resources.getString(R.string.hi)) {
                str_lang_pref = 2
            } else if (str_lang == context.resources.getString(R.string.mr)) {
                str_lang_pref = 3
            } else if (str_lang == context.resources.getString(R.string.kn)) {
                str_lang_pref = 4
            } else if (str_lang == context.resources.getString(R.string.te)) {
                str_lang_pref = 5
            } else if (str_lang == context.resources.getString(R.string.ta)) {
                str_lang_pref = 6
            } else if (str_lang == context.resources.getString(R.string.or)) {
                str_lang_pref = 7
            } else if (str_lang == context.resources.getString(R.string.ml)) {
                str_lang_pref = 8
            } else if (str_lang == context.resources.getString(R.string.asm)) {
                str_lang_pref = 9
            } else {
                str_lang_pref = 0
            }
            return str_lang_pref
        }

        fun isNetworkConnected(context:Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // True only when an active network exists and reports itself connected; no active
            // network gives false.
            return cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected
        }

        /**
         * Maps the display name of a language, as held in resources, to its two-letter code for
         * ten languages; any other name falls back to "en".
         */
        fun setShortLangInPref(context: Context, str_lang: String): String {
            var str_lang_pref = ""
            if (str_lang == context.resources.getString(R.string.gujarati)) {
                str_lang_pref = "gu"
            } else if (str_lang == context.resources.getString(R.string.hindi)) {
                str_lang_pref = "hi"
            } else if (str_lang == context.resources.getString(R.string.marathi)) {
                str_lang_pref = "mr"
            } else if (str_lang == context.resources.getString(R.string.kannad)) {
                str_lang_pref = "kn"
            } else if (str_lang == context.resources.getString(R.string.telugu)) {
                str_lang_pref = "te"
            } else if (str_lang == context.resources.getString(R.string.tamil)) {
                str_lang_pref = "ta"
            } else if (str_lang == context.resources.getString(R.string.odisa)) {
                str_lang_pref = "or"
            } else if (str_lang == context.resources.getString(R.string.malayalam)) {
                str_lang_pref = "ml"
            } else if (str_lang == context.resources.getString(R.string.assamese)) {
                str_lang_pref = "as"
            } else if (str_lang == context.resources.getString(R.string.punjabi)) {
                str_lang_pref = "pa"
            } else {
                str_lang_pref = "en"
            }
            return str_lang_pref
        }

        /**
         * The Cancel button has no listener, so it only closes the dialog; okListener runs only
         * for OK.
         */
        fun showMessageOKCancel(
            context: Context,
            message: String,
            okListener: DialogInterface.OnClickListener
        ) {
            AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(context.resources.getText(R.string.ok), okListener)
                .setNegativeButton(context.resources.getText(R.string.cancel), null)
                .create()
                .show()
        }
    }
}
