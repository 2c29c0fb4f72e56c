/*
 * Shows a full-width dialog with no title, anchored to the bottom of the screen. Its binding is
 * inflated anew in every show().
 */
package com.pelvoria.agristack.ui.main.fragment.customDialog

import android.app.Dialog
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.pelvoria.agristack.databinding.MapBottamsheetBinding

/**
 * Details of a tapped plot, at the bottom of the map. Each show() lays the sheet out afresh, so
 * the views one plot's status hides or relabels are back to the layout's own state for the next.
 */
class MapDataAlertDialog(context: AppCompatActivity) : Dialog(context) {
    /**
     * Set only by show(), so reading it before the first show() throws. Views taken from an
     * earlier show() are no longer on screen after the next one.
     */
    lateinit var mBinding_dialog: MapBottamsheetBinding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun show() {
        mBinding_dialog = MapBottamsheetBinding.inflate(layoutInflater)
        setContentView(mBinding_dialog.root)
        // Size and gravity are applied after setContentView on every show, so the sheet spans the
        // width and sits at the bottom.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        super.show()
    }
}
