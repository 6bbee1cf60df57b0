/*
 * Adapts the fragment's onImageClicked to a two-string Kotlin function the screen can call,
 * passing url then title in that order.
 */
package com.sylavel.selritia.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SelriTiaFragment$b$a$a$d extends FunctionReferenceImpl implements Function2 {
    public final void invokeImageClicked(String p1, String p2) {
        // Both strings must be non-null; a null throws before the fragment is reached.
        Intrinsics.checkNotNullParameter(p1, "p0");
        Intrinsics.checkNotNullParameter(p2, "p1");
        SelriTiaFragment.forwardImageClicked((SelriTiaFragment)receiver, p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.invokeImageClicked((String)p1, (String)p2);
        return Unit.INSTANCE;
    }

    SelriTiaFragment$b$a$a$d(Object receiver) {
        super(2, receiver, SelriTiaFragment.class, "onImageClicked", "onImageClicked(Ljava/lang/String;Ljava/lang/String;)V", 0);
    }
}
