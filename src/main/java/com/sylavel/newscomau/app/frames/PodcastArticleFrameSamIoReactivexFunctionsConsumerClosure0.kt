/*
 * Adapts a Kotlin function to an RxJava Consumer that passes each value to it.
 */
package com.sylavel.newscomau.app.frames

import io.reactivex.functions.Consumer

internal class PodcastArticleFrameSamIoReactivexFunctionsConsumerClosure0<T : Any>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
