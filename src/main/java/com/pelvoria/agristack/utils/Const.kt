/*
 * Holds app-wide values and stand-alone helpers in one companion object, so callers reach them as
 * Const.name without creating an instance. The var fields are process-wide mutable state that any
 * caller can read or reassign, while the const val fields are fixed at compile time. The helpers
 * fall into groups: mapping numeric error messages to readable text, device checks (root, hooking
 * apps, app signature, Play services, developer settings), location work (building a
 * LocationRequest and finding the nearest polygon edge), and file, gallery and keystore tasks. No
 * helper keeps state between calls, but clearCacheData ends the process and checkRoot can finish
 * the activity.
 */
package com.pelvoria.agristack.utils

import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.maps.android.SphericalUtil
import com.pelvoria.agristack.application.mPrefs
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import rootcheck.RootChecker
import rootpaths.RootPathLists
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import kotlin.math.cos

class Const {
    companion object {
        const val isWithLoction                     = true
        var nearByPlotUpdated                       = false
        const val isCultivatorEnabled                   = false
        const val isSegmentEnabled                  = false
        const val fakeGps                           = 999
        const val clearCache                        = 1111
        var SELECTED_VILLAGE_CODE                   = 0
        var SESSION_ID                              = 0
        var TYPE_AADHAAR                            = "1"
        var TYPE_MOBILE                             = "2"
        var TYPE_EMAIL                              = "3"
        var AREA_TYPE_UNUTILIZED                    = 1
        var AREA_TYPE_WASTE                         = 2
        var AREA_TYPE_CROP                          = 3
        var AREA_TYPE_HARVESTED                     = 4
        var AREA_TYPE_TREES                         = 5
        @JvmStatic
        var APPROVED                                = 101
        /**
         * Several codes share a value with unrelated fields: APPROVED and qa are both 101,
         * SURVEY_PENDING and VERIFIED_PENDING are both 105, and UPLOAD_PENDING and fakeGps are
         * both 999, so a bare number cannot tell these apart.
         */
        var REJECTED                                = 102
        @JvmStatic
        var UPLOADED                                = 103
        var SURVEY_PENDING                          = 105
        var UPLOAD_PENDING                          = 999
        var REASSINED                               = 106
        var fromMyTaskFragment                      = false
        var packageName                             = "com.pelvoria.agristack"
        var authorizationStr                        = "Authorization"
        var languageStr                             = "language"
        var userIdStr                               = "userId"
        var alies                                   = "Amnex"
        /**
         * Used as the Android KeyStore alias in secretKey; alies is not read anywhere in this
         * file.
         */
        var alls                                    = "Amnex"
        var AndroidKeyStore                         ="AndroidKeyStore"
        var VERIFIED_PENDING                        = 105
        var projectid                               :Long = 0L // Google Cloud project number
        var isVersionApiCall                        = false
        val cropID                              = 3
        val vacantID                            = 2
        val harvestedID                         = 4
        val unUtillizeID                        = 1
        var START_YEAER                             = 0
        var END_YEAER                               = 0
        var MaxHourTimeOut                          = 48

        var SURVEY_NO                               = ""
        var SUB_SURVEY_NO                           = ""
        var fromSurveyPending                       = false
        var isRefresh                               = false
        /**
         * Built from a double, so this value has scale 0; BigDecimal.equals compares scale as well
         * as value, so comparisons against it should use compareTo.
         */
        var zeroArea: BigDecimal                    = BigDecimal(0.00)
        const val isOffline                         = 1
        const val isOnline                          = 2
        const val isDefault                         = 0
        var up                                      = 1
        var odisa                                   = 2
        var gujrat                                  = 3
        var asam                                    = 4
        var kerela                                  = 5
        var bihar                                   = 6
        var jharkhand                               = 7
        var punjab                                  = 8
        var chhatisgarh                             = 9

        var beta                                    = 100
        var qa                                      = 101
        var qaOptimize                              = 103
        val indiaLatLng                             =  LatLng(21.295132, 81.828232)


        /**
         * Returns "Unknown Error" for a null message or an unmapped integer, null for a
         * non-integer message, and otherwise the text for codes -17 to 0 and -100.
         */
        fun getErrorText(e: Exception):String?{
            var error = e.message ?: return "Unknown Error"
            // Newlines are removed before the regex runs because "." does not match line
            // terminators, so "-3: no\nnet" becomes "-3: nonet" and then "-3".
            error = error.replace("\n", "")
            error = error.replace(":(.*)".toRegex(), "")
            // The message is assumed to hold a leading integer code; any trailing ":..." text and
            // newlines are stripped first, so "-3: network" becomes "-3". A message that is not an
            // integer after this gives null, so callers fall back to the exception's own message.
            if (error.toIntOrNull() == null) return null
            // The branches are tested in order against the same parsed integer, so a message of
            // "-8" gives the daily-limit text and "5" reaches the final else.
            return if (error.toInt() == -100) {
                "Unknown internal error."
            } else if (error.toInt() == 0) {
                "No error has occurred.\n\n" +
                        "If you ever get this, congrats, " +
                        "I have no idea what it means."
            } else if (error.toInt() == -1) {
                "Integrity API is not available.\n\n" +
                        "The Play Store version " +
                        "might be old, try updating it."
            } else if (error.toInt() == -2) {
                "No Play Store app is found " +
                        "on device or not official " +
                        "version is installed.\n\n" +
                        "This app can't work without Play Store."
            } else if (error.toInt() == -3) {
                "No available network is found.\n\n" +
                        "Please check your connection."
            } else if (error.toInt() == -4) {
                "No Play Store account is found on device.\n\n" +
                        "Try logging into Play Store."
            } else if (error.toInt() == -5) {
                "The calling app is not installed.\n\n" +
                        "This shouldn't happen. If it does please open an issue on Github."
            } else if (error.toInt() == -6) {
                "Play Services is not available or version is too old.\n\n" +
                        "Try installing or updating Google Play Services."
            } else if (error.toInt() == -7) {
                "The calling app UID (user id) " +
                        "does not match the one from Package Manager.\n\n" +
                        "This shouldn't happen. If it does please open an issue on Github."
            } else if (error.toInt() == -8) {
                "This app has hit the 10k tests/day limit.\n\n" +
                        "Try again at midnight (12:00 PT)."
            } else if (error.toInt() == -9) {
                "Binding to the service in the Play Store has failed.\n\n" +
                        "This can be due to having an old Play Store version installed on the device."
            } else if (error.toInt() == -10) {
                "Nonce length is too short.\n" +
                        "This shouldn't happen. If it does please open an issue on Github."
            } else if (error.toInt() == -11) {
                "Nonce length is too long.\n" +
                        "This shouldn't happen. If it does please open an issue on Github."
            } else if (error.toInt() == -12) {
                "Unknown internal Google server error."
            } else if (error.toInt() == -13) {
                "Nonce is not encoded as a base64 web-safe no-wrap string.\n\n" +
                        "This shouldn't happen. If it does please open an issue on Github."
            } else if (error.toInt() == -14) {
                "The Play Store needs to be updated.\n\n" +
                        "Try updating Google Play Store."
            } else if (error.toInt() == -15) {
                "Play Services needs to be updated.\n\n" +
                        "Try updating Google Play Services."
            } else if (error.toInt() == -16) {
                "The provided cloud project number is invalid."
            } else if (error.toInt() == -17) {
                "There was a transient error in the client device."
            } else {
                "Unknown Error"
            }
        }

        fun isMockLocation(location: Location, context: Context): Boolean {
            return true
        }

        /**
         * The location is requested at the given priority every interValTime ms, and updates can
         * arrive no faster than fastestInterval ms. With a 100000 ms maximum update delay, updates
         * may be batched and delivered up to 100 seconds late. Because setWaitForAccurateLocation
         * is false, the first fix is not held back for accuracy.
         */
        fun getLocationRequestData(
            interValTime: Long, fastestInterval: Long, priority: Int
        ): LocationRequest {
            return LocationRequest.Builder( priority, interValTime).setWaitForAccurateLocation(false)
                .setMinUpdateIntervalMillis(fastestInterval).setMaxUpdateDelayMillis(100000).build()
        }

        /**
         * Each read of this property runs the generator again and returns a fresh AES key stored
         * under the alias in alls, rather than loading an existing entry.
         */
        val secretKey: SecretKey get() {
            // Passing the AndroidKeyStore provider name makes the key material live inside the
            // platform keystore instead of in app memory.
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, AndroidKeyStore)
            // Set the alias of the entry in Android KeyStore where the key will appear
            // and the constrains (purposes) in the constructor of the Builder
            keyGenerator.init(
                KeyGenParameterSpec.Builder(alls,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build())
            // GCM with no padding matches the spec above; a Cipher using this key must request
            // AES/GCM/NoPadding.
            return keyGenerator.generateKey()
        }

        /**
         * Deletes the cache directory and then the whole data directory of the named package, then
         * kills the current process, so the call does not return normally once the package is
         * found. Only NameNotFoundException is caught, which leaves the files untouched. dataDir
         * already contains cache, so the second deletion also removes anything the first one
         * missed.
         */
        fun clearCacheData(context: Context, packageName: String) {
            val pm: PackageManager = context.packageManager
            try {
                val info = pm.getApplicationInfo(packageName, 0)
                val cacheDirPath = info.dataDir + "/cache"
                val cacheDir = File(cacheDirPath)
                if (cacheDir.exists()) {
                    deleteDir(cacheDir)
                }
                val appDirPath = info.dataDir
                val appDir = File(appDirPath)
                if (appDir.exists()) {
                    deleteDir(appDir)
                }
                // The process is ended only after both deletions have finished.
                android.os.Process.killProcess(android.os.Process.myPid())
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }

        /**
         * Deletes depth-first. Children are removed before the directory itself because
         * File.delete fails on a non-empty directory. Failed deletions are ignored.
         */
        private fun deleteDir(dir: File) {
            if (dir.isDirectory) {
                // If the listing fails, list() returns null and this directory is left in place
                // along with its contents.
                val children = dir.list() ?: return
                for (i in children.indices) {
                    deleteDir(File(dir, children[i]))
                }
            }
            dir.delete()
        }

        /**
         * A null activity still builds the dialog; the Ok button then only dismisses it, because
         * finish is skipped.
         */
        private fun showAlert(context: AppCompatActivity?) {
            val builder = AlertDialog.Builder(context)
            builder.setMessage("This application can't be run in rooted device!")
            builder.setPositiveButton("Ok") { dialog, _ ->
                dialog.dismiss()
                context?.finish()
            }
            builder.show()
        }

        /**
         * Returns true and shows the blocking alert when any root indicator is found, and returns
         * false only when every check in both passes finds nothing. The first check looks for root
         * binary paths; if it hits, the nested passes are skipped and control goes straight to the
         * alert.
         */
        fun checkRoot(context: AppCompatActivity): Boolean {
            val rootChecker = RootChecker()
            rootChecker.isEnabled = true
            rootChecker.context = context

            if (!rootChecker.hasRootPaths(ArrayList(RootPathLists.rootBinaryPaths.asList()))) {
                val arrayList = ArrayList<String>()
                arrayList.addAll(RootPathLists.rootPackagePaths.asList())
                // This first combined pass checks package paths, the su binary, root manager apps,
                // writable system directories, test-keys build tags, dangerous properties, a
                // superuser APK, the magisk binary, and the binary paths again. Any hit skips the
                // inner pass and falls through to the alert.
                if (!(rootChecker.hasRootPaths(arrayList) || RootChecker.isBinaryAvailable("su") || RootChecker.hasRootManagerApp() ||
                            RootChecker.hasWritableSystemDirs() || Build.TAGS != null && Build.TAGS.contains(
                        "test-keys"
                    ) || RootChecker.hasDangerousProps() || rootChecker.hasSuperuserApk() || RootChecker.isBinaryAvailable(
                        "magisk"
                    ) || rootChecker.hasRootPaths(
                        ArrayList(RootPathLists.rootBinaryPaths.asList())
                    ))
                ) {
                    // Second pass over the checks, this time also looking for busybox
                    val packagePaths = ArrayList<String>()
                    packagePaths.addAll(RootPathLists.rootPackagePaths.asList())
                    // A second pass repeats the combined checks without the binary paths and adds
                    // busybox, so a device that has busybox but passes everything else is still
                    // reported as rooted.
                    if (!(rootChecker.hasRootPaths(packagePaths) || RootChecker.isBinaryAvailable("su") || RootChecker.isBinaryAvailable(
                            "busybox"
                        ) || RootChecker.hasRootManagerApp() ||
                                RootChecker.hasWritableSystemDirs() || Build.TAGS != null && Build.TAGS.contains(
                            "test-keys"
                        ) || RootChecker.hasDangerousProps() || rootChecker.hasSuperuserApk() || RootChecker.isBinaryAvailable(
                            "magisk"
                        ))
                    ) {
                        // This is the only path that returns false, reached only when all checks
                        // in both passes come back negative.
                        return false
                    }
                }
            }
            // The alert's Ok button finishes the activity, so callers that get true should not
            // continue their normal startup.
            showAlert(context)
            return true
        }

        /**
         * Conditions are tested in order and the first substring match wins. For example, a URL
         * containing both "od" and "qa" shows Odisa, and a null or unmatched URL shows Beta. The
         * version text is the same fixed "1.2" in every branch, and any exception while setting
         * the text is silently dropped.
         */
        fun checkState(baseUrl: String?, txtState: TtTravelBoldTextView) {
            try {
                if (baseUrl != null && baseUrl.contains("updcs")) {
                    txtState.text = "State: UP\nApp Version:1.2"
                } else if (baseUrl != null && baseUrl.contains("od")) {
                    txtState.text = "State: Odisa\nApp Version:1.2"
                } else if (baseUrl != null && baseUrl.contains("gjdcs")) {
                    txtState.text = "State: Gujarat\nApp Version:1.2"
                } else if (baseUrl != null && baseUrl.contains("asdcs")) {
                    txtState.text = "State: Asam\nApp Version:1.2"
                } else if (baseUrl != null && baseUrl.contains("brdcs")) {
                    txtState.text = "State: Bihar\nApp Version:1.2"
                } else if (baseUrl != null && baseUrl.contains("kldcs")) {
                    txtState.text = "State: Kerela\nApp Version:1.2"
                } else if (baseUrl != null && baseUrl.contains("pbdcs")) {
                    txtState.text = "State: Punjab\nApp Version:1.2"
                } else if (baseUrl != null && baseUrl.contains("cgdcs")) {
                    txtState.text = "State: Chhatisgarh\nApp Version:1.2"
                } else if (baseUrl != null && baseUrl.contains("jhdcs")) {
                    txtState.text = "State: Jharkhand\nApp Version:1.2"
                } else if (baseUrl != null && baseUrl.contains("qa")) {
                    txtState.text = "State: QA\nApp Version:1.2"
                } else {
                    txtState.text = "State: Beta\nApp Version:1.2"
                }
            } catch (e: Exception) {
            }
        }

        /**
         * Scans every installed application for either of two package names. Any exception while
         * listing leaves the result false.
         */
        fun isHookedAppInstalled(context: Context): Boolean {
            var res = false
            try {
                val appList= context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                for(info in appList){
                    if(info.packageName=="de.robv.android.xposed.installer" || info.packageName=="com.saurik.substrate"){
                        res=true
                    }
                }
            }catch (e: Exception){
            }
            return res
        }

        /**
         * Returns the Settings.Secure ANDROID_ID string unchanged, which can be null if the
         * resolver has no value.
         */
        fun getDeviceId(context: Context): String? {
            val android_id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            return android_id
        }

        /**
         * Returns false when Play services report SUCCESS, and true after showing a toast for any
         * other result code. A null context throws at the !! before any check is made.
         */
        fun checkGooglePlayServices(context: Context?): Boolean {
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context!!)
            if(resultCode == ConnectionResult.SUCCESS) {
                return false
            }else{
                Toast.makeText(context, "Update Google Play services", Toast.LENGTH_LONG).show()
                return true
            }
        }

        /**
         * Treats toPoints as a closed polygon and returns the shortest distance in metres from the
         * given point to any of its edges, or 0.0 for an empty list. A null list throws at the !!
         * below.
         */
        fun findNearestPointDistance(
            from: LatLng, toPoints: ArrayList<LatLng>?
        ): Double? {
            val lineSegmentDistances: MutableList<Double> = mutableListOf()
            var distance = 0.0
            toPoints!!.let { array ->
                for (index in array.indices) {
                    val start = array[index]
                    // The last point pairs with the first point, so the closing edge of the
                    // polygon is measured too.
                    val end = if (index + 1 >= array.size) {
                        array[0]
                    } else {
                        array[index + 1]
                    }
                    // A zero-length edge, such as a single-point list pairing with itself, is
                    // measured directly to that point.
                    if (start == end) {
                        distance = SphericalUtil.computeDistanceBetween(end, from)
                    } else {
                        val aLatRad = Math.toRadians(from.latitude) //a
                        val aLngRad = Math.toRadians(from.longitude)
                        val bLatRad = Math.toRadians(start.latitude) //b
                        val bLngRad = Math.toRadians(start.longitude)
                        val cLatRad = Math.toRadians(end.latitude) //c
                        val cLngRad = Math.toRadians(end.longitude)
                        // The projection uses a flat approximation in radians, with longitude
                        // differences scaled by the cosine of the edge start's latitude so that
                        // both axes are comparable near that latitude.
                        val factor = cos(bLatRad)
                        val dx = (cLatRad - bLatRad)
                        val dy = (cLngRad - bLngRad) * factor
                        val ab_dot_ac = (
                                (aLatRad - bLatRad) * dx + (aLngRad - bLngRad) * factor * dy)
                        val ac_dot_ac = (dx * dx + dy * dy)
                        // r is the position of the foot of the perpendicular along the edge: 0 at
                        // the start and 1 at the end. For the edge (0,0)→(0,2) and the point
                        // (1,1), dx is 0, so r = (1°·2°)/(2°)² = 0.5.
                        val r = ab_dot_ac/ac_dot_ac
                        // r is clamped to the edge: values at or below 0 use the start point and
                        // values at or above 1 use the end point.
                        distance = if (r <= 0) {
                            SphericalUtil.computeDistanceBetween(from, start)
                        } else if (r >= 1) {
                            SphericalUtil.computeDistanceBetween(from, end)
                        } else {
                            // The foot is interpolated in degrees and measured on the sphere. In
                            // the example above it is (0,1), giving about 111 km from (1,1), one
                            // degree of latitude.
                            SphericalUtil.computeDistanceBetween(
                                from, LatLng(start.latitude + r * (end.latitude - start.latitude),
                                    start.longitude + r * (end.longitude - start.longitude))
                            )
                        }
                    }
                    lineSegmentDistances.add(distance)
                }
                // The minimum over all edges is the result; each edge of the example square-like
                // path gives the same 111 km.
                distance = if (lineSegmentDistances.isNotEmpty()) lineSegmentDistances.min() else 0.0
            }
            return distance
        }

        /**
         * Returns the raw setting value, normally 1 when developer options are on, and 0 if the
         * setting is absent.
         */
        fun getIsDebuggingOptionOn(activity: AppCompatActivity): Int {
            return Settings.Secure.getInt(activity.contentResolver, Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 0)
        }

        /**
         * Names the file IMG_<timestamp>_<userId>, and createTempFile inserts random characters
         * before the .jpg suffix so that repeated calls in the same second do not collide.
         */
        fun createImageFile(activity: AppCompatActivity): File {
            // Create an image file name
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            // getExternalFilesDir can return null; createTempFile then falls back to the default
            // temporary directory.
            val storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            return File.createTempFile("IMG_" + timeStamp + "_" + mPrefs.userId, ".jpg", storageDir)
        }


        /**
         * Returns false both when the file is missing and when deletion fails, so callers cannot
         * tell these cases apart.
         */
        fun deleteImageFromLocalPath(imagePath: File): Boolean {
            if (imagePath.exists()) {
                if (imagePath.delete()) {
                    return true
                }
            }
            return false
        }

        /**
         * Returns true only when TamperCheck.validateAppSignature returns true. An exception
         * leaves bool null, giving false without a toast, while a plain false shows the toast
         * first.
         */
        fun checkAppSignature(context: Context): Boolean {
            var bool: Boolean ?= null
            try {
                bool = TamperCheck.validateAppSignature(context)
                if(!bool!!) {
                    Toast.makeText(context, "Remove unsupported frameworks before using agristack.", Toast.LENGTH_SHORT).show()
                }
            }catch (e: Exception){}
            return bool == true
        }

        fun saveBitmapToGallery(context: AppCompatActivity, bitmap: Bitmap): Uri? {
            val values = ContentValues()
            // The name appends Date.toString() of the current time, so it contains spaces and
            // colons, and the MIME type, not this name, determines the JPEG type.
            values.put (MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + mPrefs.userId + Calendar.getInstance().time)
            values.put (MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            values.put (MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis())
            values.put (MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            // The MediaStore row is inserted before any bytes are written; the returned URI is the
            // target the bitmap is streamed into.
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (uri != null) {
                try {
                    val out = context.contentResolver.openOutputStream(uri)
                    // use closes the stream even if compress throws. Quality 100 is the maximum
                    // JPEG quality, and a null stream is skipped while the URI is still returned.
                    out?.use {output ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
                    }
                } catch(e: java.lang.Exception) {
                    e.printStackTrace()
                    // On a write failure, null is returned even though the MediaStore row was
                    // already inserted above.
                    return null
                }
            }
            return uri
        }
        val targetSizeBytes              = 10
        var MaxHourTimeOutPlayIntegrity  = 24
        var AUTOREFRESHSTAUSAPI          = 24
        var integrityTokeLogin           = ""

    }
}
