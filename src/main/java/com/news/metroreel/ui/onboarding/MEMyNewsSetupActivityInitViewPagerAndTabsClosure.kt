package com.news.metroreel.ui.onboarding

import androidx.viewpager.widget.ViewPager

/**
 * Page change listener that expands all groups of the fragment at the scrolled position.
 *
 * @param adapter
 */
class MEMyNewsSetupActivityInitViewPagerAndTabsClosure internal constructor(
    private val adapter: MEMyNewsSetupActivity.MyNewsPageAdapter
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        // Expand all groups of the fragment at the position in the adapter
        (adapter.getRegisteredFragment(position) as MEMyNewsSetupFragment).expandAllGroup()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {}
}
