/*
 * Lets a surveyor record the seasons of a year they can work. The season list loads first, and
 * only once it is built is the year spinner filled, so a year choice always has a list to tick
 * seasons into. Choosing a year asks the server for that year's saved seasons, which tick the
 * list; submit sends the year and the ticked ids. Clicks come in through
 * AvailableTaskClickListener and server replies through AvailableTaskObserver, both landing in the
 * companion's static handlers.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.AllPlotDataResponse
import com.pelvoria.agristack.data.apimodel.SurveyorSeasoncustomDataModel
import com.pelvoria.agristack.data.apimodel.UsePlotStatusResponse
import com.pelvoria.agristack.data.apimodel.UserAvailabilityForSeasonModel
import com.pelvoria.agristack.data.apimodel.UserAvailabilitySeasonResopnseModel
import com.pelvoria.agristack.data.apimodel.YearListModel
import com.pelvoria.agristack.data.viewmodel.AvailableViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentAvailableTaskFragmentsBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.YearModel
import com.pelvoria.agristack.ui.main.adapter.SeasonAdapterList

/**
 * The "Set availability" tile: the surveyor picks a year and checks the seasons of that year they
 * are available for; the server's answer for the year is checked in first.
 */
class AvailableTaskFragments : BaseFragment() {
    lateinit var binding: FragmentAvailableTaskFragmentsBinding
    lateinit var availableViewModel: AvailableViewModel
    /**
     * Null until the season list arrives; submit treats that state as nothing chosen.
     */
    private var seasonAdapter: SeasonAdapterList? = null
    /**
     * Kept in the same order as the spinner items, so a spinner position indexes straight into it.
     */
    private var years = ArrayList<YearListModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAvailableTaskFragmentsBinding.inflate(inflater, container, false)
        availableViewModel = ViewModelProvider(this, ViewmodelFactory(requireActivity()))[AvailableViewModel::class.java]
        binding.ttTravelBoldTextView.text = getString(R.string.set_availability)
        binding.tvSelectSeason.text = getString(R.string.select_season)
        binding.ivBack.setOnClickListener(AvailableTaskClickListener(this, 0))
        binding.btnNext.setOnClickListener(AvailableTaskClickListener(this, 1))
        availableViewModel.requestSeason().observe(viewLifecycleOwner) { response ->
            seasonAdapter = SeasonAdapterList(response?.seasonList ?: ArrayList())
            binding.rvSelectSeason.adapter = seasonAdapter
            setYearAdapter()
        }
        return binding.root
    }

    /** Years from the master list; choosing one asks the server which of its seasons are set. */
    private fun setYearAdapter() {
        // Read from the local year table, not from the server.
        years = MyApplication.dbYear.allYearList
        binding.linSeason.spnSelection.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item,
            years.map { "${it.startYear}-${it.endYear}" }
        )
        binding.linSeason.spnSelection.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Runs for every selection, including the spinner's first automatic one. The first
                // year's saved seasons are therefore fetched without a tap.
                availableViewModel.userAvailabilityForSeasonYear(yearModel(years[position]))
                    .observe(viewLifecycleOwner, AvailableTaskObserver(this@AvailableTaskFragments, 4))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Pairs the signed-in user id with the chosen year's start and end.
     */
    private fun yearModel(year: YearListModel) = YearModel(mPrefs.userId, year.startYear, year.endYear)

    private fun submit() {
        // This is -1 when the spinner has no selection.
        val position = binding.linSeason.spnSelection.selectedItemPosition
        val seasons = seasonAdapter?.selectedSeasonIds
        // Refuses when no valid year is selected, the season list has not loaded, or no season is
        // ticked. For example, an empty year table gives position -1 and stops here.
        if (position < 0 || position >= years.size || seasons.isNullOrEmpty()) {
            Toast.makeText(mActivity, getString(R.string.select_season), Toast.LENGTH_SHORT).show()
            return
        }
        // seasons is non-null here, because the check above returned on null or empty. toList
        // gives the request its own list rather than the adapter's collection.
        val request = SurveyorSeasoncustomDataModel(mPrefs.userId, years[position].startYear, years[position].endYear, seasons.toList())
        availableViewModel.userAvailabilityForSeason(request)
            .observe(viewLifecycleOwner, AvailableTaskObserver(this, 1))
    }

    companion object {
        /** Back and submit (AvailableTaskClickListener kinds 0, 1). */
        @JvmStatic
        fun onFirstViewClick(f: AvailableTaskFragments, v: View) = f.navigateUp()

        @JvmStatic
        fun onSecondViewClick(f: AvailableTaskFragments, v: View) = f.submit()

        /** Server answers (AvailableTaskObserver kinds 0-4). */
        @JvmStatic
        fun onAllPlotDataResponse(f: AvailableTaskFragments, r: AllPlotDataResponse?) {
            // Only a 200 reply with data is stored; anything else leaves the local plot table
            // unchanged.
            if (r?.code == 200 && r.data != null) MyApplication.dbAllPlotData.insertData(r.data)
        }

        /** The save: its message, and back to the dashboard when it is stored. */
        @JvmStatic
        fun onUserAvailabilityForSeasonResponse(f: AvailableTaskFragments, r: UserAvailabilityForSeasonModel?) {
            if (r == null) return
            // The server's message shows for every reply, failures included; only code 200 leaves
            // the screen.
            Toast.makeText(f.mActivity, r.message, Toast.LENGTH_SHORT).show()
            if (r.code == 200) f.navigateUp()
        }

        @JvmStatic
        fun onUserAvailabilitySeasonResponse(f: AvailableTaskFragments, r: UserAvailabilitySeasonResopnseModel?) {
            // Non-200 replies leave the ticks as they are; a 200 reply with no data passes an
            // empty id list.
            if (r?.code == 200) f.seasonAdapter?.select(r.data.orEmpty().map { it.seasonId })
        }

        @JvmStatic
        fun onUsePlotStatusResponse(f: AvailableTaskFragments, r: UsePlotStatusResponse?) {
            // Each returned status is written to the local plot table in turn; a null reply or
            // null list does nothing.
            r?.data?.forEach { MyApplication.dbAllPlotData.updateStatus(it) }
        }

        /** The seasons the server holds for the year just chosen. */
        @JvmStatic
        fun onYearSeasonResponse(f: AvailableTaskFragments, r: UserAvailabilitySeasonResopnseModel?) =
            onUserAvailabilitySeasonResponse(f, r)
    }
}
