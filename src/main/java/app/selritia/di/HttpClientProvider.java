package app.selritia.di;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class HttpClientProvider implements Factory {
    /**
     * Delegates to SelriTiaModule and passes the client through Preconditions.checkNotNullFromProvides before returning it.
     */
    public static OkHttpClient provideHttpClient(HttpLoggingInterceptor interceptor) {
        return (OkHttpClient) Preconditions.checkNotNullFromProvides(SelriTiaModule.INSTANCE.provideHttpClient(interceptor));
    }
}
