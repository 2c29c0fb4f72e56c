/*
 * Shows the end of registration and sends the user either to login or back to sign-up.
 * onCreateView gets the activity-scoped RegisterViewModel, creates ten empty lists and registers a
 * Back handler. It then calls init, which wires the Okay button. None of the code shown fills or
 * reads these lists.
 */
package com.pelvoria.agristack.ui.main.fragment.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider

import com.pelvoria.agristack.data.apimodel.CropCategoryList
import com.pelvoria.agristack.data.apimodel.CropListId
import com.pelvoria.agristack.data.apimodel.CropStatusListModel
import com.pelvoria.agristack.data.apimodel.CropTypeListModel
import com.pelvoria.agristack.data.apimodel.CropVarietyListId
import com.pelvoria.agristack.data.apimodel.IrrigatedDataId
import com.pelvoria.agristack.data.apimodel.IrrigationSourceListModel
import com.pelvoria.agristack.data.apimodel.UnitTypeListModel
import com.pelvoria.agristack.data.apimodel.YearListModel
import com.pelvoria.agristack.data.apimodel.seasonDataId
import com.pelvoria.agristack.data.viewmodel.RegisterViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentRegistrationCompleteBinding
import com.pelvoria.agristack.ui.base.BaseFragment

import java.util.ArrayList

class RegistrationCompleteFragment : BaseFragment() {
    lateinit var binding: FragmentRegistrationCompleteBinding
    /**
     * Fetched from the activity's ViewModelProvider, so it is the same instance the earlier
     * registration fragments filled.
     */
    lateinit var registerViewModel: RegisterViewModel
    /**
     * The lists are allocated empty in onCreateView. Reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cropListId: ArrayList<CropListId>
    lateinit var cropVarietyList: ArrayList<CropVarietyListId>
    lateinit var cropCategoryList: ArrayList<CropCategoryList>
    lateinit var seasonDataList: ArrayList<seasonDataId>
    lateinit var irrigationDataList: ArrayList<IrrigatedDataId>
    lateinit var yearList: ArrayList<YearListModel>
    lateinit var cropStatusList: ArrayList<CropStatusListModel>
    lateinit var irrigationSourceList: ArrayList<IrrigationSourceListModel>
    lateinit var cropTypeList: ArrayList<CropTypeListModel>
    lateinit var unitTypeList: ArrayList<UnitTypeListModel>
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRegistrationCompleteBinding.inflate(inflater, container, false)
        registerViewModel = ViewModelProvider(requireActivity(),ViewmodelFactory(requireActivity())).get(RegisterViewModel::class.java)
        cropListId = ArrayList()
        cropVarietyList = ArrayList()
        cropCategoryList = ArrayList()
        seasonDataList = ArrayList()
        irrigationDataList = ArrayList()
        yearList = ArrayList()
        cropStatusList = ArrayList()
        irrigationSourceList = ArrayList()
        cropTypeList = ArrayList()
        unitTypeList = ArrayList()
        // Passing the fragment as the lifecycle owner means the callback works only while the
        // fragment is at least started and is removed once it is destroyed. System Back goes to
        // sign-up instead of popping back into the finished registration steps.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateTo(RegistrationCompleteFragmentDirections.actionRegistrationCompleteFragmentToSignUpFragment())
        }
        init()
        return binding.root
    }

    private fun init() {
        onClick()
    }


    private fun onClick() {
        // Okay goes to login, which is a different destination from the one system Back uses.
        binding.btnOkay.setOnClickListener {
            navigateTo(RegistrationCompleteFragmentDirections.actionRegistrationCompleteFragmentToLogInFragment())
        }
    }

    companion object {
        @JvmStatic
        fun onLoginClick(fragment: RegistrationCompleteFragment, view: View) =
            fragment.navigateTo(RegistrationCompleteFragmentDirections.actionRegistrationCompleteFragmentToLogInFragment())
    }
}
