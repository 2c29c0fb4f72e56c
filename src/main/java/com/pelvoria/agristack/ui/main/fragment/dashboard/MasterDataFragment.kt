/*
 * Hosts the Master data screen: a toolbar titled from resources and a two-page ViewPager joined to
 * a tab strip. Page 0 is SyncDataFragment and any other position is DownloadDataFragment. Titles
 * come from an array in that same order, so the array and getItem must change together. Back goes
 * through FragmentClickDispatcher type 4 to onViewClick, which navigates up.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.pelvoria.agristack.R
import com.pelvoria.agristack.databinding.FragmentMasterDataBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.main.adapter.FragmentClickDispatcher

/**
 * The "Master data" tile: two tabs, the download of the master lists (SyncDataFragment) and the
 * details of the last download (DownloadDataFragment).
 */
@Suppress("DEPRECATION")
class MasterDataFragment : BaseFragment() {
    lateinit var binding: FragmentMasterDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMasterDataBinding.inflate(inflater, container, false)
        binding.toolbarLayout.txtTitle.text = getString(R.string.master_data)
        binding.toolbarLayout.imgBack.setOnClickListener(FragmentClickDispatcher(this, 4))
        val titles = arrayOf(getString(R.string.sync_data), getString(R.string.download_data))
        // Only the page on screen is resumed, so the details page reads the table each time it is
        // shown, after a download on the first page too.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // The count comes from the titles array, so it is 2 and getItem only sees positions 0
            // and 1.
            override fun getCount() = titles.size
            override fun getItem(position: Int): Fragment = if (position == 0) SyncDataFragment() else DownloadDataFragment()
            override fun getPageTitle(position: Int) = titles[position]
        }
        // setupWithViewPager builds one tab per page from getPageTitle, which is why the adapter
        // is set first.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        return binding.root
    }

    companion object {
        /** Toolbar back (FragmentClickDispatcher type 4). */
        @JvmStatic
        fun onViewClick(f: MasterDataFragment, v: View) = f.navigateUp()
    }
}
