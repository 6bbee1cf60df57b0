package search2;

import a3.ConstrainScope;
import a3.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import m20.Intrinsics;
import m20.Lambda;

import kotlin.Unit;
/**
 * Constraint lambda for the clear button: start after the title's end and end at the parent end.
 * It is aligned vertically to the title's top and bottom.
 */
final class ClearButtonConstraints extends Lambda implements Function1 {
    final a3.ConstrainedLayoutReference startRef;

    ClearButtonConstraints(a3.ConstrainedLayoutReference startReference) {
        super(1);
        this.startRef = startReference;
    }

    public final void constrain(ConstrainScope scope) {
        Intrinsics.g(scope, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(scope.h(), this.startRef.b(), 0.0F, 0.0F, 6, (Object) null);
        VerticalAnchorable.DefaultImpls.a(scope.e(), scope.g().b(), 0.0F, 0.0F, 6, (Object) null);
        a3.HorizontalAnchorable.DefaultImpls.a(scope.i(), this.startRef.e(), 0.0F, 0.0F, 6, (Object) null);
        a3.HorizontalAnchorable.DefaultImpls.a(scope.d(), this.startRef.a(), 0.0F, 0.0F, 6, (Object) null);
    }

    @Override
    public Object invoke(Object scope) {
        this.constrain((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
