package interceptor;

import android.app.Application;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The Food API's application interceptor (network.NetworkFactory's cached client): every call, cache
 * hits included, carries the client's credentials as its Authorization header.
 */
public final class CredentialsInterceptor implements Interceptor {
    private final String credentials;

    /** The application is NetworkFactory's to hand on; the header needs only the credentials. */
    public CredentialsInterceptor(Application application, String credentials) {
        this.credentials = credentials;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder().header("Authorization", credentials).build();
        return chain.proceed(request);
    }
}
