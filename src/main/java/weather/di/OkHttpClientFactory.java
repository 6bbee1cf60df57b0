/*
 * Static helper that builds the OkHttpClient through NetworkModule with the given interceptor, and
 * throws if the module returns null.
 */
package weather.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import weather.SignatureInterceptor;

public abstract class OkHttpClientFactory implements Factory {
    public static OkHttpClient provideOkHttpClient(NetworkModule module, SignatureInterceptor weatherAuthInterceptor) {
        return (OkHttpClient) Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(weatherAuthInterceptor));
    }
}
