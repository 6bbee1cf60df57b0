/*
 * Holds the constraint block that TimelineContentRow applies to the headline, built with the
 * icon's reference as headingRef. invoke casts its argument to ConstrainScope and delegates to
 * applyConstraints. That method passes the headline's top with the parent's top, and its start
 * with headingRef's end plus Dp.h(12), to the anchorable DefaultImpls.a calls, then sets the width
 * to Dimension match-parent.
 */
package selritia.ui.component;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import x2.Dp;

/**
 * Constraints for the headline.
 */
final class ConstraintHeadingBlock extends Lambda implements Function1 {
    /**
     * TimelineContentRow fills this with the icon's reference, and only its end anchor is read.
     */
    final androidx.constraintlayout.compose.ConstrainedLayoutReference headingRef;

    ConstraintHeadingBlock(androidx.constraintlayout.compose.ConstrainedLayoutReference headingRef) {
        super(1);
        this.headingRef = headingRef;
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((androidx.constraintlayout.compose.ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    public final void applyConstraints(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        androidx.constraintlayout.compose.VerticalAnchorable.DefaultImpls.a(constrainAs.getStart(), this.headingRef.getEnd(), Dp.h(12), 0.0f, 4, null);
        constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getMatchParent());
    }

}
