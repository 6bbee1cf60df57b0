package com.sylavel.newskit.data;

import com.news.screens.repository.offline.NCCacheControl;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ForceCacheabilityInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        Response responseWithFixedHeader = response;
        // isSuccessful covers status codes 200 to 299; any other response is returned exactly as
        // received.
        if (response.isSuccessful()) {
            NCCacheControl responseCacheControl = NCCacheControl.parse(response.headers());

            // Only a no-store response has its flags rewritten: no-store, no-cache and
            // must-revalidate are cleared and max-age is set to 0.
            if (responseCacheControl.noStore()) {
                responseCacheControl.setNoStore(false);
                responseCacheControl.setNoCache(false);
                responseCacheControl.setMustRevalidate(false);
                responseCacheControl.setMaxAgeSeconds(0);
            }
            responseWithFixedHeader = response.newBuilder()
                    .header("Cache-Control", responseCacheControl.toString())
                    .removeHeader("pragma")
                    .build();
        }
        return responseWithFixedHeader;
    }
}
