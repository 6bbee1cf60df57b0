package com.news.screens.util.time;

/**
 * The clock that caches and repositories read expiry times against; SKUtilsModule provides it, so
 * a test module can replace it.
 */
public interface TimeProvider {

    long getCurrentTimeMillis();
}
