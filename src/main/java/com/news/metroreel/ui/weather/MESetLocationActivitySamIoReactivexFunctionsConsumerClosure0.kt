/*
 * Adapts a Kotlin function to RxJava's Consumer interface, forwarding each accepted value
 * unchanged.
 */
package com.news.metroreel.ui.weather

import io.reactivex.functions.Consumer

internal class MESetLocationActivitySamIoReactivexFunctionsConsumerClosure0<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
