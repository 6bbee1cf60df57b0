/*
 * Constraint block for one element in a Compose ConstraintLayout. It pins the element's top to the
 * parent's top and its start to the parent's start, and ends it at the start of endRef. The width
 * then fills the span between those anchors. invoke casts its argument to ConstrainScope, hands it
 * to applyConstraints and returns Unit, so an instance can serve as a ConstrainScope lambda.
 */
package app.layout.constraint;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EndConstraints extends Lambda implements Function1{
    final ConstrainedLayoutReference endRef;

    EndConstraints(ConstrainedLayoutReference endRef) {
        super(1);
        this.endRef = endRef;
    }

    @Override
    public Object invoke(Object scope) {
        this.applyConstraints((ConstrainScope)scope);
        return Unit.INSTANCE;
    }

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, (Object)null);
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, (Object)null);
        // End is tied to endRef's getStart() anchor, the same anchor the two-reference variant uses.
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.getEnd(), this.endRef.getStart(), 0.0F, 0.0F, 6, (Object)null);
        // With fill-to-constraints, the width is whatever lies between the parent's start and
        // endRef's start, so the element never overlaps endRef.
        $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
