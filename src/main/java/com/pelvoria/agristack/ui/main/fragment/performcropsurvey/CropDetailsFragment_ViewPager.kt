/*
 * Shows a three-tab crop-entry screen for one farmland plot and checks the entered crop areas
 * before moving on to the survey summary. When the view is created, init sets up the navigation
 * host, the tabs, the area values from the arguments and the owner name, then attaches the Next
 * check. onStart then takes the first shared available-area value and keeps the seasonal-area
 * label in step with the view model. Crop lists, category flags and area totals live in the
 * companion object, so they are held statically and outlive any single instance of this fragment.
 * Next compares those lists and flags with the vacant area and either shows a toast for the first
 * failed check or navigates with mode and reason passed on.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.databinding.FragmentCropDetailsViewpagerBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.base.SharedViewModel
import com.pelvoria.agristack.ui.custom_model.MediaLocalModel
import com.pelvoria.agristack.ui.custom_model.SurveySummaryModel
import com.pelvoria.agristack.ui.main.adapter.ViewPagerAdapter
import com.pelvoria.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.math.BigDecimal

class CropDetailsFragment_ViewPager : BaseFragment() {

    lateinit var binding: FragmentCropDetailsViewpagerBinding
    /**
     * Read from the "mode_id" argument and handed unchanged to the summary screen.
     */
    private var modeID: Int = 0
    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment
    /**
     * Read from the "reason_id" argument and handed on unchanged, like modeID.
     */
    private var reasonID: Int = 0
    var cropName = ""
    var cropType = ""
    var cropArea = ""
    /**
     * Vacant area taken from the bundle; when it is zero, Next checks only the category flags.
     */
    private var totalVacantArea = BigDecimal(0.0)
    /**
     * Activity-scoped, so every fragment of the same hosting activity gets this same view model
     * instance.
     */
    val sharedViewModel: SharedViewModel by activityViewModels()

    private fun addTabsWithViewPager() {
        val tabArray = arrayOf("Perennials", "Biennial", "Seasonal")
        // The page count of 3 must match tabArray, because the mediator indexes tabArray by
        // position and a larger count would go past its end.
        val viewPagerAdapter = ViewPagerAdapter(requireActivity(), 3)
        binding.pager.setAdapter(viewPagerAdapter)

        var tabLayout: TabLayout? = binding.tabLayout
        var viewPager2: ViewPager2? = binding.pager
        TabLayoutMediator(tabLayout!!, viewPager2!!) { tab, position ->
            tab.text = tabArray[position]
        }.attach()
        val pageCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                childFragmentManager.findFragmentByTag("f$position")
            }
        }
        binding.pager.registerOnPageChangeCallback(pageCallback)
    }

    private fun getBoundleData() {
        // Entries left in the static lists for a category whose flag is false are dropped, so they
        // are neither summed in sumOfAllCropArea nor seen by the emptiness checks.
        if (!isPerennials) {
            cropDataFromDBPerennials.clear()
        }
        if (!isDensely) {
            cropDataFromDBDensely.clear()
        }
        if (!isSeasonal) {
            cropDataFromDBSeasonal.clear()
        }
        // arguments!! throws if the fragment was opened without a bundle; a missing key yields 0
        // or 0f.
        modeID = arguments!!.getInt("mode_id")
        reasonID = arguments!!.getInt("reason_id")
        // Going through toString keeps the short decimal form, e.g. 1.2f becomes 1.2 rather than
        // the float's exact binary value 1.2000000476837158203125.
        totalVacantArea = BigDecimal(arguments!!.getFloat("vacant").toString())
        // Both companion totals start equal to the vacant area; onStart may then replace
        // availableCropBalanceArea with the first shared value.
        availableCropBalanceArea = totalVacantArea
        totalVacantAreaFinal = totalVacantArea
        // Four decimal places in the default locale, so 1.2 shows as "1.2000".
        binding.tvCropTotalArea.text = String.format("%.4f", totalVacantArea)
        binding.tvAvailableArea.text = String.format("%.4f", availableCropBalanceArea)
        binding.tvSeasonalArea.text = String.format("%.4f", totalVacantArea)
    }

    private fun init() {
        // binding is already inflated in onCreateView, which every step here relies on.
        setupUi()
        addTabsWithViewPager()
        getBoundleData()
        setOwnderData()
        binding.layoutBottom.btnBack.setOnClickListener { navigateUp() }
        binding.layoutBottom.btnNext.setOnClickListener {
            // Summed again on each click from whatever the static lists hold at that moment.
            var sumOfPerenialBiennialSeasonalArea = sumOfAllCropArea()
            // compareTo ignores scale, so 0.0000 counts as zero, whereas equals would not.
            if (totalVacantArea.compareTo(BigDecimal.ZERO) == 0)
            {
                // With no vacant area, any category still flagged blocks with its own toast,
                // checked in the order perennial, biennial, seasonal; navigation happens only when
                // all three flags are off.
                if (isPerennials)
                {
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.no_perennial_validation),
                        Toast.LENGTH_LONG
                    ).show()
                }
                else if (isDensely)
                {
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.no_biennial_validation),
                        Toast.LENGTH_LONG
                    ).show()
                } else if (isSeasonal)
                {
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.no_seasonal_validation),
                        Toast.LENGTH_LONG
                    ).show()
                } else
                {
                    val bundle = Bundle()
                    // The vacant value passed on is the remaining balance from mPrefs, not
                    // totalVacantArea.
                    bundle.putFloat("vacant", mPrefs.balanceAreaRemainig)
                    bundle.putInt("mode_id", modeID)
                    bundle.putInt("reason_id", reasonID)
                    binding.root.findNavController()
                        .navigate(R.id.action_cropDetailsFragment_to_surveySummaryFragment, bundle)
                }
            } else
            {
                // The checks run in order, and only the first one that fails shows a toast.
                if ((availableCropBalanceArea < BigDecimal(0))) {
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.negative_valid_area),
                        Toast.LENGTH_LONG
                    ).show()
                } else if (isPerennials && cropDataFromDBPerennials.isEmpty()) {
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.no_perennial_validation),
                        Toast.LENGTH_LONG
                    ).show()
                } else if (isDensely && cropDataFromDBDensely.isEmpty()) {
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.no_biennial_validation),
                        Toast.LENGTH_LONG
                    ).show()
                } else if (isSeasonal && cropDataFromDBSeasonal.isEmpty()) {
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.no_seasonal_validation),
                        Toast.LENGTH_LONG
                    ).show()
                } else if (sumSeasalCropArea!! > totalVacantAreaFinal) {
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.seasonal_validation),
                        Toast.LENGTH_LONG
                    ).show()
                } else if (availableCropBalanceArea < BigDecimal(0.0)) {
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.avaiable_must_zero_area),
                        Toast.LENGTH_LONG
                    ).show()
                } else if (sumOfPerenialBiennialSeasonalArea!! < totalVacantArea) {
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.sum_of_total),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // Builds the same bundle as the zero-vacant path.
                    val bundle = Bundle()
                    bundle.putFloat("vacant", mPrefs.balanceAreaRemainig)
                    bundle.putInt("mode_id", modeID)
                    bundle.putInt("reason_id", reasonID)
                    binding.root.findNavController()
                        .navigate(R.id.action_cropDetailsFragment_to_surveySummaryFragment, bundle)
                }
            }
        }
    }

    private fun setOwnderData() {
        binding.linSeason.tvSeason.text =
            MyApplication.dbCurrentSeason.currentSeason.getCurrentSeason()
        binding.linSeason.tvYear.text =
            MyApplication.dbCurrentSeason.currentSeason.getCurrentYear()
        try {
            // If there is no survey request model or plot id, the !! throws, the catch prints it,
            // and the farmer name keeps the layout's text.
            val farmelandPlotRegisterId =
                MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId
            val ownerDetailWithPlotId =
                MyApplication.dbOwnerDetail.getOwnerDetailWithPlotId(farmelandPlotRegisterId!!)
            // Takes the first owner's mainOwner; a null or empty result shows "-".
            if (ownerDetailWithPlotId != null && ownerDetailWithPlotId.size > 0) binding.tvFarmerName.text =
                ownerDetailWithPlotId[0].mainOwner else binding.tvFarmerName.text = "-"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupUi() {
        // The cast throws if the activity has no fragment with this id.
        navHostFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment
        navController = navHostFragment.navController
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before init, since init and every step after it read binding.
        binding = FragmentCropDetailsViewpagerBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()

        // onStart can run more than once, and each run registers afresh; LiveData hands the
        // current value to an observer when it becomes active.
        val data = sharedViewModel.availableArea;
        data.observe(viewLifecycleOwner) {
            // it!! throws if the view model emits null.
            availableCropBalanceArea = it!!
            // toString shows the value at its own scale, e.g. 1.5 stays "1.5", unlike the
            // four-place text set from the bundle.
            binding.tvAvailableArea.text = it.toString()
            // only the first value is taken over
            sharedViewModel.availableArea.removeObservers(viewLifecycleOwner)
        }

        val data2 = sharedViewModel.totalBalanceArea;
        // Stays registered for the view's lifetime and rewrites the seasonal label on every
        // emission.
        data2.observe(viewLifecycleOwner) {
            binding.tvSeasonalArea.text = it.toString()
        }
    }

    /**
     * Adds up the extracted areas of all three static crop lists into one total for the Next
     * check.
     */
    fun sumOfAllCropArea(): BigDecimal? {
        var sumOfPerenialArea: BigDecimal? = BigDecimal(0.0)
        var sumOfAnnualArea: BigDecimal? = BigDecimal(0.0)
        var sumOfDenselyArea: BigDecimal? = BigDecimal(0.0)

        for (i in 0 until cropDataFromDBPerennials.size) {
            // Zero entries are skipped; != here is BigDecimal equals, which also compares scale,
            // but a zero adds nothing whichever way it goes.
            if (BigDecimal(CropAreaExtractor.extractArea(cropDataFromDBPerennials[i])) != BigDecimal(
                    0.0
                )
            ) {
                sumOfPerenialArea = sumOfPerenialArea?.add(
                    BigDecimal(
                        CropAreaExtractor.extractArea(cropDataFromDBPerennials[i])
                    )
                )
            }
        }
        for (i in 0 until cropDataFromDBSeasonal.size) {
            if (BigDecimal(CropAreaExtractor.extractArea(cropDataFromDBSeasonal[i])) != BigDecimal(
                    0.0
                )
            ) {
                sumOfAnnualArea = sumOfAnnualArea?.add(
                    BigDecimal(
                        CropAreaExtractor.extractArea(cropDataFromDBSeasonal[i])
                    )
                )
            }
        }
        for (i in 0 until cropDataFromDBDensely.size) {
            if (BigDecimal(CropAreaExtractor.extractArea(cropDataFromDBDensely[i])) != BigDecimal(
                    0.0
                )
            ) {
                sumOfDenselyArea = sumOfDenselyArea?.add(
                    BigDecimal(
                        CropAreaExtractor.extractArea(cropDataFromDBDensely[i])
                    )
                )
            }
        }
        // Example: 0.5 + 0.25 + 1.25 gives 2.00; the result is not null in practice, since all
        // three sums start non-null and add never returns null.
        return sumOfPerenialArea?.add(sumOfDenselyArea!!)?.add(sumOfAnnualArea!!)
    }

    companion object {
        var surveySummaryModel = SurveySummaryModel()
        /**
         * Read by the Next check against totalVacantAreaFinal; it is not written anywhere in this
         * class.
         */
        var sumSeasalCropArea: BigDecimal? = BigDecimal(0.0)
        var summaryListPerennials = arrayListOf<SurveySummaryModel>()
        var summaryListDensely = arrayListOf<SurveySummaryModel>()
        var summaryListSeasonal = arrayListOf<SurveySummaryModel>()
        var imageArraySummuryPerennialsCropDetails = arrayListOf<ByteArray>()
        var imageArraySummuryDenselyCropDetails = arrayListOf<ByteArray>()
        var imageArraySummurySeasonalCropDetails = arrayListOf<ByteArray>()

        /**
         * These three lists are what Next sums and tests for emptiness; getBoundleData empties any
         * list whose flag is false.
         */
        var cropDataFromDBPerennials: ArrayList<CropDataModel> = ArrayList()
        var cropDataFromDBDensely: ArrayList<CropDataModel> = ArrayList()
        var cropDataFromDBSeasonal: ArrayList<CropDataModel> = ArrayList()

        var cropDataDraftFromDBPerennials: ArrayList<CropDataModel> = ArrayList()
        var cropDataDraftFromDBDensely: ArrayList<CropDataModel> = ArrayList()
        var cropDataDraftFromDBSeasonal: ArrayList<CropDataModel> = ArrayList()

        var cropModelDBListPerennials: ArrayList<CropDataModel> = ArrayList()
        var cropModelDBListDensely: ArrayList<CropDataModel> = ArrayList()
        var cropModelDBListSeasonal: ArrayList<CropDataModel> = ArrayList()

        var unutilizedDataFromDBDraftPerennials: CropDataModel? = null
        var unutilizedDataFromDBDraftDenesely: CropDataModel? = null
        var unutilizedDataFromDBDraftSeasonal: CropDataModel? = null

        /**
         * All three flags default to true; a flag left true with an empty list blocks Next.
         */
        var isPerennials = true
        var isDensely = true
        var isSeasonal = true

        /**
         * Set from the bundle in getBoundleData and compared with the seasonal sum on Next.
         */
        var totalVacantAreaFinal = BigDecimal(0.0)
        /**
         * Remaining balance; a negative value blocks Next before any other check.
         */
        var availableCropBalanceArea = BigDecimal(0.0)

        var mediaLocalModelCropPerennial = MediaLocalModel()
        var mediaLocalModelCropDensely = MediaLocalModel()
        var mediaLocalModelCropSeasonal = MediaLocalModel()

        var mediaLocalModelListCropPerennial = java.util.ArrayList<MediaLocalModel>()
        var mediaLocalModelListCropDensely = java.util.ArrayList<MediaLocalModel>()
        var mediaLocalModelListCropSeasonal = java.util.ArrayList<MediaLocalModel>()

        //review 2
        var unutilizedDataFromDBDraftReview2Seasonal: CropDataModel? = null
        var unutilizedDataFromDBDraftReview2Perennials: CropDataModel? = null
        var unutilizedDataFromDBDraftReview2Denesely: CropDataModel? = null

        var imageArray = arrayListOf<String>()
    }
}
