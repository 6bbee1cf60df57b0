/*
 * Pairs a network Observable with a cached one so callers can subscribe to each separately; it
 * only stores them.
 */
package com.news.screens.frames.network;

import io.reactivex.Observable;

import okhttp3.Response;

public class Result {
    private final Observable<Response> network;
    private final Observable<Response> cached;

    public Result(Observable<Response> network, Observable<Response> cached) {
        this.network = network;
        this.cached = cached;
    }

    public Observable<Response> getNetwork() {
        return network;
    }

    public Observable<Response> getCached() {
        return cached;
    }
}
