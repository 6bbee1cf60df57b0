/*
 * Constraint block that stacks a text under a reference. The top sits below the reference's
 * bottom, the start aligns with the reference's start, and the end sits at the parent's end, with
 * the width stretched between them. The size of the gap depends on whether the captured string is
 * empty.
 */
package selritia.ui;

import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class TextConstraints extends Lambda implements Function1 {
    final /* synthetic */ androidx.constraintlayout.compose.ConstrainedLayoutReference $reference;
    final /* synthetic */ String $subtitle;

    TextConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference reference, String subtitle) {
        super(1);
        this.$reference = reference;
        this.$subtitle = subtitle;
    }

    public final void invoke(androidx.constraintlayout.compose.ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // An empty string gives x2.h_2.h(0) instead of x2.h_2.h(8), so an absent subtitle adds no
        // space below the title. A null string would throw here on length().
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getTop(), this.$reference.getBottom(), x2.h_2.h(this.$subtitle.length() == 0 ? 0 : 8), 0.0F, 4, null);
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.getStart(), this.$reference.getStart(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object scope) {
        invoke((androidx.constraintlayout.compose.ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
