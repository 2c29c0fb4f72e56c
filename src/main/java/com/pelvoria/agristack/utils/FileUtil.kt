/*
 * Two ways of reading photos from URIs: one asks the content resolver for the file path column,
 * the other decodes the image and re-encodes it as JPEG bytes.
 */
package com.pelvoria.agristack.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import java.io.ByteArrayOutputStream

/**
 * Photo file helpers of the camera and gallery screens.
 */
class FileUtil(context: Context) {

    /** File path of a media store entry, or null when the entry has none. */
    fun getRealPathFromUri(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        // use closes the cursor even on the early return; a null cursor or an empty result falls
        // through to null.
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
        }
        return null
    }

    /** The image at uri as JPEG bytes, or null when it cannot be read. */
    fun getBitmapFromUri(uri: Uri, activity: Activity): ByteArray? {
        // A stream that cannot be opened and an image that does not decode both give null.
        val bitmap = activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
        val out = ByteArrayOutputStream()
        // Quality 100 on the full-size image, so the bytes can be larger than the source file;
        // onCameraResult scales the result afterwards.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        return out.toByteArray()
    }

    fun getByteToBitmap12(bytes: ByteArray): Bitmap? = MyUtilsManager.getByteToBitmap12(bytes)
}
