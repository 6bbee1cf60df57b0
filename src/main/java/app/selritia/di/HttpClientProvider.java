package app.selritia.di;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import xy.b_2;
import xy.c_2;

public abstract class HttpClientProvider implements c_2 {
    /**
     * Delegates to SelriTiaModule and passes the client through b_2.c before returning it.
     */
    public static OkHttpClient provideHttpClient(HttpLoggingInterceptor interceptor) {
        return (OkHttpClient) b_2.c(SelriTiaModule.INSTANCE.provideHttpClient(interceptor));
    }
}
