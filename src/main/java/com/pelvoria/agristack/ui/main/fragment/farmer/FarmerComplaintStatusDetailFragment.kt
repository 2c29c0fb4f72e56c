package com.pelvoria.agristack.ui.main.fragment.farmer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.data.apimodel.FarmerPlotData
import com.pelvoria.agristack.databinding.FragmentFarmerComplaintStatusDetailBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.main.adapter.farmerAdapter.FarmerViewPager
import com.pelvoria.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.pelvoria.agristack.utils.Const

/**
 * A complaint: the plot My task chose (MyTaskFragment.allPlotData), else the rejected plot at the
 * given position (the first one when no position comes, as from the farmer dashboard), its header and its survey in tabs with the photos of each row. The
 * toolbar leads back, or on to raising an objection; the plot card to the surveys viewed.
 */
class FarmerComplaintStatusDetailFragment : BaseFragment() {
    lateinit var binding: FragmentFarmerComplaintStatusDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFarmerComplaintStatusDetailBinding.inflate(inflater, container, false)
        val position = arguments?.takeIf { it.containsKey("position") }
            ?.let { FarmerComplaintStatusDetailFragmentArgs.fromBundle(it).position } ?: 0
        val plot = if (findNavController().previousBackStackEntry?.destination?.id == R.id.myTaskFragment) MyApplication.dbAllPlotData.getFarmerPlotData(MyTaskFragment.allPlotData.farmlandPlotRegistryId!!)
            else MyApplication.dbAllPlotData.getSurveyRejectedData(Const.REJECTED).getOrNull(position)
        binding.toolbarLayout.txtTitle.text = getString(R.string.complaint_status)
        binding.txtTitleName.text = plot?.rejectedRemark
        binding.tvDistrict.text = plot?.districtName
        binding.tvSubDistrict.text = plot?.subDistrictName
        binding.tvVillage.text = plot?.villageName
        binding.tvSurveyNo.text = plot?.surveyNumber
        binding.tvSubSurveyNo.text = plot?.subSurveyNumber
        showSurvey(this, binding.pager, binding.tabLayout, plot)
        binding.toolbarLayout.imgBack.setOnClickListener { navigateUp() }
        binding.toolbarLayout.imgRaisedObjection.setOnClickListener {
            navigateTo(FarmerComplaintStatusDetailFragmentDirections.actionFarmerComplaintStatusDetailFragment2ToRaisedObjectionFragment2())
        }
        binding.llViewCrop.setOnClickListener {
            navigateTo(FarmerComplaintStatusDetailFragmentDirections.actionFarmerComplaintStatusDetailFragment2ToFarmerViewCropSurveyFragment())
        }
        return binding.root
    }

    companion object {
        /** The photos of each row shown, one list per row, by kind of area. */
        val utilizedImages = ArrayList<ArrayList<ByteArray>>()
        val vacantImages = ArrayList<ArrayList<ByteArray>>()
        val harvestedImages = ArrayList<ArrayList<ByteArray>>()
        val cropDetailImages = ArrayList<ArrayList<ByteArray>>()
        /** The rows of each tab, by kind of area. */
        val surveyRows = HashMap<Int, ArrayList<CropDataModel>>()

        /**
         * One tab per kind of area, in the survey summary's order (non-agricultural, fallow,
         * harvested, crops): the plot's rows stored under its review number, each with its photos.
         */
        fun showSurvey(fragment: Fragment, pager: ViewPager, tabs: TabLayout, plot: FarmerPlotData?) {
            val pages = FarmerViewPager(fragment.childFragmentManager)
            val kinds = listOf(
                Triple(Const.AREA_TYPE_UNUTILIZED, R.string.non_agri_area, utilizedImages),
                Triple(Const.AREA_TYPE_WASTE, R.string.fallow_area, vacantImages),
                Triple(Const.AREA_TYPE_HARVESTED, R.string.harvested_area, harvestedImages),
                Triple(Const.AREA_TYPE_CROP, R.string.crop_details, cropDetailImages)
            )
            for ((areaType, title, images) in kinds) {
                images.clear()
                val rows = if (plot == null) ArrayList()
                else MyApplication.dbCropDetail.getCropDetail(plot.farmlandPlotRegistryId!!, areaType, plot.reviewNo)
                for (row in rows) {
                    row.landType = fragment.getString(title)
                    row.imageArray = MyApplication.dbMedia.getMediaFromUniqueId(row.uniqueId).mapNotNullTo(ArrayList()) { it.media_name }
                    images.add(row.imageArray!!)
                }
                surveyRows[areaType] = rows
                pages.addFragment(FarmerSurveyDetailFragment().apply { arguments = bundleOf("areaType" to areaType) }, fragment.getString(title))
            }
            pager.adapter = pages
            tabs.setupWithViewPager(pager)
        }
    }
}
