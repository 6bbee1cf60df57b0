/*
 * Moves a persisted screen container inside a RelativeLayout so it sits above or below either the
 * top or the bottom tab bar, then re-anchors the tabs and the main content view around it. init
 * must run first, because it fills the two lateinit properties that every other method reads. The
 * two do*Positioning entry points reset the tab bars to their defaults, fetch the content view,
 * and then dispatch on the requested position to one of four position methods. Each position
 * method detaches the container, re-adds it next to the tabs with new rules, and then adjusts the
 * tabs and content. FIXED mode stacks these views, while any other mode lets them overlap.
 */
package com.news.screens.ui.theater.persistedscreen

import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import com.news.screens.R
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenView
import timber.log.Timber

class PersistedScreenPositionerImpl : PersistedScreenPositioner {

    /**
     * Set only through init. Reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var persistedScreenView: PersistedScreenView
        private set
    /**
     * Copied from persistedScreenView in init. It is the parent for most updateViewLayout calls
     * and the root for every toolbar lookup.
     */
    lateinit var rootLayout: ViewGroup
        private set

    override fun init(persistedScreenView: PersistedScreenView) {
        this.persistedScreenView = persistedScreenView
        rootLayout = persistedScreenView.rootLayout
    }

    /**
     * Performs any positioning logic necessary for a persisted screen that is to be placed relative to the top tabs
     * @return [PersistedScreenPositioner.Result] Success result if positioning logic is performed as expected, else a Failure result
     */
    override fun doTopTabsPositioning(persistedScreenContainer: ViewGroup, persistedScreenPosition: Theater.PersistedScreenPosition, persistedScreenMode: Theater.PersistedScreenMode): PersistedScreenPositioner.Result {
        // The placement runs only when top tabs exist. Otherwise the elvis branch returns a
        // TopTabsNotFoundException failure, and no view is touched.
        persistedScreenView.topTabsContainer?.let { tabsContainer ->
            persistedScreenView.bottomTabsContainer?.let { resetBottomTabs(it) } //if bottom tabs are displayed, reset positioning programmatically
            // Restores the top tabs' default BELOW anchor before the position method adds its own
            // rules. This replaces a BELOW anchor left by an earlier placement, such as one below
            // the persisted screen.
            resetTopTabs(tabsContainer)
            val videoPlayerContainer = getContentViewGroup()
            // Only AboveTopTab and BelowTopTab are handled here. Any other position returns a
            // ConfigurationNotSupportedException failure, but the two tab resets above have
            // already been applied.
            return when (persistedScreenPosition) {
                Theater.PersistedScreenPosition.AboveTopTab -> positionAboveTopTab(persistedScreenMode, tabsContainer, persistedScreenContainer, videoPlayerContainer)
                Theater.PersistedScreenPosition.BelowTopTab -> positionBelowTopTab(persistedScreenMode, tabsContainer, persistedScreenContainer, videoPlayerContainer)
                else -> PersistedScreenPositioner.Result.Failure(PersistedScreenPositioner.ConfigurationNotSupportedException())
            }
        } ?: return PersistedScreenPositioner.Result.Failure(PersistedScreenPositioner.TopTabsNotFoundException())
    }

