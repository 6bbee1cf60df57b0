package app.dalreza;

import a3.e_2;
import a3.f_2;
import a3.u_2;
import a3.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constraint block that places this element against references held in refs, so refs must already
 * be created in the same layout.
 */
final class PlaceholderLambda extends Lambda implements Function1<e_2, Unit> {
    final f_2 refs;

    PlaceholderLambda(f_2 refs) {
        super(1);
        this.refs = refs;
    }

    public final Unit invoke(e_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        z_2.a_2.a(constrainAs.h(), refs.d(), 0.0f, 0.0f, 6, null);
        u_2.a_2.a(constrainAs.d(), refs.a(), 0.0f, 0.0f, 6, null);
        return Unit.INSTANCE;
    }
}
