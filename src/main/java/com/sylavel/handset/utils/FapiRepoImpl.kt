/*
 * Adapts recipe, gallery, trending and sitemap sources to the FapiRepo interface, turning them
 * into domain models as cold flows. Most methods build a request, collect an Outcome stream from
 * one injected store, cast the Retrofit-style body to its API response type and map it with
 * extension functions. Failures are logged or replaced with empty fallback values, and some paths
 * emit nothing. Nothing runs until a caller collects the returned flow, and each collection
 * triggers a new fetch.
 */
package com.sylavel.handset.utils

import android.app.Application
import app.recipe.model.Recipe
import app.recipe.model.Recipe as GalleryItem
import app.recipe.model.RecipeCollectionGalleryRequestParam
import app.recipe.model.RecipeData
import app.recipe.model.RecipeDetail
import app.recipe.model.RecipesRequestParam
import app.recipe.model.TrendingRecipeIdData
import app.recipe.model.Section2 as TrendingSection
import app.search.result.Outcome
import com.sylavel.torvitec.interfaces.FapiRepo
import com.fenbevik.fapi.model.collections.BatchRecipesApiResponse
import com.fenbevik.fapi.model.collections.GalleryApiResponse
import com.fenbevik.fapi.model.collections.RecipesApiResponse
import com.fenbevik.fapi.model.recipe.models.RecipeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.AppLogger
import recipecache.GalleryRecipesStore
import recipecache.RecipesStore
import recipecache.RemoteBatchRecipesStore
import app.recipe4.RecipeRepository
import app.recipe2.SitemapHelpersKt
import app.recipe2.buildTrendingSections
import app.recipe2.extractTrendingRecipes
import app.recipe2.toCardModel
import app.recipe2.toFeedItem
import app.recipe2.toGalleryItems
import app.recipe2.toRecipeDetail
import app.recipe2.toRecipeItems
import app.recipe2.toRecipeList
import com.fenbevik.fapi.model.trendingrecipe.TrendingRecipeIdDataResponse
import request.BatchRecipesRequest
import request.RecipeRequest
import trending.TrendingRecipeRepository

/**
 * The Application is used only by the sitemap and search-term helpers. The other five dependencies
 * are stores that each supply one kind of fetch.
 */
