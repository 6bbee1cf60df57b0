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
/**
 * Lines the element up with the anchor, using its top and the anchor's link with zero margins, and
 * pins its bottom to the parent.
 */
final class BylineTrailingConstraints extends Lambda implements Function1 {
    final f_2 anchor;

    BylineTrailingConstraints(f_2 anchor) {
        this.anchor = anchor;
        super(1);
    }

    public final void applyConstraints(e_2 scope) {
        Intrinsics.g(scope, "$this$constrainAs");
        u_2.a_2.a(scope.i(), anchor.a(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a(scope.h(), anchor.d(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a(scope.e(), scope.g().b(), 0.0F, 0.0F, 6, null);
        scope.m(s_2.a_5.a());
    }

    @Override
    public Object invoke(Object p1) {
        this.applyConstraints((e_2) p1);
        return Unit.INSTANCE;
    }
}
