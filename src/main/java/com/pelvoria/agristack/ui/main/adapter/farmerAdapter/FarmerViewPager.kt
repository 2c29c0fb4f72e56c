/*
 * Serves the fragments and tab titles registered with addFragment, in the order they were added,
 * to a FragmentPagerAdapter.
 */
package com.pelvoria.agristack.ui.main.adapter.farmerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FarmerViewPager(supportFragmentManager: FragmentManager) :
    FragmentPagerAdapter(supportFragmentManager) {
    /**
     * This list and fragmentTitleList run in parallel, with index i of one paired with index i of
     * the other, and addFragment is the only method that adds to them.
     */
    private val fragmentList = ArrayList<Fragment>()
    private val fragmentTitleList = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
        fragmentTitleList.add(title)
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * position must be below getCount; otherwise the ArrayList throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }


    override fun getPageTitle(position: Int): CharSequence {
        return fragmentTitleList[position]
    }

}
