/*
 * Constraint block for the allergen title, handed to constrainAs with the title reference. It
 * places the title relative to the icon reference it was built with. It passes the title's start,
 * the icon's end and a gap of 8 to VerticalAnchorable.DefaultImpls.a, then gives the icon
 * reference to ConstrainScope.c.
 */
package app.recipe.ingredients;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import x2.Dp;

final class IconConstraint extends Lambda implements Function1 {
    final ConstrainedLayoutReference iconRef;

    IconConstraint(ConstrainedLayoutReference reference) {
        super(1);
        this.iconRef = reference;
    }

    public final void applyIconConstraints(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(scope.getStart(), this.iconRef.getEnd(), Dp.h(8), 0.0f, 4, (Object) null);
        ConstrainScope.c(scope, this.iconRef, 0.0f, 2, (Object) null);
    }

    @Override
    public Object invoke(Object obj) {
        applyIconConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
