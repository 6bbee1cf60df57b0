package network;

import android.app.Application;

import okhttp3.Cache;

public abstract class CacheProvider implements xy.c_2 {

    /**
     * Each call creates a new Cache over the same fapi_cache directory.
     */
    public static Cache provideCache(Application application) {
        NetworkFactory networkFactory = NetworkFactory.INSTANCE;
        return (Cache)xy.b_2.c(networkFactory.createCache(application));
    }
}
