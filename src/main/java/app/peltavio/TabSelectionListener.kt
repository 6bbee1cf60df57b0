package app.peltavio

import app.databinding.SectionTabItemBinding
import com.google.android.material.tabs.TabLayout

/**
 * Keeps each tab's custom view in step with the selection state; reselection changes nothing.
 */
class TabSelectionListener internal constructor() : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The tab's custom view binding is kept as the tab's tag; a tab without one is skipped.
        val customView = tab?.tag as SectionTabItemBinding?
        customView?.setSelected(true)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val customView = tab?.tag as SectionTabItemBinding?
        customView?.setSelected(false)
    }
}
