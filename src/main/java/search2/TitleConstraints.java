package search2;

import a3.e_2;
import a3.s_2;
import a3.z_2;

import kotlin.jvm.functions.Function1;

import m20.Intrinsics;
import m20.Lambda;

import kotlin.Unit;
/**
 * Constraint lambda for the title: start on the parent start, end at the given reference's start,
 * and top on the parent top. The width then uses the s_2 dimension.
 */
final class TitleConstraints extends Lambda implements Function1 {
    final a3.f_2 endRef;

    TitleConstraints(a3.f_2 endReference) {
        super(1);
        this.endRef = endReference;
    }

    public final void constrain(e_2 scope) {
        Intrinsics.g(scope, "$this$constrainAs");
        z_2.a_2.a(scope.h(), scope.g().d(), 0.0F, 0.0F, 6, (Object) null);
        z_2.a_2.a(scope.e(), this.endRef.d(), 0.0F, 0.0F, 6, (Object) null);
        a3.u_2.a_2.a(scope.i(), scope.g().e(), 0.0F, 0.0F, 6, (Object) null);
        scope.m(s_2.a_5.a());
    }

    @Override
    public Object invoke(Object scope) {
        this.constrain((e_2) scope);
        return Unit.INSTANCE;
    }
}
