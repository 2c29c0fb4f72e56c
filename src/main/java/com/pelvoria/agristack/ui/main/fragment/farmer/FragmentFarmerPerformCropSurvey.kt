/*
 * Lists the stored plots whose survey is still pending and starts PerformCropSurveyActivity when
 * one is tapped. The plot list is read once, when the view is created, so it shows the store as it
 * was at that moment.
 */
package com.pelvoria.agristack.ui.main.fragment.farmer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.databinding.FragmentFarmerPerformCropSurveyBinding
import com.pelvoria.agristack.ui.activity.PerformCropSurveyActivity
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.main.adapter.FragmentClickDispatcher
import com.pelvoria.agristack.ui.main.adapter.farmerAdapter.AdapterFarmerPerformCropSurvey
import com.pelvoria.agristack.utils.AdapterClickListener
import com.pelvoria.agristack.utils.Const

/**
 * The stored plots whose survey is pending; "start crop survey" opens the crop survey activity.
 */
class FragmentFarmerPerformCropSurvey : BaseFragment() {
    lateinit var binding: FragmentFarmerPerformCropSurveyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFarmerPerformCropSurveyBinding.inflate(inflater, container, false)
        binding.imvBack.setOnClickListener(FragmentClickDispatcher(this, 9))
        // Filtered by the pending-status constant, with "Surveyor" passed as the second argument.
        val plots = MyApplication.dbAllPlotData.getSurveyPendingData(Const.SURVEY_PENDING, "Surveyor")
        binding.rvTaskList.adapter = AdapterFarmerPerformCropSurvey(plots, object : AdapterClickListener {
            override fun onItemClick(view: View?, position: Int, obj: Any?, secondObj: Any?) {
                // The tapped position and plot are not passed on: the activity is started with an
                // intent that carries no extras.
                startActivity(Intent(requireContext(), PerformCropSurveyActivity::class.java))
            }
        })
        return binding.root
    }

    /**
     * The static onViewClick takes the fragment and the clicked view, ignores the view and
     * navigates up.
     */
    companion object {
        @JvmStatic
        fun onViewClick(f: FragmentFarmerPerformCropSurvey, v: View) = f.navigateUp()
    }
}
