/*
 * Lists the plots of the shared uploaded/approved plot list. A tap opens the farmer dashboard with
 * the row index under "position", and the dashboard reads that index to pick from the same list.
 * The back arrow goes through a FragmentClickDispatcher, and the companion's static onViewClick
 * navigates up.
 */
package com.pelvoria.agristack.ui.main.fragment.farmer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.databinding.FragmentFarmerViewCropSurveyBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.main.adapter.FragmentClickDispatcher
import com.pelvoria.agristack.ui.main.adapter.farmerAdapter.AdapterViewCropSurvey
import com.pelvoria.agristack.utils.AdapterClickListener

/**
 * The stored plots whose survey is uploaded or approved; a tapped plot opens its survey in the
 * farmer dashboard.
 */
class FarmerViewCropSurveyFragment : BaseFragment() {
    lateinit var binding: FragmentFarmerViewCropSurveyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFarmerViewCropSurveyBinding.inflate(inflater, container, false)
        binding.imvBack.setOnClickListener(FragmentClickDispatcher(this, 8))
        binding.rvTaskList.adapter = AdapterViewCropSurvey(MyApplication.dbAllPlotData.farmerPlotUploadedAproveData,
            object : AdapterClickListener {
                override fun onItemClick(view: View?, position: Int, obj: Any?, secondObj: Any?) {
                    // Only the index travels between the screens. The key and the list must
                    // therefore match on both sides, and if the list changes before the dashboard
                    // reads it, a different plot or none is shown.
                    findNavController().navigate(R.id.farmerDashboardFragment, bundleOf("position" to position))
                }
            })
        return binding.root
    }

    companion object {
        @JvmStatic
        fun onViewClick(f: FarmerViewCropSurveyFragment, v: View) = f.navigateUp()
    }
}
