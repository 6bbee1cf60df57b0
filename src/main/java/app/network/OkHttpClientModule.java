/*
 * Static provider that builds the OkHttpClient through ApiFactory with the logging interceptor
 * first and the session interceptor second, rejecting a null result through
 * checkNotNullFromProvides.
 */
package app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import session.SessionInterceptor;

public abstract class OkHttpClientModule implements Factory {
    public static OkHttpClient provideOkHttpClient(ApiFactory apiFactory, HttpLoggingInterceptor httpLoggingInterceptor, SessionInterceptor sessionInterceptor) {
        return (OkHttpClient) Preconditions.checkNotNullFromProvides(apiFactory.createOkHttpClient(httpLoggingInterceptor, sessionInterceptor));
    }
}
