/*
 * Gives a ViewPager one page per string. instantiateItem inflates a page, puts the text in
 * tvNewTask, adds the page to the container and returns its root view as the page's key.
 * isViewFromObject compares that key by identity, and destroyItem removes the same view again.
 */
package com.pelvoria.agristack.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.pelvoria.agristack.databinding.ViewPagerItemBinding

/**
 * The dashboard's slides: one page per text.
 */
class DashboardViewPagerAdapter(private val context: Context, private val slides: ArrayList<String>) : PagerAdapter() {

    override fun getCount(): Int = slides.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the view is added by hand below, and adding it a second
        // time would throw.
        val binding = ViewPagerItemBinding.inflate(LayoutInflater.from(context), container, false)
        binding.tvNewTask.text = slides[position]
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
