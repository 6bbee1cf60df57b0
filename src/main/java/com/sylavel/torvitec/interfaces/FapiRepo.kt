package com.sylavel.torvitec.interfaces

import ie0.f_2
import request.RecipeCollectionGalleryRequestParam
import request.RecipesRequest

/**
 * Every call returns f_2 rather than a typed payload. fetchRecipeByIds takes all ids in one
 * string.
 */
interface FapiRepo {

    suspend fun getRecipeSearch(recipesRequest: RecipesRequest): f_2

    suspend fun getDeliciousSearchTerms() : f_2

    suspend fun getTrendingRecipesIds(url: String): f_2

    suspend fun fetchRecipeDetailById(recipeId: String): f_2

    suspend fun fetchRecipeByIds(recipeIds: String): f_2

    suspend fun fetchSiteMap(): f_2

    suspend fun fetchRecipeCollectionGallery(
        recipeCollectionGalleryRequestParam: RecipeCollectionGalleryRequestParam
    ): f_2
}
