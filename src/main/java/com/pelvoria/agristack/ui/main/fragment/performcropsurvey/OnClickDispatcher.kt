/*
 * Types 4 to 6 become camera slots 1 to 3 (type minus 3), and types 7 to 9 become remove slots 1
 * to 3 (type minus 6); any other type does nothing.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.view.View

/**
 * Click listener of the add-crop dialog's controls: 4 to 6 the camera slots, 7 to 9 their remove
 * icons, 10 the close icon.
 */
class OnClickDispatcher(private val type: Int, private val fragment: CropDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            4, 5, 6 -> fragment.onCameraSlot(type - 3)
            7, 8, 9 -> fragment.onRemoveImage(type - 6)
            10 -> fragment.dialog?.dismiss()
        }
    }
}
