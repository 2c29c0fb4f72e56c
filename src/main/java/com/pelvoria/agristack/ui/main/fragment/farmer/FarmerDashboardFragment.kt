/*
 * Shows the crop survey of one uploaded or approved plot. The plot is picked from the shared plot
 * list by the "position" argument. Drawing the survey into this fragment's pager and tabs is left
 * to FarmerComplaintStatusDetailFragment.showSurvey.
 */
package com.pelvoria.agristack.ui.main.fragment.farmer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.databinding.FragmentFarmerDashboardBinding
import com.pelvoria.agristack.ui.base.BaseFragment

/**
 * The survey of the viewed plot at the given position, in tabs; the toolbar leads back, or to the
 * complaint detail to raise an objection.
 */
class FarmerDashboardFragment : BaseFragment() {
    lateinit var binding: FragmentFarmerDashboardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFarmerDashboardBinding.inflate(inflater, container, false)
        // A missing argument falls back to index 0. An index outside the list gives a null plot
        // instead of an exception, and showSurvey receives that null.
        val plot = MyApplication.dbAllPlotData.farmerPlotUploadedAproveData.getOrNull(arguments?.getInt("position") ?: 0)
        binding.toolbarLayout.txtTitle.text = getString(R.string.view_crop_survey)
        FarmerComplaintStatusDetailFragment.showSurvey(this, binding.pager, binding.tabLayout, plot)
        binding.toolbarLayout.imgBack.setOnClickListener { navigateUp() }
        binding.toolbarLayout.imgRaisedObjection.setOnClickListener {
            navigateTo(FarmerDashboardFragmentDirections.actionFarmerDashboardFragmentToFarmerComplaintStatusDetailFragment())
        }
        return binding.root
    }
}
