package com.news.c3po.api

import com.news.c3po.api.model.C3poResponseWrap
import com.news.c3po.models.GraphQlRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The preference service's GraphQL endpoint (missing from the tree; written from GraphqlExecutor, its one caller):
 * a query sent with the app's api key, with the reader's token, or as a prepared request; C3poRepo's My News and
 * news-by-facet queries go with the reader's token too.
 */
interface C3poApi {

    @POST("graphql")
    suspend fun originGraphql(
        @Header("x-api-key") apiKey: String,
        @Header("x-product-id") productId: String?,
        @Body query: String
    ): C3poResponseWrap

    @POST("graphql")
    suspend fun akamaiPreferences(
        @Header("Authorization") token: String,
        @Header("x-product-id") productId: String?,
        @Body query: String
    ): C3poResponseWrap

    @POST("graphql")
    suspend fun submitGraphQlRequest(
        @Header("Authorization") token: String,
        @Header("x-product-id") productId: String?,
        @Body request: GraphQlRequest
    ): C3poResponseWrap

    @POST("graphql")
    suspend fun akamaiPreferencesMyNews(
        @Header("Authorization") token: String,
        @Header("x-product-id") productId: String?,
        @Body query: String
    ): C3poResponseWrap

    @POST("graphql")
    suspend fun akamaiPreferencesNewsbyFacets(
        @Header("Authorization") token: String,
        @Header("x-product-id") productId: String?,
        @Body query: String
    ): C3poResponseWrap
}
