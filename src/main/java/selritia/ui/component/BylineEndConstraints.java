package selritia.ui.component;

import a3.ConstrainScope;
import a3.Dimension;
import a3.HorizontalAnchorable;
import a3.VerticalAnchorable;

import m20.Intrinsics;
import m20.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import x2.Dp;

/**
 * Like BylineEndTopConstraints but without an anchor: the 12 dp margin goes on the bottom link to
 * the parent instead.
 */
final class BylineEndConstraints extends Lambda implements Function1 {
    final float topMargin;

    BylineEndConstraints(float topMargin) {
        super(1);
        this.topMargin = topMargin;
    }

    public final void applyConstraints(ConstrainScope scope) {
        Intrinsics.g(scope, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a(scope.i(), scope.g().e(), topMargin, 0.0F, 4, null);
        // 12 dp between this element's bottom and the parent's bottom.
        VerticalAnchorable.DefaultImpls.a(scope.e(), scope.g().b(), Dp.h(12), 0.0F, 4, null);
        scope.m(Dimension.a_5.a());
    }

    @Override
    public Object invoke(Object p1) {
        this.applyConstraints((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
