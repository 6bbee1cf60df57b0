/*
 * Holds the constraint block that TimelineContentRow applies to the subtitle, built with the
 * headline's reference as centerRef. invoke casts its argument to ConstrainScope, runs
 * applyConstraints and returns Unit.INSTANCE. applyConstraints passes the subtitle's top with the
 * parent's top, its start with centerRef's end and its end with the parent's end, all with 0.0f
 * offsets.
 */
package selritia.ui.component;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
/**
 * Constraints for the subtitle.
 */
final class ConstraintTrailingBlock extends Lambda implements Function1 {
    /**
     * TimelineContentRow fills this with the headline's reference, and only its end anchor is
     * read.
     */
    final androidx.constraintlayout.compose.ConstrainedLayoutReference centerRef;

    ConstraintTrailingBlock(androidx.constraintlayout.compose.ConstrainedLayoutReference centerRef) {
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
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        androidx.constraintlayout.compose.VerticalAnchorable.DefaultImpls.a(constrainAs.getStart(), this.centerRef.getEnd(), 0.0f, 0.0f, 6, null);
        androidx.constraintlayout.compose.VerticalAnchorable.DefaultImpls.a(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        // Fill-to-constraints makes the width span between the two horizontal anchors above rather
        // than the text's own width.
        constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
    }

}
