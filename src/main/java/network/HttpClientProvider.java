package network;

import okhttp3.OkHttpClient;

public abstract class HttpClientProvider implements xy.c_2 {

    /**
     * Each call builds a new uncached client through NetworkFactory.INSTANCE.
     */
    public static OkHttpClient provideHttpClient() {
        NetworkFactory networkFactory = NetworkFactory.INSTANCE;
        return (OkHttpClient)xy.b_2.c(networkFactory.createHttpClient());
    }
}
