/*
 * Recipe data access contract. Each method is a Kotlin suspend function, seen from Java as taking
 * a Continuation and returning Object, that yields a Flow for recipes by IDs, a collection
 * gallery, a recipe detail, the site map, search terms, a recipe search or trending recipe IDs.
 */
package com.sylavel.torvitec.interfaces;

import flow.Flow;

import kotlin.coroutines.Continuation;

import app.recipe.model.RecipeCollectionGalleryRequestParam;
import app.recipe.model.RecipesRequestParam;

public interface FapiRepo {
    Object fetchRecipeByIds(String collectionIds, Continuation<? super Flow> continuation);

    Object fetchRecipeCollectionGallery(RecipeCollectionGalleryRequestParam requestParams,
            Continuation<? super Flow> continuation);

    Object fetchRecipeDetailById(String collectionIds, Continuation<? super Flow> continuation);

    Object fetchSiteMap(Continuation<? super Flow> continuation);

    Object getDeliciousSearchTerms(Continuation<? super Flow> continuation);

    Object getRecipeSearch(RecipesRequestParam recipesRequestParam, Continuation<? super Flow> continuation);

    Object getTrendingRecipesIds(String categoryID, Continuation<? super Flow> continuation);
}
