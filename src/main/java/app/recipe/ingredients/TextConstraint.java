package app.recipe.ingredients;

import a3.ConstrainScope;
import a3.ConstrainedLayoutReference;
import a3.Dimension;
import a3.HorizontalAnchorable;
import a3.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import m20.Intrinsics;
import m20.Lambda;

import kotlin.Unit;
final class TextConstraint extends Lambda implements Function1 {
    final ConstrainedLayoutReference textRef;

    TextConstraint(ConstrainedLayoutReference reference) {
        super(1);
        this.textRef = reference;
    }

    /**
     * Puts the message below the title, aligns its start with the title, and lets its width fill
     * the remaining constrained space.
     */
    public final void applyTextConstraints(ConstrainScope scope) {
        Intrinsics.g(scope, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a(scope.i(), this.textRef.a(), 0.0f, 0.0f, 6, (Object) null);
        VerticalAnchorable.DefaultImpls.a(scope.h(), this.textRef.d(), 0.0f, 0.0f, 6, (Object) null);
        scope.m(Dimension.a_5.a());
    }

    @Override
    public Object invoke(Object obj) {
        applyTextConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
