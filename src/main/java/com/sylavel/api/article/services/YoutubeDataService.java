package com.sylavel.api.article.services;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Retrofit 2 service interface definition to get a YouTube video details
 */
public interface YoutubeDataService {

    /**
     * The full request URL is passed per call, so no base path is added.
     */
    @GET
    Call<ResponseBody> getYoutubeVideoData(@Url String youtubeVideoUrl);

}
