package com.news.screens.util.extensions

/**
 * Obtains the lazy value, if needed, from the specified [initializer] function.
 *
 * Unlike the standard lazy, this implementation should not be considered to be thread-safe.
 */
fun <T> lazyNotThreadSafe(
    initializer: () -> T
): Lazy<T> = lazy(mode = LazyThreadSafetyMode.NONE, initializer = initializer)
