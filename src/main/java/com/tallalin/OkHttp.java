/*
 * Callback RESTClient hands to its posts: a failure with its IOException, or a response.
 */
package com.tallalin;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public interface OkHttp {
    void onFailure(Request request, IOException e);

    void onResponse(Response response) throws Exception;
}
