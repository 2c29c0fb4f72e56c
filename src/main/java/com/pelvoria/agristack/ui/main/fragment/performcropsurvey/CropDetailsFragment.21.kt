package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import com.pelvoria.agristack.R
import com.pelvoria.agristack.data.apimodel.CropTypeListModel
import com.pelvoria.agristack.data.apimodel.CropVarietyListId
import com.pelvoria.agristack.data.apimodel.UnitNameModel
import com.pelvoria.agristack.databinding.FragmentAddCropPerformSurveyBinding
import com.pelvoria.agristack.databinding.FragmentCropDetailsBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.CropNameModel
import com.pelvoria.agristack.ui.custom_model.CropSurveyOwnerAreaModel
import com.pelvoria.agristack.ui.custom_model.MediaLocalModel
import com.pelvoria.agristack.utils.FileUtil
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import java.math.BigDecimal

@SuppressLint("SuspiciousIndentation")
class CropDetailsFragment : BaseFragment() {

    lateinit var binding: FragmentCropDetailsBinding
    var addCropbinding: FragmentAddCropPerformSurveyBinding? = null
    lateinit var fileUtil: FileUtil
    lateinit var captureImageHandling: ActivityResultLauncher<*>

    /**
     * The private set properties can be read from outside, but only this class replaces the list;
     * callers can still change its contents.
     */
    var cropTypeListWithoutBoundary = arrayListOf<CropTypeListModel>()
        private set
    var cropTypeListAll = arrayListOf<CropTypeListModel>()
    var cropTypeListDefault = arrayListOf<CropTypeListModel>()
        private set
    var cropStatusList = arrayListOf<CropNameModel>()
    var irrigationList = arrayListOf<CropNameModel>()
        private set
    var irrigationTypeList = arrayListOf<CropNameModel>()
        private set
    var unitNameList = arrayListOf<UnitNameModel>()
        private set
    var selectedCropIdPerennial = 0
        private set
    var selectedCropIdDensely = 0
        private set
    var selectedCropCategoryPerennial = 0
        private set
    var selectedCropCategoryDensely = 0
        private set
    var cropStatusIdPerennial = 0
    var cropStatusIdDensely = 0
    var cropStatusIdSeasonal = 0

    var cropStatusNamePerennial = ""

    var cropStatusNameDensely = ""

    var cropStatusNameSeasonal = ""

    var cropTypeIdPerennial = 0
    var cropTypeIdDensely = 0
    var cropTypeIdSeasonal = 0
    var selectedUnitIdPerennial = 0
        private set
    var selectedUnitIdDensely = 0
        private set
    var selectedUnitIdSeasonal = 0
        private set
    var unitNamePerennial = ""
        private set
    var unitNameDensely = ""
        private set
    var unitNameSeasonal = ""
        private set
    var cropTypePerennial = ""
        private set
    var cropTypeDensely = ""
    var cropTypeSeasonal = ""
        private set
    var cropAreaPerennial = ""

    var irrigationTypeIdPerennial = 0
        private set
    var irrigationTypeIdDensely = 0
        private set
    var irrigationTypeIdSeasonal = 0
        private set
    var sourceIrrigationTypeIdPerennial = 0
        private set
    var sourceIrrigationTypeIdDensely = 0
        private set
    var sourceIrrigationTypeIdSeasonal = 0
        private set
    var irrigationTypeNamePerennial = ""
        private set
    var irrigationTypeNameDensely = ""
        private set
    var irrigationTypeNameSeasonal = ""
        private set
    var sourceIrrigationTypeNamePerennial = ""
        private set
    var sourceIrrigationTypeNameDensely = ""
        private set
    var sourceIrrigationTypeNameSeasonal = ""
        private set
    var cropNamePerennial = ""
    var cropNameDensely = ""
    var cropNameSeasonal = ""
    var cropVarietyPerennial = ""
        private set
    var cropVarietyDensely = ""
        private set
    var cropVarietySeasonal = ""
        private set
    var cropAreaDensely = ""
    var cropAreaSeasonal = ""
    var selectedCropCategoryNamePerennial = ""
        private set
    var selectedCropCategoryNameDensely = ""
        private set
    var selectedCropCategoryNameSeasonal = ""
        private set
    var selectedDatePerennial = ""
        private set
    var selectedDateDensely = ""
        private set
    var selectedDateSeasonal = ""
        private set
    var day = 0
        private set
    var month = 0
        private set
    var year = 0
        private set
    var strDate = ""
        private set
    var selectedCropIdSeasonal = 0
        private set
    var selectedCropCategorySeasonal = 0
        private set
    var uniqueIdCropPerennial = ""
        private set
    var uniqueIdCropDensely = ""
        private set
    var uniqueIdCropSeasonal = ""
        private set
    var mediaData: ArrayList<MediaLocalModel>? = null
        private set
    /**
     * These lateinit lists throw on read until assigned.
     */
    lateinit var mediaNameListSessonal: ArrayList<ByteArray>
    lateinit var mediaNameListDense: ArrayList<ByteArray>
    lateinit var mediaNameListPerennial: ArrayList<ByteArray>
    val cropSurveyOwnerAreaModelList = ArrayList<CropSurveyOwnerAreaModel>()
    var maxArea: BigDecimal? = null
        private set

