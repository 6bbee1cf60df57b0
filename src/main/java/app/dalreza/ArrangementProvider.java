package app.dalreza;

import a3.e_2;
import a3.s_2;
import a3.u_2;
import a3.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared constraint block: links this element to the parent's references, and sets its width to
 * 90% of the available space.
 */
final class ArrangementProvider extends Lambda implements Function1<e_2, Unit> {
    public static final ArrangementProvider INSTANCE = new ArrangementProvider();

    ArrangementProvider() {
        super(1);
    }

    public final Unit invoke(e_2 constraintAs) {
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        u_2.a_2.a(constraintAs.i(), constraintAs.g().e(), 0.0f, 0.0f, 6, null);
        z_2.a_2.a(constraintAs.e(), constraintAs.g().b(), 0.0f, 0.0f, 6, null);
        z_2.a_2.a(constraintAs.h(), constraintAs.g().d(), 0.0f, 0.0f, 6, null);
        // 0.9f is a fraction of the parent width, not a size in dp.
        constraintAs.m(s_2.a_5.c(0.9f));
        return Unit.INSTANCE;
    }
}
