package com.news.screens.frames.network;

import okhttp3.Response;

/**
 * Wraps a response of type T with an optional context and exposes it as an OkHttp response.
 */
public abstract class ResponseWrapper<T> {
    private final T response;
    private final Object context;

    /**
     * Subclasses adapt T to OkHttp; these three are package-private, so only this package can call
     * them.
     */
    abstract boolean isSuccessful();

    abstract Response okHttpResponse();

    abstract Exception toException();

    /**
     * The context may be null, as the OkHttp subclass passes.
     */
    public ResponseWrapper(T response, Object context) {
        this.response = response;
        this.context = context;
    }

    public Object getContext() {
        return context;
    }

    public T getResponse() {
        return response;
    }
}
