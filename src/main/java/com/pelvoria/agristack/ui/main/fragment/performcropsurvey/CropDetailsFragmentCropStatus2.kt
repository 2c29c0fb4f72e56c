/*
 * Records the crop status picked from a status list into the fragment's id and name fields for
 * this listener's crop class, and hides the crop-status error. The picked row is read from the
 * adapter's dataSource by position. A draft save follows only while the shared isSelected flag is
 * true, so the status fields update even when no draft is written.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.view.View
import android.widget.AdapterView

import com.pelvoria.agristack.data.apimodel.CropStatusListModel
import com.pelvoria.agristack.databinding.FragmentAddCropPerformSurveyBinding
import com.pelvoria.agristack.ui.main.adapter.CropStatusAdapter

import kotlin.jvm.internal.Ref

class CropDetailsFragmentCropStatus2(
    private var classTypeID: Int,
    private val cropDetailsFragment: CropDetailsFragment,
    private val areaAdapter: CropStatusAdapter,
    private val addCropbinding: FragmentAddCropPerformSurveyBinding,
    private var isSelected: Ref.BooleanRef,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // classTypeID: 1 = perennial, 2 = densely, 3 = seasonal
        when (classTypeID) {
            1 -> {
                // Throws if the row is not a CropStatusListModel or if its cropStatusId is null,
                // because the !! applies after toInt().
                cropDetailsFragment.cropStatusIdPerennial =
                    (areaAdapter.dataSource[position] as CropStatusListModel).cropStatusId?.toInt()!!
                cropDetailsFragment.cropStatusNamePerennial =
                    (areaAdapter.dataSource[position] as CropStatusListModel).cropStatusType.toString()
                addCropbinding.constrainErrorCropStatus.visibility = View.GONE
            }
            2 -> {
                cropDetailsFragment.cropStatusIdDensely =
                    (areaAdapter.dataSource[position] as CropStatusListModel).cropStatusId?.toInt()!!
                cropDetailsFragment.cropStatusNameDensely =
                    (areaAdapter.dataSource[position] as CropStatusListModel).cropStatusType.toString()
                addCropbinding.constrainErrorCropStatus.visibility = View.GONE
            }
            3 -> {
                cropDetailsFragment.cropStatusIdSeasonal =
                    (areaAdapter.dataSource[position] as CropStatusListModel).cropStatusId?.toInt()!!
                cropDetailsFragment.cropStatusNameSeasonal =
                    (areaAdapter.dataSource[position] as CropStatusListModel).cropStatusType.toString()
                addCropbinding.constrainErrorCropStatus.visibility = View.GONE
            }
        }

        // isSelected is a shared Ref.BooleanRef, read at selection time. The literal 1 goes in as
        // classTypeID.
        if (isSelected.element) {
            cropDetailsFragment.saveInDraft(
                classTypeID = 1,
                selectCropTypeEditable = classTypeID,
                addCropbinding = addCropbinding
            )
        }
    }

    /**
     * Nothing is cleared here, so the last selected status stays in the fragment's fields.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
