package com.sylavel.newskit.data.framedata;

import java.util.List;
import java.util.Map;

/**
 * Merges freshly fetched values into the shared cache that DataUpdater keeps, keyed by frame key.
 */
public interface CacheValuesParser<T> {

    /**
     * Map retrieved values to cache
     * @param cache Already existing cache instance
     * @param values Values fetched from api
     */
    void parseCache(Map<String, T> cache, List<T> values);
}
