package selritia.ui.component;

import a3.e_2;
import a3.s_2;
import a3.u_2;
import a3.z_2;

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
        this.topMargin = topMargin;
        super(1);
    }

    public final void applyConstraints(e_2 scope) {
        Intrinsics.g(scope, "$this$constrainAs");
        u_2.a_2.a(scope.i(), scope.g().e(), topMargin, 0.0F, 4, null);
        // 12 dp between this element's bottom and the parent's bottom.
        z_2.a_2.a(scope.e(), scope.g().b(), Dp.h(12), 0.0F, 4, null);
        scope.m(s_2.a_5.a());
    }

    @Override
    public Object invoke(Object p1) {
        this.applyConstraints((e_2) p1);
        return Unit.INSTANCE;
    }
}
