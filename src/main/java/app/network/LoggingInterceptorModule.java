/*
 * Exposes ApiFactory.createLoggingInterceptor as a static provider method; Dagger's
 * checkNotNullFromProvides throws if the factory returns null.
 */
package app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public abstract class LoggingInterceptorModule implements Factory {
    public static HttpLoggingInterceptor provideLoggingInterceptor(ApiFactory apiFactory) {
        return (HttpLoggingInterceptor) Preconditions.checkNotNullFromProvides(apiFactory.createLoggingInterceptor());
    }
}
