package com.sylavel.newskit

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Error consumer that logs undeliverable errors and rethrows any other error wrapped in a RuntimeException
 */
internal object NewsKitApplicationOnCreateClosure : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // Only UndeliverableException is logged and swallowed; any other error is wrapped and
        // thrown, which stops the caller.
        if (throwable !is UndeliverableException) {
            throw RuntimeException(throwable)
        }

        Timber.e(throwable, "UndeliverableException, subscriber has died before handling the error")
    }
}
