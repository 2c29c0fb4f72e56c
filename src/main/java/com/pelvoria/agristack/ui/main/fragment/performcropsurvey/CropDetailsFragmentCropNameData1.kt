/*
 * Handles a pick from the crop-name list in the add-crop dialog. It copies the chosen crop's name,
 * id, category id and category name into the fragment's fields for this listener's crop class,
 * then locks the category view showing that category. Next it calls the fragment's countable or
 * non-countable setup, then its variety setup, both with the same dialog and binding. Finally it
 * saves a draft and hides the keyboard. All state lives on the fragment, so later validation and
 * draft saving read what this listener wrote.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView

import com.pelvoria.agristack.data.apimodel.CropListId
import com.pelvoria.agristack.databinding.FragmentAddCropPerformSurveyBinding

class CropDetailsFragmentCropNameData1(
    private val addCropbinding: FragmentAddCropPerformSurveyBinding?,
    private var classTypeID: Int,
    private var cropDetailsFragment: CropDetailsFragment,
    private var dialogMain: Dialog
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The !! throws if the binding is null and smart-casts it, so the later uses need no null
        // checks. The crop-name error is hidden as soon as a name is picked.
        addCropbinding!!.constrainErrorCropName.visibility = View.GONE
        val selectedCropList = parent?.getItemAtPosition(position)
        // The cast requires the adapter to hold CropListId items. A null item or a null parent
        // makes it throw, and so does a null cropId or categoryId below.
        val cropList = selectedCropList as CropListId
        // classTypeID: 1 = perennial, 2 = densely, 3 = seasonal
        when (classTypeID) {
            1 -> {
                cropDetailsFragment.cropNamePerennial = ""
                cropDetailsFragment.cropNamePerennial = cropList.cropName.toString()
                cropDetailsFragment.selectedCropIdPerennial = cropList.cropId!!
                cropDetailsFragment.selectedCropCategoryPerennial = cropList.categoryId!!
                cropDetailsFragment.selectedCropCategoryNamePerennial =
                    cropList.categoryName.toString()
                addCropbinding.cropCategoryAutoCompleteView.setText(cropDetailsFragment.selectedCropCategoryNamePerennial)
            }
            2 -> {
                cropDetailsFragment.cropNameDensely = ""
                cropDetailsFragment.cropNameDensely = cropList.cropName.toString()
                cropDetailsFragment.selectedCropIdDensely = cropList.cropId!!
                cropDetailsFragment.selectedCropCategoryDensely = cropList.categoryId!!
                cropDetailsFragment.selectedCropCategoryNameDensely =
                    cropList.categoryName.toString()
                addCropbinding.cropCategoryAutoCompleteView.setText(cropDetailsFragment.selectedCropCategoryNameDensely)
            }
            3 -> {
                cropDetailsFragment.cropNameSeasonal = ""
                cropDetailsFragment.cropNameSeasonal = cropList.cropName.toString()
                cropDetailsFragment.selectedCropIdSeasonal = cropList.cropId!!
                cropDetailsFragment.selectedCropCategorySeasonal = cropList.categoryId!!
                cropDetailsFragment.selectedCropCategoryNameSeasonal =
                    cropList.categoryName.toString()
                addCropbinding.cropCategoryAutoCompleteView.setText(cropDetailsFragment.selectedCropCategoryNameSeasonal)
            }
        }

        // Disabling and unfocusing the category view stops the user from editing a category that
        // was set from the chosen crop.
        addCropbinding.cropCategoryAutoCompleteView.isEnabled = false
        addCropbinding.cropCategoryAutoCompleteView.isFocusable = false

        // Any result other than false takes the countable branch. cropVariety runs after either
        // setup call.
        if (cropList.isCountable() == false) {
            cropDetailsFragment.ifCountableFalse(dialogMain, classTypeID, addCropbinding)
            cropDetailsFragment.cropVariety(dialogMain, classTypeID, addCropbinding)
        } else {
            cropDetailsFragment.ifCountableTrue(dialogMain, classTypeID, addCropbinding)
            cropDetailsFragment.cropVariety(dialogMain, classTypeID, addCropbinding)
        }

        cropDetailsFragment.saveInDraft(
            classTypeID = 1,
            selectCropTypeEditable = classTypeID,
            addCropbinding = addCropbinding
        )

        // The cast throws if the fragment has no activity. The keyboard is hidden through tvArea's
        // window token.
        val inputMethodManager =
            cropDetailsFragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(addCropbinding?.tvArea?.windowToken, 0)
    }
}
