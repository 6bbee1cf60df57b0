package app.dalreza;

import a3.Dimension;
import a3.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Pins start and top to the parent and fixes the width to the value captured at construction.
 */
final class ConstrainStartWidthF extends Lambda implements Function1 {
    final float width;

    ConstrainStartWidthF(float width) {
        super(1);
        this.width = width;
    }

    /**
     * The width is fixed for this instance; the caller must build a new instance to change it.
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
