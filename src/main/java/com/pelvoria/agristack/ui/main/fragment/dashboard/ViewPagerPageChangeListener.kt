/*
 * Implements ViewPager's page-change callbacks with empty bodies, so attaching it changes nothing;
 * any reaction to page changes would have to be added in these methods.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard

import androidx.viewpager.widget.ViewPager

/**
 * Page changes of the dashboard's slides; nothing reads the page, the tab strip follows the pager
 * by itself.
 */
class ViewPagerPageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}
