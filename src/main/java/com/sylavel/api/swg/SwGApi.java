/*
 * Retrofit GET of a publication's entitlements. The id fills the path, the token becomes the
 * access_token query, and a coroutine Continuation completes the call.
 */
package com.sylavel.api.swg;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

interface SwGApi {

        @GET("/v1/publications/{PUBLICATION_ID}/entitlements")
        Object checkSwGEntitlement(
            @Path("PUBLICATION_ID") String publicationId,
            @Query("access_token") String token,
            Continuation<Object> continuation
        );
}
