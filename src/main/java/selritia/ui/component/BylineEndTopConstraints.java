package selritia.ui.component;

import a3.e_2;
import a3.f_2;
import a3.s_2;
import a3.u_2;
import a3.z_2;

import m20.Intrinsics;
import m20.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import x2.Dp;

/**
 * Places the element topMargin from the parent's start edge, 12 dp after the anchor, and pins its
 * bottom to the parent.
 */
final class BylineEndTopConstraints extends Lambda implements Function1 {
    final float topMargin;
    final f_2 anchor;

    /**
     * topMargin is passed straight through, so callers supply it already in dp.
     */
    BylineEndTopConstraints(float topMargin, f_2 anchor) {
        this.topMargin = topMargin;
        this.anchor = anchor;
        super(1);
    }

    public final void applyConstraints(e_2 scope) {
        Intrinsics.g(scope, "$this$constrainAs");
        u_2.a_2.a(scope.i(), scope.g().e(), topMargin, 0.0F, 4, null);
        z_2.a_2.a(scope.h(), anchor.b(), Dp.h(12), 0.0F, 4, null);
        z_2.a_2.a(scope.e(), scope.g().b(), 0.0F, 0.0F, 6, null);
        // The size policy is set after the links so it resolves against them.
        scope.m(s_2.a_5.a());
    }

    @Override
    public Object invoke(Object p1) {
        this.applyConstraints((e_2) p1);
        return Unit.INSTANCE;
    }
}
