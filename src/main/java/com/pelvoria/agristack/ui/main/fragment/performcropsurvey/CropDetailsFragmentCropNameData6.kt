/*
 * Saves the add-crop dialog as a draft on each text change, but only while the shared remark flag
 * is true.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher

import com.pelvoria.agristack.databinding.FragmentAddCropPerformSurveyBinding

import kotlin.jvm.internal.Ref

class CropDetailsFragmentCropNameData6(
    private var isSelectedRemark: Ref.BooleanRef,
    private val cropDetailsFragment: CropDetailsFragment,
    private var classTypeID: Int,
    private val addCropbinding:FragmentAddCropPerformSurveyBinding
) : TextWatcher {

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The flag is read at each change, so its owner can turn saving on or off after this
        // watcher is attached. The literal 1 is passed as classTypeID and this listener's class as
        // selectCropTypeEditable.
        if (isSelectedRemark.element) {
            cropDetailsFragment.saveInDraft(
                classTypeID = 1,
                selectCropTypeEditable = classTypeID,
                addCropbinding = addCropbinding
            )
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable) {

    }
}
