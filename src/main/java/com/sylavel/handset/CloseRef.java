/*
 * Has the same shape as CloseButtonRef: a zero-argument Kotlin function bound to a SearchActivity,
 * whose invoke finishes that activity through onResultItemClick$lambda$0. SearchResultContent
 * passes it to SearchScreen as its close action.
 */
package com.sylavel.handset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CloseRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        invokeClose();
        return Unit.INSTANCE;
    }

    CloseRef(Object obj) {
        super(0, obj, SearchActivity.class, "onCloseButtonPressed", "onCloseButtonPressed()V", 0);
    }

    public final void invokeClose() {
        SearchActivity.onResultItemClick$lambda$0((SearchActivity) this.receiver);
    }
}
