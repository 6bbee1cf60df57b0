package com.news.screens.repository.offline;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ForceCacheabilityInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        if (originalResponse.isSuccessful()) {
            NCCacheControl cacheControl = NCCacheControl.parse(originalResponse.headers());
            if (cacheControl.noStore()) {
                //remove the no-cache header
                cacheControl.setNoStore(false);
                cacheControl.setNoCache(false);
                cacheControl.setMustRevalidate(false);
                // A max-age of zero lets the response be stored but marks it stale at once, so
                // normal requests still go to the network.
                cacheControl.setMaxAgeSeconds(0);
            }

            //rewrite the cache headers on the response
            Response.Builder responseBuilder = originalResponse.newBuilder();
            responseBuilder.header("Cache-Control", cacheControl.toString());
            responseBuilder.removeHeader("pragma");
            originalResponse = responseBuilder.build();
        }
        return originalResponse;
    }
}
