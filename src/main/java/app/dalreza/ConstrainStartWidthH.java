/*
 * Constraint block identical in effect to ConstrainStartWidth. The child's end and top are paired
 * with the parent's, and its width is set as a fraction of the parent. No start link is made, so
 * horizontal placement rests on the end link and the width.
 */
package app.dalreza;

import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConstrainStartWidthH extends Lambda implements Function1 {
    /**
     * Fraction of the parent's width, e.g. 0.25f for a quarter.
     */
    final float width;

    ConstrainStartWidthH(float width) {
        super(1);
        this.width = width;
    }

    public final void applyConstraints(androidx.constraintlayout.compose.ConstrainScope constrainScope) {
        // A null scope throws here, before anything is set.
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a(constrainScope.getTop(), constrainScope.getParent().getTop(), 0.0f, 0.0f, 6, null);
        constrainScope.setWidth(Dimension.Companion.percent(this.width));
    }

    @Override
    public Object invoke(Object p1) {
        // Bridges the erased Object argument to applyConstraints.
        applyConstraints((androidx.constraintlayout.compose.ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
