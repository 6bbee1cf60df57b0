package com.sollario.httputils.simple;

import okhttp3.Headers;

/**
 * The answer SimpleHttp hands its listener: the body text, the headers and the status code.
 */
public class SimpleResponse {
    public String mContent;
    public Headers mHeaders;
    public int mStatusCode;
}
