/*
 * Logs each Throwable it receives at debug level through Timber.
 */
package com.news.metroreel.ui.weather

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object MESetLocationActivityInitLocateBtnClosure1x1x1x2 :
    Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.d(e)
    }
}
