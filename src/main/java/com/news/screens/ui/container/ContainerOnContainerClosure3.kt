/*
 * Rethrows any error it receives, wrapped in a RuntimeException.
 */
package com.news.screens.ui.container

import io.reactivex.functions.Consumer

internal object ContainerOnContainerClosure3 : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
        throw RuntimeException(throwable)
    }
}
