/*
 * Retrofit interface with two suspending calls that fetch the same authors JSON path, decoding it
 * either as AuthorDetails or as Authors.
 */
package com.sylavel.api.content.service

import com.sylavel.api.content.model.authorlist.AuthorDetails
import com.sylavel.api.content.model.authorlist.Authors
import retrofit2.http.GET
import retrofit2.http.Path

interface AuthorDetailsService {

    @GET("/cs/dna_apps/sitemap/code/authors.json")
    suspend fun getAuthorDetails(@Path("author_id") authorId: String): AuthorDetails

    @GET("/cs/dna_apps/sitemap/code/authors.json")
    suspend fun getAuthors(): Authors

}