    /**
     * Positions the persisted screen above the top tabs
     */
    override fun positionAboveTopTab(persistedScreenMode: Theater.PersistedScreenMode, topTabsContainer: ViewGroup,
                                     persistedScreenContainer: ViewGroup, contentViewGroup: ViewGroup): PersistedScreenPositioner.Result {
        //position screen
        val relativeLayout = topTabsContainer.parent as RelativeLayout
        // addView rejects a child that still has a parent, so the container is detached first. It
        // is then moved into the tabs' RelativeLayout, where its rules can name the tabs as
        // siblings.
        val screenContainerParent = persistedScreenContainer.parent as ViewGroup
        screenContainerParent.removeView(persistedScreenContainer)
        val audioContainerLayoutParams = persistedScreenContainer.layoutParams.reifyValue<RelativeLayout.LayoutParams> {
            Timber.e("Could not reify LayoutParams. LayoutParams have not been changed.")
        }
        // Either the Toolbar found by R.id.toolbar or rootLayout itself.
        val topAnchor = getTopAnchorView()
        //anchor below the toolbar if there is one, otherwise to the top of the parent
        if (topAnchor is Toolbar) {
            audioContainerLayoutParams.addRule(RelativeLayout.BELOW, topAnchor.id)
        } else {
            audioContainerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        }
        relativeLayout.addView(persistedScreenContainer, audioContainerLayoutParams)

        //position tabs
        val tabsContainerLayoutParams = topTabsContainer.layoutParams.reifyValue<RelativeLayout.LayoutParams> {
            Timber.e("Could not reify LayoutParams. LayoutParams have not been changed.")
        }
        // In FIXED mode the tabs stack beneath the screen: if the screen spans 0 to 200px, the
        // tabs start at 200px. In any other mode the tabs' top edge is aligned with the screen's
        // top, so the two overlap.
        if (persistedScreenMode == Theater.PersistedScreenMode.FIXED)
            tabsContainerLayoutParams.addRule(RelativeLayout.BELOW, persistedScreenContainer.id)
        else
            tabsContainerLayoutParams.addRule(RelativeLayout.ALIGN_TOP, persistedScreenContainer.id)
        // ViewGroup.updateViewLayout rejects views that are not its direct children, so the top
        // tabs are expected to be a direct child of rootLayout.
        rootLayout.updateViewLayout(topTabsContainer, tabsContainerLayoutParams)

        //position content
        val contentParent = contentViewGroup.parent as RelativeLayout
        val contentViewPlayerContainerLayoutParams = contentViewGroup.layoutParams.reifyValue<RelativeLayout.LayoutParams> {
            Timber.e("Could not reify LayoutParams. LayoutParams have not been changed.")
        }
        // The content starts below the tabs in both modes. In FIXED mode the tabs are already
        // pushed down by the screen, so the content ends up below both.
        contentViewPlayerContainerLayoutParams.addRule(RelativeLayout.BELOW, topTabsContainer.id)
        // The content's bottom edge sits above the bottom tabs when they exist, otherwise at the
        // parent's bottom.
        persistedScreenView.bottomTabsContainer?.let {
            contentViewPlayerContainerLayoutParams.addRule(RelativeLayout.ABOVE, it.id)
        } ?: contentViewPlayerContainerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        contentParent.updateViewLayout(contentViewGroup, contentViewPlayerContainerLayoutParams)

        return PersistedScreenPositioner.Result.Success()
    }

    /**
     * Positions the persisted screen below the tabs
     */
    override fun positionBelowTopTab(persistedScreenMode: Theater.PersistedScreenMode, topTabsContainer: ViewGroup, persistedScreenContainer: ViewGroup, contentViewGroup: ViewGroup): PersistedScreenPositioner.Result {
        //position screen
        val relativeLayout = topTabsContainer.parent as RelativeLayout
        // The container is detached for the same reason as in positionAboveTopTab: addView needs a
        // child without a parent.
        val screenContainerParent = persistedScreenContainer.parent as ViewGroup
        screenContainerParent.removeView(persistedScreenContainer)
        val screenContainerLayoutParams = persistedScreenContainer.layoutParams.reifyValue<RelativeLayout.LayoutParams> {
            Timber.e("Could not reify LayoutParams. LayoutParams have not been changed.")
        }
        // In this placement the screen always hangs directly under the top tabs. The tabs keep the
        // position that resetTopTabs just gave them.
        screenContainerLayoutParams.addRule(RelativeLayout.BELOW, topTabsContainer.id)
        relativeLayout.addView(persistedScreenContainer, screenContainerLayoutParams)

        //position content
        val contentParent = contentViewGroup.parent as RelativeLayout
        val contentViewPlayerContainerLayoutParams = contentViewGroup.layoutParams.reifyValue<RelativeLayout.LayoutParams> {
            Timber.e("Could not reify LayoutParams. LayoutParams have not been changed.")
        }
        // FIXED pushes the content below the screen. Any other mode starts the content right under
        // the tabs, so the screen overlaps its upper part.
        if (persistedScreenMode == Theater.PersistedScreenMode.FIXED)
            contentViewPlayerContainerLayoutParams.addRule(RelativeLayout.BELOW, persistedScreenContainer.id)
        else
            contentViewPlayerContainerLayoutParams.addRule(RelativeLayout.BELOW, topTabsContainer.id)
        persistedScreenView.bottomTabsContainer?.let {
            contentViewPlayerContainerLayoutParams.addRule(RelativeLayout.ABOVE, it.id)
        } ?: contentViewPlayerContainerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        contentParent.updateViewLayout(contentViewGroup, contentViewPlayerContainerLayoutParams)

        return PersistedScreenPositioner.Result.Success()
    }

