/*
 * Shows the permanent-address step of registration and collects an address and a pincode.
 * onCreateView inflates the binding and calls init, which wires the click listeners, attaches one
 * shared TextWatcher to both fields and starts the Next button in its disabled style. The watcher
 * restyles and enables or disables Next on every edit. Tapping Next runs validation, which either
 * shows the pincode error or copies both fields into the activity-scoped RegisterViewModel's
 * addSurveyorReq before moving on to the bank-details step.
 */
package com.pelvoria.agristack.ui.main.fragment.auth

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.pelvoria.agristack.R
import com.pelvoria.agristack.data.viewmodel.RegisterViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentPermanentAddressDeatilBinding
import com.pelvoria.agristack.ui.base.BaseFragment

import extensions.getTextLength

class PermanentAddressDetailFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so touching it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPermanentAddressDeatilBinding
     override fun onCreateView(
         inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            FragmentPermanentAddressDeatilBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    /**
     * Back and the toolbar cancel icon both just pop the back stack, while Next goes through
     * validation rather than navigating directly.
     */
    private fun onClick() {
        binding.layoutBottom.btnBack.setOnClickListener { navigateUp() }
        binding.layoutBottom.btnNext.setOnClickListener { validation() }
        binding.toolbarLayout.imgCancel.setOnClickListener { navigateUp() }
    }

    // Next stays disabled while the address or the pincode is empty
    private fun setButtonDisable() {
        // The branches are checked in order. An empty address disables Next, then an empty pincode
        // disables it, then a pincode of exactly 6 enables it and hides the error, and any other
        // non-empty length also enables it. For example, address "Plot 5" with pincode "41100"
        // reaches the last branch and enables Next, and the length check in validation then shows
        // the error.
        val textWatcher: TextWatcher = object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if(binding.edtAddress1.getTextLength() < 1)
                {
                    // requireContext throws when the fragment is detached, so each restyle runs
                    // only while activity is non-null.
                    if (activity != null) {
                        // The gray background with black text and icon is the disabled look and
                        // always goes together with isEnabled = false.
                        binding.layoutBottom.btnNext.setBackgroundDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_gray))
                        binding.layoutBottom.edtNext.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                        binding.layoutBottom.imgNext.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            ), android.graphics.PorterDuff.Mode.MULTIPLY
                        )
                        binding.layoutBottom.btnNext.isEnabled = false
                    }
                }
                else if(binding.edtPincode.getTextLength() < 1)
                {
                    if (activity != null) {
                        binding.layoutBottom.btnNext.setBackgroundDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_gray))
                        binding.layoutBottom.edtNext.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                        binding.layoutBottom.imgNext.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            ), android.graphics.PorterDuff.Mode.MULTIPLY
                        )
                        binding.layoutBottom.btnNext.isEnabled = false
                    }
                }
                else if(binding.edtPincode.getTextLength() == 6)
                {
                    if (activity != null) {
                        binding.layoutBottom.btnNext.setBackgroundDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_green))
                        binding.layoutBottom.edtNext.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        binding.layoutBottom.imgNext.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            ), android.graphics.PorterDuff.Mode.MULTIPLY
                        )
                        binding.layoutBottom.btnNext.isEnabled = true
                        // Clears the error that validation may have shown once a full 6-character
                        // pincode is typed. The last branch below leaves the error as it is.
                        binding.constrainErrorPincode.visibility = View.GONE
                    }
                }
                else
                {
                    if (activity != null) {
                        binding.layoutBottom.btnNext.setBackgroundDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_green))
                        binding.layoutBottom.edtNext.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        binding.layoutBottom.imgNext.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            ), android.graphics.PorterDuff.Mode.MULTIPLY
                        )
                        binding.layoutBottom.btnNext.isEnabled = true
                    }
                }
            }
            override fun afterTextChanged(p0: Editable?) {
            }
        }
        // Both fields share the same watcher, so an edit in either one re-checks the address and
        // the pincode together.
        binding.edtAddress1.addTextChangedListener(textWatcher)
        binding.edtPincode.addTextChangedListener(textWatcher)
    }

    private fun validation(){
        // Any pincode shorter than 6 characters, including one that still enables Next through the
        // final watcher branch, is stopped here and nothing is saved.
        if(binding.edtPincode.getTextLength() < 6)
        {
            binding.constrainErrorPincode.visibility=View.VISIBLE
            binding.layoutErrorPincode.txtErrorMessage.text= getString(R.string.please_enter_valid_pincode)
        }
        else
        {
            // Because it is scoped to requireActivity, this is the RegisterViewModel instance that
            // the other registration fragments share. The address and pincode are stored as raw
            // strings with no trimming.
            ViewModelProvider(requireActivity(), ViewmodelFactory(requireActivity())).get(RegisterViewModel::class.java)
                .addSurveyorReq.apply { address = binding.edtAddress1.text.toString(); pincode = binding.edtPincode.text.toString() }
            // Navigation happens only after the request has been updated, so the next step sees
            // these values.
            navigateTo(PermanentAddressDetailFragmentDirections.actionPermanentAddressDetailFragmentToBankDetailFragment())
        }
    }

    fun init() {
        onClick()
        setButtonDisable()
        // The watcher fires only on text changes, so the button starts in the disabled style here
        // until the user types.
        if (activity!=null){
            binding.layoutBottom.btnNext.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_gray))
            binding.layoutBottom.edtNext.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            binding.layoutBottom.imgNext.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                ), android.graphics.PorterDuff.Mode.MULTIPLY
            )
            binding.layoutBottom.btnNext.isEnabled = false
        }
    }

    companion object {
        @JvmStatic
        fun onBackClick(fragment: PermanentAddressDetailFragment, view: View) = fragment.navigateUp()

        @JvmStatic
        fun onValidateClick(fragment: PermanentAddressDetailFragment, view: View) = fragment.validation()

        @JvmStatic
        fun onCancelClick(fragment: PermanentAddressDetailFragment, view: View) = fragment.navigateUp()
    }
}
