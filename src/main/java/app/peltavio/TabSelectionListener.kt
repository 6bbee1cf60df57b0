package app.peltavio

import app.databinding.SectionTabItemBinding
import com.google.android.material.tabs.TabLayout

/**
 * Keeps each tab's custom view in step with the selection state; reselection changes nothing.
 */
class TabSelectionListener internal constructor() : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A tab without a custom view is skipped; a custom view of another type makes the cast
        // throw.
        val customView = tab?.customView as SectionTabItemBinding?
        customView?.setTabSelected(true)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val customView = tab?.customView as SectionTabItemBinding?
        customView?.setTabSelected(false)
    }
}
