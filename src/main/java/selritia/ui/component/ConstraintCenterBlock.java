/*
 * Holds the constraint block that TimelineContentRow applies to its icon, built with the
 * headline's reference as centerRef. invoke casts its argument to ConstrainScope, runs
 * applyConstraints and returns Unit.INSTANCE. applyConstraints passes the icon's start with the
 * parent's start and Dp.h(0.5) to VerticalAnchorable.DefaultImpls.a, then its top and bottom with
 * centerRef's top and bottom to HorizontalAnchorable.DefaultImpls.a.
 */
package selritia.ui.component;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import x2.Dp;

/**
 * Constraints for the icon.
 */
final class ConstraintCenterBlock extends Lambda implements Function1 {
    /**
     * Reference whose top and bottom anchors applyConstraints reads; TimelineContentRow fills it
     * with the headline's reference.
     */
    final androidx.constraintlayout.compose.ConstrainedLayoutReference centerRef;

    ConstraintCenterBlock(androidx.constraintlayout.compose.ConstrainedLayoutReference centerRef) {
        super(1);
        this.centerRef = centerRef;
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((androidx.constraintlayout.compose.ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    public final void applyConstraints(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        androidx.constraintlayout.compose.VerticalAnchorable.DefaultImpls.a(constrainAs.getStart(), constrainAs.getParent().getStart(), Dp.h((float) 0.5), 0.0f, 4, null);
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a(constrainAs.getTop(), centerRef.getTop(), 0.0f, 0.0f, 6, null);
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a(constrainAs.getBottom(), centerRef.getBottom(), 0.0f, 0.0f, 6, null);
    }

}
