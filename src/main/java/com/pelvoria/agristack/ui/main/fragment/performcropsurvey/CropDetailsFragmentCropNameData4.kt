/*
 * Clears the chosen crop variety whenever the watched text changes while a shared flag is set,
 * then saves the add-crop dialog as a draft.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher

import com.pelvoria.agristack.databinding.FragmentAddCropPerformSurveyBinding

import kotlin.jvm.internal.Ref

/**
 * isSelected is a Ref.BooleanRef shared with its creator, so a change to it made after
 * construction is seen on the next text change.
 */
class CropDetailsFragmentCropNameData4(
    private var classTypeID: Int,
    private var isSelected: Ref.BooleanRef,
    private val cropDetailsFragment: CropDetailsFragment,
    private val addCropbinding:FragmentAddCropPerformSurveyBinding
) :TextWatcher {

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // classTypeID: 1 = perennial, 2 = densely, 3 = seasonal
        when (classTypeID) {
            1 -> {
                // Resetting the variety id to 0 and emptying the variety text together keep the id
                // and the shown text in step. The setText call also fires any watcher on the
                // variety view.
                if (isSelected.element) {
                    cropDetailsFragment.selectedCropVarityPerennial = 0
                    addCropbinding.cropVarietyAutoCompleteView.setText("")
                }

            }
            2 -> {
                if (isSelected.element) {
                    cropDetailsFragment.selectedCropVarityDensely = 0
                    addCropbinding.cropVarietyAutoCompleteView.setText("")
                }

            }
            3 -> {
                if (isSelected.element) {
                    cropDetailsFragment.selectedCropVaritySeasonal = 0
                    addCropbinding.cropVarietyAutoCompleteView.setText("")
                }
            }
        }
        // Runs on every change, whether or not the flag is set and whether or not the class is one
        // of 1 to 3.
        cropDetailsFragment.saveInDraft(
            1,
            classTypeID,
            addCropbinding
        )
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable) {

    }
}
