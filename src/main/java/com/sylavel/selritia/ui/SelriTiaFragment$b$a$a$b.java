/*
 * Same wiring as $a: a second six-argument function bound to the fragment and routed to
 * onVideoViewClicked, which $b$a$a passes to the screen in a separate parameter slot from $a.
 */
package com.sylavel.selritia.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SelriTiaFragment$b$a$a$b extends FunctionReferenceImpl implements Function6 {
    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        // Casting happens before the null checks, so an argument of the wrong type fails with
        // ClassCastException.
        this.invokeVideoClicked((String)p1, (String)p2, (String)p3, (String)p4, (String)p5, (String)p6);
        return Unit.INSTANCE;
    }

    public final void invokeVideoClicked(String p1, String p2, String p3, String p4, String p5, String p6) {
        // A null in any of the six strings throws before forwarding, so the fragment's handler and
        // the activity listener only receive non-null values.
        Intrinsics.checkNotNullParameter(p1, "p0");
        Intrinsics.checkNotNullParameter(p2, "p1");
        Intrinsics.checkNotNullParameter(p3, "p2");
        Intrinsics.checkNotNullParameter(p4, "p3");
        Intrinsics.checkNotNullParameter(p5, "p4");
        Intrinsics.checkNotNullParameter(p6, "p5");
        SelriTiaFragment.forwardVideoClicked((SelriTiaFragment)receiver, p1, p2, p3, p4, p5, p6);
    }

    SelriTiaFragment$b$a$a$b(Object receiver) {
        super(6, receiver, SelriTiaFragment.class, "onVideoViewClicked", "onVideoViewClicked(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
    }
}
