/*
 * Static Dagger factory method returning NetworkFactory.createHttpClient's client, checked by
 * Dagger to be non-null.
 */
package network;

import okhttp3.OkHttpClient;

public abstract class HttpClientProvider implements dagger.internal.Factory {

    public static OkHttpClient provideHttpClient() {
        NetworkFactory networkFactory = NetworkFactory.INSTANCE;
        return (OkHttpClient)dagger.internal.Preconditions.checkNotNullFromProvides(networkFactory.createHttpClient());
    }
}
