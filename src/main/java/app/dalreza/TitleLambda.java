package app.dalreza;

import a3.e_2;
import a3.f_2;
import a3.s_2;
import a3.u_2;
import a3.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constraint block for the title: anchored to refs on three sides, to the parent on one, with
 * width limited to 80%.
 */
final class TitleLambda extends Lambda implements Function1<e_2, Unit> {
    final f_2 refs;

    TitleLambda(f_2 refs) {
        super(1);
        this.refs = refs;
    }

    public final Unit invoke(e_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        u_2.a_2.a(constrainAs.i(), refs.a(), 0.0f, 0.0f, 6, null);
        u_2.a_2.a(constrainAs.d(), constrainAs.g().a(), 0.0f, 0.0f, 6, null);
        z_2.a_2.a(constrainAs.h(), refs.d(), 0.0f, 0.0f, 6, null);
        z_2.a_2.a(constrainAs.e(), refs.b(), 0.0f, 0.0f, 6, null);
        // 0.8f keeps the title narrower than the 0.9f block in ArrangementProvider.
        constrainAs.m(s_2.a_5.c(0.8f));
        return Unit.INSTANCE;
    }
}