    lateinit var cropVarietyList: ArrayList<CropVarietyListId>

    /**
     * Each flag marks which photo slot the next capture result belongs to. The capture callback
     * clears it.
     */
    var camera1 = false
    var camera2 = false
    var camera3 = false
    var dialog: Dialog? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here rather than at declaration because it needs mActivity, which is only
        // available once the fragment is attached.
        fileUtil = FileUtil(mActivity)
        onPermissionResult()

        // Registration has to happen in onCreate, because AndroidX rejects
        // registerForActivityResult once the fragment is STARTED.
        captureImageHandling = registerForActivityResult(
            StartActivityForResult(),
            { it.apply {
                entity?.let {
                    // The entity must carry a file, or the !! throws. The bytes are written before
                    // any view changes, so the file exists even if no camera flag is set.
                    it.file!!.writeBytes(it.bytes)
                    // The callback uses binding, which is assigned in onCreateView. A result
                    // delivered before the view exists would throw
                    // UninitializedPropertyAccessException.
                    binding.fabPhoto1.visibility = View.GONE
                    // The camera flags choose which photo list gets the image. Only the first true
                    // flag is served and cleared; if none is set, nothing is added.
                    when {
                        camera1 -> {
                            camera1 = false
                            // The recycler gets a zero-filled array of the reported size, not the
                            // captured bytes. The picture itself exists only in the file written
                            // above.
                            updateImageRecycler("add",binding.rvPerennialPhoto1.adapter,ByteArray(it.size.toInt()))
                        }
                        camera2 -> {
                            camera2 = false
                            updateImageRecycler("add",binding.rvPerennialPhoto2.adapter,ByteArray(it.size.toInt()))
                        }
                        camera3 -> {
                            camera3 = false
                            updateImageRecycler("add",binding.rvPerennialPhoto3.adapter,ByteArray(it.size.toInt()))
                        }
                    }
                }
            }})

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentCropDetailsBinding.inflate(inflater, container, false)

        // Binding is assigned before init() runs.
        init()
        return binding.root

    }

    override fun onResume() {
        super.onResume()


    }


    // 1 = perennial, 2 = densely, 3 = seasonal
    fun setClassTypeData(classType: Int) {
        // Each branch shows exactly one add button, one yes/no group and one list, and hides the
        // other two. Any other classType leaves every view as it was.
        when (classType) {
            1 -> {
                binding.tvCropType.text = getString(R.string.is_perinial)
                binding.btnAddCropPerennial.visibility = View.VISIBLE
                binding.btnAddCropDens.visibility = View.GONE
                binding.btnAddCropSeasonal.visibility = View.GONE

                binding.rgYesNoPerennial.visibility = View.VISIBLE
                binding.rgYesNoBiennial.visibility = View.GONE
                binding.rgYesNoSessional.visibility = View.GONE

                binding.rvCropDetailsPerennial.visibility = View.VISIBLE
                binding.rvCropDetailsBianial.visibility = View.GONE
                binding.rvCropDetailsSessional.visibility = View.GONE
            }
            // Class 2 uses the Biennial and Bianial views alongside btnAddCropDens.
            2 -> {
                binding.tvCropType.text = getString(R.string.is_densely)
                binding.btnAddCropDens.visibility = View.VISIBLE
                binding.btnAddCropPerennial.visibility = View.GONE
                binding.btnAddCropSeasonal.visibility = View.GONE

                binding.rgYesNoPerennial.visibility = View.GONE
                binding.rgYesNoBiennial.visibility = View.VISIBLE
                binding.rgYesNoSessional.visibility = View.GONE

                binding.rvCropDetailsPerennial.visibility = View.GONE
                binding.rvCropDetailsBianial.visibility = View.VISIBLE
                binding.rvCropDetailsSessional.visibility = View.GONE
            }
            3 -> {
                binding.tvCropType.text = getString(R.string.is_seasonal)
                binding.btnAddCropSeasonal.visibility = View.VISIBLE
                binding.btnAddCropDens.visibility = View.GONE
                binding.btnAddCropPerennial.visibility = View.GONE

                binding.rgYesNoPerennial.visibility = View.GONE
                binding.rgYesNoBiennial.visibility = View.GONE
                binding.rgYesNoSessional.visibility = View.VISIBLE

                binding.rvCropDetailsPerennial.visibility = View.GONE
                binding.rvCropDetailsBianial.visibility = View.GONE
                binding.rvCropDetailsSessional.visibility = View.VISIBLE
            }
        }
    }




}
