package com.pelvoria.agristack.ui.main.fragment.farmer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvoria.agristack.databinding.FragmentFarmerSurveyDetailBinding
import com.pelvoria.agristack.ui.main.adapter.farmerAdapter.ComplaintDetailAdapter

/**
 * One tab of a plot's survey: the rows of its kind of area (argument "areaType"), each with a link
 * to its photos. They are read from FarmerComplaintStatusDetailFragment.surveyRows, so a page the
 * system restores shows them too.
 */
class FarmerSurveyDetailFragment : Fragment() {
    lateinit var binding: FragmentFarmerSurveyDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFarmerSurveyDetailBinding.inflate(inflater, container, false)
        binding.rcvData.layoutManager = LinearLayoutManager(requireContext())
        binding.rcvData.adapter = ComplaintDetailAdapter(requireContext(),
            FarmerComplaintStatusDetailFragment.surveyRows[requireArguments().getInt("areaType")] ?: ArrayList())
        return binding.root
    }
}
