/*
 * Shows the home screen as a row of section tabs linked to a swipeable pager, driven by UI states
 * from a view model. Once the view exists, a collector on the view lifecycle scope handles each
 * state. Loading shows a progress bar. A navigation state stores the menu and marker lists, then
 * rebuilds the pager and the tabs. An error state falls back to a single home menu item. Selecting
 * a page sends the section through several analytics calls, while the tab listener methods swap
 * text styles between selected and unselected tabs.
 */
package app.peltavio

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sylavel.android_analytics.AnalyticsTracker
import com.sylavel.commonapi.model.navigation.Menu
import com.sylavel.handset.ui.states.ErrorState
import com.sylavel.handset.ui.states.HomeScreenUiState
import com.sylavel.handset.ui.states.InitialLoadingState
import com.sylavel.handset.ui.states.NavigationDisplayState
import com.sylavel.handset.utils.NewsStoryLogger
import com.sylavel.handset.viewmodel.HomeSectionHolderViewModel
import com.sylavel.thedailytelegraph.R
import analytics.AnalyticsMapper
import analytics2.NewsIndexSelectedClickEvent
import app.analytics.AnalyticsFactory
import app.analytics.getTimeAndDayLabel
import app.binding.adapters.MenuPagerAdapter
import app.databinding.HomeContentFragmentBinding
import app.databinding.SectionTabItemBinding
import app.podcast.events.PlayerEventListener
import app.recipe2.setTouchSlop
import app.lanlanix.ToggleViewModel
import app.tracking.types.AnalyticsEvent
import app.tracking.types.EventType
import app.ui.ViewUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ui.models.MarkerSectionDesign
import java.util.Locale

/**
 * Fragment showing the home screen sections as tabs with a view pager.
 */

class HomeSectionsFragment : InjectableFragmentN() , TabLayout.OnTabSelectedListener {

    /**
     * Obtained from the activity's ViewModelProvider, so every fragment under the same activity
     * shares this instance and its swipe setting.
     */
    private lateinit var swipeControlViewModel: ToggleViewModel
    /**
     * Assigned in onCreateView, so any code that reads it before then throws.
     */
    private lateinit var _binding: HomeContentFragmentBinding
    private var viewModel: HomeSectionHolderViewModel? = null


    /**
     * The positions in menuItems match the adapter's page positions and the tab positions, because
     * the mediator builds one tab per adapter page.
     */
    private var adapter: MenuPagerAdapter? = null
    private var menuItems: List<Menu>? = null
    private var markerItems: List<MarkerSectionDesign>? = null
    /**
     * Holds the last selected pager position until scrolling settles, and is -1 otherwise.
     */
    private var currentPage = -1
    /**
     * Both this field and the next are kept so that each rebuild can first detach or unregister
     * the previous instance, which stops repeated navigation states from stacking mediators and
     * page callbacks.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private val TAG = HomeSectionsFragment::class.java.simpleName

    @Inject
    lateinit var firebaseCustomLogger: NewsStoryLogger

    @Inject
    lateinit var trackingContextV2: PlayerEventListener

    /**
     * The title match is exact and case-sensitive. For example, titles [News, Home, Sport] give 1,
     * while [News, Sport] or a null list give 0, so the first tab is the fallback.
     */
    private fun findHomeTabIndex(): Int {
        val homeIndex = menuItems?.indexOfFirst { menuItem -> menuItem.title == "Home" } ?: -1
        return if (homeIndex == -1) 0 else homeIndex
    }


