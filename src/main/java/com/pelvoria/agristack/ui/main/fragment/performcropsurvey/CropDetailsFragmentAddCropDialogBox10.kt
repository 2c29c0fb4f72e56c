/*
 * Routes a click on the add-crop dialog's next button to the fragment's validation for this
 * listener's crop class, passing the fragment's add-crop binding. A class value outside 1 to 3
 * makes the click do nothing.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.view.View

class CropDetailsFragmentAddCropDialogBox10(
    private var classTypeID: Int,
    private val cropDetailsFragment: CropDetailsFragment
):View.OnClickListener{

    override fun onClick(view: View?) {
        // classTypeID: 1 = perennial, 2 = densely, 3 = seasonal
        when(classTypeID){
            1->{
                // addCropbinding!! throws if the fragment has no add-crop binding at click time.
                cropDetailsFragment.dialogNextButtonValidationPerennial(classTypeID,cropDetailsFragment.addCropbinding!!)
            }
            2->{
                cropDetailsFragment.dialogNextButtonValidationDensely(classTypeID,cropDetailsFragment.addCropbinding!!)
            }
            3->{
                cropDetailsFragment.dialogNextButtonValidationSeasonal(classTypeID,cropDetailsFragment.addCropbinding!!)
            }
        }

    }
}
