/*
 * Builds the address from four dependent drop-downs, each filled from the server once the level
 * above is picked. The fragment keeps the last loaded states, districts, talukas and villages. It
 * maps a picked name back to its record and writes that record's LGD code into the shared
 * addSurveyorReq. Picking a state, district or taluka nulls the lower codes and empties the lower
 * fields before the next list loads, so an earlier lower choice does not survive a change above
 * it. validation moves on only when all four codes are set.
 */
package com.pelvoria.agristack.ui.main.fragment.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import com.pelvoria.agristack.R
import com.pelvoria.agristack.data.apimodel.DistrictData
import com.pelvoria.agristack.data.apimodel.StateData
import com.pelvoria.agristack.data.apimodel.TalukaData
import com.pelvoria.agristack.data.apimodel.VillageData
import com.pelvoria.agristack.data.viewmodel.RegisterViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentPermanentAddressBinding
import com.pelvoria.agristack.ui.base.BaseFragment

/**
 * Permanent address of the registration: state, district, sub-district (taluka) and village, each
 * list loaded from the server for the level above; choosing a level clears the ones below. The
 * LGD codes go into the registration form.
 */
class PermanentAddressFragment : BaseFragment() {
    lateinit var binding: FragmentPermanentAddressBinding
    lateinit var registerViewModel: RegisterViewModel
    /**
     * Last loaded list of each level; the item handlers find the picked name in it to get the
     * record and its LGD code.
     */
    private var states = ArrayList<StateData>()
    private var districts = ArrayList<DistrictData>()
    private var talukas = ArrayList<TalukaData>()
    private var villages = ArrayList<VillageData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPermanentAddressBinding.inflate(inflater, container, false)
        registerViewModel = ViewModelProvider(requireActivity(), ViewmodelFactory(requireActivity())).get(RegisterViewModel::class.java)
        binding.stateAutoCompleteView.onItemClickListener = PermanentAddressItemClickListener(this, 0)
        binding.districtAutoCompleteView.onItemClickListener = PermanentAddressItemClickListener(this, 1)
        binding.villageAutoCompleteView.onItemClickListener = PermanentAddressItemClickListener(this, 2)
        binding.talukaAutoCompleteView.onItemClickListener = PermanentAddressItemClickListener(this, 3)
        // Each touch listener opens its list on a tap; the country field gets one but no item
        // listener, so nothing chosen there reaches the form.
        binding.talukaAutoCompleteView.setOnTouchListener(PermanentAddressTouchListener(this, 0))
        binding.stateAutoCompleteView.setOnTouchListener(PermanentAddressTouchListener(this, 1))
        binding.villageAutoCompleteView.setOnTouchListener(PermanentAddressTouchListener(this, 5))
        binding.districtAutoCompleteView.setOnTouchListener(PermanentAddressTouchListener(this, 6))
        binding.countryAutoCompleteView.setOnTouchListener(PermanentAddressTouchListener(this, 7))
        // Next checks the stored codes, not the text, so a name typed without picking it from the
        // list does not count.
        binding.layoutBottom.btnNext.setOnClickListener { validation() }
        binding.layoutBottom.btnBack.setOnClickListener { navigateUp() }
        binding.toolbarLayout.imgCancel.setOnClickListener { navigateUp() }
        // Loaded once per view; a null response or null data gives an empty list and so an empty
        // drop-down.
        registerViewModel.requestState().observe(viewLifecycleOwner) {
            states = it?.data ?: ArrayList()
            showItems(binding.stateAutoCompleteView, states.map { state -> state.stateName })
        }
        return binding.root
    }

    private fun showItems(view: AutoCompleteTextView, names: List<String?>) {
        // A new adapter each time, so the drop-down shows exactly the given names in the list's
        // order.
        view.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, names))
    }

    /** Empties a level below the one chosen. */
    private fun clear(view: AutoCompleteTextView) {
        // false sets the text without filtering, so clearing does not pop up a drop-down.
        view.setText("", false)
        // The empty adapter keeps old choices from being picked before the new list arrives.
        showItems(view, emptyList())
    }

    private fun openList(view: View, event: MotionEvent): Boolean {
        // Acts on finger release only, so a tap opens the list once. The view must be an
        // AutoCompleteTextView, which is why the layout and button handlers pass the field
        // instead.
        if (event.action == MotionEvent.ACTION_UP) (view as AutoCompleteTextView).showDropDown()
        // false lets the field still handle the touch as usual, for focus and cursor.
        return false
    }

    private fun validation() {
        val form = registerViewModel.addSurveyorReq
        // Built as a list, so all four checkField calls run before the result is read, instead of
        // stopping at the first missing level as && would.
        val chosen = listOf(
            checkField(form.stateLgdCode != null, binding.constrainErrorState, binding.layoutErrorState, "Please select state"),
            checkField(form.districtLgdCode != null, binding.constrainErrorDistrict, binding.layoutErrorDistrict, "Please select district"),
            checkField(form.subDistrictLgdCode != null, binding.constrainErrorTaluka, binding.layoutErrorTaluka, "Please select sub-district"),
            checkField(form.villageLgdCode != null, binding.constrainErrorVillage, binding.layoutErrorVillage, "Please select village"))
        // With state and district chosen but no sub-district, for example, this gives false and
        // the user stays here.
        if (chosen.all { it }) {
            navigateTo(ActionOnlyNavDirections(R.id.action_permanentAddressFragment_to_permanentAddressDetailFragment))
        }
    }

    companion object {
        @JvmStatic
        fun onStateItemSelected(fragment: PermanentAddressFragment, parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            // The name comes from an adapter built from this same list, so it is found; equal
            // names resolve to the first record.
            val state = fragment.states.first { it.stateName == parent.getItemAtPosition(position) }
            fragment.registerViewModel.addSurveyorReq.apply {
                stateLgdCode = state.stateLgdCode
                // Lower codes are nulled with the new state, so no district, sub-district or
                // village of the previous state stays in the form.
                districtLgdCode = null
                subDistrictLgdCode = null
                villageLgdCode = null
            }
            // The same reset on screen: the lower fields lose their text and choices until their
            // lists reload.
            fragment.binding.run { listOf(districtAutoCompleteView, talukaAutoCompleteView, villageAutoCompleteView) }
                .forEach { fragment.clear(it) }
            // The new district list replaces both the kept list and the drop-down when it arrives.
            fragment.registerViewModel.requestDistrict(state.stateLgdCode!!).observe(fragment.viewLifecycleOwner) {
                fragment.districts = it?.data ?: ArrayList()
                fragment.showItems(fragment.binding.districtAutoCompleteView, fragment.districts.map { district -> district.districtName })
            }
        }

        @JvmStatic
        fun onDistrictItemSelected(fragment: PermanentAddressFragment, parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            // Same name lookup, here in the district list.
            val district = fragment.districts.first { it.districtName == parent.getItemAtPosition(position) }
            val form = fragment.registerViewModel.addSurveyorReq
            form.districtLgdCode = district.districtLgdCode
            // Only the levels below are reset; the state code stays.
            form.subDistrictLgdCode = null
            form.villageLgdCode = null
            fragment.clear(fragment.binding.talukaAutoCompleteView)
            fragment.clear(fragment.binding.villageAutoCompleteView)
            // Sub-districts are requested by state and district code together, both read back from
            // the form.
            fragment.registerViewModel.requestTaluka(form.stateLgdCode!!, form.districtLgdCode!!).observe(fragment.viewLifecycleOwner) {
                fragment.talukas = it?.data ?: ArrayList()
                fragment.showItems(fragment.binding.talukaAutoCompleteView, fragment.talukas.map { taluka -> taluka.subDistrictName })
            }
        }

        @JvmStatic
        fun onTalukaItemSelected(fragment: PermanentAddressFragment, parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            val taluka = fragment.talukas.first { it.subDistrictName == parent.getItemAtPosition(position) }
            val form = fragment.registerViewModel.addSurveyorReq
            form.subDistrictLgdCode = taluka.subDistrictLgdCode
            // The village is the only level below, so only it is reset.
            form.villageLgdCode = null
            fragment.clear(fragment.binding.villageAutoCompleteView)
            // Villages need all three codes.
            fragment.registerViewModel.requestVillage(form.stateLgdCode!!, form.districtLgdCode!!, form.subDistrictLgdCode!!)
                .observe(fragment.viewLifecycleOwner) {
                    fragment.villages = it?.data ?: ArrayList()
                    fragment.showItems(fragment.binding.villageAutoCompleteView, fragment.villages.map { village -> village.villageName })
                }
        }

        @JvmStatic
        fun onVillageItemSelected(fragment: PermanentAddressFragment, parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            // The last level: there is nothing to reset and no request; this sets the fourth code
            // that validation checks.
            fragment.registerViewModel.addSurveyorReq.villageLgdCode =
                fragment.villages.first { it.villageName == parent.getItemAtPosition(position) }.villageLgdCode
        }

        // A touch on a field (or its layout) opens its list.
        @JvmStatic
        fun onTalukaFieldTouch(fragment: PermanentAddressFragment, view: View, event: MotionEvent) = fragment.openList(view, event)

        @JvmStatic
        fun onStateFieldTouch(fragment: PermanentAddressFragment, view: View, event: MotionEvent) = fragment.openList(view, event)

        /**
         * Touches on the surrounding layout open the district field's list; the touched view
         * itself is not used.
         */
        @JvmStatic
        fun onDistrictLayoutTouch(fragment: PermanentAddressFragment, view: View, event: MotionEvent) =
            fragment.openList(fragment.binding.districtAutoCompleteView, event)

        /**
         * A state button likewise opens the state list.
         */
        @JvmStatic
        fun onStateButtonTouch(fragment: PermanentAddressFragment, view: View, event: MotionEvent) =
            fragment.openList(fragment.binding.stateAutoCompleteView, event)

        @JvmStatic
        fun onSubDistrictLayoutTouch(fragment: PermanentAddressFragment, view: View, event: MotionEvent) =
            fragment.openList(fragment.binding.talukaAutoCompleteView, event)

        @JvmStatic
        fun onVillageLayoutTouch(fragment: PermanentAddressFragment, view: View, event: MotionEvent) =
            fragment.openList(fragment.binding.villageAutoCompleteView, event)

        @JvmStatic
        fun onDistrictFieldTouch(fragment: PermanentAddressFragment, view: View, event: MotionEvent) = fragment.openList(view, event)

        @JvmStatic
        fun onAddressFieldTouch(fragment: PermanentAddressFragment, view: View, event: MotionEvent) = fragment.openList(view, event)
    }
}
