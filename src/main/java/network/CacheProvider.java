/*
 * Static Dagger factory method returning NetworkFactory.createCache for the application; Dagger's
 * check throws if the result is null.
 */
package network;

import android.app.Application;

import okhttp3.Cache;

public abstract class CacheProvider implements dagger.internal.Factory {

    public static Cache provideCache(Application application) {
        NetworkFactory networkFactory = NetworkFactory.INSTANCE;
        return (Cache)dagger.internal.Preconditions.checkNotNullFromProvides(networkFactory.createCache(application));
    }
}
