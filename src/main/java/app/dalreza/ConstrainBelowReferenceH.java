package app.dalreza;

import a3.s_2;
import a3.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Element spans to the parent end and sits below the reference, separated by a caller-provided
 * offset.
 */
final class ConstrainBelowReferenceH extends Lambda implements Function1 {
    final a3.f_2 reference;
    final float offset;

    ConstrainBelowReferenceH(a3.f_2 reference, float offset) {
        super(1);
        this.reference = reference;
        this.offset = offset;
    }

    public final void applyConstraints(a3.e_2 constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        z_2.a_2.a(constrainScope.h(), constrainScope.g().d(), 0.0f, 0.0f, 6, null);
        // A zero offset puts the element directly against the reference's bottom edge.
        z_2.a_2.a(constrainScope.e(), this.reference.d(), this.offset, 0.0f, 4, null);
        a3.u_2.a_2.a(constrainScope.i(), constrainScope.g().e(), 0.0f, 0.0f, 6, null);
        constrainScope.m(s_2.a_5.a());
    }

    @Override
    public Object invoke(Object p1) {
        applyConstraints((a3.e_2) p1);
        return Unit.INSTANCE;
    }
}
