package selritia.ui.component;

import a3.e_2;
import a3.f_2;
import a3.u_2;
import a3.z_2;

import m20.Intrinsics;
import m20.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import x2.Dp;

/**
 * Same links as BylineCenterConstraints: 0.5 dp below the parent top, spanning the anchor's
 * horizontal edges.
 */
final class BylineCenterFallbackConstraints extends Lambda implements Function1 {
    final f_2 anchor;

    BylineCenterFallbackConstraints(f_2 anchor) {
        this.anchor = anchor;
        super(1);
    }

    public final void applyConstraints(e_2 scope) {
        Intrinsics.g(scope, "$this$constrainAs");
        // Keep this offset matched with BylineCenterConstraints if both layouts must line up.
        z_2.a_2.a(scope.h(), scope.g().d(), Dp.h(0.5F), 0.0F, 4, null);
        u_2.a_2.a(scope.i(), anchor.e(), 0.0F, 0.0F, 6, null);
        u_2.a_2.a(scope.d(), anchor.a(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object p1) {
        this.applyConstraints((e_2) p1);
        return Unit.INSTANCE;
    }
}
