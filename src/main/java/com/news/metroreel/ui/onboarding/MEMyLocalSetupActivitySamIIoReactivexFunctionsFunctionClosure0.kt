/*
 * Adapts a Kotlin function to RxJava's Function interface and returns its result unchanged.
 */
package com.news.metroreel.ui.onboarding

import io.reactivex.functions.Function

class MEMyLocalSetupActivitySamIIoReactivexFunctionsFunctionClosure0(
    private val function: (Any) -> Any
) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        return function(t)
    }
}
