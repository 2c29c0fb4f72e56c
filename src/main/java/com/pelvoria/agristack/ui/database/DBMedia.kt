/*
 * Stores and reads the survey photo rows of MediaCropDetail. getMedia and getMediaFromUniqueId
 * both hand their query to readMedia, which turns each row into a MediaLocalModel through
 * TableRows.read. The writes and deletes go straight to MainDatabase.myDataBase. insertData stores
 * a review number, but only deleteDataImage filters on it, so both reads return the photos of
 * every review.
 */
package com.pelvoria.agristack.ui.database

import android.content.ContentValues
import com.pelvoria.agristack.ui.custom_model.MediaLocalModel

/**
 * The photos taken during a survey, in the MediaCropDetail table keyed by plot id and by the
 * unique id of the crop row they belong to, through MainDatabase.myDataBase, which must already
 * be open. Kotlin, because a caller names the uniqueCode argument.
 */
class DBMedia {

    /** Every photo of the plot; an empty list, never null. */
    fun getMedia(plotId: Int): ArrayList<MediaLocalModel> =
        readMedia("select * from MediaCropDetail WHERE plot_id = ?", arrayOf(plotId.toString()))

    /** The photos of one crop row; an empty list, never null. */
    fun getMediaFromUniqueId(uniqueId: String?): ArrayList<MediaLocalModel> =
        readMedia("select * from MediaCropDetail WHERE cropUniqueId = ?", arrayOf(uniqueId.toString()))

    /**
     * The photo bytes sit in the media_name column as a blob, so they are read with getBlob; the
     * other columns go through the TableRows int and text helpers, and a failing query gives back
     * the rows read so far.
     */
    private fun readMedia(sql: String, args: Array<String>): ArrayList<MediaLocalModel> =
        TableRows.read(sql, args) { cursor ->
            MediaLocalModel(
                plot_id = TableRows.integer(cursor, "plot_id"),
                cropUniqueId = TableRows.text(cursor, "cropUniqueId"),
                media_url = TableRows.text(cursor, "media_url"),
                media_name = cursor.getBlob(cursor.getColumnIndexOrThrow("media_name"))
            )
        }

    /**
     * Returns the new row id, or -1 when SQLite rejects the row. A null reviewNo is stored as
     * NULL, and NULL never equals the reviewNo argument of deleteDataImage, so such rows are never
     * removed by that method.
     */
    fun insertData(media: MediaLocalModel, reviewNo: Int?): Long {
        val cv = ContentValues()
        cv.put("plot_id", media.plot_id)
        cv.put("cropUniqueId", media.cropUniqueId)
        cv.put("media_url", media.media_url)
        cv.put("media_name", media.media_name)
        cv.put("reviewNo", reviewNo)
        return MainDatabase.myDataBase.insert("MediaCropDetail", null, cv)
    }

    /** Deletes the plot's photos of one crop row taken under this review number. */
    fun deleteDataImage(plotId: Int, reviewNo: Int, uniqueCode: String): Int =
        MainDatabase.myDataBase.delete(
            "MediaCropDetail", "plot_id = ? AND reviewNo = ? AND cropUniqueId = ?",
            arrayOf(plotId.toString(), reviewNo.toString(), uniqueCode)
        )

    /** Deletes the plot's photos of one crop row; returns how many were deleted. */
    fun deleteParticularItem(uniqueId: String?, plotId: Int): Int =
        MainDatabase.myDataBase.delete(
            "MediaCropDetail", "cropUniqueId = ? AND plot_id = ?",
            arrayOf(uniqueId.toString(), plotId.toString())
        )
}
