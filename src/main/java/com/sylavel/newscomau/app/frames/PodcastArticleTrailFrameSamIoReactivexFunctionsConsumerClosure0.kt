/*
 * Wraps a Kotlin function as an RxJava Consumer that forwards each value to it.
 */
package com.sylavel.newscomau.app.frames

import io.reactivex.functions.Consumer

internal class PodcastArticleTrailFrameSamIoReactivexFunctionsConsumerClosure0<T : Any>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
