/*
 * Constraint block for the connector line under a dot. Its top follows either the captured
 * reference, offset by x2.h_2.h(8), or the parent's top, depending on the flag given at
 * construction. Its bottom, start and end links never change, and its height fills the space
 * between top and bottom.
 */
package selritia.ui;

import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class HighlightConstraints extends Lambda implements Function1 {
    final /* synthetic */ boolean $showDot;
    final /* synthetic */ androidx.constraintlayout.compose.ConstrainedLayoutReference $reference;

    HighlightConstraints(boolean showDot, androidx.constraintlayout.compose.ConstrainedLayoutReference reference) {
        super(1);
        this.$showDot = showDot;
        this.$reference = reference;
    }

    // Vertical line centred under the reference, stretching to the bottom of the parent
    public final void invoke(androidx.constraintlayout.compose.ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // With showDot true, the line starts at the reference's top plus the offset, and the space
        // above it stays empty. With false, it runs from the very top of the parent.
        if (this.$showDot) {
            androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getTop(), this.$reference.getTop(), x2.h_2.h(8), 0.0F, 4, null);
        } else {
            androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, null);
        }
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.getStart(), this.$reference.getStart(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.getEnd(), this.$reference.getEnd(), 0.0F, 0.0F, 6, null);
        // Fill-to-constraints height lets the top and bottom links set the length of the line; a
        // fixed height would ignore them.
        $this$constrainAs.setHeight(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object scope) {
        invoke((androidx.constraintlayout.compose.ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
