package app.dalreza;

import k2.j0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Same no-op shape as DateLambda, kept as a separate singleton so each slot has its own instance.
 */
final class CommentLambda extends Lambda implements Function1<j0_2, Unit> {
    public static final CommentLambda INSTANCE = new CommentLambda();

    CommentLambda() {
        super(1);
    }

    public final Unit invoke(j0_2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
