package app.dalreza;

import a3.Dimension;
import a3.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Start and top are anchored to the parent, and the width is fixed from the constructor value.
 */
final class ConstrainStartWidthH extends Lambda implements Function1 {
    final float width;

    ConstrainStartWidthH(float width) {
        super(1);
        this.width = width;
    }

    /**
     * Changing the width means building a new instance, because the value is captured once.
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
