/*
 * Receives the outcome of a config fetch: the config, which may be null, or the exception.
 */
package com.sylavel.api.config

interface ConfigFetchListener<T> {
    fun onConfigFetchSuccess(config: T?)
    fun onConfigFetchError(e: Exception)
}