    /**
     * Performs any positioning logic necessary for a persisted screen that is to be placed relative to the bottom tabs
     * @return [PersistedScreenPositioner.Result] Success result if positioning logic is performed as expected, else a Failure result
     */
    override fun doBottomTabsPositioning(persistedScreenContainer: ViewGroup, persistedScreenPosition: Theater.PersistedScreenPosition, persistedScreenMode: Theater.PersistedScreenMode): PersistedScreenPositioner.Result {
        // The mirror of doTopTabsPositioning. The placement runs only when bottom tabs exist;
        // otherwise the method returns a BottomTabsNotFoundException failure.
        persistedScreenView.bottomTabsContainer?.let { tabsContainer ->
            persistedScreenView.topTabsContainer?.let { resetTopTabs(it) } //if top tabs are displayed, reset positioning programmatically
            resetBottomTabs(tabsContainer)
            val videoPlayerContainer = getContentViewGroup()
            // Only AboveBottomTab and BelowBottomTab are handled here. Any other position returns
            // a ConfigurationNotSupportedException failure after both resets have run.
            return when (persistedScreenPosition) {
                Theater.PersistedScreenPosition.AboveBottomTab -> positionAboveBottomTabs(persistedScreenMode, tabsContainer, persistedScreenContainer, videoPlayerContainer)
                Theater.PersistedScreenPosition.BelowBottomTab -> positionBelowBottomTabs(persistedScreenMode, tabsContainer, persistedScreenContainer, videoPlayerContainer)
                else -> PersistedScreenPositioner.Result.Failure(PersistedScreenPositioner.ConfigurationNotSupportedException())
            }
        } ?: return PersistedScreenPositioner.Result.Failure(PersistedScreenPositioner.BottomTabsNotFoundException())
    }

    /**
     * Positions the persisted screen above the bottom tabs
     */
    override fun positionAboveBottomTabs(persistedScreenMode: Theater.PersistedScreenMode, bottomTabsContainer: ViewGroup, persistedScreenContainer: ViewGroup, contentViewGroup: ViewGroup): PersistedScreenPositioner.Result {
        //position screen
        val relativeLayout = bottomTabsContainer.parent as RelativeLayout
        val screenContainerParent = persistedScreenContainer.parent as ViewGroup
        screenContainerParent.removeView(persistedScreenContainer)
        val audioContainerLayoutParams = persistedScreenContainer.layoutParams.reifyValue<RelativeLayout.LayoutParams> {
            Timber.e("Could not reify LayoutParams. LayoutParams have not been changed.")
        }
        // The container comes aligned to the parent's bottom, which would win over ABOVE.
        audioContainerLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        // The screen sits directly on top of the bottom tabs. The tabs themselves stay pinned to
        // the parent's bottom by resetBottomTabs.
        audioContainerLayoutParams.addRule(RelativeLayout.ABOVE, bottomTabsContainer.id)
        relativeLayout.addView(persistedScreenContainer, audioContainerLayoutParams)

        //position content
        val contentViewPlayerContainerLayoutParams = contentViewGroup.layoutParams.reifyValue<RelativeLayout.LayoutParams> {
            Timber.e("Could not reify LayoutParams. LayoutParams have not been changed.")
        }
        // FIXED ends the content above the screen. Any other mode lets the content run down to the
        // tabs, so the screen overlaps its lower part.
        if (persistedScreenMode == Theater.PersistedScreenMode.FIXED)
            contentViewPlayerContainerLayoutParams.addRule(RelativeLayout.ABOVE, persistedScreenContainer.id)
        else
            contentViewPlayerContainerLayoutParams.addRule(RelativeLayout.ABOVE, bottomTabsContainer.id)
        // The content's top edge follows this fallback order: below the top tabs if present, else
        // below the toolbar, else at the parent's top. This matches the order used in
        // positionAboveTopTab.
        persistedScreenView.topTabsContainer?.let {
            contentViewPlayerContainerLayoutParams.addRule(RelativeLayout.BELOW, it.id)
        } ?: getTopAnchorView().let {
            if (it is Toolbar)
                contentViewPlayerContainerLayoutParams.addRule(RelativeLayout.BELOW, it.id)  //anchor below the toolbar if there is one
            else
                contentViewPlayerContainerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        }
        // Here the content is updated through rootLayout, whereas both top-tab methods go through
        // the content's own parent.
        rootLayout.updateViewLayout(contentViewGroup, contentViewPlayerContainerLayoutParams)
        return PersistedScreenPositioner.Result.Success()

    }

