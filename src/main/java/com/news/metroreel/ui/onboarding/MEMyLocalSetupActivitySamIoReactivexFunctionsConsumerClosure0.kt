/*
 * Adapts a Kotlin function to RxJava's Consumer, calling it and discarding its result.
 */
package com.news.metroreel.ui.onboarding

import io.reactivex.functions.Consumer

internal class MEMyLocalSetupActivitySamIoReactivexFunctionsConsumerClosure0(private val function: (Any?) -> Any) : Consumer<Any> {

    override fun accept(t: Any) {
        function(t)
    }
}
