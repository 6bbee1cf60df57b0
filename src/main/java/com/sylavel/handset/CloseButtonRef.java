/*
 * Wraps a SearchActivity as a no-argument Kotlin function. Its invoke calls the static
 * onResultItemClick$lambda$0 helper, which runs onCloseButtonPressed and finishes that activity.
 * SearchCardContent hands it to the search screen container as the close action.
 */
package com.sylavel.handset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CloseButtonRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        invokeCloseButton();
        return Unit.INSTANCE;
    }

    CloseButtonRef(Object obj) {
        super(0, obj, SearchActivity.class, "onCloseButtonPressed", "onCloseButtonPressed()V", 0);
    }

    public final void invokeCloseButton() {
        SearchActivity.onResultItemClick$lambda$0((SearchActivity) this.receiver);
    }
}
