package com.news.screens.frames.network;

import okhttp3.Response;

/**
 * A request that got an HTTP response other than 2xx: carries that response, so a caller can read
 * its code and body.
 */
public class OkHttpException extends Exception {
    private final Response response;

    public OkHttpException(Response response) {
        super("HTTP " + response.code() + " " + response.message());
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }
}
