/*
 * Logs a warning when RecyclerView item decorators cannot be added, without rethrowing the error.
 */
package com.news.screens.ui.container

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object ContainerOnFramesClosure1x2 : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
        Timber.w(throwable, "Could not add RecyclerView Item Decorators")
    }
}
