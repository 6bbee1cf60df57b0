/*
 * Error handler that logs each received throwable through Timber and then drops it.
 */
package com.news.metroreel.ui.weather

import timber.log.Timber

internal object MESetLocationActivityInitSearchViewDisposableClosure3 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
