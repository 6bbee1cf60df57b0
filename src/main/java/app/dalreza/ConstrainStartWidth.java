/*
 * Builds a constraint block that passes the child's end with the parent's end, and its top with
 * the parent's top, to the anchor helpers. It then sizes the width as a share of the parent given
 * at construction. No start anchor is passed, so only the end link and the width describe the
 * horizontal placement.
 */
package app.dalreza;

import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConstrainStartWidth extends Lambda implements Function1 {
    /**
     * Fraction handed to Dimension.percent, e.g. 0.3f asks for thirty percent of the parent's
     * width.
     */
    final float width;

    ConstrainStartWidth(float width) {
        super(1);
        this.width = width;
    }

    public final void applyConstraints(androidx.constraintlayout.compose.ConstrainScope constrainScope) {
        // Throws on a null scope before any constraint is applied.
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a(constrainScope.getTop(), constrainScope.getParent().getTop(), 0.0f, 0.0f, 6, null);
        constrainScope.setWidth(Dimension.Companion.percent(this.width));
    }

    @Override
    public Object invoke(Object p1) {
        // Casts the erased argument and delegates, returning Unit.
        applyConstraints((androidx.constraintlayout.compose.ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
