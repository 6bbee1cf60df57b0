/*
 * Holds the constraint block for the vertical timeline line. TimelineContentRow builds it with its
 * isFirst flag as highlighted and the icon's reference as headingRef. invoke casts its argument to
 * ConstrainScope, calls applyConstraints and returns Unit.INSTANCE. The top anchor goes with
 * headingRef's top when highlighted is true and with the parent's top otherwise, while the bottom
 * and start always go with the parent.
 */
package selritia.ui.component;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import x2.Dp;

/**
 * Constraints for the timeline line.
 */
final class ConstraintStartBlock extends Lambda implements Function1 {
    final boolean highlighted;
    final androidx.constraintlayout.compose.ConstrainedLayoutReference headingRef;

    ConstraintStartBlock(boolean highlighted, androidx.constraintlayout.compose.ConstrainedLayoutReference headingRef) {
        super(1);
        this.highlighted = highlighted;
        this.headingRef = headingRef;
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((androidx.constraintlayout.compose.ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    public final void applyConstraints(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // A first row (highlighted true) takes its top from the icon's top with Dp.h(8); every
        // other row uses the parent's top with 0.0f offsets.
        if (this.highlighted) {
            androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a(constrainAs.getTop(), this.headingRef.getTop(), Dp.h(8), 0.0f, 4, null);
        } else {
            androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        }
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f, 6, null);
        androidx.constraintlayout.compose.VerticalAnchorable.DefaultImpls.a(constrainAs.getStart(), constrainAs.getParent().getStart(), Dp.h(8), 0.0f, 4, null);
        // Fill-to-constraints lets the height follow the top and bottom anchors chosen above
        // instead of the content's own height.
        constrainAs.setHeight(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
    }

}
