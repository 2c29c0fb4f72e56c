/*
 * Keeps up to three step photos as JPEG byte arrays, with their file paths, and keeps the slot
 * views in line with them. bind wires the cards and remove icons. A tap checks the camera
 * permission, records the slot and target file, then launches the camera. onCameraResult reads
 * that file back, shrinks it, stores the bytes and path, and reports the path to onPath with a
 * slot number from 1 to 3. load and clear change only the arrays, so the views follow them at the
 * next bind or show; images and paths are index-aligned by slot 0 to 2.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.pelvoria.agristack.R
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.MediaLocalModel
import com.pelvoria.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.pelvoria.agristack.utils.Const
import com.pelvoria.agristack.utils.FileUtil
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * The three photo slots of a survey step (camera cards, their placeholders, images and remove
 * icons). A tap opens the camera app on a new file given through the app's FileProvider; the photo
 * it writes is scaled to width 512, kept as JPEG bytes and shown in the slot, and its file path is
 * handed to onPath (the step keeps it in its camera preference). Built while the fragment is
 * created, as the result launcher must be registered then.
 */
class StepPhotoSlots(private val fragment: BaseFragment, private val onPath: (slot: Int, path: String) -> Unit) {
    /**
     * Index-aligned with paths by slot 0 to 2; null marks an empty slot, which show then draws as
     * its placeholder.
     */
    val images = arrayOfNulls<ByteArray>(3)
    private val paths = arrayOfNulls<String>(3)
    private var placeholders: List<View> = emptyList()
    private var imageViews: List<ImageView> = emptyList()
    private var removeIcons: List<View> = emptyList()
    /**
     * Slot and file of the camera launch now running; only one capture is tracked, so a second
     * launch before the result replaces both.
     */
    private var pendingSlot = 0
    private var pendingFile: File? = null

    /**
     * registerForActivityResult must be called before the fragment is created. That holds because
     * this initializer runs when the owner builds this object as one of its fields.
     */
    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onCameraResult(it)
    }

    /** Joins the slots of a step screen or dialog, found by the ids the step layouts share. */
    fun bind(root: View) {
        // All lists are in slot order, so index i of each belongs to the same card. Until bind
        // runs they are empty, and show, remove or a camera result would fail on any slot.
        val cards = listOf<View>(root.findViewById(R.id.rl_camera1), root.findViewById(R.id.rl_camera2), root.findViewById(R.id.rl_camera3))
        placeholders = listOf(root.findViewById(R.id.rl_subcamera1), root.findViewById(R.id.rl_subcamera2), root.findViewById(R.id.rl_subcamera3))
        imageViews = listOf(root.findViewById(R.id.iv_camera1), root.findViewById(R.id.iv_camera2), root.findViewById(R.id.iv_camera3))
        removeIcons = listOf(root.findViewById(R.id.iv_removeimage), root.findViewById(R.id.iv_removeimage2), root.findViewById(R.id.iv_removeimage3))
        for (slot in 0..2) {
            cards[slot].setOnClickListener { takePhoto(slot) }
            removeIcons[slot].setOnClickListener { remove(slot) }
            // Draws each slot from the arrays, so photos put in by load before bind appear at
            // once.
            show(slot)
        }
    }

    /** The photos taken, in slot order. */
    fun taken(): ArrayList<ByteArray> = ArrayList(images.filterNotNull())

    /** The photos taken as media rows of the plot, under the unique id of their step row. */
    fun media(uniqueId: String): ArrayList<MediaLocalModel> = ArrayList(
        (0..2).filter { images[it] != null }
            .map { MediaLocalModel(MyTaskFragment.farmlandPlotRegisterId, uniqueId, paths[it].orEmpty(), images[it]) }
    )

    /** Puts stored photos of the step row back into the slots (the first three). */
    fun load(media: List<MediaLocalModel>) {
        // Clearing first empties slots beyond the given media instead of leaving earlier photos
        // there; media past the third are dropped. The views are not redrawn here.
        clear()
        media.take(3).forEachIndexed { i, m ->
            images[i] = m.media_name
            paths[i] = m.media_url
        }
    }

    fun clear() {
        images.fill(null)
        paths.fill(null)
    }

    private fun takePhoto(slot: Int) {
        val activity = fragment.mActivity
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // No photo is taken on this tap, even once permission is granted; the user has to tap
            // again. 201 is the request code passed with the request.
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 201)
            return
        }
        val file = Const.createImageFile(activity)
        // The authority is the package name plus ".fileprovider", which must match a provider
        // declared for the app, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        pendingSlot = slot
        pendingFile = file
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        // Lets the camera app write through the content URI so it can fill the file.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        launcher.launch(intent)
    }

    private fun onCameraResult(result: ActivityResult) {
        // Without a pending file there is nothing to read. Any result other than RESULT_OK, such
        // as a cancelled capture, leaves the slot as it was.
        val file = pendingFile ?: return
        if (result.resultCode != Activity.RESULT_OK) return
        // getBitmapFromUri re-encodes the full photo as JPEG, and decoding those bytes again gives
        // the bitmap to scale.
        val bytes = FileUtil(fragment.mActivity).getBitmapFromUri(Uri.fromFile(file), fragment.mActivity) ?: return
        val photo = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return
        // Keeps the aspect ratio at width 512; multiplying before dividing keeps integer
        // precision. A 4000 by 3000 photo gives 512 by 384.
        val scaled = Bitmap.createScaledBitmap(photo, 512, 512 * photo.height / photo.width, true)
        val out = ByteArrayOutputStream()
        scaled.compress(Bitmap.CompressFormat.JPEG, 90, out)
        // The stored bytes are this quality-90 JPEG of the scaled bitmap, while paths keeps the
        // location of the full-size file.
        images[pendingSlot] = out.toByteArray()
        paths[pendingSlot] = file.absolutePath
        onPath(pendingSlot + 1, file.absolutePath)
        show(pendingSlot)
    }

    private fun remove(slot: Int) {
        images[slot] = null
        paths[slot] = null
        // An empty path tells the owner that the slot's photo is gone.
        onPath(slot + 1, "")
        show(slot)
    }

    private fun show(slot: Int) {
        val bytes = images[slot]
        if (bytes == null) {
            imageViews[slot].visibility = View.GONE
            removeIcons[slot].visibility = View.GONE
            placeholders[slot].visibility = View.VISIBLE
        } else {
            imageViews[slot].setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
            imageViews[slot].visibility = View.VISIBLE
            removeIcons[slot].visibility = View.VISIBLE
            placeholders[slot].visibility = View.GONE
        }
    }
}
