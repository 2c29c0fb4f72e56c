/*
 * A dialog with no title that holds the inflated plot-list layout, built once at construction.
 */
package com.pelvoria.agristack.ui.main.fragment.customDialog

import android.app.Dialog
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.pelvoria.agristack.databinding.MapBottamdatalistBinding

/**
 * Bottom list of the plots under one survey number.
 */
class MapDataAlertListDataDialog(context: AppCompatActivity) : Dialog(context) {
    private val mBinding_dialog: MapBottamdatalistBinding = MapBottamdatalistBinding.inflate(layoutInflater)

    init {
        // The title feature is requested before setContentView, as the platform requires for
        // window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(mBinding_dialog.root)
    }
}
