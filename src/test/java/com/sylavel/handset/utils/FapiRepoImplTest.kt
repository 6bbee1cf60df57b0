/*
 * Builds FapiRepoImpl from stores that all share one Retrofit ApiService, pointed at
 * StandInServer, and checks what each repository call emits. Every call returns a flow that is
 * collected with toList, and most tests then require exactly one emission. The cases are: a recipe
 * detail mapped into title, lead media, ingredients and content type; search cards with their
 * total hit count; trending sections read from a site map stored in AppPreferences; and failure
 * behaviour. In the failure cases, an unreachable server yields one empty result, while an unknown
 * recipe id yields no emission at all.
 */
package com.sylavel.handset.utils

import android.app.Application
import com.fenbevik.fapi.service.ApiService
import com.sylavel.api.config.model.sitemap.SiteMap
import com.google.gson.Gson
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
import trending.TrendingRecipeRepository

/** The recipe data layer as DaggerAppComponent joins it, against the stand-in's recipe API answers. */
@RunWith(RobolectricTestRunner::class)
class FapiRepoImplTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The server is started once for the whole class, before any repository is built.
            StandInServer.start()
        }
    }

    /**
     * The default base URL goes through StandInUrl.rebase, and a test can pass its own base URL
     * instead, as the offline case does.
     */
    private fun repo(baseUrl: String = StandInUrl.rebase("https://fapi.recipes.example/v1/")): FapiRepoImpl {
        val api = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiService::class.java)
        // Every store and repository gets the same ApiService instance, so all their requests go
        // to one base URL.
        return FapiRepoImpl(GalleryRecipesStore(GalleryApi(api)), app.recipe4.RecipeRepository(api),
            RemoteBatchRecipesStore(RemoteBatchRecipesApi(api)), TrendingRecipeRepository(api),
            RuntimeEnvironment.getApplication() as Application, RecipesStore(RecipesApi(api)))
    }

    @Test
    fun recipeScreenGetsTitleLeadVideoAndIngredients() = runBlocking {
        // single() fails if the flow emits nothing or more than once, so the detail must arrive as
        // exactly one item.
        val detail = repo().fetchRecipeDetailById("1712000000001-1712000000002").toList().single()
        assertEquals("Lemon chicken traybake", detail.titleModel.recipeTitle)
        assertEquals(torvitec.utils.MediaType2.VIDEO_VERTICAL, detail.imageModel.leadMedia?.mediaType)
        // single() also requires exactly one recipe section, and each ingredient is cast to
        // IngredientsModel to read its description.
        assertEquals(listOf("1kg chicken thigh fillets", "2 lemons, sliced"),
            detail.ingredientModel.recipeSections.single().ingredients.map { (it as app.recipe.IngredientsModel).description })
        assertEquals("video+cookmode+recipe", detail.recipeContentType)
    }

    @Test
    fun searchCardsPreferCustomTitlesAndCarryTheTotal() = runBlocking {
        val data = repo().getRecipeSearch(app.recipe.model.RecipesRequestParam("soup", null, 5, 0, null, null, true, true, false, false, 2)).toList().single()
        // only the pea and mint soup matches the term; its card takes the short custom title
        assertEquals(1, data.totalHits)
        assertEquals(listOf("Pea soup"), data.recipes.map { (it as app.recipe.model.Recipe).title })
    }

    @Test
    fun trendingSectionsAndIdsComeFromTheSiteMapAndTheTrendingFeed() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // In the menu JSON the trending entry has only a route and no title, so the expected
        // "Trending" title must come from the repository rather than from the config.
        AppPreferences.setSiteMapConfig(app, Gson().fromJson(
            """{"menu":[{"route":"recipes/trending","children":[{"title":"Dinner","route":"recipes/dinner","content":{"type":"recipes","value":"dinner.json"}}]}]}""",
            SiteMap::class.java))
        val sections = repo().fetchSiteMap().toList().single()
        assertEquals(listOf("Trending", "Dinner"), sections.map { it.title })
        // The route of the first section, the trending one, is used to ask for the trending recipe
        // ids.
        val ids = repo().getTrendingRecipesIds(sections.first().route).toList().single()
        assertEquals(listOf("1712000000001-1712000000002", "1712000000003-1712000000004"), ids.trendingRecipeIds.map { it.id })
    }

    @Test
    fun networkFailuresEmitEmptyResultsAndAMissingRecipeEmitsNothing() = runBlocking {
        // Nothing listens on port 1 of localhost, so every request from this repository fails to
        // connect.
        val offline = repo("http://127.0.0.1:1/")
        // A failed request emits one empty list instead of throwing out of the flow.
        assertEquals(emptyList<Any>(), offline.fetchRecipeByIds("a,b").toList().single())
        assertTrue(offline.getRecipeSearch(app.recipe.model.RecipesRequestParam("x", null, 5, 0, null, null, true, true, false, false, 2)).toList().single().recipes.isEmpty())
        // Unlike the failure cases, an unknown id completes the flow with no emission, so the
        // collected list is empty.
        assertTrue(repo().fetchRecipeDetailById("no-such-recipe").toList().isEmpty())
    }
}
