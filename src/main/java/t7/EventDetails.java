package t7;

import android.content.Context;

/*
 * Holds the shared disk cache used by
 * network and cache requests.
 */

public abstract class EventDetails {

    /**
     * This is null until setup is called. Calling setup again replaces the cache with a new
     * instance.
     */
    private static CollectionInfo cache;

    // return the cache object in use
    static CollectionInfo getCache() {
        return cache;
    }

    public static void setup(Context context) {
        cache = new CollectionInfo(context);
    }
}
