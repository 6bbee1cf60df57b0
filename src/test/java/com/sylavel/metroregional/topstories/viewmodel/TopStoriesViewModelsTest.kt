package com.sylavel.metroregional.topstories.viewmodel

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.peltavio.HomeSectionsFragmentTest
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.ui.states.HomeView
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.metroregional.repo.model.config.FirebaseConfig
import authstore.SharedPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import topstoriesui.TopStoriesTabEvent

/**
 * The top stories tab bar and its pages: the view models come from the app's Hilt factory, as their screen gets
 * them, and read the stand-in servers (the region's navigation, the content server's routes).
 */
@RunWith(RobolectricTestRunner::class)
class TopStoriesViewModelsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start()
            // an earlier test class's preferences (another environment) must not be the ones the application reads
            AppPreferences::class.java.getDeclaredField("preferences").apply { isAccessible = true }.set(null, null)
        }
    }

    @Before
    fun forgetEarlierApplications() {
        ConfigFetcher::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        AppPreferences::class.java.getDeclaredField("preferences").apply { isAccessible = true }.set(null, null)
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The served app config, as the splash loads it (the region and the home page's settings come from it). */
    private fun loadAppConfig() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        app.startLoading()
        idleUntil { ConfigFetcher.getInstance(app).getConfig(AppConfig::class.java) != null }
    }

    private fun viewModels() =
        ViewModelProvider(Robolectric.buildActivity(HomeSectionsFragmentTest.HostActivity::class.java).setup().get())

    @Test
    fun theHomePageShowsTheServedHomeStoriesLeadStoryFirst() {
        loadAppConfig()
        val model = viewModels().get(TopStoriesHomeViewModel::class.java)

        model.setEvent(TopStoriesHomeEvent.FetchHomeData("home"))
        idleUntil { model.uiState.value.routes["home"]?.isLoading == false }

        val page = model.uiState.value.routes.getValue("home")
        assertEquals(false, page.hasError)
        val stories = page.uiBlocks.mapNotNull {
            when (it) {
                is HomeView.UiBlock.HeroValsaRa -> "hero: " + it.newsStory.title
                is HomeView.UiBlock.SmallHorizontalThumbnailValsaRa -> "small: " + it.newsStory.title
                else -> null
            }
        }
        assertEquals(listOf("hero: Harbour ferry timetable changes from Monday", "small: Local team wins the grand final",
            "small: Pictures of the week"), stories)
    }

    @Test
    fun theHomePageShowsTheReadersRecommendationsUnderTheLeadStoryAndTracksTheirExperimentView() {
        val app = RuntimeEnvironment.getApplication()
        // the remote config (kept on the device) turns personalisation on and puts Recommended For You under home's lead story
        app.getSharedPreferences("local_config_data", Context.MODE_PRIVATE).edit().putString(FirebaseConfig::class.java.name,
            """{"enable_personalisation": true, "layout_personalisation": [{"name": "Recommended for you", "type": "NEWS_STORY",
            "model": "recently-viewed", "serving_config_id": "home-rfy", "items_count": "2", "placement_type": "recommended_for_you",
            "section_included": "home", "placement": [{"position": 1}]}]}""").commit()
        SharedPreferencesManager(app).saveProfileId("reader-1")
        loadAppConfig()
        val model = viewModels().get(TopStoriesHomeViewModel::class.java)

        model.setEvent(TopStoriesHomeEvent.FetchHomeData("home"))
        idleUntil { model.uiState.value.routes["home"]?.uiBlocks.orEmpty().any { it is HomeView.UiBlock.SectionHeader } }

        val blocks = model.uiState.value.routes.getValue("home").uiBlocks
        val header = blocks.indexOfFirst { it is HomeView.UiBlock.SectionHeader }
        assertEquals("Recommended for you", (blocks[header] as HomeView.UiBlock.SectionHeader).heading)
        assertEquals(listOf("story-1"), blocks.take(header).filterIsInstance<HomeView.UiBlock.HeroValsaRa>().map { it.newsStory.id })
        val row = ((blocks[header + 1] as HomeView.UiBlock.CompartmentBlock).elements.first() as HomeView.UiBlock.ColoredNewsBlock)
        // the story above the row is left out of the request and of the row
        assertEquals(listOf("Storm front crosses the coast overnight", "Local team wins the grand final"),
            row.elements.filterIsInstance<HomeView.UiBlock.MediumHorizontalThumbnailValsaRa>().map { it.newsStory.title })
        assertTrue(StandInServer.lastRequest("/www.handset-news.example/recommendations").body.contains("\"exclusions\":[\"story-1\"]"))
        // the experiment's view is tracked once, for the signed-in reader
        assertEquals(listOf("reader-1" to "recommended_for_you_view"),
            model.optimizelyAnalytics.trackedEvents.map { it.userId to it.event })
    }

    @Test
    fun theTabBarShowsTheRegionsServedMenuAndATappedTabSelectsItsRoute() {
        loadAppConfig()
        val model = viewModels().get(TopStoriesTabViewModel::class.java)

        model.setEvent(TopStoriesTabEvent.FetchTopStoriesTabMenu())
        idleUntil { !model.uiState.value.isLoading }

        val state = model.uiState.value
        assertEquals(listOf("Top Stories", "News", "Sport", "All Sections"), state.tabTitles)
        // no Home tab in the menu: the first tab is selected
        assertEquals("top-stories", state.selectedRoute)

        model.setEvent(TopStoriesTabEvent.SelectTab(2))
        idleUntil { model.uiState.value.selectedTabIndex == 2 }
        assertEquals("sport", model.uiState.value.selectedRoute)
    }
}
