/*
 * Gives ViewPager2 a page count fixed at construction and a new plain Fragment for every position.
 */
package com.pelvoria.agristack.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of the tabbed crop details screen, one per crop class.
 */
class ViewPagerAdapter(fragmentActivity: FragmentActivity, private val pageCount: Int) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = pageCount

    /**
     * FragmentStateAdapter calls this when a page is first needed, and may call it again after
     * dropping a page, so each call must return a new instance.
     */
    override fun createFragment(position: Int): Fragment = Fragment()
}
