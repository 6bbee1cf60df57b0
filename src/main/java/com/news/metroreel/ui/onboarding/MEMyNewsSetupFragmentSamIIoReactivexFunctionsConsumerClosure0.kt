/*
 * Adapts a Kotlin function into an RxJava Consumer, passing each accepted item to it unchanged.
 */
package com.news.metroreel.ui.onboarding

import io.reactivex.functions.Consumer

class MEMyNewsSetupFragmentSamIIoReactivexFunctionsConsumerClosure0(private val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(item: Any?) = function(item)
}
