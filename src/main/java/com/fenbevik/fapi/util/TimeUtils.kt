package com.fenbevik.fapi.util

import java.util.concurrent.TimeUnit

/**
 * Durations for the recipe stores' cache (written from its callers, recipecache's stores: a cached
 * response is served for TimeUtils.duration(5L)).
 */
object TimeUtils {

    /** The given number of minutes, in milliseconds. */
    fun duration(minutes: Long): Long = TimeUnit.MINUTES.toMillis(minutes)
}