class FapiRepoImpl(private val recipeCollectionGalleryRepository: GalleryRecipesStore,
                   private val recipeRepository: RecipeRepository,
                   private val batchRecipesRepository: RemoteBatchRecipesStore,
                   private val trendingRecipeRepository: TrendingRecipeRepository,
                   private val application: Application,
                   private val recipesRepository: RecipesStore) : FapiRepo {


    /**
     * The ids string is passed unchanged into the batch request. Success emits the mapped recipes,
     * and a network error emits an empty list. A null body emits nothing.
     */
    override suspend fun fetchRecipeByIds(ids: String): Flow<List<Recipe>> {
        return flow<List<Recipe>> {
            val params = BatchRecipesRequest(ids, true, true, false, false, 2)
            // The second argument to fetchRecipes is always false here. Every Outcome the store
            // produces is handled, so a store that emits several outcomes yields several lists.
            batchRecipesRepository.fetchRecipes(params, false).collect { response ->
                when (response) {

                    is Outcome.Success -> {
                        val recipesApiResponse = response.value.body() as BatchRecipesApiResponse?
                        recipesApiResponse?.let {
                            emit(it.toRecipeItems())
                        }
                    }
                    is Outcome.NetworkError -> {
                        AppLogger.log("Network error occurred")
                        emit(emptyList())
                    }
                    is Outcome.GenericError -> {
                        // A GenericError with a null error is neither logged nor answered with an
                        // empty list, so the collector receives no item for it.
                        response.error?.let {
                            AppLogger.log(it)
                            emit(emptyList())
                        }
                    }
                }
            }
        }
    }


    /**
     * Every non-Success outcome emits an empty list without logging. On success, a null body or
     * null galleryData emits nothing at all.
     */
    override suspend fun fetchRecipeCollectionGallery(recipeCollectionGalleryRequestParam: RecipeCollectionGalleryRequestParam): Flow<List<GalleryItem>> {

        return flow<List<GalleryItem>> {
            val params = recipeCollectionGalleryRequestParam.toCardModel()
            recipeCollectionGalleryRepository.fetchGallery(params, false).collect { response ->
                when (response) {
                    is Outcome.Success -> {
                        // The body is cast to a nullable type, so a missing body becomes null and
                        // skips emission. A body of a different type would throw
                        // ClassCastException inside the flow.
                        val galleryApiResponse = response.value.body() as GalleryApiResponse?
                        val recipeItems =
                            galleryApiResponse?.galleryData?.let { it.toGalleryItems() }
                        recipeItems?.let { emit(it) }

                    }
                    else -> {
                        emit(emptyList())
                    }
                }
            }
        }
    }

    /**
     * On failure this flow only logs and emits nothing. Collectors waiting for a RecipeDetail must
     * therefore cope with the flow completing without a value.
     */
    override suspend fun fetchRecipeDetailById(recipeId: String): Flow<RecipeDetail> {
        return flow<RecipeDetail>{

                // The same fixed request values are sent for every recipe id.
                val recipeApiRequest = RecipeRequest(1, 1, 2)
                recipeRepository.fetchRecipe(recipeId, recipeApiRequest).collect { response ->
                    when (response) {
                        is Outcome.Success -> {
                            val recipeResponse = response.value.body() as RecipeResponse?
                            recipeResponse?.let {
                                emit(it.toRecipeDetail())
                            }
                        }
                        is Outcome.NetworkError -> {
                            AppLogger.log("Network error occurred")
                        }
                        is Outcome.GenericError -> {
                            response.error?.let { AppLogger.log(it)  }
                        }
                        else -> {}
                    }
                }

        }
    }

    override suspend fun fetchSiteMap(): Flow<List<TrendingSection>> {
        return flow<List<TrendingSection>> {

            // The sitemap is read through the Application, so no store or network Outcome is
            // involved here.
            val siteMap = SitemapHelpersKt.getSiteMap(application)

            // Two slug spellings are accepted, and the first match wins. For example, if the
            // sections have the slugs "recipes/all" and "recipes/trending", the second one is
            // chosen. No match or null subSections completes the flow with no emission.
            val trendingSection =
                siteMap?.sections?.firstOrNull { it.slug == "recipe/trending" || it.slug == "recipes/trending" }
            val trendingSections = trendingSection?.subSections?.let { it.buildTrendingSections() }
            trendingSections?.let { emit(it) }
        }
    }

    /**
     * Emits exactly one list, whatever the helper returns for the Application.
     */
    override suspend fun getDeliciousSearchTerms(): Flow<List<String>> {
        return flow<List<String>> {
            val searchTerms = SitemapHelpersKt.getSearchTerms(application)
            emit(searchTerms)
        }
    }

    /**
     * Success emits a RecipeData that takes its total hit count from recipeData and its list from
     * the whole response. Both error cases emit RecipeData(null, empty list), except that a
     * GenericError with a null error emits nothing.
     */
    override suspend fun getRecipeSearch(recipeRequestParam: RecipesRequestParam): Flow<RecipeData> {

        return flow<RecipeData> {

            val recipesRequestParams = recipeRequestParam.toFeedItem()
            recipesRepository.fetchRecipesList(recipesRequestParams, false).collect { recipesResponse ->
                when (recipesResponse) {
                    is Outcome.Success -> {
                        val recipesApiResponse =
                            recipesResponse.value.body() as RecipesApiResponse?
                        recipesApiResponse?.let {
                            emit(
                                RecipeData(
                                    it.recipeData?.totalHits,
                                    recipesApiResponse.toRecipeList()
                                )
                            )
                        }
                    }
                    is Outcome.NetworkError -> {
                        AppLogger.log("Network error occurred")
                        // Emitting an empty RecipeData instead of nothing lets a caller tell a
                        // finished failed search apart from a pending one.
                        emit(RecipeData(null, emptyList<Recipe>()))
                    }
                    is Outcome.GenericError -> {
                        recipesResponse.error?.let {
                            AppLogger.log(it)
                            emit(RecipeData(null, emptyList<Recipe>()))
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    override suspend fun getTrendingRecipesIds(ids: String): Flow<TrendingRecipeIdData> {

        return flow<TrendingRecipeIdData> {
            trendingRecipeRepository.fetchTrendingRecipeIds(ids).collect { trendingIdsResponse ->
                when (trendingIdsResponse) {
                    is Outcome.Success -> {
                        // Because of generic type erasure, this cast checks only that the body is
                        // a List. A wrong element type would fail later, inside
                        // extractTrendingRecipes.
                        val jsonArrayList = trendingIdsResponse.value.body() as List<TrendingRecipeIdDataResponse>?
                        jsonArrayList?.let {
                            emit(it.extractTrendingRecipes())
                        }
                    }
                    else -> {
                        // Any non-Success outcome emits this fixed fallback object with three null
                        // fields, and nothing is logged.
                        emit(TrendingRecipeIdData(null, null, 3, null))
                    }
                }
            }

        }
    }
}
