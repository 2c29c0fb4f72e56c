/*
 * Keeps the add-crop dialog's available-area hint up to date as text changes, and saves the dialog
 * as a draft after every change. For class 1 the hint shows the fragment's totalVacantArea. For
 * classes 2 and 3 it subtracts the area typed in the dialog from the fragment's densely or
 * seasonal area field. If either value cannot be parsed, it falls back to the fragment's static
 * final vacant area. Only onTextChanged does work; the other two callbacks are empty.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.text.Editable
import android.text.TextWatcher

import java.math.BigDecimal

class CropDetailsFragmentAddCropDialogBox7(
    private var classTypeID: Int,
    private val cropDetailsFragment: CropDetailsFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // classTypeID: 1 = perennial, 2 = densely, 3 = seasonal
        when (classTypeID) {
            1 -> {
                cropDetailsFragment.addCropbinding?.tvAvailableAreaHint?.text =
                    "Max available area: (" + "${cropDetailsFragment.totalVacantArea}" + ")"
            }
            2 -> {
                // Example: tvAvailableArea "2.5" and tvArea "1.2" give a hint of (1.3). An empty
                // or non-numeric field makes BigDecimal throw, and so does a missing add-crop
                // binding, whose text becomes "null"; the catch then shows the fallback.
                try {
                    val availableArea = cropDetailsFragment.binding.tvAvailableArea.text.toString()
                    val areaDensely = BigDecimal(availableArea)
                    val areaSelected = BigDecimal(cropDetailsFragment.addCropbinding?.tvArea?.text.toString())
                    val tempDensely = areaDensely.subtract(areaSelected)
                    "Available Biennial area: ($tempDensely)".also {
                        cropDetailsFragment.addCropbinding?.tvAvailableAreaHint?.text = it
                    }
                } catch (ex: Exception) {
                    "Available Biennial area: ( ${CropDetailsFragment.totalVacantAreaFinal} )".also {
                        cropDetailsFragment.addCropbinding?.tvAvailableAreaHint?.text = it
                    }
                }
            }
            3 -> {
                try {
                    val availableArea =
                        cropDetailsFragment.binding.tvSeasonalArea.text.toString()
                    val areaSeasonal = BigDecimal(availableArea)
                    val areaSelected =
                        BigDecimal(cropDetailsFragment.addCropbinding?.tvArea?.text.toString())
                    val tempSeasonal = areaSeasonal.subtract(areaSelected)
                    "Available Seasonal area: ($tempSeasonal)".also {
                        cropDetailsFragment.addCropbinding?.tvAvailableAreaHint?.text = it
                    }
                } catch (ex: Exception) {
                    ("Available Seasonal area:" + CropDetailsFragment.totalVacantAreaFinal).also {
                        cropDetailsFragment.addCropbinding?.tvAvailableAreaHint?.text = it
                    }
                }
            }
        }
        // Runs for every class, including values outside 1 to 3. The literal 1 goes in as
        // classTypeID and this listener's class goes in as selectCropTypeEditable.
        // addCropbinding!! throws if the binding is gone.
        cropDetailsFragment.saveInDraft(
            classTypeID = 1,
            selectCropTypeEditable = classTypeID,
            addCropbinding = cropDetailsFragment.addCropbinding!!
        )
    }

    override fun afterTextChanged(s: Editable) {

    }
}
