/*
 * Builds the home carousel view model on a real FapiRepoImpl whose Retrofit ApiService targets the
 * URL from StandInUrl.rebase, with an analytics object that only records click data into clicks.
 * The first test stores a site map in AppPreferences, fetches, waits for the galleries, loads the
 * first gallery's recipes, and checks one lozenge click's tracking fields. The second test moves
 * firstLaunchTime and reads the countdown state. awaitValue pumps the main looper until a read
 * returns non-null.
 */
package com.sylavel.torvitec.viewmodel

import android.app.Application
import app.recipe4.RecipeRepository
import android.os.Looper
import app.torvitec.design.TorviTecDesignToken
import app.torvitec.design.TorviTecFontSizes
import com.fenbevik.fapi.service.ApiService
import com.google.gson.Gson
import com.sylavel.api.config.model.sitemap.SiteMap
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.handset.utils.FapiRepoImpl
import com.sylavel.torvitec.interfaces.TorviTecAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import recipecache.GalleryApi
import recipecache.GalleryRecipesStore
import recipecache.RecipesApi
import recipecache.RecipesStore
import recipecache.RemoteBatchRecipesApi
import recipecache.RemoteBatchRecipesStore
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInServer
import standin.StandInUrl
import torvitec.utils.AppInfo
import torvitec.utils.PreferenceManager
import trending.TrendingRecipeRepository
import java.util.HashMap

/** The home page's recipe rows (SectionContentFragment) get their galleries and recipes from the stand-in's recipe API. */
@RunWith(RobolectricTestRunner::class)
class RecipeHomePageCarouselViewModelTest {

    /**
     * Starts the server once for the class, before any test runs.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start()
        }
    }

    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list.
     */
    private val clicks = mutableListOf<HashMap<String, Any>>()

    /**
     * Each call builds its own Retrofit client and repository chain, all sharing one ApiService;
     * only the preferences come from the caller.
     */
    private fun viewModel(preferences: PreferenceManager): RecipeHomePageCarouselViewModel {
        val app = RuntimeEnvironment.getApplication() as Application
        val api = Retrofit.Builder().baseUrl(StandInUrl.rebase("https://fapi.recipes.example/v1/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        val repo = FapiRepoImpl(GalleryRecipesStore(GalleryApi(api)), RecipeRepository(api),
            RemoteBatchRecipesStore(RemoteBatchRecipesApi(api)), TrendingRecipeRepository(api), app, RecipesStore(RecipesApi(api)))
        val analytics = object : TorviTecAnalytics {
            override fun trackPageView(section: String, contentType: String, title: String?, data: HashMap<String, Any>?) {}
            override fun trackClickEvent(eventName: String, section: String, contentType: String, data: HashMap<String, Any>) {
                clicks.add(data)
            }
            override fun trackVideoView(pSlug: String, pTitle: String, pOoyalaId: String, pSource: String, data: HashMap<String, Any>) {}
        }
        return RecipeHomePageCarouselViewModel(repo, AppInfo("brand", "site"), preferences, analytics,
            TorviTecDesignToken(0, 0, 0, 0, null, null, null, null, 0, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, -1, null),
            TorviTecFontSizes(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 255, null))
    }

    /**
     * Polls up to 200 times with a 10 ms sleep, about two seconds plus idle time; the return
     * inside let leaves awaitValue at once, and a timeout fails as an assertion.
     */
    private fun <T> awaitValue(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun homeRowsShowTheSiteMapGalleriesAndTheTrendingRecipes() {
        val app = RuntimeEnvironment.getApplication()
        // The JSON holds one menu entry routed recipes/trending with a single Dinner child, and no
        // Trending title, so the first gallery's title comes from the model itself.
        AppPreferences.setSiteMapConfig(app, Gson().fromJson(
            """{"menu":[{"route":"recipes/trending","children":[{"title":"Dinner","route":"recipes/dinner","content":{"type":"recipes","value":"dinner.json"}}]}]}""",
            SiteMap::class.java))
        val model = viewModel(PreferenceManager(app))
        // Gives the LiveData active observers, so values derived from sources are computed and
        // value can be read.
        model.siteMap.observeForever {}
        model.gallery.observeForever {}

        model.fetchRecipes()
        val galleries = awaitValue { model.siteMap.value }
        assertEquals(listOf("Trending", "Dinner"), galleries.map { it.title })

        // SectionContentFragment selects the first gallery (position 0) with its id.
        model.loadInitialRecipes((galleries.first() as recipes.GalleryItem).id)
        val recipes = awaitValue { model.gallery.value }
        // Two recipes in the gallery's order, each id two numbers joined by a hyphen.
        assertEquals(listOf("1712000000001-1712000000002", "1712000000003-1712000000004"), recipes.map { it.id })

        // Gives the expected value: the brand from AppInfo, then home, recipe lozenges, position
        // 1, dinner, index, dinner, joined with | and with the title lowercased.
        model.trackLozengeClick(1, "Dinner", "Dinner", "recipe lozenges", "home", "index", "dinner.json", "Dinner")
        assertEquals("brand|home|recipe lozenges|1|dinner|index|dinner", clicks.last()["featureclick"])
        // The gallery id goes out unchanged, file extension included.
        assertEquals("dinner.json", clicks.last()["galleryId"])
    }

    @Test
    fun headerDotShowsOnlyInTheRecipesFirstWeek() {
        val preferences = PreferenceManager(RuntimeEnvironment.getApplication())
        // With a first launch time of zero, the countdown state starts false.
        preferences.firstLaunchTime = 0L
        val model = viewModel(preferences)
        assertFalse(model.getCountdownState().value)

        // Sets the launch to 8 × 24 × 60 × 60 × 1000 = 691,200,000 ms ago, then calls
        // refreshCountdown before reading the state again.
        preferences.firstLaunchTime = System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000
        model.refreshCountdown()
        assertTrue(model.getCountdownState().value)
    }
}
