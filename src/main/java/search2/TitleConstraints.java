package search2;

import a3.ConstrainScope;
import a3.Dimension;
import a3.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import m20.Intrinsics;
import m20.Lambda;

import kotlin.Unit;
/**
 * Constraint lambda for the title: start on the parent start, end at the given reference's start,
 * and top on the parent top. The width then uses the s_2 dimension.
 */
final class TitleConstraints extends Lambda implements Function1 {
    final a3.ConstrainedLayoutReference endRef;

    TitleConstraints(a3.ConstrainedLayoutReference endReference) {
        super(1);
        this.endRef = endReference;
    }

    public final void constrain(ConstrainScope scope) {
        Intrinsics.g(scope, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(scope.h(), scope.g().d(), 0.0F, 0.0F, 6, (Object) null);
        VerticalAnchorable.DefaultImpls.a(scope.e(), this.endRef.d(), 0.0F, 0.0F, 6, (Object) null);
        a3.HorizontalAnchorable.DefaultImpls.a(scope.i(), scope.g().e(), 0.0F, 0.0F, 6, (Object) null);
        scope.m(Dimension.a_5.a());
    }

    @Override
    public Object invoke(Object scope) {
        this.constrain((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
