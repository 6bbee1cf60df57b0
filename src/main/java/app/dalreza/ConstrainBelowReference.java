package app.dalreza;

import a3.s_2;
import a3.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constraint block that spans the end edge and places this element below the reference with a
 * fixed 16 dp gap.
 */
final class ConstrainBelowReference extends Lambda implements Function1 {
    final a3.f_2 reference;

    ConstrainBelowReference(a3.f_2 reference) {
        super(1);
        this.reference = reference;
    }

    public final void applyConstraints(a3.e_2 constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        z_2.a_2.a(constrainScope.h(), constrainScope.g().d(), 0.0f, 0.0f, 6, null);
        // The gap is fixed at 16 dp here; ConstrainBelowReferenceWithOffset takes the same steps
        // with a gap supplied by the caller.
        z_2.a_2.a(constrainScope.e(), this.reference.d(), x2.h_2.h(16), 0.0f, 4, null);
        a3.u_2.a_2.a(constrainScope.i(), constrainScope.g().e(), 0.0f, 0.0f, 6, null);
        constrainScope.m(s_2.a_5.a());
    }

    @Override
    public Object invoke(Object p1) {
        applyConstraints((a3.e_2) p1);
        return Unit.INSTANCE;
    }
}
