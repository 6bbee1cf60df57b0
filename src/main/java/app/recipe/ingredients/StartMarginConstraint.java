package app.recipe.ingredients;

import a3.ConstrainScope;
import a3.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import m20.Intrinsics;
import m20.Lambda;

import kotlin.Unit;
import x2.Dp;

final class StartMarginConstraint extends Lambda implements Function1 {
    public static final StartMarginConstraint INSTANCE = new StartMarginConstraint();

    StartMarginConstraint() {
        super(1);
    }

    /**
     * Pins the start of the icon to the parent start with a 16dp margin.
     */
    public final void applyStartMargin(ConstrainScope scope) {
        Intrinsics.g(scope, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(scope.h(), scope.g().d(), Dp.h(16), 0.0f, 4, (Object) null);
    }

    @Override
    public Object invoke(Object obj) {
        applyStartMargin((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
