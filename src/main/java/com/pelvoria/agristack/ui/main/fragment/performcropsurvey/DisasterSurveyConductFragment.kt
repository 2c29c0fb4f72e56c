/*
 * Builds the disaster survey step of the crop survey. On view creation, a fixed list of ten loss
 * reasons is loaded into a RecyclerView. A Yes/No radio group shows or hides the reason section.
 * The remaining balance area from prefs is shown to four decimals. The Next button is styled as
 * enabled, and Back navigates up.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.FlexibleData
import com.pelvoria.agristack.databinding.FragmentDisasterSurveyConductBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.main.adapter.ReasonListAdapter

class DisasterSurveyConductFragment : BaseFragment() {
    lateinit var binding: FragmentDisasterSurveyConductBinding
    /**
     * Holds the checked button id at setup time, which RadioGroup reports as -1 when nothing is
     * checked.
     */
    var radioId = 0
    /**
     * Rebuilt from scratch every time the view is created.
     */
    var reasonList : ArrayList<FlexibleData>?  = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here because the fragment returns it and the framework attaches
        // it.
        binding = FragmentDisasterSurveyConductBinding.inflate(inflater, container, false)
        // Must run after binding is assigned, since init reads its views.
        init()
        return binding.root
    }

    private fun init(){
        // Without clearing, recreating the view would append a second set of ten entries to the
        // list kept by this fragment instance.
        reasonList?.clear()

        // Ids run from 1 to 10 in display order, and the adapter shows them in the order they are
        // added below.
        val item = FlexibleData()
        item.reasonId = 1
        item.reasonName = "Hailstorm"
        val item1 = FlexibleData()
        item1.reasonId = 2
        item1.reasonName = "Frost"
        val item2 = FlexibleData()
        item2.reasonId = 3
        item2.reasonName = "Floods"
        val item3 = FlexibleData()
        item3.reasonId = 4
        item3.reasonName = "Drought or famine"
        val item4 = FlexibleData()
        item4.reasonId = 5
        item4.reasonName = "Fire – electric"
        val item5 = FlexibleData()
        item5.reasonId = 6
        item5.reasonName = "Fire – other"
        val item6 = FlexibleData()
        item6.reasonId = 7
        item6.reasonName = "Animal – domestic animals"
        val item7 = FlexibleData()
        item7.reasonId = 8
        item7.reasonName = "Animals – wild animals"
        val item8 = FlexibleData()
        item8.reasonId = 9
        item8.reasonName = "Locust Attack"
        val item9 = FlexibleData()
        item9.reasonId = 10
        item9.reasonName = "Other"

        reasonList?.add(item)
        reasonList?.add(item1)
        reasonList?.add(item2)
        reasonList?.add(item3)
        reasonList?.add(item4)
        reasonList?.add(item5)
        reasonList?.add(item6)
        reasonList?.add(item7)
        reasonList?.add(item8)
        reasonList?.add(item9)
        // The !! holds because the list starts non-null and is never set to null here.
        val adapter = ReasonListAdapter(requireContext(), reasonList!!, ReasonItemClickListener())
        binding.recyclerView.adapter = adapter
        try {
            reasonList?.let {
                if (it.isEmpty()) {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Read before the listener is attached, so it records the initial state rather than a user
        // choice.
        radioId = binding.radioWholeSurvey.checkedRadioButtonId
        // radioYes shows the reason section and radioNo hides it; any other id leaves visibility
        // unchanged.
        binding.radioWholeSurvey.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.radioYes -> {
                    binding.llReason.visibility = View.VISIBLE
                }
                R.id.radioNo -> {
                    binding.llReason.visibility = View.GONE
                }
            }
        }

        // Four decimal places, for example 2.5 becomes "2.5000". The default locale is used, so
        // the separator may be a comma.
        binding.tvTotalArea.text = String.format(
            "%.04f",
            mPrefs.balanceAreaRemainig
        )
        // The guard keeps requireContext from throwing when the fragment is detached.
        if (activity != null) {
            binding.layoutBottom.btnNext.background = ContextCompat.getDrawable(requireContext(), R.drawable.btn_bg_green)
            binding.layoutBottom.imgNext.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.MULTIPLY)
            binding.layoutBottom.btnNext.isEnabled = true
        }

        binding.layoutBottom.btnNext.setOnClickListener {
        }
        binding.layoutBottom.btnBack.setOnClickListener {
            // Delegates to BaseFragment's navigateUp.
            navigateUp()
        }

        // Runs last, after every view has been configured.
        setData()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setData() {
    }
}
