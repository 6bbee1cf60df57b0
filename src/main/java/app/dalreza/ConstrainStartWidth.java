package app.dalreza;

import a3.Dimension;
import a3.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constraint block that pins the start and top edges to the parent and fixes the width to the
 * captured value.
 */
final class ConstrainStartWidth extends Lambda implements Function1 {
    final float width;

    ConstrainStartWidth(float width) {
        super(1);
        this.width = width;
    }

    /**
     * The fixed width is read from the captured field on each call, so a different width needs a
     * new instance.
     */
    public final void applyConstraints(a3.ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(constrainScope.e(), constrainScope.g().b(), 0.0f, 0.0f, 6, null);
        a3.HorizontalAnchorable.DefaultImpls.a(constrainScope.i(), constrainScope.g().e(), 0.0f, 0.0f, 6, null);
        constrainScope.m(Dimension.a_5.c(this.width));
    }

    @Override
    public Object invoke(Object p1) {
        applyConstraints((a3.ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
