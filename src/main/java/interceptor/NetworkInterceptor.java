package interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The Food API's network interceptor (network.NetworkFactory): a successful answer to a request that
 * does not ask for no-store (ApiService marks the endpoints that must not be cached) may be kept by
 * the HTTP cache for the recipe stores' five minutes.
 */
public final class NetworkInterceptor implements Interceptor {
    private static final int MAX_AGE_SECONDS = 5 * 60;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (!response.isSuccessful() || request.cacheControl().noStore()) {
            return response;
        }
        return response.newBuilder()
                .header("Cache-Control", "public, max-age=" + MAX_AGE_SECONDS)
                .removeHeader("Pragma")
                .build();
    }
}
