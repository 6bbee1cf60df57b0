/*
 * Constraint block for the allergen message, built with the title reference. It passes the
 * message's top with the title's bottom, and the message's start with the title's start, to the
 * anchorable helpers with zero gaps. The message therefore lines up under the title rather than
 * under the icon.
 */
package app.recipe.ingredients;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
final class TextConstraint extends Lambda implements Function1 {
    final ConstrainedLayoutReference textRef;

    TextConstraint(ConstrainedLayoutReference reference) {
        super(1);
        this.textRef = reference;
    }

    public final void applyTextConstraints(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a(scope.getTop(), this.textRef.getBottom(), 0.0f, 0.0f, 6, (Object) null);
        VerticalAnchorable.DefaultImpls.a(scope.getStart(), this.textRef.getStart(), 0.0f, 0.0f, 6, (Object) null);
        // Fill-to-constraints takes the width from the constraints instead of from the text's own
        // measured width.
        scope.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object obj) {
        applyTextConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
