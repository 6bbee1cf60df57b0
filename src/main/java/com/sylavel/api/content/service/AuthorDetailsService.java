/*
 * Suspend-style Retrofit calls, each ending in a Continuation, that GET the same authors JSON path
 * and decode it either as the author list or as one author's details.
 */
package com.sylavel.api.content.service;

import kotlin.coroutines.Continuation;

import com.sylavel.api.content.model.authorlist.AuthorDetails;
import com.sylavel.api.content.model.authorlist.Authors;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AuthorDetailsService {
    @GET("/cs/dna_apps/sitemap/code/authors.json")
    Object getAuthors(Continuation<? super Authors> continuation);

    @GET("/cs/dna_apps/sitemap/code/authors.json")
    Object getAuthorDetails(@Path("author_id") String authorId, Continuation<? super AuthorDetails> continuation);
}
