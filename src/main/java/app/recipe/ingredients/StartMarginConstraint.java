/*
 * Stateless constraint block for the allergen icon, kept as a single shared INSTANCE. It passes
 * the icon's start, the parent's start and 16 to VerticalAnchorable.DefaultImpls.a, so the icon's
 * position depends on the parent alone and not on other references.
 */
package app.recipe.ingredients;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import x2.Dp;

final class StartMarginConstraint extends Lambda implements Function1 {
    public static final StartMarginConstraint INSTANCE = new StartMarginConstraint();

    StartMarginConstraint() {
        super(1);
    }

    public final void applyStartMargin(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(scope.getStart(), scope.getParent().getStart(), Dp.h(16), 0.0f, 4, (Object) null);
    }

    @Override
    public Object invoke(Object obj) {
        applyStartMargin((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
