package com.fenbevik.fapi.service;

import kotlin.coroutines.Continuation;

import com.fenbevik.fapi.model.collections.BatchRecipesApiResponse;
import com.fenbevik.fapi.model.collections.GalleryApiResponse;
import com.fenbevik.fapi.model.collections.RecipesApiResponse;
import com.fenbevik.fapi.model.recipe.models.RecipeResponse;
import com.fenbevik.fapi.model.trendingrecipe.TrendingRecipeIdDataResponse;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit interface defining the remote endpoints used by the Food API.
 *
 * Methods are Kotlin suspend functions: each takes a {@link Continuation} that receives a Retrofit
 * {@link Response} wrapper so callers can inspect HTTP metadata while still consuming parsed bodies.
 * `Cache-Control: no-store` is set on endpoints that must not hit HTTP caches.
 */
public interface ApiService {

    /**
     * Perform a generic recipe search request.
     *
     * @param q Query string
     * @param filter Filter expression
     * @param offset Result offset for pagination
     * @param pageSize Number of items to return
     * @param fields Fields to include in response
     * @param sort Sort expression
     * @param includeRelated If true include related objects
     * @param expandRelated If true expand related objects
     * @param relatedLevels Depth of related expansion
     * @param includeReferenced If true include referenced objects
     * @param expandReferenced If true expand referenced objects
     * @param continuation receives a [Response] containing [RecipesApiResponse]
     */
    @Headers("Cache-Control: no-store")
    @GET("recipes/search")
    Object getRecipeSearch(
            @Query("q") String q,
            @Query("filter") String filter,
            @Query("offset") int offset,
            @Query("pageSize") int pageSize,
            @Query("fields") String fields,
            @Query("sort") String sort,
            @Query("includeRelated") boolean includeRelated,
            @Query("expandRelated") boolean expandRelated,
            @Query("relatedLevels") int relatedLevels,
            @Query("includeReferenced") boolean includeReferenced,
            @Query("expandReferenced") boolean expandReferenced,
            Continuation<? super Response<RecipesApiResponse>> continuation);

    /**
     * Search recipes with an LLM selection.
     *
     * Similar to [getRecipeSearch] but includes `llm` parameter.
     */
    @Headers("Cache-Control: no-store")
    @GET("recipes/search")
    Object getAiRecipeSearch(
            @Query("q") String q,
            @Query("llm") Integer llm,
            @Query("filter") String filter,
            @Query("offset") int offset,
            @Query("pageSize") int pageSize,
            @Query("fields") String fields,
            @Query("sort") String sort,
            @Query("includeRelated") boolean includeRelated,
            @Query("expandRelated") boolean expandRelated,
            @Query("relatedLevels") int relatedLevels,
            @Query("includeReferenced") boolean includeReferenced,
            @Query("expandReferenced") boolean expandReferenced,
            Continuation<? super Response<RecipesApiResponse>> continuation);

    /**
     * Retrieve a single recipe by id with optional related expansions.
     */
    @Headers("Cache-Control: no-store")
    @GET("recipes/{id}")
    Object getRecipe(
            @Path("id") String recipeId,
            @Query("includeRelated") int includeRelated,
            @Query("expandRelated") int expandRelated,
            @Query("relatedLevels") int relatedLevels,
            Continuation<? super Response<RecipeResponse>> continuation);

    /**
     * Retrieve collections (search) using the collections endpoint.
     */
    @Headers("Cache-Control: no-store")
    @GET("collections/search")
    Object getCollections(
            @Query("q") String q,
            @Query("filter") String filter,
            @Query("offset") int offset,
            @Query("pageSize") int pageSize,
            @Query("sort") String sort,
            @Query("fields") String fields,
            @Query("includeRelated") boolean includeRelated,
            @Query("expandRelated") boolean expandRelated,
            @Query("relatedLevels") int relatedLevels,
            @Query("includeReferenced") boolean includeReferenced,
            @Query("expandReferenced") boolean expandReferenced,
            Continuation<? super Response<Object>> continuation);

    /**
     * Lookup a single collection by slug and return the raw response body.
     */
    @Headers("Cache-Control: no-store")
    @GET("collections/search")
    Object getCollectionBySlug(
            @Query("filter") String filter,
            @Query("offset") int offset,
            @Query("pageSize") int pageSize,
            @Query("includeRelated") int includeRelated,
            @Query("expandRelated") int expandRelated,
            @Query("relatedLevels") int relatedLevels,
            Continuation<? super Response<Object>> continuation);

