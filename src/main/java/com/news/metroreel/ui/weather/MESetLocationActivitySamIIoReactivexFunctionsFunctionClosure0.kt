/*
 * Adapts a Kotlin function to RxJava's Function interface, passing each non-null input straight
 * through.
 */
package com.news.metroreel.ui.weather

import io.reactivex.functions.Function

class MESetLocationActivitySamIIoReactivexFunctionsFunctionClosure0<T, R>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T & Any): R {
        return function(t)
    }
}
