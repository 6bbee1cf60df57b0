/*
 * Runs a suspending block and wraps its value or thrown Exception in a SuspendableResult.
 */
package com.news.screens.util.extensions

import com.github.kittinunf.result.coroutines.SuspendableResult

suspend inline fun <T: Any> resultOf(noinline block: suspend () -> T): SuspendableResult<T, Exception> =
        SuspendableResult.of { block() }
