/*
 * Defines four string names for cache strategies, a wrapper holding one int strategy, and a
 * source-only marker annotation.
 */
package com.sollario.reader_sdk.component.object.descriptor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CacheStrategyDescriptor {
    public static final String CACHE_ONLY = "cache_only";
    public static final String PREFER_CACHE = "prefer_cache";
    public static final String PREFER_NETWORK = "prefer_network";
    public static final String NETWORK_ONLY = "network_only";

    private final int cacheStrategy;

    public CacheStrategyDescriptor(int strategy) {
        cacheStrategy = strategy;
    }

    /**
     * With SOURCE retention the annotation exists only during compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CacheStrategyDef{}
}
