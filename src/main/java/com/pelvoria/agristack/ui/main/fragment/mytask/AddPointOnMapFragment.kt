/*
 * Shows the farmer name and remaining balance area from the shared preferences. Next and Re-draw
 * are wired to the same FragmentClickDispatcher. The static onViewClick ignores which view was
 * clicked and only navigates up.
 */
package com.pelvoria.agristack.ui.main.fragment.mytask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.databinding.FragmentAddPointOnMapBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.main.adapter.FragmentClickDispatcher

/**
 * Boundary capture screen of the plot being surveyed: farmer and total area, Re-draw and Next.
 * Nothing in the app opens it; both buttons lead back.
 */
class AddPointOnMapFragment : BaseFragment() {
    private lateinit var binding: FragmentAddPointOnMapBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddPointOnMapBinding.inflate(inflater, container, false)
        binding.tvFarmerName.text = mPrefs.farmer_name
        // Shown as the raw number's toString, with no unit or rounding, so it reads as whatever
        // value the survey steps last stored.
        binding.tvTotalArea.text = mPrefs.balanceAreaRemainig.toString()
        binding.btnNext.setOnClickListener(FragmentClickDispatcher(this, 11))
        binding.btnReDraw.setOnClickListener(FragmentClickDispatcher(this, 11))
        return binding.root
    }

    companion object {
        @JvmStatic
        fun onViewClick(fragment: AddPointOnMapFragment, view: View) {
            fragment.navigateUp()
        }
    }
}
