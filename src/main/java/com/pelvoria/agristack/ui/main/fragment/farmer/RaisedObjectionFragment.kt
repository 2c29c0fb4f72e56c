/*
 * Collects an objection: a reason picked from a dropdown filled from a string array, a free-text
 * description and one optional camera photo. Tapping the camera tile first asks for the CAMERA
 * permission, and only a grant launches the thumbnail capture. Every photo change goes through
 * showPhoto, the one place that sets photo and the preview's visibility. Submit checks the reason,
 * then the description, and shows either an alert for the first missing field or the confirmation
 * sheet.
 */
package com.pelvoria.agristack.ui.main.fragment.farmer

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import com.pelvoria.agristack.R
import com.pelvoria.agristack.data.repository.DialogClickRouter
import com.pelvoria.agristack.databinding.FragmentRaisedObjectionBinding
import com.pelvoria.agristack.ui.base.BaseFragment

/**
 * Raise an objection: a reason, a description and one photo; submitting shows the confirmation.
 */
class RaisedObjectionFragment : BaseFragment() {
    lateinit var binding: FragmentRaisedObjectionBinding
    /**
     * Holds the current preview bitmap; null means no photo.
     */
    var photo: Bitmap? = null

    private val camera = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap != null) showPhoto(bitmap)
    }
    /**
     * A denied permission does nothing, so the tap has no visible effect.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) camera.launch(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRaisedObjectionBinding.inflate(inflater, container, false)
        binding.toolbarLayout.txtTitle.text = getString(R.string.raise_objection)
        binding.toolbarLayout.imgRaisedObjection.visibility = View.GONE
        binding.toolbarLayout.imgBack.setOnClickListener { navigateUp() }
        binding.reasonAutoCompleteView.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1,
            resources.getStringArray(R.array.objection_reasons)))
        binding.rlCamera1.setOnClickListener { cameraPermission.launch(Manifest.permission.CAMERA) }
        binding.ivRemoveimage.setOnClickListener { showPhoto(null) }
        // Called once when the view is created, so the preview starts hidden and holds no old
        // bitmap.
        showPhoto(null)
        binding.btnRaisedObjection.setOnClickListener { submit() }
        return binding.root
    }

    private fun showPhoto(bitmap: Bitmap?) {
        photo = bitmap
        binding.ivCircle1.setImageBitmap(bitmap)
        binding.rlSubcamera1.visibility = if (bitmap == null) View.GONE else View.VISIBLE
        // The remove icon takes the preview container's visibility, so the two appear and
        // disappear together.
        binding.ivRemoveimage.visibility = binding.rlSubcamera1.visibility
    }

    private fun submit() {
        // Checks run in order: with both fields empty, only the reason message shows. The photo is
        // not checked. When both fields are filled, the else branch shows the sheet and returns
        // early, so no alert is built.
        val message = when {
            binding.reasonAutoCompleteView.text.toString().isBlank() -> getString(R.string.please_select_reason)
            binding.edtDescription.text.toString().isBlank() -> getString(R.string.please_enter_description)
            else -> return RaisedObjectionBottomSheetDialog().show(childFragmentManager, "RaisedObjection")
        }
        AlertDialog.Builder(requireContext()).setMessage(message)
            .setPositiveButton(getString(R.string.ok), DialogClickRouter(20))
            .show()
    }

    companion object {
        @JvmStatic
        fun dismissObjectionAlert(dialog: DialogInterface, which: Int) = dialog.dismiss()
    }
}
