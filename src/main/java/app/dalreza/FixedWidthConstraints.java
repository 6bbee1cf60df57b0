package app.dalreza;

import a3.ConstrainScope;
import a3.Dimension;
import a3.HorizontalAnchorable;
import a3.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import m20.Intrinsics;
import m20.Lambda;

import kotlin.Unit;
/**
 * Pins the image to the parent's start and top edges and sets its width to a fraction of the
 * parent width, such as 0.3 for 30%.
 */
final class FixedWidthConstraints extends Lambda implements Function1 {
    final float widthFraction;

    FixedWidthConstraints(float widthFraction) {
        super(1);
        this.widthFraction = widthFraction;
    }

    public final void applyConstraints(ConstrainScope constrainScope) {
        Intrinsics.g(constrainScope, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(constrainScope.e(), constrainScope.g().b(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainScope.i(), constrainScope.g().e(), 0.0f, 0.0f, 6, null);
        constrainScope.m(Dimension.a_5.c(this.widthFraction));
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