    /**
     * Fetch recipes that are considered "similar" to a given recipe.
     */
    @Headers("Cache-Control: no-store")
    @GET("recipes/search")
    Object getSimilarRecipe(
            @Query("q") String q,
            @Query("filter") String filter,
            @Query("offset") int offset,
            @Query("pageSize") int pageSize,
            @Query("fields") String fields,
            @Query("sort") String sort,
            @Query("includeRelated") int includeRelated,
            @Query("expandRelated") int expandRelated,
            @Query("relatedLevels") int relatedLevels,
            Continuation<? super Response<Object>> continuation);

    /**
     * Search for videos matching a query.
     */
    @Headers("Cache-Control: no-store")
    @GET("videos/search")
    Object getVideos(
            @Query("q") String q,
            @Query("fields") String fields,
            @Query("filter") String filter,
            @Query("sort") String sort,
            @Query("offset") int offset,
            @Query("pageSize") int pageSize,
            @Query("includeRelated") boolean includeRelated,
            @Query("expandRelated") boolean expandRelated,
            @Query("relatedLevels") int relatedLevels,
            @Query("includeReferenced") boolean includeReferenced,
            @Query("expandReferenced") boolean expandReferenced,
            @Query("output") String output,
            Continuation<? super Response<Object>> continuation);

    /**
     * Fetch a gallery of recipes that belong to a collection by id.
     */
    @Headers("Cache-Control: no-store")
    @GET("collections/{id}")
    Object getRecipeCollectionGallery(
            @Path("id") String recipePackID,
            @Query("offset") int offset,
            @Query("pageSize") int pageSize,
            @Query("includeRelated") boolean includeRelated,
            @Query("expandRelated") boolean expandRelated,
            @Query("relatedLevels") int relatedLevels,
            @Query("includeReferenced") boolean includeReferenced,
            @Query("expandReferenced") boolean expandReferenced,
            @Query("q") String q,
            Continuation<? super Response<GalleryApiResponse>> continuation);

    /**
     * Fetch multiple recipes by their ids.
     */
    @GET("recipes/batch/{recipeIds}")
    Object getRecipeBatch(
            @Path("recipeIds") String recipeIds,
            @Query("includeRelated") boolean includeRelated,
            @Query("expandRelated") boolean expandRelated,
            @Query("relatedLevels") int relatedLevels,
            @Query("includeReferenced") boolean includeReferenced,
            @Query("expandReferenced") boolean expandReferenced,
            Continuation<? super Response<BatchRecipesApiResponse>> continuation);


    /**
     * Get conversation recipe response.
     *
     * Endpoint: conversation
     *
     * @param query The query string sent to the conversation service
     * @param allergens Allergens parameter
     * @param categoriesToInclude Categories to include
     * @param continuation receives a Retrofit Response wrapping a [RecipesApiResponse]
     */
    @Headers("Cache-Control: no-store")
    @GET("conversation")
    Object getChatResponse(
            @Query("q") String query,
            @Query("allergens") String allergens,
            @Query("categoriesToInclude") String categoriesToInclude,
            @Query("uuid") String uuid,
            @Query("session_id") String session_id,
            @Query("filter") String filter,
            @Query("offset") Integer offset,
            @Query("pageSize") Integer pageSize,
            @Query("fields") String fields,
            @Query("sort") String sort,
            @Query("includeRelated") boolean includeRelated,
            @Query("expandRelated") boolean expandRelated,
            @Query("relatedLevels") Integer relatedLevels,
            @Query("includeReferenced") boolean includeReferenced,
            @Query("expandReferenced") boolean expandReferenced,
            Continuation<? super Response<RecipesApiResponse>> continuation);

    /**
     * Fetch trending recipe ids from an arbitrary URL.
     *
     * @param url Full request URL
     * @param continuation receives a Response wrapping a list of [TrendingRecipeIdDataResponse]
     */
    @GET
    Object getTrendingRecipeIds(@Url String url,
            Continuation<? super Response<List<TrendingRecipeIdDataResponse>>> continuation);
}
