package app.dalreza;

import k2.j0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * No-op callback for one value; it only fails on a null argument and otherwise returns Unit.
 */
final class DateLambda extends Lambda implements Function1<j0_2, Unit> {
    public static final DateLambda INSTANCE = new DateLambda();

    DateLambda() {
        super(1);
    }

    public final Unit invoke(j0_2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
