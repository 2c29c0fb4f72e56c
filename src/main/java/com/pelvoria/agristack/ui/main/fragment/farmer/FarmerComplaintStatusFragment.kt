/*
 * Lists the farmer's complaints one under another and opens the complaint detail when a row is
 * tapped. The tapped row's adapter position is the detail screen's navigation argument. The layout
 * is inflated in onCreateView, the back arrow is wired to a generated navigation direction, and
 * the adapter is given an anonymous click listener.
 */
package com.pelvoria.agristack.ui.main.fragment.farmer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvoria.agristack.R
import com.pelvoria.agristack.databinding.FragmentFarmerComplaintStatusBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.main.adapter.farmerAdapter.FarmerComplaintStatusAdapter
import com.pelvoria.agristack.utils.AdapterClickListener

/**
 * The farmer's complaints; a tapped row opens the complaint detail at its position, back returns
 * to the farmer home.
 */
class FarmerComplaintStatusFragment : BaseFragment() {
    lateinit var binding: FragmentFarmerComplaintStatusBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFarmerComplaintStatusBinding.inflate(inflater, container, false)
        binding.imvBack.setOnClickListener {
            navigateTo(FarmerComplaintStatusFragmentDirections.actionFarmerComplaintStatusFragmentToFarmerTypeHomeDashBoardFragment2())
        }
        binding.rcvData.layoutManager = LinearLayoutManager(requireContext())
        // Only the position reaches the detail screen. The view and the two payload objects the
        // adapter hands back are ignored, so that index is all the detail receives.
        binding.rcvData.adapter = FarmerComplaintStatusAdapter(object : AdapterClickListener {
            override fun onItemClick(view: View?, position: Int, obj: Any?, secondObj: Any?) {
                findNavController().navigate(R.id.farmerComplaintStatusDetailFragment2,
                    FarmerComplaintStatusDetailFragmentArgs.Builder(position).build().toBundle())
            }
        })
        return binding.root
    }
}
