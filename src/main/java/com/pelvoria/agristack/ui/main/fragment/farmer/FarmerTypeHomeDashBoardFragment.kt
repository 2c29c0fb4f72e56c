/*
 * Builds the farmer's home list of three task tiles and sends each tapped tile to a navigation
 * destination. The tiles list and the screens array run in parallel: a tile's index in tiles
 * selects the destination id at the same index in screens.
 */
package com.pelvoria.agristack.ui.main.fragment.farmer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.pelvoria.agristack.R
import com.pelvoria.agristack.databinding.FragmentFarmerTypeHomeDashBoardBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.ModelDashboardTask
import com.pelvoria.agristack.ui.main.adapter.AdapterFarmerTypeTaskList

/**
 * The farmer's home: one tile each for performing and viewing crop surveys and for the complaint
 * status; a tile opens its screen.
 */
class FarmerTypeHomeDashBoardFragment : BaseFragment() {
    lateinit var binding: FragmentFarmerTypeHomeDashBoardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFarmerTypeHomeDashBoardBinding.inflate(inflater, container, false)
        val tiles = arrayListOf(
            ModelDashboardTask(getString(R.string.perform_crop_survey), "", R.drawable.icon_my_tasks),
            ModelDashboardTask(getString(R.string.view_crop_survey), "", R.drawable.ic_master_data),
            ModelDashboardTask(getString(R.string.complaint_status), "", R.drawable.ic_surveyor_remarks)
        )
        // Keep this in the same order as tiles. Adding or reordering a tile without changing this
        // array sends taps to the wrong screen or past the end of the array.
        val screens = intArrayOf(R.id.fragmentFarmerPerformCropSurvey, R.id.farmerViewCropSurveyFragment, R.id.farmerComplaintStatusFragment)
        // The tapped tile is found with indexOf. For example, the second tile (view crop survey)
        // has index 1 and opens farmerViewCropSurveyFragment. A task not in tiles would give -1,
        // and the array access would throw.
        binding.rvTaskList.adapter = AdapterFarmerTypeTaskList(tiles) { task ->
            findNavController().navigate(screens[tiles.indexOf(task)])
        }
        return binding.root
    }
}
