/*
 * Shows a card-scan screen inside the auth flow. onCreateView inflates the binding and calls init
 * to attach listeners, and the bottom Back button pops the back stack.
 */
package com.pelvoria.agristack.ui.main.fragment.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelvoria.agristack.databinding.FragmentScanAdharCardBinding
import com.pelvoria.agristack.ui.base.BaseFragment

open class ScanAdharCardFragment : BaseFragment() {

    lateinit var binding: FragmentScanAdharCardBinding
    private val MY_CAMERA_REQUEST_CODE = 100

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentScanAdharCardBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    fun init(){
        onClick()
    }

    private fun onClick(){
        binding.layoutBottom.btnBack.setOnClickListener { navigateUp() }
        // The manual-entry button, linearLayout2 and Next listeners have empty bodies, so tapping
        // them does nothing.
        binding.btnAadharManually.setOnClickListener {
        }
        binding. linearLayout2.setOnClickListener {
        }
        binding.layoutBottom.btnNext.setOnClickListener {
        }
    }

    /**
     * Static entry point that pops the back stack for the given fragment, the same as the bottom
     * Back button.
     */
    companion object {
        @JvmStatic
        fun onNavigateUpClick(fragment: ScanAdharCardFragment, view: View) = fragment.navigateUp()
    }
}
