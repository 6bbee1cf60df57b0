package search2;

import a3.e_2;
import a3.z_2;

import kotlin.jvm.functions.Function1;

import m20.Intrinsics;
import m20.Lambda;

import kotlin.Unit;
/**
 * Constraint lambda for the clear button: start after the title's end and end at the parent end.
 * It is aligned vertically to the title's top and bottom.
 */
final class ClearButtonConstraints extends Lambda implements Function1 {
    final a3.f_2 startRef;

    ClearButtonConstraints(a3.f_2 startReference) {
        super(1);
        this.startRef = startReference;
    }

    public final void constrain(e_2 scope) {
        Intrinsics.g(scope, "$this$constrainAs");
        z_2.a_2.a(scope.h(), this.startRef.b(), 0.0F, 0.0F, 6, (Object) null);
        z_2.a_2.a(scope.e(), scope.g().b(), 0.0F, 0.0F, 6, (Object) null);
        a3.u_2.a_2.a(scope.i(), this.startRef.e(), 0.0F, 0.0F, 6, (Object) null);
        a3.u_2.a_2.a(scope.d(), this.startRef.a(), 0.0F, 0.0F, 6, (Object) null);
    }

    @Override
    public Object invoke(Object scope) {
        this.constrain((e_2) scope);
        return Unit.INSTANCE;
    }
}