    /**
     * Positions the persisted screen below the bottom tabs
     */
    override fun positionBelowBottomTabs(persistedScreenMode: Theater.PersistedScreenMode, bottomTabsContainer: ViewGroup, persistedScreenContainer: ViewGroup, contentViewGroup: ViewGroup): PersistedScreenPositioner.Result {
        //position screen
        val relativeLayout = bottomTabsContainer.parent as RelativeLayout
        val screenContainerParent = persistedScreenContainer.parent as ViewGroup
        screenContainerParent.removeView(persistedScreenContainer)
        val audioContainerLayoutParams = persistedScreenContainer.layoutParams.reifyValue<RelativeLayout.LayoutParams> {
            Timber.e("Could not reify LayoutParams. LayoutParams have not been changed.")
        }
        // The screen takes the bottom-most slot. In FIXED mode the bottom tabs are then moved up
        // above it.
        audioContainerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        relativeLayout.addView(persistedScreenContainer, audioContainerLayoutParams)

        //position tabs
        val bottomTabsContainerLayoutParams = bottomTabsContainer.layoutParams.reifyValue<RelativeLayout.LayoutParams> {
            Timber.e("Could not reify LayoutParams. LayoutParams have not been changed.")
        }
        // FIXED stacks the tabs above the screen. Otherwise the tabs and screen share a bottom
        // edge and overlap, and the screen's elevation is raised one above the tabs so it draws
        // over them; for example, tabs at 8 give the screen 9.
        if (persistedScreenMode == Theater.PersistedScreenMode.FIXED)
            bottomTabsContainerLayoutParams.addRule(RelativeLayout.ABOVE, persistedScreenContainer.id)
        else {
            bottomTabsContainerLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, persistedScreenContainer.id)
            persistedScreenContainer.elevation = bottomTabsContainer.elevation + 1
        }
        // The bottom tabs are updated through rootLayout, so they are expected to be its direct
        // child.
        rootLayout.updateViewLayout(bottomTabsContainer, bottomTabsContainerLayoutParams)

        //position content
        val contentViewPlayerContainerLayoutParams = contentViewGroup.layoutParams.reifyValue<RelativeLayout.LayoutParams> {
            Timber.e("Could not reify LayoutParams. LayoutParams have not been changed.")
        }
        // The content always ends above the bottom tabs. In FIXED mode those tabs already sit
        // above the screen, so the content clears both.
        contentViewPlayerContainerLayoutParams.addRule(RelativeLayout.ABOVE, bottomTabsContainer.id)
        // The content's top edge is below the top tabs when present. Otherwise it is below
        // whatever getTopAnchorView returns, either the toolbar or rootLayout.
        contentViewPlayerContainerLayoutParams.addRule(RelativeLayout.BELOW, persistedScreenView.topTabsContainer?.id ?: getTopAnchorView().id)
        rootLayout.updateViewLayout(contentViewGroup, contentViewPlayerContainerLayoutParams)
        return PersistedScreenPositioner.Result.Success()
    }

    /**
     * Programmatically adjusts the top tabs to its default positioning
     */
    override fun resetTopTabs(topTabsContainer: ViewGroup) {
        // Unlike resetBottomTabs, this update goes through the tabs' actual parent rather than
        // rootLayout.
        val tabsContainerParent = topTabsContainer.parent as ViewGroup
        val tabsContainerLayoutParams = topTabsContainer.layoutParams.reifyValue<RelativeLayout.LayoutParams> {
            Timber.e("Could not reify LayoutParams. LayoutParams have not been changed.")
        }
        //reset the tabs to their default positioning - below the toolbar, or at the top of the parent
        rootLayout.findViewById<Toolbar>(R.id.toolbar)?.let {
            // addRule for BELOW overwrites any earlier BELOW anchor for the same view, so this
            // replaces one set by a previous FIXED placement.
            tabsContainerLayoutParams.addRule(RelativeLayout.BELOW, it.id)
        } ?: tabsContainerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        tabsContainerParent.updateViewLayout(topTabsContainer, tabsContainerLayoutParams)
    }

    /**
     * Programmatically adjusts the bottom tabs to its default positioning
     */
    override fun resetBottomTabs(bottomTabsContainer: ViewGroup) {
        // Both entry points call this before any placement, so the bottom tabs are re-pinned even
        // when the screen is positioned against the top tabs.
        val bottomTabsContainerLayoutParams = bottomTabsContainer.layoutParams.reifyValue<RelativeLayout.LayoutParams> {
            Timber.e("Could not reify LayoutParams. LayoutParams have not been changed.")
        }
        //reset the tabs to their default positioning - at the bottom of the parent
        bottomTabsContainerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        // Goes through rootLayout, so the bottom tabs are expected to be its direct child.
        rootLayout.updateViewLayout(bottomTabsContainer, bottomTabsContainerLayoutParams)
    }

    /**
     * @return the top anchor view below which the positioned PersistedScreenPositionerImpl should be added
     */
    override fun getTopAnchorView(): ViewGroup {
        // Returns the Toolbar when rootLayout contains a view with R.id.toolbar, otherwise
        // rootLayout itself. Callers check for Toolbar to tell the two cases apart.
        return rootLayout.findViewById<Toolbar>(R.id.toolbar) ?: rootLayout
    }

    /**
     * @return the content view group of the persisted screen view
     */
    override fun getContentViewGroup(): ViewGroup {
        // Delegates to the view set in init. Each entry point calls this once and passes the
        // result to the position method it picks.
        return persistedScreenView.contentViewGroup
    }
}
