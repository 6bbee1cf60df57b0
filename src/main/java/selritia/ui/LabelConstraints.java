/*
 * Constraint block for a text placed beside a reference. Its top sits at the parent's top plus a
 * given offset, and its start follows the reference's end with a gap from x2.h_2.h(12). Its end is
 * at the parent's end, and its width stretches between those two edges.
 */
package selritia.ui;

import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class LabelConstraints extends Lambda implements Function1 {
    final /* synthetic */ float $labelOffset;
    final /* synthetic */ androidx.constraintlayout.compose.ConstrainedLayoutReference $reference;

    LabelConstraints(float labelOffset, androidx.constraintlayout.compose.ConstrainedLayoutReference reference) {
        super(1);
        this.$labelOffset = labelOffset;
        this.$reference = reference;
    }

    public final void invoke(androidx.constraintlayout.compose.ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // The offset is the only spacing the caller supplies; with 0 the text sits flush with the
        // parent's top.
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), this.$labelOffset, 0.0F, 4, null);
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.getStart(), this.$reference.getEnd(), x2.h_2.h(12), 0.0F, 4, null);
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        // Fill-to-constraints width keeps the text within the span from the reference's end to the
        // parent's end, whatever its content.
        $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object scope) {
        invoke((androidx.constraintlayout.compose.ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
