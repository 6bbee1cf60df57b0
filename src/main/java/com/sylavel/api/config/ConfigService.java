/*
 * Retrofit endpoint that returns config/{version}/{filename}.json, relative to the base URL, as a
 * raw string.
 */
package com.sylavel.api.config;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

interface ConfigService {

    @GET("config/{version}/{filename}.json")
    Call<String> fetchConfig(
            @Path("version") String version,
            @Path("filename") String filename);
}
