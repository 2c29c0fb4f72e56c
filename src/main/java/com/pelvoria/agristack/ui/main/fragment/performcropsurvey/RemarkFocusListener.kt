/*
 * Calls onAreaFocusChange on both gaining and losing focus, but only for type 2; other types do
 * nothing.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.view.View

/**
 * Focus listener of the add-crop dialog; type 2 is the area field, whose focus loss hides the
 * keyboard.
 */
class RemarkFocusListener(private val fragment: CropDetailsFragment, private val type: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (type == 2) fragment.onAreaFocusChange(v)
    }
}