    private fun setupTabs() {
        tabLayoutMediator?.detach()
        // The mediator creates its tabs from the pager's current adapter, so setupViewPager has to
        // run before this.
        tabLayoutMediator = TabLayoutMediator(
            _binding.tablayoutSections,
            _binding.viewpagerSections
        ) { tab: TabLayout.Tab, position: Int ->
            bindTabTitle(
                tab,
                position
            )
        }.apply { attach() }
        _binding.tablayoutSections.addOnTabSelectedListener(this)
        // This is posted so it runs after the loop below has set each tab's tag; until then
        // applySelectedTabStyle finds no binding to style.
        _binding.tablayoutSections.post { applySelectedTabStyle() }

        val layoutInflater = LayoutInflater.from(context)
        (0 until _binding.tablayoutSections.tabCount).forEach { tabCount ->
            val menuItem = menuItems?.get(tabCount)
            // A fresh custom view is built for each tab, and only the home tab's view starts in
            // the selected state.
            val tabLayoutBinding = SectionTabItemBinding.inflate(layoutInflater)
            tabLayoutBinding.setSelected(tabCount == findHomeTabIndex())
            _binding.tablayoutSections.getTabAt(tabCount)?.let { tab ->
                markerItems?.firstOrNull { it.route.equals(menuItem?.route, ignoreCase = true) }?.let {
                    tabLayoutBinding.setVisible(true)
                    tabLayoutBinding.badgeView.text = it.label

                    // Both colour strings must be in a form Color.parseColor accepts, such as
                    // "#RRGGBB", or it throws IllegalArgumentException.
                    it.color?.let { color ->
                        tabLayoutBinding.badgeView.setTextColor(Color.parseColor(color.text))
                        tabLayoutBinding.badgeView.setBackgroundColor(Color.parseColor(color.background))
                    }
                }
                tab.setCustomView(tabLayoutBinding.root)
                // The binding is stored as the tag so the tab listener methods can later restyle
                // this tab's text.
                tab.tag = tabLayoutBinding
            }
        }
        _binding.tablayoutSections.getTabAt(findHomeTabIndex())?.select()
    }


    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        // The mediator calls this once for each adapter position, so it relies on menuItems being
        // at least as long as the adapter's page count.
        tab.text = menuItems!![position].title
    }

    /**
     * Only the home tab is restyled here. If that tab has no tag yet, nothing happens.
     */
    private fun applySelectedTabStyle() {
        _binding.tablayoutSections.getTabAt(findHomeTabIndex())?.let { tab ->
            tab.tag?.let { tag ->
                val view = (tag as SectionTabItemBinding).text1
                TextViewCompat.setTextAppearance(
                    view,
                    R.style.MyNewsTabLayoutTextStyle_Selected
                )
            }
        }
    }

    private fun setupViewPager() {
        // Keeps up to two pages on each side of the current page alive without showing them.
        _binding.viewpagerSections.offscreenPageLimit = 2
        menuItems?.let {
            // Uses this fragment's own lifecycle. When menuItems is null the adapter
            // keeps its previous value, which is null on the first call.
            adapter = MenuPagerAdapter(childFragmentManager, this.lifecycle, it)
        }
        _binding.viewpagerSections.adapter = adapter

        _binding.viewpagerSections.setTouchSlop()

        // Removes the callback registered by an earlier call, so each page selection is reported
        // only once.
        pageChangeCallback?.let { _binding.viewpagerSections.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object :
            ViewPager2.OnPageChangeCallback() {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPage = position

                // When menuItems is null, both values fall back to empty strings, and the click is
                // still tracked with them.
                val sectionName = menuItems?.get(position)?.title ?: ""
                val sectionPageInfoId = menuItems?.get(position)?.route ?: ""


                trackSectionClick(position,sectionName, sectionPageInfoId)

            }

            // Once scrolling stops, the stored selection is cleared back to -1.
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        if (currentPage != -1) {
                            currentPage = -1
                        }
                    }
                }
            }

        }.also { _binding.viewpagerSections.registerOnPageChangeCallback(it) }
    }

    /**
     * Builds a pipe-separated label from the zero-based position. For example, index 2 and section
     * "World" give "<prefix>|home|top nav|3|index|World". The method then reports the click
     * through the tracker's data call, the injected event listener and the tracker's feature call.
     */
    private fun trackSectionClick(index: Int, sectionName: String, pageInfoId: String) {

        val pageNamePrefix =
            requireContext().getString(R.string.analytics_page_name_prefix)

        val pagename = "$pageNamePrefix|home|top nav|${index + 1}|index|$sectionName"
        val piage = AnalyticsFactory.buildPageKey(pageNamePrefix, sectionName, "index")


        val clickLabel = HtmlCompat.fromHtml(pagename, HtmlCompat.FROM_HTML_MODE_LEGACY)
            .toString() // Replace HTML entities
        val clickLabelFc = clickLabel.lowercase(Locale.ROOT) // Convert label to lowercase

        // The feature-name map gets the lowercased label, while the AnalyticsEvent below gets the
        // decoded label with its case kept.
        val mapFc = mutableMapOf(
            AnalyticsMapper.AnalyticsEvent.FEATURE_NAME.value to clickLabelFc,
        )
        // This call derives its section from the route slug, while the feature call further down
        // derives its section from the title.
        AnalyticsTracker.getInstance().trackWithDataObject(
            AnalyticsMapper.AnalyticsEvent.FEATURE_CLICK.value,
            AnalyticsMapper.toAnalyticsSectionFromSlug(pageInfoId),
            null,
            mapFc
        )

        // Locale.ROOT keeps the lowercasing the same whatever the device language, so for example
        // "I" does not become a dotless i under a Turkish locale.
        val adobePage = piage.lowercase(Locale.ROOT)
        val adobePageTimeDay = getTimeAndDayLabel()
        val adobePageSection = pageInfoId.lowercase(Locale.ROOT)

        val event = AnalyticsEvent(
            actionType = "featureclick",
            battle = EventType.MOBILE_CUSTOM_EVENT.value,
            actionName = "index",
            adobePage = adobePage,
            analyticsMethod = clickLabel,
            event = "other",
            adobePageSection = adobePageSection,
            nodeModifiedTimeStamp = adobePageTimeDay
        )
        trackingContextV2.onAction(NewsIndexSelectedClickEvent(event))
        // This last report is skipped when the fragment has no context.
        context?.apply {

            val subSection = AnalyticsMapper.toAnalyticsSectionFromSlug(sectionName)

            AnalyticsTracker.getInstance().trackFeature(
                this,
                getString(R.string.analytics_brand_name),
                getString(R.string.analytics_site_name),
                getString(R.string.analytics_page_name_prefix),
                subSection,
                pagename
            )
        }
    }


    /**
     * Observes [HomeSectionHolderViewModel.navigationStateFlow]
     * Collects [HomeScreenUiState]
     * Updates [MenuPagerAdapter] accordingly
     */
    private class SectionStateCollector(
        private val fragment: HomeSectionsFragment
    ) : FlowCollector<HomeScreenUiState> {

        /**
         * Each emitted state is handled in turn on the collecting coroutine, so the view updates
         * run in the order the states arrive.
         */
        override suspend fun emit(value: HomeScreenUiState) {
            handleUiState(value)
        }

        private suspend fun handleUiState(homeScreenUiState: HomeScreenUiState) {
            when (homeScreenUiState) {
                is InitialLoadingState -> {
                    ViewUtils.setViewVisible(fragment._binding.progressBar, true)
                    ViewUtils.setViewVisible(fragment._binding.tablayoutSections, false)
                    ViewUtils.setViewVisible(fragment._binding.viewpagerSections, false)
                }

                is NavigationDisplayState -> {
                    ViewUtils.setViewVisible(fragment._binding.progressBar, false)
                    ViewUtils.setViewVisible(fragment._binding.tablayoutSections, true)
                    ViewUtils.setViewVisible(fragment._binding.viewpagerSections, true)
                    // The list is copied, so later changes to the state's own list do not reach
                    // the fragment.
                    fragment.menuItems = homeScreenUiState.menuItems.toMutableList()
                    fragment.markerItems = homeScreenUiState.markerItems
                    // The pager is rebuilt before the tabs so that the mediator attaches to the
                    // new adapter.
                    fragment.setupViewPager()
                    fragment.setupTabs()
                }

                is ErrorState -> {
                    ViewUtils.setViewVisible(fragment._binding.progressBar, false)
                    ViewUtils.setViewVisible(fragment._binding.viewpagerSections, true)
                    // Only the default Home tab is shown, so the tab layout is hidden
                    fragment._binding.tablayoutSections.visibility = View.GONE
                    // Only the home menu item is used here. markerItems is left as it was, so a
                    // badge whose route matches the home route can still appear.
                    fragment.menuItems = mutableListOf(HomeSectionHolderViewModel.homeMenuItem)
                    fragment.setupViewPager()
                    fragment.setupTabs()
                }

                else -> {

                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container supplies layout parameters, but the view is not attached to it here; the
        // fragment manager attaches the returned root.
        _binding = HomeContentFragmentBinding.inflate(inflater, container, false)
        return _binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        firebaseCustomLogger.logTagged(TAG, "Resumed")
    }

    /**
     * Reapplies the selected style, so tapping the current tab again keeps its text styled as
     * selected.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        (tab.tag as SectionTabItemBinding?)?.let {
            TextViewCompat.setTextAppearance(it.text1, R.style.MyNewsTabLayoutTextStyle_Selected)
        }
    }

    /**
     * Both this method and onTabUnselected flip the tab binding's selected flag and swap its text
     * appearance, so exactly the tab the TabLayout reports as selected looks selected.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        (tab.tag as SectionTabItemBinding?)?.apply {
            setSelected(true)
            TextViewCompat.setTextAppearance(
                text1,
                R.style.MyNewsTabLayoutTextStyle_Selected
            )
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        (tab.tag as SectionTabItemBinding?)?.apply {
            setSelected(false)
            TextViewCompat.setTextAppearance(text1, R.style.MyNewsTabLayoutTextStyle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseCustomLogger.logTagged(TAG, "Created")
        //create view model to observe and survive state changes
        viewModel = ViewModelProvider(this).get(HomeSectionHolderViewModel::class.java)
        // This instance is scoped to the activity, unlike the fragment-scoped view model above.
        swipeControlViewModel = ViewModelProvider(requireActivity()).get(ToggleViewModel::class.java)

        // Enables or disables swiping between sections
        swipeControlViewModel.visibility.observe(viewLifecycleOwner) { isVisible ->
            _binding.viewpagerSections.isUserInputEnabled = isVisible!!
        }

        // Track all state changes of the ui presentation scoped to the fragment view lifecycle
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view lifecycle's scope, so it is cancelled when the view is
            // destroyed and starts again with a new view. If viewModel were null, no state would
            // be collected.
            viewModel?.navigationStateFlow?.collect(SectionStateCollector(this@HomeSectionsFragment))
        }
    }

}
