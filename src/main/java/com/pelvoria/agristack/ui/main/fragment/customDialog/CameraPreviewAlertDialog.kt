/*
 * Shows a full-width dialog with no title. Its pager lets the user swipe through the given images,
 * one page per list entry, through ImageSliderAdapter.
 */
package com.pelvoria.agristack.ui.main.fragment.customDialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.view.WindowManager
import com.pelvoria.agristack.databinding.DialogCameraPreviewBinding
import com.pelvoria.agristack.ui.main.adapter.ImageSliderAdapter

/**
 * Pages through the photos of one crop row (each entry image bytes or a URL); the caller wires
 * the OK button.
 */
class CameraPreviewAlertDialog(context: Context, imageData: ArrayList<ByteArray>) : Dialog(context) {
    /**
     * Inflated while the instance is being created, before init runs. The binding therefore exists
     * both for setContentView and for callers wiring the OK button.
     */
    val mBinding_dialog: DialogCameraPreviewBinding = DialogCameraPreviewBinding.inflate(layoutInflater)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(mBinding_dialog.root)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        mBinding_dialog.viewPager.adapter = ImageSliderAdapter(context, imageData)
    }
}
