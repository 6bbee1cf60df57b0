/*
 * Lets the reader choose the sections, teams and journalists they follow, one tab each, and sends
 * the changes to C3PO. onCreate injects the dependencies, wires close, re-order and save, and
 * starts work on the IO dispatcher. initUI reads the first screen of the preference theater and
 * builds a route-to-name map from every group's main section and subsections. It checks each route
 * the reader follows and copies those checks as the opening snapshot. Pages read and write checks
 * through the MEOnboardingMyNewsListener methods. saveMyNewsUnfollowToC3po compares the current
 * checks with that snapshot to find what to unfollow.
 */
package com.news.metroreel.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.news.metroreel.R
import com.news.metroreel.frame.model.MECollectionScreenMetadata
import com.news.metroreel.model.MyNewsSection
import com.news.metroreel.pref.AppPreferences
import com.news.metroreel.ui.MEBaseActivity
import com.news.metroreel.util.getThinkId
import com.news.screens.SKAppConfig
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * My News set-up: the sections, teams and journalists of the app's preference theater, one tab
 * each, checked for the routes the reader follows. Save follows the newly checked routes and
 * unfollows the unchecked ones on C3PO; the re-order screen (request 7) sets their order.
 */
class MEMyNewsSetupActivity : MEBaseActivity(), MEOnboardingMyNewsListener {

    @Inject
    lateinit var appRepository: AppRepository

    @Inject
    lateinit var appConfig: SKAppConfig

    @Inject
    lateinit var theaterRepository: TheaterRepository

    @Inject
    lateinit var requestParamsBuilder: RequestParamsBuilder

    /**
     * Route to checked state as the reader edits it; LinkedHashMap keeps the routes in the
     * theater's order.
     */
    val myNewsListMap = LinkedHashMap<String, Boolean>()
    /**
     * Checks as they stood when the screen opened; unfollows are worked out against this.
     */
    val originalListMap = LinkedHashMap<String, Boolean>()
    /**
     * Route to display name; a section without a name shows its route.
     */
    val allSectionsRouteMap = LinkedHashMap<String, String>()
    var journalistsList: List<MyNewsSection> = emptyList()
    /**
     * Set from the re-order screen's result; stays null until one comes back.
     */
    var orderedSections: List<MEReOrderSectionsActivity.OrderableSection>? = null

