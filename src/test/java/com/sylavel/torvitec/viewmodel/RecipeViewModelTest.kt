/*
 * Builds RecipeViewModel on the same Retrofit and FapiRepoImpl chain as the carousel test, sends
 * one recipe-open event, and polls uiStateFlow on the main looper until loading ends with
 * sections. It then checks that searchQueryFlow took the recipe's title, that exactly one header
 * section carries the title and publish date, and that exactly one methods section holds two
 * steps.
 */
package com.sylavel.torvitec.viewmodel

import android.app.Application
import app.recipe4.RecipeRepository
import android.os.Looper
import app.recipe.RecipeHeaderSectionUiModel
import app.recipe.RecipeMethodsSectionUiModel
import app.recipes.search.RecipeEvent
import com.fenbevik.fapi.service.ApiService
import com.sylavel.handset.utils.FapiRepoImpl
import com.sylavel.torvitec.interfaces.TorviTecAnalytics
import org.junit.Assert.assertEquals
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

/** The recipe detail screen (RecipesActivity): opening a recipe fills the screen from the stand-in's recipe API. */
@RunWith(RobolectricTestRunner::class)
class RecipeViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Starts the server once for the class, before any test runs.
            StandInServer.start()
        }
    }

    @Test
    fun openingARecipeShowsItsTitleHeaderAndMethod() {
        val app = RuntimeEnvironment.getApplication() as Application
        // The Gson converter maps JSON bodies to ApiService's types; every store and repository
        // below shares this one service.
        val api = Retrofit.Builder().baseUrl(StandInUrl.rebase("https://fapi.recipes.example/v1/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        val repo = FapiRepoImpl(GalleryRecipesStore(GalleryApi(api)), RecipeRepository(api),
            RemoteBatchRecipesStore(RemoteBatchRecipesApi(api)), TrendingRecipeRepository(api), app, RecipesStore(RecipesApi(api)))
        // No-op analytics, because this test reads only the view model's flows.
        val analytics = object : TorviTecAnalytics {
            override fun trackPageView(section: String, contentType: String, title: String?, data: HashMap<String, Any>?) {}
            override fun trackClickEvent(eventName: String, section: String, contentType: String, data: HashMap<String, Any>) {}
            override fun trackVideoView(pSlug: String, pTitle: String, pOoyalaId: String, pSource: String, data: HashMap<String, Any>) {}
        }
        val model = RecipeViewModel(repo, PreferenceManager(app), analytics, AppInfo("brand", "site"))

        // The event carries the recipe's id; the view model loads the recipe off the main thread,
        // so the state fills in later.
        model.onRecipeEvent(RecipeEvent.Event("1712000000001-1712000000002"))

        var state = model.uiStateFlow.value
        // Both conditions are needed because an empty section list may be showing while loading is
        // still under way; after 200 tries of 10 ms the last state is kept and the asserts fail.
        for (attempt in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            state = model.uiStateFlow.value
            if (!state.isLoading && state.sections.isNotEmpty()) break
            Thread.sleep(10)
        }
        // The search query flow is set to the loaded recipe's title, not to the id that was sent.
        assertEquals("Lemon chicken traybake", model.searchQueryFlow.value)
        // single throws when there are zero or several header sections, so this also checks there
        // is exactly one.
        val header = state.sections.filterIsInstance<RecipeHeaderSectionUiModel>().single()
        assertEquals("Lemon chicken traybake", header.titleModel.model.recipeTitle)
        // The publish date comes through as a plain string.
        assertEquals("2024-03-01 10:00:00", header.recipeMetaData.pubdate)
        assertEquals(2, state.sections.filterIsInstance<RecipeMethodsSectionUiModel>().single().model.methodSteps.size)
    }
}
