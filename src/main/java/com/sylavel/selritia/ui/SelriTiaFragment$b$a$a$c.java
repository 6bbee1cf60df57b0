/*
 * Wraps the fragment's onJoinConversationButtonClicked as a no-argument Kotlin function; invoking
 * it forwards to the fragment and returns Unit.
 */
package com.sylavel.selritia.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SelriTiaFragment$b$a$a$c extends FunctionReferenceImpl implements Function0 {

    public final void invokeJoinConversationClicked() {
        SelriTiaFragment.forwardJoinConversationClicked((SelriTiaFragment)receiver);
    }

    @Override
    public Object invoke() {
        this.invokeJoinConversationClicked();
        return Unit.INSTANCE;
    }

    SelriTiaFragment$b$a$a$c(Object receiver) {

        // Arity 0; the bound receiver is cast back to SelriTiaFragment on each call.
        super(0, receiver, SelriTiaFragment.class, "onJoinConversationButtonClicked", "onJoinConversationButtonClicked()V", 0);
    }
}