    /**
     * One search view per tab; each page is given its tab's view from here.
     */
    private val searchViews = HashMap<OnboardingMyNewsTab, SearchView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        meApp.component.inject(this)
        setContentView(R.layout.activity_me_my_news_setup)
        findViewById<View>(R.id.close_btn).setOnClickListener { finish() }
        findViewById<View>(R.id.reorder_button).apply {
            setOnClickListener(MEMyNewsSetupActivityOnCreateInlinedApplyLambda1(this@MEMyNewsSetupActivity))
        }
        findViewById<View>(R.id.save_btn).setOnClickListener { saveMyNewsFollowToC3po() }
        lifecycleScope.launch(Dispatchers.IO, block = MEMyNewsSetupActivityOnCreateClosure2(this))
    }

    /**
     * Builds the route maps from the preference theater's first screen: every section, team and
     * journalist route, checked when the reader follows it.
     */
    fun initUI() {
        // With no theater, screens or collection metadata, the method returns early, the loading
        // indicator stays and no tabs are built.
        val metadata = meApp.preferenceTheater?.screens?.firstOrNull()?.metadata as? MECollectionScreenMetadata ?: return
        metadata.personalisedNavigations?.let { AppPreferences.setC3poPersonalizedNavigation(it) }
        journalistsList = metadata.myJournalists
        (metadata.mySections + metadata.myTeams + metadata.myJournalists).forEach { group ->
            (listOfNotNull(group.mainSection) + group.subSections.orEmpty()).forEach { section ->
                section.route?.let { route -> allSectionsRouteMap[route] = section.name ?: route }
            }
        }
        // By this point a route listed in more than one group has one entry, named by the last
        // group that lists it. With no user preference the followed list is empty, so every route
        // starts unchecked.
        val followed = meApp.userPreference.value?.facets?.map { it.facetId }.orEmpty()
        // For example, routes A, B and C with followed [B] give {A: false, B: true, C: false}.
        allSectionsRouteMap.keys.forEach { route -> myNewsListMap[route] = route in followed }
        // A separate copy, so later edits to myNewsListMap leave the snapshot as it was.
        originalListMap.putAll(myNewsListMap)
        findViewById<View>(R.id.loading_indicator).visibility = View.GONE
        // Search views are made before the pager because getItem fetches them with getValue, which
        // throws for a missing tab.
        initSearchViews()
        initViewPagerAndTabs()
    }

    private fun initSearchViews() {
        val container = findViewById<ViewGroup>(R.id.search_view_container)
        OnboardingMyNewsTab.values().forEach { tab ->
            val searchView = SearchView(this)
            searchView.queryHint = getString(R.string.my_news_setup_search_hint)
            searchView.setOnClickListener(MEMyNewsSetupActivityInitSearchViewsClosure2(this, tab, searchView))
            // Only the first tab's view starts visible, matching page 0.
            searchView.visibility = if (tab.ordinal == 0) View.VISIBLE else View.GONE
            container.addView(searchView)
            searchViews[tab] = searchView
        }
    }

    private fun initViewPagerAndTabs() {
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        val adapter = MyNewsPageAdapter(supportFragmentManager)
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(MEMyNewsSetupActivityInitViewPagerAndTabsClosure(adapter))
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // A page position equals its tab's ordinal, since pages are built in values()
                // order.
                searchViews.forEach { (tab, view) -> view.visibility = if (tab.ordinal == position) View.VISIBLE else View.GONE }
            }
        })
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(viewPager, true)
    }

    /**
     * The first tap on a tab's search view opens it for typing; later taps close it and clear the
     * query, which shows the whole list again.
     */
    fun changeSearchView(close: Boolean, tab: OnboardingMyNewsTab) {
        // A tab with no search view is ignored.
        val searchView = searchViews[tab] ?: return
        if (close) {
            // Clears the text without submitting it.
            searchView.setQuery("", false)
            searchView.clearFocus()
            searchView.isIconified = true
        } else {
            searchView.isIconified = false
            searchView.requestFocus()
        }
    }

    override fun setMyNewsListMap(key: String, value: Boolean) {
        myNewsListMap[key] = value
    }

    /**
     * A route missing from the map reads as unchecked.
     */
    override fun getMyNewsListMap(key: String): Boolean = myNewsListMap[key] ?: false

    fun saveMyNewsFollowToC3po() {
        lifecycleScope.launch(block = MEMyNewsSetupActivitySaveMyNewsFollowToC3poClosure(this))
    }

    /**
     * Unfollows on C3PO the routes that were followed when the screen opened and are unchecked
     * now (by their facets' ids); with none, the screen closes as the unfollow step closes it.
     */
    fun saveMyNewsUnfollowToC3po(followed: Boolean) {
        // Only routes checked at open and unchecked now are unfollowed. For example, opening
        // checks {A: true, B: true, C: false} and current checks {A: false, B: true, C: true} give
        // {A}; C is left to the follow step.
        val unchecked = originalListMap.filter { it.value && myNewsListMap[it.key] == false }.keys
        // Facets are matched on facetId, but the facets' own ids are what is sent.
        val facetIds = meApp.userPreference.value?.facets?.filter { it.facetId in unchecked }?.mapTo(ArrayList()) { it.id } ?: ArrayList()
        val thinkId = meApp.authAPI.getThinkId()
        // Without a think id, the method moves on to the other branches even when there are routes
        // to unfollow.
        if (thinkId != null && facetIds.isNotEmpty()) {
            lifecycleScope.launch(block = MEMyNewsSetupActivitySaveMyNewsUnfollowToC3poInlinedLetLambda1(thinkId, this, facetIds))
        } else if (meApp.myLocalSkipped && meApp.userPreference.value?.onboarded == false) {
            setOnboardedToC3po()
        } else {
            // RESULT_OK is set only when the caller reports that routes were followed.
            if (followed) setResult(RESULT_OK)
            finish()
            // The slide-down animation plays unless the intent passes false.
            if (intent.getBooleanExtra("KEY_DO_POP_ANIMATION", true)) {
                overridePendingTransition(R.anim.slide_from_bottom, R.anim.slide_to_bottom)
            }
        }
    }

    fun setOnboardedToC3po() {
        meApp.authAPI.getThinkId()?.let {
            lifecycleScope.launch(block = MEMyNewsSetupActivitySetOnboardedToC3poInlinedLetLambda1(it, this))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 7 is used; missing data leaves orderedSections null.
        if (requestCode == 7 && resultCode == RESULT_OK) {
            orderedSections = data?.getParcelableArrayListExtra(MEReOrderSectionsActivity.KEY_SELECTED_SECTIONS)
        }
    }

    /**
     * One set-up page per tab; keeps the pages it made so the page-scroll listener can reach them.
     */
    inner class MyNewsPageAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
        /**
         * Holds only live pages, keyed by position: added in instantiateItem and removed in
         * destroyItem.
         */
        private val registeredFragments = SparseArray<Fragment>()

        override fun getItem(position: Int): Fragment {
            val tab = OnboardingMyNewsTab.values()[position]
            // The page constant is looked up by the tab's name, so OnboardingMyNewsPage needs a
            // constant of each tab's name, or valueOf throws.
            return MEMyNewsSetupFragment.newInstance(MEMyNewsSetupFragment.OnboardingMyNewsPage.valueOf(tab.name), searchViews.getValue(tab))
        }

        override fun getCount(): Int = OnboardingMyNewsTab.values().size

        override fun getPageTitle(position: Int): CharSequence =
            resources.getStringArray(R.array.my_news_setup_tabs)[position]

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            registeredFragments.put(position, fragment)
            return fragment
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            registeredFragments.remove(position)
            super.destroyItem(container, position, item)
        }

        /**
         * Returns null for a page that is not instantiated at the moment.
         */
        fun getRegisteredFragment(position: Int): Fragment? = registeredFragments.get(position)
    }

    companion object {
        /**
         * Tells the reader that no more sections can be followed.
         */
        fun showMaxSectionsNumberReachDialog(activity: Activity) {
            // The dialog has only a cancel button.
            AlertDialog.Builder(activity)
                .setMessage(R.string.my_news_setup_max_sections_msg)
                .setNegativeButton(android.R.string.cancel, MEMyNewsSetupActivityCompanionShowMaxSectionsNumberReachDialogClosure)
                .show()
        }
    }
}
