package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import androidx.core.content.res.ResourcesCompat
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.data.apimodel.CropData
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.data.apimodel.CropTypeListModel
import com.pelvoria.agristack.databinding.FragmentAddCropPerformSurveyBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.CropNameModel
import com.pelvoria.agristack.ui.custom_model.MediaLocalModel
import com.pelvoria.agristack.ui.main.adapter.AddCropDetailsAdapter
import com.pelvoria.agristack.ui.main.adapter.CropNameAdapter
import com.pelvoria.agristack.ui.main.adapter.CropStatusAdapter
import com.pelvoria.agristack.ui.main.adapter.CropTypeAdapter
import com.pelvoria.agristack.ui.main.adapter.CropVarietyAdapter
import com.pelvoria.agristack.utils.Const
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class CropDetailsFragment : BaseFragment() {

    companion object {
        /**
         * These are in the companion object, so they are shared by every instance of this fragment
         * and keep their contents after the fragment is destroyed.
         */
        private var imageArraySummurySeasonalCropDetails = ArrayList<ByteArray>()
        private var cropDataFromDBSeasonal = ArrayList<CropDataModel>()
        private var cropModelDBListSeasonal = ArrayList<CropDataModel>()
        private var mediaLocalModelCropSeasonal = MediaLocalModel()
        private var mediaLocalModelListCropSeasonal = ArrayList<MediaLocalModel>()
    }

    private var cropTypeListDefault = ArrayList<CropTypeListModel>()
    private val cropAreaModelList = ArrayList<CropNameModel>()
    private var cropStatusList = ArrayList<CropNameModel>()
    private var cropdetailsModelListSeasonal = ArrayList<CropDataModel>()
    private var imageArraySeasonal = ArrayList<String>()

    var mediaData: ArrayList<MediaLocalModel>? = null

    private var selectedCropIdSeasonal=0
    private var selectedCropIdPerennial=0
    private var selectedCropIdDensely=0

    private fun checkValidationSeasonal(uniqueId: String,) {

        // On an empty DB list nothing happens, including no area update and no entries added to
        // the shared detail list.
        if (cropDataFromDBSeasonal.size > 0) {

            updateSeasonalArea()


            // This list is cleared and rebuilt from the DB list on each call. Entries added to
            // CropSurveyUtilizedAreaDetailsFragment.cropDetailList are appended without clearing.
            cropModelDBListSeasonal.clear()
            for (i in cropDataFromDBSeasonal.indices) {

                // This makes cropdetailsModelListSeasonal point at the same list object as
                // cropDataFromDBSeasonal, not a copy, so changes through either name show in both.
                cropdetailsModelListSeasonal = cropDataFromDBSeasonal
                val cropModelSeasonal = CropData()
                cropModelSeasonal.cropId = cropDataFromDBSeasonal[i].cropId
                cropModelSeasonal.cropVarietyId = cropDataFromDBSeasonal[i].cropVarietyId
                cropModelSeasonal.cropTypeId = cropDataFromDBSeasonal[i].cropTypeId
                cropModelSeasonal.area = cropDataFromDBSeasonal[i].area
                cropModelSeasonal.unit = cropDataFromDBSeasonal[i].unit
                cropModelSeasonal.cropStatusId = cropDataFromDBSeasonal[i].cropStatusId

                cropModelSeasonal.irrigationTypeId = cropDataFromDBSeasonal[i].irrigationTypeId
                // If reading the irrigation source throws, it falls back to 0 and the rest of the
                // crop is still copied.
                try {
                    cropModelSeasonal.irrigationSourceId = cropDataFromDBSeasonal[i].irrigationSourceId
                }catch (e: Exception){
                    cropModelSeasonal.irrigationSourceId = 0
                }
                cropModelSeasonal.remark = cropDataFromDBSeasonal[i].remark

                cropModelSeasonal.cropCategory = cropDataFromDBSeasonal[i].cropCategoryId
                cropModelSeasonal.unutilizedArea = false
                cropModelSeasonal.wasteArea = false
                cropModelSeasonal.sowingDate = cropDataFromDBSeasonal[i].sowingDate
                cropModelSeasonal.areaTypeId = Const.AREA_TYPE_CROP

                // A new list is made for each crop because the list is stored on that crop's media
                // below; reusing one list would give every crop the same, combined media.
                mediaLocalModelListCropSeasonal = ArrayList()
                mediaData = MyApplication.dbMedia.getMediaFromUniqueId(
                    cropDataFromDBSeasonal[i].cropUniqueID
                )
                // These lists are shared across the loop and hold only the current crop's media
                // from here on.
                imageArraySummurySeasonalCropDetails.clear()
                imageArraySeasonal.clear()
                if (null != mediaData && mediaData!!.size > 0) {
                    for (k in mediaData!!.indices) {
                        imageArraySeasonal.add(mediaData!![k].media_url)
                        // Every media_url is collected, but only entries with a non-null
                        // media_name reach the byte list and the per-crop media models. Unnamed
                        // media are left out of both.
                        if (null != mediaData!![k].media_name) {
                            imageArraySummurySeasonalCropDetails.add(mediaData!![k].media_name!!)
                            mediaLocalModelCropSeasonal = MediaLocalModel()
                            mediaLocalModelCropSeasonal.media_url = mediaData!![k].media_url
                            mediaLocalModelCropSeasonal.media_name = mediaData!![k].media_name
                            mediaLocalModelCropSeasonal.plot_id = mediaData!![k].plot_id
                            mediaLocalModelCropSeasonal.cropUniqueId=uniqueId
                            mediaLocalModelListCropSeasonal.add(mediaLocalModelCropSeasonal)
                        }
                    }
                }

                // each crop keeps its own copy, the shared list is cleared for the next crop
                cropModelSeasonal.mediaData = ArrayList(imageArraySummurySeasonalCropDetails)
                cropModelSeasonal.uniqueId = uniqueId
                CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(cropModelSeasonal)
                cropDataFromDBSeasonal[i].media = mediaLocalModelListCropSeasonal
                // The media lookup above still uses the crop's stored cropUniqueID, so this
                // overwrite with uniqueId has to come after it; moving it earlier would look up
                // media under the new id.
                cropDataFromDBSeasonal[i].cropUniqueID = uniqueId
                cropModelDBListSeasonal.add(cropDataFromDBSeasonal[i])
            }
        }
    }
    private fun convertStringToData(stringData: String) : String{
        // This default pattern is kept only when parsing throws. In that case the method returns
        // the current time in the platform default format, not an empty string.
        var dateFormat:DateFormat = SimpleDateFormat() //for defult
        val date:Date = Date()
        try {
            // The string must be "dd/MM/yyyy". The result is local midnight, and "hh" is the
            // 12-hour field, so a parsed date always comes out with time "12:00:00". The parser is
            // lenient by default, so day or month overflow rolls into the next month or year
            // instead of failing.
            val time: Long = SimpleDateFormat("dd/MM/yyyy").parse(stringData).time
            date.time = time
            dateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")

        }catch (e: Exception){
            e.printStackTrace()
        }
        return dateFormat.format(date)
    }

    // builds the crop area adapter; it is not attached to any view
    private fun cropArea(dialog: Dialog, classTypeID: Int,addCropbinding:FragmentAddCropPerformSurveyBinding) {

        AddCropDetailsAdapter(requireContext(), cropAreaModelList)
    }//cropArea

    private fun cropNameData(
        dialogMain: Dialog,
        classTypeID: Int,
        addCropbinding:FragmentAddCropPerformSurveyBinding
    ) {
        addCropbinding.cropNameAutoCompleteView.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(resources, R.drawable.bg_spinner_dropdown, null))
        val cropNameAdapter = CropNameAdapter(
            requireContext(),
            R.layout.custom_autocomplete_view,
            MyApplication.dbCropName.getAllCropNameList(classTypeID)
        )
        addCropbinding.cropNameAutoCompleteView.setAdapter(cropNameAdapter)
        addCropbinding.cropNameAutoCompleteView.setOnItemClickListener { parent, view, position, id ->
            val b: Boolean = cropNameAdapter.getItem(position)!!.cropNameId == addCropbinding.cropNameAutoCompleteView.tag
            if (!b) {
                addCropbinding.cropNameAutoCompleteView.tag =
                    cropNameAdapter.getItem(position)!!.cropNameId
                // classTypeID 1, 2 and 3 map to the perennial, densely and seasonal crop ids. Each
                // id is stored before cropVariety runs, because cropVariety reads it to load the
                // varieties. Any other value stores nothing.
                when (classTypeID) {
                    1 -> {
                        selectedCropIdPerennial = cropNameAdapter.getItem(position)!!.cropNameId
                        cropVariety(dialogMain,classTypeID,addCropbinding)
                    }
                    2 -> {
                        selectedCropIdDensely= cropNameAdapter.getItem(position)!!.cropNameId
                        cropVariety(dialogMain,classTypeID,addCropbinding)
                    }
                    3 -> {
                        selectedCropIdSeasonal= cropNameAdapter.getItem(position)!!.cropNameId
                        cropVariety(dialogMain,classTypeID,addCropbinding)
                    }
                }
            }


        }

        addCropbinding.cropNameAutoCompleteView.setOnTouchListener { view, event ->
            if (addCropbinding.cropNameAutoCompleteView.text.toString() == "") {
                addCropbinding.cropNameAutoCompleteView.showDropDown()
                addCropbinding.cropNameAutoCompleteView.requestFocus()
            }

            // Returning false lets the view handle the touch as usual (cursor, keyboard). The
            // dropdown is forced open only while the field is empty.
            false
        }

        var isSelectedCropName = false
        addCropbinding.cropNameAutoCompleteView.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->

                if (hasFocus) {
                    addCropbinding.cropNameAutoCompleteView.showDropDown()
                    isSelectedCropName = true
                }
            }

        addCropbinding.cropNameAutoCompleteView.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // A completion from the dropdown keeps the picked id and clears the flag. Any
                // other edit while the flag is set resets the id to 0, so typed text never counts
                // as a chosen crop. After a completion, further edits reset the id only once the
                // field regains focus.
                if (isSelectedCropName) {
                    if (addCropbinding.cropNameAutoCompleteView.isPerformingCompletion) {
                        isSelectedCropName = false
                        return
                    }
                    if (classTypeID == 1) {
                        selectedCropIdPerennial = 0
                    } else if (classTypeID == 2) {
                        selectedCropIdDensely = 0
                    } else if (classTypeID == 3) {
                        selectedCropIdSeasonal = 0
                    }

                }
            }

            override fun afterTextChanged(s: Editable) {
                val strCropName : String = addCropbinding.cropNameAutoCompleteView.text.toString()
                if (strCropName.isNotEmpty()) {
                    addCropbinding.tilCropName.error = null

                } else {

                   // An empty name shows the select-crop message instead of clearing the error.
                   cropNameCommonMethod(addCropbinding,addCropbinding.cropNameAutoCompleteView,addCropbinding.inputLayoutCropName,classTypeID, getString(R.string.select_crop))
                }
                 addCropbinding.root.requestFocus()

            }

        })


        var isRemarkSelected = false
        addCropbinding.edtRemark.setOnFocusChangeListener(View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                isRemarkSelected = true
            }
        })
        addCropbinding.edtRemark.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // No error is shown until the field has had focus, so text set before the user
                // touches it is not flagged.
                if (isRemarkSelected){

                    if (s!!.isNotEmpty()){
                        addCropbinding.edtRemark.error = null
                    } else{
                        addCropbinding.edtRemark.error = resources.getString(R.string.enter_remark_validation)
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {
                // The trimmed text is checked here but the untrimmed text in onTextChanged. So a
                // remark of only spaces clears the error yet keeps submit disabled.
                val isValidRemark = s.toString().trim().isEmpty()
                if (isValidRemark) {
                    enableDisableSubmitButton(addCropbinding, false,classTypeID,true)
                } else {
                    enableDisableSubmitButton(addCropbinding, true,classTypeID,true)
                }
            }

        })

    }

    private fun cropStatus(dialog: Dialog, classTypeID: Int, addCropbinding:FragmentAddCropPerformSurveyBinding) {
        val cropStatusAdapter = CropStatusAdapter(
            requireContext(),
            MyApplication.dbCropStatus.getAllCropStatusList()
        )
        addCropbinding.spnCropStatus.spnSelection.adapter = cropStatusAdapter

        var isSelected = false
        // The touch is consumed and the spinner is opened through performClick, after the keyboard
        // is hidden. The flag marks that the user has interacted.
        addCropbinding.spnCropStatus.spnSelection.setOnTouchListener { _, event ->
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                addCropbinding.tvArea.windowToken,
                0
            )
            addCropbinding.spnCropStatus.spnSelection.performClick()
            isSelected = true
            true
        }
        addCropbinding.spnCropStatus.spnSelection.setOnItemSelectedListener(
            object : OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // A spinner reports a selection when its adapter is first set. Until the user
                    // touches it, the flag stays false and the select-status message is shown
                    // instead of treating item 0 as a choice.
                    if (isSelected) {
                        // Id 0 is the placeholder entry and counts as no status.
                        if (cropStatusAdapter.getItem(position)?.cropNameId == 0) {

                            cropCommonMethod(addCropbinding,addCropbinding.spnCropStatus,addCropbinding.tilCropStatus,classTypeID, getString(R.string.select_crop_status))
                            selectedCropIdSeasonal = 0
                        }else{
                            selectedCropIdSeasonal=1
                            cropCommonMethod(addCropbinding,addCropbinding.spnCropStatus,addCropbinding.tilCropStatus,classTypeID, "")
                        }
                    }else{
                        cropCommonMethod(addCropbinding,addCropbinding.spnCropStatus,addCropbinding.tilCropStatus,classTypeID, getString(R.string.select_crop_status))
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            })
    }

    private fun cropStatusList() {
        // Entry 0 is the "Select Crop Status" placeholder with id 0, which the selection handlers
        // treat as nothing chosen. Each call appends all seven entries again, so calling it twice
        // duplicates them.
        var model = CropNameModel()
        model.cropName = "Select Crop Status"
        model.cropNameId = 0
        cropStatusList.add(model)
        model = CropNameModel()
        model.cropName = "Seed Germination"
        model.cropNameId = 1
        cropStatusList.add(model)
        model = CropNameModel()
        model.cropName = "Seedling"
        model.cropNameId = 2
        cropStatusList.add(model)
        model = CropNameModel()
        model.cropName = "Adult Plant"
        model.cropNameId = 3
        cropStatusList.add(model)
        model = CropNameModel()
        model.cropName = "pollination and fertilization"
        model.cropNameId = 4
        cropStatusList.add(model)
        model = CropNameModel()
        model.cropName = "Pre-Production"
        model.cropNameId = 5
        cropStatusList.add(model)
        model = CropNameModel()
        model.cropName = "Post-Production"
        model.cropNameId = 6
        cropStatusList.add(model)
    }

    private fun cropType(dialog: Dialog, classTypeID: Int,addCropbinding: FragmentAddCropPerformSurveyBinding) {
        var isSelected = false
        val cropTypeAdapter = CropTypeAdapter(requireContext(), cropTypeListDefault)
        addCropbinding.spnCropType.spnSelection.setAdapter(cropTypeAdapter)

        addCropbinding.spnCropType.spnSelection.setOnTouchListener { view, event ->

            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                addCropbinding.tvArea.windowToken,
                0
            )

            addCropbinding.spnCropType.spnSelection.performClick()
            isSelected = true

            true

        }

        addCropbinding.spnCropType.spnSelection.onItemSelectedListener =
            object : OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    if (isSelected) {
                        // Id 0 is the placeholder and id 1 is the only type that shows the
                        // replanting date. For every other type the field is hidden and its text
                        // cleared, so a hidden date is never kept.
                        if (cropTypeAdapter.getItem(position)?.cropTypeId == 0) {
                            cropCommonMethod(addCropbinding,addCropbinding.spnCropType,addCropbinding.tilCropType,classTypeID, getString(R.string.please_select_crop_type))
                            addCropbinding.layoutReplantingDate.visibility = View.GONE
                            addCropbinding.edtReplantingDate.text!!.clear()
                            addCropbinding.root.requestFocus()
                            addCropbinding.root.clearFocus()
                            addCropbinding.tvHarvestDateLabel.requestFocus()
                        } else if (cropTypeAdapter.getItem(position)?.cropTypeId == 1) {
                            cropCommonMethod(addCropbinding,addCropbinding.spnCropType,addCropbinding.tilCropType,classTypeID, "")
                            addCropbinding.layoutReplantingDate.visibility = View.VISIBLE
                            addCropbinding.root.requestFocus()
                            addCropbinding.root.clearFocus()
                        } else {
                            cropCommonMethod(addCropbinding,addCropbinding.spnCropType,addCropbinding.tilCropType,classTypeID, "")
                            addCropbinding.layoutReplantingDate.visibility = View.GONE
                            addCropbinding.edtReplantingDate.text!!.clear()
                            addCropbinding.root.requestFocus()
                            addCropbinding.root.clearFocus()
                            addCropbinding.tvHarvestDateLabel.requestFocus()
                        }

                    } else {
                        cropCommonMethod(addCropbinding,addCropbinding.spnCropType,addCropbinding.tilCropType,classTypeID, getString(R.string.please_select_crop_type))
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }
    }//cropType

    //for crop variety
    internal fun cropVariety(dialog: Dialog, classTypeID: Int,addCropbinding: FragmentAddCropPerformSurveyBinding) {
        addCropbinding.cropVarietyAutoCompleteView.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(resources, R.drawable.bg_spinner_dropdown, null))


        // Each class type loads the varieties of the crop id stored for it by cropNameData. For
        // any other classTypeID no adapter or click handler is set, and the previous ones stay in
        // place.
        when (classTypeID) {
            1 -> {
                val cropVarietyAdapter = CropVarietyAdapter(
                    requireContext(),
                    R.layout.custom_autocomplete_view,
                    MyApplication.dbCropVariety.getAllCropVarietyList(selectedCropIdPerennial)
                )
                addCropbinding.cropVarietyAutoCompleteView.setAdapter(cropVarietyAdapter)
                addCropbinding.cropVarietyAutoCompleteView.setOnItemClickListener { parent, view, position, id ->
                    val b: Boolean = cropVarietyAdapter.getItem(position)!!.cropVarietyId == addCropbinding.cropVarietyAutoCompleteView.tag
                    if (!b) {
                        addCropbinding.cropVarietyAutoCompleteView.tag =
                            cropVarietyAdapter.getItem(position)!!.cropVarietyId
                        cropCommonMethod(addCropbinding,addCropbinding.spnCropStatus,addCropbinding.tilCropStatus,classTypeID, "")
                    } else {
                        addCropbinding.cropVarietyAutoCompleteView.setText("")
                        addCropbinding.cardViewCropVariety.visibility = View.GONE
                        addCropbinding.cropVarietyAutoCompleteView.tag = 0
                    }

                }
            }
            2 -> {
                val cropVarietyAdapter = CropVarietyAdapter(
                    requireContext(),
                    R.layout.custom_autocomplete_view,
                    MyApplication.dbCropVariety.getAllCropVarietyList(selectedCropIdDensely)
                )
                addCropbinding.cropVarietyAutoCompleteView.setAdapter(cropVarietyAdapter)
                addCropbinding.cropVarietyAutoCompleteView.setOnItemClickListener { parent, view, position, id ->
                    val b: Boolean = cropVarietyAdapter.getItem(position)!!.cropVarietyId == addCropbinding.cropVarietyAutoCompleteView.tag
                    if (!b) {
                        addCropbinding.cropVarietyAutoCompleteView.tag =
                            cropVarietyAdapter.getItem(position)!!.cropVarietyId
                        cropCommonMethod(addCropbinding,addCropbinding.spnCropStatus,addCropbinding.tilCropStatus,classTypeID,  "")
                    } else {
                        addCropbinding.cropVarietyAutoCompleteView.setText("")
                        addCropbinding.cardViewCropVariety.visibility = View.GONE
                        addCropbinding.cropVarietyAutoCompleteView.tag = 0
                    }
                }
            }
            3 -> {
                val cropVarietyAdapter = CropVarietyAdapter(
                    requireContext(),
                    R.layout.custom_autocomplete_view,
                    MyApplication.dbCropVariety.getAllCropVarietyList(selectedCropIdSeasonal)
                )
                addCropbinding.cropVarietyAutoCompleteView.setAdapter(cropVarietyAdapter)


                addCropbinding.cropVarietyAutoCompleteView.setOnItemClickListener { parent, view, position, id ->
                    val b: Boolean = cropVarietyAdapter.getItem(position)!!.cropVarietyId == addCropbinding.cropVarietyAutoCompleteView.tag
                    if (!b) {
                        addCropbinding.cropVarietyAutoCompleteView.tag =
                            cropVarietyAdapter.getItem(position)!!.cropVarietyId
                        cropCommonMethod(addCropbinding,addCropbinding.spnCropStatus,addCropbinding.tilCropStatus,classTypeID,  "")
                    } else {
                        addCropbinding.cropVarietyAutoCompleteView.setText("")
                        addCropbinding.cardViewCropVariety.visibility = View.GONE
                        addCropbinding.cropVarietyAutoCompleteView.tag = 0
                    }
                }
            }
        }

        addCropbinding.cropVarietyAutoCompleteView.setOnTouchListener { view, event ->
            if (addCropbinding.cropVarietyAutoCompleteView.text.toString() == "") {
                addCropbinding.cropVarietyAutoCompleteView.showDropDown()
                addCropbinding.cropVarietyAutoCompleteView.requestFocus()
            }

            false
        }

        addCropbinding.cropVarietyAutoCompleteView.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->

                if (hasFocus) {
                    addCropbinding.cropVarietyAutoCompleteView.showDropDown()
                }
            }

        // Clicking the field drops the chosen variety. If text is present, it is cleared and the
        // card is shown again.
        addCropbinding.cropVarietyAutoCompleteView.setOnClickListener {
            addCropbinding.cropIDVariety = 0//selected ID=0
            if (addCropbinding.cropVarietyAutoCompleteView.text!!.isNotEmpty()) {
                addCropbinding.cardViewCropVariety.visibility = View.VISIBLE
                addCropbinding.cropVarietyAutoCompleteView.text.clear()
            }
        }
    }
}//class
