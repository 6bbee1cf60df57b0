/*
 * Copies each directive of OkHttp's parsed CacheControl into a field. No-cache, no-store, max-age
 * and must-revalidate can be changed afterwards, and the others keep their parsed values. toString
 * writes all of them back in a fixed order as one header value. So a caller can parse a response's
 * headers, adjust the directives and put the result into a new Cache-Control header.
 */
package com.news.screens.repository.offline;

import okhttp3.CacheControl;
import okhttp3.Headers;

/**
 * The Cache-Control directives of a response, as OkHttp parses them, in a form that can be changed
 * and written back as a header value.
 */
public class NCCacheControl {

    private boolean noCache;
    private boolean noStore;
    private int maxAgeSeconds;
    private final int sMaxAgeSeconds;
    private final boolean isPrivate;
    private final boolean isPublic;
    private boolean mustRevalidate;
    private final int maxStaleSeconds;
    private final int minFreshSeconds;
    private final boolean onlyIfCached;
    private final boolean noTransform;
    private final boolean immutable;

    private NCCacheControl(CacheControl cacheControl) {
        noCache = cacheControl.noCache();
        noStore = cacheControl.noStore();
        // OkHttp reports a missing seconds directive as -1, and toString leaves -1 out, so
        // setMaxAgeSeconds(-1) removes max-age.
        maxAgeSeconds = cacheControl.maxAgeSeconds();
        sMaxAgeSeconds = cacheControl.sMaxAgeSeconds();
        isPrivate = cacheControl.isPrivate();
        isPublic = cacheControl.isPublic();
        mustRevalidate = cacheControl.mustRevalidate();
        maxStaleSeconds = cacheControl.maxStaleSeconds();
        minFreshSeconds = cacheControl.minFreshSeconds();
        onlyIfCached = cacheControl.onlyIfCached();
        noTransform = cacheControl.noTransform();
        immutable = cacheControl.immutable();
    }

    /**
     * The constructor is private, so this is the only way to get an instance; OkHttp's
     * CacheControl.parse does the header parsing.
     */
    public static NCCacheControl parse(Headers headers) {
        return new NCCacheControl(CacheControl.parse(headers));
    }

    public boolean noStore() {
        return noStore;
    }

    public void setNoStore(boolean noStore) {
        this.noStore = noStore;
    }

    public void setNoCache(boolean noCache) {
        this.noCache = noCache;
    }

    public void setMustRevalidate(boolean mustRevalidate) {
        this.mustRevalidate = mustRevalidate;
    }

    public void setMaxAgeSeconds(int maxAgeSeconds) {
        this.maxAgeSeconds = maxAgeSeconds;
    }

    /**
     * The directives as a Cache-Control header value, e.g. "public, max-age=0"; -1 seconds leaves a
     * directive out.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        if (noCache) result.append("no-cache, ");
        if (noStore) result.append("no-store, ");
        // For example, max-age 0 writes "max-age=0, ", while -1 writes nothing.
        if (maxAgeSeconds != -1) result.append("max-age=").append(maxAgeSeconds).append(", ");
        if (sMaxAgeSeconds != -1) result.append("s-maxage=").append(sMaxAgeSeconds).append(", ");
        if (isPrivate) result.append("private, ");
        if (isPublic) result.append("public, ");
        if (mustRevalidate) result.append("must-revalidate, ");
        if (maxStaleSeconds != -1) result.append("max-stale=").append(maxStaleSeconds).append(", ");
        if (minFreshSeconds != -1) result.append("min-fresh=").append(minFreshSeconds).append(", ");
        if (onlyIfCached) result.append("only-if-cached, ");
        if (noTransform) result.append("no-transform, ");
        if (immutable) result.append("immutable, ");
        // With no directive set, this returns an empty string rather than a bare separator.
        if (result.length() == 0) return "";
        // Every directive ends in ", ", so cutting the last two characters leaves a value such as
        // "no-cache, max-age=60".
        result.setLength(result.length() - 2);
        return result.toString();
    }
}
