package com.fenbevik.fapi.service;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.GET;

/**
 * Minimal service for fetching application-level configuration JSON files hosted remotely.
 */
public interface HomeConfigApi {

    /**
     * Retrieve the popular recipes configuration item.
     *
     * @param $completion receives a list of raw objects describing popular recipe entries.
     */
    @GET("taste-popular-homepage.json")
    public Object getPopularRecipes(Continuation<? super List<Object>> $completion);


    /**
     * Retrieve the quick button configuration item.
     *
     * @param $completion receives a list of raw objects describing quick button entries.
     */
    @GET("app_quick_buttons.json")
    public Object getQuickButton(Continuation<? super List<Object>> $completion);
}
