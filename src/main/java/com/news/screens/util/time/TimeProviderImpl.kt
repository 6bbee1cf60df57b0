/*
 * Wall-clock milliseconds since the epoch; the value jumps when the device clock changes.
 */
package com.news.screens.util.time

/**
 * The system clock.
 */
object TimeProviderImpl : TimeProvider {

    override fun getCurrentTimeMillis(): Long = System.currentTimeMillis()
}
