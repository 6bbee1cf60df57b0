/*
 * Declares the recipe data source: search by request parameters, search-term suggestions, trending
 * ids from a caller-given URL, single recipe detail, batch lookup, a site map of sections and
 * collection galleries. Each function is both suspending and Flow-returning, so a caller must
 * start it inside a coroutine and then collect the result.
 */
package com.sylavel.torvitec.interfaces

import app.recipe.model.Recipe
import app.recipe.model.RecipeCollectionGalleryRequestParam
import app.recipe.model.RecipeData
import app.recipe.model.RecipeDetail
import app.recipe.model.RecipesRequestParam
import app.recipe.model.Section2
import app.recipe.model.TrendingRecipeIdData
import kotlinx.coroutines.flow.Flow

/**
 * Every call returns a cold Flow of its payload. fetchRecipeByIds takes all ids in one string.
 */
interface FapiRepo {

    suspend fun getRecipeSearch(recipesRequest: RecipesRequestParam): Flow<RecipeData>

    suspend fun getDeliciousSearchTerms() : Flow<List<String>>

    suspend fun getTrendingRecipesIds(url: String): Flow<TrendingRecipeIdData>

    suspend fun fetchRecipeDetailById(recipeId: String): Flow<RecipeDetail>

    suspend fun fetchRecipeByIds(recipeIds: String): Flow<List<Recipe>>

    suspend fun fetchSiteMap(): Flow<List<Section2>>

    suspend fun fetchRecipeCollectionGallery(
        recipeCollectionGalleryRequestParam: RecipeCollectionGalleryRequestParam
    ): Flow<List<Recipe>>
}
