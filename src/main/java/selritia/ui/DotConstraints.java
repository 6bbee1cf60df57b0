/*
 * Constraint block for the dot image. It pins the dot's start to the parent's start and its top
 * and bottom to those of the captured reference, so the dot sits vertically centred on that
 * element.
 */
package selritia.ui;

import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DotConstraints extends Lambda implements Function1 {
    final /* synthetic */ androidx.constraintlayout.compose.ConstrainedLayoutReference $reference;

    DotConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference reference) {
        super(1);
        this.$reference = reference;
    }

    public final void invoke(androidx.constraintlayout.compose.ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Only this start link carries an explicit margin, from x2.h_2.h(11). The top and bottom
        // links both target the reference and pass 0.0F, so their pulls balance.
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), x2.h_2.h(11), 0.0F, 4, null);
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getTop(), this.$reference.getTop(), 0.0F, 0.0F, 6, null);
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getBottom(), this.$reference.getBottom(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object scope) {
        invoke((androidx.constraintlayout.compose.ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
