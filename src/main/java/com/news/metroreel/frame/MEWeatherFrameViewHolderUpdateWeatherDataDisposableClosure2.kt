/*
 * Receives throwables as an RxJava Consumer and logs each one at error level through Timber.
 */
package com.news.metroreel.frame

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Weather error consumer
 */
internal object MEWeatherFrameViewHolderUpdateWeatherDataDisposableClosure2 : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
        Timber.e(throwable)
    }
}
