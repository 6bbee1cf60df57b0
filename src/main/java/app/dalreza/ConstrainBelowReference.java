package app.dalreza;

import a3.Dimension;
import a3.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constraint block that spans the end edge and places this element below the reference with a
 * fixed 16 dp gap.
 */
final class ConstrainBelowReference extends Lambda implements Function1 {
    final a3.ConstrainedLayoutReference reference;

    ConstrainBelowReference(a3.ConstrainedLayoutReference reference) {
        super(1);
        this.reference = reference;
    }

    public final void applyConstraints(a3.ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(constrainScope.h(), constrainScope.g().d(), 0.0f, 0.0f, 6, null);
        // The gap is fixed at 16 dp here; ConstrainBelowReferenceWithOffset takes the same steps
        // with a gap supplied by the caller.
        VerticalAnchorable.DefaultImpls.a(constrainScope.e(), this.reference.d(), x2.h_2.h(16), 0.0f, 4, null);
        a3.HorizontalAnchorable.DefaultImpls.a(constrainScope.i(), constrainScope.g().e(), 0.0f, 0.0f, 6, null);
        constrainScope.m(Dimension.a_5.a());
    }

    @Override
    public Object invoke(Object p1) {
        applyConstraints((a3.ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
