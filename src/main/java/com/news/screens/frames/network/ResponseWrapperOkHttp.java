/*
 * Adapts an OkHttp Response to ResponseWrapper with a null context, delegating the success check
 * to it and turning it into an OkHttpException.
 */
package com.news.screens.frames.network;

import okhttp3.Response;

public class ResponseWrapperOkHttp extends ResponseWrapper<Response> {
    public ResponseWrapperOkHttp(Response response) {
        super(response, null);
    }

    @Override
    public boolean isSuccessful() {
        return getResponse().isSuccessful();
    }

    @Override
    public Response okHttpResponse() {
        return getResponse();
    }

    @Override
    public Exception toException() {
        return new OkHttpException(getResponse());
    }
}
